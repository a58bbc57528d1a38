package oracle.portal.wcs.engine;

/**
 * Settings of the studio engine.
 */
public interface WcStudioConstants
{
}
