// Stand-in for the HTML UI toolkit (oracle.cabo): a text field.
package oracle.cabo.ui.beans.form;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class TextInputBean extends FormElementBean
{
  public TextInputBean()
  {
    super("textInput");
  }

  public void setText(String text) { setAttributeValue("text", text); }
  public void setColumns(int columns) { setAttributeValue("columns", Integer.valueOf(columns)); }
  public void setMaximumLength(int length) { setAttributeValue("maximumLength", Integer.valueOf(length)); }
  public void setOnBlur(String script) { setAttributeValue("onBlur", script); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("input");
    out.writeAttribute("type", "text");
    writeControlAttributes(out);
    writeAttribute(out, "value", "text");
    writeAttribute(out, "size", "columns");
    writeAttribute(out, "maxlength", "maximumLength");
    writeAttribute(out, "onblur", "onBlur");
    writeAttribute(out, "readonly", "readOnly");
    out.endElement("input");
  }
}
