// Stand-in for the HTML UI toolkit (oracle.cabo): a field with its prompt text, with a message of a
// type (error, say) shown under the field.
package oracle.cabo.ui.beans.message;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class InlineMessageBean extends MarlinBean
{
  public InlineMessageBean(String prompt, UINode field)
  {
    super("inlineMessage");
    setAttributeValue("prompt", prompt);
    if (field != null)
      addIndexedChild(field);
  }

  public void setMessageType(String type) { setAttributeValue("messageType", type); }
  public void setMessage(String message) { setAttributeValue("message", message); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("div");
    writeCommonAttributes(out);
    Object prompt = getAttributeValue("prompt");
    if ("yes".equals(getAttributeValue("required")))
    {
      out.startElement("span");
      out.writeAttribute("class", "OraRequired");
      out.writeText("*");
      out.endElement("span");
    }
    if (prompt != null)
    {
      out.startElement("label");
      out.writeText(prompt.toString());
      out.endElement("label");
      out.writeText(" ");
    }
    renderChildren(context);
    Object message = getAttributeValue(context, AttributeKey.getAttributeKey("message"));
    if (message != null)
    {
      out.startElement("div");
      out.writeAttribute("class", "OraInlineMessage " + getAttributeValue(context, AttributeKey.getAttributeKey("messageType")));
      out.writeText(message.toString());
      out.endElement("div");
    }
    out.endElement("div");
  }

  // The graph customizer: a message with no field of its own, and the mark of a required field
  // ("yes").
  public InlineMessageBean(String prompt)
  {
    this(prompt, null);
  }

  public void setRequired(String required) { setAttributeValue("required", required); }
}
