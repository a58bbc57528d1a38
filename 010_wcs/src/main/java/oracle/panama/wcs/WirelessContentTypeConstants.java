package oracle.panama.wcs;

import oracle.portal.wcs.ContentTypeConstants;

/**
 * Content types of the wireless clipping server (the callers use the literal names).
 */
public interface WirelessContentTypeConstants extends ContentTypeConstants
{
}
