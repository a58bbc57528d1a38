package oracle.dss.table;

/**
 * Class that implements the accessor to the cells in the row header section
 * of the table.
 *
 * @see RowHeader
 */

public class RowHeaderCell extends TableHeaderCell {
  /**
  * Constructs a RowHeaderCell for the table based on
  * row index.
  *
  * @param table Table
  * @param dataPoint one point of the RowHeaderCell
  *
  */
  public RowHeaderCell(Table table, int dataPoint) {
    super(table, dataPoint);
  }

  /**
   * Gets the column index of the RowHeaderCell in the Table,
   * it is always 0.
   * @return 0
   */
   public int getColumn() 
   { 
     // The column and row come from the slice and layer fields, so the values in the javadoc hold
     // only if the superclass sets them that way.
     return m_slice; 
   }
  /**
   * Gets the row index of the RowHeaderCell in the Table.
   * @return row index
   */
   public int getRow() 
   { 
     return m_layer; 
   }
  /**
   * Gets the column count of the RowHeaderCell in the Table.
   * Always 1.
   * @return NumberColumn
   */
   public int getColumnCount() 
   { 
     return m_extent; 
   }
  /**
   * Gets the row count of the RowHeaderCell in the Table.
   * Always 1.
   * @return NumberRow.
   */
   public int getRowCount() 
   {
     return m_depth;
   }
  /**
   * Gets the data of the RowHeaderCell whose column index
   * is 0 and row index is m_layer.
   * In incremental fetch row, this method returns null to prevent
   * the data from being drawn.
   * @return the data, or null in the incremental fetch row
   */
   public Object getData() {
       // The edge depth is set before the fetch row check, so info is updated even when null is
       // returned.
       info.setEdgeDepth(getEdge(), m_layer);
       // The last item of the row data source counts as the fetch row. Returning null keeps any
       // data from being drawn in it.
       if ( m_table.isIncrementalFetchEnabled()
        && m_table.getTable().isIncrementalFetchRowVisible()
        && (m_layer >= m_model.getRowDataSource().getItemCount() - 1) )
	return null;
       return super.getData();
    }

  protected int getEdge() {
    return 1;
  }
}
