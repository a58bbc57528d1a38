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

  /** A header with an icon (an image URI) before its text. */
  public HeaderBean(String text, String icon)
  {
    this(text);
    setAttributeValue("icon", icon);
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("h2");
    if (getAttributeValue("icon") != null)
    {
      out.startElement("img");
      out.writeAttribute("src", getAttributeValue("icon"));
      out.writeAttribute("alt", "");
      out.endElement("img");
    }
    out.writeText((String)getAttributeValue("text"));
    out.endElement("h2");
    renderChildren(context);
  }
}
