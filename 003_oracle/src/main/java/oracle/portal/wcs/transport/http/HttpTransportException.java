/*
 * Has the same set of constructors as TransportException, each passing the code, an optional cause
 * and up to three arguments straight up. Being a subclass, it is caught by any handler of
 * TransportException or WcException.
 */
package oracle.portal.wcs.transport.http;

import oracle.portal.wcs.transport.TransportException;
/**
 * A failure of the HTTP transport.
 */
public class HttpTransportException extends TransportException
{
    public HttpTransportException(String exCode) { super(exCode); }

    public HttpTransportException(String exCode, Object arg1) { super(exCode, arg1); }

    public HttpTransportException(String exCode, Object arg1, Object arg2) { super(exCode, arg1, arg2); }

    public HttpTransportException(String exCode, Object arg1, Object arg2, Object arg3) { super(exCode, arg1, arg2, arg3); }

    /**
     * The Throwable forms keep the underlying failure attached to the code.
     */
    public HttpTransportException(String exCode, Throwable e) { super(exCode, e); }

    public HttpTransportException(String exCode, Throwable e, Object arg1) { super(exCode, e, arg1); }

    public HttpTransportException(String exCode, Throwable e, Object arg1, Object arg2) { super(exCode, e, arg1, arg2); }

    public HttpTransportException(String exCode, Throwable e, Object arg1, Object arg2, Object arg3) { super(exCode, e, arg1, arg2, arg3); }
}
