package oracle.dss.graph.pfj;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Class for managing graph data. The data can be transferred to this class efficiently as
 * a one dimensional or two dimensional java.lang.Double objects or java.lang.Number objects.
 */
public class DataStorage implements Serializable{

  /**
   * Page 0 is reserved for all data elements defined by the user
   */
  public final static int USER_PAGE = 0;

  /**
   * Page 1 is reserved for use by the plotting engine during perspective transformations.
   * It contains a single bit to signify whether or not a data element is missing and
   * has been tentatively filled in (due to group-block formatting)
   */
  public final static int MISSING_DATA_PAGE = 1;

  /**
   * Grows as cells are written in chunk mode or when setGridSize is called. It shrinks by one row
   * or column on each delete.
   */
  private DataRange m_DataExtents;

  /**
   * Two storage modes. Chunks (tagged with USER_PAGE or MISSING_DATA_PAGE) are used until
   * setGridSize creates m_dataGrid. From then on all reads and writes use the grid, and chunk
   * values are no longer read.
   */
  private Vector m_chunks = new Vector();
  private Object m_dataGrid[][]; // set if its easy to do a entire array.

  /**
   * Constructor to create an empty data storage object.
   */
  public DataStorage() {
    m_DataExtents = new DataRange();
  }

  /**
   * Copy Constructor that creates a new DataStorage repository with identical data.
   *
   * @param source - source DataStorage fromwhich the data should be copied.
   */
  public DataStorage(DataStorage source) {
    // A grid-mode source copies only the grid, so the copy starts with no chunks, including no
    // missing-data flags.
    if (source.m_dataGrid == null) {
      for (Enumeration e = source.m_chunks.elements(); e.hasMoreElements();) {
        DataChunk dc = (DataChunk) e.nextElement();
        DataChunk dcCopy = new DataChunk(dc);
        m_chunks.addElement(dcCopy);
      }
    } else {
      // Each row array is copied, so the rows are not shared with the source.
      m_dataGrid = source.m_dataGrid.clone();
      for (int i = 0; i < m_dataGrid.length; i++) {
        if (m_dataGrid[i] != null) m_dataGrid[i] = m_dataGrid[i].clone();
      }
    }
    m_DataExtents = new DataRange(source.m_DataExtents);
  }


  /**
   * Initializes this object with a matrix of double values.
   *
   * @param dataMatrix - a two dimensional array of doubles (has to be contiguous and uniform)
   */
  public DataStorage(double[][] dataMatrix) {
    this();
    setDataMatrix(dataMatrix);
  }

  /**
   * Initializes this object with a matrix of double values at a given (row, col) offset.
   *
   * @param dataMatrix - a two dimensional array of doubles (has to be contiguous and uniform)
   * @param row - row to set the first element of the dataMatrix
   * @param col - col to set the first element of the dataMatrix
   */
  public DataStorage(double[][] dataMatrix, int row, int col) {
    this();
    setDataMatrix(row, col, dataMatrix);
  }

  /**
   * Initializes this object with rowValues as the specified row.
   *
   * @param rowValues - array of values for the specified row
   * @param row - row to set the rowValues as (col = 0 is default)
   */
  public DataStorage(double[] rowValues, int row) {
    this();
    setDataRow(row, rowValues);
  }

  /**
   * Initializes this object with rowValues as the specified row at the specified col offest.
   *
   * @param rowValues - array of values for the specified row
   * @param row - row to set the rowValues as (col = 0 is default)
   * @param col - col to set as the orignal colum.
   */
  public DataStorage(double[] rowValues, int row, int col) {
    this();
    setDataRow(row, col, rowValues);
  }

  /**
   * Dumps the contents of the user page of the DataStorage object to the System.out
   * stream.
   */
  public void dumpPage() {
    dumpPage(USER_PAGE);
  }
  /**
   * Dumps the contents of this page of the DataStorage object to the System.out
   * stream.
   *
   * @param nPageID - the page from this DataStorage object to be dumped.
   */
  public void dumpPage(int nPageID) {
    // Dump each chunk on the specified page
    for (Enumeration e = m_chunks.elements(); e.hasMoreElements();) {
      DataChunk dc = (DataChunk) e.nextElement();
      if (dc.isOnPage(nPageID))
        dc.dumpChunk();
    }
  }

  /**
   * Returns the DataChunk containing the (row, col) of the specified page or returns null
   * if none of the data chunks cover the (row, col) position.
   *
   * @param nPageID - page of the data chunk
   * @param row - row of the cell that should be in the data chunk
   * @param col - col of the cell that should be in the data chunk
   * @return DataChunk - data chunk that contains the (row, col) cell
   */
  public DataChunk findChunk(int nPageID, int row, int col) {
    // Scan chunks
    int count = m_chunks.size();
    for (int i=0; i<count; i++) {
      DataChunk dc = (DataChunk) m_chunks.elementAt(i);
      if (dc.contains(nPageID, row, col)) {
        // Found it
        return dc;
      }
    }//...for each chunk
    return null;
  }

  /**
   * Returns the Object at the specified (row, col) or throws an assertion if the
   * cell is undefined or null.
   *
   * @param row - row of the cell to get data from
   * @param col - col of the cell to get data from
   * @return Object - returns the value of the cell.
   */
  public Object getData(int row, int col) {
    Object dataValue = null;

    /******************************************/
    /* Ensure that the dataset is defined...  */
    /******************************************/
    PfjAssert.pfjAssert((row >= 0) && (col >= 0));

    // In grid mode an index outside the grid throws ArrayIndexOutOfBoundsException, and a row
    // cleared by deleteRow throws NullPointerException.
    if (m_dataGrid != null) {
      dataValue = m_dataGrid[row][col];
    } else {
      // Retrieve the data element from the chunk.
      DataChunk dc = findChunk(USER_PAGE, row, col);
      if (dc == null) {
        PfjAssert.pfjAssert(dc,
            "Cell Not In Chunk for " + "row = " + row + ", col = " + col);
      }

      dataValue = dc.getData(row, col);
    }
    // Missing cells, including NaN values stored through setData in chunk mode, surface here as
    // AssertionException rather than null. That includes calls through isCellNumeric.
    if (dataValue != null) {
      return dataValue;
    } else {
      // Have to throw an assertion error in order to prevent other
      // RTE's in code that does not handle null values.
      // Example, throws an NPE, but should throw something more descriptive.
      throw new AssertionException("Empty Cell for " + "row = " + row + ", col = " + col);
    }
  }

  /**
   * Returns the raw data as a double value for the specified row and col.
   *
   * @param row - row of the cell to get data from
   * @param col - col of the cell to get data from
   * @return double - the cell's data value as a double type.
   */
  public double getDataAsDouble(int row, int col) {
    double valueAsDouble = 0.0;
    Object dataValue = getData(row, col);

    if (isObjectNumeric(dataValue)) {
      Number dataNumber = (Number)dataValue;
      valueAsDouble = dataNumber.doubleValue();
    } else {
      throw new AssertionException("Cell at " + "row = " + row + ", col = " + col + " is NOT a Number.");
    }

    return valueAsDouble;
  }

  /**
   * Returns the raw data from DataStorage for the specified (row, col)
   * converted into a String.
   *
   * @param row - row of the cell to get data from
   * @param col - col of the cell to get data from
   * @return String - the label as a String
   */
  public String getDataAsString(int row, int col) {
    Object dataValue = getData(row, col);
    if (dataValue != null) {
      return dataValue.toString();
    } else {
      throw new AssertionException("Cell at " + "row = " + row + ", col = " + col + " is NULL");
    }
  }

  /**
   * Returns the DataRange defining the extent of the data.
   *
   * @return DataRange - data range defining the current valid data range.
   */
  public DataRange getDataExtents() {
    return m_DataExtents;
  }

  /**
   * Returns true if the (row, col) cell contains a numeric value.
   *
   * @param row - row of the cell to get data from
   * @param col - col of the cell to get data from
   * @return boolean - true if the cell contains a numeric value.
   */
  public boolean isCellNumeric(int row, int col) {
    // Throws on an empty cell instead of returning false, because getData is called first.
    return isObjectNumeric(getData(row, col));
  }

  /**
   * Returns true if the specified object is a numeric value.
   *
   * @param dataValue - data value that should be tested for whether or not it is a number or not.
   * @return boolean - true if the dataValue is numeric
   */
  public static boolean isObjectNumeric(Object dataValue) {
    // Any Number counts as numeric, including a Double holding NaN stored in grid mode.
    if (dataValue == null) return false;

    boolean isNumeric = false;
    if (dataValue instanceof Number) {
      isNumeric = true;
    }
    return isNumeric;
  }

  /**
   * Sets the data value at a specific (row, col) position.
   *
   * @param row - row of the cell to get data from
   * @param col - col of the cell to get data from
   * @param dataValue - value of the cell (if it is NaN - a "Number" type, it is a missing value)
   */
  public void setData(int row, int col, double dataValue){
    setData(row, col, new Double(dataValue));
  }

  /**
   * Sets the data value at a specific (row, col) position.
   *
   * @param row - row of the cell to get data from
   * @param col - col of the cell to get data from
   * @param dataValue - value of the cell (if it is NaN - a "Number" type, it is a missing value)
   */
  public void setData(int row, int col, Object dataValue) {
    PfjAssert.pfjAssert((row >= 0) && (col >= 0));
    // Negative indices are ignored when the assertion does not throw.
    if ((row < 0) || (col < 0)) return;
    if (m_dataGrid != null) {
      // Grid mode stores the value as given: NaN is kept, the extents are not extended and no
      // missing-data flag is written.
      m_dataGrid[row][col] = dataValue;
    } else {

      // Attempt to find appropriate chunk
      DataChunk dc = findChunk(USER_PAGE, row, col);

      // If this data element is not within an existing chunk,
      // create a new one and add it.
      if (dc == null) {
        // A new chunk is anchored at this cell whenever no existing user-page chunk covers it.
        dc = new DataChunk(USER_PAGE, row, col);
        m_chunks.addElement(dc);
      }

      // Double.NaN is treated as a missing value.
      if ((dataValue instanceof Double) && ((Double)dataValue).isNaN()) {
        dataValue = null;
      }
      // Push data value into the DataChunk.
      dc.setData(row, col, dataValue);

      // Update the extents of the data if it is not a missing element.
      if (dataValue != null) {
        // Missing values do not widen the extents, so a row of NaNs alone does not count as data.
        m_DataExtents.extendTo(row, col);
      }

      // Wipe out any missing value information.
      setFillMissingData(row, col, false);

    }//...if setting data in the multi-chunks.
  }


  /**
   * Deletes a row of data.
   *
   * @param row - row of the cells to delete.
   */
  public void deleteRow(int row){


    int row2;

    if(m_dataGrid != null)

    {
      // Rows shift up by reference, and the grid length is unchanged. The last slot becomes null
      // instead of an empty row, so deleteCol skips it and getData on it throws.
      row2=row;
      //move all rows over 1
      while ((row2+1)<m_dataGrid.length)
      {
        m_dataGrid[row2]=m_dataGrid[row2+1];
        ++row2;
      }
      m_dataGrid[m_dataGrid.length-1]=null;
    }

    else
    {
      // The extents are walked as rows 0..numRows-1 and columns 0..numCols-1. A value moves only
      // when chunks exist for both the source and the target cell, and the missing-data page is
      // not shifted.
      int numRows = m_DataExtents.getNumRows();
      int numCols = m_DataExtents.getNumCols();

      // Scan row
      row2 = row;
      while ((row2+1) < numRows)
      {
        // Move each row after the deleted row up by one.
        for (int col=0; col<numCols; col++)
        {
          DataChunk dc = findChunk(USER_PAGE, row2, col);
          if (dc != null)
          {
            DataChunk dc2 = findChunk(USER_PAGE, row2+1, col);
            if (dc2 != null)
            {
              Object dataValue = dc2.getData(row2+1,col);
              dc.setData(row2,col,dataValue);
            }//end if dc2!=null
          }//end if dc!=null
        }//end for col
        ++row2;
      }//end while


      // Clear the last row.
      for (int col=0; col<numCols; col++)
      {
        DataChunk dc2 = findChunk(USER_PAGE, numRows-1, col);
        if(dc2!=null)
        {
          dc2.setData(numRows-1,col,null);
        }//end if dc2!=null
      }//end for col
    }

    // Shrink the extents to reflect the deleted row
    m_DataExtents.shrinkTo(m_DataExtents.getRowStart(),
                           m_DataExtents.getColStart(),
                           m_DataExtents.getRowStop()-1,
                           m_DataExtents.getColStop());

  }//end deleteRow

  /**
   * Deletes a column of data.
   *
   * @param col - the column of cells to delete.
   */
  public void deleteCol(int col){


    int col2;

    if(m_dataGrid != null)
    {
      for(int y =0; y < m_dataGrid.length; y++)
      {
        // Rows nulled by deleteRow are skipped.
        if(m_dataGrid[y] != null)
        {
          col2=col;
          //move all cols over 1
          while ((col2+1)< m_dataGrid[y].length)
          {
            m_dataGrid[y][col2]=m_dataGrid[y][col2+1];
            ++col2;
          }
          m_dataGrid[y][m_dataGrid[y].length-1]=null;
        }
      }
    }

    else
    {
      // Same walk as deleteRow, over columns: 0..numCols-1, with moves only between existing
      // chunks.
      int numRows = m_DataExtents.getNumRows();
      int numCols = m_DataExtents.getNumCols();

      // Scan col
      col2 = col;
      while ((col2+1) < numCols)
      {
        // Move each col after the deleted col left by one.
        for (int row=0; row<numRows; row++)
        {
          DataChunk dc = findChunk(USER_PAGE,row,col2);
          if (dc != null)
          {
            DataChunk dc2 = findChunk(USER_PAGE,row,col2+1);
            if (dc2 != null)
            {
              Object dataValue = dc2.getData(row,col2+1);
              dc.setData(row,col2,dataValue);
            }//end if dc2!=null
          }//end if dc!=null
        }//end for row
        ++col2;
      }//end while


      // Clear the last col.

      for (int row=0; row<numRows; row++)
      {
        DataChunk dc2 = findChunk(USER_PAGE,row,numCols-1);
        if(dc2!=null)
        {
          dc2.setData(row,numCols-1,null);
        }//end if dc2!=null
      }//end for row
    }

    // Shrink the extents to reflect the deleted col
    m_DataExtents.shrinkTo(m_DataExtents.getRowStart(),
                           m_DataExtents.getColStart(),
                           m_DataExtents.getRowStop(),
                           m_DataExtents.getColStop()-1);

  }//end deleteCol


  /**
   * Sets the data as a matrix of rows and cols with each cell is referenced
   * as dataValues[row][col] where row is the row index and col is the col index.
   *
   * @param dataValues - double array of cell values
   */
  public void setDataMatrix(double[][] dataValues) {
    setDataMatrix(0, 0, dataValues);
  }

  /**
   * Sets the data as a matrix of rows and cols with each cell is referenced
   * as dataValues[row][col] where row is the row index and col is the col index.
   *
   * @param dataValues - Object array of cell values
   */
  public void setDataMatrix(Object[][] dataValues) {
    setDataMatrix(0, 0, dataValues);
  }


  /**
   * Sets the data as a matrix of rows and cols with each cell is referenced
   * as dataValues[row][col] where row is the row index and col is the col index.
   *
   * @param row - starting row of the dataMatrix
   * @param col - starting col of the dataMatrix
   * @param dataValues - double array of cell values
   */
  public void setDataMatrix(int row, int col, double[][] dataValues) {
    int numRows = dataValues.length;
    // The column count comes from the first row. A shorter later row throws
    // ArrayIndexOutOfBoundsException, longer rows are cut off, and an empty matrix throws on
    // dataValues[0]. For example, a 2x2 matrix at (2, 3) fills (2,3), (2,4), (3,3) and (3,4).
    int numCols = dataValues[0].length;

    for (int i=0; i<numRows; i++) {
      for (int j=0; j<numCols; j++) {
        // Set data value offset from the starting row and column.
        setData(row + i, col + j, new Double(dataValues[i][j]));
      }//...for each column
    }//...for each row
  }

  /**
   * Sets the data as a matrix of rows and cols with each cell is referenced
   * as dataValues[row][col] where row is the row index and col is the col index.
   *
   * @param row - starting row of the dataMatrix
   * @param col - starting col of the dataMatrix
   * @param dataValues - Object array of cell values
   */
  public void setDataMatrix(int row, int col, Object[][] dataValues) {
    int numRows = dataValues.length;
    int numCols = dataValues[0].length;

    for (int i=0; i<numRows; i++) {
      for (int j=0; j<numCols; j++) {
        // Set data value offset from the starting row and column.
        setData(row + i, col + j, dataValues[i][j]);
      }//...for each column
    }//...for each row
  }

  /**
   * Sets the row of data values starting from the first value.
   *
   * @param row - row of the data values to be set as the row.
   * @param dataValues - the actual row values.
   */
  public void setDataRow(int row, double[] dataValues) {
    setDataRow(row, 0, dataValues);
  }

  /**
   * Sets the row of data values starting from the first value.
   *
   * @param row - row of the data values to be set as the row.
   * @param dataValues - the actual row values.
   */
  public void setDataRow(int row, Object[] dataValues) {
    setDataRow(row, 0, dataValues);
  }


  /**
   * Sets the row of data values starting from the col.
   *
   * @param row - row of the data values to be set as the row.
   * @param col - starting col to set the first of the dataValues;
   * @param dataValues - the actual row values.
   */
  public void setDataRow(int row, int col, double[] dataValues) {
    int count = dataValues.length;
    for (int i=0; i<count; i++) {
      // Each value is boxed. In chunk mode a NaN element becomes a missing cell.
      setData(row, col + i, new Double(dataValues[i]));
    }
  }


  /**
   * Sets the row of data values starting from the col.
   *
   * @param row - row of the data values to be set as the row.
   * @param col - starting col to set the first of the dataValues;
   * @param dataValues - the actual row values.
   */
  public void setDataRow(int row, int col, Object[] dataValues) {
    int count = dataValues.length;
    for (int i=0; i<count; i++) {
      setData(row, col + i, dataValues[i]);
    }
  }

  /**
   * Indicate to this object whether the specified cell was originally missing data or
   * whether the specified cell is in a state of missing data (whether it was originally
   * empty or expanded to an empty cell.
   *
   * @param row - row of the cell to be set as filled in.
   * @param col - col of the cell to be set as filled in.
   * @param bNowContainsData - whether the cell is now in a state of missing data or not.
   */
  public void setFillMissingData(int row, int col, boolean bNowContainsData) {
    // The flag is always written to a MISSING_DATA_PAGE chunk, even in grid mode, where
    // isMissingDataFilledIn never reads it.
    Boolean bData = bNowContainsData ? Boolean.TRUE : Boolean.FALSE;

    // Attempt to find appropriate chunk
    DataChunk dc = findChunk(MISSING_DATA_PAGE, row, col);

    // If this data element is not within an existing chunk,
    // create a new one and add it.
    if (dc == null) {
      dc = new DataChunk(MISSING_DATA_PAGE, row, col);
      m_chunks.addElement(dc);
    }

    // Push data value into the DataChunk.
    dc.setData(row, col, bData);
  }

  /**
   * Returns whether this cell is currently filled in/in a state of missing data.
   *
   * @param row - row of the cell to be returned as currently missing data.
   * @param col - col of the cell to be returned as currently missing data.
   * @return boolean - whether the cell is now in a state of missing data.
   */
  public boolean isMissingDataFilledIn(int row, int col) {
    PfjAssert.pfjAssert((row >= 0) && (col >= 0));
    // In grid mode every cell reports false.
    if (m_dataGrid != null) return false;
    // Retrieve the data element from the chunk.
    Boolean bData;
    DataChunk dc = findChunk(MISSING_DATA_PAGE, row, col);
    if (dc == null) {
      PfjAssert.pfjAssert(dc,
          "Cell Not In Chunk for " + "row = " + row + ", col = " + col);
    }
    // A cell never written in chunk mode has no flag, and the lookup fails instead of returning
    // false.
    bData = (Boolean)dc.getData(row, col);
    if (bData != null) return bData.booleanValue();
    else {
      throw new AssertionException("Empty Missing Data Cell for " + "row = " + row + ", col = " + col);
    }
  }

  /**
   * Use this if the user is going to eventually want to send in a large grid basically does the work
   * of if you were to do a setDataMatrix but allocates the array in one large block.  So the giant
   * array is never fragmented
   * @param numRows - the number of rows in the array
   * @param numCols - the number of cols in the array
   */
  public void setGridSize(int numRows, int numCols){
    // Switches to grid mode. Values already held in chunks are not copied into the grid. A 3 x 4
    // grid extends the extents to row 2, col 3.
    m_dataGrid = new Object[numRows][numCols];
    m_DataExtents.extendTo(numRows - 1, numCols - 1);
  }
}
