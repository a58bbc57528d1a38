// Stand-in for the HTML UI toolkit (oracle.cabo): a form control, with its ID, the name it is
// submitted under, whether it is read-only or disabled, and the script run when it changes.
package oracle.cabo.ui.beans.form;

import java.io.IOException;

import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class FormElementBean extends MarlinBean
{
  public FormElementBean(String localName)
  {
    super(localName);
  }

  public void setName(String name) { setAttributeValue("name", name); }
  public String getName() { return (String)getAttributeValue("name"); }
  public void setReadOnly(boolean readOnly) { setAttributeValue("readOnly", Boolean.valueOf(readOnly)); }
  public boolean isDisabled() { return Boolean.TRUE.equals(getAttributeValue("disabled")); }
  public void setDisabled(boolean disabled) { setAttributeValue("disabled", Boolean.valueOf(disabled)); }
  public void setOnChange(String script) { setAttributeValue("onChange", script); }
  public void setOnFocus(String script) { setAttributeValue("onFocus", script); }

  /** Writes the id, name and shared attributes of the control, and whether it is disabled. */
  protected void writeControlAttributes(OutputMethod out) throws IOException
  {
    writeCommonAttributes(out);
    writeAttribute(out, "name", "name");
    writeAttribute(out, "disabled", "disabled");
    writeAttribute(out, "onchange", "onChange");
    writeAttribute(out, "onfocus", "onFocus");
  }
}
