package oracle.portal.wcs.common;

/**
 * Names of the HTTP headers the engine reads and writes.
 */
public interface HttpHeaderConstants
{
}
