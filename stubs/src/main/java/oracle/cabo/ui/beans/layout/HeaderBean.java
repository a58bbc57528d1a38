// Stand-in for the HTML UI toolkit (oracle.cabo): a section header (its text as a heading)
// followed by the section's content, its children.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class HeaderBean extends MarlinBean
{
  public HeaderBean(String text)
  {
    super("header");
    setAttributeValue("text", text);
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("h2");
    out.writeText((String)getAttributeValue("text"));
    out.endElement("h2");
    renderChildren(context);
  }
}
