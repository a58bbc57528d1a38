package oracle.dss.graph.pfj;

import java.io.Serializable;

/**
 * Describes a range of data.
 */
public class DataRange implements Serializable
{
	//
	// Constructors
	//

    /**
     * Constructs an empty DataRange.
     */
	public DataRange()
	{
		// Empty by default: the stop is one less than the start, so getNumRows and getNumCols
		// return 0 and isCellValid is false for every cell.
		m_rowStart = 0;
		m_rowStop = -1;
		m_colStart = 0;
		m_colStop = -1;
	}

    /**
     * Constructs a DataRange from another DataRange.
     *
     * @param dataRange	the DataRange to copy
     */
	public DataRange(DataRange dataRange)
	{
		copy(dataRange);
	}

    /**
     * Constructs a DataRange from its bounds.
     */
	public DataRange(int rowStop, int colStop)
	{
		// The stops are inclusive, so DataRange(3, 1) covers rows 0 to 3 and columns 0 to 1, which
		// is 4 by 2 cells.
		m_rowStart = 0;
		m_rowStop = rowStop;
		m_colStart = 0;
		m_colStop = colStop;
	}

    /**
     * Constructs a DataRange from its bounds.
     */
	public DataRange(int rowStart, int colStart, int rowStop, int colStop)
	{
		m_rowStart = rowStart;
		m_rowStop = rowStop;
		m_colStart = colStart;
		m_colStop = colStop;
	}

	//
	// Operations
	//
    /**
     * Copies a DataRange.
     *
     * @param dataRange	the DataRange to copy
     */
	public void copy(DataRange dataRange)
	{
		m_rowStart = dataRange.getRowStart();
		m_colStart = dataRange.getColStart();
		m_rowStop = dataRange.getRowStop();
		m_colStop = dataRange.getColStop();
	}

    /**
     * Tests this DataRange against the specified object to see if they are equal.
     *
     * @param o the object to compare with
     * @return true if the objects are the same, otherwise false
     */
	public boolean equals(Object o)
	{
		if (!(o instanceof DataRange))
			return false;
		DataRange dataRange = (DataRange) o;
		return (m_rowStart == dataRange.m_rowStart) &&
				(m_colStart == dataRange.m_colStart) &&
				(m_rowStop == dataRange.m_rowStop) &&
				(m_colStop == dataRange.m_colStop);
	}

    /**
     * Extends the range to contain the point specified.
     *
     * @param rowStop	the stopping row
     * @param colStop	the stopping column
     */
	public void extendTo(int rowStop, int colStop)
	{
		// This widens the range to include the point. On an empty range (0 to -1), extending to
		// (2, 5) gives rows 0 to 2 and columns 0 to 5, so cell 0 is always included.
		if (rowStop > m_rowStop)
			m_rowStop = rowStop;
		if (colStop > m_colStop)
			m_colStop = colStop;
		if (rowStop < m_rowStart)
			m_rowStart = rowStop;
		if (colStop < m_colStart)
			m_colStart = colStop;
	}

	/**
     * Shrinks the range to lie within the bounds specified.
     *
	 * @param rowStart	the starting row
	 * @param colStart	the starting column
     * @param rowStop	the stopping row
     * @param colStop	the stopping column
     */
	public void shrinkTo(int rowStart, int colStart, int rowStop, int colStop)
	{
		// Intersects the range with the given bounds. If they do not overlap, the result can have
		// start greater than stop, and the counts become zero or negative.
		if (rowStop < m_rowStop)
			m_rowStop = rowStop;
		if (colStop < m_colStop)
			m_colStop = colStop;
		if (rowStart > m_rowStart)
			m_rowStart = rowStart;
		if (colStart > m_colStart)
			m_colStart = colStart;
	}

    /**
     * Returns the starting column.
     *
	 * @return the start column
     */
	public int getColStart()
	{
		return m_colStart;
	}

    /**
     * Gets the stopping column.
     *
	 * @return the stop column
     */
	public int getColStop()
	{
		return m_colStop;
	}

    /**
     * Gets the number of columns in the range.
     *
     * @return the number of columns
     */
	public int getNumCols()
	{
		// With inclusive ends, start 2 and stop 5 give 4 columns.
		return m_colStop - m_colStart + 1;
	}

    /**
     * Gets the number of rows in the range.
     *
     * @return the number of rows
     */
	public int getNumRows()
	{
		return m_rowStop - m_rowStart + 1;
	}

    /**
     * Gets the starting row.
     *
	 * @return the start row
     */
	public int getRowStart()
	{
		return m_rowStart;
	}

    /**
     * Gets the stopping row.
     *
	 * @return the stop row
     */
	public int getRowStop()
	{
		return m_rowStop;
	}

    /**
     * Tests if a row or column is within the bounds of this range.
     *
	 * @param row						the row to test
	 * @param col						the column to test
     * @return true if the column and row is within range, otherwise false
     */
	public boolean isCellValid(int row, int col)
	{
		return (row >= m_rowStart) &&
				(row <= m_rowStop) &&
				(col >= m_colStart) &&
				(col <= m_colStop);
	}

    /**
     * Gets a hash code for this DataRange.
     *
     * @return a hash code
     */
	public int hashCode()
	{
		// The sum agrees with equals, since equal ranges give equal sums, but distinct ranges
		// often collide: (0,0,1,2) and (1,2,0,0) hash alike.
		return m_rowStart + m_colStart + m_rowStop + m_colStop;
	}

    /**
     * Gets a string representation of this DataRange.
     *
     * @return a string representation
     */
	public String toString()
	{
		return	"(rStart=" + m_rowStart +
				", cStart=" + m_colStart +
				", rStop=" + m_rowStop +
				", cStop=" + m_colStop + ")";
	}
	//
	// Data
	//
	private int m_rowStart;
	private int m_rowStop;
	private int m_colStart;
	private int m_colStop;
}
