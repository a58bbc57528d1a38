// Stand-in for the HTML UI toolkit (oracle.cabo): text in a style class; a label of a form
// control when it names the control's ID, a link when it has a destination.
package oracle.cabo.ui.beans;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.io.OutputMethod;

public class StyledTextBean extends MarlinBean
{
  public StyledTextBean()
  {
    this(null, null);
  }

  public StyledTextBean(String styleClass)
  {
    this(null, styleClass);
  }

  public StyledTextBean(String text, String styleClass)
  {
    super("styledText");
    setText(text);
    setAttributeValue("styleClass", styleClass);
  }

  public String getText() { return (String)getAttributeValue("text"); }
  public void setText(String text) { setAttributeValue("text", text); }
  public void setLabeledNodeID(String id) { setAttributeValue("labeledNodeID", id); }
  public void setDestination(String url) { setAttributeValue("destination", url); }
  /** The text is the bound value's value in the rendering (gantt chart). */
  public void setTextBinding(oracle.cabo.ui.data.BoundValue text) { setAttributeValue("text", text); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    String element = getAttributeValue("destination") != null ? "a"
                     : getAttributeValue("labeledNodeID") != null ? "label" : "span";
    out.startElement(element);
    writeCommonAttributes(out);
    writeAttribute(out, "href", "destination");
    writeAttribute(out, "for", "labeledNodeID");
    out.writeText((String)getAttributeValue(context, UIConstants.TEXT_ATTR));
    out.endElement(element);
  }

  // The graph customizer: the text selected from the data object it is rendered with.
  public void setTextBinding(String select) { setTextBinding(new DataBoundValue(select)); }
}
