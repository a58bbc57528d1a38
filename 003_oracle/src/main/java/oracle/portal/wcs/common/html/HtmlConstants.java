package oracle.portal.wcs.common.html;

/**
 * Names of the HTML tags and attributes the handlers look at.
 */
public interface HtmlConstants
{
}
