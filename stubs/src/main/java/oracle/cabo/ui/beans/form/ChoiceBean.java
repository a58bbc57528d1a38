// Stand-in for the HTML UI toolkit (oracle.cabo): a drop-down list of options (text and value);
// the option with the selected value is selected. A read-only one is disabled.
package oracle.cabo.ui.beans.form;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class ChoiceBean extends FormElementBean
{
  private List m_options = new ArrayList();

  public ChoiceBean()
  {
    super("choice");
  }

  public void addOption(String text, String value) { m_options.add(new String[] { text, value }); }
  public void setSelectedValue(String value) { setAttributeValue("selectedValue", value); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("select");
    writeControlAttributes(out);
    writeAttribute(out, "disabled", "readOnly");
    Object selected = getAttributeValue("selectedValue");
    for (int i = 0; i < m_options.size(); i++)
    {
      String[] option = (String[])m_options.get(i);
      out.startElement("option");
      out.writeAttribute("value", option[1]);
      out.writeAttribute("selected", Boolean.valueOf(option[1] != null && option[1].equals(selected)));
      out.writeText(option[0]);
      out.endElement("option");
    }
    out.endElement("select");
  }
}
