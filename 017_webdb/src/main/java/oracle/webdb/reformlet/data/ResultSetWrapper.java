/*
 * Wraps a JDBC ResultSet so that next() and the typed getters time each call to the wrapped set
 * with System.currentTimeMillis and add the elapsed milliseconds to one running total. next() also
 * counts the rows it moves onto. When it reaches the end, it writes a performance log line with
 * the data source name, that row count and the total time. getString(int) uses the column type
 * from metadata captured at construction to pick a typed getter, turns the value into text, maps
 * SQL NULL to null and logs each value. close() closes the wrapped set and then disposes the data
 * source context, while the members after the JDBC 4 marker forward to the wrapped set without
 * timing.
 */
package oracle.webdb.reformlet.data;

import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.io.InputStream;
import java.sql.NClob;
import java.sql.RowId;
import java.sql.SQLXML;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.data.DataSourceContext;

/**
 * A wrapper class for ResultSet.
 * It will do the following things:
 * <BR>&nbsp;&nbsp;1.Record the time to fetch a record
 * <BR>&nbsp;&nbsp;2.Dispose the datasource after close() is invoked
 */
public class ResultSetWrapper implements ResultSet
{

	/**
	 * The context is kept so next() and getString(int) can name the data source in their log lines
	 * and close() can dispose it; rs may be null, in which case getMetaData() returns null and the
	 * cached metadata stays null.
	 */
	public ResultSetWrapper(DataSourceContext dsCtx, ResultSet rs) throws
			SQLException
	{
		try
		{
			// mRs must be assigned before getMetaData() runs below, since that method reads mRs;
			// with the order swapped the cached metadata would always be null.
			mDsCtx = dsCtx;
			mRs = rs;
			// The metadata is fetched once here and reused by every getString(int) call for the
			// column type and name, so it is not re-read per value and its cost never enters the
			// fetch total.
			mRsMd = getMetaData();
		}
		catch (SQLException se)
		{
			throw se;
		}

	}

	/**
	 * next(), getString(int) and close() all reach the context through this getter rather than the
	 * field.
	 */
	public DataSourceContext getDataSourceContext()
	{
		return mDsCtx;
	}

	public boolean wasNull() throws SQLException
	{
		boolean ret = false;
		try
		{
			long start = System.currentTimeMillis();
			// The answer refers to the last column read from the wrapped set, so it must come
			// right after the getter it checks; getString(int) relies on this after its typed
			// read, and the time of this call is added to the fetch total too.
			ret = mRs.wasNull();
			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		}
		catch (SQLException se)
		{
			throw se;
		}
	}

	public boolean next() throws SQLException
	{
		boolean ret = false;
		try
		{
			// If mRs.next() starts at 1000 ms and returns at 1004 ms, 4 is added to mFetchTime;
			// calls quicker than the system clock's granularity add 0, so many fast reads can sum
			// to less than they really took.
			long start = System.currentTimeMillis();
			// With no wrapped set, ret stays false, so the call acts like the end of data and
			// still logs a summary with zero rows.
			if (mRs != null)
			{
				ret = mRs.next();
			}
			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			// mNumRows counts only rows actually moved onto, so after the first successful call it
			// is 1, the row number getString(int) puts in its log. Three rows mean three true
			// calls and a fourth false call that logs "total: 3 rows".
			if (ret)
			{
				mNumRows++;
			}
			else
			{
				// Every false return logs, so calling next() again after the end writes the same
				// summary again with unchanged totals.
				LogManager.perf("Data Source: " +
						getDataSourceContext().
						getDefinition().getName() +
						" fetch finished, total: " + mNumRows + " rows, " +
						mFetchTime + " msec used.");
			}
			return ret;
		}
		catch (SQLException se)
		{
			throw se;
		}
		catch (Exception e)
		{

			// Non-SQL exceptions, such as a NullPointerException while building the log message
			// when the context or its definition is null, are rethrown as a SQLException built
			// from their toString(), so callers need to catch only SQLException.
			throw new SQLException(e.toString());
		}
	}

	public Object getObject(int index) throws SQLException
	{
		Object obj = null;
		try
		{
			long start = System.currentTimeMillis();
			// This index form is timed like the typed getters; the Class-typed getObject overload
			// near the end is not.
			obj = mRs.getObject( index);
			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return obj;
		}
		catch (SQLException se)
		{
			throw se;
		}
	}

	public ResultSetMetaData getMetaData() throws SQLException
	{
		ResultSetMetaData ret = null;
		try
		{
			// Returns null rather than throwing when there is no wrapped set; this call is not
			// timed.
			if (mRs == null)
			{
				return null;
			} else
			{
				ret = mRs.getMetaData();
			}
		} catch (SQLException se)
		{
			throw se;
		}

		return ret;
	}

	public void close() throws SQLException
	{
		try
		{
			// The wrapped set is closed first; if that throws, the exception propagates and
			// dispose() is not reached, so the context is disposed only after a successful close.
			mRs.close();
			//cleans the DataSourceContext.
			getDataSourceContext().dispose();
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public Date getDate(int columnIndex) throws SQLException
	{
		Date ret = null;
		try
		{
			// getString(int) calls this for DATE columns, which is how its date reads get timed
			// without timing code of its own.
			long start = System.currentTimeMillis();
			ret = mRs.getDate(columnIndex);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}

	}

	public Time getTime(int columnIndex) throws SQLException
	{
		Time ret = null;
		try
		{
			// getString(int) reaches this for TIME columns.
			long start = System.currentTimeMillis();
			ret = mRs.getTime(columnIndex);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public Timestamp getTimestamp(int columnIndex) throws SQLException
	{
		Timestamp ret = null;
		try
		{
			// getString(int) reaches this for TIMESTAMP columns.
			long start = System.currentTimeMillis();
			ret = mRs.getTimestamp(columnIndex);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	/**
	 * Converts the column to text based on its JDBC type, through this class's own typed getters
	 * so their time is counted. Types that are not listed, such as BLOB or ARRAY, leave the
	 * result null.
	 */
	public String getString(int columnIndex) throws SQLException
	{
		String ret = null;

		try
		{
			// The type code comes from the metadata cached in the constructor; a null cache or a
			// bad index lands in the catch blocks below, where a non-SQL exception becomes a
			// SQLException.
			switch (mRsMd.getColumnType(columnIndex))
			{
				case java.sql.Types.CHAR:
				case java.sql.Types.LONGVARCHAR:
				case java.sql.Types.CLOB:
				case java.sql.Types.NCHAR:
				case java.sql.Types.NVARCHAR:
				case java.sql.Types.LONGNVARCHAR:
				case java.sql.Types.NCLOB:
				case java.sql.Types.VARCHAR: {
					// Only the character and CLOB types read text directly, so only this branch
					// times its own call; the other branches go through this class's typed
					// getters, which time themselves.
					long start = System.currentTimeMillis();
					ret = mRs.getString(columnIndex);

					long end = System.currentTimeMillis();
					mFetchTime += end - start;
					break;
				}
				// BigDecimal text keeps the column's scale, so a NUMERIC(5,2) value of 12.5 comes
				// back as "12.50".
				case java.sql.Types.NUMERIC:
				case java.sql.Types.DECIMAL:
					// SQL NULL is mapped to null by the wasNull() check below
					ret = String.valueOf(getBigDecimal(columnIndex));
					break;
				// BIT is read as a boolean, giving "true" or "false"; a SQL NULL also reads as
				// false and is turned into null by the check after the switch.
				case java.sql.Types.BIT:
					ret = (new Boolean(getBoolean(columnIndex))).toString();
					break;
				// TINYINT shares the short read with SMALLINT, so a stored -5 gives "-5" in both
				// cases.
				case java.sql.Types.TINYINT:
					ret = (new Short(getShort(columnIndex))).toString();
					break;
				case java.sql.Types.SMALLINT:
					ret = (new Short(getShort(columnIndex))).toString();
					break;
				// An INTEGER SQL NULL reads as 0 and gives "0" here; the wasNull() check after the
				// switch then replaces it with null.
				case java.sql.Types.INTEGER:
					ret = (new Integer(getInt(columnIndex))).toString();
					break;

				case java.sql.Types.BIGINT:
					ret = (new Long(getLong(columnIndex))).toString();
					break;
				case java.sql.Types.REAL:
					ret = (new Float(getFloat(columnIndex))).toString();
					break;
				// FLOAT columns are read as a double, so the value keeps double precision
				// before it is turned into text.
				case java.sql.Types.FLOAT:
					ret = (new Double(getDouble(columnIndex))).toString();
					break;

				case java.sql.Types.DOUBLE:
					ret = (new Double(getDouble(columnIndex))).toString();
					break;
				case java.sql.Types.DATE: {
					Date date = getDate(columnIndex);
					// toLocaleString() formats in the JVM's default locale and time zone, so the
					// same date can read differently between servers; the null test keeps a
					// missing date from reaching it.
					ret = (date == null) ? null : date.toLocaleString();
					break;
				}
				case java.sql.Types.TIME:
					// String.valueOf yields the text "null" for a missing time, which the check
					// after the switch resets to a real null.
					ret = String.valueOf(getTime(columnIndex));
					break;
				case java.sql.Types.TIMESTAMP:
					ret = String.valueOf(getTimestamp(columnIndex));
					break;
			}

			// The check applies to whatever the branch above last read from the wrapped set, so a
			// typed default such as 0 or false is not returned for a SQL NULL.
			if (wasNull())
			{
				ret = null;
			}
			// The line carries the data source name, the current row number from next() and the
			// column name from the cached metadata; wasNull() is asked again here for the "<null>"
			// marker, and that call adds its own time to the total as well.
			Reformlet.log(0,
					"Data Source: " +
					getDataSourceContext().
					getDefinition().getName() +
					" fecth row[" + mNumRows +
					"] " + " column: " +
					mRsMd.getColumnName(columnIndex) + " = " +
					(wasNull() == true ? "<null>" : ret));
			return ret;
		} catch (SQLException se)
		{
			throw se;
		} catch (Exception e)
		{
			throw new SQLException(e.toString());
		}
	}

	/**
	 * Like the other primitive getters, a SQL NULL reads as 0, so a caller must ask wasNull()
	 * straight after to tell it from a real zero.
	 */
	public long getLong(int columnIndex) throws SQLException
	{
		long ret = 0;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getLong(columnIndex);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public boolean getBoolean(int columnIndex) throws SQLException
	{
		boolean ret = false;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getBoolean(columnIndex);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	/**
	 * Unlike the primitive getters, this returns null for a SQL NULL; getString(int) uses it for
	 * NUMERIC and DECIMAL columns.
	 */
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException
	{
		BigDecimal ret = null;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getBigDecimal(columnIndex);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}

	}

	/**
	 * getString(int) reads both FLOAT and DOUBLE columns through this method.
	 */
	public double getDouble(int columnIndex) throws SQLException
	{
		double ret = 0;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getDouble(columnIndex);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	/**
	 * getString(int) reads REAL columns through this method, so their text carries float
	 * precision.
	 */
	public float getFloat(int columnIndex) throws SQLException
	{
		float ret = 0;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getFloat(columnIndex);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public int getInt(int columnIndex) throws SQLException
	{
		int ret = 0;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getInt(columnIndex);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public short getShort(int columnIndex) throws SQLException
	{
		int ret = 0;
		try
		{
			long start = System.currentTimeMillis();
			// The driver's short is held in an int and cast back, which leaves the value
			// unchanged, e.g. -5 stays -5.
			ret = mRs.getShort(columnIndex);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return (short) ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public String getString(String columnName) throws SQLException
	{
		String ret = null;
		try
		{
			long start = System.currentTimeMillis();
			// Unlike getString(int), this by-name read returns the driver's own text with no
			// type-based conversion, no null mapping and no log line; only its time is counted.
			ret = mRs.getString(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}

	}

	public boolean absolute(int row)
	{
		return false;
	}

	public void afterLast()
	{
	}

	public void beforeFirst()
	{
	}

	public void cancelRowUpdates()
	{
	}

	public void clearWarnings()
	{
	}

	public void deleteRow()
	{
	}

	public int findColumn(String columnName) throws SQLException
	{
		// Forwarded without timing, so column lookups add nothing to the fetch total.
		return mRs.findColumn(columnName);
	}

	public boolean first()
	{
		return false;
	}

	public java.sql.Array getArray(int i)
	{
		return null;
	}

	public Array getArray(String colName)
	{
		return null;
	}

	public java.io.InputStream getAsciiStream(int columnIndex)
	{
		return null;
	}

	public java.io.InputStream getAsciiStream(String columnName)
	{
		return null;
	}

	public BigDecimal getBigDecimal(int columnIndex, int scale)
	{
		return null;
	}

	public BigDecimal getBigDecimal(String columnName) throws SQLException
	{
		BigDecimal ret = null;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getBigDecimal(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public BigDecimal getBigDecimal(String columnName, int scale)
	{
		return null;
	}

	public java.io.InputStream getBinaryStream(int columnIndex)
	{
		return null;
	}

	public java.io.InputStream getBinaryStream(String columnName)
	{
		return null;
	}

	public Blob getBlob(int i)
	{
		return null;
	}

	public Blob getBlob(String colName)
	{
		return null;
	}

	public boolean getBoolean(String columnName) throws SQLException
	{
		boolean ret = false;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getBoolean(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public byte getByte(int columnIndex)
	{
		return -1;
	}

	public byte getByte(String columnName) throws SQLException
	{
		byte ret = 0;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getByte(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public byte[] getBytes(int columnIndex)
	{
		return null;
	}

	public byte[] getBytes(String columnName)
	{
		return null;
	}

	public Reader getCharacterStream(int columnIndex)
	{
		return null;
	}

	public Reader getCharacterStream(String columnName)
	{
		return null;
	}

	public Clob getClob(int i)
	{
		return null;
	}

	public Clob getClob(String colName)
	{
		return null;
	}

	public int getConcurrency()
	{
		return -1;
	}

	public String getCursorName()
	{
		return null;
	}

	public Date getDate(int columnIndex, Calendar cal)
	{
		return null;
	}

	public Date getDate(String columnName) throws SQLException
	{
		Date ret = null;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getDate(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public Date getDate(String columnName, Calendar cal) throws SQLException
	{
		Date ret = null;
		try
		{
			long start = System.currentTimeMillis();
			// The calendar goes to the driver, which by JDBC rules uses it to build the date when
			// the column stores no time zone.
			ret = mRs.getDate(columnName, cal);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public double getDouble(String columnName) throws SQLException
	{
		double ret = 0;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getDouble(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public int getFetchDirection()
	{
		return -1;
	}

	public int getFetchSize()
	{
		return 0;
	}

	public float getFloat(String columnName) throws SQLException
	{
		float ret = 0;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getFloat(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}

	}

	public int getInt(String columnName) throws SQLException
	{
		int ret = 0;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getInt(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public long getLong(String columnName) throws SQLException
	{
		long ret = 0;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getLong(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public Object getObject(int i, Map map)
	{
		return null;
	}

	public Object getObject(String columnName) throws SQLException
	{
		Object ret = null;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getString(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public Object getObject(String colName, Map map)
	{
		return null;
	}

	public Ref getRef(int i)
	{
		return null;
	}

	public Ref getRef(String colName)
	{
		return null;
	}

	public int getRow()
	{
		return 0;
	}

	public short getShort(String columnName) throws SQLException
	{
		int ret = 0;
		try
		{
			long start = System.currentTimeMillis();
			// As in getShort(int), the short passes through an int and is cast back unchanged.
			ret = mRs.getShort(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return (short) ret;
		} catch (SQLException se)
		{
			throw se;
		}

	}

	public Statement getStatement()
	{
		return null;
	}

	public Time getTime(int columnIndex, Calendar cal)
	{
		return null;
	}

	public Time getTime(String columnName) throws SQLException
	{
		Time ret = null;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getTime(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public Time getTime(String columnName, Calendar cal)
	{
		return null;
	}

	public Timestamp getTimestamp(int columnIndex, Calendar cal)
	{
		return null;
	}

	public Timestamp getTimestamp(String columnName) throws SQLException
	{
		Timestamp ret = null;
		try
		{
			long start = System.currentTimeMillis();
			ret = mRs.getTimestamp(columnName);

			long end = System.currentTimeMillis();
			mFetchTime += end - start;
			return ret;
		} catch (SQLException se)
		{
			throw se;
		}
	}

	public Timestamp getTimestamp(String columnName, Calendar cal)
	{
		return null;
	}

	public int getType()
	{
		return 0;
	}

	public java.io.InputStream getUnicodeStream(int columnIndex)
	{
		return null;
	}

	public java.io.InputStream getUnicodeStream(String columnName)
	{
		return null;
	}

	public java.net.URL getURL(int i)
	{
		return null;
	}

	public java.net.URL getURL(String colName)
	{
		return null;
	}

	public java.sql.SQLWarning getWarnings()
	{
		return null;
	}

	public void insertRow()
	{
	}

	public boolean isAfterLast()
	{
		return false;
	}

	public boolean isBeforeFirst()
	{
		return false;
	}

	public boolean isFirst()
	{
		return false;
	}

	public boolean isLast()
	{
		return false;
	}

	public boolean last()
	{
		return false;
	}

	public void moveToCurrentRow()
	{
	}

	public void moveToInsertRow()
	{
	}

	public boolean previous()
	{
		return false;
	}

	public void refreshRow()
	{
	}

	public boolean relative(int rows)
	{
		return false;
	}

	public boolean rowDeleted()
	{
		return false;
	}

	public boolean rowInserted()
	{
		return false;
	}

	public boolean rowUpdated()
	{
		return false;
	}

	public void setFetchDirection(int direction)
	{
	}

	public void setFetchSize(int rows)
	{
	}

	public void updateArray(int columnIndex, Array x)
	{
	}

	public void updateArray(String columnName, Array x)
	{
	}

	public void updateAsciiStream(int columnIndex, java.io.InputStream x,
			int length)
	{
	}

	public void updateAsciiStream(String columnName, java.io.InputStream x,
			int length)
	{
	}

	public void updateBigDecimal(int columnIndex, BigDecimal x)
	{
	}

	public void updateBigDecimal(String columnName, BigDecimal x)
	{
	}

	public void updateBinaryStream(int columnIndex, java.io.InputStream x,
			int length)
	{
	}

	public void updateBinaryStream(String columnName, java.io.InputStream x,
			int length)
	{
	}

	public void updateBlob(int columnIndex, Blob x)
	{
	}

	public void updateBlob(String columnName, Blob x)
	{
	}

	public void updateBoolean(int columnIndex, boolean x)
	{
	}

	public void updateBoolean(String columnName, boolean x)
	{
	}

	public void updateByte(int columnIndex, byte x)
	{
	}

	public void updateByte(String columnName, byte x)
	{
	}

	public void updateBytes(int columnIndex, byte[] x)
	{
	}

	public void updateBytes(String columnName, byte[] x)
	{
	}

	public void updateCharacterStream(int columnIndex, Reader x, int length)
	{
	}

	public void updateCharacterStream(String columnName, Reader reader,
			int length)
	{
	}

	public void updateClob(int columnIndex, Clob x)
	{
	}

	public void updateClob(String columnName, Clob x)
	{
	}

	public void updateDate(int columnIndex, Date x)
	{
	}

	public void updateDate(String columnName, Date x)
	{
	}

	public void updateDouble(int columnIndex, double x)
	{
	}

	public void updateDouble(String columnName, double x)
	{
	}

	public void updateFloat(int columnIndex, float x)
	{
	}

	public void updateFloat(String columnName, float x)
	{
	}

	public void updateInt(int columnIndex, int x)
	{
	}

	public void updateInt(String columnName, int x)
	{
	}

	public void updateLong(int columnIndex, long x)
	{
	}

	public void updateLong(String columnName, long x)
	{
	}

	public void updateNull(int columnIndex)
	{
	}

	public void updateNull(String columnName)
	{
	}

	public void updateObject(int columnIndex, Object x)
	{
	}

	public void updateObject(int columnIndex, Object x, int scale)
	{
	}

	public void updateObject(String columnName, Object x)
	{
	}

	public void updateObject(String columnName, Object x, int scale)
	{
	}

	public void updateRef(int columnIndex, Ref x)
	{
	}

	public void updateRef(String columnName, Ref x)
	{
	}

	public void updateRow()
	{
	}

	public void updateShort(int columnIndex, short x)
	{
	}

	public void updateShort(String columnName, short x)
	{
	}

	public void updateString(int columnIndex, String x)
	{
	}

	public void updateString(String columnName, String x)
	{
	}

	public void updateTime(int columnIndex, Time x)
	{
	}

	public void updateTime(String columnName, Time x)
	{
	}

	public void updateTimestamp(int columnIndex, Timestamp x)
	{
	}

	public void updateTimestamp(String columnName, Timestamp x)
	{
	}

	/**
	 * The wrapped set that every forwarding member reads; next() and getMetaData() test it for
	 * null, while the other members call it directly.
	 */
	private ResultSet mRs;
	/**
	 * Captured once by the constructor; getString(int) reads each column's type and name from it.
	 */
	private ResultSetMetaData mRsMd;

	/**
	 * Named in log lines and disposed by close() after the wrapped set is closed.
	 */
	private DataSourceContext mDsCtx;

	/**
	 * Rows moved onto by next(); it only grows, and it serves as the current row number in
	 * getString(int) log lines.
	 */
	private int mNumRows = 0;
	/**
	 * Milliseconds summed over every timed call on this wrapper across all rows, reported when
	 * next() returns false; if the calls spend 400 ms over 200 rows, the summary reads "total: 200
	 * rows, 400 msec used."
	 */
	private long mFetchTime = 0;

  // JDBC 4 methods of the interface

	public RowId getRowId(int columnIndex) throws SQLException
	{
	  // Unlike the timed getters above, this member and those after it forward straight to the
	  // wrapped set, adding nothing to the fetch time or row count.
	  return mRs.getRowId(columnIndex);
	}

	public RowId getRowId(String columnLabel) throws SQLException
	{
	  return mRs.getRowId(columnLabel);
	}

	public void updateRowId(int columnIndex, RowId x) throws SQLException
	{
	  mRs.updateRowId(columnIndex, x);
	}

	public void updateRowId(String columnLabel, RowId x) throws SQLException
	{
	  mRs.updateRowId(columnLabel, x);
	}

	public int getHoldability() throws SQLException
	{
	  return mRs.getHoldability();
	}

	public boolean isClosed() throws SQLException
	{
	  // Reports the wrapped set's state, which close() changes before disposing the context.
	  return mRs.isClosed();
	}

	public void updateNString(int columnIndex, String nString) throws SQLException
	{
	  mRs.updateNString(columnIndex, nString);
	}

	public void updateNString(String columnLabel, String nString) throws SQLException
	{
	  mRs.updateNString(columnLabel, nString);
	}

	public void updateNClob(int columnIndex, NClob nClob) throws SQLException
	{
	  mRs.updateNClob(columnIndex, nClob);
	}

	public void updateNClob(String columnLabel, NClob nClob) throws SQLException
	{
	  mRs.updateNClob(columnLabel, nClob);
	}

	public NClob getNClob(int columnIndex) throws SQLException
	{
	  return mRs.getNClob(columnIndex);
	}

	public NClob getNClob(String columnLabel) throws SQLException
	{
	  return mRs.getNClob(columnLabel);
	}

	public SQLXML getSQLXML(int columnIndex) throws SQLException
	{
	  return mRs.getSQLXML(columnIndex);
	}

	public SQLXML getSQLXML(String columnLabel) throws SQLException
	{
	  return mRs.getSQLXML(columnLabel);
	}

	public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException
	{
	  mRs.updateSQLXML(columnIndex, xmlObject);
	}

	public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException
	{
	  mRs.updateSQLXML(columnLabel, xmlObject);
	}

	public String getNString(int columnIndex) throws SQLException
	{
	  // Not routed through getString(int), so there is no type-based conversion, null mapping or
	  // value log here.
	  return mRs.getNString(columnIndex);
	}

	public String getNString(String columnLabel) throws SQLException
	{
	  return mRs.getNString(columnLabel);
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException
	{
	  return mRs.getNCharacterStream(columnIndex);
	}

	public Reader getNCharacterStream(String columnLabel) throws SQLException
	{
	  return mRs.getNCharacterStream(columnLabel);
	}

	public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException
	{
	  mRs.updateNCharacterStream(columnIndex, x, length);
	}

	public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException
	{
	  mRs.updateNCharacterStream(columnLabel, reader, length);
	}

	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException
	{
	  mRs.updateAsciiStream(columnIndex, x, length);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException
	{
	  mRs.updateBinaryStream(columnIndex, x, length);
	}

	public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException
	{
	  mRs.updateCharacterStream(columnIndex, x, length);
	}

	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException
	{
	  mRs.updateAsciiStream(columnLabel, x, length);
	}

	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException
	{
	  mRs.updateBinaryStream(columnLabel, x, length);
	}

	public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException
	{
	  mRs.updateCharacterStream(columnLabel, reader, length);
	}

	public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException
	{
	  mRs.updateBlob(columnIndex, inputStream, length);
	}

	public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException
	{
	  mRs.updateBlob(columnLabel, inputStream, length);
	}

	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException
	{
	  mRs.updateClob(columnIndex, reader, length);
	}

	public void updateClob(String columnLabel, Reader reader, long length) throws SQLException
	{
	  mRs.updateClob(columnLabel, reader, length);
	}

	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException
	{
	  mRs.updateNClob(columnIndex, reader, length);
	}

	public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException
	{
	  mRs.updateNClob(columnLabel, reader, length);
	}

	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException
	{
	  mRs.updateNCharacterStream(columnIndex, x);
	}

	public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException
	{
	  mRs.updateNCharacterStream(columnLabel, reader);
	}

	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException
	{
	  mRs.updateAsciiStream(columnIndex, x);
	}

	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException
	{
	  mRs.updateBinaryStream(columnIndex, x);
	}

	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException
	{
	  mRs.updateCharacterStream(columnIndex, x);
	}

	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException
	{
	  mRs.updateAsciiStream(columnLabel, x);
	}

	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException
	{
	  mRs.updateBinaryStream(columnLabel, x);
	}

	public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException
	{
	  mRs.updateCharacterStream(columnLabel, reader);
	}

	public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException
	{
	  mRs.updateBlob(columnIndex, inputStream);
	}

	public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException
	{
	  mRs.updateBlob(columnLabel, inputStream);
	}

	public void updateClob(int columnIndex, Reader reader) throws SQLException
	{
	  mRs.updateClob(columnIndex, reader);
	}

	public void updateClob(String columnLabel, Reader reader) throws SQLException
	{
	  mRs.updateClob(columnLabel, reader);
	}

	public void updateNClob(int columnIndex, Reader reader) throws SQLException
	{
	  mRs.updateNClob(columnIndex, reader);
	}

	public void updateNClob(String columnLabel, Reader reader) throws SQLException
	{
	  mRs.updateNClob(columnLabel, reader);
	}

	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException
	{
	  // Forwarded untimed, unlike getObject(int), so typed object reads do not show in the fetch
	  // total.
	  return mRs.getObject(columnIndex, type);
	}

	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException
	{
	  return mRs.getObject(columnLabel, type);
	}

	public <T> T unwrap(Class<T> iface) throws SQLException
	{
	  // Delegated, so any object returned comes from the wrapped set, and reads made on it bypass
	  // this wrapper's timing and row count.
	  return mRs.unwrap(iface);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
	  // Answers for the wrapped set alone, not for this wrapper.
	  return mRs.isWrapperFor(iface);
	}

}
