// Stand-in for the HTML UI toolkit (oracle.cabo): the prompt of a field, a label naming the
// field's ID.
package oracle.cabo.ui.beans.message;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class MessagePromptBean extends MarlinBean
{
  public MessagePromptBean()
  {
    super("messagePrompt");
  }

  public void setPrompt(String prompt) { setAttributeValue("prompt", prompt); }
  public void setLabeledNodeID(String id) { setAttributeValue("labeledNodeID", id); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("label");
    writeCommonAttributes(out);
    writeAttribute(out, "for", "labeledNodeID");
    out.writeText((String)getAttributeValue("prompt"));
    out.endElement("label");
  }
}
