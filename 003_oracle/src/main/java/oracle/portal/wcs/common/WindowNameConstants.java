package oracle.portal.wcs.common;

/**
 * Names of the windows and frames the studio opens.
 */
public interface WindowNameConstants
{
}
