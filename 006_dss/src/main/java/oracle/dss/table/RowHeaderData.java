package oracle.dss.table;

import java.io.Serializable;

import oracle.dss.util.EdgeOutOfRangeException;

/**
 * Class that implementes data and model officer for the 
 * RowHeader object of the table.
 *
 * @see TableHeaderData
 * @see RowHeader
 */

public class RowHeaderData extends HeaderData implements Serializable
{
  /**
   * Constructs a RowHeaderData for the table.
   * @param table - the table component.
   */

  RowHeaderData(Table table) 
  {
    super(table);
    // Registers one item per row when the object is built, so the item count matches the row count
    // at construction.
    addItems(0, getRowCount());
  }

  protected boolean isRowHeader()
  {
     return true;
  }

  /**
   * Gets the row count.
   */
  public int getRowCount()
  {
    // An edge out of range exception is treated as an empty edge, so the count is 0 instead of an
    // error.
    try { return dataAccess.getEdgeExtent(1); }
    catch(EdgeOutOfRangeException ex)
    {
      return 0;
    }
  }

  /**
   * Gets the column count.
   */
  public int getColumnCount()
  {
    return 0;
  }

  /**
   * A row header has one column, so a single coordinate y maps to column 0, row y.
   */
  protected Object calculateCell(int y)
  {
    return calculateCell(0, y);
  }
}
