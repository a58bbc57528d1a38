/*
 * Rewrites a form's action for browsing. A javascript: action has its script body rewritten by
 * handleScriptText. Any other action, including a missing one treated as empty, is passed through
 * rewriteUrl, or through handleTarget and rewriteUrlWithTarget when the form has a target. The
 * form method is then forced to post.
 */
package oracle.portal.wcs.handler.html.browse;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.MutableUrl;
import oracle.portal.wcs.handler.html.FormTagHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.HtmlUtil;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class FormTagBrowseHandler
extends FormTagHandler
{
  protected void privateHandleAttributes(final HtmlToken t, final RequestContext reqCtx)
  throws WcException
  {
    final AttributeSet attrSet = t.getAttributeSet();

    String szAction = "";

    if (attrSet.isDefined("action"))
    {
      szAction = (String) attrSet.getAttribute("action");
    }

    if (HtmlUtil.isJavascriptCall(szAction))
    {
      final String szJs = szAction.substring("javascript:".length());
      final String szNewJs = handleScriptText(szJs, reqCtx);

      attrSet.addAttribute("action", "javascript:" + szNewJs);
    }
    else
    {
      MutableUrl urlMut = null;
      String szMethod = (String) attrSet.getAttribute("method");

      // The original method, defaulting to get when missing or blank, is handed to the URL
      // rewriting even though the tag itself ends up as post.
      if (szMethod == null || szMethod.trim().length() == 0)
      {
        szMethod = "get";
      }

      if (attrSet.isDefined("target"))
      {
        final String szTarget = (String) attrSet.getAttribute("target");
        handleTarget(reqCtx, attrSet, szTarget);
        urlMut = rewriteUrlWithTarget(reqCtx, szAction, 2, szMethod, szTarget);
      }
      else
      {
        urlMut = rewriteUrl(reqCtx, szAction, szMethod, 2);
      }

      if (attrSet.getAttribute("method") != null)
      {
        attrSet.addAttribute("method", "post");
        attrSet.addAttribute("action", urlMut.toString());
      }
      else
      {
        // With no method attribute, one is inserted at position 0 rather than appended.
        attrSet.insert("method", "post", 0);
        attrSet.addAttribute("action", urlMut.toString());
      }
    }
  }
}
