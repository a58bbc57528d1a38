/*
 * Base model for crosstab headers that builds header cells lazily on first read. getData returns
 * the cell stored in the big-cell model, and if there is none, calculateCell asks DataAccess for
 * the member's start slice, layer, extent and depth. It then builds a ColHeaderCell or
 * RowHeaderCell and stores it under its position and span. The calculating flag makes any getData
 * call made during a calculation return the stored value, possibly null, without starting another
 * calculation. Subclasses choose the orientation through isRowHeader and set the row and column
 * counts.
 */
package oracle.dss.crosstab;

import java.io.Serializable;

import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/****************************************************************************
    The HeaderData is the base data for the row and column headers
 ****************************************************************************/

abstract class HeaderData extends BigCellTwoDModel implements Serializable
{
  HeaderData(Crosstab crosstab)
  {
    // The model starts empty; subclasses add the rows and columns after this constructor runs.
    super(0, 0);
    this.crosstab = crosstab;
    model = crosstab.getCrosstabModel();
    dataAccess = model.getDataAccess();
  }

  /**
   * Set a specific value in the data of this table model
   * <p>
   * @param x The column index
   * @param y The row index
   * @param value The data object being set
   */
  public void setData(int x, int y, Object value)
  {
  }

  /**
   * Get a specific value in the data of this table model
   * <p>
   * @param columnIndex The column index
   * @param rowIndex The row index
   * @return Object The data object
   */
  public Object getData(int columnIndex, int rowIndex)
  {
    // Out-of-range indices are only logged, and the lookup still goes ahead.
    if (columnIndex < 0 || columnIndex >= getColumnCount())
      model.getErrorHandler().log("columnIndex out of bounds", getClass().getName(), m_method_getdata);

    if (rowIndex < 0 || rowIndex >= getRowCount())
      model.getErrorHandler().log("rowIndex out of bounds", getClass().getName(), m_method_getdata);

    Object data = super.getData(columnIndex, rowIndex);

    if (isCalculating())
      return data;

    if (data != null)
      return data;

    return calculateCell(columnIndex, rowIndex);
  }

  void invalidateHeader()
  {
    fireModelEvent(2007, 0, getColumnCount(), 0, getRowCount());
  }

  /**
   * The result is cached, with -1 meaning not yet computed. It is the largest slice member count
   * over layers 0 to aetLayer - 1, so counts 3 and 5 give 5. With aetLayer 0 the loop never runs
   * and -1 is returned.
   */
  protected int getMaximumDepth(int aetEdge, int aetLayer) throws EdgeOutOfRangeException
  {
    if (maxDepth > -1)
      return maxDepth;

    int ml;

    int activeEdge = aetEdge;

    try {
      for (int i = 0; i < aetLayer; i++)
      {
        ml = dataAccess.getSliceMemberCount(activeEdge, i);

        if (ml > maxDepth)
          maxDepth = ml;
      }
    }
    catch (SliceOutOfRangeException sor)
    {
        // After this error the largest count seen so far stays cached and is returned.
        model.getErrorHandler().error(sor, getClass().getName(), "getMaximumDepth");
    }

    return maxDepth;
  }

  protected abstract boolean isRowHeader();

  protected Object calculateCell(int columnIndex, int rowIndex)
  {
    Object data = null;
    int aetEdge, curAetLayer, curAetSlice, curAetSpan;

    try
    {
      setCalculating(true);

      // A row header asks for the member at (columnIndex, rowIndex), while a column header passes
      // the two indices in swapped order.
      if (isRowHeader())
      {
        aetEdge = 1;
        curAetSlice = dataAccess.getMemberStartSlice(aetEdge, columnIndex, rowIndex);
        curAetLayer = dataAccess.getMemberStartLayer(aetEdge, columnIndex, rowIndex);

        // In outline mode the layer is forced to 0 and the span to 1, so each cell covers a single
        // row.
        if (model.isOutline())
        {
          // in an outline, each extent is 1
          curAetLayer = 0;
          curAetSpan = 1;
        }
        else
          curAetSpan = _mySpan(aetEdge, curAetLayer, curAetSlice);
      }
      else
      {
        aetEdge = 0;

        curAetSlice = dataAccess.getMemberStartSlice(aetEdge, rowIndex, columnIndex);
        curAetLayer = dataAccess.getMemberStartLayer(aetEdge, rowIndex, columnIndex);
        curAetSpan = _mySpan(aetEdge, curAetLayer, curAetSlice);
      }

      int curDepth = dataAccess.getMemberDepth(aetEdge, curAetLayer, curAetSlice);
      data = _setCellSize(aetEdge, curAetLayer, curDepth, curAetSlice, curAetSpan);
    }
    catch (DataException dex)
    {
      model.getErrorHandler().error(dex, getClass().getName(), "calculateCell");
    }

    // This runs after a caught DataException too; in that case null is returned and no cell is
    // stored.
    setCalculating(false);

    return data;
  }

  private Object _setCellSize(int aetEdge, int aetLayer, int curDepth, int curMember, int curAetSpan)
  {
    // A column header stores the cell with slice and span first, then layer and depth. A row
    // header stores layer and depth first, then slice and span, which matches the column and row
    // getters of RowHeaderCell.
    if (!isRowHeader())
    {
      ColHeaderCell cell = new ColHeaderCell(crosstab, aetLayer, curDepth, curMember, curAetSpan);
      super.storeCell(curMember, curAetSpan, aetLayer, curDepth, cell);
      return cell;
    }
    else
    {
      // row header
      RowHeaderCell cell = new RowHeaderCell(crosstab, aetLayer, curDepth, curMember, curAetSpan);
      super.storeCell(aetLayer, curDepth, curMember, curAetSpan, cell);
      return cell;
    }
  }

  private int _mySpan(int aetEdge, int aetLayer, int aetSlice)
    throws SliceOutOfRangeException, EdgeOutOfRangeException,
           LayerOutOfRangeException
  {
    return dataAccess.getMemberExtent(aetEdge, aetLayer, aetSlice);
  }

  protected void setCalculating(boolean calculating)
  {
    this.calculating = calculating;
  }

  protected boolean isCalculating()
  {
    return calculating;
  }

  protected DataAccess dataAccess;
  protected CrosstabModel model;
  protected Crosstab crosstab;

  /**
   * A value of -1 means getMaximumDepth has not computed the value yet.
   */
  protected int maxDepth = -1;

  /**
   * This is true only between setCalculating(true) and setCalculating(false) in calculateCell.
   */
  private boolean calculating;

  // resource strings

  private static final String m_method_getdata = "getData(int columnIndex, int rowIndex)";
}
