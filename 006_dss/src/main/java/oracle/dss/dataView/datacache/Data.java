package oracle.dss.dataView.datacache;

import java.sql.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/** Holds the cached cell values for each supported metadata type, as a
 *  row by column array per type.
 */
public class Data
{
  /**
   * One Object[rows][cols] array per supported metadata type, keyed by the type name.
   */
  protected Dictionary          m_dataDict;
  protected Map         m_map;
  protected int                 m_rows;
  protected int                 m_cols;

  protected static final String CELL     = "Cell";
  protected static final String DATA     = "Data";
  protected static final String DATAMAP  = "DataMap";
  protected static final String DATATYPE = "dtype";
  protected static final String DATE     = "date";
  protected static final String DOUBLE   = "double";
  protected static final String LONG     = "long";
  protected static final String STRING   = "str";

  Data(Map map, int rows, int cols)
  {
    m_map = map;
    m_rows = rows;
    m_cols = cols;
    m_dataDict = new Hashtable();
    // Arrays exist only for the supported map's types. Any other type gets null from getData:
    // getValue then returns null and setValue does nothing.
    Enumeration enumeration = m_map.getSupportedMap().types();
    String entry;
    while (enumeration.hasMoreElements())
    {
      entry = (String) enumeration.nextElement();
      m_dataDict.put(entry, new Object[rows][cols]);
    }
  }

  /** Get the Map that describes this data. */
  public Map getMap()
  {
    return m_map;
  }

  /** Get the value as an Object.
   ** @return The value requested.
   */
  public Object getValue(int row, int column, String metaType) throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    Object[][] data = getData(metaType);
    int rowsArrayLength;
    int colsArrayLength;
    if (data == null)
      return null;
    rowsArrayLength = data.length;
    // Only the upper bound is checked. The exception reports the last valid index, for example 4
    // for 5 rows.
    if ( row >= rowsArrayLength )
      throw new RowOutOfRangeException(row, rowsArrayLength - 1);
    colsArrayLength = data[row].length;
    if ( column >= colsArrayLength )
      throw new ColumnOutOfRangeException(column, colsArrayLength - 1);

    return data[row][column];
  }

  public void setValue(Object value, int row, int column, String metaType) throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    Object[][] data = getData(metaType);
    int rowsLength;
    int colsLength;
    if (data == null)
      return;
    rowsLength = data.length;
    if ( row >= rowsLength )
      throw new RowOutOfRangeException(row, rowsLength - 1);
    colsLength = data[row].length;
    if ( column >= colsLength )
      throw new ColumnOutOfRangeException(column, colsLength - 1);

    data[row][column] = value;
  }

  /** Read the XML data and store it in the given column.
   ** @param xmlNode where the XML data is stored.
   ** @param col the column in which the data is stored
   */
  public void readDataFromXML(ContainerNode xmlNode, int col)
  {
    // Get the value datatype property.  Default is 'double'.
    String defaultDataType = DOUBLE;
    // The column-level dtype, default double, applies to every cell that lacks its own dtype.
    PropertyNode property = xmlNode.getProperty(DATATYPE);
    if (property != null)
      defaultDataType = property.getValueAsString();

    Object value;
    String dataType;

    //This loops through the xml for each row in a column
    Enumeration enumeration = xmlNode.getContainedObject(CELL); 
    int rowCount = 0;
    while (enumeration.hasMoreElements())
    {
      dataType = defaultDataType;
      ObjectNode cellNode = (ObjectNode)enumeration.nextElement();
      PropertyNode dataTypeProp = cellNode.getProperty(DATATYPE);
      if (dataTypeProp != null)
        dataType = dataTypeProp.getValueAsString();

      Enumeration typeEnum = m_map.types();
      while (typeEnum.hasMoreElements())
      {
	    String metaType = (String )typeEnum.nextElement();
        Object[][] data = getData(metaType);
        // Get the specific typed data.
        value = m_map.readDataFromXML(cellNode, metaType);

        // If we got data, set it, performing casting if neccessary.
        if (value != null && data != null && rowCount < data.length && col < data[rowCount].length)
        {
          // Only dataUnformatted is converted by dtype; str values stay as read. Text that does
          // not parse throws NumberFormatException, or IllegalArgumentException for a date not in
          // yyyy-mm-dd form.
          if (metaType.equals("dataUnformatted"))
          {
            String valueString = value.toString();
            if (dataType.equals(DOUBLE))
              value = new Double(valueString);
            else if (dataType.equals(LONG))
              value = new Long(valueString);
            else if (dataType.equals(DATE))
              value = java.sql.Date.valueOf(valueString);
          }
          else if (metaType.equals("dataGroupSort"))
          {
            value = new Integer(value.toString());
          }
          else if (metaType.equals("dataIsTotal"))
          {
            value = new Boolean(value.toString());
          }

          data[rowCount][col] = value;
        }
      }
      // Advances for every cell, even one with no value, so rows stay aligned with cell order.
      rowCount++;
    }
  }

  /** Add the data to the XMLTag.
   ** @param xmlNode where the column data is stored
   ** @param col the column from which to store the data
   */
  public void addDataToXML(ContainerNode xmlNode, int col)
  {
    String columnType = null;
    String metaType;
    String dataTypeString = null;
    Object value;

    // The column type is the type of the first non-null dataUnformatted value. It stays null if
    // there is none.
    if (m_map.getSupportedMap().contains("dataUnformatted"))
    {
      for (int row = 0; row < m_rows; row++)
      {
        try
        {
          value = getValue(row, col, "dataUnformatted");
          columnType = getDataType(value);
        }
        catch (RowOutOfRangeException rore) {}
        catch (ColumnOutOfRangeException cole) {}

        if (columnType != null)
          break;
      }
    }

    // The reference comparison holds because getDataType only returns these constants. double is
    // not written because the reader already defaults to it.
    if (columnType != null && columnType != DOUBLE)
      xmlNode.addProperty(DATATYPE, columnType);

    for (int row = 0; row < m_rows; row++)
    {
      ObjectNode cellXMLNode = new ObjectNode(CELL);
      Enumeration enumeration = m_map.types();
      while (enumeration.hasMoreElements())
      {
        metaType = (String) enumeration.nextElement();
        value = null;
        try
        {
          value = getValue(row, col, metaType);
        }
        catch (RowOutOfRangeException rore) {}
        catch (ColumnOutOfRangeException cole) {}

        // Mark cells whose data type differs from the column's.
        if ( value != null )
        {
          if (metaType.equals("dataUnformatted"))
          {
            dataTypeString = getDataType(value);
            // A cell gets its own dtype only when it differs from the column's type.
            // readDataFromXML applies that dtype to the cell when reading it back.
            if (columnType != dataTypeString)
              cellXMLNode.addProperty(DATATYPE, dataTypeString);
          }
        }
        // Written for every type, including null values, so each cell carries an entry per type.
        m_map.addDataToXML(cellXMLNode, metaType, value);
      }
      xmlNode.addContainedObject(cellXMLNode);
    }
  }

  /** Fill the cached data with the values of the given DataAccess.
   *  @param dataAccess The {@link oracle.dss.util.DataAccess
   *              <code> DataAccess </code>} object to initialize
   *              the data source.
   */
  public void initializeDataSource(DataAccess dataAccess)
  {
    Enumeration enumeration = m_map.types();
    while (enumeration.hasMoreElements())
    {
      String metaType = (String) enumeration.nextElement();
      Object[][] data = getData(metaType);
      if (data == null)
        continue;
      for (int i=0; i<m_rows; i++)
        for (int j=0; j<m_cols; j++)
        {
          try
          {
            // Cells the DataAccess reports as out of range stay null.
            data[i][j] = dataAccess.getValue(i, j, metaType);
          }
          catch (RowOutOfRangeException rore) {}
          catch (ColumnOutOfRangeException cole) {}
        }
    }
  }

  /** This method is used to discover the data type of a particular piece of data.
   *  @param dataObj the Object whose data type is being discovered
   */
  private static String getDataType(Object dataObj)
  {
    String result = null;

    if (dataObj == null)
      return null;

    // Float is written as double, and Integer and Short as long. Values of other types, including
    // Boolean, fall through to str.
    if (dataObj instanceof Double || dataObj instanceof Float)
    {
      result = DOUBLE;
    }

    else if (dataObj instanceof Integer ||
             dataObj instanceof Long ||
             dataObj instanceof Short)
    {
      result = LONG;
    }

    else if (dataObj instanceof Date)
    {
      result = DATE;
    }

    else
    {
      result = STRING;
    }
    return result;

  }

  private Object[][] getData(String key)
  {
    return (Object[][])m_dataDict.get(key);
  }
}
