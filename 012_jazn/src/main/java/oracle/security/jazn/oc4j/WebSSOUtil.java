/*
 * Starts a global logout by sending status 470 with the return URL in an Osso-Return-Url header.
 */
package oracle.security.jazn.oc4j;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public class WebSSOUtil {

    public static void globalLogout(HttpServletResponse response, String url)
            throws IOException {
        response.setHeader("Osso-Return-Url", url);
        response.sendError(470, "Oracle SSO");
    }
}
