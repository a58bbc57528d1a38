package oracle.dss.graph.pfj;

import java.io.Serializable;

/**
 * Access encapsulates access to an underlying DataStorage.
 * <p>
 * Access provides convenience methods for getting and setting data prescribed
 * by a node ( series + group ) and an item.  It handles translating {series,group} into
 * (row,col) pairs, and provides an even more convenient way of indexing into the
 * underlying data for those items that have more than one value associated with them.
 * <p>
 *
*/
public class Access
	 implements Serializable
{
	static final CategoryIF LOG = Perspective.getInstance("ENGINE.Access");

	public static final boolean DEBUG_ACCESS = false;


	// data stuff

	Perspective 	m_Perspective;
	DataStorage	 	m_DataStorage;
	DataRange 	 	m_DataRange;
	DataRange 	 	m_ViewableDataRange;
	DataFormat   	m_DataFormat;

	// Each access object is created for a particular Perspective, so cache some
	// Perspective attributes since they're convenient.

	boolean m_bSeriesAreRows;
	boolean m_bItemsAlongSeries;
	boolean m_bItemsAlongRows;
	boolean m_bReverseSeries;
	boolean m_bReverseGroups;


	// Perspective Zooming
	boolean m_bZoomingArmed;
	ZoomState m_zoomState;

	// Caches

	int m_nonIgnoredSeries;

	/**
	 * Orientation and zoom flags are copied from the perspective now; later perspective changes
	 * are not seen until a new Access is built.
	 */
	public Access(
		Perspective perspective,
		DataStorage dataStorage,
		DataRange dataRange,
		DataFormat dataFormat)
	{
		m_Perspective = perspective;
		m_DataStorage = dataStorage;
		m_DataRange = dataRange;
		m_DataFormat = dataFormat;

	// Cache these

		m_bSeriesAreRows = perspective.getSeriesAreRows();
		m_bItemsAlongSeries = perspective.getDataItemsAlongSeries();
		// Items lie along rows when series are rows and items follow series, or when neither
		// holds.
		m_bItemsAlongRows = (m_bSeriesAreRows == m_bItemsAlongSeries);
		m_bReverseSeries = perspective.getReverseSeries();
		m_bReverseGroups = perspective.getReverseGroups();

		m_bZoomingArmed = perspective.isZoomingArmed();

		if ( m_bZoomingArmed )
		{
			m_zoomState = perspective.getZoomList().getZoomState();
		}
		else
		{
			m_zoomState = null;
		}

		// Cache for dataRange spanning viewable data rather than all data

		setViewableDataRange(perspective);

		// Cache for non-ignored series

		SeriesEnumerator seriesEnumerator = new SeriesEnumerator(perspective, this, true);
		m_nonIgnoredSeries = seriesEnumerator.getNumSeries();
	}

	protected int getCol(int nSeries, int nGroup)
	{
		return getCol(nSeries, nGroup, false);
	}

	public double getDataAsDouble(int nSeries, int nGroup, DataItem dataItem, boolean bIgnoreDataRange)
	{
		// The row/col of a node's first cell plus the item's offset within the node.
		int nRow = getRow(nSeries, nGroup, bIgnoreDataRange) + dataItem.getRowOffset(m_bItemsAlongRows);
		int nCol = getCol(nSeries, nGroup, bIgnoreDataRange) + dataItem.getColOffset(m_bItemsAlongRows);
		return m_DataStorage.getDataAsDouble(nRow, nCol);
	}


	public double getDataAsDouble(int nSeries, int nGroup, DataItem dataItem)
	{
		return getDataAsDouble(nSeries, nGroup, dataItem, false);
	}

	public String getDataAsString(int nSeries, int nGroup, DataItem dataItem, boolean bIgnoreDataRange)
	{
		int row = getRow(nSeries,nGroup,bIgnoreDataRange) + dataItem.getRowOffset(m_bItemsAlongRows);
		int col = getCol(nSeries,nGroup,bIgnoreDataRange) + dataItem.getColOffset(m_bItemsAlongRows);

		String retVal;
		try
		{
			retVal = m_DataStorage.getDataAsString(row, col);
		}
		catch( AssertionException e )
		{
			// An unreadable optional item becomes an empty string; a required item rethrows the
			// failure.
			if ( dataItem.isRequired() )
			{
				throw e;
			}
			retVal = "";
		}
		return retVal;
	}

	public String getDataAsString(int nSeries, int nGroup, DataItem dataItem)
	{
		return getDataAsString(nSeries,nGroup,dataItem,false);
	}

	public DataFormat getDataFormat()
	{
		return m_DataFormat;
	}

	/**
	 * Return the number of  groups NOT including ignored groups.
	 */
	public int getNumGroups()
	{
	    int numGroups;

	    // Each group takes numPerNode cells across the group axis, so 12 viewable columns with 3
	    // columns per node give 4 groups. Integer division drops any partial node.
	    int numPerNode = (m_bItemsAlongSeries ? m_DataFormat.getColsPerNode() : m_DataFormat.getRowsPerNode() );

		int numRows = m_ViewableDataRange.getNumRows();
		int numCols = m_ViewableDataRange.getNumCols();


		if ( m_bSeriesAreRows )
		{
			numGroups = numCols / numPerNode;
		}
		else
		{
			numGroups = numRows / numPerNode;
		}


		return numGroups;
	}

	/**
	 * Return the number of non-ignored series.
	 */
	public int getNumNonIgnoredSeries()
	{
		return m_nonIgnoredSeries;
	}


	/**
	 * Return the number of series NOT including ignored series.
	 */
	public int getNumSeries()
	{
	    int numSeries;
	    int numPerGroup = (m_bItemsAlongSeries ? m_DataFormat.getRowsPerNode() : m_DataFormat.getColsPerNode() );
		int numRows = m_ViewableDataRange.getNumRows();
		int numCols = m_ViewableDataRange.getNumCols();

		if ( m_bSeriesAreRows )
		{
			numSeries = numRows / numPerGroup;
		}
		else
		{
			numSeries = numCols / numPerGroup;
		}

		return numSeries;
	}

	/**
	 * Return the total number of groups, *including* ignored groups.
	 */
	public int getNumTotalGroups()
	{
	    int numGroups;

	    int numPerNode = (m_bItemsAlongSeries ? m_DataFormat.getColsPerNode() : m_DataFormat.getRowsPerNode() );

		int numRows = m_DataRange.getNumRows();
		int numCols = m_DataRange.getNumCols();


		if ( m_bSeriesAreRows )
		{
			numGroups = numCols / numPerNode;
		}
		else
		{
			numGroups = numRows / numPerNode;
		}


		return numGroups;
	}

	/**
	 * Return the total number of series, *including* ignored series
	 */
	public int getNumTotalSeries()
	{
	    int numSeries;
	    int numPerGroup = (m_bItemsAlongSeries ? m_DataFormat.getRowsPerNode() : m_DataFormat.getColsPerNode() );
		int numRows = m_DataRange.getNumRows();
		int numCols = m_DataRange.getNumCols();

		if ( m_bSeriesAreRows )
		{
			numSeries = numRows / numPerGroup;
		}
		else
		{
			numSeries = numCols / numPerGroup;
		}

		return numSeries;
	}

	protected int getRow(int nSeries, int nGroup)
	{
		return getRow(nSeries, nGroup, false);
	}
	public boolean isCellNumeric(int nSeries, int nGroup)
	{
		return isCellNumeric(nSeries, nGroup, DataItem.DI_GENERAL);
	}

	public boolean isCellNumeric(int nSeries, int nGroup, DataItem dataItem) {
		int row = getRow(nSeries,nGroup) + dataItem.getRowOffset(m_bItemsAlongRows);
		int col = getCol(nSeries,nGroup) + dataItem.getColOffset(m_bItemsAlongRows);
		return m_DataStorage.isCellNumeric(row, col);
	}

	public DataRange getViewableDataRange()
	{
		return m_ViewableDataRange;
	}
	/**
	 * Works in series/group units, not cells: rows hold series and columns hold groups. A viewable
	 * count of 0, or one not below the total, shows everything. The offset is clamped so the
	 * window stays inside the data: 10 series, 4 viewable, offset 8 gives start 6 and stop 9.
	 */
	public DataRange getViewableDataRangeSG(Perspective perspective)
	{
		int nSeries = getNumTotalSeries();
		int nGroups = getNumTotalGroups();
		int nViewSeriesStart = 0;
		int nViewGroupStart = 0;
		int nViewSeriesStop = nSeries - 1;
		int nViewGroupStop = nGroups - 1;

		int nEffectiveViewSeries = perspective.getEffectiveViewableSeries(nSeries);
		int nEffectiveViewGroups = perspective.getEffectiveViewableGroups(nGroups);

		if ( nEffectiveViewSeries != 0 && nSeries > nEffectiveViewSeries )
		{
			nViewSeriesStart += perspective.getEffectiveSeriesOffset();
			if ( nViewSeriesStart + nEffectiveViewSeries > nSeries )
			{
				nViewSeriesStart = nSeries - nEffectiveViewSeries;
			}

			nViewSeriesStop = nViewSeriesStart + nEffectiveViewSeries - 1;

			if ( nViewSeriesStop >= nSeries )
			{
				PfjAssert.pfjAssert(nViewSeriesStop < nSeries, "nViewSeriesStop = " + nViewSeriesStop );
			}
		}
		if ( nEffectiveViewGroups != 0 && nGroups > nEffectiveViewGroups )
		{
			nViewGroupStart += perspective.getEffectiveGroupOffset();
			if ( nViewGroupStart + nEffectiveViewGroups > nGroups )
			{
				nViewGroupStart = nGroups - nEffectiveViewGroups;
			}

			nViewGroupStop = nViewGroupStart + nEffectiveViewGroups -1;

			if ( nViewGroupStop >= nGroups )
			{
				PfjAssert.pfjAssert(nViewGroupStop < nGroups,
					"nViewGroupStop = " + nViewGroupStop + " nGroups = " + nGroups);
			}
		}

		return new DataRange( nViewSeriesStart, nViewGroupStart, nViewSeriesStop, nViewGroupStop );
	}

	/**
	 * Drops only the perspective; storage and ranges stay referenced.
	 */
	public void releaseReferences()
	{
		m_Perspective = null;
	}

	public void setDataAsDouble(int nSeries, int nGroup, DataItem dataItem, double newVal, boolean bIgnoreDataRange)
	{
		int nRow = getRow(nSeries, nGroup, bIgnoreDataRange) + dataItem.getRowOffset(m_bItemsAlongRows);
		int nCol = getCol(nSeries, nGroup, bIgnoreDataRange) + dataItem.getColOffset(m_bItemsAlongRows);
		m_DataStorage.setData(nRow, nCol, newVal);
		return;
	}

	public void setDataAsDouble(int nSeries, int nGroup, DataItem dataItem, double newVal)
	{
		setDataAsDouble(nSeries, nGroup, dataItem, newVal, false);
		return;
	}

	public void setDataAsString(int nSeries, int nGroup, DataItem dataItem, String newVal, boolean bIgnoreDataRange)
	{
		int nRow = getRow(nSeries, nGroup, bIgnoreDataRange) + dataItem.getRowOffset(m_bItemsAlongRows);
		int nCol = getCol(nSeries, nGroup, bIgnoreDataRange) + dataItem.getColOffset(m_bItemsAlongRows);
		m_DataStorage.setData(nRow, nCol, newVal);
		return;
	}

	public void setDataAsString(int nSeries, int nGroup, DataItem dataItem, String newVal)
	{
		setDataAsString(nSeries, nGroup, dataItem, newVal, false);
		return;
	}

	/**
	 * Maps a series/group to the first column of its node. Reversal mirrors the index over the
	 * total count, including ignored ones: with 5 groups, group 0 maps to 4. With bIgnoreDataRange
	 * true, the result is absolute from column 0.
	 */
	protected int getCol(int nSeries, int nGroup, boolean bIgnoreDataRange)
	{
		int nStartingCol = 0;
		int nCol;

		if ( !bIgnoreDataRange )
		{
			nStartingCol = m_DataRange.getColStart();
		}

		if ( m_bSeriesAreRows )
		{
			if ( m_bReverseGroups )
			{
				nGroup = getNumTotalGroups() - 1 - nGroup;	// -1 since they're 0-based
			}
			if ( m_bItemsAlongSeries )
			{
				nCol = nStartingCol + (m_DataFormat.getColsPerNode() * nGroup);
			}
			else
			{
				nCol = nStartingCol + (m_DataFormat.getRowsPerNode() * nGroup);
			}
		}
		else
		{
			if ( m_bReverseSeries )
			{
				nSeries = getNumTotalSeries() - 1 - nSeries;	// -1 since they're 0-based
			}
			if ( m_bItemsAlongSeries )
			{
				nCol = nStartingCol + (m_DataFormat.getRowsPerNode() * nSeries);
			}
			else
			{
				nCol = nStartingCol + (m_DataFormat.getColsPerNode() * nSeries);
			}
		}

		return nCol;
	}

	/**
	 * Row counterpart of getCol, with the same reversal and data range rules.
	 */
	protected int getRow(int nSeries, int nGroup, boolean bIgnoreDataRange)
	{
		int nStartingRow = 0;
		int nRow;

		if ( !bIgnoreDataRange )
		{
			nStartingRow = m_DataRange.getRowStart();
		}
		if ( m_bSeriesAreRows )
		{
			if ( m_bReverseSeries )
			{
				nSeries = getNumTotalSeries() - 1 - nSeries;	// -1 since they're 0-based
			}
			if ( m_bItemsAlongSeries )
			{
				nRow = nStartingRow + (m_DataFormat.getRowsPerNode() * nSeries);
			}
			else
			{
				nRow = nStartingRow + (m_DataFormat.getColsPerNode() * nSeries);
			}
		}
		else
		{
			if ( m_bReverseGroups )
			{
				nGroup = getNumTotalGroups() - 1 - nGroup;	// -1 since they're 0-based
			}
			if ( m_bItemsAlongSeries )
			{
				nRow = nStartingRow + (m_DataFormat.getColsPerNode() * nGroup);
			}
			else
			{
				nRow = nStartingRow + (m_DataFormat.getRowsPerNode() * nGroup);
			}
		}

		return nRow;
	}

	/**
	 * Rows are deleted one index at a time at the same index, so storage is expected to shift
	 * later rows down after each delete; otherwise every other row would be skipped. The data
	 * range only shrinks at its stop edge.
	 */
	public void deleteSeries(int nSeries)
	{
		if (m_bSeriesAreRows)	// Actually deleting (a) row(s)
		{
			int row = getRow(nSeries, 0, true);
			int stopRow = row;

			// The extra loop and stopRow is needed only if the values are spread out
			// along each node (i.e. rather than along the series)
			if( !m_bItemsAlongSeries ) stopRow += m_DataFormat.getNumDataItems()-1; // -1 since rows/cols are 0-based

			for (int i = row; i <= stopRow; ++i)
			{
				m_DataStorage.deleteRow(row);
			}
			int rowsRemoved = 1;	// At least one row gets deleted

			// If the data items are spread out along each node, every node of the
			// series spans numDataItems() rows, so that many rows are removed.

			if( !m_bItemsAlongSeries ) rowsRemoved = m_DataFormat.getNumDataItems();

			m_DataRange.shrinkTo(m_DataRange.getRowStart(), m_DataRange.getColStart(), m_DataRange.getRowStop()-rowsRemoved, m_DataRange.getColStop());
		}
		else	// Actually deleting (a) col(s)
		{
			int col = getCol(nSeries, 0, true);
			int stopCol = col;

			// The extra loop and stopCol is needed only if the values are spread out
			// along each node (i.e. rather than along the series)
			if( !m_bItemsAlongSeries ) stopCol += m_DataFormat.getNumDataItems()-1; // -1 since rows/cols are 0-based

			for (int i = col; i <= stopCol; ++i)
			{
				m_DataStorage.deleteCol(col);
			}

			int colsRemoved = 1;	// At least one col gets deleted
			if( !m_bItemsAlongSeries ) colsRemoved = m_DataFormat.getNumDataItems();

			m_DataRange.shrinkTo(m_DataRange.getRowStart(), m_DataRange.getColStart(), m_DataRange.getRowStop(), m_DataRange.getColStop() - colsRemoved);
		}
	}

	/**
	 * Mirror of deleteSeries: here the node spans several cells only when items lie along series.
	 */
	public void deleteGroup(int nGroup)
	{
		if (m_bSeriesAreRows)	// Actually deleting (a) col(s)
		{
			int col = getCol(0, nGroup, true);
			int stopCol = col;

			// The extra loop and stopCol is needed only if the values are spread out
			// along each node (i.e. rather than along the group)
			if( m_bItemsAlongSeries ) stopCol += m_DataFormat.getNumDataItems()-1; // -1 since rows/cols are 0-based

			for (int i = col; i <= stopCol; ++i)
			{
				m_DataStorage.deleteCol(col);
			}
			int colsRemoved = 1;	// At least one col gets deleted
			if( m_bItemsAlongSeries ) colsRemoved = m_DataFormat.getNumDataItems();

			m_DataRange.shrinkTo(m_DataRange.getRowStart(), m_DataRange.getColStart(), m_DataRange.getRowStop(), m_DataRange.getColStop() - colsRemoved);
		}
		else	// Actually deleting (a) row(s)
		{
			int row = getRow(0, nGroup, true);
			int stopRow = row;

			// The extra loop and stopRow is needed only if the values are spread out
			// along each node (i.e. rather than along the group)
			if( m_bItemsAlongSeries ) stopRow += m_DataFormat.getNumDataItems()-1; // -1 since rows/cols are 0-based

			for (int i = row; i <= stopRow; ++i)
			{
				m_DataStorage.deleteRow(row);
			}

			int rowsRemoved = 1;	// At least one row gets deleted
			if( m_bItemsAlongSeries ) rowsRemoved = m_DataFormat.getNumDataItems();

			m_DataRange.shrinkTo(m_DataRange.getRowStart(), m_DataRange.getColStart(), m_DataRange.getRowStop()-rowsRemoved, m_DataRange.getColStop());
		}
	}

	/**
	 * Reversal is switched off while mapping, so the viewable window is laid out in storage order.
	 * The flags must be restored afterwards, even though this method does so only on normal
	 * return.
	 */
	protected void setViewableDataRange(Perspective perspective)
	{
		int nRows;
		int nCols;
		int rowsPerNode;
		int colsPerNode;

		DataRange drSG = getViewableDataRangeSG(perspective);

		nRows = drSG.getNumRows();
		nCols = drSG.getNumCols();
		int nSeriesStart = drSG.getRowStart();
		int nGroupsStart = drSG.getColStart();
		int nSeriesStop = drSG.getRowStop();
		int nGroupsStop = drSG.getColStop();

		boolean bSR = m_bReverseSeries;
		boolean bGR = m_bReverseGroups;

		m_bReverseGroups = false;
		m_bReverseSeries = false;


		if ( m_bItemsAlongRows )
		{
			rowsPerNode = m_DataFormat.getRowsPerNode();
			colsPerNode = m_DataFormat.getColsPerNode();
		}
		else
		{
			rowsPerNode = m_DataFormat.getColsPerNode();
			colsPerNode = m_DataFormat.getRowsPerNode();
		}

		// Start and stop are node indices; the stop cell is pushed to the node's last row and
		// column.
		int nRowViewStart = getRow(nSeriesStart, nGroupsStart);
		int nColViewStart = getCol(nSeriesStart, nGroupsStart);

		// Row and col stop indices represent *nodes*, so we have to add
		// rowPerNode or colsPerNode in order to be completed

		int nRowViewStop = getRow(nSeriesStop, nGroupsStop) + rowsPerNode - 1;	// subtract one since we're 0 based
		int nColViewStop = getCol(nSeriesStop, nGroupsStop) + colsPerNode - 1;	// subtract one since we're 0 based

		m_bReverseSeries = bSR;
		m_bReverseGroups = bGR;

		// Chop off last row/col if it's out of range

		if ( nRowViewStop > m_DataRange.getRowStop() )
		{
			nRowViewStop = m_DataRange.getRowStop();
		}
		if ( nColViewStop > m_DataRange.getColStop() )
		{
			nColViewStop = m_DataRange.getColStop();
		}

		m_ViewableDataRange = new DataRange(nRowViewStart, nColViewStart, nRowViewStop, nColViewStop );

	}
}
