package oracle.portal.wcs.client;

/**
 * Names of the tracking values the studio adds to the links it rewrites.
 */
public interface TrackingConstants
{
}
