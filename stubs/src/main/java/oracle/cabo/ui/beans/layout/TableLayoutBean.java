// Stand-in for the HTML UI toolkit (oracle.cabo): a table laying out its children one per row
// (a row layout child makes the row's cells), with its border, spacing, padding and summary.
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
  public void setBorderWidth(int width) { setAttributeValue("border", new Integer(width)); }
  public void setCellSpacing(int spacing) { setAttributeValue("cellSpacing", new Integer(spacing)); }
  public void setCellPadding(int padding) { setAttributeValue("cellPadding", new Integer(padding)); }
  public void setCellPadding(Integer padding) { setAttributeValue("cellPadding", padding); }
  public void setSummary(String summary) { setAttributeValue("summary", summary); }
  public void addRowLayout(RowLayoutBean row) { addIndexedChild(row); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("table");
    writeCommonAttributes(out);
    writeAttribute(out, "width", "width");
    writeAttribute(out, "align", "hAlign");
    writeAttribute(out, "border", "border");
    writeAttribute(out, "cellspacing", "cellSpacing");
    writeAttribute(out, "cellpadding", "cellPadding");
    writeAttribute(out, "summary", "summary");
    for (int i = 0; i < getIndexedChildCount(); i++)
    {
      UINode child = getIndexedChild(i);
      if (child == null)
        continue;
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
