package oracle.portal.wcs;

/**
 * A request named no valid clipping (WCS-015).
 */
public class InvalidClippingKeyException extends WcException
{
    public InvalidClippingKeyException(Object key)
    {
        // The key goes along as the argument of message WCS-015.
        super("WCS-015", key);
    }
}
