// Stand-in for the HTML UI toolkit (oracle.cabo): a tip: short help text in the tip style.
package oracle.cabo.ui.beans;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class TipBean extends MarlinBean
{
  public TipBean(String text)
  {
    super("tip");
    setAttributeValue("text", text);
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("div");
    out.writeAttribute("class", "OraTipText");
    out.writeText((String)getAttributeValue("text"));
    out.endElement("div");
  }
}
