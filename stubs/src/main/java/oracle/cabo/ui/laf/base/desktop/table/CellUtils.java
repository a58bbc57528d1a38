// Stand-in for the HTML UI toolkit (oracle.cabo): helpers of table cells.
package oracle.cabo.ui.laf.base.desktop.table;

import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

public class CellUtils
{
  /**
   * The style class of a data cell's borders: every cell has a bottom border, and all but the
   * last cell of a row a right border.
   */
  public static String getDataBorderStyle(TableRenderingContext context)
  {
    boolean last = context.getColumnData().getPhysicalColumnIndex() == context.getActualColumnCount() - 1;
    return last ? "OraTableBorder0001" : "OraTableBorder0011";
  }
}
