// Stand-in for the HTML UI toolkit (oracle.cabo): a form control, with its ID, the name it is
// submitted under, and whether it is read-only.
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

  public void setID(String id) { setAttributeValue("id", id); }
  public void setName(String name) { setAttributeValue("name", name); }
  public void setReadOnly(boolean readOnly) { setAttributeValue("readOnly", Boolean.valueOf(readOnly)); }

  /** Writes the id and name attributes of the control. */
  protected void writeControlAttributes(OutputMethod out) throws IOException
  {
    writeAttribute(out, "id", "id");
    writeAttribute(out, "name", "name");
  }
}
