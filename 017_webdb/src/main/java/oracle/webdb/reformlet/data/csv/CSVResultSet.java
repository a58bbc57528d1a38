/*
 * Exposes CSV lines as a forward-only result set over an ExcelCSVParser. An already-read first
 * line, when given, is served before the parser is read again.
 */
package oracle.webdb.reformlet.data.csv;

import java.sql.SQLException;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.data.DefaultResultSet;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;

public class CSVResultSet extends DefaultResultSet
{
  protected ExcelCSVParser mParser = null;
  protected String[] mFirstLineValues = null;
  protected String[] mLineValues = null;

  public CSVResultSet(CSVDataSourceContext context, DefaultResultSetMetaData metadata,
                      ExcelCSVParser parser, String[] firstLineValues) throws Exception
  {
    super(metadata);
    mParser = parser;
    mFirstLineValues = firstLineValues;
  }

  public boolean next() throws SQLException
  {
    try
    {
      if (mParser == null)
        return false;
      
      // A line read earlier by the caller is returned once and then cleared, so it is not served
      // twice.
      if (mFirstLineValues != null)
      {
        mLineValues = mFirstLineValues;
        mFirstLineValues = null;
        return true;
      }
      
      mLineValues = mParser.getLineValues();
      if (mLineValues == null)
        return false;

      return true;
    }
    catch (Exception ex)
    {
      Reformlet.log(ex.toString());
      throw new SQLException(ex.toString());
    }
  }
  
  public String getString(int columnIndex) throws SQLException
  {
    String rtn = null;
    // Columns are 1-based. An index out of range, or no current row, returns null and sets
    // wasNull; an empty field, which the parser gives as null, leaves wasNull false.
    if (mLineValues != null && columnIndex >= 1 && columnIndex <= mLineValues.length)
    {
      rtn = mLineValues[columnIndex - 1];
      mWasNull = false;
    }
    else
      mWasNull = true;
    
    return rtn;
  }
}
