package oracle.dss.dataView.datacache;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Hashtable;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * Cached snapshot of a DataAccess. It holds up to three edges (column, row, page) plus the cell
 * data, and can be saved to and restored from XML.
 */
abstract public class BaseCachedDataSource extends DataAccessAdapter implements DataSource, Persistable
{
	/**
	 * Constructor
	 */

	public BaseCachedDataSource() { init(); }

    /**
     * Copies the given dataAccess object as a DataSource
     * @param dataAccess the DataAccess object to be copied
     * @param dataDirector the DataDirector from which options are copied
     */

    public void copyDataSource(DataAccess dataAccess, DataDirector dataDirector)
    {
    	// init() clears the edges and the measure dimension but carries the expected maps over, so
    	// a caller's setExpected*Map choices survive a recopy.
    	init();
        initializeDataSource(dataAccess, dataDirector, -1, -1);
    }

    /**
     * Copies the given dataAccess object as a DataSource.
     * If the data source is larger than maxRows x maxColumns,
     * the number of rows or columns copied will be no greater
     * than maxRows x maxColumns.
     * @param dataAccess the DataAccess object to be copied
     * @param dataDirector the DataDirector from which options are copied
     * @param maxRows the maximum number of rows to be copied
     * @param maxColumns the maximum number of columns to be copied
     */

    public void copyDataSource(DataAccess dataAccess, DataDirector dataDirector, int maxRows, int maxColumns)
    {
    	init();
        initializeDataSource(dataAccess, dataDirector, maxRows, maxColumns);
    }

    /**
     * Returns the number of edges (dimensions) that this DataSource represents
     * @return the number of edges
     */

    public int getEdgeCount()
    {
        // Counts only the leading non-null slots. If slot 1 is null, a page edge in slot 2 is not
        // counted and cannot be reached through getEdge.
        int location=0;
        int count=0;
        while (location < m_edges.length && m_edges[location] != null)
        {
            location++;
            count++;
        }

        return count;
    }
    /**
     * Returns the layer metadata attribute for the given edge and layer
     * @param edge the edge index (0 = first edge)
     * @param layer the layer index (0 = first layer)
     * @param attrName the attribute name
     * @return an Object containing the metadata attribute.  The Object should be
     * immediately cast to the appropriate type
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     * @exception LayerOutOfRangeException thrown when layer index is out of range
     */

    public Object getLayerMetadata(int edge, int layer, String attrName)
        throws LayerOutOfRangeException, EdgeOutOfRangeException
    {
        // "dimIsMeasure" is derived rather than stored. It is true when the layer's "dimName"
        // equals the measure dimension taken from the source. attrName must not be null.
        if (attrName.equals("dimIsMeasure"))
        {
            return new java.lang.Boolean(m_measureDim!= null && m_measureDim.equals(getEdge(edge).getLayerMetadata(layer, "dimName")));
        }
        else
        {
            return getEdge(edge).getLayerMetadata(layer, attrName);
        }
    }
    /**
     * Returns the number of siblings of the given member.  This number includes the given member itself
     * @param edge the edge index (0 = first edge)
     * @param position the hierarchical position of the pivot member
     * @param memberLayer the layer of the pivot member
     * @return the number of siblings of the pivot member
     * @exception SliceOutOfRangeException thrown when a member in the slice is out of range
     * @exception LayerOutOfRangeException thrown when the member layer is out of range
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int getMemberSiblingCount(int edge, int[] position, int memberLayer)
        throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        return getEdge(edge).getMemberSiblingCount(position, memberLayer);
    }

    /**
     * Returns the given metadata attribute for the given member
     * @param edge the edge index (0 = first edge)
     * @param position the hierarchical position of the member whose
     * metadata is requested
     * @param layer the layer of the member whose metadata is requested
     * @param hPosLayer the layer within the hierarchical position
     * @param attribute the metadata attribute requested
     * @return an Object containing the metadata attribute.  The Object should be
     * immediately cast to the appropriate type
     * @exception SliceOutOfRangeException thrown when a member in the slice is out of range
     * @exception LayerOutOfRangeException thrown when the member layer is out of range
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public Object getMemberMetadata(int edge, int[] position, int layer, int hPosLayer, String attribute)
        throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        return getEdge(edge).getMemberMetadata(position, layer, hPosLayer, attribute);
    }


    /**
     * Returns the number of layers on a given dimension
     * @param edge the edge index (0 = first edge)
     * @return the number of layers on the edge
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int getLayerCount(int edge) throws EdgeOutOfRangeException
    {
        return getEdge(edge).getLayerCount();
    }

    /**
     * Returns the number of slices (or members on bottom level) on a given dimension
     * @param edge the edge index (0 = first edge)
     * @return the number of slices (member on bottom level) on a given dimension
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
    {
        return getEdge(edge).getExtent();
    }

    /**
     * Returns the limit of the given edge
     * @param edge the edge index (0 = first edge)
     * @return the limit of the edge
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int getLimit(int edge) throws EdgeOutOfRangeException
    {
        return getEdge(edge).getLimit();
    }

    /**
     * Returns the number of members in the specified slice depth-first, leaf only
     * @param edge the edge index (0 = first edge)
     * @param slice the slice whose members are to be counted
     * @return the number of members in slice (depth-first, leaf only)
     * @exception SliceOutOfRangeException thrown when a member in the slice is out of range
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int getSliceMemberCount(int edge, int slice)
        throws SliceOutOfRangeException, EdgeOutOfRangeException
    {
        return getEdge(edge).getSliceMemberCount(slice);
    }

    /**
     * Returns the depth of the member
     * @param edge the edge index (0 = first edge)
     * @param layer the layer of the member
     * @param slice the index of the slice within the member
     * @return the depth (number of layers) of the member
     * @exception SliceOutOfRangeException thrown when a member in the slice is out of range
     * @exception LayerOutOfRangeException thrown when the member layer is out of range
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int getMemberDepth(int edge, int layer, int slice)
        throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        return getEdge(edge).getMemberDepth(layer, slice);
    }

    /**
     * Returns the start layer for a member.
     * @param edge the edge index (0 = first edge)
     * @param layer the layer of the member
     * @param slice the index of the slice within the member
     * @return the start layer for a member
     * @exception SliceOutOfRangeException thrown when a member in the slice is out of range
     * @exception LayerOutOfRangeException thrown when the member layer is out of range
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int getMemberStartLayer(int edge, int layer, int slice)
        throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        return getEdge(edge).getMemberStartLayer(layer, slice);
    }

    /**
     * Returns the member's extent.
     * @param edge the edge index (0 = first edge)
     * @param layer the layer of the member
     * @param slice the index of the slice within the member
     * @return the member's extent
     * @exception SliceOutOfRangeException thrown when a member in the slice is out of range
     * @exception LayerOutOfRangeException thrown when the member layer is out of range
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int getMemberExtent(int edge, int layer, int slice)
        throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        return getEdge(edge).getMemberExtent(layer, slice);
    }

    /**
     * Returns the first slice that the member is contained in.
     * @param edge the edge index (0 = first edge)
     * @param layer the layer of the pivot slice
     * @param slice the index of the pivot slice
     * @return the first slice index of the pivot slice
     * @exception SliceOutOfRangeException thrown when the slice is out of range
     * @exception LayerOutOfRangeException thrown when the member layer is out of range
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int getMemberStartSlice(int edge, int layer, int slice)
        throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        return getEdge(edge).getMemberStartSlice(layer, slice);
    }

    /**
     * Returns the given metadata attribute for the given member
     * @param edge the edge index (0 = first edge)
     * @param layer the layer of the member whose metadata is requested
     * @param slice the index of the slice within the member whose metadata is
     * requested
     * @param attribute the metadata attribute requested
     * @return an Object containing the metadata attribute.  The Object should be
     * immediately cast to the appropriate type
     * @exception LayerOutOfRangeException thrown when the layer is out of range
     * @exception SliceOutOfRangeException thrown when the slice is out of range
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public Object getMemberMetadata(
        int edge,
        int layer,
        int slice,
        String attribute)
        throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException
    {
        return getEdge(edge).getMemberMetadata(layer, slice, attribute);
    }

    /**
     * Returns the hierarchical position of a member.
     * @param edge the edge index (0 = first edge)
     * @param layer the layer of the member
     * @param slice the index of the slice whose position is requested
     * @throws SliceOutOfRangeException thrown when the slice is out of range
     * @throws LayerOutOfRangeException thrown when the layer is out of range
     * @throws EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int[] getMemberHPos(int edge, int layer, int slice)
        throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException
    {
        return getEdge(edge).getMemberHPos(layer, slice);
    }

    /**
     * Returns the label of a given slice.
     * @param edge the edge index (0 = first edge)
     * @param slice the index of the slice whose print label is requested
     * @param type the type of label requested
     * @return an Object containing the label
     * @exception SliceOutOfRangeException thrown when a member in the slice is out of range
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */
     
    public Object getSliceLabel(int edge, int slice, String type)
        throws SliceOutOfRangeException, EdgeOutOfRangeException
    {
        // The label type is not passed on; every type gets the same label from the edge.
        return getEdge(edge).getSliceLabel(slice);
    }

    /**
     * Returns the hierarchical position of the first slice in the data
     * @param edge the edge index (0 = first edge)
     * @return the hierarchical position of the first slice
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int[] getFirstHPos(int edge) throws EdgeOutOfRangeException
    {
        return getEdge(edge).getFirstHPos();
    }

    /**
     * Returns the hierarchical position of the last slice
     * @param edge the edge index (0 = first edge)
     * @return the hierarchical position of the last slice
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int[] getLastHPos(int edge) throws EdgeOutOfRangeException
    {
        return getEdge(edge).getLastHPos();
    }

    /**
     * Returns the hierarchical position of the next slice in the data
     * @param edge the edge index (0 = first edge)
     * @param prevPos the hierarchical position of a previous slice
     * @return the next slice position
     * @exception SliceOutOfRangeException thrown if prevPos refers to an undefined slice
     * @exception LayerOutOfRangeException thrown when prevPos contains an invalid layer index
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int[] getNextHPos(int edge, int[] prevPos)
        throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        return getEdge(edge).getNextHPos(prevPos);
    }

    /**
     * Returns the hierarchical position of the previous slice in the data
     * @param edge the edge index (0 = first edge)
     * @param nextPos The hierarchical position of a next slice
     * @return the previous slice position
     * @exception SliceOutOfRangeException thrown if nextPos refers to an undefined slice
     * @exception LayerOutOfRangeException thrown when nextPos contains an invalid layer index
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int[] getPrevHPos(int edge, int[] nextPos)
        throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
    {
        return getEdge(edge).getPrevHPos(nextPos);
    }

    /**
     * Returns the current slice of the DataSource, which is the current position along 
     * the given edge.
     * @param edge the edge index (0 = first edge)
     * @return the current slice of the DataSource
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException
    {
        return getEdge(edge).getCurrentSlice();
    }

    /**
     * Returns the current hierarchical position of the DataSource, which is 
     * the current position along the given edge.
     * @param edge the edge index (0 = first edge)
     * @return the current hierarchical position of the DataSource
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */

    public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
    {
        return getEdge(edge).getCurrentHPos();
    }

    /**
     * Returns the value of the DataSource at the given row and column
     * @param row the index of the row to be fetched
     * @param column the index of the column to be fetched
     * @param dataAttr the data attribute requested
     * @return an Object containing the value.
     * @exception ColumnOutOfRangeException thrown when a column index is out of range
     * @exception RowOutOfRangeException thrown when a row index is out of range
     */

    public Object getValue(int row, int column, String dataAttr)
        throws ColumnOutOfRangeException, RowOutOfRangeException
    {
        // m_data is only set by copyDataSource or by reading XML that has a column edge, so call
        // one of those first.
        return m_data.getValue(row, column, dataAttr);
    }

    /**
     * Every edge-based getter goes through this check. The upper bound reported is edgeCount-1,
     * which is -1 when there are no edges.
     */
    private Edge getEdge(int edge) throws EdgeOutOfRangeException
    {
        if (edge < 0)
            throw new EdgeOutOfRangeException(edge,0);

        int edgeCount = getEdgeCount();
        if (edge >= edgeCount)
        {
            throw new EdgeOutOfRangeException(edge, edgeCount-1);
        }
        return m_edges[edge];
    }

    public boolean isOutline()
    {
        return m_isOutline;
    }

    /**
     * Returns the layer that is outlined by the given slice.
     * @param edge the edge index (0 = first edge)
     * @param slice the index of the slice whose outline layer is to be
     * determined
     * @return the outline layer
     * @exception SliceOutOfRangeException thrown when slice is out of range
     * @exception EdgeOutOfRangeException thrown when edge index is out of range
     */
	
    public int getSliceOutlineLayer(int edge, int slice)
        throws SliceOutOfRangeException, EdgeOutOfRangeException
    {
        // Outline layers are only tracked by the edges when the source was outlined; otherwise the
        // adapter's default answer is used.
        if (!m_isOutline)
            return super.getSliceOutlineLayer(edge, slice);

        return getEdge(edge).getSliceOutlineLayer(slice);
    }

    public void setExpectedDataMap(DataMap expectedMap)
    {
        m_dataMap.setExpectedMap(expectedMap);
    }

    public DataMap getExpectedDataMap()
    {
        return (DataMap)m_dataMap.getExpectedMap();
    }

    public void setExpectedMetadataMap(MetadataMap expectedMap)
    {
        m_metadataMap.setExpectedMap(expectedMap);
    }

    public MetadataMap getExpectedMetadataMap()
    {
        return (MetadataMap)m_metadataMap.getExpectedMap();
    }

    public void setExpectedLayerMetadataMap(LayerMetadataMap expectedMap)
    {
        m_layerMetadataMap.setExpectedMap(expectedMap);
    }

    public LayerMetadataMap getExpectedLayerMetadataMap()
    {
        return (LayerMetadataMap)m_layerMetadataMap.getExpectedMap();
    }

    public MetadataMap getSupportedMetadataMap()
    {
        return (MetadataMap)m_metadataMap.getSupportedMap();
    }

    public LayerMetadataMap getSupportedLayerMetadataMap()
    {
        return (LayerMetadataMap)m_layerMetadataMap.getSupportedMap();
    }

    public DataMap getSupportedDataMap()
    {
        return (DataMap)m_dataMap.getSupportedMap();
    }

    /**
     * The data is already cached, so the listener is told at once that data is available. It is
     * not kept, so it gets no later events.
     */
    public void addDataDirectorListener(DataDirectorListener ddl)
    {
        ddl.viewDataAvailable(new DataAvailableEvent(this,this));
    }

    public CubeDataDirector createCubeDataDirector()
    {
        return null;
    }

    public RelationalDataDirector createRelationalDataDirector()
    {
        return null;
    }

    public void initialize (Hashtable properties)
    {
    }
    
    public AggregateInfo[] getPersistableComponents ()
    {
    	return null;
    }

    public void setPersistableComponents (AggregateInfo[] components)
    {
    }

    /**
     * The merge goes into a clone, so m_attrs is not altered by the call. The object type is
     * always forced to getXMLObjectType(), overriding any type in either set of attributes.
     */
    public PersistableAttributes	getPersistableAttributes( PersistableAttributes attrs )
    {
        PersistableAttributes   copyOfAttrs = null;

        if ( m_attrs == null )
           copyOfAttrs = new PersistableAttributes();
        else
           copyOfAttrs = (PersistableAttributes )m_attrs.clone();

        if ( attrs != null )
        {
           copyOfAttrs.merge( attrs );
        }

        copyOfAttrs.setObjectType( getXMLObjectType() );

        return( copyOfAttrs );
    }

    public void setPersistableAttributes( PersistableAttributes attrs )
    {
        m_attrs = attrs;
    }

    public String getXMLAsString() throws BIPersistenceException
    {
        String xml = null;
        try
        {
           xml = this.getXML();
        }
        catch (BIIOException biexc)
        {
           throw new BIPersistenceException(biexc.getMessage(), biexc);
        }
        return( xml );
    }

    /**
     * Returns true on success and throws on every failure, so it never returns false.
     */
    public boolean setXMLAsString(String xml) throws BIPersistenceException
    {
        boolean success = false;

        try
        {
           setXML(xml);
           success = true;
        }
        catch (BIParseException pexc)
        {
           throw new BIPersistenceException(pexc.getMessage(), pexc);
        }
        catch (BISAXException saxexc)
        {
           throw new BIPersistenceException(saxexc.getMessage(), saxexc);
        }
        catch (BIIOException ioexc)
        {
           throw new BIPersistenceException(ioexc.getMessage(), ioexc);
        }
        return( success );
    }

	abstract protected String getXMLObjectName();

	abstract protected String getXMLObjectType();

	public void writeXML(OutputStream output) throws BIIOException
	{
		try
		{
			// UTF8 is a charset every Java platform must support, so the catch below is only there
			// to satisfy the checked exception.
			_writeXML(new OutputStreamWriter(output, "UTF8"));
		}
		catch (UnsupportedEncodingException exc)
		{
			throw new BIIOException(exc.getMessage(), exc);
		}
	}

	/**
	 * Layout: the measure attribute, then the three maps, then the edges in column, row, page
	 * order, then the outline flag. Only counted edges are written.
	 */
	protected void _writeXML(Writer w) throws BIIOException
	{
		XMLObjectWriter  	xmlWriter = new XMLObjectWriter(w);
		xmlWriter.setIndentMode( 1 );

		ObjectNode  rootNode = new ObjectNode( getXMLObjectName() );

		if ( m_measureDim != null )
			rootNode.addProperty( MEASURE_ATTR, m_measureDim );

		m_dataMap.addMapToXML( rootNode );
        m_metadataMap.addMapToXML( rootNode );
        m_layerMetadataMap.addMapToXML( rootNode );

        int edgeCount = getEdgeCount();
        Data data = null;
        if (edgeCount >= 1)
        {
            // only the column edge carries the data cells
            data = m_data;
            rootNode.addProperty (m_edges[0].addEdgeToXML (COLUMN_EDGE, data, m_metadataMap, m_layerMetadataMap));
        }
        if (edgeCount >= 2)
        {
            rootNode.addProperty (m_edges[1].addEdgeToXML (ROW_EDGE, null, m_metadataMap, m_layerMetadataMap));
        }
        if (edgeCount >= 3)
        {
            rootNode.addProperty (m_edges[2].addEdgeToXML (PAGE_EDGE, null, m_metadataMap, m_layerMetadataMap));
        }

        rootNode.addProperty (IS_OUTLINE, m_isOutline);
		xmlWriter.writeObjectNode( rootNode );
	}

	public String getXML()  throws BIIOException
	{
		// 1024 is only the starting buffer size; the writer grows as needed.
		StringWriter w = new StringWriter(1024);
		_writeXML(w);
		w.flush();
		return w.toString();
	}

	public void readXML(InputStream in) throws BISAXException,BIParseException,
		BIIOException
	{
		try
		{
			_readXML(new InputStreamReader(in, "UTF8"));
		}
		catch (UnsupportedEncodingException exc)
		{
			throw new BIIOException(exc.getMessage(), exc);
		}
	}

	protected void _readXML(Reader xmlReader)
						   	throws BISAXException,BIParseException,BIIOException
	{
		ObjectNode rootNode;
		XMLObjectReader reader;

		// Reading replaces the current edges and measure dimension. The expected maps are kept,
		// while m_isOutline and m_attrs keep their prior values unless the XML sets them.
		init ();

		reader = new XMLObjectReader(xmlReader);
		rootNode = reader.readObjectNode();

		//
		// Get data members into dataservices objects
		//
		PropertyNode    pnode = rootNode.getProperty( MEASURE_ATTR );
		if ( pnode != null )
			m_measureDim = pnode.getValueAsString();

		// Maps are read before the edges because each edge is built against them.
		m_dataMap.readMapFromXML( rootNode );
		m_metadataMap.readMapFromXML( rootNode );
		m_layerMetadataMap.readMapFromXML( rootNode );


		//
		// Now get edges
		//
		int rowCount=0;
		int colCount=0;
        ObjectNode colNode;
        ObjectNode rowNode;
        ObjectNode pageNode;

		colNode = rootNode.getPropertyValueAsObjectNode( COLUMN_EDGE, true );
		// With no column edge the result has zero edges, but the measure dimension and maps read
		// above stay set.
		if ( colNode == null )
			return;

		try
		{
			// The extent sizes the Data grid. A missing extent property leaves the column count at
			// 0.
			colCount = getEdgeExtent(colNode);
		}
		catch ( NoSuchPropertyException exc )
		{
			// column count stays 0
		}
              
		rowNode = rootNode.getPropertyValueAsObjectNode( ROW_EDGE, true );
        // With no row edge the grid has 0 rows.
        if (rowNode != null)
		    try
		    {
			    rowCount = getEdgeExtent( rowNode );
		    }
		    catch ( NoSuchPropertyException exc ) {}

    
        // The grid is sized before the edges are built because the edges are handed m_data to
        // fill.
        m_data = new Data (m_dataMap, rowCount, colCount);
        try
        {
            // Read before the row edge is built, since the row edge receives the outline flag.
            m_isOutline = rootNode.getPropertyValueAsBoolean (IS_OUTLINE);
        }
        catch (NoSuchPropertyException npex)
        {
            // outline flag keeps its current value
        }

        // The column edge is never built as outlined. The row edge is built even when rowNode is
        // null, so createRowColumnEdge must accept a null node.
        m_edges[ 0 ] = createRowColumnEdge( colNode, false, m_data, m_metadataMap, m_layerMetadataMap );
        m_edges[ 1 ] = createRowColumnEdge( rowNode, isOutline(), m_data, m_metadataMap, m_layerMetadataMap );
        pageNode = rootNode.getPropertyValueAsObjectNode( PAGE_EDGE, true );
        if (pageNode != null)
        {
            // The page edge is optional and is built without the data grid.
            m_edges[ 2 ] = new PageEdge( pageNode, m_metadataMap, m_layerMetadataMap );
        }
	}

	public void setXML(String xml) throws BIIOException,BISAXException,BIParseException
	{
		_readXML(new StringReader(xml));
	}

    /**
     * maxCols is the row or column limit for that edge, with -1 meaning no limit.
     */
    abstract protected Edge createRowColumnEdge (DataAccess daAccess, boolean fetchData, 
        int edgeIndex, Map metadataMap, Map layerMetadataMap, int maxCols);

	abstract protected Edge createRowColumnEdge (ObjectNode edgeNode, boolean fetchData,
        Data data, Map metadataMap, Map layerMetadataMap);

    /**
     * Row count used when the copied source has only a column edge. Subclasses may override it to
     * size a single-row grid.
     */
    protected int getInitialRowCount()
    {
        return 0;
    }

	/**
	 * Throw NoSuchPropertyException when the extent is absent; callers then treat the extent as 0.
	 */
	abstract protected int getEdgeExtent (ObjectNode edgeNode) throws NoSuchPropertyException;

    abstract protected MetadataMap getDefaultSupportedMetadataMap();

	/**
	 * Resets the edges to three empty slots and clears the measure dimension. m_data, m_isOutline
	 * and m_attrs are left untouched.
	 */
	protected void init()
	{
		m_edges = new Edge[3];
        m_measureDim = null;

        // On the first call the maps start from the built-in supported lists. Later calls seed
        // each new map with the previous expected map instead, so expectations persist across
        // reloads.
        if (m_dataMap == null)
        {
            // First time initialization
            m_dataMap = new oracle.dss.dataView.datacache.Map
                (DATAMAP, new DataMap(DEFAULT_SUPPORTED_DATAMAP));
        }
        else
        {
            m_dataMap = new oracle.dss.dataView.datacache.Map
                (DATAMAP, m_dataMap.getExpectedMap());
        }

        if (m_metadataMap == null)
        {
            // First time initialization
            m_metadataMap = new oracle.dss.dataView.datacache.Map
                (METADATAMAP, getDefaultSupportedMetadataMap());
        }
        else
        {
            m_metadataMap = new oracle.dss.dataView.datacache.Map
                (METADATAMAP, m_metadataMap.getExpectedMap());
        }

        if (m_layerMetadataMap == null)
        {
            // First time initialization
            m_layerMetadataMap = new oracle.dss.dataView.datacache.Map
                (LAYERMETADATAMAP, new LayerMetadataMap(DEFAULT_SUPPORTED_LAYERMETADATAMAP));
        }
        else
        {
            m_layerMetadataMap = new oracle.dss.dataView.datacache.Map
                (LAYERMETADATAMAP, m_layerMetadataMap.getExpectedMap());
        }
	}

    // Initialize data source from real data source
    protected void initializeDataSource(DataAccess dataAccess, DataDirector dataDirector, int maxRows, int maxColumns)
    {
        // dataDirector must not be null. Supported maps and the outline flag are copied even when
        // the source has no edges.
        m_dataMap.setSupportedMap(dataDirector.getSupportedDataMap());
        m_metadataMap.setSupportedMap(dataDirector.getSupportedMetadataMap());
        m_layerMetadataMap.setSupportedMap(dataDirector.getSupportedLayerMetadataMap());
        m_isOutline = dataDirector.isOutline();

        int edgeCount = dataAccess.getEdgeCount();
        // No edges means m_edges stays all null, so getEdgeCount() returns 0 and no Data is
        // created.
        if (edgeCount < 1)
            return;

        int rowCount = getInitialRowCount();
        int colCount = 0;
        try
        {
            // A limit of -1 means no limit. For example, 500 rows with maxRows 100 gives 100 rows,
            // and with maxRows -1 gives 500.
            if (edgeCount >= 2)
                rowCount = dataAccess.getEdgeExtent(1);
            if (maxRows != -1 && rowCount > maxRows)
                rowCount = maxRows;

            colCount = dataAccess.getEdgeExtent(0);
            if (maxColumns != -1 && colCount > maxColumns)
                colCount = maxColumns;
        }
        catch (EdgeOutOfRangeException eoorex)
        {
        }

        // The grid is filled before the edges are created, with the clipped row and column counts.
        m_data = new Data (m_dataMap, rowCount, colCount);
        m_data.initializeDataSource(dataAccess);

        // The same limits are passed to the edges so that their extents match the clipped grid.
        m_edges[0] = createRowColumnEdge (dataAccess, false, 
            0, m_metadataMap, m_layerMetadataMap, maxColumns);
        if (edgeCount >= 2)
            m_edges[1] =
                createRowColumnEdge (dataAccess, m_isOutline, 1, m_metadataMap, m_layerMetadataMap, maxRows);
        // The page edge is copied whole, with no limit.
        if (edgeCount >= 3)
            m_edges[2] = new PageEdge( dataAccess, 2, m_metadataMap, m_layerMetadataMap);

        try
        {
            // The measure dimension is taken from the first cell's QDR. An empty source throws
            // here and leaves m_measureDim null.
            QDR qdr = dataAccess.getValueQDR(0,0,0);
            if (qdr != null)
                m_measureDim = qdr.getMeasureDim();
        }
        catch (RowOutOfRangeException rooerex)
        {
        }
        catch (ColumnOutOfRangeException coorex)
        {
        }
    }

    QDR createQDR()
    {
        // The measure dimension may be null when the source had none or no cells.
        return new QDR(m_measureDim);
    }

    /**
     * Used only on the first init(); later calls keep the expected map instead.
     */
    protected static final String DEFAULT_SUPPORTED_DATAMAP[] = new String[] {
        "dataUnformatted",
        "dataFormatted",
        "dataIsTotal"
    };

    protected static final String DEFAULT_SUPPORTED_LAYERMETADATAMAP[] = new String[] {
        "dimName",
        "dimLongName",
        "dimMediumName",
        "dimShortName"
    };

    // protected data members
    protected Map m_dataMap;
    protected Map m_metadataMap;
    protected Map m_layerMetadataMap;
	protected Data m_data;
	/**
	 * Three slots: 0 is the column edge, 1 the row edge, 2 the page edge. They are filled from the
	 * front, which getEdgeCount relies on.
	 */
	protected Edge m_edges[];
    protected PersistableAttributes m_attrs;
    protected boolean m_isOutline;

    /**
     * Name of the measure dimension; this is the value "dimIsMeasure" compares against.
     */
    protected String    m_measureDim;

	// XML constants
	public static final String COLUMN_EDGE = "ColumnEdge";
	public static final String ROW_EDGE = "RowEdge";
	public static final String PAGE_EDGE = "PageEdge";
    public static final String DATAMAP = "DataMap";
    public static final String METADATAMAP = "MetadataMap";
    public static final String LAYERMETADATAMAP = "LayerMetadataMap";
	/**
	 * XML property for m_measureDim. It is written only when the measure dimension is non-null.
	 */
	private static final String MEASURE_ATTR = "measure";
    public static final String IS_OUTLINE = "IsOutline";
}
