// Stand-in for the HTML UI toolkit (oracle.cabo): a row laying out its children side by side,
// one cell each (a cell format child makes its own cell); on its own it is a one-row table.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class RowLayoutBean extends MarlinBean
{
  public RowLayoutBean()
  {
    super("rowLayout");
  }

  public void setWidth(String width) { setAttributeValue("width", width); }
  public void setHAlign(String hAlign) { setAttributeValue("hAlign", hAlign); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("table");
    writeAttribute(out, "width", "width");
    renderRow(context, out);
    out.endElement("table");
  }

  void renderRow(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("tr");
    writeCommonAttributes(out);
    writeAttribute(out, "align", "hAlign");
    for (int i = 0; i < getIndexedChildCount(); i++)
    {
      UINode child = getIndexedChild(i);
      if (child == null)
        continue;
      if (child instanceof CellFormatBean)
        child.render(context);
      else
      {
        out.startElement("td");
        child.render(context);
        out.endElement("td");
      }
    }
    out.endElement("tr");
  }
}
