/*
 * Rewrites SCRIPT tags. A tag counts as JavaScript when it has neither type nor language, a type
 * of text/javascript, or a language of javascript, javascript1.1 or javascript1.2. For those, the
 * inline text goes through handleScriptText, and the src is either rewritten or, when inlining is
 * on, fetched, rendered and put into the token text. Other scripts only have their src resolved
 * against the base URI. Inlining swaps the request context's input and output contexts for the
 * fetch and restores them afterwards.
 */
package oracle.portal.wcs.handler.html;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.engine.WcScriptEngine;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.request.DefaultRequestContext;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.transport.StringWriterOutputContext;
import oracle.portal.wcs.transport.TransportTimeoutException;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class ScriptTagHandler
extends HtmlTokenHandler
{
  public HtmlToken handleToken(final HtmlToken t, final RequestContext reqCtx)
  throws WcException
  {
    Logger.instance.log("handle script tag : " + t);

    final AttributeSet attrSet = t.getAttributeSet();
    final String szType = (String) attrSet.getAttribute("type");
    final String szLanguage = (String) attrSet.getAttribute("language");
    final String szSrc = (String) attrSet.getAttribute("src");

    Logger.instance.log("type = " + szType);
    Logger.instance.log("language = " + szLanguage);
    Logger.instance.log("src = " + szSrc);

    // Type and language are compared ignoring case, so TEXT/JAVASCRIPT matches, while language
    // JScript with no type goes to the non-JavaScript branch.
    if (szType == null && szLanguage == null
    || (szType != null && szType.equalsIgnoreCase("text/javascript"))
    || (szLanguage != null
      && (szLanguage.equalsIgnoreCase("javascript")
      || szLanguage.equalsIgnoreCase("javascript1.1")
      || szLanguage.equalsIgnoreCase("javascript1.2"))))
    {
      final String szText = t.getText();

      if (szText != null && szText.trim().length() > 0)
      {
        handleText(t, szText, reqCtx);
      }

      if (szSrc != null && szSrc.trim().length() > 0)
      {
        Logger.instance.log("java script src = " + szSrc);

        Boolean Binline = (Boolean) reqCtx.getAttribute("REQUEST_INLINE_JAVASCRIPT");
        // Inlining is on when the request attribute is TRUE, or when the wcs.inline.js system
        // property is set to any value, even false.
        if ((Binline != null && Binline) || (System.getProperty("wcs.inline.js") != null))
        {
          Logger.instance.log("INFO", "script source inlining");
          inlineSrc(t, szSrc, reqCtx);
          // The src is removed because the fetched body now sits in the token text; keeping it
          // would make the browser load the script a second time. Without an HTTP input context
          // nothing is fetched, so the src is rewritten instead.
          if (reqCtx.getInputContext() instanceof HttpInputContext)
          {
            attrSet.removeAttribute("src");
          }
          else
          {
            handleSrc(attrSet, szSrc, reqCtx);
          }
        }
        else
        {
          // Without inlining the script stays external, and its src is rewritten for mode 4.
          handleSrc(attrSet, szSrc, reqCtx);
          attrSet.addAttribute("src", rewriteUrl(reqCtx, szSrc, 4));
        }
      }
    }
    else if (szSrc != null && szSrc.trim().length() > 0)
    {
      Logger.instance.log("other script src = " + szSrc);
      // Non-JavaScript scripts are not rewritten, only made absolute against the base URI.
      resolveBase(attrSet, szSrc, reqCtx);
    }

    return t;
  }


  protected void handleSrc(final AttributeSet attrSet, final String szSrc,
                           final RequestContext reqCtx)
  throws WcException
  {
    final String szSrcNew = rewriteUrl(reqCtx, szSrc, 4).toString();

    Logger.instance.log("js new src = " + szSrcNew);

    attrSet.addAttribute("src", szSrcNew);
  }


  protected void resolveBase(final AttributeSet attrSet, final String szSrc,
                           final RequestContext reqCtx)
  throws WcException
  {
    attrSet.addAttribute("src", UrlUtil.resolveBaseUri(reqCtx.getBaseUri(), szSrc));
  }


  protected void handleText(final HtmlToken t, final String szScriptText,
                            final RequestContext reqCtx)
  throws WcException
  {
    t.setText(handleScriptText(szScriptText, reqCtx));
  }


  /**
   * Fetches and renders the script only when the current input context is HTTP, and stores the
   * rendered body as the token text. reqCtx must be a DefaultRequestContext, since the finally
   * block casts to it on every call.
   */
  protected void inlineSrc(final HtmlToken t, final String szSrc, final RequestContext reqCtx)
  throws WcException
  {
    // Get the original input/output context
    final InputContext inCtxOrig = reqCtx.getInputContext();
    final OutputContext outCtxOrig = reqCtx.getOutputContext();

    try
    {
      if (inCtxOrig instanceof HttpInputContext)
      {
        final HttpInputContext httpInCtx = (HttpInputContext) inCtxOrig;
        final String szUrl = UrlUtil.resolveBaseUri(reqCtx.getBaseUri(), szSrc);

        Logger.instance.log("Fetching source from " + szSrc);

        // The script is requested over HTTP at the src resolved against the base URI, using the
        // page request's session context and headers.
        final InputContext inCtx = AbstractInputContextFactory.getInputContextFactory(AbstractInputContextFactory.TRANSPORT_HTTP)
                             .createInputContext(szUrl, httpInCtx.getSessionContext(),
                                                 httpInCtx.getHeaders(),
                                                 reqCtx);

        inCtx.setContentType("application/x-javascript");

        final StringWriterOutputContext outCtx = new StringWriterOutputContext();

        outCtx.setContentType("application/x-javascript");

        ((DefaultRequestContext) reqCtx).setInputContext(inCtx);
        ((DefaultRequestContext) reqCtx).setOutputContext(outCtx);

        // The script's contexts now stand in for the page's on reqCtx, which the engine renders
        // from; the finally block puts the originals back even when render throws.
        try
        {
          WcScriptEngine.getInstance().render(reqCtx);
        }
        catch (TransportTimeoutException tte)
        {
          Integer iInClip = (Integer) reqCtx.getAttribute("REQUEST_INSIDE_CLIP");
          // A timeout is ignored only when REQUEST_INSIDE_CLIP equals RENDER_AFTER_CLIP, and
          // whatever was written before it still becomes the script text; any other timeout
          // propagates after the contexts are restored.
          if (iInClip != null && iInClip == RENDER_AFTER_CLIP)
          {
            Logger.instance.log("Warning: Javascript timeout after clip is rendered. The exception is ignored and logged here.");
            Logger.instance.log(tte);
          }
          else
          {
            throw tte;
          }
        }

        // Example: src a.js gives text starting with '<!-- WC_ScriptInline: a.js', then the
        // rendered body, then '//-->', so the body sits inside HTML comment markers.
        t.setText("\n<!-- WC_ScriptInline: " + szSrc + "\n"
                + outCtx.getWriter().toString() + "\n" + "//-->\n");

        // Add the javascript input context to the URL node in render mode 1
        if (reqCtx.getRenderMode() == RenderConstants.RENDER_MODE_BROWSE)
        {
          // In browse mode only, the script's input context is recorded on the URL node, and only
          // when one is present.
          final UrlNode node = (UrlNode) reqCtx.getAttribute("REQUEST_URL_NODE");
          if (node != null)
          {
            node.addJsInputContext(inCtx);
          }
        }
      }
    }
    finally
    {
      // Restore the input/output context
      ((DefaultRequestContext) reqCtx).setInputContext(inCtxOrig);
      ((DefaultRequestContext) reqCtx).setOutputContext(outCtxOrig);
    }
  }
}
