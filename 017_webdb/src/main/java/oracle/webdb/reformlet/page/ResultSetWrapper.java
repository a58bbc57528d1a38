package oracle.webdb.reformlet.page;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.webdb.reformlet.api.data.DefaultResultSet;

/**
 * This class contains a subset of methods extracted from
 * <code>java.sql.ResultSet</code> interface which are implemented
 * as a wrapper of a ResultSet instance that is actually a list of
 * List instance of column data in the given sequence.
 *
 * <p>This class is used as a data bean in ReformletRenderContext.</p>
 */

public class ResultSetWrapper extends DefaultResultSet {


	/**
	 * Constructs a <code>ResultSetWrapper</code> instance using the
	 * specified ResultSet.
	 *
	 * @param rs The ResultSet used to construct before exporting it to the list.
	 * @exception SQLException if a database error occurred.
	 */
	public ResultSetWrapper(ResultSet rs) throws SQLException {
		// Metadata is read before the rows so the column count is known while processing.
		super(rs.getMetaData());
		processResultSet(rs);
	}

	/**
	 * Constructs a <code>ResultSetWrapper</code> of rows that carry no metadata (XML rows): the
	 * columns are those of the metadata given, read by name.
	 */
	public ResultSetWrapper(ResultSet rs, ResultSetMetaData metaData) throws SQLException {
		super(metaData);
		processResultSet(rs);
	}

	/**
	 * Moves the cursor to the previous row in this
	 * <code>ResultSet</code> object.
	 *
	 * @return <code>true</code> if the cursor is on a valid row;
	 * <code>false</code> if there are no more rows
	 */
	public boolean previous() {

		if (mData == null)

			return false;

		// Walks back over rows that fail testCondition until one matches or the start is passed.
		while (mRowIndex - 1 >= 0){

			mRowIndex --;

			mCurrentRow = (List)mData.get(mRowIndex);

			boolean isRowTrue = testCondition();

			if (isRowTrue)

				return true;

			else if (isRowTrue){

				mCurrentRow = null;
				return false;

			}
		}

		// Running past the start leaves no current row; the index stays at the last row checked.
		mCurrentRow = null;
		return false;


	}


	/**
	 * Moves the cursor to the end of
	 * this <code>ResultSet</code> object, just after the
	 * last row.
	 *
	 */
	public void afterLast() {

		// mData is filled in the constructor, so it is non-null whenever these methods are
		// reached.
		mRowIndex = mData.size();
		mCurrentRow = null;

	}

	/**
	 * Moves the cursor to the front of
	 * this <code>ResultSet</code> object, just before the
	 * first row.
	 *
	 */
	public void beforeFirst() {

		mRowIndex = -1;
		mCurrentRow = null;

	}


	/**
	 * Moves the cursor to the first row in
	 * this <code>ResultSet</code> object.
	 *
	 * @return <code>true</code> if the cursor is on a valid row;
	 * <code>false</code> if there are no rows in the result set
	 */
	public boolean first() {

		try {
			beforeFirst();
			return next();
		} catch (SQLException sqle){

			return false;

		}

	}

	/**
	 * Moves the cursor to the last row in
	 * this <code>ResultSet</code> object.
	 *
	 * @return <code>true</code> if the cursor is on a valid row;
	 * <code>false</code> if there are no rows in the result set
	 */
	public boolean last() {

		int size = mData.size();

		if (size > 0) {

			mRowIndex = size - 1;
			mCurrentRow = (List)mData.get(mRowIndex);

			return true;

		} else

			return false;


	}

	/**
	 * To get the total number of rows
	 *
	 * @return count The total number of rows
	 */
	public int getFetchSize() {

		return mData.size();

	}

	/**
	 * Retrieves whether the cursor is after the last row in
	 * this <code>ResultSet</code> object.
	 *
	 * @return <code>true</code> if the cursor is after the last row;
	 * <code>false</code> if the cursor is at any other position
	 */
	public boolean isAfterLast() {

		return mRowIndex >= mData.size();

	}

	/**
	 * Retrieves whether the cursor is before the first row in
	 * this <code>ResultSet</code> object.
	 *
	 * @return <code>true</code> if the cursor is before the first row;
	 * <code>false</code> if the cursor is at any other position
	 */
	public boolean isBeforeFirst() {

		return mRowIndex == -1;

	}

	/**
	 * Retrieves whether the cursor is on the first row of
	 * this <code>ResultSet</code> object.
	 *
	 * @return <code>true</code> if the cursor is on the first row;
	 * <code>false</code> otherwise
	 */
	public boolean isFirst() {

		return mRowIndex == 0;

	}


	/**
	 * Retrieves whether the cursor is on the last row of
	 * this <code>ResultSet</code> object.
	 *
	 * @return <code>true</code> if the cursor is on the last row;
	 * <code>false</code> otherwise
	 */
	public boolean isLast() {

		return mRowIndex == mData.size() - 1;

	}

	/**
	 * Moves the cursor to the given 0-based row index in
	 * this <code>ResultSet</code> object.
	 *
	 * <p>A negative index moves the cursor before the first row;
	 * an index past the last row moves the cursor after the last row.
	 *
	 * @param index the 0-based index of the row to which the
	 * cursor should move
	 * @return true if the cursor is not after the last row
	 */
	public boolean moveToRow(int index){

		// An index at or past the size moves after the last row; anything below -1 is treated the
		// same as -1.
		if (mData.size() > index){

			if (index < 0)

				beforeFirst();

			else {

				mRowIndex = index;
				mCurrentRow = (List)mData.get(mRowIndex);

			}

			return true;

		}  else {

			afterLast();
			return false;

		}

	}

	/**
	 * A private method to export the ResultSet to a List
	 *
	 * @param rs The ResultSet to be exported
	 * @exception SQLException if a database access error occured
	 */
	private void processResultSet(ResultSet rs) throws SQLException {

		try {

			ResultSetMetaData rsmd = getMetaData();

			Object obj = null;
			List l = null;

			mData = new ArrayList();
			// All rows are copied into memory at construction, so the cursor can move freely
			// afterwards.
			while(rs.next()){


				int column = rsmd.getColumnCount();

				l = new ArrayList(column);

				for (int i = 1; i <= column; i++){

					obj = null;
					try {

						// Rows without metadata of their own are read by column name; others by
						// position, and if that fails by column name; a failure there too is passed on.
						obj = rs.getMetaData() != null ? rs.getObject(i) : rs.getObject(rsmd.getColumnName(i));

					} catch (Exception ex){

						// Fall back to lookup by column name
						obj = rs.getObject(rsmd.getColumnName(i));

					}

					l.add(obj);

				}

				mData.add(l);

			}

		} finally {

			// The source ResultSet is always closed, even if copying fails.
			rs.close();

		}

	}

}
