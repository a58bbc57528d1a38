/*
 * Extends base-tag handling for browsing by acting on a target attribute after the parent has
 * processed the tag. On a nested URL node (depth above 0) still named _WebPage, the node takes the
 * target as its name; on the top-level node the target is removed.
 */
package oracle.portal.wcs.handler.html.browse;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.handler.html.BaseTagHandler;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class BaseTagBrowseHandler
extends BaseTagHandler
{
  public HtmlToken handleToken(final HtmlToken t, final RequestContext reqCtx)
  throws WcException
  {
    super.handleToken(t, reqCtx);

    final AttributeSet attrSet = t.getAttributeSet();
    final String szTarget = (String) attrSet.getAttribute("target");

    if (szTarget != null)
    {
      // Assumes REQUEST_URL_NODE is set whenever a target is present.
      final UrlNode node = (UrlNode) reqCtx.getAttribute("REQUEST_URL_NODE");

      if (node.getDepth() > 0)
      {
        if (node.getName() == "_WebPage")
        {
          node.setName(szTarget);
        }
      }
      else
      {
        attrSet.removeAttribute("target");
      }
    }

    return t;
  }
}
