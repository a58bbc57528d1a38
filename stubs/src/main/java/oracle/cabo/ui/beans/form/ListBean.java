// Stand-in for the HTML UI toolkit (oracle.cabo): a list box of options showing a number of
// rows, from which one or (multiple) several can be picked.
package oracle.cabo.ui.beans.form;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class ListBean extends OptionContainerBean
{
  public ListBean(String name)
  {
    super("list");
    setName(name);
  }

  // --- members the data view customizer uses
  /** A list named when it is added to a form. */
  public ListBean()
  {
    super("list");
  }
  // ---

  public void setSize(int rows) { setAttributeValue("size", new Integer(rows)); }
  public void setMultiple(boolean multiple) { setAttributeValue("multiple", Boolean.valueOf(multiple)); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("select");
    writeControlAttributes(out);
    writeAttribute(out, "size", "size");
    writeAttribute(out, "multiple", "multiple");
    renderOptions(context, out);
    out.endElement("select");
  }

  // gridViewCustomizer (format customizer's shuttle lists): begin
  /** Adds an option whose text is its value. */
  public void addOption(String text) { addOption(text, text); }
  // gridViewCustomizer: end
}
