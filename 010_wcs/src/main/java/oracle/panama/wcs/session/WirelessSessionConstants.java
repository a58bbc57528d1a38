package oracle.panama.wcs.session;

import oracle.portal.wcs.session.SessionConstants;

/**
 * Names of the wireless studio session attributes (the callers use the literal names).
 */
public interface WirelessSessionConstants extends SessionConstants
{
}
