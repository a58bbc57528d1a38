package oracle.panama.wcs.client;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Handles the requests of one path of the wireless server servlet before they are forwarded to
 * the page of that path.
 */
public interface RequestHandler
{
    /**
     * Runs before the forward, so anything it stores on the request is there when the page reads
     * it.
     */
    public void handleRequest(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException;
}
