/*
 * Replaces a tag's href with its value resolved against the request base URI, in place and in
 * every render mode. The inherited script-event handling is never called, so event attributes on
 * these tags are left unchanged.
 */
package oracle.portal.wcs.handler.html;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class LinkTagHandler
	extends HtmlTokenHandler
{
	public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
		throws WcException
	{
		Logger.instance.log("handle link tag ..");
		String szBaseUri = reqCtx.getBaseUri();
		AttributeSet attrSet = t.getAttributeSet();
		if(attrSet != null && attrSet.isDefined("href"))
		{
			String szHref = (String)attrSet.getAttribute("href");
			attrSet.addAttribute("href", UrlUtil.resolveBaseUri(szBaseUri,szHref));
		}
		return t;
	}
}
