package oracle.panama.wcs.client;

/**
 * HTTP headers of the wireless clipping requests (the callers use the literal names).
 */
public interface WirelessHeaderConstants
{
}
