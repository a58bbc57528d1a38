package oracle.dss.crosstab;

import oracle.dss.util.EdgeOutOfRangeException;

/**
 * 
 * The <code>ColHeaderData</code> class is responsible for accessing the data 
 * format, and data for each column header.
 */

public class ColHeaderData
	extends HeaderData
{
  /**
   * Create a ColHeaderData class instance with rows and columns retrieved from the data source.
   * @param crosstab the owner <code>Crosstab</code> instance.
   */
	ColHeaderData ( Crosstab crosstab )
	{
		super( crosstab );

		try
		{
			// If the extent cannot be read, the error is reported and m_colCount stays 0, so no
			// columns are added below.
			m_colCount = dataAccess.getEdgeExtent( 0 );
		}
		catch ( EdgeOutOfRangeException e )
		{
			crosstab.getErrorHandler().error( e, getClass().getName(), "ColHeaderData" );
		}

		// Columns are registered before rows; both start at index 0.
		addColumns( 0, getColumnCount() );

		try
		{
			int rows = dataAccess.getLayerCount( 0 );
			// A column edge with no layers still gets one header row, so the header area keeps a
			// visible row.
			if ( rows == 0 )
			{
				rows = 1;
			}
			addRows( 0, rows );
		}
		catch ( EdgeOutOfRangeException e )
		{
			crosstab.getErrorHandler().error( e, getClass().getName(), "ColHeaderData" );
		}
	}

	public int getColumnCount()
	{
		return m_colCount;
	}

	public int getRowCount()
	{
		return super.getRowCount();
	}

	// These methods determine whether this HeaderData is for a row or column header
	protected boolean isRowHeader()
	{
	    // False marks this as the column header; the superclass uses it to choose the edge.
	    return false;
	}

	protected int			m_colCount;
}
