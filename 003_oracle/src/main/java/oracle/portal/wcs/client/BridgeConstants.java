package oracle.portal.wcs.client;

/**
 * Names of the values the portal and the studio hand to each other.
 */
public interface BridgeConstants
{
}
