package oracle.portal.wcs.session;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;

/**
 * The session of a clipping has timed out or been cleaned (WCS-100).
 */
public class InvalidSessionException extends WcException
{
    public InvalidSessionException(ClippingKey key)
    {
        // The key names the clipping whose session is gone.
        super("WCS-100", key);
    }
}
