package oracle.portal.wcs.common;

/**
 * Names of the client properties of a clipping.
 */
public interface ClientPropertiesConstants
{
}
