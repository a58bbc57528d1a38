/*
 * Treats a request as authenticated by single sign-on when the container already reports a remote
 * user. In that case it returns that name with an empty password and records the authenticated
 * status as a thread attribute. reject answers an anonymous request with status 499 and an
 * Osso-Paranoid header, and an authenticated one with 403.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.server.http.HttpAuthenticator;

import java.io.IOException;
import java.net.PasswordAuthentication;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.util.Env;

public class WebSSOAuthenticator implements HttpAuthenticator {

    private JAZNConfig _config;
    private JAZNWebAppConfig  _jwaConfig;

    public WebSSOAuthenticator() {
        this(null, null);
    }

    public WebSSOAuthenticator(JAZNConfig config,
                               JAZNWebAppConfig jwa) {
        // A null config falls back to the global JAZNConfig. The web-app config may stay null.
        _config = (config != null) ? config : JAZNConfig.getJAZNConfig();
        _jwaConfig = jwa;
    }

    public JAZNConfig getJAZNConfig() {
        return _config;
    }

    public JAZNWebAppConfig getJAZNWebAppConfig() {
        return _jwaConfig;
    }

    public String getAuthType() {
        return "SSO";
    }

    public PasswordAuthentication getAuthentication(HttpServletRequest request) {
        // Returns null when the container reports no remote user, and then the thread attribute is
        // not set.
        String remoteUser = request.getRemoteUser();
        if (remoteUser != null) {
            JAZNUserManager.putThrAttr(
                    Env.AUTH_STATUS, Env.AUTH_STATUS_AUTHENTICATED);
            return new PasswordAuthentication(remoteUser, new char[0]);
        }
        return null;
    }

    public void reject(HttpServletRequest request,
                       HttpServletResponse response)
            throws IOException {
        if (request.getRemoteUser() == null) {
            response.setHeader("Osso-Paranoid", "false");
            response.sendError(499, "Oracle SSO");
        } else {
            response.sendError(HttpServletResponse.SC_FORBIDDEN);
        }
    }
}
