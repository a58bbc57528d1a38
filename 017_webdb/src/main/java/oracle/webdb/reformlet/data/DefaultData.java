/*
 * Base for a data source that serves as its own result set and metadata: the constructor passes
 * null to DefaultResultSet and sets mMetaData to this object. A subclass sizes and names the
 * columns with setNumColumnNames and setColumnName, and maps names to 0-based indexes with
 * setColumnIndex. It fills each row with resetColumnValues and then setColumnValue, both of which
 * write the inherited mCurrentRow. The metadata describes every column as a read-only, nullable
 * VARCHAR of display size 255, whose table name is the data name.
 */
package oracle.webdb.reformlet.data;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.api.data.DefaultResultSet;

/**
 * Base of a data source that is its own result set and metadata: subclasses name the columns
 * (setNumColumnNames, setColumnName, setColumnIndex) and fill the current row's values
 * (resetColumnValues, setColumnValue); all columns are text.
 */
public abstract class DefaultData extends DefaultResultSet implements Data, PluginResultSetMetaData
{
  private final String mDataName;
  private String[] mColumnNames;
  /**
   * Width of each fresh row built by resetColumnValues. It is set apart from the name count, so
   * the two can differ.
   */
  private int mNumColumnValues;
  /**
   * Maps a name to its 0-based index by exact, case-sensitive key; a name set twice keeps the last
   * index.
   */
  private final Map mColumnIndexMap = new HashMap();

  public DefaultData(String dataName) throws ReformletException
  {
    super(null);
    mMetaData = this;
    mDataName = dataName;
  }

  public String getDataName()
  {
    return mDataName;
  }

  protected String[] getColumnNames()
  {
    return mColumnNames;
  }

  protected void setNumColumnNames(int n)
  {
    // Makes a new array of n nulls and discards earlier names; getColumnCount returns n at once,
    // so setColumnName should follow.
    mColumnNames = new String[n];
  }

  protected void setNumColumnValues(int n)
  {
    mNumColumnValues = n;
  }

  protected void setColumnName(int index, String name)
  {
    mColumnNames[index] = name;
  }

  protected void resetColumnIndexMap()
  {
    mColumnIndexMap.clear();
  }

  protected void setColumnIndex(String name, int index)
  {
    // The index is stored as given, with no check against the name array.
    mColumnIndexMap.put(name, new Integer(index));
  }

  /** The 0-based index of the named column, -1 if there is none. */
  protected int getColumnIndex(String name)
  {
    Integer i = (Integer)mColumnIndexMap.get(name);
    return i == null ? -1 : i.intValue();
  }

  protected void resetColumnValues()
  {
    // Builds a list of mNumColumnValues nulls, so set works for indexes 0 to n-1; with n of 0,
    // every setColumnValue throws IndexOutOfBoundsException.
    mCurrentRow = new ArrayList(Arrays.asList(new Object[mNumColumnValues]));
  }

  /** Sets a value of the current row (0-based index). */
  protected void setColumnValue(int index, Object value)
  {
    // Builds the first row lazily. Later rows keep the previous values unless resetColumnValues is
    // called first.
    if (mCurrentRow == null)
      resetColumnValues();
    mCurrentRow.set(index, value);
  }

  // PluginResultSetMetaData

  public int getSortOrder(int column) throws PluginException
  {
    return SORT_NONE;
  }

  public int sortColumnOf(int column) throws PluginException
  {
    // Each column sorts by itself.
    return column;
  }

  public int getColumnCount() throws SQLException
  {
    return mColumnNames == null ? 0 : mColumnNames.length;
  }

  public String getColumnName(int column) throws SQLException
  {
    // Metadata indexes are 1-based as in JDBC: with 3 names, columns 1 to 3 map to array slots 0
    // to 2, while 0 or 4 throws.
    if (column < 1 || column > getColumnCount())
      throw new SQLException("Column index out of bound.");
    return mColumnNames[column - 1];
  }

  public String getColumnLabel(int column) throws SQLException { return getColumnName(column); }
  public boolean isAutoIncrement(int column) { return false; }
  public boolean isCaseSensitive(int column) { return true; }
  public boolean isSearchable(int column) { return true; }
  public boolean isCurrency(int column) { return false; }
  public int isNullable(int column) { return columnNullable; }
  public boolean isSigned(int column) { return false; }
  public int getColumnDisplaySize(int column) { return 255; }
  public String getSchemaName(int column) { return ""; }
  public int getPrecision(int column) { return 0; }
  public int getScale(int column) { return 0; }
  /**
   * A null data name is reported as an empty string.
   */
  public String getTableName(int column) { return mDataName == null ? "" : mDataName; }
  public String getCatalogName(int column) { return ""; }
  public int getColumnType(int column) { return Types.VARCHAR; }
  public String getColumnTypeName(int column) { return "VARCHAR"; }
  public boolean isReadOnly(int column) { return true; }
  public boolean isWritable(int column) { return false; }
  public boolean isDefinitelyWritable(int column) { return false; }
  public String getColumnClassName(int column) { return String.class.getName(); }
}
