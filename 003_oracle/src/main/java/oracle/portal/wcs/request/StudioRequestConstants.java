package oracle.portal.wcs.request;

/**
 * Names of the studio's request values.
 */
public interface StudioRequestConstants
{
}
