// Stand-in for the HTML UI toolkit (oracle.cabo): a table laying out its children one per row
// (a row layout child makes the row's cells).
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class TableLayoutBean extends MarlinBean
{
  public TableLayoutBean()
  {
    super("tableLayout");
  }

  public void setWidth(String width) { setAttributeValue("width", width); }
  public void setHAlign(String hAlign) { setAttributeValue("hAlign", hAlign); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("table");
    writeAttribute(out, "width", "width");
    writeAttribute(out, "align", "hAlign");
    for (int i = 0; i < getIndexedChildCount(); i++)
    {
      UINode child = getIndexedChild(i);
      if (child instanceof RowLayoutBean)
        ((RowLayoutBean)child).renderRow(context, out);
      else
      {
        out.startElement("tr");
        out.startElement("td");
        child.render(context);
        out.endElement("td");
        out.endElement("tr");
      }
    }
    out.endElement("table");
  }
}
