package oracle.dss.dataView.datacache;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/** <p>
  * Represents a simple edge in an in-core data cache.  The simple edge is
  * either a columns axis or a rows axis in a dynamic or
  * static data cache.  Each {@link Cell cell}
  * in a simple edge represents data spanning across
  * one or multiple data slices.  
  * <p>
  * The simple data cache retrieves data from an adapter and stores it in an
  * in-memory two dimensional array of Cell objects, which is linked
  * to a {@link Data Data} class.
  *
  */

public
class RowColumnEdge implements Edge
{
        /** Constructor for dynamic mode.
         */
        RowColumnEdge ( DataAccess da,
                                boolean isOutlineMode,
                                int iEdge,
                                Map memberMap,
                                Map layerMap,
                                int limit )
        {
                // m_isOutline is set only on this path, so the dynamic mode otherwise keeps the
                // default of false.
                if ( isOutlineMode == true )
                {
                        m_isOutline = isOutlineMode;
                        _buildOutlineMode ( da, iEdge, memberMap, layerMap, limit );
                        return;
                }

                int nLayers = 1;
                m_nExtent = 0;
                boolean useLimit = false;

                try
                {
                        // If the edge index is out of range, the edge ends up with one layer (or
                        // the count already read) and extent 0, so it has no cells.
                        nLayers = da.getLayerCount ( iEdge );
                        m_nExtent = da.getEdgeExtent ( iEdge );
                }
                catch ( EdgeOutOfRangeException ex )
                {
                }

                // A limit of -1 means no limit. m_nLimit is set only when the extent is actually
                // cut, so getLimit stays -1 otherwise.
                if ( limit != -1 && m_nExtent > limit )
                {
                        useLimit = true;
                        m_nExtent = limit;
                        m_nLimit = limit;
                }
		// Positions not covered by any member stay null.
		m_cells = new Cell[nLayers][m_nExtent];
                m_layers = new CubeLayer[nLayers];

                for ( int i = 0; i < nLayers; i++ )
                {
                        m_layers[i] = new CubeLayer ( da, iEdge, i, layerMap );
                        // An out of range error stops reading the rest of this layer.
                        try
                        {
                                for ( int j = 0; j < m_nExtent; j++ )
                                {
                                        // Check if this is represented by a BigCell.
                                        int span = da.getMemberExtent ( iEdge, i, j );
                                        int depth = da.getMemberDepth ( iEdge, i, j );

                                        int startLayer = da.getMemberStartLayer ( iEdge, i, j);
                                        // A member deeper than one layer is built once, from its
                                        // start layer; addCell then fills every layer it covers.
                                        if ( depth > 1 )
                                        {
                                                // A member spanning several layers is only
                                                // added from its start layer.
                                                if ( startLayer != i )
                                                        continue;
                                        }
                                        else
                                        {
                                                startLayer = i;
                                        }
                                        int startSlice = da.getMemberStartSlice ( iEdge, i, j );

                                        if ( useLimit == true )
                                        {
                                                // Once the extent is cut to the limit, a member
                                                // running past it is trimmed to the kept slices. For
                                                // example, with limit 4, a member starting at slice
                                                // 2 with span 5 gets span 2.
                                                if ( ( span + startSlice ) > m_nExtent )
                                                        span = m_nExtent - startSlice;
                                        }
                                        // A spanning member is built only at its start slice, and
                                        // the remaining slices of its span are skipped here. A
                                        // single-slice member is placed at the current slice.
                                        if ( span <= 1 )
                                        {
                                                startSlice = j;
                                        }
                                        else if ( startSlice != j )
                                                continue;
                                        Object val = null;
                                        val = da.getMemberMetadata ( iEdge, i, j,
                                                        "value" );
                                        // Members are shared by value within a layer, so every
                                        // cell with the same value in that layer refers to one
                                        // Member object.
                                        Member m = m_layers[i].getMember ( val );
                                        if ( m == null )
                                        {
                                                // create a new member
                                                m = new Member ( da, iEdge, i, j, memberMap );
                                                m_layers[i].putMember ( val, m );
                                        }
                                        addCell ( m, startLayer, startSlice, depth, span );
                                }
                        }
                        catch ( EdgeOutOfRangeException ex )
                        {
                        }
                        catch ( LayerOutOfRangeException ex )
                        {
                        }
                        catch ( SliceOutOfRangeException ex )
                        {
                        }
                }
        }

        /** Builds the edge from its XML form.
         */
        // XML Constructor
        public RowColumnEdge ( ObjectNode edgeXML,
                                boolean isOutline,
                                Data data, Map memberMap, Map layerMap )
        {
                int layerCount = 0;
                ContainerNode extraProps = null;

                m_isOutline = isOutline;

                if ( edgeXML != null )
                {
                        try
                        {
                                layerCount = edgeXML.getPropertyValueAsInteger (
                                                                "layerCount" );

                                // Properties are read in order, and the first missing one ends the
                                // block. Without "layerCount", extent stays 0 and limit stays -1;
                                // without "limit", the earlier two are kept.
                                m_nExtent = edgeXML.getPropertyValueAsInteger 
                                                        ( "extent" );
                                m_nLimit = edgeXML.getPropertyValueAsInteger 
                                                        ( "limit" );
                        }
                        catch ( NoSuchPropertyException ex )
                        {
                        }
                        extraProps = edgeXML.getContainer ( "Layers" );
                        // Without a Layers container the edge has no layers, no cells are read and
                        // m_cells stays null. getCell then rejects every layer index before it
                        // reaches the array.
                        if ( extraProps == null )
                                layerCount = 0;
                }
                m_layers = new CubeLayer[layerCount];

                if ( layerCount > 0 )
                {
                        if ( m_isOutline == true )
                                m_cells = new Cell[1][m_nExtent];
                        else
			m_cells = new Cell[layerCount][m_nExtent];
                        Enumeration layerEnum = extraProps.getContainerNodes ( "Layer" );
                        // If there are fewer Layer nodes than layerCount, the rest stay null;
                        // readEdgeCells skips a null layer.
                        for ( int i = 0; layerEnum.hasMoreElements() && i < layerCount; i++ )
                        {
                                ContainerNode layerXML = (ContainerNode)layerEnum.nextElement();
                                m_layers[i] = new CubeLayer ( layerXML, layerMap, memberMap );
                        }

                        extraProps = edgeXML.getContainer ( EDGECELLS ); 
                        if ( extraProps != null )
                                readEdgeCells ( extraProps, 0, 0, data ); 
                }
                if ( edgeXML != null )
                {
                        // QDR tables are read even when there are no layers. They are sized from
                        // layerCount and the extent, so they must match the counts written with
                        // them.
                        ContainerNode memberQdrs = edgeXML.getContainer ( MEMBERQDRS );
                        if ( memberQdrs != null )
                                readMemberQDRs ( memberQdrs, layerCount, m_nExtent );
                        ContainerNode sliceQdrs = edgeXML.getContainer ( SLICEQDRS );
                        if ( sliceQdrs != null )
                                readSliceQDRs ( sliceQdrs, m_nExtent );
                }
        }                  
        
        /**
         * Builds the member and slice QDR tables; only done for edge 1.
         */

        protected void _buildQDRStorage ( DataAccess da,
                                          int dim,
                                          int nLayers,
                                          int nSlices )
        throws SliceOutOfRangeException,
               LayerOutOfRangeException,
               EdgeOutOfRangeException

        {

            int i, j;
            QDR tmpQdr;

            // QDR tables are built only for edge 1; for any other edge they stay null.
            if ( dim != 1 )
            {
                return;
            }

            m_memberQDRs = new QDR[ nLayers ][ nSlices ];
            m_sliceQDRs = new QDR[ nSlices ];

            for ( i = 0; i < nSlices; i++ )
            {
                //
                // Loop on  the layers
                //

                for ( j = 0; j < nLayers ; j++ )
                {
                    // Tables are indexed [layer][slice]. Slice QDRs have one entry per slice,
                    // shared by all layers.
                    m_memberQDRs[j][i] =  da.getMemberQDR ( dim, j, i, 0 );
                }

                //
                // Slice qdr ignores layers --- it's same for the entire slice.
                //

                tmpQdr = da.getSliceQDR ( dim, i, 0 );

                m_sliceQDRs[i] = tmpQdr;
            }

        }

        /** Builds the edge in outline mode.
         */
        protected void _buildOutlineMode ( DataAccess da,
                                        int iEdge,
                                        Map memberMap,
                                        Map layerMap,
                                        int limit)
        {
                int nLayers = 1;
                m_nExtent = 0;

                try
                {
                        nLayers = da.getLayerCount ( iEdge );
                        m_nExtent = da.getEdgeExtent ( iEdge );
                }
                catch ( EdgeOutOfRangeException ex )
                {
                }

                boolean useLimit = false;
                if ( limit != -1 && m_nExtent > limit )
                {
                        useLimit = true;
                        m_nExtent = limit;
                        m_nLimit = limit;
                }

		// An outline edge keeps a single row of cells for all layers, which getCell relies on by
		// always reading row 0.
		m_cells = new Cell[1][m_nExtent];
                m_layers = new CubeLayer[nLayers];

                for ( int i = 0; i < nLayers; i++ )
                {
                        m_layers[i] = new CubeLayer ( da, iEdge, i, layerMap );
                }
                // This try covers both the slice loop and the QDR table build, so an out-of-range
                // error on any slice stops the remaining slices and also skips _buildQDRStorage.
                // In that case getSliceQDR and getMemberQDR return null for every index.
                try
                {

                for ( int j = 0; j < m_nExtent; j++ )
                {
                        // Each slice is read at its own outline layer. Span, depth and start slice
                        // come from that layer, while the start layer is read from layer 0.
                        int outLayer = da.getSliceOutlineLayer ( iEdge, j );
                        int span = da.getMemberExtent ( iEdge, outLayer, j );
                        int depth = da.getMemberDepth ( iEdge, outLayer, j );

                        int startLayer = da.getMemberStartLayer ( iEdge, 0, j);

                        int startSlice = da.getMemberStartSlice ( iEdge, outLayer, j);

                        if ( span > 1 )
                        {
                                if ( startSlice != j )
                                        continue;
                        }
                        else
                        {
                                startSlice = j;
                        }
                        if ( useLimit == true )
                        {
                                if ( (startSlice + span) > m_nExtent )
                                        span = m_nExtent - startSlice;
                        }
                        Object val = null;
                        val = da.getMemberMetadata ( iEdge, outLayer, j,
                                                "value" );
                        Member m = m_layers[outLayer].getMember ( val );
                        if ( m == null )
                        {
                                // create a new member
                                m = new Member ( da, iEdge, outLayer, j, memberMap );
                                m_layers[outLayer].putMember ( val, m );
                        }
                        addOutlineCell ( m, startLayer, startSlice, depth, span, outLayer );
                }
                //
                // Now create and fill slice-QDR tables for our edge.
                //

                _buildQDRStorage ( da, iEdge, nLayers, m_nExtent );

                }
                catch ( EdgeOutOfRangeException ex )
                {
                }
                catch ( LayerOutOfRangeException ex )
                {
                }
                catch ( SliceOutOfRangeException ex )
                {
                }

        }

        /** <p>
          * returns the metadata object given a layer index
          * @param layerIndex integer containing the layer index.
	  *		 This is a zero based number.
          * @param property property to extract this information for.
          * @return Object containing the value of this property for this
          * layer.
          * @exception LayerOutOfRangeException if the layerIndex is out 
	  *	  	of range (greather than the total number of 
	  *		layers or negative).
          *
          */

        public Object getLayerMetadata ( int layerIndex, String property )
                throws LayerOutOfRangeException
        {
                // The upper bound is checked first, and the exception reports the last valid
                // index.
                if ( layerIndex >= m_layers.length )
                        throw new LayerOutOfRangeException ( layerIndex,
                                        m_layers.length - 1);

                if ( layerIndex < 0 )
                        throw new LayerOutOfRangeException ( layerIndex,
                                        0 );

                return m_layers[layerIndex].getMetadata ( property );
        }

        /** <p>
          * returns the metadata object given a member (hierarchical
          * index).
          * @param layerIndex  integer containing the layer index.
          *                This is a zero based number.
          * @param sliceIndex  integer containing the slice index.
          *                This is a zero based number.
          * @param property property to extract this information for.
          * @return Object containing the value of the request property.
          * @exception SliceOutOfRangeException if sliceIndex is out of
          *        of range (negative or greater than the
          *         total number of slices - 1).
          * @exception LayerOutOfRangeException if layerIndex is out of
          *    range (negative or greater than the total
          *    number of layers - 1).
          *
          */

        public Object getMemberMetadata ( int layerIndex, int sliceIndex,
                                        String property )
                throws LayerOutOfRangeException,
                        SliceOutOfRangeException
        {
                // For an outline edge, every layer of a slice resolves to the member in row 0.
                return getCell ( layerIndex, sliceIndex).getMember ().getMetadata ( property );
        }

        /** <p>
          * This method is not used in this case.  
          *
          */
       
        public int[] getFirstHPos()
        {
                return null;
        }

        /** <p>
          * This method is not used in this case.
          *
          */

        public int[] getLastHPos()
        {
                return null;
        }

        /** <p>
          * This method is not used in this case.
          *
          */
        public int[] getMemberHPos ( int iLayer,
                                int iSlice )
        throws SliceOutOfRangeException,
                LayerOutOfRangeException
        {
                return null;
        }


        /** <p>
          * This method is not used in this case.
          *
          */
        public Object getMemberMetadata (int [] hPos,
                                        int nLayer,
                                        int nSlice,
                                        String str )
        throws SliceOutOfRangeException,
                LayerOutOfRangeException
        {
                return null;
        }

        /** <p>
          * This method is not used in this case.
          *
          */
        public int[] getPrevHPos(int [] hPos)
                throws SliceOutOfRangeException, LayerOutOfRangeException
        {
                return null;
        }


        /** <p>
          * This method is not used in this case.
          *
          */
        public int[] getNextHPos(int [] hPos)
                throws SliceOutOfRangeException, LayerOutOfRangeException
        {
                return null;
        }



        /** <p>
          * This method is not used in this case.
          *
          */
        public int getCurrentSlice()
        {
                return 0;
        }

        /** <p>
          * This method is not used in this case.
          *
          */
        public int[] getCurrentHPos()
        {
                return null;
        }

        /** <p>
          * This method is not used in this case.
          *
          */
        public int getMemberSiblingCount (int [] hPos,
                                        int nLayer)
                throws SliceOutOfRangeException, LayerOutOfRangeException
        {
                return 0;
        }

        /** <p>
          * Returns a slice qdr corresponding to given slice index.
          * @param sliceIndex  integer containing the slice index.
          *              The first index is 0.
          * @return QDR containing the associated data.
          *
          */

	public QDR getSliceQDR (int sliceIndex)
	{
		// The index is not bounds-checked and must be between 0 and the extent minus one.
		if ( m_sliceQDRs != null )
	        	return m_sliceQDRs[sliceIndex];
		else return null;

	}

        /** <p>
          * Returns a member qdr corresponding to a given layer/slice index
          * pair.
          * @param layerIndex integer containing the layer index.
          *              This is a zero based number.
          * @param sliceIndex integer containing the slice index.
          *              This is a zero based number.
          * @return QDR containing the associated qdr.
          */

	public QDR getMemberQDR (int layerIndex, int sliceIndex)
	{
		// The indexes are not bounds-checked; the layer comes first, then the slice.
		if ( m_memberQDRs != null )
			return m_memberQDRs[layerIndex][sliceIndex];
		else return null;
	}

        /** <p>
          * returns an enumeration of all members in the given layer.
          *
          * @return enumeration of all members in the given layer.
          */

	public Enumeration getMemberEnumeration ( int layerIndex )
	{
		return new _MemberEnumeration ( layerIndex );
        }

        /** <p>
          * returns the label of a slice given an index.
          * @param sliceIndex integer containing the slice index.
          * @return Object containing the slice label.
          */
        public Object getSliceLabel ( int sliceIndex )
                throws SliceOutOfRangeException
        {
                StringBuffer sbuff = new StringBuffer ( 50 );
                int ncl = getLayerCount ();
                try
                {
                        // The walk jumps by each cell's depth, so a member spanning several layers
                        // is named once. For example, with 3 layers and a depth-2 member at layer
                        // 0, the label is the long names of layers 0 and 2 joined by a space.
                        for ( int i = 0; i < ncl; i += getCell (i,sliceIndex).getDepth() )
                        {
                                if ( i != 0 )
                                        sbuff.append ( ' ' );
                                sbuff.append ( getCell (i, sliceIndex).getMember().getMetadata ( "longName" ) );
                        }
                }
                catch ( LayerOutOfRangeException ex )
                {
                }
                return sbuff.toString ();
        }

        /** <p>
          * returns the number of members in a slice given an index.
          * @param sliceIndex integer containing the slice index.
          * @return integer containing the number of members.
          */
        public int getSliceMemberCount ( int sliceIndex )
                throws SliceOutOfRangeException
        {
                int i = 0, count = 0;
                try
                {
                        while ( i < getLayerCount () )
                        {
                                // This counts distinct members down the slice. With 3 layers and a
                                // depth-2 member at layer 0, the count is 2.
                                i += getCell (i,sliceIndex).getDepth();
                                count++;
                        }
                }
                catch ( LayerOutOfRangeException ex )
                {
                }
                return count;
        }

        /** <p>
          * returns the index of the outline member of a slice given an index.
          * @param sliceIndex integer containing the slice index.
          * @return the index of the outline member of a slice given an index.
          */

        public int getSliceOutlineLayer ( int sliceIndex)
                throws
                SliceOutOfRangeException
        {
                try
                {
                        // The outline layer is kept on the cell in row 0. A plain Cell reports 0.
                        return getCell ( 0, sliceIndex).getOutlineLayer ();
                }
                catch ( LayerOutOfRangeException ex )
                {
                        // With no layers, getCell rejects layer 0; the error is reported as a
                        // slice error to match this method's signature.
                        throw new SliceOutOfRangeException ( ex.getMessage(), ex );
                }
        }


        /** <p>
          * returns the number of layers in this edge.
          * @return The number of layers.
          */

	public int getLayerCount ()
	{
		return m_layers.length;
	}

        /** <p>
          * returns the number of slices in this edge.
          * @return the number of slices.
          */

	public int getExtent ()
        {
		return m_nExtent;
        }


        /** <p>
          * returns the depth of a member given a layer and a slice number.
          * @param layerIndex  integer containing the layer index location.
          * @param sliceIndex  integer containing the slice index location.
          * @return Integer containig the depth.
          */

        public int getMemberDepth ( int layerIndex,
                                        int sliceIndex )
		throws
		SliceOutOfRangeException,
		LayerOutOfRangeException
	{
		Cell c = getCell ( layerIndex, sliceIndex );
		return c.getDepth ();
	}

        /** <p>
          * returns the start layer index.
          * @param layerIndex  integer containing the layer index.
          * @param sliceIndex  integer containing the slice index.
          * @return Integer containg the start layer index.
          */

        public int getMemberStartLayer ( int layerIndex,
                                        int sliceIndex )
		throws
		SliceOutOfRangeException,
		LayerOutOfRangeException
	{
                int i = layerIndex;
	        Cell c = getCell ( layerIndex, sliceIndex );
		// Only a cell covering more than one layer knows its start layer; otherwise the requested
		// layer is its own start.
		if ( c.hasDepth () )
		{
                        i = ((BigCell)c).getStartLayer();
                }
                return i;
	}

        /** <p>
          * returns the extent (or span) of a member.
          * @param layerIndex integer containing the layer index.
          * @param sliceIndex integer containing the slice index.
          * @return Integer containing the extent of the member
          * along the slice dimension.
          */

        public int getMemberExtent ( int layerIndex,
                                        int sliceIndex )
		throws
		LayerOutOfRangeException,
		SliceOutOfRangeException
	{
	        Cell c = getCell ( layerIndex, sliceIndex );
                return c.getSpan ();
	}

        /** <p>
          * returns the start slice of a member.
          * @param layerIndex integer containing the layer index
          * @param sliceIndex integer containing the slice index
          * @return Integer containing the start slice of a member.
          */

        public int getMemberStartSlice ( int layerIndex,
                                        int sliceIndex )
		throws
		LayerOutOfRangeException,
		SliceOutOfRangeException
	{
                int i = sliceIndex;
	        Cell c = getCell ( layerIndex, sliceIndex );
		// Only a cell covering more than one slice knows its start slice; otherwise the requested
		// slice is its own start.
		if ( c.hasSpan() )
		{
                        i = ((BigCell)c).getStartSlice();
                }
                return i;
	}

	private int m_nLimit = -1;
	/** Returns the limit of slices in this edge	*/
	public int getLimit ()
	{
		return m_nLimit;
	}
	/**
	  * Converts this RowColumnEdge to XML format
	  * @param name the name of the XML tag to use
	  * @return ObjectNode XML object of RowColumnEdge.
	  * XML schema:
	  * <PRE>
	  * &lt;RowColumnEdge layerCount="(number of layers)" extent="
	  * (extent of edge)"&gt;
	  *    &lt;Layers&gt;
	  *        &lt;Layer&gt;
	  *    &lt;/Layers&gt;
	  *    &lt;EdgeCells&gt;
	  *        &lt;EdgeCell val="(member val)" depth="(depth)" /&gt;
	  *    &lt;/EdgeCells&gt;
	  * &lt;/RowColumnEdge&gt;
	  * </PRE>
	  */
	public ObjectNode addEdgeToXML ( String name,
		Data data, Map memberMap, Map layerMap )
	{
		ObjectNode rcXML = new ObjectNode ( name );

		int nLayerCount = getLayerCount ();
		int nExtent = getExtent ();
		int nLimit = getLimit ();

		rcXML.addProperty ( "layerCount", nLayerCount );
		rcXML.addProperty ( "extent", nExtent );
		rcXML.addProperty ( "limit", nLimit );

		ContainerNode layersXML = new ContainerNode ( "Layers" );
		for ( int i = 0; i < nLayerCount; i++ ) 
		{
			layersXML.addContainedObject ( 
				m_layers[i].addLayerToXML ( memberMap, layerMap ) );
		}
		rcXML.addContainer ( layersXML );

                ContainerNode edgeCellsXML = new ContainerNode ( EDGECELLS );
                try
                {
			// Range errors while writing cells are dropped, and whatever cells were written are
			// still added.
			addCellsToXML ( edgeCellsXML, 0, nLayerCount, 0, nExtent - 1, data );
                }
                catch ( LayerOutOfRangeException ex )
                {
                }
                catch ( SliceOutOfRangeException ex )
                {
                }
                rcXML.addContainer ( edgeCellsXML );
                try
                {
                        if ((m_memberQDRs != null) || (m_sliceQDRs != null))
                        {
                                if (m_memberQDRs != null)
                                {
        	                    ContainerNode memberQDRsXML = 
        	                                new ContainerNode( MEMBERQDRS );
        
        	                    addMemberQDRsToXML ( memberQDRsXML, nLayerCount, 0, nExtent - 1);
        	                    rcXML.addContainer ( memberQDRsXML );
                                }

                                if (m_sliceQDRs != null)
                                {
                                        ContainerNode sliceQDRsXML = new
        	                                ContainerNode( SLICEQDRS );
        
        	                    addSliceQDRsToXML ( sliceQDRsXML, 0, nExtent - 1 );
        	                    rcXML.addContainer ( sliceQDRsXML );
                                }
                        }
                }
                catch ( Exception ex ) 
                { 
                        ex.printStackTrace ();
                }

		return rcXML;
	}
	private CubeLayer[] m_layers;
	private int m_nExtent;
	private boolean m_isOutline;

	private Cell[][] m_cells;
        private QDR[][] m_memberQDRs;
        private QDR[] m_sliceQDRs;

	/**
	 * These names are shared by the XML writer and the XML reader, so a change on one side breaks
	 * reading files written by the other.
	 */
	public static final String EDGECELLS = "EdgeCells";
	public static final String EDGECELL = "EdgeCell";
        public static final String VAL = "val";
        public static final String DEPTH = "depth";
	public static final String OUTLINELAYER = "outlineLayer";
	public static final String MEMBERQDRS = "memberQdrs";
	public static final String SLICEQDRS = "sliceQdrs";

	/**
	 * A plain cell covers exactly one layer and one slice, with outline layer 0.
	 */
	private static class Cell 
	{
		private Member m_member;

		protected Cell ( Member member)
		{
			m_member = member;
		}
		protected Member getMember()
		{
			return m_member;
		}
		protected boolean hasSpan()
		{
			return false;
		}
		protected boolean hasDepth ()
		{
			return false;
		}
		protected int getSpan ()
		{
			return 1;
		}
		protected int getDepth ()
		{
			return 1;
		}

		protected int getOutlineLayer ()
		{
			return 0;
		}
	}
	private static class BigCell extends Cell
	{
		private int startLayer, startSlice;
		private int span, depth;
		private int m_outlineLayer;

		protected BigCell ( Member member, int startLayer, int startSlice,
					int depth, int span )
		{
			super ( member );
			this.span = span;
			this.depth = depth;
			this.startLayer = startLayer;
			this.startSlice = startSlice;
		}

		protected BigCell ( Member member, int startLayer, int startSlice,
					int depth, int span, int outlineLayer )
		{
			this ( member, startLayer, startSlice, depth, span );
			m_outlineLayer = outlineLayer;
		}

		protected int getOutlineLayer ()
		{
			return m_outlineLayer;
		}

		protected int getSpan ()
		{
			return span;
		}
		protected int getDepth ()
		{
			return depth;
		}
		protected int getStartSlice()
		{
			return startSlice;
		}
		protected int getStartLayer ()
		{
			return startLayer;
		}
		/**
		 * A BigCell of span 1 and depth 2 reports no span, so start-slice lookups use the
		 * requested slice, which is the same slice.
		 */
		protected boolean hasSpan ()
		{
			return span > 1;
		}
		protected boolean hasDepth ()
		{
			return depth > 1;
		}
	}

	private class _MemberEnumeration implements Enumeration
	{
		private Enumeration keys;
		private Dictionary members;
		_MemberEnumeration ( int iLayer )
		{
			// Members are returned by looking up each key of the layer's dictionary, in the order
			// that dictionary yields its keys.
			members = m_layers[iLayer].getMembers();
			keys = members.keys();
		}
		public boolean hasMoreElements ()
		{
			return keys.hasMoreElements ();
		}
		public Object nextElement() throws NoSuchElementException
		{
			return members.get ( keys.nextElement() );
		}
	}

	private Cell getCell ( int iLayer, int iSlice )
		throws
		SliceOutOfRangeException,
		LayerOutOfRangeException
	{
		if ( iLayer >= m_layers.length )
			throw new LayerOutOfRangeException ( iLayer,
				m_layers.length - 1 );

		if ( iSlice >= m_nExtent )
			throw new SliceOutOfRangeException ( iSlice,
				m_nExtent - 1 );

		if ( iLayer < 0 )
			throw new LayerOutOfRangeException ( iLayer,
				0 );

		if ( iSlice < 0 )
			throw new SliceOutOfRangeException ( iSlice,
				0 );

		// Upper bounds are checked before negative values. In outline mode any valid layer maps to
		// row 0, so every layer of a slice returns the same cell.
		if (m_isOutline == true)
		        return m_cells[0][iSlice];   // an outline edge keeps a single row of cells
		else
		        return m_cells[iLayer][iSlice];
	}

	private void readMemberQDRs ( ContainerNode memberQDRsXML,
					int nLayers, int nSlices )
	{
		m_memberQDRs = new QDR[nLayers][nSlices];
		Enumeration memberQdrXMLEnum = 
			memberQDRsXML.getContainerNodes( "QDR" ); 
		int currentSlice = 0;
		int currentLayer = 0;
		while ( memberQdrXMLEnum.hasMoreElements() ) 
		{
			ContainerNode qdrXML =(ContainerNode) 
				memberQdrXMLEnum.nextElement ();
			if ( qdrXML != null)
			{
				QDR qdr = new QDR ();
				qdr.setXML( null, qdrXML );
				// Null nodes still advance the position, so each later QDR lands at the layer and
				// slice it was written from.
				m_memberQDRs[currentLayer][currentSlice] = qdr;
			}
			currentLayer++;
			if ( currentLayer >= nLayers) 
			{
				currentLayer = 0;
				currentSlice++;
			}
		}
	}

	private void readSliceQDRs ( ContainerNode sliceQDRsXML, 
					int nSlices )
	{
		m_sliceQDRs = new QDR[nSlices];
		Enumeration sliceQdrXMLEnum = 
			sliceQDRsXML.getContainerNodes( "QDR" ); 
		int currentSlice = 0;
		while ( sliceQdrXMLEnum.hasMoreElements() ) 
		{
			ContainerNode qdrXML =(ContainerNode) 
				sliceQdrXMLEnum.nextElement ();
			if ( qdrXML != null)
			{
				QDR qdr = new QDR ();
				qdr.setXML( null, qdrXML );
				m_sliceQDRs[currentSlice] = qdr;
			}
			// The slice advances even for a null node, so positions stay aligned with the order
			// written by addSliceQDRsToXML.
			currentSlice++;
		}
	}

        private int readEdgeCells ( ContainerNode edgeCellsXML,
                                int layer, int slice, Data data )
	{
		int slicesCovered = 0;
		int layerCount = getLayerCount();

		if ( m_layers[layer] != null )
		{
                        for( Enumeration edgeCellXMLEnum =
                                        edgeCellsXML.getContainerNodes (
                                                (EDGECELL) );
                                edgeCellXMLEnum.hasMoreElements(); )
                        {
                                ContainerNode edgeCellXML =
                                        (ContainerNode)edgeCellXMLEnum.nextElement();

                                int cellDepth = 1;
                                PropertyNode prop =
                                        edgeCellXML.getProperty( DEPTH );

                                if ( prop != null)
                                        cellDepth = prop.getValueAsInteger();
			
				int outlineLayer = 0;
				prop = edgeCellXML.getProperty( OUTLINELAYER );
				if ( prop != null )
					outlineLayer = prop.getValueAsInteger ();

                                int cellExtent = 1;
				int startSlice = slice + slicesCovered;
                                // Nested EdgeCell nodes describe the layers below this cell,
                                // starting at layer + depth. Only cells that reach the last layer
                                // carry Data, which mirrors the nesting written by addCellsToXML.
                                if ( (layer + cellDepth) < layerCount )
                                {
                                        // A parent cell's extent is the total number of slices its
                                        // children cover. For example, a layer-0 cell with two
                                        // leaf children gets extent 2, and its second child starts
                                        // at slice + 1.
                                        cellExtent = readEdgeCells ( 
                                                                 edgeCellXML,
                                                                 layer + cellDepth, 
							slice + slicesCovered, data );
                                }
				else if ( data != null )
				{
					// Only the first Data node of a leaf cell is read, into the cell's start
					// slice.
					Enumeration dataXMLEnum = edgeCellXML.getContainerNodes ( "Data" );
					if ( dataXMLEnum.hasMoreElements() )
						data.readDataFromXML( (ContainerNode)dataXMLEnum.nextElement(), startSlice );
				}

				Member mb = null;
                                prop = edgeCellXML.getProperty( VAL );
                                if ( prop != null )
				{
        				// In outline mode the member is looked up in the CubeLayer for its outline
        				// layer, the same layer _buildOutlineMode registers it under.
        				mb = m_layers[(m_isOutline) ? outlineLayer : layer].
                                            getMember( prop.getValueAsString() );
				}

				try
				{
					if ( mb != null )
					{
						if ( m_isOutline )
						{
							addOutlineCell (mb, layer, startSlice,
								cellDepth, cellExtent, outlineLayer );
						}
						else
						{
							addCell (mb, layer, startSlice, cellDepth,
								cellExtent );
						}
					}
				}
				catch ( LayerOutOfRangeException ex )
				{
				}
				catch ( SliceOutOfRangeException ex )
				{
				}
				// This advances even when the value is missing or unknown and no cell is stored,
				// which keeps later siblings at their written slice positions.
				slicesCovered += cellExtent; 
			}	
		}
		// Even a cell with no usable children counts as one slice, so the caller's running slice
		// position always advances.
		if ( slicesCovered < 1 )
			slicesCovered = 1;
		return slicesCovered;
	}

	private void addMemberQDRsToXML( ContainerNode memberQDRsXML, int nLayers,
			int sliceStart, int sliceEnd )
		throws
		SliceOutOfRangeException,
		LayerOutOfRangeException,
		EdgeOutOfRangeException 
	{
		if( m_memberQDRs == null )
			return;

		// QDRs are written slice by slice, layer by layer inside each slice. readMemberQDRs
		// advances the layer first and the slice second, so the order must stay the same. With 2
		// layers it is (0,0), (1,0), (0,1), (1,1) as (layer, slice).
		for ( int j = sliceStart; j <= sliceEnd; j++ ) 
		{
			for ( int i = 0; i < nLayers; i++ ) 
			{
				QDR qdr = m_memberQDRs[i][j];
				memberQDRsXML.addContainedObject( 
					qdr.getXML(null) );
			}
		}
	}

	private void addSliceQDRsToXML( ContainerNode sliceQDRsXML,
			int sliceStart, int sliceEnd )
		throws
		SliceOutOfRangeException,
		LayerOutOfRangeException,
		EdgeOutOfRangeException 
	{
		if( m_sliceQDRs == null )
			return;

		for ( int j = sliceStart; j <= sliceEnd; j++ ) 
			sliceQDRsXML.addContainedObject( 
				m_sliceQDRs[j].getXML(null) );

	}

        private void addCellsToXML ( ContainerNode edgeCellsXML, 
                                        int layer, int nLayerCount, 
                                        int sliceStart, int sliceEnd,
                                        Data data )
                throws
                SliceOutOfRangeException,
                LayerOutOfRangeException
        {
		// The step is the member's span, so a member spanning several slices is written once. Its
		// children are then written by the recursion over its slice range.
		for ( int i = sliceStart; i <= sliceEnd; i +=
				getMemberExtent ( layer, i ) )
		{
			int nExtent = getMemberExtent (layer, i);
			int nDepth = getMemberDepth (layer, i); 
			int nOutlineLayer = getSliceOutlineLayer ( i );
			int newLayerNumber = layer + nDepth;

			ContainerNode edgeCellXML = 
				new ContainerNode( EDGECELL ); 

			Object val = getMemberMetadata ( layer, i, "value");
			// The value is written as a string and read back with getValueAsString for the member
			// lookup.
			edgeCellXML.addProperty ( VAL, val == null ? null : val.toString());
			// Depth and outline layer are written only when they differ from 1 and 0, the same
			// defaults readEdgeCells assumes when the properties are absent.
			if ( nDepth > 1 )
				edgeCellXML.addProperty ( DEPTH, nDepth);
			if ( nOutlineLayer > 0 )
				edgeCellXML.addProperty ( OUTLINELAYER, nOutlineLayer);
			if ( newLayerNumber < nLayerCount)
			{
				addCellsToXML 
					( edgeCellXML, newLayerNumber, nLayerCount, 
						i, i + nExtent - 1, data );
			}
			else if ( data != null )
			{
				// Leaf data is written per start slice; readEdgeCells reads it back at the same
				// slice.
				ContainerNode dataXML = new ContainerNode ( "Data" );
				data.addDataToXML( dataXML, i );
				edgeCellXML.addContainedObject( dataXML );
			}
			edgeCellsXML.addContainedObject( edgeCellXML );
		}
	}

	private void addOutlineCell ( Member m, int layer, int slice,
					int depth, int span, int iOutlineLayer )
		throws
		SliceOutOfRangeException,
		LayerOutOfRangeException
	{
		if ( layer + depth > m_layers.length )
		{
			throw new LayerOutOfRangeException ( layer + depth - 1,
				m_layers.length - 1);
		}
		if ( slice + span > m_nExtent )
			throw new SliceOutOfRangeException ( slice + span - 1,
				m_nExtent - 1 );

		if ( layer < 0 )
			throw new LayerOutOfRangeException ( layer, 0);

		if ( slice < 0 )
			throw new SliceOutOfRangeException ( slice, 0 );
		// The first cell written to a position wins. Later calls for an occupied start position
		// are ignored, so a spanning cell is never overwritten or resized.
		if ( m_cells[0][slice] != null )
		{
			// already allocated, cannot resize.
			return;
		}
		if ( depth != 1 || span != 1 )
		{
			BigCell c = new BigCell ( m, layer, slice,
							depth, span, iOutlineLayer );
			// Only row 0 is filled across the span; depth is kept in the BigCell but no
			// further rows are written, since an outline edge has one row of cells.
			for ( int i = 0; i < span; i++ )
				m_cells[0][slice+i] = c;
		}
		else
		{
			m_cells[0][slice] = new Cell ( m );
		}
	}



	private void addCell ( Member m, int layer, int slice, int depth,
				 int span )
		throws
		SliceOutOfRangeException,
		LayerOutOfRangeException
	{
		// The end positions are checked before the negative starts. layer + depth is one past the
		// last covered layer: with 3 layers, layer 1 and depth 2 give 3 and are accepted, while
		// depth 3 throws with 3 against 2.
		if ( layer + depth > m_layers.length )
		{
			throw new LayerOutOfRangeException ( layer + depth - 1,
				m_layers.length - 1);
		}
		if ( slice + span > m_nExtent )
			throw new SliceOutOfRangeException ( slice + span - 1,
				m_nExtent - 1 );

		if ( layer < 0 )
			throw new LayerOutOfRangeException ( layer, 0);

		if ( slice < 0 )
			throw new SliceOutOfRangeException ( slice, 0 );
		if ( m_cells[layer][slice] != null )
		{
			// already allocated, cannot resize.
			return;
		}
		if ( depth != 1 || span != 1 )
		{
			BigCell c = new BigCell ( m, layer, slice,
							depth, span );
			// The same BigCell object is stored in every position of its depth-by-span rectangle,
			// so any layer and slice inside it returns the start layer, start slice and sizes of
			// the whole member. For example, depth 2 and span 3 at (1, 4) fill layers 1 and 2,
			// slices 4 to 6.
			for ( int i = 0; i < depth; i++ )
				for ( int j =0; j < span; j++ )
					m_cells[layer+i][slice+j] = c;
		}
		else
		{
			m_cells[layer][slice] = new Cell ( m );
		}
	}
}
