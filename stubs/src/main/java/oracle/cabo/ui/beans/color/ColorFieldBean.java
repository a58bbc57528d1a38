// Stand-in for the HTML UI toolkit (oracle.cabo): a field for a color, written as #rrggbb (a
// compact one is narrower).
package oracle.cabo.ui.beans.color;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.form.FormElementBean;
import oracle.cabo.ui.io.OutputMethod;

public class ColorFieldBean extends FormElementBean
{
  public ColorFieldBean(String name)
  {
    super("colorField");
    setName(name);
  }

  // --- members the data view customizer uses
  /** A field named when it is added to a form. */
  public ColorFieldBean()
  {
    super("colorField");
  }
  // ---

  public void setValue(Object color) { setAttributeValue("value", color); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("input");
    out.writeAttribute("type", "text");
    writeControlAttributes(out);
    Object value = getAttributeValue(context, oracle.cabo.ui.UIConstants.VALUE_ATTR);
    if (value instanceof java.awt.Color)
    {
      String hex = Integer.toHexString(((java.awt.Color)value).getRGB() & 0xffffff);
      value = "#000000".substring(0, 7 - hex.length()) + hex;
    }
    out.writeAttribute("value", value);
    out.writeAttribute("size", Boolean.TRUE.equals(getAttributeValue("compact")) ? "7" : "10");
    out.endElement("input");
  }
}
