package oracle.portal.wcs.session;

/**
 * Names of the session attributes of a clipping.
 */
public interface SessionConstants
{
}
