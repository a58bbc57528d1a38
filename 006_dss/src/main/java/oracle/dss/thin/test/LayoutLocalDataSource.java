package oracle.dss.thin.test;

import java.sql.Date;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.ColumnSortInfo;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector2;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataException;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.SortInfo;

/**
 * In-memory data source whose edges hold dimension names as layers. It answers for its own
 * directors, and clones serve as layout access objects. Each clone gets its own copy of the
 * layout, and changes reach this source only through applyLayoutAccess.
 */
public class LayoutLocalDataSource
  extends DataAccessAdapter
  implements
    Cloneable,
    CubeDataAccess,
    CubeDataDirector,
    DataSource,
    LayoutAccess,
    LayoutContext,
    RelationalDataAccess,
    RelationalDataDirector,
    MemberListAccess,
    DataDirector2
{

  /*
   * Constructor.
   */
  public LayoutLocalDataSource()
  {
    // Set up the internal structures.
    Vector p = new Vector();

    // The order of the addElement calls below fixes the edge numbers. Edge 0 is Geography, Sales,
    // Date; edge 1 is empty; edge 2 is Time, Product, Channel; edge 3 is empty.
    Vector r = new Vector();
    r.addElement(GEOGRAPHY);
    r.addElement(MEASURE);
    r.addElement(DATE);
    Vector c = new Vector();
    c.addElement(TIME);
    c.addElement(PRODUCT);
    c.addElement(CHANNEL);
    Vector s = new Vector();

    // Edge 1 keeps an empty vector because getLayerCount reports ROW_COUNT for it regardless of
    // its contents.
    m_vEdgeLayers.addElement(r);
    m_vEdgeLayers.addElement(p);
    m_vEdgeLayers.addElement(c);
    m_vEdgeLayers.addElement(s);

  }

  /**
   * This is used to create a RelationalDataDirector.
   *
   * @return the created RelationalDataDirector
   */
	public RelationalDataDirector createRelationalDataDirector()
  {
    return this;
  }

  /**
   * This is used to create a CubeDataDirector.
   *
   * @return the created CubeDataDirector
   */
	public CubeDataDirector createCubeDataDirector()
  {
    return this;
  }

  /*
   * Registers a DataDirectorListener with the data source.
   * Listeners will have the viewDataChanged method called
   * when the data source needs to notify the DataDirector about any
   * changes to the data source.
   */
  public void addDataDirectorListener(DataDirectorListener dataDirectorListener)
  {
    m_dataDirectorListeners.addElement(dataDirectorListener);
    if (dataDirectorListener != null)
    {
      dataDirectorListener.viewDataAvailable(new DataAvailableEvent(this, this));
    }
  }

  /*
   * Removes a DataDirectorListener.
   */
  public void removeDataDirectorListener(DataDirectorListener dataDirectorListener)
  {
    m_dataDirectorListeners.removeElement(dataDirectorListener);
  }

  private void notifyDataDirectorListeners()
  {
    Enumeration e = m_dataDirectorListeners.elements();
    while (e.hasMoreElements())
    {
      DataDirectorListener listener = (DataDirectorListener)e.nextElement();
      listener.viewDataAvailable(new DataAvailableEvent(this, this));
    }
  }

  /**
   * This is not supported by this implementation.  It always returns false.
   */
  public boolean isSpecialDimension(int edge, int layer, String layerDimName)
    throws LayerOutOfRangeException,
           EdgeOutOfRangeException
  {
    return false;
  }

  /*
   * Returns the number of slices in a given edge.
   * Slices and positions are two terms for the same thing:
   * a single slice of data in an edge.
   * Slices start with 0, so a 10 level deep hierarchy on the
   * row edge will have slices 0-9, so getSliceCount(0) will
   * return 10 in this case. A single dimension (time) will
   * have 6 levels of depth, so each value along the row
   * edge will have a 6 member cross product.
   */
  public int getEdgeExtent(int edge)
    throws EdgeOutOfRangeException
  {
    // For edges 0 and 1 the extent is simply the layer count: 3 and 5 by default. Other edges
    // multiply member counts. For edge 2 that is Time 4 × Product 3 × Channel 2 = 24 slices.
    if (edge == 0 || edge == 1)
    {
      // Edges 0 and 1 return the layer count instead of multiplying
      // the layer members.
      return getLayerCount(edge);
    }
    else
    {
      // Multiplies the layer members for the number of slices.
      int nLayerCount = getLayerCount(edge);
      // Starting at 1 gives an edge with no layers (edge 3) an extent of 1, not 0. Layers whose
      // name has no members count as a factor of 1.
      int slices = 1;
      Enumeration e = ((Vector)m_vEdgeLayers.elementAt(edge)).elements();
      while (e.hasMoreElements())
      {
        Object[] mems = getLayerMembers((String)e.nextElement());
        if (mems != null)
        {
          slices *= mems.length;
        }
      }
      return slices;
    }
  }

  /*
   * Gets the number of edges in the data.
   */
  public int getEdgeCount()
  {
    return m_vEdgeLayers.size();
  }

  /*
   * Returns the number of layers in a given edge.  If
   * extra layers are being returned for levelly hiding in OLAP
   * (this should never happen in charts) the extra layers are
   * NOT returned.  Note that in the diagram below if
   * drilled down one level the row edge will return 3 layers,
   * the top one for Geography, the next for levelly
   * hiding of Year (since its at the top level), and then
   * the new child level (Qtr).
   *
   * <pre>
   *
   *    Row Edge                    |  Column Edge
   * -------------  Location        | | Time         Product
   *     Geography        USA       | | Year        TV     VCR
   *                    Quarter     | | Qtr        Red Blue Red Blue
   * </pre>
   */
  public int getLayerCount(int edge)
  throws  EdgeOutOfRangeException
  {
    // Check to see if the edge is valid.
    int nEdgeCount = getEdgeCount();
    // Only the upper bound is checked. Edge -1 goes on to the measure count; other negative edges
    // reach elementAt and throw ArrayIndexOutOfBoundsException.
    if (edge >= nEdgeCount)
    {
      throw new EdgeOutOfRangeException(edge, nEdgeCount);
    }
    
    // Fixed at 5 even after a pivot or setLayout puts names into edge 1.
    if (edge == 1 )
    {
      // Edge 1 always returns the fixed row count.
      return ROW_COUNT;
    }
    else if (edge == -1 )
    {
      // Edge -1 reports the number of measures: 4 by default, or the length last passed to
      // setMeasures.
      return m_members[0].length; // default measures
    }
    else
    {
      return ((Vector)m_vEdgeLayers.elementAt( edge )).size();
    }
  }


  /*
   * Returns metadata about a layer.  Metadata attributes include:
   *   longName:    Long format of field (i.e. Montgomery)
   *   mediumName:  Medium format of field (i.e. Montgomery AL)
   *   shortName:   Short format of field (i.e. Mont)
   *   color:       java.awt.Color to use as seed color (only on row edge)
   *   shape:       Number of shape to use (only on row edge and not used in Charts)
   *   dimName:     Dimension name of attribute (i.e. Location, user can use default names or names given by product)
   *
   * The metadata returned is dependent on the return types accepted in the underlying product.
   */
  public Object getLayerMetadata(int edge, int layer, String attribute)
    throws LayerOutOfRangeException,
           EdgeOutOfRangeException
  {
    // Edge 1 answers a made-up "Row n" without a range check. Other edges return the dimension
    // name at the layer whatever the attribute asks for.
    if (edge != 1)
    {
      // Check to see if the edge is valid.
      int nEdgeCount = getLayerCount(edge);
      Vector vLayers  = (Vector) m_vEdgeLayers.elementAt( edge );
      // The layer must be in 0 to count-1.
      if( layer < 0 || layer >= nEdgeCount )
      {
        throw new LayerOutOfRangeException( layer, nEdgeCount );
      }
      return (String)vLayers.elementAt( layer );
    }
    else if (edge == 1)
    {
      return new String("Row " + layer);
    }
    else
    {
      return null;
    }
  }

  /*
   * Gets the slice label for a given slice. Labels start with
   * leftmost levels first, so a time member at the bottom level
   * would have a label like: 'Qtr1 Qtr2 Qtr3 Qtr4'
   * <p>
   * Attribute types may include things like 'valueLabelUnformatted' which
   * is a value label without any rich formatting or 'valueLabelFormatted' which
   * is a value label with rich formatting from the product
   * <p>
   * <i>Gets the label for a slice. The label is the concatenation of the member labels from all layers in the slice.</i>
   * @param slice A slice number to obtain the composite label for, where the first slice number is zero.
   * @param attribute A string that specifies the attribute you want.
   * @return The slice label.
   */
  public Object getSliceLabel(int edge, int slice, String attribute)
    throws SliceOutOfRangeException,
           EdgeOutOfRangeException
  {
    // Check to see if the slice is valid.
    int nEdgeSlices = getEdgeExtent(edge);
    if (slice < 0 || slice >= nEdgeSlices )
    {
      throw new SliceOutOfRangeException(slice, nEdgeSlices);
    }
    String sLabel = "";
    int nLayerCount = getLayerCount(edge);
    // The label joins one member per layer with spaces and trims the last one off. On edge 2,
    // slice 5 gives "Jan2000 Radio Indirect" (5 / 6 % 4, 5 / 2 % 3, 5 % 2). A failing layer is printed and
    // left out.
    for (int nLayer = 0; nLayer < getLayerCount(edge); nLayer++)
    {
      try
      {
        sLabel += getMemberMetadata(edge, nLayer, slice, attribute) + " ";
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    sLabel = sLabel.trim();
    return (Object) sLabel;
  }

  /*
   * Returns metadata about the individual value of a slice on a layer.  Metadata types include
   * drillState (0=no more children, 1=collapsed at this position, 2=expanded at this position)
   * hierLevel (describes the type of level to return for levelly hiding, only will work on an OLE DB data source)
   * dimName (i.e. Time, Location, Product, etc...)
   * color: java.awt.Color to use for the position (row edge only)
   * shape: Int intex into list of shapes to use for a position (only on row edge and not used in Charts)
   *
   * The values returned and what work depends on what attributes are valid for the underlying product.
   */
  public Object getMemberMetadata(int edge, int layer, int slice, String attribute)
    throws SliceOutOfRangeException, LayerOutOfRangeException,  EdgeOutOfRangeException
  {
    int nEdgeSlices = getEdgeExtent( edge );
    // Check to see if the slice is valid.
    if (slice < 0 || slice >= nEdgeSlices )
    {
      throw new SliceOutOfRangeException(slice, nEdgeSlices);
    }
    // Checked before the edge dispatch, so every edge and layer reports 0 for these two. The
    // attribute must not be null.
    if ( attribute.equals( "drillState" ))
    {
      return new Integer( 0 );
    }
    if ( attribute.equals( "hierLevel" ))
    {
      return new Integer( 0 );
    }
    // Edge 0 layers are themselves the members, so the member value is the dimension name.
    if( edge == 0)
    {
      // Measures have same member name as layer metadata name
      return getLayerMetadata( edge, layer, attribute);
    }
    else if( edge == 1)
    {
      return new String("Row " + layer);
    }
    else
    {
      int nSlice = getMemberExtent( edge, layer, slice );
      Object[] aMembers = getLayerMembers( (String)getLayerMetadata( edge, layer, attribute) );
      if( aMembers != null )
      {
        // Picks the member by slice / extent modulo member count, as getMemberHPos
        // does. On Product, slice 13 gives 13 / 2 % 3 = 0, TV.
        int nMember = ((slice / nSlice) % aMembers.length);
        if( nMember < aMembers.length )
        {
          return aMembers[nMember];
        }
      }
      return null;
    }
  }

  /**
   * In this implementation, get member metadata ignores the tuple position and
   * corresponds to getMemberMetadata.
   *  Returns metadata about the individual value of a slice on a layer.  Metadata types include
   *  drillState (0=no more children, 1=collapsed at this position, 2=expanded at this position)
   *  hierLevel (describes the type of level to return for levelly hiding, only will work on an OLE DB data source)
   *  dimName (i.e. Time, Location, Product, etc...)
   *  color: java.awt.Color to use for the position (row edge only)
   *  shape: Int intex into list of shapes to use for a position (only on row edge and not used in Charts)
   *
   *  The values returned and what work depends on what attributes are valid for the underlying product.
   *  @param edge Edge dimension
   *  @param nodeMemberName Name of member in the tuple position
   *  @param nodeMemberLayer Layer of nodeMemberName
   *  @param layer The target layer for which you want a specific attribute value
   *  @param attribute String with the name of the desired attribute
   *  @return Returns the attribute value for an individual member on an edge
   *  @exception SliceOutOfRangeException Never thrown by this implementation.
   */
  public Object getMemberMetadata(int edge, int[] nodeMemberName, int nodeMemberLayer,
                                  int layer, String attribute)
    throws  SliceOutOfRangeException,
            LayerOutOfRangeException,
            EdgeOutOfRangeException
  {
    // The tuple is ignored. Here the layer argument is used as the member index within the
    // dimension of nodeMemberLayer; an index past the member count gives null.
    Object[] aMembers = getLayerMembers( (String)getLayerMetadata( edge, nodeMemberLayer, "dimName") );
    if( aMembers != null && layer < aMembers.length )
    {
      return aMembers[layer];
    }
    return null;
  }

  /*
   * Gets the number of members in a crossproduct for a slice.
   * If there are 4 layers on the row edge, there will be
   * 4 members in the crossproduct of any value on the
   *   srcset (i.e. USA, California, Orange, Irvine)
   */
  public int getSliceMemberCount(int edge, int slice)
    throws SliceOutOfRangeException,  EdgeOutOfRangeException
  {
    // Check to see if the slice is valid.
    int nEdgeSlices = getEdgeExtent( edge );
    if (slice < 0 || slice >= nEdgeSlices )
    {
      throw new SliceOutOfRangeException(slice, nEdgeSlices);
    }
    // Every slice on an edge has one member per layer, so the count is the same for all slices.
    return getLayerCount(edge);
  }

  /*
   * Returns the number of slices that will be affected by the
   * call to getMemberMetadata and getMemberSiblingCount.
   */
  public int getMemberExtent(int edge, int layer, int slice)
    throws SliceOutOfRangeException,  LayerOutOfRangeException,  EdgeOutOfRangeException
  {
    // Check to see if the slice is valid.
    int nEdgeSlices = getEdgeExtent( edge );
    if (slice < 0 || slice >= nEdgeSlices )
    {
      throw new SliceOutOfRangeException(slice, nEdgeSlices);
    }
    // The extent is the product of the member counts of the layers
    // after this one.
    int nDepth        = getLayerCount( edge );
    int nSlices       = 0;
    int nLayerCount   = 1;
    Object[] aMembers = null;

    // Multiplies the member counts of the layers below this one. On edge 2 the extents are 3 × 2 =
    // 6 for layer 0, 2 for layer 1 and 1 for layer 2. The slice is only range checked.
    for( int i = nDepth - 1; i > layer; i-- )
    {
      aMembers = getLayerMembers( (String)getLayerMetadata( edge, i, "dimName") );
      if( aMembers != null )
      {
        int nMembers = aMembers.length;
        nLayerCount *= nMembers;
      }
    }
    nSlices = nLayerCount;
    return nSlices;
  }

  /**
   * Returns the first slice number associated with the member for a slice on a layer.
   * Position numbers start with 0, so if there are 10 months for the layer, this will
   * return some multiple of 10
   */
  public int getMemberStartSlice(int edge, int layer, int slice)
    throws SliceOutOfRangeException,  LayerOutOfRangeException,  EdgeOutOfRangeException
  {
    int nSlice = getMemberExtent( edge, layer, slice );
    // Rounds the slice down to a multiple of the extent. On edge 2, layer 0, slice 13 gives extent
    // 6 and start 12.
    int nStart = slice - (slice % nSlice);
    return nStart;
  }

  /**
   * Returns the depth of the member hierarchy using a slice and a layer.
   * This implementation always returns 1.
   */
  public int getMemberDepth(int edge, int layer, int slice)
    throws SliceOutOfRangeException,  LayerOutOfRangeException,  EdgeOutOfRangeException
  {
    return 1;
  }

  /**
   * Used to get the current position on an axis when a page is active.  For a single page (i.e. not all
   * data is on one page) the current position will be a slice number ranging from 0 to (layerCount-1).
   * If more than one page is displayed, getEdgeCurrentHPos() can be used to get the member
   * positions for the current page.
   */
  public int getEdgeCurrentSlice(int edge)
    throws EdgeOutOfRangeException
  {
      // A single current slice is shared by all edges; the edge argument is not used.
      return m_currentPage;
  }

  /*
   * Used to change the current position on an axis when a page is active.
   */
  public boolean changeEdgeCurrentSlice(int edge, int newSlice)
    throws  DataDirectorException,  SliceOutOfRangeException,  EdgeOutOfRangeException
  {
    // Check to see if the slice is valid.  We only check indexes here.
    int nEdgeSlices = getEdgeExtent(2); // page
    // Always validated against the extent of edge 2 (24 by default), whatever edge is passed.
    // Listeners are told only after the value is stored.
    if (newSlice < 0 || newSlice >= nEdgeSlices )
    {
      throw new SliceOutOfRangeException(newSlice, nEdgeSlices);
    }
    m_currentPage = newSlice;
    Enumeration en = m_dataDirectorListeners.elements();
    while(en.hasMoreElements())
    {
      DataDirectorListener ddl = (DataDirectorListener)en.nextElement();
      ddl.viewDataChanged(new DataChangedEvent(this, this, 0, true, false, false, true));
    }
    return true;
  }

  /**
   * Used to obtain an array of member positions describing the current position on an axis when in paged mode
   * (i.e. only one page of data is shown).
   */
  public int[] getEdgeCurrentHPos(int edge)
    throws EdgeOutOfRangeException
  {
    try
    {
      // Positions are taken for the deepest layer at the current slice. Any failure is printed and
      // gives null.
      return getMemberHPos(edge, getLayerCount(edge) - 1, getEdgeCurrentSlice(edge));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * This gets an array of member indexes (one for each layer) from the first layer up to the given layer.
   * Each index is the position of the member seen at that layer.
   *
   * @param edge      Edge Dimension.
   * @param layer     Layer Dimension.
   * @param slice A slice Dimension number to obtain the member info for, where the first slice number is zero.
   * @return          Array of member indexes.
   *
   * @exception SliceOutOfRangeException
   * @exception LayerOutOfRangeException
   * @exception EdgeOutOfRangeException
   *
   */
  public int[] getMemberHPos(int edge, int layer, int slice)
    throws SliceOutOfRangeException,
           LayerOutOfRangeException,
           EdgeOutOfRangeException
  {
    int [] aLayerPos = new int[layer + 1];
    for (int i = 0; i <= layer; i++)
    {
      int extent = getMemberExtent(edge, i, slice);
      Object[] aLayerMbrs = getLayerMembers((String)getLayerMetadata(edge, i, "dimName"));
      if (aLayerMbrs != null)
      {
        // Member index is (slice / extent) % count. On edge 2, slice 13 gives Time 13/6 % 4 = 2,
        // Product 13/2 % 3 = 0 and Channel 13 % 2 = 1, so {2, 0, 1}. Layers without members stay
        // 0.
        aLayerPos[i] = (slice / extent) % aLayerMbrs.length;
      }
    }
    return aLayerPos;
  }

  /**
   * Returns the number of members at the same position as the input member returned.
   * This only counts members in the same level in the hierarchy.
   */
  public int getMemberSiblingCount(int edge, int[] aNodeMbrPos, int layer)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    Object[] aLayerMbrs = getLayerMembers((String)getLayerMetadata(edge, layer, "dimName"));
    if (aLayerMbrs != null)
    {
        // The count is the member total of the layer's dimension; the node position does not
        // matter. Unknown dimensions give 0.
        return aLayerMbrs.length;
    }
    else
    {
      return 0;
    }
  }

  /**
   * Used to determine if a pivot is legal before proceeding with the pivot.
   * <p>
   * <b>To do:</b> This method should return a more informative result than a simple <code>true</code> or <code>false</code> value.
   *
   * @param layerEdge1 Specifies the number of the edge to pivot from. Edge IDs are specified with zero-based integers.
   * @param layerEdge2 Specifies the number of the edge to pivot to. Edge IDs are specified with
   * zero-based integers.
   * @param iPosition1 Specifies the position of the first member to be pivoted after reordering layers on either edge, where position zero is the first member to be pivoted.
   * @param iPosition2 Specifies the position of the second member to be pivoted, where position zero is the first member to be pivoted.
   * @param iMode Specifies the pivot mode. The pivot modes include the following values: PIVOT_SWAP, PIVOT_MOVE_BEFORE, PIVOT_MOVE_AFTER, and PIVOT_MOVE_TO.
   *
   * @exception DataDirectorException Base class for all DataDirector exceptions. This exception should never be thrown.
   * @exception LayerOutOfRangeException Thrown by any of the layer oriented methods. A layer is valid if it is from zero to (layer count - 1).
   * @exception EdgeOutOfRangeException Thrown by any of the edge oriented methods.
   */
  public boolean pivotOK(int layerEdge1,
                          int layerEdge2,
                          int iPosition1,
                          int iPosition2,
                          int iMode)
    throws  DataDirectorException, LayerOutOfRangeException,  EdgeOutOfRangeException
  {
    // Make sure all the parameters are valid.
    // Some of these are checked in getLayerCount().
    int nEdgeCount = getEdgeCount();
    // getLayerCount throws first for edges at or past the edge count. Edge -1 gets through to the
    // false return below.
    int nLayer1 = getLayerCount(layerEdge1);
    int nLayer2 = getLayerCount(layerEdge2);
    if( layerEdge1 >= nEdgeCount )
    {
      throw new EdgeOutOfRangeException( layerEdge1, nEdgeCount );
    }
    if( layerEdge2 >= nEdgeCount )
    {
      throw new EdgeOutOfRangeException( layerEdge2, nEdgeCount );
    }
    // A position may equal the layer count, meaning the slot after the last layer.
    if( iPosition1 < 0 || iPosition1 > nLayer1 )
    {
      throw new LayerOutOfRangeException( iPosition1, nLayer1 );
    }
    if( iPosition2 < 0 || iPosition2 > nLayer2 )
    {
      throw new LayerOutOfRangeException( iPosition2, nLayer2 );
    }
    // Can only pivot layers with valid edges.
    if( layerEdge1 < 0 || layerEdge2 < 0 )
    {
      return false;
    }
    return pivotFits(layerEdge1, layerEdge2, iPosition1, iPosition2, iMode);
  }

  /*
   * Allows position pivoting from one edge to another.
   */
  public boolean pivot(int layerEdge1,
                          int layerEdge2,
                          int iPosition1,
                          int iPosition2,
                          int iMode)
    throws  DataDirectorException, LayerOutOfRangeException,  EdgeOutOfRangeException
  {
    String sOperation = "PIVOT_MOVE_TO";

    int nEdgeCount = getEdgeCount();
    int nLayer1 = getLayerCount(layerEdge1);
    int nLayer2 = getLayerCount(layerEdge2);
    if( layerEdge1 >= nEdgeCount )
    {
      throw new EdgeOutOfRangeException( layerEdge1, nEdgeCount );
    }
    if( layerEdge2 >= nEdgeCount )
    {
      throw new EdgeOutOfRangeException( layerEdge2, nEdgeCount );
    }
    if( iPosition1 < 0 || iPosition1 > nLayer1 )
    {
      throw new LayerOutOfRangeException( iPosition1, nLayer1 );
    }
    if( iPosition2 < 0 || iPosition2 > nLayer2 )
    {
      throw new LayerOutOfRangeException( iPosition2, nLayer2 );
    }

    if (!pivotFits(layerEdge1, layerEdge2, iPosition1, iPosition2, iMode))
    {
      return false;
    }
    Vector vLayer1 = (Vector)m_vEdgeLayers.elementAt(layerEdge1);
    Vector vLayer2 = (Vector)m_vEdgeLayers.elementAt(layerEdge2);
    String sDim1 = null;
    String sDim2 = null;
    int nMode = 0;

    // Get the layer descriptor of the layers to be exchanges
    if (iPosition1 < vLayer1.size()) sDim1 = (String)vLayer1.elementAt(iPosition1);
    if (iPosition2 < vLayer2.size()) sDim2 = (String)vLayer2.elementAt(iPosition2);

    // Pivot the layers without any fancy typechecking
    switch (iMode)
    {
      // Mode numbers are fixed here. Any other value leaves the layout unchanged, but listeners
      // are still notified and true is returned.
      case 1: // PIVOT_SWAP
        vLayer1.setElementAt(sDim2, iPosition1);
        vLayer2.setElementAt(sDim1, iPosition2);
        sOperation = "PIVOT_SWAP";
        break;

      // The source layer is removed before the insert. Within one edge, later positions therefore
      // shift down by one first.
      case 2: // PIVOT_MOVE_BEFORE
        vLayer1.removeElementAt(iPosition1);
        vLayer2.insertElementAt(sDim1, iPosition2);
        sOperation = "PIVOT_MOVE_BEFORE";
        break;

      case 3: // PIVOT_MOVE_AFTER
        vLayer1.removeElementAt(iPosition1);
        // Across edges the insert index needs to be bumped
        if (layerEdge1 != layerEdge2) iPosition2++;
        vLayer2.insertElementAt(sDim1, iPosition2);
        sOperation = "PIVOT_MOVE_AFTER";
        break;

      case 4: // PIVOT_MOVE_TO
        vLayer1.removeElementAt(iPosition1);
        vLayer2.insertElementAt(sDim1, iPosition2);
        sOperation = "PIVOT_MOVE_TO";
        break;
    }

    // Finally, notify the director of the change
    Enumeration en = m_dataDirectorListeners.elements();
    while(en.hasMoreElements())
    {
      DataDirectorListener ddl = (DataDirectorListener)en.nextElement();
      ddl.viewDataChanged(new DataChangedEvent(this, this, 2, true, true, true, true));
    }

    return true;
  }

  /**
   * Whether the stored layers of the edges can take the pivot that pivot would perform.
   */
  private boolean pivotFits(int layerEdge1, int layerEdge2, int iPosition1, int iPosition2, int iMode)
  {
    int nSize1 = ((Vector)m_vEdgeLayers.elementAt(layerEdge1)).size();
    int nSize2 = ((Vector)m_vEdgeLayers.elementAt(layerEdge2)).size();
    if (iMode < 1 || iMode > 4) return true;
    if (iPosition1 >= nSize1) return false;
    if (iMode == 1) return iPosition2 < nSize2;
    if (layerEdge1 == layerEdge2) nSize2--;
    if (iMode == 3 && layerEdge1 != layerEdge2) iPosition2++;
    return iPosition2 <= nSize2;
  }

  /**
   * Gets the value for a cell in the visible slice.
   */
  public Object getValue(int row, int col, String sFormat)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    String str;
    Object obj = null;
    // A sorted table shows its rows in the order of its column sorts.
    if (m_rowOrder != null && row >= 0 && row < m_rowOrder.length)
      row = m_rowOrder[row].intValue();
    try
    {
      // Get the name of the dimension at the layer.
      str = (String)getLayerMetadata(0, col, "dimName");
      // Return a geography member.
      if (GEOGRAPHY.equals(str))
      {
        // The row wraps by the member count of that dimension, so any non-negative row gives a
        // member. With Geography and row 4, 4 % 3 = 1 gives Paris.
        obj = m_members[3][row % 3];
      }
      // Return a product member.
      else if (PRODUCT.equals(str))
      {
        obj = m_members[2][row % 3];
      }
      // Return a channel member.
      else if (CHANNEL.equals(str)) 
      {
        obj = m_members[4][row % 2];
      }
      // Return a time member.
      else if (TIME.equals(str)) 
      {
        obj = m_members[1][row % 4];
      }
      // Return a date member.
      else if (DATE.equals(str))
      {
        obj = m_members[5][row % 4];
      }
      // Return a MEASURE member.
      else
      {
        obj = m_members[0][row % 4];
      }
    }
    catch (Exception e)
    {
      // Any failure, including a column past the edge 0 layer count, yields null instead of an
      // exception.
      obj = null;
    }
    return obj;
  }

  /**
   * Gets a DataMap object with group sort and unformatted data.
   *
   * @return Returns a DataMap with group sort and unformatted
   * data.
   */
  public DataMap getDataMap()
  {
    // Created on first use, and the same instance is returned afterwards.
    if (m_dataMap == null)
    {
      m_dataMap = new DataMap(
        new String[]{"dataGroupSort", "dataUnformatted"});
    }
    return m_dataMap;
  }

  /*
   * Gets a QDR for an entire slice. This is the accumulation of
   * QDRs for all layers.
   */
  public QDR getSliceQDR(int edge, int layer, int slice)
    throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    Object obj = null;
    try
    {
      // Always reads slice 0. A failing lookup leaves an empty string so toString below has a
      // value.
      obj = getMemberMetadata(edge, layer, 0, "value");
    }
    catch (DataException e)
    {
      obj = "";
    }
    QDR qdr = new QDR((String)null, obj.toString(), (String)null);
    Object obj2; 
    try
    {
      obj2 = getLayerMetadata(edge, layer,"dimName");
      if (MEASURE.equals(obj2))
      {
        obj = getMemberMetadata(edge, layer, 0, "value");
        qdr.setMeasureDim((String)obj);
      }
    }
    catch (DataException e)
    {
      String value = "";
    }
    return qdr;
  }

  /*
   * Gets a QDR for a layer. This is the accumulation of QDRs for
   * all levels.
   */
  public QDR getLayerQDR(int edge, int layer, int slice)
    throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    Object obj = null;
    try
    {
      obj = getMemberMetadata(edge, layer, 0, "value");
    }
    catch (DataException e)
    {
      obj = "";
    }
    return new QDR(obj.toString(), obj.toString());}

  /*
   * Gets a QDR at a Tuple.
   */
  public QDR getMemberQDR(int edge, int layer, int slice, int level)
    throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    Object obj = null;
    try
    {
      obj = getMemberMetadata(edge, layer, slice, "value");
    }
    catch (DataException e)
    {
      obj = "";
    }
    return new QDR(obj.toString(), obj.toString());
  }

  /*
   * Gets a QDR for a value cell.
   */
  public QDR getValueQDR(int row, int column, int page)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    QDR qdr = new QDR();
    try
    {
      addEdgeToQDR(qdr, 0, column);
      addEdgeToQDR(qdr, 1, row);
      addPageEdgeToQDR(qdr);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return qdr;
  }

  protected void addEdgeToQDR(QDR qdr, int edge, int slice)
    throws EdgeOutOfRangeException
  {
    try {
      // The slice argument is used as the layer and slice 0 is read. The value serves as both
      // dimension and member.
      String value = (String)getMemberMetadata(edge, slice, 0, "value");
      qdr.addDimMemberPair(value, value);
      return;
    }
    catch (SliceOutOfRangeException e)
    {
      e.printStackTrace();
    }
    catch (LayerOutOfRangeException e)
    {
      e.printStackTrace();
    }
  }

  protected void addPageEdgeToQDR(QDR qdr)
    throws EdgeOutOfRangeException
  {
    // One member index per page layer for the current page slice. It selects which page member
    // goes into the QDR below.
    int[] hPos = getEdgeCurrentHPos(2);
    Object[] obj = null;
    String[] pageLayer = null;
    // Get the members on the page axis.
    for (int layer = 0; layer < getLayerCount(2); layer++)
    {
      String dimName = null;
      try
      {
        dimName = (String)getLayerMetadata(2, layer, "dimName");        
      }
      catch (LayerOutOfRangeException e){
        dimName = null;
      }
      obj = getLayerMembers(dimName);
      pageLayer = new String[obj.length];
      for (int j = 0; j < obj.length; j++)
        pageLayer[j] = obj[j].toString();

      if (dimName != null)
        qdr.addDimMemberPair(dimName, pageLayer[hPos[layer]]);
    }
  }

  /*
   * This is used to create a LayoutAccess from a LayoutContext used
   * to change position on an edge or set the layout.
   */
  public LayoutAccess createLayoutAccess()
  {
    LayoutAccess da = null;

    try
    {
      // The clone has its own layout and no listeners. Edits made through it stay there until
      // applyLayoutAccess copies them back.
      da = (LayoutAccess)clone();
    }
    catch( CloneNotSupportedException cnse )
    {
      cnse.printStackTrace();
    }

    return da;
  }

  /**
   * This will create a LayoutAccess object for editing a cube.
   * This is used to change position on an edge or set the layout.
   *
   * @return the LayoutAccess
   */
  public LayoutAccess createCubeLayoutAccess()
  {
    return createLayoutAccess();
  }

  /*
   * This will create a LayoutAccess object for editing a relational dataset.
   * This is used to change position on an edge or set the layout.
   *
   * @return the LayoutAccess
   */
  public LayoutAccess createRelationalLayoutAccess()
  {
    return createLayoutAccess();
  }

  /*
   * This is used to apply the changes made to a LayoutAccess.
   * The layout is only applied when delayedPosition is true.
   *
   * @param da The LayoutAccess to apply
   * @param delayedPosition Whether the layout should be applied.
   *
   * @return Always returns true.
   */

  public boolean applyLayoutAccess(LayoutAccess da, boolean delayedPosition)
  {
    // Without delayedPosition nothing is applied and no listener is told, yet true is still
    // returned.
    if( !delayedPosition )
    {
      return true;
    }

    // Change the data source's layout.
    if (da instanceof LayoutLocalDataSource)
    {
      // Copies again so later edits to da do not reach this source. Access objects of other
      // classes change nothing, though listeners are still notified.
      m_vEdgeLayers = ((LayoutLocalDataSource)da).cloneLayout();
    }
    // Fire a change notification.
    Enumeration en = m_dataDirectorListeners.elements();
    while(en.hasMoreElements())
    {
      DataDirectorListener ddl = (DataDirectorListener)en.nextElement();
      ddl.viewDataChanged(new DataChangedEvent(this, this, true, true, true, true));
    }
    return true;
  }

  /*
   * Informs the data source that we are done with it.
   * The data source may choose to preserve certain data
   * (layout) or properties if it is freed.
   */
  public void release()
  {
    // Do any cleanup as necessary. No cached data in this implementation.
    return;
  }

  /*
   * Clones the data source with its own copy of the layout and no listeners.
   */
  public Object clone() throws CloneNotSupportedException
  {
    LayoutLocalDataSource obj = null;
    try
    {
      obj = (LayoutLocalDataSource)super.clone();
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
    // super.clone shares every field. The layout and listener list are replaced here, but
    // m_members and m_dimensions stay shared, so setMeasures on either object changes both.
    obj.m_vEdgeLayers = cloneLayout();
    obj.m_dataDirectorListeners = new Vector();
    return obj;
  }

  /*
   * This will clone the m_vEdgeLayers field.
   */
  protected Vector cloneLayout()
  {
    // Copies one level deep. Each edge vector is new, but the name strings inside are the same
    // objects.
    int count = m_vEdgeLayers.size();
    Vector layout = new Vector(count);
    for (int i = 0; i < count; i++)
      layout.addElement(((Vector)m_vEdgeLayers.elementAt(i)).clone());
    return layout;
  }

  /*
   * This is used to get the members for a layer.  In this implementation,
   * the members are just an object array, but a real implementation may
   * return a more complex object.
   */
  private Object[] getLayerMembers(String dimName)
  {
    Object[] array = null;
    // Matched with equals. A null or unknown name gives null, which callers treat as "no members".
    for (int i = 0; i < m_dimensions.length; i++)
    {
      if (m_dimensions[i].equals(dimName))
      {
        array = m_members[i];
        break;
      }
    }
    return array;
  }

  public Object[] getAllMembers(int dimIndex, int layerIndex, String dmap)
    throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    Object[] array = null;
    // Dimension 0 returns the value of the given column for each of the 5 rows. Dimension 2
    // returns the page layer's members. Other indexes give null.
    if (dimIndex == 0) 
    {
      int edgeExtent = getEdgeExtent(1);
      array = new Object[edgeExtent];
      for (int slice = 0; slice < array.length; slice++)
      {
        try
        {
          array[slice] = getValue(slice, layerIndex, dmap);
        }
        catch(ColumnOutOfRangeException e){return null;}
        catch(RowOutOfRangeException e){return null;}
      }
    }
    else if (dimIndex == 2)
    {
      // Members on the page axis.
      array = getLayerMembers(
        getLayerMetadata(dimIndex, layerIndex, "dimName").toString());
    }
    return array;
  }

  /*
   * This gets a DataMap which shows the attributesthat can be returned by getValue()
   * or getAllValues() for this implementation of DataSource.
   */
  public DataMap getSupportedDataMap()
  {
    return new DataMap(new String[]{
      "dataUnformatted", "dataFormatted"});
  }

  /*
   * This gets a MetadataMap which shows the attributes that can be returned
   * by the member metadata methods on this implementation of DataSource.
   */
  public MetadataMap getSupportedMetadataMap()
  {
    return new MetadataMap(new String[]{
      "longName",
      "mediumName",
      "shortName",
      "drillState"});
  }

  /*
   * This gets a LayerMetadata which shows the attributes that can be returned
   * by the layer metadata methods on this implementation of DataSource.
   */
  public LayerMetadataMap getSupportedLayerMetadataMap()
  {
    return new LayerMetadataMap(new String[]{
      "dimLongName",
      "dimMediumName",
      "dimShortName"});
  }

  public void setMeasures(String[] measures)
  {
    // Also changes getLayerCount(-1). The array is shared with clones.
    this.m_members[0] = measures;
    Enumeration en = m_dataDirectorListeners.elements();
    while(en.hasMoreElements())
    {
      DataDirectorListener ddl = (DataDirectorListener)en.nextElement();
      ddl.viewDataChanged(new DataChangedEvent(this, this, true, true, true, true));
    }
  }

  public String[] getMeasures(String dmap)
  {
    Object[] measures = this.m_members[0];
    if (measures instanceof String[])
      return (String[]) measures;
    String[] names = new String[measures.length];
    for (int i = 0; i < names.length; i++)
      names[i] = String.valueOf(measures[i]);
    return names;
  }

  /**
   * Returns the first edge holding the measure, or -1 when no edge does.
   */
  public int getMeasureEdge()
  {
    int edge = 0;
    Enumeration e = m_vEdgeLayers.elements();

    while (e.hasMoreElements())
    {
      if (((Vector)e.nextElement()).contains(MEASURE))
        return edge;
      edge++;
    }
    return -1;
  }

  /**
   * Returns the layer index of the measure on the first edge that holds it, or -1.
   */
  public int getMeasureLayer()
  {
    Vector edge = null;
    Enumeration layers = m_vEdgeLayers.elements();
    while (layers.hasMoreElements())
    {
      edge = (Vector)layers.nextElement();
      if (edge.contains(MEASURE))
        return edge.indexOf(MEASURE);
    }
    return -1;
  }

  /*
   * This is used to set the entire layout.  Each edge is represented as
   * the array at that slot in the layout array.  These arrays contain the
   * dimension names for the layers on that edge.
   */
  public void setLayout(String[][] layoutArray)
  {
    // Edges past the end of layoutArray keep their layers, and entries past the edge count are
    // ignored. Listeners are notified in every case.
    int edgeCount = getEdgeCount();
    for (int edge = 0; edge < layoutArray.length; edge++)
    {
      String[] arrayEdge = layoutArray[edge];
      if (edge < m_vEdgeLayers.size())
      {
        Vector layoutEdge = (Vector)m_vEdgeLayers.elementAt(edge);
        layoutEdge.removeAllElements();
        for (int layer = 0; layer < arrayEdge.length; layer++)
        {
          layoutEdge.addElement(arrayEdge[layer]);
        }
      }
    }
    Enumeration en = m_dataDirectorListeners.elements();
    while(en.hasMoreElements())
    {
      DataDirectorListener ddl = (DataDirectorListener)en.nextElement();
      ddl.viewDataChanged(new DataChangedEvent(this, this, true, true, true, true));
    }
  }

    public void setCursorEvaluation(boolean evaluate) {
        // does nothing
    }

    public DataSource getDataSource() {
        return this;
    }

    /* MEMBER VARIABLES */
  
  private static final String MEASURE    = "Sales";
  private static final String TIME       = "Time";
  private static final String PRODUCT    = "Product";
  private static final String GEOGRAPHY  = "Geography";
  private static final String CHANNEL    = "Channel";
  private static final String DATE       = "Date";

  /** These represent layout information for the edges in this implementation. */
  private Vector m_vEdgeLayers = new Vector(6);
  /** Just used to notify listeners on changes of the layout. */
  private Vector m_dataDirectorListeners = new Vector();
  /**
   * The order here must match the rows of m_members, because getLayerMembers pairs a name with
   * m_members[i] by index. getValue also reads the rows by fixed index (Geography 3, Product 2,
   * Channel 4, Time 1, Date 5, measures 0).
   */
  private String[] m_dimensions  = new String[] {MEASURE, TIME, PRODUCT, GEOGRAPHY, CHANNEL, DATE };

  /** These are the fixed members for this implementation. */
  private Object[][] m_members = new Object[][]
  {
    { new Integer(10), new Double(20), new Double(30), new Double(40) },
    { "Jan2000", "Feb2000", "Mar2000", "Apr2000"},
    { "TV", "VCR", "Radio" },
    { "London", "Paris", "New York" },
    { "Direct", "Indirect"},
    { new Date(99, 12, 10), new Date(98, 10, 20), new Date(92,10,2), new Date(0, 12, 1)}
  };

  /** The current slice on the page edge. */
  private int m_currentPage;
  /** This sets the row count. */
  private static final int ROW_COUNT = 5;
  /** This is the data map that holds group sort and unformatted data. */
  private DataMap m_dataMap;


  // sorting (the table's sort dialog): begin
  /**
   * Drills as the four-argument drill does; drill paths and targets are not kept here.
   */
  public boolean drill(int edge, int layer, int slice, String drillPath, String drillTarget, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
  {
    return drill(edge, layer, slice, flags);
  }

  public boolean drillOK(int edge, int layer, int slice, String drillPath, String drillTarget, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
  {
    return drillOK(edge, layer, slice, flags);
  }

  /**
   * The crosstab's sorts by member: this source keeps none.
   */
  public SortInfo[] getSorts() throws DataDirectorException
  {
    return null;
  }

  public void setSorts(SortInfo[] sorts) throws DataDirectorException
  {
    throw new DataDirectorException("the sorts of a crosstab are not supported");
  }

  public ColumnSortInfo[] getColumnSorts() throws DataDirectorException
  {
    return m_columnSorts;
  }

  /** "columnSortsSupported": the rows sort by columns (setColumnSorts). */
  public Object getProperty(String name)
  {
    return "columnSortsSupported".equals(name) ? Boolean.TRUE : super.getProperty(name);
  }

  /**
   * Sorts the rows by the values of the columns the sorts name (their layer names, the columns'
   * dimension names), the first sort first; direction 1 is ascending, 2 descending. No sorts give
   * the rows their own order again.
   */
  public void setColumnSorts(ColumnSortInfo[] sorts) throws DataDirectorException
  {
    m_rowOrder = null;
    try
    {
      int rows = getEdgeExtent(1);
      final int[] columns = new int[sorts == null ? 0 : sorts.length];
      final int[] directions = new int[columns.length];
      for (int i = 0; i < columns.length; i++)
      {
        columns[i] = -1;
        for (int col = 0; col < getLayerCount(0); col++)
          if (sorts[i].getLayerName() != null && sorts[i].getLayerName().equals(getLayerMetadata(0, col, "dimName")))
            columns[i] = col;
        if (columns[i] < 0)
          throw new DataDirectorException("no column " + sorts[i].getLayerName());
        int[] direction = sorts[i].getDirection();
        directions[i] = (direction != null && direction.length > 0 && direction[0] == 2) ? -1 : 1;
      }
      // the rows' values in the sort columns, read in the rows' own order
      final Object[][] keys = new Object[rows][columns.length];
      for (int r = 0; r < rows; r++)
        for (int i = 0; i < columns.length; i++)
          keys[r][i] = getValue(r, columns[i], null);
      Integer[] order = new Integer[rows];
      for (int r = 0; r < rows; r++)
        order[r] = new Integer(r);
      Arrays.sort(order, new Comparator()
        {
          public int compare(Object a, Object b)
          {
            for (int i = 0; i < columns.length; i++)
            {
              int c = compareValues(keys[((Integer)a).intValue()][i], keys[((Integer)b).intValue()][i]);
              if (c != 0)
                return directions[i] * c;
            }
            return 0;
          }
        });
      m_columnSorts = sorts;
      if (columns.length > 0)
        m_rowOrder = order;
    }
    catch (DataException e)
    {
      throw new DataDirectorException(e.getMessage(), e);
    }
    Enumeration en = m_dataDirectorListeners.elements();
    while (en.hasMoreElements())
      ((DataDirectorListener)en.nextElement()).viewDataChanged(new DataChangedEvent(this, this, 0, true, false, false, true));
  }

  /** Numbers by value, other values by their text; nulls first. */
  private static int compareValues(Object a, Object b)
  {
    if (a == null || b == null)
      return (a == null) ? ((b == null) ? 0 : -1) : 1;
    if (a instanceof Number && b instanceof Number)
      return Double.compare(((Number)a).doubleValue(), ((Number)b).doubleValue());
    if (a instanceof java.util.Date && b instanceof java.util.Date)
      return ((java.util.Date)a).compareTo((java.util.Date)b);
    return a.toString().compareTo(b.toString());
  }

  private ColumnSortInfo[] m_columnSorts;
  private Integer[] m_rowOrder;
  // sorting: end
}
