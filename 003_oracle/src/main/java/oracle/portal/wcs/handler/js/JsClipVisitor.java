/*
 * Lets reference chains through the normal studio-action processing only inside a clip, or when
 * disableGlobalFunctionCalls declines to disable them. Other references are returned without their
 * children being visited.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.handler.html.js.JsHtmlClipHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenCompositeReference;

/**
 * a visitor that disables global function calls outside of a clip
 */
public class JsClipVisitor extends JsStudioActionVisitor {

  public Object visit(JsTokenCompositeReference node, Object data) {
    RequestContext rc = (RequestContext)data;
    Integer iInClip = (Integer)rc.getAttribute("REQUEST_INSIDE_CLIP");
    
    // && binds tighter than ||, so disableGlobalFunctionCalls runs only outside a clip. When it
    // returns true, the node is returned at once.
    if( iInClip != null && iInClip == RenderConstants.RENDER_INSIDE_CLIP ||
        !disableGlobalFunctionCalls(node,data)) {
    	return super.visit(node,data);
    }
    return node;
  }

    public HtmlActionHandler getJsHtmlActionHandler(RequestContext rc) {
      return JsHtmlClipHandler.getInstance();
    }  
  
  
  private static JsClipVisitor ms_self = new JsClipVisitor();

  static JsParserVisitor getInstance() {
    return ms_self;
  }
}
