/*
 * Rewrites META tags according to their http-equiv value, compared without regard to case. A
 * content-type tag gets its content charset set to UTF-8, and an Expires tag copies its content
 * into the request attribute REQUEST_EXPIRATION. A refresh tag goes to handleRefresh, which here
 * returns the token unchanged so that subclasses can override it. Tags without attributes, or with
 * any other http-equiv, pass through untouched.
 */
package oracle.portal.wcs.handler.html;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.ContentTypeUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class MetaTagHandler
extends HtmlTokenHandler
{
  public HtmlToken handleToken(final HtmlToken t, final RequestContext reqCtx)
  throws WcException
  {
    Logger.instance.log("handling META tag ..." + t);

    final AttributeSet attrSet = t.getAttributeSet();

    // A tag with no attribute set has nothing to inspect and is returned as is.
    if (attrSet == null)
    {
      return t;
    }

    // change the content-type meta value to utf-8
    // Change the refresh, cache directive
    final String szHttpEquiv = (String) attrSet.getAttribute("http-equiv");

    if (szHttpEquiv != null)
    {
      if (szHttpEquiv.equalsIgnoreCase("content-type"))
      {
        handleContentType(attrSet);
        return t;
      }
      else if (szHttpEquiv.equalsIgnoreCase("Expires"))
      {
        handleExpires(reqCtx, attrSet);
        return t;
      }
      else if (szHttpEquiv.equalsIgnoreCase("refresh"))
      {
        return handleRefresh(reqCtx, t, attrSet);
      }
    }

    return t;
  }


  protected HtmlToken handleRefresh(final RequestContext rc, final HtmlToken t, final AttributeSet attrSet)
  throws WcException
  {
    return t;
  }


  protected void handleExpires(final RequestContext rc, final AttributeSet attrSet)
  {
    final String szExpires = (String) attrSet.getAttribute("content");

    // Blank or missing content leaves the request attribute as it was.
    if (szExpires != null && szExpires.trim().length() > 0)
    {
      // Pass the expiry into the request context
      rc.setAttribute("REQUEST_EXPIRATION", szExpires);
    }
  }


  protected void handleContentType(final AttributeSet attrSet)
  {
    final String szContentType = (String) attrSet.getAttribute("content");

    // An empty or blank content value is left alone rather than given a charset.
    if (szContentType != null && szContentType.trim().length() > 0)
    {
      attrSet.addAttribute("content", ContentTypeUtil.setCharset(szContentType, "UTF-8"));
    }
  }
}
