package oracle.portal.wcs.util.parser.html;

/**
 * Token type codes of the HTML tokenizer.
 */
public interface HtmlTokenConstants
{
}
