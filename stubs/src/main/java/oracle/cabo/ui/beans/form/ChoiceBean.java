// Stand-in for the HTML UI toolkit (oracle.cabo): a drop-down list of options (text and value);
// the option with the selected value (or index) is selected. A read-only one is disabled.
package oracle.cabo.ui.beans.form;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class ChoiceBean extends OptionContainerBean
{
  public ChoiceBean()
  {
    super("choice");
  }

  public ChoiceBean(String name)
  {
    this();
    setName(name);
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("select");
    writeControlAttributes(out);
    if (getAttributeValue("disabled") == null)
      writeAttribute(out, "disabled", "readOnly");
    out.writeAttribute("required", Boolean.valueOf("yes".equals(getAttributeValue("required"))));
    renderOptions(context, out);
    out.endElement("select");
  }

  // The graph customizer: a choice that must have a value ("yes").
  public void setRequired(String required) { setAttributeValue("required", required); }
}
