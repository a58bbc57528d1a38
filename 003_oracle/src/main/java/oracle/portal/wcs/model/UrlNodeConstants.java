package oracle.portal.wcs.model;

/**
 * Relations between the pages (nodes) a studio session browses.
 */
public interface UrlNodeConstants
{
}
