package oracle.panama.wcs.request;

import oracle.portal.wcs.request.RequestConstants;

/**
 * Names of the request attributes of the wireless clipping server (the callers use the literal
 * names).
 */
public interface WirelessRequestConstants extends RequestConstants
{
}
