// Stand-in for the HTML UI toolkit (oracle.cabo): a link with its text (which can be bound to a
// key of the data rendered with) or its children as content; with no destination it runs its
// onclick script.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.io.OutputMethod;

public class LinkBean extends MarlinBean
{
  public LinkBean()
  {
    super("link");
  }

  public void setText(String text) { setAttributeValue("text", text); }
  public void setTextBinding(String key) { setAttributeValue("text", new DataBoundValue(key)); }
  public void setDestination(String url) { setAttributeValue("destination", url); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("a");
    writeCommonAttributes(out);
    Object destination = getAttributeValue(context, UIConstants.DESTINATION_ATTR);
    out.writeAttribute("href", destination == null ? "#" : destination);
    Object text = getAttributeValue(context, UIConstants.TEXT_ATTR);
    if (text != null)
      out.writeText(text.toString());
    renderChildren(context);
    out.endElement("a");
  }

  // gridViewCustomizer (format customizer's bread crumbs): begin
  public LinkBean(String text, String destination)
  {
    this();
    setText(text);
    setDestination(destination);
  }
  // gridViewCustomizer: end
}
