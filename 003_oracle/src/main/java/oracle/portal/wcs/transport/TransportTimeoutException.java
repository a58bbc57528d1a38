package oracle.portal.wcs.transport;

/**
 * The transport gave up waiting for the remote site (WCS-507).
 */
public class TransportTimeoutException extends TransportException
{
    public TransportTimeoutException(Throwable e, Object uri)
    {
        // Fixed code WCS-507; callers pass only the failure and the URI.
        super("WCS-507", e, uri);
    }
}
