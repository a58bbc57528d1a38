/*
 * Supplies a small fixed table of sample numbers to a Graph through both the cube and the
 * relational data director interfaces, and returns itself as each director. setSampleDataSource
 * reads the graph's type and picks one of the built-in arrays with row and column counts for it.
 * It copies that block into cellData along with localized group and series labels. getEdgeExtent
 * reruns it, so a changed graph type is picked up the next time extents are read. The data has
 * three edges (0 columns, 1 rows, 2 pages) and two pages; reads on the second page add 10 to every
 * cell, and a single registered listener is told of page changes, outline requests and locale
 * changes.
 */
package oracle.dss.graph;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataException;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The SampleDataSource class provides a sample source of dummy data for a
 * Graph. The data shown depends on the graph type of the Graph.
 */
public class SampleDataSource extends DataAccessAdapter
  implements CubeDataDirector, CubeDataAccess,
  RelationalDataDirector, RelationalDataAccess,
  DataSource
{
  /**
   * Five rows by two columns, used whole by the graph types in the 17 to 58 group of
   * setSampleDataSource.
   */
  protected double [][] defaultData1 =
                         { {  42.0, 34.0  },
                           {  55.0, 30.0  },
                           {  36.0, 50.0  },
                           {  22.0, 46.0  },
                           {  25.0, 18.0  } };
  
  /**
   * One row of 15 values, read as 5 groups of 3 consecutive columns that initGroups5_3 labels.
   */
  protected double [][] highLowCloseData =
    {{75, 45, 55, 80, 60, 68, 58,					
      38, 48, 65, 50, 55, 25,
      10, 18}};
  
  /**
   * One row of 20 values, read as 5 groups of 4 consecutive columns; the fourth value of each
   * group is far larger than the other three.
   */
  protected double [][] highLowCloseVolumeData =
    {{65.0, 45.0, 40.0, 15000.0, 70, 50, 53, 14000, 63, 35, 45, 13000, 75, 53, 60, 16000, 25, 10, 15, 17000}};
           
  /**
   * One row of 20 values, split by initGroups5_4 into 5 groups of 4 columns.
   */
  protected double [][] openHiLoCloseData =
    {{47, 65, 43, 51, 65, 80, 55,
      60, 45, 45, 30, 34, 75,
      77, 45, 71, 85, 85, 65, 76}};
  
  /**
   * One row of 25 values, 5 groups of 5 columns that match initGroups5_5.
   */
  protected double [][] openHiLoCloseVolumeData =
    {{37, 55, 33, 53, 13000,  // open,hi,low,close,volume
      55, 77, 45, 75, 14000,
      25, 50, 23, 45, 15000,
      65, 87, 55, 85, 11000,
      45, 75, 43, 66, 10000}};
  
  /**
   * One row of 10 values, 5 groups of 2 columns that match initGroups5_2.
   */
  protected double [][] openCloseData =
                         { {  52.0, 70.0, 60.0, 80.0,
                              65.0, 85.0, 55.0, 70.0,
                              58.0, 70.0 } };
  
  /**
   * One row of 15 values, 5 groups of 3 columns; it shares the initGroups5_3 labels with
   * highLowCloseData.
   */
  protected double [][] openCloseVolumeData =
    { {  32.0, 60.0, 13000.0,
         40.0, 60.0, 11000.0,
         45.0, 65.0, 14000.0,
         35.0, 55.0, 15000.0,
         38.0, 58.0,  9000.0,
         }};
    
  /**
   * Four rows of nine values; types 89 to 92 use all 4 rows and 9 columns.
   */
  protected double [][] bubbleData =
                         { { 15, 25,  5, 25, 30, 12, 25, 45, 12 },
                           { 15, 15,  8, 20, 35, 14, 40, 55, 35 },
                           { 10, 10,  8, 18, 55, 10, 40, 50, 18 },
                           {  8, 20,  6, 11, 30,  8, 30, 40, 15 } };

  /**
   * Four rows of six values, used whole by graph types 61 to 65.
   */
  protected double [][] scatterPolarData =
                         { { 15, 15, 25, 43, 25, 25 },
                           { 25, 15, 55, 45, 57, 47 },
                           { 17, 36, 32, 52, 26, 28 },
                           { 38, 22, 43, 43, 58, 36 } };

  /**
   * A single descending row of five values, used by graph type 102.
   */
  protected double [][] paretoData =
                         { { 55.0, 43.0, 32.0, 21.0, 9.0 } };

  /**
   * Three rows of eight values; graph type 12 reads only the first 5 columns.
   */
  protected double [][] threedSurfaceData =
                         { { 42.0, 50.0, 38.0, 46.0, 55.0, 35.0, 32.0, 45.0 },
                           { 26.0, 34.0, 22.0, 30.0, 38.0, 40.0, 25.0, 30.0 },
                           { 10.0, 18.0,  6.0, 14.0, 18.0,  9.0, 19.0, 20.0 } };

  /**
   * Three rows of six values; graph types 6 and 7 read only the first 4 columns.
   */
  protected double [][] threedAreaRibbonData =
                         { { 42.0, 50.0, 38.0, 46.0, 55.0, 40.0 },
                           { 26.0, 34.0, 22.0, 30.0, 40.0, 28.0 },
                           { 10.0, 18.0,  6.0, 14.0, 20.0, 13.0 } };

  /**
   * Five rows of five values; some types read all of it, while types 45, 46, 52 and 53 read only
   * its top-left 2 by 4 block.
   */
  protected double [][] lineData =
                         { { 74.0, 62.0, 70.0, 76.0, 66.0 },
                           { 50.0, 38.0, 46.0, 54.0, 42.0 },
                           { 34.0, 22.0, 30.0, 32.0, 26.0 },
                           { 18.0,  6.0, 14.0, 22.0, 10.0 },
                           {  3.0,  2.0,  3.0,  3.0,  2.0 } };

  /**
   * Three rows of four values, used by the default case and, cut to its first 2 rows, by the 21 to
   * 39 group.
   */
  protected double [][] defaultData2 =
                         { { 42.0, 50.0, 38.0, 46.0 }, 
                           { 26.0, 34.0, 22.0, 30.0 }, 
                           { 10.0, 18.0,  6.0, 14.0 } };

  /**
   * Only one listener is kept, and adding another replaces it; changeEdgeCurrentSlice and
   * setOutline call it without checking for null.
   */
  protected DataDirectorListener listener;

  /**
   * Sizes of edges 1 and 0 as returned by getEdgeExtent. They bound the range checks in getValue,
   * setValue and getSliceLabel, and they may be smaller than the chosen array.
   */
  protected int rowCount;
  protected int columnCount;
  /**
   * Set to 2 by the constructor; currentPage stays within 0 to pageCount-1 and decides whether
   * getValue adds 10.
   */
  protected int pageCount;
  protected int currentPage;
  /**
   * Indexed [row][column]. populateCellData rebuilds it as Double objects each time
   * setSampleDataSource gets past its early return, which replaces any values stored through
   * setValue.
   */
  private Object [][] cellData;
  protected String [] rowLabels;
  protected String [] columnLabels;
  protected String [] pageLabels;

  /**
   * Stays null until setLocale is called, because the constructor loads the bundles from the
   * graph's locale without storing it.
   */
  private Locale loc;
  /**
   * rBundle supplies the group and series names; rBundle1 supplies the page word and the dimension
   * name patterns.
   */
  protected ResourceBundle rBundle;
  protected ResourceBundle rBundle1;
  protected Graph m_graph;
  /**
   * Graph type that the current cellData was built for. It starts at -1, so the first
   * setSampleDataSource call rebuilds unless the graph itself reports -1.
   */
  protected int m_graphType = -1;
  /**
   * The array picked for the current graph type; populateCellData copies its top-left block.
   */
  protected double [][] defaultDataCommon;  //Used in switch statement below
  /**
   * The 25 slots match the widest case, 25 columns for types 71 and 83; the 5 series slots below
   * match the largest rowCount.
   */
  protected String [] strGroupArray = new String[25];
  protected String [] strSeriesArray = new String[ 5 ];
  /**
   * These MessageFormat patterns, like the page labels, are read from rBundle1 only in the
   * constructor, so setLocale does not refresh them.
   */
  private String baseEdgeDim;                        
  private String baseDim;
  private String basePageMem;
  private String strPage;
  /**
   * Set by setLocale to force one rebuild even when the graph type is unchanged; it is cleared
   * after the listener has been told.
   */
  private boolean localeChanged;

  /**
   * Creates a SampleDataSource. 
   *
   * @param graph  The Graph that will be used with this SampleDataSource
   *               and for which this data source will provide data
   */
  public SampleDataSource( Graph graph )
  {
    // The bundles must be loaded before the strings below are read from rBundle1.
    updateResourceBundle(graph.getLocale());
    m_graph = graph;
    strPage = rBundle1.getString( "Page" );
    baseEdgeDim = rBundle1.getString( "LDSEdgeDim" );
    baseDim = rBundle1.getString( "LDSDim" );
    basePageMem = rBundle1.getString( "LDSPageMem" );
    // Two pages, each labelled with the bundle's "Page" text followed by a space and 1 or 2.
    pageCount = 2;
    currentPage = 0;
    pageLabels = new String[ pageCount ];
    for( int i=0; i < pageCount; i++ )
    {
      Integer num = new Integer( i+1 );
      pageLabels[i] = new StringBuffer(strPage).append(" ").
        append(num.toString()).toString();
    }
    // Builds the first data set; m_graph must already be assigned, because the graph type is read
    // from it.
    setSampleDataSource();
  }

 
  /**
   * Sets the locale used for internationalization. 
   *
   * @param locale The locale in which the SampleDataSource should be displayed.
   */
  public void setLocale(Locale locale)
  {
    // The new bundles feed the group and series names; localeChanged makes setSampleDataSource
    // rebuild and notify the listener even though the graph type has not changed.
    loc = locale;
    updateResourceBundle(loc);
    localeChanged = true;
    setSampleDataSource();
  }

  public Locale getLocale()
  {
    return loc;
  }

  protected void updateResourceBundle(Locale locale)
  {
    // A null locale loads the bundles for the JVM's default locale.
    if( locale != null) 
    {
        rBundle = ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle", locale);
        rBundle1 = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle", locale);
    }  
    else 
    {   // the locale is set to null when set locale is called back with null
        rBundle = ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle");
        rBundle1 = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle");
    }
  }

  /**
   * Copies the top-left block of length rows by count columns, boxing each number. For example,
   * count 4 and length 2 on lineData give rows {74,62,70,76} and {50,38,46,54}. The array needs at
   * least length rows of count values each, or an ArrayIndexOutOfBoundsException follows.
   */
  public void populateCellData(int count, int length, double[][] defaultDataArray )
  {
    cellData = new Object[length][count];
    for( int j = 0; j < length; j++)
      for( int i = 0; i < count; i++)
        cellData[j][i] = new Double( defaultDataArray[j][i] );
  }
  
  /**
   * Takes the first count series names, so count must not exceed the 5 slots of strSeriesArray;
   * the entries are whatever the last initGroupAndSeriesArrays call stored there.
   */
  protected void populateRowLabels( int count)
    {      
	    rowLabels = new String[ count ];
	    for( int i = 0; i < count; i++ )
	    {
	      rowLabels[i] = strSeriesArray[i];
	    }      
    }

  
  /**
   * Takes the first count group names, so financial types get repeated labels such as A, A, B, B
   * from initGroups5_2.
   */
  protected void populateColumnLabels( int count )
    {      
	    columnLabels = new String[ count ];
	    for( int i = 0; i < count; i++ )
	    {
	      columnLabels[i] = strGroupArray[i];
	    }
    }
  


  /**
   * Returns a CubeDataDirector  for the SampleDataSource
   */
  public CubeDataDirector createCubeDataDirector()
  {
    // The source is its own director, so both director kinds share currentPage, cellData and the
    // listener.
    return this;
  }

  /**
   * Returns a RelationalDataDirector  for the SampleDataSource
   */
  public RelationalDataDirector createRelationalDataDirector()
  {
    return this;
  }

  /**
   * Adds the specified DataDirectorListener to this SampleDataSource
   *
   * @param listener Listens for DataDirectorEvents
   */
  public void addDataDirectorListener(DataDirectorListener listener )
  {
    // Replaces any earlier listener and at once tells the new one that data is available; a null
    // argument throws a NullPointerException here.
    this.listener = listener;
    this.listener.viewDataAvailable( new DataAvailableEvent(this,this));
  }

  /**
   * Removes the specified DataDirectorListener from this SampleDataSource
   *
   * @param listener Listens for DataDirectorEvents
   */
  public void removeDataDirectorListener( DataDirectorListener listener )
  {
    // Compares by identity, so a listener other than the current one is ignored.
    if( this.listener == listener )
      this.listener = null;
  }

  /**
   * This method is defined by the CubeDataDirector interface. Sets the specified
   * slice on the specified edge of the data
   */
  public boolean changeEdgeCurrentSlice(int edge, int slice) throws
    DataDirectorException, SliceOutOfRangeException, EdgeOutOfRangeException
  {
    // The edge is not checked: slice 1 moves to the second page and slice 0 to the first, and each
    // fires viewDataChanged with different flags. Other slice numbers change nothing but still
    // return true. A listener must be registered, or the notification throws a
    // NullPointerException.
    if( slice == 1 )  // page2
    {
      currentPage = 1;
      listener.viewDataChanged( new DataChangedEvent( this, this, true, true, 
                                                      true, true ));
    }
    else if( slice == 0 )
    {
      currentPage = 0;
      listener.viewDataChanged( new DataChangedEvent( this, this, true, false, 
                                                      false, true ));
    }
    return true;
  }

  /**
   * This method is defined by the RelationalDataDirector interface. Sets the 
   * hierarchical position of the current member on the specified layer of the
   * specified edge of the data
   */
  public boolean changeEdgeCurrentHPos( int edge, int[] hpos, int layer )
    throws DataDirectorException, SliceOutOfRangeException,
           LayerOutOfRangeException, EdgeOutOfRangeException
    {
      // Uses the entry at index layer as the page slice. Any exception, such as from a null or
      // short array or a missing listener, becomes false.
      try
      { 
        return changeEdgeCurrentSlice( edge, hpos[layer]); 
      } 
        catch(Exception e)
      { 
        return false; 
      }
    }

  
  /**
   * This method is defined by the CubeDataDirector interface. Returns the
   * number of slices on the specified edge.
   */
  public int getEdgeExtent(int edge)
    throws EdgeOutOfRangeException
  {
    // Rebuilds the data first if the graph type has changed since the last build, so the counts
    // returned match the graph's current type.
    setSampleDataSource();
    switch(edge)
    {
      case 0:
          return columnCount;
      case 1:
          return rowCount;
      case 2:
          return pageCount;
    }
    // Edges other than 0, 1 and 2 report no slices.
    return 0;
  }
 
  /**
   * This method is defined by the CubeDataDirector interface. Returns the
   * number of edges in the data.
   */
  public int getEdgeCount()
  {
    return 3;
  }
  

  /**
   * Returns the value of the specified cell within the data.
   */
  public Object getValue(int row, int column, String valueType)
    throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    // The bounds come from the counts of the last build, for example 3 rows and 4 columns in the
    // default case.
    if (row < 0 || row >= rowCount)
      throw new RowOutOfRangeException(row, rowCount);
    if( column <0 || column >= columnCount )
      throw new ColumnOutOfRangeException( column, columnCount );

     // These value types return fixed answers without touching cellData. Any other type, including
     // dataUnformatted, returns the cell's number, and a null valueType throws a
     // NullPointerException.
     if (valueType.equals("dataRatio")) 
                return new Integer(0);
     else if (valueType.equals("dataGroupSort")) 
                return new Integer(0);
     else if (valueType.equals("dataViewFormat"))
         return null;
       else if (valueType.equals("dataViewStyle"))
       return null;
     else if (valueType.equals("dataFormatted"))
         return null;
     else if (valueType.equals("dataAnnotation"))
       return null;
    Double ret = null;
    // The second page shows every cell 10 higher than stored, so 42.0 reads as 52.0; the stored
    // Double is left unchanged.
    if( currentPage == 1 )
    {
       Object o = cellData[ row ][ column ];
       Double od = (Double) o;
       o = new Double( od.doubleValue() + 10 );
       return o;
      }
     return cellData[ row ][ column ];
  }

  /**
   * Sets the value of the specified cell. The value is converted to the type
   * of the current cell value when that type has a valueOf(String) method.
   * A string that method refuses leaves the cell as it was and answers false.
   */
  public boolean setValue(Object value, int row, int column, String valueType)
    throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    if (row < 0 || row >= rowCount)
      throw new RowOutOfRangeException(row, rowCount);
    if( column <0 || column >= columnCount )
      throw new ColumnOutOfRangeException( column, columnCount );

   	// The old value decides the target type, so valueType matters here. dataRatio returns an
   	// Integer and thus leads to Integer.valueOf, while the types that return null make getClass
   	// fail, and the value is then stored unconverted.
   	Object oolddata = getValue( row, column, valueType );
   Object newdata = value;
   try
   {
    Class oclass = oolddata.getClass();
    Class arg = Class.forName("java.lang.String");
    // The static valueOf(String) of the old value's class converts the new value. If no such
    // method exists, or the value is no String, the value is stored unchanged; if the conversion
    // fails, nothing is stored.
    newdata = oclass.getMethod("valueOf", arg).invoke(null, value);
   }
   catch(java.lang.reflect.InvocationTargetException e)
   {
     // For example, "abc" for a Double cell fails inside Double.valueOf, and the cell keeps its
     // old number.
     return false;
   }
   catch(Exception e)
   {
   }
   // The value is stored as given on either page, so on the second page a later read returns it
   // plus 10.
   cellData[ row ] [ column ] = newdata;

    return true;
  }

  /**
   * This method is defined by the CubeDataDirector interface. Returns an 
   * object representing the label of the specified slice on the specified edge.
   */
  public Object getSliceLabel( int edge, int slice, String labelType)
    throws SliceOutOfRangeException, EdgeOutOfRangeException
  {   
    // Each edge checks its own count before indexing its label array; an unknown edge returns null
    // instead of throwing.
    switch(edge)
    {
      case 0:
        if( slice >= 0 && slice < columnCount )
          return columnLabels[slice];
        else
          throw new SliceOutOfRangeException( slice, columnCount );
      case 1:
        if( slice >= 0 && slice < rowCount )
          return rowLabels[slice];
        else
          throw new SliceOutOfRangeException( slice, rowCount );
      case 2:
        if( slice >= 0 && slice < pageCount )
          return pageLabels[slice];
        else
          throw new SliceOutOfRangeException( slice, pageCount );          
    }
    return null;
  }

  
  /**
   * This method is defined by the CubeDataDirector interface. Returns the 
   * slice on the specified edge that is the current member on the specified
   * layer of the specified edge within the data.
   */
  public int getEdgeCurrentSlice( int edge, int layer)
    throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    // Only the page edge has a moving position; columns and rows always report slice 0, whatever
    // the layer.
    if( edge == 2 )
    {
      return currentPage;
    }
    else
      return 0;
  }

  /**
   * Sets the current page.
   *
   * @param pageNum the number of a data page.
   */
  public void setCurrentPage(long pageNum)
  {
    // Out-of-range pages are ignored without notice, and unlike changeEdgeCurrentSlice no listener
    // is told of the change.
    if( pageNum < 0 || pageNum >= pageCount )
      return;
    currentPage = (int)pageNum;
  }

  /**
   * Returns the number of layers on the specified edge.
   */
  public int getLayerCount( int edge )
    throws EdgeOutOfRangeException
  {
    // Every edge has exactly one layer, which bounds the loop in constructSliceQDR.
    return 1;
  }

  /**
   * Gets the number of members in the specified slice.
   */
  public int getSliceMemberCount( int edge, int layer)
    throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    return 1;
  }
  
  /**
   * Returns additional metadata for the specified layer on the specified edge.
   */ 
  public Object getLayerMetadata( int edge, int layer, String properties )
    throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // viewStyle is answered before the edge is looked at, and a null properties throws a
    // NullPointerException.
    if( properties.equals( "dimCanPivot" ) )
      return new Integer( 1 );
    else if( properties.equals( "viewStyle" ) )
      return null;
    
    // Every other property, including the dimension name keys, gets a generated name. The page
    // edge fills baseEdgeDim with the page word and "1"; other edges fill baseDim with the 1-based
    // layer, so layer 0 gives "1".
    if(  edge == 2 )
      return MessageFormat.format( baseEdgeDim, new String[]{strPage, "1"} );
    return MessageFormat.format( baseDim, new String[]{String.valueOf( layer + 1 )} );
  }

  /**
   * Returns metadata for the specified member.
   */
  public Object getMemberMetadata( int edge, int layer, int slice, String properties)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // Both properties return the slice number itself, so slice 2 reports level 2.
    if( properties.equals( "hierLevel" ) || properties.equals( "relIndent" ) ) 
      return new Integer( slice );
    // Name properties return the stored label for the slice. The slice is not range-checked, so an
    // index past the label array throws ArrayIndexOutOfBoundsException, and an unknown edge yields
    // null.
    if( properties.equals( "value" ) || properties.equals( "displayName" ) ||
        properties.equals( "longName" ) || properties.equals( "mediumName" ) ||
        properties.equals( "shortName" ) )
    {
      String columnName = null;
      switch( edge )
      {
        case 0:
          columnName = columnLabels[ slice ];
          break;
        case 1:
          columnName = rowLabels[ slice ];
          break;
        case 2:
          columnName = pageLabels[ slice ];
          break;
      }
      return columnName;
    }
    return null;
  }

  /**
   * Gets the extent of the specified member; each member here spans a
   * single slice.
   */
  public int getMemberExtent( int edge, int layer, int slice)
  {
    return 1;
  }
  /**
   * Gets the depth of the specified member on the specified layer of
   * the specified edge within the data.
   */
  public int getMemberDepth( int edge, int layer, int slice)
    throws SliceOutOfRangeException, LayerOutOfRangeException, 
           EdgeOutOfRangeException
  {
    return 1;
  }

  /**
   * Gets the slice that is the first slice containing a cell for the
   * specified member on the specified layer of the specified edge within
   * the data.
   *
   * In this test case, simply return the slice because we have valid
   * data for every slice.
   */
  public int getMemberStartSlice(int edge, int layer, int slice)
    throws SliceOutOfRangeException, LayerOutOfRangeException,
           EdgeOutOfRangeException
  {
    return slice;
  }

  /**
   * Notifies the listener that the data has changed. The outline view
   * itself is not supported, so the flag is ignored.
   */
  public void setOutline( boolean isTrue ) throws DataDirectorException
  {
     // A registered listener is needed, otherwise a NullPointerException is thrown; isOutline
     // keeps returning false afterwards.
     listener.viewDataChanged( 
     new DataChangedEvent( this, this, true, true, true, true) );
  }
  /**
   * Gets whether the data is currently being displayed using the
   * data oriented outline view.
   */
  public boolean isOutline()
  {
    return false;
  }


  /**
   * This method is defined by the RelationalDataDirector interface. 
   */
  public int getMemberSiblingCount(int edge, int[] hpos, int layer)
    throws SliceOutOfRangeException,LayerOutOfRangeException,EdgeOutOfRangeException
  {
		// Two siblings match the two pages reached through the hpos navigation methods below.
		return 2;
  }

  /**
   * This method is defined by the RelationalDataDirector interface. 
   */ 
  public Object getMemberMetadata(int edge, int[] hpos, int layer, int slice, String properties)
  	throws SliceOutOfRangeException,LayerOutOfRangeException,EdgeOutOfRangeException
  {
    // Layer 0 or a null hpos gives the page member name with the 1-based slice, so slice 0 fills
    // basePageMem with "1". Deeper layers join hpos[0] and the slice, so hpos {1} with slice 3
    // gives "1 # 3".
    if( layer == 0 || hpos == null)
      return MessageFormat.format( basePageMem, new String[]{String.valueOf( slice + 1 )} );
    return new StringBuffer(String.valueOf(hpos[0])).append(" # ").append(slice).toString();
  }


  /**
   * This method is defined by the RelationalDataDirector interface. 
   */
  public int[] getEdgeCurrentHPos(int edge)
    throws EdgeOutOfRangeException
  {
		// The position is always the current page, for every edge.
		return new int[]{currentPage};
  }

  /**
   * This method is defined by the RelationalDataDirector interface. 
   */
  public int[] getMemberHPos(int edge, int layer, int slice)
    throws SliceOutOfRangeException,LayerOutOfRangeException,EdgeOutOfRangeException
  {
    return new int[]{currentPage};
  }

  /**
   * This method is defined by the RelationalDataDirector interface. 
   */
  public int[] getNextHPos(int edge, int[] hpos)
  	throws SliceOutOfRangeException,LayerOutOfRangeException,EdgeOutOfRangeException
  {
    // Only the page edge can move: page 0 has page 1 as its next position, and null means there is
    // no next position.
    if( edge == 2 && currentPage == 0 )
       return new int[]{1};
	  return null;
  }

  /**
   * This method is defined by the RelationalDataDirector interface. 
   */
  public int[] getPrevHPos(int edge, int[] hpos)
  	throws SliceOutOfRangeException,LayerOutOfRangeException,EdgeOutOfRangeException
  {
    // Mirror of getNextHPos: only page 1 on the page edge has a previous position, page 0.
    if( edge == 2 && currentPage == 1 )
       return new int[]{0};
    return null;
  }

  /**
   * This method is defined by the RelationalDataDirector interface. 
   */
  public int[] getFirstHPos(int edge)
  	throws EdgeOutOfRangeException
  {
    // The page edge starts at page 0 and, in getLastHPos, ends at page 1; other edges return null.
    if( edge == 2 )
       return new int[]{0};
    return null;
  }
  /**
   * This method is defined by the RelationalDataDirector interface. 
   */
  public int[] getLastHPos(int edge)
    throws EdgeOutOfRangeException
  {
    if( edge == 2 )
    {
       return new int[]{1};
    }
	return null;
  }

  public DataMap getDataMap()
  {
    // A new, empty map on each call.
    return new DataMap();
  }

  public DataMap getSupportedDataMap()
  {
    // The value types that getValue recognises, plus dataUnformatted and value, which fall through
    // to the cell's number there.
    String[] list =  {"dataUnformatted", "dataFormatted", "dataRatio", "dataViewFormat", "dataViewStyle",
        "dataGroupSort", "dataAnnotation", "value"};
      return    new DataMap(list);
  }
  
  public MetadataMap getSupportedMetadataMap()
  {
    // Only the name keys, value, hierLevel and relIndent get answers from getMemberMetadata;
    // drillState, viewStyle and date return null there.
    String[] list = {"longName", "mediumName", "shortName", "drillState", "viewStyle","value",
        "hierLevel", "relIndent", "date"};
      return    new MetadataMap(list);
  }
  
  public LayerMetadataMap getSupportedLayerMetadataMap()
  {
    // dimCanPivot and viewStyle have fixed answers in getLayerMetadata, and the name keys all
    // receive the generated dimension name.
    String[] list = {"dimLongName","dimMediumName", "dimShortName", "dimName", "dimCanPivot", "viewStyle"};
    return new LayerMetadataMap(list);
  }

  public QDR getLayerQDR(int edge, int layer, int slice)
  throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // dimLongName falls through to the generated name in getLayerMetadata, for example baseDim
    // filled with "1" for layer 0.
    String dimName = getLayerMetadata(edge, layer, "dimLongName").toString();
    return new QDR(null, dimName, null);
  }

  public QDR getSliceQDR(int edge, int slice, int level)
  throws  SliceOutOfRangeException, EdgeOutOfRangeException 
  {
          // The level argument is not used; the QDR is built from the edge and slice only.
          return constructSliceQDR(edge, slice);     
  }
  
   /**
    * Builds one ";dimension:member" pair per layer, starting from an empty string. With one layer,
    * edge 1 slice 0 gives ";", the row dimension name, ":" and the first row label.
    */
   protected QDR constructSliceQDR(int edge, int slice)
   	{
		 Object hierName = null;
		 Object memName = null;
		 String parentName = ""; 
		 int layerCount = 0;
		 try 
		 {
		     // A failure leaves layerCount at 0, which yields an empty name.
		     layerCount = getLayerCount( edge );
		 }
		 catch( DataException e )
		 {
		 }
		  
		 for(int i = 0; i< layerCount ; i++)
		 { 
	         try
	         {
	            hierName = getLayerMetadata(edge, i, "dimLongName");
	         }
	         catch (DataException e)
	         {
	            // Lookup failures put empty text into the pair instead of stopping the loop.
	            hierName = "";
	         }
	         try
	         {
	            memName = getMemberMetadata(edge, i, slice, "longName");
	         }
	         catch (DataException e)
	         {
	            memName = "";
	         }
	         parentName = new StringBuffer(String.valueOf(parentName)).append(";").append(hierName.toString()).append(":")
							 .append(memName.toString()).toString();
		 }
		 return new QDR(null, parentName); 
   	}

  public void setSampleDataSource()
  {
    // Rebuilds only when the graph type differs from the last one built or a locale change is
    // pending; otherwise the current data, including values set through setValue, is kept.
    if( m_graphType != m_graph.getGraphType())
      m_graphType = m_graph.getGraphType();
    else if( !localeChanged)
      return;
    // Each case picks label helpers, counts and an array, and the counts may be smaller than the
    // array because only the top-left block is copied. Financial types use a single row whose
    // columns run in groups; for example, type 72 has 10 columns labelled A, A, B, B and so on.
    switch(m_graphType)
    {
      case 6:
      case 7:
        initGroupAndSeriesArrays();
        rowCount = 3;
        columnCount = 4;
        defaultDataCommon = threedAreaRibbonData;
        break;
      case 12:
        initGroupAndSeriesArrays();
        rowCount = 3;
        columnCount = 5;
        defaultDataCommon = threedSurfaceData;
        break;
      case 17:
      case 18:
      case 19:
      case 20:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 30:
      case 55:
      case 56:
      case 57:
      case 58:
        initGroupAndSeriesArrays();
        rowCount = 5;
        columnCount = 2;
        defaultDataCommon = defaultData1;
        break;
      case 21:
      case 22:
      case 28:
      case 29:
      case 33:
      case 34:
      case 38:
      case 39:
        initGroupAndSeriesArrays();
        rowCount = 2;
        columnCount = 4;
        defaultDataCommon = defaultData2;
        break;
      case 31:
      case 32:
      case 35:
      case 41:
      case 42:
      case 43:
      case 44:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 54:
      case 67:
        initGroupAndSeriesArrays();
        rowCount = 5;
        columnCount = 5;
        defaultDataCommon = lineData;
        break;
      case 45:
      case 46:
      case 52:
      case 53:
        initGroupAndSeriesArrays();
        rowCount = 2;
        columnCount = 4;
        defaultDataCommon = lineData;
        break;
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
        initGroupAndSeriesArrays();
        rowCount = 4;
        columnCount = 6;
        defaultDataCommon = scatterPolarData;
        break;
    case 70:
    case 79:
      // The initGroups helpers fill only group names, so row labels reuse the series names last
      // stored by initGroupAndSeriesArrays.
      initGroups5_4();
      rowCount = 1;
      columnCount = 20;
      defaultDataCommon = openHiLoCloseData;
      break;
    case 71:
    case 83:
      initGroups5_5();
      rowCount = 1;
      columnCount = 25;
      defaultDataCommon = openHiLoCloseVolumeData;
      break;
    case 72:
      initGroups5_2();
      rowCount = 1;
      columnCount = 10;
      defaultDataCommon = openCloseData;
      break;
      case 76:
        initGroups5_3();
        rowCount = 1;
        columnCount = 15;
        defaultDataCommon = highLowCloseData;
        break;
    case 84:
      initGroups5_3();
      rowCount = 1;
      columnCount = 15;
      defaultDataCommon = openCloseVolumeData;
      break;
      case 88:
        initGroups5_4();
        rowCount = 1;
        columnCount = 20;
        defaultDataCommon = highLowCloseVolumeData;
        break;
      case 89:
      case 90:
      case 91:
      case 92:
        initGroupAndSeriesArrays();
        rowCount = 4;
        columnCount = 9;
        defaultDataCommon = bubbleData;
        break;
      case 102:
        initGroupAndSeriesArrays();
        rowCount = 1;
        columnCount = 5;
        defaultDataCommon = paretoData;
        break;
      // Any type not listed gets 3 rows and 4 columns of defaultData2.
      default:
        initGroupAndSeriesArrays();
        rowCount = 3;
        columnCount = 4;
        defaultDataCommon = defaultData2;
    }
    // The numbers and labels for the new counts are copied before anyone is notified.
    populateCellData(columnCount, rowCount, defaultDataCommon);
    populateRowLabels( rowCount );
    populateColumnLabels( columnCount );
    // A locale change tells the listener, if there is one, and clears the flag so later calls
    // return early again. A plain type change instead asks the graph to save its drill state when
    // this object is the graph's data source.
    if( localeChanged )
    {
	   if( listener != null )
	     listener.viewDataChanged( new DataChangedEvent( this, this, true, true, 
	                                                    true, true) );
	   localeChanged = false;
    }
    else if( m_graph.getDataSource() == this )
    {
       m_graph.saveDrillState();
    }

  }
  
  /*
   *  Groups for 5 time/category value pairs
   */
 protected void initGroups5_2()
  {
    // Each group name is repeated twice so that two consecutive columns share one label; 10 slots
    // are filled for 5 groups.
    strGroupArray[0] = rBundle.getString("Group A");
    strGroupArray[1] = rBundle.getString("Group A");
    strGroupArray[2] = rBundle.getString("Group B");              
    strGroupArray[3] = rBundle.getString("Group B");
    strGroupArray[4] = rBundle.getString("Group C");              
    strGroupArray[5] = rBundle.getString("Group C");              
    strGroupArray[6] = rBundle.getString("Group D");              
    strGroupArray[7] = rBundle.getString("Group D");              
    strGroupArray[8] = rBundle.getString("Group E");              
    strGroupArray[9] = rBundle.getString("Group E");              
   }

protected void initGroups5_3()
  {
    // Three consecutive columns per group, 15 slots in all.
    strGroupArray[0] = rBundle.getString("Group A");
    strGroupArray[1] = rBundle.getString("Group A");
    strGroupArray[2] = rBundle.getString("Group A");              
    strGroupArray[3] = rBundle.getString("Group B");
    strGroupArray[4] = rBundle.getString("Group B");              
    strGroupArray[5] = rBundle.getString("Group B");              
    strGroupArray[6] = rBundle.getString("Group C");              
    strGroupArray[7] = rBundle.getString("Group C");              
    strGroupArray[8] = rBundle.getString("Group C");              
    strGroupArray[9] = rBundle.getString("Group D");              
    strGroupArray[10] = rBundle.getString("Group D");              
    strGroupArray[11] = rBundle.getString("Group D");              
    strGroupArray[12] = rBundle.getString("Group E");              
    strGroupArray[13] = rBundle.getString("Group E");              
    strGroupArray[14] = rBundle.getString("Group E");              
  }

protected void initGroups5_4()
  {
  // Four consecutive columns per group, 20 slots in all.
  strGroupArray[0] = rBundle.getString("Group A");
  strGroupArray[1] = rBundle.getString("Group A");
  strGroupArray[2] = rBundle.getString("Group A");              
  strGroupArray[3] = rBundle.getString("Group A");            
  strGroupArray[4] = rBundle.getString("Group B");
  strGroupArray[5] = rBundle.getString("Group B");              
  strGroupArray[6] = rBundle.getString("Group B");              
  strGroupArray[7] = rBundle.getString("Group B");            
  strGroupArray[8] = rBundle.getString("Group C");              
  strGroupArray[9] = rBundle.getString("Group C");              
  strGroupArray[10] = rBundle.getString("Group C");              
  strGroupArray[11] = rBundle.getString("Group C");             
  strGroupArray[12] = rBundle.getString("Group D");              
  strGroupArray[13] = rBundle.getString("Group D");              
  strGroupArray[14] = rBundle.getString("Group D");              
  strGroupArray[15] = rBundle.getString("Group D");             
  strGroupArray[16] = rBundle.getString("Group E");              
  strGroupArray[17] = rBundle.getString("Group E");              
  strGroupArray[18] = rBundle.getString("Group E");              
  strGroupArray[19] = rBundle.getString("Group E");            
  }

protected void initGroups5_5()
  {
  // Five consecutive columns per group, filling all 25 slots.
  strGroupArray[0] = rBundle.getString("Group A");
  strGroupArray[1] = rBundle.getString("Group A");
  strGroupArray[2] = rBundle.getString("Group A");              
  strGroupArray[3] = rBundle.getString("Group A");            
  strGroupArray[4] = rBundle.getString("Group A");
  strGroupArray[5] = rBundle.getString("Group B");              
  strGroupArray[6] = rBundle.getString("Group B");              
  strGroupArray[7] = rBundle.getString("Group B");            
  strGroupArray[8] = rBundle.getString("Group B");              
  strGroupArray[9] = rBundle.getString("Group B");              
  strGroupArray[10] = rBundle.getString("Group C");              
  strGroupArray[11] = rBundle.getString("Group C");             
  strGroupArray[12] = rBundle.getString("Group C");              
  strGroupArray[13] = rBundle.getString("Group C");              
  strGroupArray[14] = rBundle.getString("Group C");             
  strGroupArray[15] = rBundle.getString("Group D");              
  strGroupArray[16] = rBundle.getString("Group D");              
  strGroupArray[17] = rBundle.getString("Group D");              
  strGroupArray[18] = rBundle.getString("Group D");            
  strGroupArray[19] = rBundle.getString("Group D");            
  strGroupArray[20] = rBundle.getString("Group E");              
  strGroupArray[21] = rBundle.getString("Group E");              
  strGroupArray[22] = rBundle.getString("Group E");              
  strGroupArray[23] = rBundle.getString("Group E");            
  strGroupArray[24] = rBundle.getString("Group E");            
      
   }
     protected void initGroupAndSeriesArrays()
  {
    // Fills all 25 group slots by cycling through ten names, A to E and then AA to EE, so column
    // 10 repeats the label of column 0.
    strGroupArray[0] = rBundle.getString("Group A");
    strGroupArray[1] = rBundle.getString("Group B");              
    strGroupArray[2] = rBundle.getString("Group C");              
    strGroupArray[3] = rBundle.getString("Group D");              
    strGroupArray[4] = rBundle.getString("Group E");              
    strGroupArray[5] = rBundle.getString("Group AA");              
    strGroupArray[6] = rBundle.getString("Group BB");              
    strGroupArray[7] = rBundle.getString("Group CC");             
    strGroupArray[8] = rBundle.getString("Group DD");              
    strGroupArray[9] = rBundle.getString("Group EE");              
    strGroupArray[10] = rBundle.getString("Group A");              
    strGroupArray[11] = rBundle.getString("Group B");              
    strGroupArray[12] = rBundle.getString("Group C");              
    strGroupArray[13] = rBundle.getString("Group D");              
    strGroupArray[14] = rBundle.getString("Group E");              
    strGroupArray[15] = rBundle.getString("Group AA");              
    strGroupArray[16] = rBundle.getString("Group BB");              
    strGroupArray[17] = rBundle.getString("Group CC");             
    strGroupArray[18] = rBundle.getString("Group DD");              
    strGroupArray[19] = rBundle.getString("Group EE");              
    strGroupArray[20] = rBundle.getString("Group A");              
    strGroupArray[21] = rBundle.getString("Group B");              
    strGroupArray[22] = rBundle.getString("Group C");              
    strGroupArray[23] = rBundle.getString("Group D");              
    strGroupArray[24] = rBundle.getString("Group E");              
    
    // Five series names, one for each possible row.
    strSeriesArray[0] = rBundle.getString("Series 1");
    strSeriesArray[1] = rBundle.getString("Series 2");              
    strSeriesArray[2] = rBundle.getString("Series 3");              
    strSeriesArray[3] = rBundle.getString("Series 4");              
    strSeriesArray[4] = rBundle.getString("Series 5");              
   }

}
