// Stand-in for the HTML UI toolkit (oracle.cabo): a table cell of a row layout, with its
// alignment and whether its text may wrap.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class CellFormatBean extends MarlinBean
{
  public CellFormatBean()
  {
    super("cellFormat");
  }

  public void setHAlign(String hAlign) { setAttributeValue("hAlign", hAlign); }
  public void setWrappingDisabled(boolean disabled) { setAttributeValue("wrappingDisabled", Boolean.valueOf(disabled)); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("td");
    writeAttribute(out, "align", "hAlign");
    writeAttribute(out, "nowrap", "wrappingDisabled");
    renderChildren(context);
    out.endElement("td");
  }
}
