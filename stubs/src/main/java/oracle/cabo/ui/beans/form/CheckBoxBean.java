// Stand-in for the HTML UI toolkit (oracle.cabo): a check box with its label text; it submits
// its value ("on" unless set) when checked.
package oracle.cabo.ui.beans.form;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.io.OutputMethod;

public class CheckBoxBean extends FormElementBean
{
  public CheckBoxBean()
  {
    super("checkBox");
  }

  public CheckBoxBean(String name, String text, boolean checked)
  {
    this();
    setName(name);
    setText(text);
    setChecked(checked);
  }

  public void setText(String text) { setAttributeValue("text", text); }
  // --- members the data view customizer uses
  public String getText() { return (String)getAttributeValue("text"); }
  // ---
  public void setChecked(boolean checked) { setAttributeValue("checked", Boolean.valueOf(checked)); }
  public void setCheckedBinding(BoundValue checked) { setAttributeValue("checked", checked); }
  /** Binds checked to the key select of the current data object. */
  public void setCheckedBinding(Object select) { setAttributeValue("checked", new oracle.cabo.ui.data.DataBoundValue(select)); }
  public String getValue() { return (String)getAttributeValue("value"); }
  public void setValue(String value) { setAttributeValue("value", value); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("input");
    out.writeAttribute("type", "checkbox");
    writeControlAttributes(out);
    writeAttribute(out, "value", "value");
    writeAttribute(out, "checked", "checked");
    writeAttribute(out, "accesskey", "accessKey");
    out.endElement("input");
    Object text = getAttributeValue("text");
    if (text != null)
    {
      out.startElement("label");
      writeAttribute(out, "for", "id");
      out.writeText(text.toString());
      out.endElement("label");
    }
  }

  // The graph customizer: whether the box is checked (as set).
  public boolean isChecked() { return Boolean.TRUE.equals(getAttributeValue("checked")); }
}
