package oracle.portal.wcs.transport.http;

import java.io.InputStream;
import java.util.Hashtable;

import javax.servlet.http.Cookie;

import oracle.portal.wcs.transport.TransportException;

/**
 * The connection an HTTP input context fetches its content through.
 */
public interface HttpTransportLiaison
{
    public void open() throws TransportException;

    public void close() throws TransportException;

    /**
     * The body of the response.
     */
    public InputStream getInputStream() throws TransportException;

    /** The address of the content after redirects. */
    public String getEffectiveUri() throws TransportException;

    /**
     * The content type the response declares.
     */
    public String getContentType() throws TransportException;

    /** The response headers. */
    public Hashtable getHeaders() throws TransportException;

    /** The response status code. */
    public int getStatus() throws TransportException;

    /** The cookies the response set. */
    public Cookie[] getResponseCookies();

    /** Milliseconds the request took. */
    public int getTimeConsumed();
}
