// Stand-in for the HTML UI toolkit (oracle.cabo): the rendering context of a table being written:
// it hands every call on to the page's context, and knows the table's row and column being
// written (the row's data object is the current data object, so the stamps' bound values select
// from it), how many columns each row has, the table's selection, whether it has a header row,
// and each column's format (its "width", and "cellNoWrapFormat" true for a column that does not
// wrap). Cells find it from the page's context with getTableRenderingContext.
package oracle.cabo.ui.laf.base.xhtml;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;

public class TableRenderingContext extends RenderingContextProxy
{
  private static final String NAMESPACE = "oracle.cabo.ui.laf.base.xhtml";
  private static final String PROPERTY = "tableRenderingContext";

  private RenderingContext m_context;
  private UINode m_table;
  private int m_columnCount;
  private boolean m_hasColumnHeaders;
  private DataObject m_currentDataObject;
  private RowData m_rowData = new RowData();
  private ColumnData m_columnData = new ColumnData();
  private Map m_columnFormats = new HashMap();

  /** The context of the table written into the page's context; cells find it from there. */
  public TableRenderingContext(RenderingContext context, UINode table, int columnCount, boolean hasColumnHeaders)
  {
    m_context = context;
    m_table = table;
    m_columnCount = columnCount;
    m_hasColumnHeaders = hasColumnHeaders;
    context.setProperty(NAMESPACE, PROPERTY, this);
  }

  /** The context of the table being written in the context, or null. */
  public static TableRenderingContext getTableRenderingContext(RenderingContext context)
  {
    if (context instanceof TableRenderingContext)
      return (TableRenderingContext)context;
    return (TableRenderingContext)context.getProperty(NAMESPACE, PROPERTY);
  }

  /** The table is written: cells no longer find this context. */
  public void release()
  {
    if (m_context.getProperty(NAMESPACE, PROPERTY) == this)
      m_context.setProperty(NAMESPACE, PROPERTY, null);
  }

  protected RenderingContext getRenderingContext() { return m_context; }

  public DataObject getCurrentDataObject() { return m_currentDataObject; }
  public void setCurrentDataObject(DataObject data) { m_currentDataObject = data; }
  public RowData getRowData() { return m_rowData; }
  public ColumnData getColumnData() { return m_columnData; }
  /** The number of cells in each row. */
  public int getActualColumnCount() { return m_columnCount; }
  public boolean hasColumnHeaders() { return m_hasColumnHeaders; }

  /** The table's selection node, or null. */
  public UINode getSelection()
  {
    return m_table.getNamedChild(this, "tableSelection");
  }

  /** Sets the format of the column at the physical index. */
  public void setColumnFormat(int columnIndex, DataObject format)
  {
    m_columnFormats.put(new Integer(columnIndex), format);
  }

  /** The width the column's format gives, or null. */
  public Object getColumnWidth(int columnIndex)
  {
    DataObject format = (DataObject)m_columnFormats.get(new Integer(columnIndex));
    return (format == null) ? null : format.selectValue(this, "width");
  }

  /** The row being written (0 the first data row; -1 a row of no data, such as the header). */
  public static class RowData
  {
    private int m_row = -1;

    public int getCurrentRow() { return m_row; }
    public void setCurrentRow(int row) { m_row = row; }
  }

  /** The column being written, by its index among the row's cells. */
  public class ColumnData
  {
    private int m_column;

    public int getPhysicalColumnIndex() { return m_column; }
    public void setPhysicalColumnIndex(int column) { m_column = column; }

    public boolean getNoWrap(int columnIndex)
    {
      DataObject format = (DataObject)m_columnFormats.get(new Integer(columnIndex));
      return format != null && Boolean.TRUE.equals(format.selectValue(TableRenderingContext.this, "cellNoWrapFormat"));
    }
  }
}
