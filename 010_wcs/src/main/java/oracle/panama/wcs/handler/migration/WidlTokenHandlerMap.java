/*
 * Maps WIDL tag names to their token handlers through one shared instance. The constructor fills a
 * private map once, and getHandler looks a tag up there first, falling back to the inherited HTML
 * handler map for any other tag. Keys are plain HashMap strings, so lookups are exact and
 * case-sensitive.
 */
package oracle.panama.wcs.handler.migration;

import java.util.HashMap;

import oracle.panama.wcs.common.widl.WidlConstants;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;

public class WidlTokenHandlerMap extends HtmlTokenHandlerMap
                                 implements WidlConstants
{
    private static WidlTokenHandlerMap ms_instance = new WidlTokenHandlerMap();

    public static HtmlTokenHandlerMap getInstance()
    {
        return ms_instance;
    }

    private HashMap m_map = new HashMap();

    private WidlTokenHandlerMap()
    {
        initMap();
    }

    private void initMap()
    {
        m_map.put("service", new WidlServiceTagHandler());
        m_map.put("widl-mapping", new WidlMappingTagHandler());
        m_map.put("input-binding", new WidlInputBindingTagHandler());
        m_map.put("output-binding", new WidlOutputBindingTagHandler());
        m_map.put("value", new WidlValueTagHandler());
        m_map.put("text", new WidlValueTextHandler());
    }

    /**
     * A tag absent from m_map, including a null tag, which HashMap reports as absent here, is
     * resolved by the parent map.
     */
    protected HtmlTokenHandler getHandler(String szTag)
    {
        if (m_map.containsKey(szTag))
        {
            return (HtmlTokenHandler)m_map.get(szTag);
        }
        return super.getHandler(szTag);
    }
}
