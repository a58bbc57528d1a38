/*
 * Sends a 401 response whose WWW-Authenticate header asks for Basic credentials for the given
 * realm. The realm name is placed between quotes without escaping.
 */
package oracle.security.jazn.oc4j;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SessionUtil {

    public static void reject(HttpServletRequest req, HttpServletResponse res,
                              String realmName)
            throws IOException {
        // Ask the client for basic credentials.
        req.getRemoteUser();
        res.setHeader("WWW-Authenticate", "Basic realm=\"" + realmName + '"');
        res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
    }
}
