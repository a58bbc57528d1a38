/*
 * Extends the provider action rewrite for show mode with two guards: composite references outside
 * a clip go through disableGlobalFunctionCalls, and assignment expressions containing a node with
 * image "top" are passed to commentSimpleNode. Both guards run before the inherited visit, so the
 * parent still walks the node afterwards.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenAssignmentExpression;
import oracle.portal.wcs.util.parser.js.JsTokenCompositeReference;
import oracle.portal.wcs.util.parser.js.SimpleNode;

public class JsShowVisitor extends JsProviderActionVisitor 
{
  private static JsShowVisitor ms_self = new JsShowVisitor();
  
  static JsParserVisitor getInstance()
  {
    return ms_self;
  }
 
  public Object visit(JsTokenCompositeReference node, Object data)
  {
    // disable probable calls to global functions
    // don't rewrite the global function call inside clip
    RequestContext rc = (RequestContext)data;
    // A missing REQUEST_INSIDE_CLIP attribute counts as outside a clip; only a value equal to
    // RenderConstants.RENDER_INSIDE_CLIP skips the disabling.
    Integer  iInClip = (Integer) rc.getAttribute("REQUEST_INSIDE_CLIP");
    if ((iInClip == null) ||
        (iInClip.intValue() != RenderConstants.RENDER_INSIDE_CLIP))
    {
       this.disableGlobalFunctionCalls(node, data);
    }
    return super.visit(node, data);
  }

  public Object visit(JsTokenAssignmentExpression node, Object data)
  {
    protectAssignmentExpression(node);
    return super.visit(node, data);
  }

  // comments out assignments that reference "top"
  static final void protectAssignmentExpression(SimpleNode node)
  {
    if (containsNodeWithImage(node, "top"))
    {
      commentSimpleNode(node);
    }
  }
}
