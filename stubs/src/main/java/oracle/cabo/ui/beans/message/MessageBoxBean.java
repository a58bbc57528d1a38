// Stand-in for the HTML UI toolkit (oracle.cabo): a box with a message of a type (error,
// warning, info, confirmation).
package oracle.cabo.ui.beans.message;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class MessageBoxBean extends MarlinBean
{
  public MessageBoxBean()
  {
    super("messageBox");
  }

  public MessageBoxBean(String messageType, String message)
  {
    this();
    setMessageType(messageType);
    setMessage(message);
  }

  public void setMessageType(String type) { setAttributeValue("messageType", type); }
  public void setMessage(String message) { setAttributeValue("message", message); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    String type = (String)getAttributeValue("messageType");
    out.startElement("div");
    writeCommonAttributes(out);
    out.writeAttribute("class", "OraMessageBox" + (type == null ? "" : " " + type));
    out.writeText((String)getAttributeValue("message"));
    renderChildren(context);
    out.endElement("div");
  }
}
