// Stand-in for the HTML UI toolkit (oracle.cabo): a column of a table: its header node, its
// format (a data object giving "width", say) and its stamp, the children rendered in each row.
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataObject;

public class ColumnBean extends MarlinBean
{
  private UINode m_header;
  private DataObject m_format;

  public ColumnBean()
  {
    super("column");
  }

  public void setColumnHeader(UINode header) { m_header = header; }
  public UINode getColumnHeader() { return m_header; }
  public void setColumnFormat(DataObject format) { m_format = format; }
  public DataObject getColumnFormat() { return m_format; }

  // The graph customizer's series table: the node under the column's rows.
  private UINode m_footer;

  public void setFooter(UINode footer) { m_footer = footer; }
  public UINode getFooter() { return m_footer; }

  // The format customizer's columns: the header cell's format ("cellNoWrapFormat" true: no wrapping).
  private DataObject m_headerFormat;

  public void setColumnHeaderFormat(DataObject format) { m_headerFormat = format; }
  public DataObject getColumnHeaderFormat() { return m_headerFormat; }
}
