// Stand-in for the HTML UI toolkit (oracle.cabo): a value submitted with the form but not shown
// (a hidden field).
package oracle.cabo.ui.beans.form;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class FormValueBean extends FormElementBean
{
  public FormValueBean(String name)
  {
    this(name, null);
  }

  public FormValueBean(String name, Object value)
  {
    super("formValue");
    setName(name);
    setAttributeValue("value", value);
  }

  public void setValue(Object value) { setAttributeValue("value", value); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("input");
    out.writeAttribute("type", "hidden");
    writeControlAttributes(out);
    writeAttribute(out, "value", "value");
    out.endElement("input");
  }
}
