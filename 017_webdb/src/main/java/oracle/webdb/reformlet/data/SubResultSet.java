package oracle.webdb.reformlet.data;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.api.data.DefaultResultSet;

/**
 * A subclass of DefaultResultSet that returns a page of rows from
 * an underlying ResultSet.
 */
public class SubResultSet extends DefaultResultSet
{
	/**
	 * The skip to startRow happens now, in the constructor, so the wrapped set is already
	 * positioned before the first next().
	 */
	public SubResultSet (ResultSet rs, ResultSetMetaData rsMeta,int startRow,
			int numRows) throws ReformletException
	{
		super(rsMeta);
		mResultSet = rs;
		mStartRow = startRow;
		mNumRows = numRows;
		mResultSetMetaData = rsMeta;
		pageResultSet(rs, startRow,numRows);
	}

	/**
	 * Returns the meta data passed to the constructor.
	 */
	public ResultSetMetaData getMetaData()
	{
		return mResultSetMetaData;
	}

	/**
	 * For returning one row each time, and meanwhile checking whether
	 * we have returned maximum number of rows required.
	 */
	public boolean next() throws SQLException
	{
		// This stops after numRows rows even if more remain. With numRows 0 or negative, no row is
		// ever returned.
		if (mRowCount >= mNumRows)
			return false;

		boolean b = mResultSet.next();
		if (b)
			mRowCount++;

		return b;
	}

	/**
	 * Fetches a string by column name; returns null on error.
	 * @param colName - the column name.
	 */
	public String getString(String colName)
	{
		try
		{
			return mResultSet.getString(colName);
		}
		catch (SQLException sqe)
		{
			Reformlet.logError("Error in getting the data in getString(col)",
					sqe);
			return null;
		}
	}

	/**
	 * Fetches an object by column name; returns null on error.
	 * @param colName - the column name.
	 */
	public Object getObject(String colName)
	{
		try
		{
			return mResultSet.getObject(colName);
		}
		catch (SQLException sqe)
		{
			Reformlet.logError("Error in getting the data in getObject(col)",
					sqe);
			return null;
		}
	}
	
	/**
	 * Paging the resultset in order to return the current page
	 * records as required.
	 * @param rs- resultset to be paged
	 * @param startRow- the first row to be returned
	 * @param numRows- the number of rows to be returned
	 * */
	public ResultSet pageResultSet(ResultSet rs, int startRow, int numRows)
	throws ReformletException
	{		
		// This is where the set is moved so that the next call to next() lands on startRow. For
		// example, with startRow 3, two rows are consumed.
		Reformlet.checkTrue(rs != null);
		
		int rowCount = 1;
		boolean endOfResultSet = true;
		mRowCount = 0;
		
		// Rows are 1-based, so a startRow of 1 or lower needs no skipping. A value below 1 returns
		// at once and skips nothing.
		if (startRow == 1)
		{
			return rs;
		}
		try
		{
			//Reach the starting row
			while (rs.next())
			{
				// The loop stops as soon as the row just before startRow has been consumed. If the
				// data runs out first, the result is null and mResultSet is left exhausted.
				if (rowCount >= startRow - 1)
				{
					endOfResultSet = false;
					break;
				}
				rowCount++;				
			}
		}
		catch (SQLException ex)
		{
			throw new ReformletException (ex.getMessage());
		}
		if (endOfResultSet)//return empty data set
		{
			return null;
		}
		else
		{				
			return rs;
		}		
	}
	
	private ResultSet mResultSet = null;
	private int mNumRows = 0;
	private int mStartRow = 0;
	private int mRowCount = 0;
	private ResultSetMetaData mResultSetMetaData = null;
}
