// Stand-in for the HTML UI toolkit (oracle.cabo): a radio button of the group its name gives,
// with its label text and the value it submits when selected.
package oracle.cabo.ui.beans.form;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class RadioButtonBean extends FormElementBean
{
  public RadioButtonBean()
  {
    super("radioButton");
  }

  public RadioButtonBean(String name, String text)
  {
    this(name, text, false);
  }

  public RadioButtonBean(String name, String text, boolean selected)
  {
    this();
    setName(name);
    setAttributeValue("text", text);
    setSelected(selected);
  }

  public void setValue(String value) { setAttributeValue("value", value); }
  public void setSelected(boolean selected) { setAttributeValue("selected", Boolean.valueOf(selected)); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("label");
    out.startElement("input");
    out.writeAttribute("type", "radio");
    writeControlAttributes(out);
    writeAttribute(out, "value", "value");
    writeAttribute(out, "checked", "selected");
    out.endElement("input");
    out.writeText((String)getAttributeValue("text"));
    out.endElement("label");
  }

  // The graph customizer: the label text.
  public String getText() { return (String)getAttributeValue("text"); }
}
