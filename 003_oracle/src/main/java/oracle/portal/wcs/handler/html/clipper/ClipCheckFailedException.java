package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;

/**
 * The section found differs from the clipped one by more than the tolerance (WCS-201).
 */
public class ClipCheckFailedException extends WcException
{
    public ClipCheckFailedException()
    {
        // Carries no key; the code alone names the failure.
        super("WCS-201");
    }
}
