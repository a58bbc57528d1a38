package oracle.dss.dataView.datacache;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/** A cached data source that caches data and QDR members, is initialized
 *  from a DataAccess and implements CubeDataDirector.
 *  Edge 0 is the column edge, edge 1 the row edge and edge 2 the page edge.
 *  A page flag of 1 includes the current page edge in the QDR.
 */
public class CachedDataSource extends BaseCachedDataSource
                              implements CubeDataDirector
{
  /**
   * Default metadata types for this source; getDefaultSupportedMetadataMap builds a new
   * MetadataMap from this list on every call.
   */
  protected static final String[] DEFAULT_SUPPORTED_METADATAMAP =
  {
    "longName", "mediumName", "shortName",
    "hierLevel", "value", "dataType",
    "isTotal"
  };

  /** The class name of the cached data source. */
  public static final String CACHED_DATA      = "CachedData";
  public static final String EXTENT           = "extent";
  public static final String LIMIT            = "limit";

  /**
   * Constructor
   */
  public CachedDataSource()
  {
    super();
  }

  /** Initialize the data source with values from a DataAccess.
   ** @param access A DataAccess used to load and store the data.
   ** @param director The data director that will service the GUI.
   */
  public static CachedDataSource createCachedDataSource(DataAccess access, DataDirector director)
  {
    CachedDataSource cachedSource = new CachedDataSource();
    // -1 for both extents means both the row and the column edge autoextend.
    cachedSource.initializeDataSource(access, director, -1, -1);
    return cachedSource;
  }

  /** Initialize the data source with values from a DataAccess.
   ** @param access A DataAccess used to load and store the data.
   ** @param director The data director that will service the GUI.
   ** @param rowExtent The extent of the row edge, or -1 for autoextent.
   ** @param columnExtent The extent of the column edge, or -1 for autoextent.
   */
  public static CachedDataSource createCachedDataSource( DataAccess access, DataDirector director, int rowExtent, int columnExtent )
  {
	CachedDataSource cachedSource = new CachedDataSource();
	cachedSource.initializeDataSource(access, director, rowExtent, columnExtent);
	return cachedSource;
  }

  /** Returns a QDR that contains the information necessary to
   *  recreate the specified value.
   *  @param row The row of value whose QDR is being requested.
   *  @param column The column of the value whose QDR is being requested.
   *  @param pageFlag Indicates if the QDR should include values from the current page edge.
   *              values are PAGE_EDGE_IN_QDR or PAGE_EDGE_NOT_IN_QDR.
   *  @return The QDR requested.
   *  @exception ColumnOutOfRangeException Thrown when there is no member requested
   *  @exception RowOutOfRangeException Thrown when there is no member requested
   */
  public QDR getValueQDR(int row, int column, int pageFlag) throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    // Pairs go in as page edge first (when pageFlag is 1), then column, then row. A slice error on
    // the column edge is rethrown as ColumnOutOfRangeException and one on the row edge as
    // RowOutOfRangeException.
    QDR qdr = createQDR();

    try
    {
      if ( pageFlag == 1 )
        addPageEdgeToQDR(qdr);

      try
      {
        // column edge
        addEdgeToQDR(qdr, 0, column);
      }
      catch (SliceOutOfRangeException solre)
      {
        throw new ColumnOutOfRangeException(solre.getMessage());
      }

      try
      {
        // row edge
        if (m_edges[1] != null)
          addEdgeToQDR(qdr, 1, row);
      }
      catch (SliceOutOfRangeException solre)
      {
        throw new RowOutOfRangeException(solre.getMessage());
      }
    }
    catch (LayerOutOfRangeException lore) {}
    catch (EdgeOutOfRangeException eore) {}
    catch (SliceOutOfRangeException sore) {}

    return qdr;
  }


  /** Returns a QDR (Qualified Data Reference) that contains the
   *  information necessary to recreate the specified slice or page edge.
   *  @param edge The specified edge (possible values are: EDGE_ROWS,
   *              EDGE_COLUMNS and EDGE_PAGES).
   *  @param slice The specified slice.
   *  @param pageFlag Indicates if the QDR should include values from the current page edge.
   *              values are PAGE_EDGE_IN_QDR or PAGE_EDGE_NOT_IN_QDR.
   *  @return The QDR for the specified slice or the current page edge.
   *  @exception SliceOutOfRangeException Thrown when there is no slice.
   */
  public QDR getSliceQDR(int edge, int slice, int pageFlag) throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    QDR qdr = null;

    // See if we have a cached QDR.
    qdr = m_edges[edge].getSliceQDR(slice);
    boolean qdrCached = ( qdr != null );

    if ( !qdrCached )
      qdr = createQDR();

    try
    {
      // We need to add the page edge location to the QDR.
      if (edge != 2 && pageFlag == 1)
        addPageEdgeToQDR(qdr);

      // A cached QDR already holds the slice pairs, so only a newly created QDR gets them.
      if ( !qdrCached )
        addEdgeToQDR(qdr, edge, slice);
    }
    catch (LayerOutOfRangeException lore) {}

    return qdr;
  }


  /** Returns a QDR (Qualified Data Reference) that contains the
   *  information necessary to recreate the specified member.
   *  @param edge The specified edge (possible values are: EDGE_ROWS,
   *              EDGE_COLUMNS and EDGE_PAGES).
   *  @param layer The layer of a dimension in a hierarchy, used to determine the depth of the member.
   *  @param slice The slice of that member.
   *  @param pageFlag Indicates if the QDR should include values from the current page edge.
   *              values are PAGE_EDGE_IN_QDR or PAGE_EDGE_NOT_IN_QDR.
   *  @return The QDR for the specified member or the current page edge.
   *  @exception SliceOutOfRangeException Thrown when there is no member
   *  @exception LayerOutOfRangeException Thrown when there is no member
   */
  public QDR getMemberQDR(int edge, int layer, int slice, int pageFlag) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    QDR qdr = null;

    // See if we have a cached member, and retrieve it if we do.
    qdr = m_edges[edge].getMemberQDR(layer, slice);
    boolean qdrCached = ( qdr != null );

    if ( !qdrCached )
      qdr = createQDR();

    // The page pairs are added before the cached check, so a cached member QDR also receives them
    // when pageFlag is 1.
    if (edge != 2 && pageFlag == 1)
      addPageEdgeToQDR(qdr);

    // If we have a cached member QDR, return it now.
    if ( qdrCached )
      return qdr;

    int layers = getSliceMemberCount(edge, slice);
    // Pairs are added up to the requested layer, but no further than the slice's member count. For
    // example, layer 2 on a slice with 2 members gives lastLayer 2, so layers 0 and 1 are added.
    int lastLayer = layer + 1;
    if ( layers < lastLayer )
      lastLayer = layers;

    // Loop through and add all layers for the edge at this slice.
    String dimName;
    Object uniqueNameRes;
    int layerSkip;
    // The parameter layer is reused as the loop index from here on. Each step jumps by the depth
    // of the member, so a member spanning two layers adds a single pair. getMemberDepth must
    // return at least 1 or the loop never ends.
    for (layer = 0; layer < lastLayer; layer += layerSkip)
    {
      dimName = (String)getLayerMetadata(edge, layer, "dimName");
      uniqueNameRes = getMemberMetadata(edge, layer, slice, "value");
      String result = (uniqueNameRes == null ? null : uniqueNameRes.toString());
      qdr.addDimMemberPair(dimName, result);

      // Skip the layers spanned by this member.
      layerSkip = getMemberDepth(edge, layer, slice);
    }

    return qdr;
  }

  /**
   * Works only for the page edge and returns null for every other edge. pageFlag is not used.
   */
  public QDR getMemberQDR(int edge, int[] layerCoordinates, int up_to_layer, int pageFlag) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException 
  {
	  if (edge != 2)
		  return null;	// just support Pages
	  else {
		QDR QDR = createQDR();
		int end = layerCoordinates.length;
		// Caps the loop at min(length, up_to_layer + 1). For example, 3 coordinates with
		// up_to_layer 0 add only layer 0.
		if (end > up_to_layer+1) end = up_to_layer+1;
		for (int i=0; i<end; i++)
			if (layerCoordinates[i]!=-1) {
				String dimName = (String) getLayerMetadata(edge, i, "dimName");
				Object Caption = getMemberMetadata(edge,layerCoordinates , i, layerCoordinates[i], "value");
				String captionStr = (Caption==null?null : Caption.toString());
				QDR.addDimMemberPair(dimName,captionStr);
			}

		return QDR;
	  }
  }

  /** Returns a QDR for the given layer.
   *  @param edge The edge of the layer.
   *  @param layer The layer for which the QDR is requested.
   *  @param pageFlag Indicates if the QDR should include values from the current page edge.
   *  @return The QDR for the layer.
   *  @exception LayerOutOfRangeException Thrown when there is no layer.
   */
  public QDR getLayerQDR(int edge, int layer, int pageFlag) throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    QDR qdr = createQDR();

    try
    {
      if (edge != 2 && pageFlag == 1)
        addPageEdgeToQDR(qdr);
    }
    catch (SliceOutOfRangeException sore) {}

    // The layer's dimension is paired with a QDRMember instead of a member value.
    qdr.addDimMemberPair((String)getLayerMetadata(edge, layer, "dimName"), new QDRMember(1));
    return qdr;
  }

  public CubeDataDirector createCubeDataDirector()
  {
	// Returns this source itself; no new director is created.
	return this;
  }

  /** 
   *  @return The xml object type of the serializable object.
   */
  protected String getXMLObjectType()
  {
    return "DataCache";
  }

  /** 
   *  @return The xml object name of the serializable object. 
   */
  protected String getXMLObjectName()
  {
    return CACHED_DATA;
  }

  protected Edge createRowColumnEdge(ObjectNode node, boolean autoextendLeaf, Data data, Map map, Map suppMap )
  {
	return new RowColumnEdge(node, autoextendLeaf, data, map, suppMap);
  }

  protected Edge createRowColumnEdge(DataAccess access, boolean autoextendLeaf, int extent, Map map, Map suppMap,  int limit)
  {
	return new RowColumnEdge(access, autoextendLeaf, extent, map, suppMap,  limit); 
  }


  /** Initial number of row members to add.
   */
  protected int getInitialRowCount()
  {
	return 1;
  }

  /** Get the extent of an edge from its XML node.
   */
  protected int getEdgeExtent(ObjectNode edgeNode) throws NoSuchPropertyException
  {
    // A node without the extent property throws NoSuchPropertyException to the caller.
    return edgeNode.getPropertyValueAsInteger(EXTENT);
  }


  /** 
   *  @return the supportedMetadataMap from the default list in the class 
   */
  protected MetadataMap getDefaultSupportedMetadataMap()
  {
	return new MetadataMap(DEFAULT_SUPPORTED_METADATAMAP);
  }


  /** Add the current page to the given QDR.
   *  @param qdr The QDR to which to add the current page edge.
   *  @exception LayerOutOfRangeException Thrown when there is no member
   *  @exception SliceOutOfRangeException Thrown when there is no member
   */
  private void addPageEdgeToQDR(QDR qdr) throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException
  {
    String dimName;

    // Get the page edge
    Edge pageEdge = m_edges[2];
    
    // Without a page edge the QDR is left unchanged.
    if (pageEdge == null) return;

    int[] layerCoordinates = pageEdge.getCurrentHPos();
    
    Object uniqueNameRes;
 
    // Loop through all the page layers.
    for (int layer=0; layer<layerCoordinates.length; layer++)
      if (layerCoordinates[layer] != -1)
    {
      dimName = (String)pageEdge.getLayerMetadata(layer, "dimName");
      uniqueNameRes = pageEdge.getMemberMetadata(layerCoordinates, layer, layerCoordinates[layer], "value");
      String result = (uniqueNameRes == null ? null : uniqueNameRes.toString());
      qdr.addDimMemberPair(dimName, result);
    }
  }


  /** Add the given slice of the given edge to the given QDR.
   *  @param qdr The QDR to which to add the slice.
   *  @param edge The edge of the slice.
   *  @param slice The slice to be added.
   *  @exception LayerOutOfRangeException
   *  @exception SliceOutOfRangeException
   *  @exception EdgeOutOfRangeException
   */
  private void addEdgeToQDR(QDR qdr, int edge, int slice) throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException
  {
    String dimName;
    Object uniqueNameRes;
    int layer;

    // Loop through and add all layers for the edge at this slice.
    int layerSkip;
    // Steps by member depth, as in getMemberQDR, so each member spanning several layers adds one
    // pair.
    for (layer = 0; layer < getLayerCount(edge); layer += layerSkip)
    {
      dimName = (String)getLayerMetadata(edge, layer, "dimName");
      uniqueNameRes = getMemberMetadata(edge, layer, slice, "value");
      String result = (uniqueNameRes == null ? null : uniqueNameRes.toString());
      qdr.addDimMemberPair(dimName, result);
      // Skip the layers spanned by this member.
      layerSkip = getMemberDepth(edge, layer, slice);
    }
  }
}
