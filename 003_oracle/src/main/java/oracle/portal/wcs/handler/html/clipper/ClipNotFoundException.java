package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;

/**
 * The clipped section was not found in the page (WCS-200).
 */
public class ClipNotFoundException extends WcException
{
    public ClipNotFoundException(ClippingKey key)
    {
        // The key is passed as the message argument.
        super("WCS-200", key);
    }
}
