package oracle.portal.wcs.transport.http;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.http.Cookie;

import oracle.portal.wcs.transport.OutputContext;

/**
 * Output context answering an HTTP request: it can set headers and status, redirect, and write
 * cookies for the browser to set.
 */
public interface HttpOutputContext extends OutputContext
{
    public void setHeaders(Hashtable htHeaders);

    /**
     * The HTTP status code of the answer, such as 200 or 404.
     */
    public void setStatus(int iStatusCode);

    /** Writes a script call setting the cookie in the browser for the given seconds. */
    public void writeCookie(Cookie c, int iExpires) throws IOException;

    /**
     * Points the browser at the given URL instead of sending content.
     */
    public void redirect(String szUrl) throws IOException;
}
