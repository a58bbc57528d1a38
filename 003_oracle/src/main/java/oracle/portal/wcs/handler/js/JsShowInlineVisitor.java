/*
 * Rewrites JavaScript for inline display: URLs are routed through the provider context's inline
 * URL, window names become _self, and base URIs come straight from the request rather than from a
 * frame path. References to top and parent are kept, assignments get JsShowVisitor's top check,
 * and composite references outside a clip have global function calls disabled.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.common.html.DefaultMutableUrl;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.handler.html.js.JsHtmlShowInlineHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenAssignmentExpression;
import oracle.portal.wcs.util.parser.js.JsTokenCompositeReference;
import oracle.portal.wcs.util.parser.js.JsTokenIdentifier;
import oracle.portal.wcs.util.parser.js.JsTokenLiteral;
import oracle.portal.wcs.util.parser.js.SimpleNode;

public class JsShowInlineVisitor extends JsBrowseVisitor 
{
  private static JsShowInlineVisitor ms_self = new JsShowInlineVisitor();

  
  static JsParserVisitor getInstance()
  {
    return ms_self;
  }

  //---------------------------------------------------------------
  /* top and parent references are left as they are */

  protected void rewriteTop(JsTokenIdentifier node, Object data)
  { ; }

  protected void rewriteTop(JsTokenLiteral node, Object data)
  { ; }

  protected void rewriteParent(JsTokenIdentifier node, Object data)
  { ; }

  protected void rewriteParent(JsTokenLiteral node, Object data)
  { ; }

  public Object visit(JsTokenAssignmentExpression node, Object data)
  {
    JsShowVisitor.protectAssignmentExpression(node);
    return super.visit(node, data);
  }

  /**
   * szPath is ignored: every frame path resolves to the request's own base URI.
   */
  public String getBaseUri(String szPath, RequestContext rc)
          throws WcException
  {
    return rc.getBaseUri();
  }

  /**
   * Any literal window name, such as 'main', is replaced by _self, so targets open in the current
   * window.
   */
  protected String rewriteLiteralWindowName(RequestContext rc,
                                            String szWinName)
  {
    return "_self";
  }

  /**
   * The node is first passed to commentSimpleNode, then the quoted literal '_self' is placed in
   * front of its image.
   */
  protected void rewriteNonLiteralWindowName(RequestContext rc,
                                             SimpleNode nWinName)
  {
    commentSimpleNode(nWinName);
    nWinName.setImage(new StringBuffer(20)
                      .append("'").append("_self").append("'")
                      .append(nWinName.getImage()).toString());
  }

  /**
   * reqCtx must be a WcProviderRequestContext or the cast fails. If getBaseUri throws, the warning
   * is logged and _orawcs_method is skipped as well, since both parameters share one try block;
   * _orawcs_url is added in every case, with an empty value.
   */
  protected String getRewrittingUrlPrefix(RequestContext reqCtx)
  {
    String szInlineUrl = ((WcProviderRequestContext)reqCtx).getInlineUrl();
    Logger.instance.log(
            new StringBuffer().append("JsShowInlineVisitor inlineUrl:")
            .append(szInlineUrl).toString());
    DefaultMutableUrl urlMut = new DefaultMutableUrl();
    urlMut.setUrl(szInlineUrl);
    try
    {
      urlMut.addParameter("_orawcs_base",
                          reqCtx.getBaseUri());
      urlMut.addParameter("_orawcs_method", 
                          "get");
    }
    catch(WcException e)
    {
      Logger.instance.log("WARNING", e);
    }
    urlMut.addParameter("_orawcs_url", "");

    return urlMut.toString();
  }

  /**
   * The target is ignored; every target gets the same inline prefix.
   */
  protected String getRewrittingUrlPrefixWithTarget(RequestContext reqCtx,
                                                    String szTarget)
  {
    return getRewrittingUrlPrefix(reqCtx);
  }

  public HtmlActionHandler getJsHtmlActionHandler(RequestContext rc)
  {
    return JsHtmlShowInlineHandler.getInstance();
  };
  
  public Object visit(JsTokenCompositeReference node, Object data)
  {
    // disable probable calls to global functions
    // don't rewrite the global function call inside clip
    RequestContext rc = (RequestContext)data;
    // Same clip test as JsShowVisitor: a missing attribute counts as outside a clip.
    Integer  iInClip = (Integer) rc.getAttribute("REQUEST_INSIDE_CLIP");
    if ((iInClip == null) ||
        (iInClip.intValue() != RenderConstants.RENDER_INSIDE_CLIP))
    {
       this.disableGlobalFunctionCalls(node, data);
    }
    return super.visit(node, data);
  }
   
}
