// Stand-in for the HTML UI toolkit (oracle.cabo): a push button with its text (and access key);
// it runs its onclick script, or goes to its destination.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class ButtonBean extends MarlinBean
{
  public ButtonBean()
  {
    super("button");
  }

  public void setText(String text) { setAttributeValue("text", text); }
  public void setDestination(String url) { setAttributeValue("destination", url); }
  public void setDisabled(boolean disabled) { setAttributeValue("disabled", Boolean.valueOf(disabled)); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("button");
    out.writeAttribute("type", "button");
    writeCommonAttributes(out);
    writeAttribute(out, "accesskey", "accessKey");
    writeAttribute(out, "disabled", "disabled");
    Object destination = getAttributeValue("destination");
    if (getAttributeValue("onClick") == null && destination != null)
      out.writeAttribute("onclick", "location.href='" + destination + "'");
    out.writeText((String)getAttributeValue("text"));
    out.endElement("button");
  }
}
