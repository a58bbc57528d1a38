package oracle.dss.table;

import java.io.Serializable;

import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.dss.util.DataAccess;

/**
 * @hidden
 */
abstract class HeaderData extends ArrayOneDModel implements Serializable
{
  protected Table table;
  protected TableModel model;
  protected DataAccess dataAccess;
  private boolean calculating;

  HeaderData(Table table)
  {
    // Starts with zero items. Subclasses add them.
    super(0);

    this.table = table;
    this.model = table.getTableModel();
    this.dataAccess = this.model.getDataAccess();
  }

  /**
   * Ignored. Cells come only from calculateCell.
   */
  public void setData(int index, Object object)
  {
  }
  private static final String m_method_getdata="getData(int index)";
  public Object getData(int index)
  {
    // A negative index is logged and yields null.
    if (index < 0)
    {
      table.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_getdata);
      return null;
    }

    // While a cell is being built, callbacks into getData get the stored value, possibly null,
    // instead of recursing into calculateCell.
    Object data = super.getData(index);

    // if we already are calculating the index, just return the original data
    if (isCalculating())
        return data;

    // calculateCell does not store its result, so an empty slot builds a new cell on every call.
    return data != null ? data : calculateCell(index);
  }

  void invalidateHeader()
  {
    fireModelEvent(2003, 0, getItemCount());
  }

  protected abstract Object calculateCell(int index);

  // calculates the cell that should be returned based on the index and
  // whether we are a column or row header
  protected Object calculateCell(int columnIndex, int rowIndex)
  {
    // indicate that we are calculating the cell (dataviews will call back
    // and try to set the cell size if the cell is null).
    setCalculating(true);

    // returns the cell after setting the cell size (which they can do
    // cause we're calculating)
    if (isRowHeader())
    {
      // Row headers build the cell from rowIndex and column headers from columnIndex. The other
      // index is ignored.
      Object retVal = _setCellSize(rowIndex);

      // set calculating to false before we return
      setCalculating(false);

      return retVal;
    }
    else
    {
      Object retVal = _setCellSize(columnIndex);

      setCalculating(false);

      return retVal;
    }
  }

  /**
   * Only constructs a new cell object on each call.
   */
  private Object _setCellSize(int index)
  {
    // checks whether we are a column or row header, then
    // sets the cell size accordingly.
    if (!isRowHeader())
      return new ColHeaderCell(table, index);
    else
      return new RowHeaderCell(table, index);
  }

  // sets whether we are calculating or not.
  protected void setCalculating(boolean calculating)
  {
    this.calculating = calculating;
  }

  // returns whether we are calculating or not.
  protected boolean isCalculating()
  {
    return this.calculating;
  }
  protected abstract boolean isRowHeader();
}
