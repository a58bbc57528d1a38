package oracle.dss.crosstab;

import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * 
 * The <code>ColHeaderCell</code> class represents a
 * cell in the <font face="arial">Column Header</font> area of the 
 * <code>Crosstab</code> view.
 * 
 * @see oracle.dss.crosstab.RowHeaderCell
 * @see oracle.dss.crosstab.DataCell
 * @see oracle.dss.crosstab.PivotHeaderCell
 * @see oracle.dss.crosstab.PivotHandleCell
 */

public class ColHeaderCell
	extends CrosstabHeaderCell
{
	/**
	 * Create a ColHeaderCell class instance.
	 * @param crosstab the owner <code>Crosstab</code> view.
	 * @param slice slice index, which for the data binding model is the column index.
	 * @param layer layer index, which for the data binding model is the row index.
	 * @param extent number of columns.
	 * @param depth number of rows.
	 */
	public ColHeaderCell( Crosstab crosstab, int layer, int depth, int slice, int extent )
	{
		super( crosstab, layer, depth, slice, extent );
	} // ColHeaderCell()

	/**
	 * Get the column number.
	 * @return the column number.
	 */
	
	public int getColumn()
	{
		// The slice index of a column-header cell is its column, so horizontal position maps to
		// slice.
		return m_slice;
	} // getColumn()

	/**
	 * Get the row number.
	 * @return the row number.
	 */
	public int getRow()
	{
		// The layer index is the header row, counting from the outermost layer.
		return m_layer;
	} // getRow()

	/**
	 * Get the number of columns.
	 * @return the number of columns.
	 */
	public int getColumnCount()
	{
		return m_extent;
	} // getColumnCount()

	/**
	 * Get the number of rows.
	 * @return the number of rows.
	 */
	public int getRowCount()
	{
		return m_depth;
	} // getRowCount()

	/**
	 * Edge 0 is the column edge; the same constant is used by ColHeaderData and ColPivotHeader for
	 * columns.
	 */
	protected int getEdge()
	{
		return 0;
	} // getEdge()

	// Column headers are not indented; the value is returned unchanged.
	protected String applyIndent( String cellValue, int edge,
								  int layer, int slice )
		throws SliceOutOfRangeException, 
			   LayerOutOfRangeException, 
			   EdgeOutOfRangeException
	{
		// Column labels lay out horizontally, so no nesting indent is added for the layer.
		return cellValue;
	} // applyIndent()
}
