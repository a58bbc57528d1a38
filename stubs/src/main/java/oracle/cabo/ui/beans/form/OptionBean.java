// Stand-in for the HTML UI toolkit (oracle.cabo): an option of a list: its text, its value and
// whether it is selected; text and value can be bound to keys of the data rendered with.
package oracle.cabo.ui.beans.form;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.io.OutputMethod;

public class OptionBean extends MarlinBean
{
  public OptionBean()
  {
    super("option");
  }

  public OptionBean(String text, String value)
  {
    this(text, value, false);
  }

  public OptionBean(String text, String value, boolean selected)
  {
    this();
    setText(text);
    setValue(value);
    setSelected(selected);
  }

  public String getText() { return (String)getAttributeValue(currentContext(), oracle.cabo.ui.UIConstants.TEXT_ATTR); }
  public void setText(String text) { setAttributeValue("text", text); }
  public String getValue() { return (String)getAttributeValue(currentContext(), oracle.cabo.ui.UIConstants.VALUE_ATTR); }
  public void setValue(String value) { setAttributeValue("value", value); }
  public boolean isSelected() { return Boolean.TRUE.equals(getAttributeValue("selected")); }
  public void setSelected(boolean selected) { setAttributeValue("selected", Boolean.valueOf(selected)); }
  public void setTextBinding(String key) { setAttributeValue("text", new DataBoundValue(key)); }
  public void setValueBinding(String key) { setAttributeValue("value", new DataBoundValue(key)); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    renderOption(out, isSelected());
  }

  void renderOption(OutputMethod out, boolean selected) throws IOException
  {
    out.startElement("option");
    writeCommonAttributes(out);
    writeAttribute(out, "value", "value");
    out.writeAttribute("selected", Boolean.valueOf(selected));
    out.writeText(getText());
    out.endElement("option");
  }
}
