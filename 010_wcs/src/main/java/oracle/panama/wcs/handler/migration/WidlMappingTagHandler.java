package oracle.panama.wcs.handler.migration;

/**
 * Handler for the widl-mapping tag, the root of a WIDL document.
 */
public class WidlMappingTagHandler extends WidlTokenHandler
{
}
