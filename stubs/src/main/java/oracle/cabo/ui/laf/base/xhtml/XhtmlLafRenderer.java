// Stand-in for the HTML UI toolkit (oracle.cabo): the base of the renderers that write a node
// as one HTML element: the start tag with the node's shared attributes (prerender), its content
// (its children), the end tag (postrender).
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class XhtmlLafRenderer extends BaseRenderer
{
  /**
   * Writes the defer attribute of a script element just started, for the browsers that run a
   * deferred script after the page is parsed (Internet Explorer).
   */
  public static void renderScriptDeferAttribute(RenderingContext context) throws IOException
  {
    Agent agent = context.getAgent();
    if (agent != null && agent.getAgentApplication() == Agent.APPLICATION_IEXPLORER)
      context.getOutputMethod().writeAttribute("defer", Boolean.TRUE);
  }

  public void render(RenderingContext context, UINode node) throws IOException
  {
    prerender(context, node);
    renderContent(context, node);
    postrender(context, node);
  }

  /** The element the node is written as. */
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "span";
  }

  protected void prerender(RenderingContext context, UINode node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement(getElementName(context, node));
    out.writeAttribute("id", node.getAttributeValue(context, UIConstants.ID_ATTR));
    out.writeAttribute("class", node.getAttributeValue(context, UIConstants.STYLE_CLASS_ATTR));
    Object style = node.getAttributeValue(context, UIConstants.INLINE_STYLE_ATTR);
    if (style instanceof CSSStyle)
      style = ((CSSStyle)style).toInlineString();
    out.writeAttribute("style", style);
    out.writeAttribute("title", node.getAttributeValue(context, UIConstants.SHORT_DESC_ATTR));
    out.writeAttribute("onclick", node.getAttributeValue(context, UIConstants.ON_CLICK_ATTR));
  }

  // --- the class and style attributes of a cell (gantt chart) ---
  /** Writes the style classes (those not null, space separated) as the class attribute. */
  public static void renderStyleClassAttributes(RenderingContext context, Object[] styleClasses) throws IOException
  {
    renderStyleClassAttributes(context, styleClasses, null);
  }

  /** Writes the style classes as the class attribute, and the inline style (if any). */
  public static void renderStyleClassAttributes(RenderingContext context, Object[] styleClasses, String inlineStyle)
    throws IOException
  {
    StringBuffer classes = new StringBuffer();
    for (int i = 0; i < styleClasses.length; i++)
      if (styleClasses[i] != null)
      {
        if (classes.length() > 0)
          classes.append(' ');
        classes.append(styleClasses[i]);
      }
    OutputMethod out = context.getOutputMethod();
    out.writeAttribute("class", (classes.length() == 0) ? null : classes.toString());
    out.writeAttribute("style", inlineStyle);
  }

  protected void postrender(RenderingContext context, UINode node) throws IOException
  {
    context.getOutputMethod().endElement(getElementName(context, node));
  }
}
