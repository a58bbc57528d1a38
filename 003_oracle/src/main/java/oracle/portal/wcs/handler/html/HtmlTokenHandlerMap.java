/*
 * Shared lookup from tag name to HtmlTokenHandler. "input" and "select" each get their own
 * InputTagHandler; every other tag gets one shared default handler. Lookup matches the tag string
 * exactly, so case matters. Field initializers run before the constructor body, so the map already
 * exists when initSuperMap fills it.
 */
package oracle.portal.wcs.handler.html;

import java.util.HashMap;

import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class HtmlTokenHandlerMap implements HtmlConstants
{
	private static HtmlTokenHandlerMap ms_self = new HtmlTokenHandlerMap();
	public static HtmlTokenHandlerMap getInstance()
	{
		return ms_self;
	}
	protected HtmlTokenHandler m_default = new HtmlTokenHandler();
	private HashMap m_superMap = new HashMap();
	public HtmlTokenHandler getHandler(Token t)
	{
		String szTag = ((HtmlToken)t).getTag();
		return getHandler(szTag);
	}
	protected HtmlTokenHandlerMap()
	{
		initSuperMap();
	}
			
	private void initSuperMap()
	{
		m_superMap.put("input", new InputTagHandler());
		m_superMap.put("select", new InputTagHandler());
	}
	protected HtmlTokenHandler getHandler(String szTag)
	{
		if(m_superMap.containsKey(szTag))
			return (HtmlTokenHandler)m_superMap.get(szTag);
		else
			return m_default;
	}
}
