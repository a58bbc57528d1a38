// Stand-in for the HTML UI toolkit (oracle.cabo): a table cell with no content (a row of no data,
// such as the navigation row under a tree table's header): its class, its borders, the
// column's width on the first row of a table with no header row, and nowrap for a column that
// does not wrap.
package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

public class EmptyTableCell extends TableCell
{
  protected void writeCellFormat(TableRenderingContext context, boolean isHeader) throws IOException
  {
    XhtmlLafRenderer.renderStyleClassAttributes(context,
      new Object[] {getCellClass(context, isHeader), CellUtils.getDataBorderStyle(context)});
    OutputMethod out = context.getOutputMethod();
    int column = context.getColumnData().getPhysicalColumnIndex();
    if (context.getRowData().getCurrentRow() == 0 && !context.hasColumnHeaders())
      out.writeAttribute("width", context.getColumnWidth(column));
    if (context.getColumnData().getNoWrap(column))
      out.writeAttribute("nowrap", Boolean.TRUE);
  }

  protected String getCellClass(TableRenderingContext context, boolean isHeader)
  {
    return isHeader ? "OraTableColumnHeader" : "OraTableCellText";
  }

  protected void renderContent(TableRenderingContext context, boolean isHeader) throws IOException
  {
  }
}
