package oracle.dss.dataView;

import java.lang.reflect.Method;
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
 *  A LocalDataSource provides access to a default set of DataView data.
 *  <P>
 *  It implements the <TT>DataAccess</TT> and <TT>DataDirector</TT> interfaces  
 *  and uses them to provide its data.
 *
 * @see TabularView
 *
 */
public class LocalDataSource extends DataAccessAdapter
                             implements CubeDataDirector,
                                        CubeDataAccess,
                                        RelationalDataDirector,
                                        RelationalDataAccess,
                                        DataSource
{
    /**
     * This is the page 0 grid, indexed [row][column]. It must keep at least rowCount rows of
     * columnCount values, because populateCellData reads it without checks.
     */
    protected double[][] defaultData1 = 
    {
    {42.0, 50.0, 38.0, 46.0},
	{26.0, 34.0, 22.0, 30.0},
	{10.0, 18.0, 6.0, 14.0}
    };
    
    /**
     * This is the page 1 grid, with the same 3 by 4 shape. It is loaded when
     * changeEdgeCurrentSlice is called with slice 1.
     */
    protected double[][] defaultData2 = 
    { 
    {23.0, 4.0, 17.0, 82.0},
    {44.0, 3.0, 22.0, 15.0},
    {33.0, 14.0, 87.0, 94.0}
    };

    /**
     * Edge 0 is columns, edge 1 is rows, and edge 2 is pages. getEdgeExtent and getSliceLabel rely
     * on this numbering.
     */
    protected int rowCount;
    protected int columnCount;
    protected int pageCount;
    protected int currentPage;
    /**
     * The grid holds boxed Doubles in [row][column] order. It is rebuilt whole on each page
     * change.
     */
    private Object[][] cellData;
    protected String[] rowLabels;
    protected String[] columnLabels;
    protected String[] pageLabels;
    private Locale loc;
    protected ResourceBundle rBundle;
    
    /**
     * These are MessageFormat patterns from the resource bundle, used to build layer and member
     * names.
     */
    private String baseEdgeDim;  
    private String baseDim;
    private String basePageMem;
    private String strPage;

    protected DataDirectorListener listener;


  /**
   *  Construct a default <CODE>LocalDataSource</CODE>.
   *
   */
  public LocalDataSource()
  {
   
       // This must run first, because rBundle is read on the next lines.
       updateResourceBundle(null);  

       String strRow = rBundle.getString("Row");
       String strColumn = rBundle.getString("Column");
        strPage = rBundle.getString("Page");

      baseEdgeDim = rBundle.getString("LDSEdgeDim");
      baseDim = rBundle.getString("LDSDim");
      basePageMem = rBundle.getString("LDSPageMem");
      
      // The counts must be set before populateCellData and the label loops, which size their
      // arrays from them.
      pageCount = 2;
      rowCount = 3;
      columnCount = 4;
      currentPage = 0;

      // The argument order is columns, then rows, while the data array is indexed rows first.
      populateCellData(columnCount,
      				   rowCount,
      		           defaultData1);
        
      Integer index;
      rowLabels = new String[rowCount];
      
      for(int i = 0; i < rowCount; i++)
      {
        // Labels are 1-based, so row index 0 is labelled "Row 1" using the bundle's word for Row.
        index = new Integer(i + 1);
        rowLabels[i] = new StringBuffer(
                           String.valueOf(strRow)).append(" ").append(index.toString()).toString();
      }
       
      columnLabels = new String[columnCount];        
      for(int i = 0; i < columnCount; i++)
      {
        index = new Integer(i + 1);
        columnLabels[i] = new StringBuffer(String.valueOf(strColumn)).append(" ").append(index.toString()).toString();
      }
      
      pageLabels = new String[pageCount];        
      for(int i = 0; i < pageCount; i++)
      {
        index = new Integer(i + 1);
        pageLabels[i] = new StringBuffer(
                           String.valueOf(strPage)).append(" ").append(index.toString()).toString();
      }
  }

   /**
   *  Sets the <code>Locale</code> information
   *  for the locale-sensitive data such as messages and member labels.
   *  
   *  @param loc  The new <code>Locale</code> for the 
   *              <code>LocalDataSource</code>.
   */
  
  public void setLocale(Locale loc)
  {
    // Only rBundle is replaced here. Labels and patterns read in the constructor keep the locale
    // they were built with.
    this.loc = loc;
    updateResourceBundle(loc);
  }

   /**
   *  Returns the current <code>Locale</code> that the 
   *  <code>LocalDataSource</code> uses.
   *  
   *  @return The current <code>Locale</code> used to provide 
   *          locale-sensitive data, such as messages and member labels.
   */
  public Locale getLocale()
  {
    return loc;
  }

 /**
   *  Surrogate method for updating the resource bundle
   *  based on the <code>Locale</code> that is passed in.
   *  If null is passed in, the default resource bundle is used.
   *
   */
  protected void updateResourceBundle(Locale locale)
  {   
     // A null locale asks getBundle for the default locale. A missing bundle raises
     // MissingResourceException either way.
     if (locale != null)
     {
        rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle", locale);
     }
     else
     {
        rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle");
     }
  }

  /**
   *  Populates the cell data.
   *  
   *  @param columns  The number of columns.
   *  @param rows     The number of rows.
   *  @param data     The cell data.
   */               
  public void populateCellData(int columns, int rows, double[][] data)
  {
    // The data array must have at least the given number of rows, each with at least the given
    // number of columns. Otherwise ArrayIndexOutOfBoundsException is thrown part way through,
    // after cellData has already been replaced.
    cellData = new Object[rows][columns];
    for(int i = 0; i < rows; i++)
    {
     for(int j = 0; j< columns; j++)
      {
        cellData[i][j] = new Double(data[i][j]);
      }
    }
  }

  /**
   * Returns this object, casted as a <code>CubeDataDirector</code>.
   * @return The <code>CubeDataDirector</code> for this object.
   */
  public CubeDataDirector createCubeDataDirector() 
  {
    // The same instance serves as director and as data access.
    return this;
  }

  /**
   * Returns this object, casted as a <code>RelationalDataDirector</code>.
   * @return The <code>RelationalDataDirector</code> for this object.
   *
   */
  public RelationalDataDirector createRelationalDataDirector() 
  {
    return this;
  }

  /** 
   *  Adds a <code>DataDirectorListener</code>
   *  to this DataSource. Since a DataSource supports only 
   *  one DataDirector, only one listener can be added.
   *
   *  @param listener      A listener to respond to events.
   */
  public void addDataDirectorListener(DataDirectorListener listener)
  {
    // Only one listener is held, so a second add replaces the first. The DataAvailableEvent fires
    // before this method returns, so the listener must be ready to read data at that point. A null
    // listener fails here with NullPointerException.
    this.listener = listener;
    listener.viewDataAvailable(new DataAvailableEvent(
                                                     this, 
                                                     this));
  }
  
  /** 
   *  Removes a <code>DataDirectorListener</code> from this DataSource.
   *
   *  @param listener      The listener to remove.
   */
  public void removeDataDirectorListener(DataDirectorListener listener)
  {
   // The comparison is by identity. Passing any other listener leaves the current one registered.
   if (this.listener == listener)
    {
       this.listener = null;
    }
  }

  /**
   *  Pushes a drill to edge,layer,slice,member.
   *
   *  @param edge      The edge of the slice.
   *  @param layer     The layer of the slice.
   *  @param slice     The slice number of the slice.
   *  @param member    The member number of the slice.
   *  @return <code>true</code> if the drilldown succeeded, <code>false</code> if not.
   */
  public boolean drill(
                       int edge,
                       int layer,
                       int slice,
                       int member
                      )
             throws DataDirectorException,
                    SliceOutOfRangeException,
                    LayerOutOfRangeException,
                    EdgeOutOfRangeException
  {
    // The drill reports success without changing any data or firing an event.
    return true;
  }
    
  /**
   *  Changes the current page of an edge.
   *
   *  @param edge      The edge that is being changed.
   *  @param slicenum  The new slice number to set.
   *  @return <code>true</code> if the change succeeded, <code>false</code> if not.
   */
  public boolean changeEdgeCurrentSlice(
                                        int edge,
                                        int slicenum
                                       )
             throws DataDirectorException,
                    SliceOutOfRangeException,
                    EdgeOutOfRangeException
  {
     // Only slices 0 and 1 are handled, and the edge argument is ignored. Any other slice returns
     // true with no data change and no event. The two pages send different flag sets to
     // DataChangedEvent: all true for page 1, and true, false, false, true for page 0.
     if (slicenum == 1)
     { 
        currentPage = 1;
        populateCellData(columnCount, rowCount, defaultData2);
        DataChangedEvent dataChangedEvent = new DataChangedEvent(this, this, 
                                                        true, 
                                                        true, 
                                                        true, 
                                                        true);
        // A listener must have been registered through addDataDirectorListener before a page
        // change. Otherwise this call is made on a null reference.
        listener.viewDataChanged(dataChangedEvent);
     }
    else if (slicenum == 0)
    {
      currentPage = 0;
      populateCellData(columnCount, rowCount, defaultData1);
      DataChangedEvent dataChangedEvent = new DataChangedEvent(this, this, 
                                                        true, 
                                                        false, 
                                                        false, 
                                                        true);
      listener.viewDataChanged(dataChangedEvent);
    }
    return true;
  }

  /**
   *  Changes the current page of a horizontal (multidimensional) edge.
   *
   *  @param edge      The edge that is being changed.
   *  @param posarray  The new position array to set.
   *  @param postarraynum  The index in the array of the slice to set.
   *  @return <code>true</code> if the change succeeded, <code>false</code> if not.
   */
  public boolean changeEdgeCurrentHPos(
                                        int edge,
                                        int[] posarray,
                                        int postarraynum
                                       )
             throws DataDirectorException,
                    SliceOutOfRangeException,
                    LayerOutOfRangeException,
                    EdgeOutOfRangeException
  {
    try
    {
      // The slice comes from posarray[postarraynum]. Any exception, including a null array or a
      // bad index, is reported as false instead of being thrown.
      return changeEdgeCurrentSlice(edge, posarray[postarraynum]);
    }
    catch (Exception e)
    { 
      return false;
    }
  }

  /**
   *  Returns the number of values along an edge.
   *
   *  @param edge      The edge number.
   *  @return The number of values along the edge.
   */
  public int getEdgeExtent(
                           int edge
                          )
             throws EdgeOutOfRangeException
  {
    // Any edge outside 0 to 2 yields 0 rather than EdgeOutOfRangeException.
    switch(edge)
    {
      case 0:
        return columnCount;
      case 1:
        return rowCount;
      case 2:
        return pageCount;
      default:
        return 0;
    }
  }

  /**
   *  Returns the number of edges in the data format.
   *
   *  @return The edge count.
   */
  public int getEdgeCount()
  {
    return 3; 
  }
  
  /**
   *  Returns the value of row index of the column indicated
   *  by <code>column</code>.
   *  In other words, it returns the value of the value attribute.
   *
   *  @param row        The row number.
   *  @param column     The column number.
   *  @param attribute  the name of the value attribute to be returned.
   *  @return The value of the requested attribute.
   */
  
  public Object getValue(
                         int row, 
                         int column, 
                         String attribute
                        ) 
             throws ColumnOutOfRangeException, 
                    RowOutOfRangeException
  {
    // Bounds are checked before the attribute is inspected. A null attribute then throws
    // NullPointerException.
    if(row < 0 || row >= rowCount)
    {
        throw new RowOutOfRangeException(row,rowCount);
    }           
    if(column < 0 || column >= columnCount)
    {
        throw new ColumnOutOfRangeException(column,columnCount);
    }
	
	// These attributes get constant answers. Any other name, such as "value" or "dataUnformatted",
	// returns the stored cell object.
	if(attribute.equals("dataRatio"))
        {
          return new Integer(0);
        }
    else if(attribute.equals("dataGroupSort"))
        {
          return new Integer(0);
        }         
    else if(attribute.equals("dataViewFormat") || 
            attribute.equals("dataViewStyle") || 
            attribute.equals("dataFormatted") ||
			attribute.equals("dataAnnotation"))
        {
          return null;
        }
	else if(attribute.equals("dataIsTotal"))
        {
          return new Boolean(false);
        }
    else
        {
          return cellData[row][column];      
        }
	}


           /**
   *  Puts a value into a row and column.
   *
   *  @param value      The value to set.
   *  @param row        The row position of the cell to set.
   *  @param column     The column position of the cell to set.
   *  @param attribute  The attribute containing the value to set.
   *  @return <code>true</code> if the value was set successfully,
   *          <code>false</code> if not.
   */
             
  public boolean setValue(
                          Object value, 
                          int row, 
                          int column, 
                          String attribute
                         )
              throws ColumnOutOfRangeException, 
                    RowOutOfRangeException
  {
    if (row < 0 || row >= rowCount)
    {
      throw new RowOutOfRangeException(row, rowCount);
    }           
    if (column < 0 || column >= columnCount)
    {
      throw new ColumnOutOfRangeException(column, columnCount);
    }
    // The attribute decides what the conversion targets. "dataRatio" yields an Integer, so
    // Integer.valueOf is tried. "dataViewFormat" yields null, so no conversion happens. Whatever
    // the attribute, the cell itself is overwritten below.
    Object  oldValue = getValue(row, column, attribute);
    Object  newValue = value;

    // Convert the value to the type of the current cell value, if possible
    try
    {
	  // Reflection calls the static valueOf(String) of the old value's class, so the new value
	  // keeps the cell's type. For example, an old Double 42.0 with value "7" stores Double 7.0.
	  // If value is not a String, or the class has no such method, or the old value is null, the
	  // exception is swallowed and the raw value is stored.
	  Class  oldClass = oldValue.getClass();
      Class stringClass= Class.forName("java.lang.String");
	  Method  method = oldClass.getMethod("valueOf",stringClass);
	  newValue = method.invoke(null,value);
    }
    catch (Exception e)
    {}
	
    // This edit lives only in cellData. The next populateCellData call, on any page change,
    // replaces the whole grid and discards it.
    cellData[row][column] = newValue; 
    return true; 
  }

  /**
   *  Returns the label of the edge[slicenum].
   *  The label is unformatted, does not contain indenting or any
   *  other data, and is truncated to the data access size.
   *
   *  @param edge       The edge position.
   *  @param slicenum    The slice position.
   *  @param sizeAttribute  The size attribute that specifies the type 
   *                        of label to get (for example, "shortName").
   *  @return Returns The slice label.
   */
  public Object getSliceLabel(
                              int edge, 
                              int slicenum, 
                              String sizeAttribute
                             )
             throws SliceOutOfRangeException,
                    EdgeOutOfRangeException
  {
    // An edge outside 0 to 2 returns null instead of throwing.
    switch(edge)
    {
      case 0:
        if(slicenum < 0 || slicenum >= columnCount)
	{
            throw new SliceOutOfRangeException(slicenum,columnCount);
	}
	return columnLabels[slicenum];
      case 1:
	if(slicenum < 0 || slicenum >= rowCount)
	{
            throw new SliceOutOfRangeException(slicenum,rowCount);
	}
	return rowLabels[slicenum];
      case 2:
	if(slicenum < 0 || slicenum >= pageCount)
	{
            throw new SliceOutOfRangeException(slicenum,pageCount);
	}
	return pageLabels[slicenum];
      default:
         return null;
     }
  }

  /**
   *  Returns the current slice of an edge.
   *
   *  @param edge      The edge number.
   *  @param layer     The layer number on the edge, starting from layer 0.
   *  @return The current slice number of the edge, starting from 0.
   */
  public int getEdgeCurrentSlice(
                                 int edge,
                                 int layer
                                )
             throws SliceOutOfRangeException,
                    EdgeOutOfRangeException
  {
    // Only the page edge, 2, has a current slice other than 0. Every other edge always reports 0.
    if (edge == 2)
    return currentPage;
    
    return 0;
  }

  
  /**
   *  Sets the current page as a slice of an edge.
   *
   *  @param slicenum      The index of the slice to make current, 
   *                    starting from 0.
   */
  public void setCurrentPage(
                            long slicenum
                            )
  {
    // An out-of-range page is ignored silently. Only currentPage changes: cellData is not reloaded
    // and no listener is told.
    if (slicenum < 0 || slicenum >= pageCount)
    return; 
    
    currentPage = (int) slicenum;
    return;
  }

  /**
   *  Returns the number of layers in an edge.
   *
   *  @param edge      The edge number.
   *  @return The number of layers.
   *
   */
  public int getLayerCount(
                           int edge
                          )
             throws EdgeOutOfRangeException
  {
    return 1;
  }

  /**
   *  Returns the number of members defined in an edge
   *  at the requested slice.
   *
   *  @param edge      The edge that is being changed.
   *  @param slicenum      The slice number in the edge.
   *  @return The number of members.
   */
  public int getSliceMemberCount(
                                 int edge,
                                 int slicenum
                                )
             throws SliceOutOfRangeException,
                    EdgeOutOfRangeException
  {
    return 1;
  }

  /**
   *  Returns a metadata value for a layer at a specified edge.
   *  <P>
   *  Two other means of specifying the layer are exposed: by layer name (using the
   *  specific set of metadata attributes defined for that purpose) and by slice
   *  number. (For some edges, each slice number in the edge may correspond to a
   *  named layer.) Some of these methods are implemented only for relational data
   *  access; therefore, implementing them is optional for cube access.
   *
   *  @param edge      The edge that is being changed.
   *  @param layer     The layer number on the edge, starting from 0.
   *  @param attribute  The name of the layer metadata attribute to get.
   *  @return The value of the layer metadata, or <CODE>null</CODE> if the metadata value
   *          is not defined.
   */
  public Object getLayerMetadata(
                                 int edge,
                                 int layer,
                                 String attribute
                                )
             throws LayerOutOfRangeException,
                    EdgeOutOfRangeException
  {
    // These four attributes get fixed answers for every edge and layer. Every other name,
    // including dimLongName and dimName, gets a generated name. A null attribute throws
    // NullPointerException.
    if (attribute.equals("dimCanPivot"))
      return new Integer(1);
    else if (attribute.equals("dimIsMeasure"))
                return new Boolean(false);
    else if (attribute.equals("viewStyle"))
                return null;
    else if (attribute.equals("dimDrillState"))
                return new Integer(0);
    else
      if (edge == 2) 
         return MessageFormat.format(baseEdgeDim, new String[] {strPage, "1"});
      else
        return MessageFormat.format(baseDim, new String[] {String.valueOf(layer + 1)});
  }

  /**
   *  Returns a metadata for an member at a specified edge, slice and layer.
   *  This method is valid only in leaf mode.
   *
   *  @param edge      The edge that is being changed.
   *  @param layer     The layer number on the edge, starting from 0.
   *  @param slicenum      The slice number in the edge.
   *  @param attribute  The name of the slice metadata attribute to get.
   *  @return The value of the slice metadata, or <CODE>null</CODE> if the metadata value
   *          is not defined.
   *
   */
  public Object getMemberMetadata(
                               int edge,
                               int layer,
                               int slicenum,
                               String attribute
                              )
  throws SliceOutOfRangeException,
         LayerOutOfRangeException,
         EdgeOutOfRangeException
    {
      // The drill state depends only on the slice number, whatever the edge: slice 0 gives 1,
      // slice 1 gives 2, and any other slice gives 0.
      if (attribute.equals("drillState"))
      {
        switch(slicenum)
        {
          case 0:
            return new Integer(1);
          case 1:
            return new Integer(2);
          default:
           return new Integer(0);
        }
      }
      
      else
      if ((attribute.equals("hierLevel"))||(attribute.equals("relIndent")))
              {
                  // The hierarchy level and indent equal the slice number, so slice 2 reports
                  // level 2.
                  return new Integer (slicenum); 
              }
      
      else
      if (attribute.equals("value") || 
        attribute.equals("displayName") || 
        attribute.equals("longName") || 
        attribute.equals("mediumName") || 
        attribute.equals("shortName"))
        {
          String returnedString = null;
          
          // The slice number is not range-checked on this path. An index outside the label array
          // raises ArrayIndexOutOfBoundsException, not SliceOutOfRangeException. An unknown edge
          // returns null.
          switch(edge)
          {
            case 0:
              returnedString = columnLabels[slicenum];
              break;
            case 1:
              returnedString = rowLabels[slicenum];
              break;
            case 2:
              returnedString = pageLabels[slicenum];
              break;
            default:
              break;
          }
          return returnedString;
      }        
      
      else
              return (null);  
            
  }

  /**
   *  Returns the height of an member in terms
   *  of the number of slices that it spans.
   *  <P>
   *  This method is valid only in outline mode.
   *
   *  @param edge      The edge that is being changed.
   *  @param layer     The layer number on the edge, starting from 0.
   *  @param slicenum      The slice number in the edge.
   *  @return The number of slices spanned by this slice.
   */
  public int getMemberExtent(
                            int edge,
                            int layer,
                            int slicenum
                           )
  {
    return 1;
  }

  /**
   *  For the slices preceding and including the current
   *  slice, returns the number of edge from the top level to
   *  the current slice.
   *  <P>
   *  This method is valid only in outline mode.
   *
   *  @param edge      The edge that is being changed.
   *  @param layer     The layer number on the edge, starting from 0.
   *  @param slicenum      The slice number in the edge.
   *  @return The number of slice above and including the current slice.
   *  @throw SliceOutOfRangeException
   */
  public int getMemberDepth(
                            int edge,
                            int layer,
                            int slicenum
                           )
             throws SliceOutOfRangeException,
                    LayerOutOfRangeException,
                    EdgeOutOfRangeException
  {
	return 1;  
  }

  /**
   *  Returns the slice number within the edge of the first slice
   *  descended from the selected member.
   *  <P>
   *  This method is valid only in outline mode.
   *
   *  @param edge      The edge that is being changed.
   *  @param layer     The layer number on the edge, starting from 0.
   *  @param slicenum      The slice number in the edge.
   *  @return The slice number within the edge.
   */
  public int getMemberStartSlice(
                                 int edge,
                                 int layer,
                                 int slicenum
                                )
             throws SliceOutOfRangeException,
                    LayerOutOfRangeException,
                    EdgeOutOfRangeException
  {
    return slicenum;
  }

  /**
   *  Returns <code>true</code> if the drilldown to position (edge,slicenum,member) 
   *  is allowed, <code>false</code> if not.
   *
   *  @param edge          The edge of the drill.
   *  @param layer         The layer of the drill.
   *  @param slicenum      The current slice number. 
   *  @param member        The member number to drill to. 
   *  @return <code>true</code> if the drilldown is valid, <code>false</code> if not.
   */
  public boolean drillOK(
                         int edge,
                         int layer,
                         int slicenum,
                         int member
                        )
             throws DataDirectorException,
                    SliceOutOfRangeException,
                    LayerOutOfRangeException,
                    EdgeOutOfRangeException
  {
    // This always answers false, even though drill itself returns true.
    return false;
  }

//***************************  HPOS *******************************************

  /**
   * Sets the outlining state for the cube.
   *
   * @param b A Boolean value indicating whether the outlining state
   *            is set or not
   * @exception DataDirectorException The Data Director can't support for outlining.
   */
  public void setOutline(boolean b) throws DataDirectorException
  {
     // The flag is ignored. Only a full change event is sent, and isOutline stays false.
     DataChangedEvent dataChangedEvent = new DataChangedEvent(this, this, 
                                                        true, 
                                                        true, 
                                                        true, 
                                                        true);
    listener.viewDataChanged(dataChangedEvent);
  }

  /**
   * Gets the outlining state for the cube.
   *
   * @return A Boolean value indicating whether the outlining state
   *         is set or not
   */  
    public boolean isOutline() 
    {
      return false;
    }

  /**
   *  Returns the number of members in the cube at the level that the member in 
   * the current horizontal position is at, or position if the edge is a 
   * single-dimension edge.
   *
   *  @param edge          The edge of the cube.
   *  @param positions      The current horizontal position  
   *  @param layer         The layer number on the edge, starting from 0.     
   *  @return The number of visible siblings
   */
  public int getMemberSiblingCount(int edge, 
                                    int[] positions, 
                                    int layer)
             throws SliceOutOfRangeException,
                    LayerOutOfRangeException,
                    EdgeOutOfRangeException
  {
   // The value is fixed at 2, the same as pageCount.
   return 2;
  }
  
    
  /**
   *  Returns the member metadata value for a multi-dimensional edge.
   *
   *  @param edge          The edge of the cube.
   *  @param positions      The horizontal position  
   *  @param layer         The layer number on the edge, starting from 0. 
   *  @param member        The member number.
   *  @param attribute  The name of the slice metadata attribute to get.
   *  @return The value requested.
   */
  public Object getMemberMetadata(
                                  int edge,
                                  int[] positions,
                                  int layer,
                                  int member,
                                  String attribute
                                )
             throws SliceOutOfRangeException,
                    LayerOutOfRangeException,
                    EdgeOutOfRangeException
  {
    // Layer 0 or a null positions array formats the LDSPageMem pattern with the member number.
    // Otherwise the result is "positions[0] # member", so positions {1} and member 3 give "1 # 3".
    if ((layer == 0) || (positions == null))
      return MessageFormat.format(basePageMem, new String[] {String.valueOf(member)});
    
    else
      return new StringBuffer(String.valueOf(positions[0])).append(" # ").append(member).toString();
  }
  
  /**
   *  Returns the current horizontal position.
   *
   *  @param edge          The edge of the cube.
   *  @return The horizontal position.
   */
  public int[] getEdgeCurrentHPos(int edge ) throws EdgeOutOfRangeException
  {
     // Each edge has a single layer, so the position array has one entry. It holds currentPage
     // whatever edge is asked.
     int[] posarray = new int[1];   
     posarray[0]=currentPage;
    return posarray;
  }

  /**
   *  Returns horizontal position of the member.
   *
   *  @param edge          The edge of the cube.
   *  @param layer         The layer number on the edge, starting from 0.
   *  @param members        The member.
   *  @return The horizontal position.
   */
  public int[] getMemberHPos(int edge, 
                             int layer, 
                             int members
                            )
             throws SliceOutOfRangeException,
                    LayerOutOfRangeException,
                    EdgeOutOfRangeException
  {
     // The member argument is ignored, and the result always reflects the current page.
     int[] posarray = new int[1];   
     posarray[0]=currentPage;
    return posarray;
  }

  /**
   * Paging moves only on the page edge and the positions argument is ignored. From page 0 the next
   * position is {1}. From page 1, null marks that there is no next page.
   */
  public int[] getNextHPos(int edge, 
                             int[] positions
                            )
             throws SliceOutOfRangeException,
                    LayerOutOfRangeException,
                    EdgeOutOfRangeException
  {
    if ((edge==2) && (currentPage==0))
    {
        int[] posarray = new int[1];   
        posarray[0]=1;
        return posarray;
    }
    else
    {
        return null;
    }
  }

  /**
   * This mirrors getNextHPos. From page 1 the previous position is {0}. On page 0 or any other
   * edge, the result is null.
   */
  public int[] getPrevHPos(int edge, 
                             int[] positions
                            )
             throws SliceOutOfRangeException,
                    LayerOutOfRangeException,
                    EdgeOutOfRangeException
  {
    if ((edge==2) && (currentPage==1))
    {
        int[] posarray = new int[1];   
        posarray[0]=0;
        return posarray;
    }
    else
    {
        return null;
    }
  }

  /**
   * On the page edge the first position is always {0}. Other edges return null.
   */
  public int[] getFirstHPos(int edge)
             throws EdgeOutOfRangeException
  {
    if (edge==2)
    {
        int[] posarray = new int[1];   
        posarray[0]=0;
        return posarray;
    }
    else
    {
        return null;
    }
  }

  /**
   * The last position is fixed at {1}, which matches pageCount 2. It would need changing if the
   * page count changed.
   */
  public int[] getLastHPos(int edge)
             throws EdgeOutOfRangeException
  {
    if (edge==2)
    {
        int[] posarray = new int[1];   
        posarray[0]=1;
        return posarray;
    }
    else
    {
        return null;
    }
  }
  

  /**
   *  Returns an empty <code>DataMap</code>.
   *
   *  @return An empty <code>DataMap</code>.
   */
  public DataMap getDataMap()
  {
    return new DataMap();
  }
  /**
   * These are the attributes getValue answers. Names without a branch of their own return the cell
   * value.
   */
  public DataMap getSupportedDataMap()
  {
    String[]  attributes = new String[] {
      "dataUnformatted",
      "dataFormatted",
      "dataRatio",
      "dataViewFormat",
      "dataViewStyle",
      "dataGroupSort",
      "dataAnnotation",
      "value",
	  "dataIsTotal"
      };
    return new DataMap(attributes);
  }

  /**
   * Returns the MetadataMap that has all of the information about what kinds of
   * metadata are supported.
   *
   * @return A <code>MetadataMap</code> containing supported metadata.
   */
  
  public MetadataMap getSupportedMetadataMap()
  {
      // Attributes here that getMemberMetadata does not branch on, such as "date", come back as
      // null.
      String[]  attributes = new String[] {
      "longName",
      "mediumName",
      "shortName",
      "drillState",
      "viewStyle",
      "value",
      "hierLevel",
      "relIndent",
      "date"
    };
    MetadataMap  mm = new MetadataMap(attributes);

    return mm;
  }

  /**
   * Returns the LayerMetadataMap that has all of the information about what kinds of
   * layer metadata are supported.
   *
   * @return A <code>MetadataMap</code> containing supported metadata.
   */
  
  public LayerMetadataMap getSupportedLayerMetadataMap()
  {
      // The name attributes listed here are served by the generated-name branch of
      // getLayerMetadata.
      String[]  attributes = new String[] {
      "dimLongName",
      "dimMediumName",
      "dimShortName",
      "dimName",
      "dimCanPivot",
      "dimIsMeasure",
      "viewStyle",
      "dimDrillState",
    };
    return new LayerMetadataMap(attributes);
  }


//******************************* QDR ***********************************************************  
  /**
   * Returns the QDR of the <code>layer</code> <code>layer</code> of the edge
   * <code>edge</code>.
   *
   * @param edge The ordinal number of the edge. Edges are numbered
   * starting at 0, from left to right.
   * @param layer The ordinal number of the layer within edge.
 * The layer number is any integer ranging from 0 to one less than the number that the getLayerCount()
 * method returns for that edge. You can find out how many layers are on an edge by using the
 * getLayerCount() method.
   * @param slice The member that identifies the slice in the layer.
   * @return The query definition for the requested set.
   * @exception oracle.dss.util.LayerOutOfRangeException The <code>layer</code> is out of range.
   * @exception oracle.dss.util.EdgeOutOfRangeException The <code>edge</code> is out of range.
   * @see #getSliceQDR(int, int,  int) 
   */
    public QDR getLayerQDR(int edge, int layer, int slice) 
         throws LayerOutOfRangeException, 
                EdgeOutOfRangeException
    {
        // "dimLongName" falls through to the formatted-name branch of getLayerMetadata, so a
        // String always comes back. The slice argument is not used.
        String desc = getLayerMetadata(edge, layer, "dimLongName").toString();
        return new QDR((String) null, desc, (String) null);
    }

   /**
   * Returns the QDR of the <code>slice</code> <code>member</code> of
   * <code>edge</code>.
   * 
   * @param edge The ordinal number of the edge. Edges are numbered
   * starting at 0, from left to right.
   * @param slice The ordinal number of the slice within the edge.
 * The slice number of the first slice in the edge is 0. You can find out
 * how many slices are on an edge by using the
 * getEdgeExtent(int) method.
   * @param member The <em>absolute</em> position of the member in
   * edge. Note that this member number is required to be absolute. The position
   * of the first member in the 
   * edge is 0, and all members in the edge are numbered consecutively.
   * @return The query definition for the requested set.
   * @exception oracle.dss.util.SliceOutOfRangeException The slice is out of range.
   * @exception EdgeOutOfRangeException
   * @see #getLayerQDR(int, int,  int)  
   */
    public QDR getSliceQDR(int edge, int slice, int member) 
         throws SliceOutOfRangeException, 
                EdgeOutOfRangeException
    {
        // The member argument is not used, and the QDR depends only on edge and slice.
        return constructSliceQDR(edge, slice);
    }
  
   /**
   * Similar to <CODE>getSliceQDR</CODE> except it takes a slice
   * index and doesn't maintain complex state objects like member
   * position. Subclasses that do maintain complex state objects
   * can override <CODE>getSliceQDR</CODE> to support this.
   *
   * @param edge The ordinal number of the edge. Edges are numbered
   * starting at 0, from left to right.
   * @param slice The ordinal number of the slice within edge.
   * @return The QDR object for that slice
   */
  protected QDR constructSliceQDR(int edge, int slice) 
  {

    Object mem = null;
    Object dim = null;
    String desc = "";
    // If getLayerCount fails, the count stays 0 and the description stays empty.
    int layerCount = 0;

    try
    {
        layerCount = getLayerCount(edge);
    }
    catch (DataException de)
    {
    }
      
    for (int i = 0; i < layerCount; ++i)
    {
      // need to process each layer using the layer count
      try
        {
            dim = getLayerMetadata(edge, i, "dimLongName").toString();
        }
        catch(DataException e3)
        {
            dim = "";
        }
      
        try
        {
            // The "longName" lookup indexes the label arrays directly. An out-of-range slice
            // throws ArrayIndexOutOfBoundsException, which is not a DataException, so it
            // propagates out of this method.
            mem = getMemberMetadata(edge, i, slice, "longName").toString();
        }
        catch(DataException e4)
        {
            mem = "";
        }

      // Each layer appends ";dim:mem" with a leading semicolon. With one layer, edge 1 and slice 0
      // give ";" plus the LDSDim pattern formatted with "1", then ":Row 1".
      desc += ";" + dim.toString() + ":" + mem.toString();  
    }

    return new QDR(null, desc);
  }
}
