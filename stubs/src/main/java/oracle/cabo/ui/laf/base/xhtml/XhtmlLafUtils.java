// Stand-in for the HTML UI toolkit (oracle.cabo): helpers of the HTML renderers. The style class
// and inline style of the element being written are kept in the context (the last pushed is the
// current one), for the text written inside it.
package oracle.cabo.ui.laf.base.xhtml;

import java.util.ArrayList;

import oracle.cabo.ui.RenderingContext;

public class XhtmlLafUtils
{
  private static final String NAMESPACE = "oracle.cabo.ui.laf.base.xhtml";
  private static final String STYLE_ATTRS = "styleAttrs";

  public static void pushStyleAttrs(RenderingContext context, String styleClass, String inlineStyle)
  {
    ArrayList stack = (ArrayList)context.getProperty(NAMESPACE, STYLE_ATTRS);
    if (stack == null)
    {
      stack = new ArrayList();
      context.setProperty(NAMESPACE, STYLE_ATTRS, stack);
    }
    stack.add(new String[] {styleClass, inlineStyle});
  }
}
