package oracle.dss.dataView.datacache;

import java.util.Enumeration;

import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Describes the layering of a group. Represents axis.
 */
public class RelationalEdge implements Edge 
{
    /**
     * Constructor. Edge constructor, to be used when creating this edge
     * from new data obtained from a DataAccess object. Each layer is computed.
     */
    public RelationalEdge(DataAccess dataAccess, int edge, Map memberToObjectMap,
        int nEdgeExtentLimit)
    {                
		// get the layer count
		int nLayerCount = 1;
		// Without a layer count from the source, the edge keeps a single layer.
		try {
		 nLayerCount = dataAccess.getLayerCount(edge);
		} catch (EdgeOutOfRangeException e) {
		}
		
		// Determine if the layer count exceeds our limit
		if (nEdgeExtentLimit != -1 && nLayerCount > nEdgeExtentLimit)
		{
			// When the source has more layers than the limit, only the first nEdgeExtentLimit are
			// kept. For example, 12 layers with a limit of 10 give 10 members and a recorded limit
			// of 10. m_nLimit stays -1 unless this cap applies.
			nLayerCount = nEdgeExtentLimit;
			m_nLimit = nEdgeExtentLimit;
		}
		
		m_members = new Member[nLayerCount];
		
		// create the members for each layer up to the layer count
		for (int i = 0; i < nLayerCount; i++)
		{
			// Each layer gets exactly one member, built from slice 0 of that layer.
			m_members[i] = new Member(dataAccess, edge, i, 0, memberToObjectMap);
		}	    
    }
    
    /**
     * Constructor. Edge constructor, to be used when creating this edge
     * from cached data. Each member is loaded from XML.
     */
    public RelationalEdge(ObjectNode edgeNode, Data data, Map objectToMemberMap)
    {
        int layerCount = 0;
        ContainerNode layersContainer = null;
         
        if (edgeNode != null)
        {
            try
            {
				// A missing "layerCount" leaves 0, so the edge loads empty.
				layerCount = edgeNode.getPropertyValueAsInteger("layerCount");
            }
            catch (NoSuchPropertyException e) { }
            
			try
			{
			    // A missing "limit" leaves -1 (uncapped).
			    m_nLimit = edgeNode.getPropertyValueAsInteger("limit");
			}
			catch (NoSuchPropertyException e) { }

            layersContainer = edgeNode.getContainer("Layers");

            // at some point we will have to read in additional information,
            // contained within the edge object node
            
            if (layersContainer == null)
            {
                // Without a "Layers" container there is nothing to enumerate, so the count is
                // forced to 0. This keeps the loop below from reading a null container.
                layerCount = 0;
            }
        }
        
        // A null edgeNode also yields an empty edge.
        m_members = new Member[layerCount];
        
		if (layerCount > 0)
		{
			Enumeration members = layersContainer.getContainedObject("Member");
			for (int i = 0; i < layerCount; i++)
			{
				// Layers without a matching member node get an empty member.
				if (members.hasMoreElements())
				{
					// read the member XML
					ObjectNode memberNode = (ObjectNode)members.nextElement();
					m_members[i] = new Member(memberNode, objectToMemberMap);
					
					// attempt to create data from the child data node
					ContainerNode dataNode = memberNode.getContainer("Data");
					// Data rows are read by layer index i, matching the index addEdgeToXML uses
					// when it writes them.
					if (data != null && dataNode != null)
						data.readDataFromXML(dataNode, i);
				}
				else
				{
					// If there are fewer member nodes than layerCount, the remaining layers get
					// empty members. Extra member nodes beyond layerCount are ignored.
					m_members[i] = new Member();
				}
		    }
		}
    }

    /**
     * Adds an edge object to the given XML containing all of the edge object's
     * members.
     * @param edgeName the name for the edge object in the XML
     * @param data the data to be used to retrieve the data the edge needs
     * @param memberToObjectMap a map containing the XML object to be used
     * to store a given XML object.
     * @param objectToMemberMap a map containing strings describing each XML
     * object in the document.
     */
    public ObjectNode addEdgeToXML(String edgeName, Data data, Map memberToObjectMap,
        Map objectToMemberMap)
    {
        ContainerNode dataNode, layersNode;
        ObjectNode edgeNode = new ObjectNode(edgeName);
        int layerCount = this.getLayerCount();
        // "layerCount" and "limit" are the properties the XML constructor reads back. An uncapped
        // edge writes a limit of -1.
        edgeNode.addProperty("layerCount", layerCount);
        edgeNode.addProperty("limit", getLimit());
        layersNode = new ContainerNode("Layers");
        ObjectNode memberNode;
        
        for (int index = 0; index < layerCount; index++)
        {
            memberNode = m_members[index].addMemberToXML(memberToObjectMap);
            // With null data, members are written without a "Data" child, and reading them back
            // skips data loading.
            if (data != null)
            {
                dataNode = new ContainerNode("Data");
                data.addDataToXML(dataNode, index);
                memberNode.addContainer(dataNode);
            }
            layersNode.addContainedObject(memberNode);
        }
        edgeNode.addContainer(layersNode);
        return edgeNode;
    }

    /**
     * Get the metadata for the given member. Only valid for relational
     * edges.
     * @param layer the layer index
     * @param nIndex the index of the member within the layer
     * @param nProp the desired property id
     * @return the property value
     * @throws LayerOutOfRangeException if the layer is invalid
     * @throws SliceOutOfRangeException if the member index is invalid
     */
    public Object getMemberMetadata(int layer, int nIndex, String nProp)
        throws LayerOutOfRangeException, SliceOutOfRangeException
    {
        // nIndex is not used. Each layer holds a single member, so the layer alone selects it.
        return getMember(layer).getMetadata(nProp);    
    }
    
    /**
     * Get the metadata for the given layer. Only valid for relational edges.
     * @param layer the layer index
     * @param nProp the desired property id
     * @throws LayerOutOfRangeException if the layer is invalid
     */
    public Object getLayerMetadata(int layer, String nProp)
        throws LayerOutOfRangeException
    {
        // Dimension-level property names are mapped to the names stored on the layer's member.
        // "dimName" maps to "value". Any other name passes through unchanged.
        if (nProp.equals("dimShortName"))
            nProp = "shortName";
        else if (nProp.equals("dimMediumName"))
            nProp = "mediumName";
        else if (nProp.equals("dimLongName"))
            nProp = "longName";
        else if (nProp.equals("dimName"))
            nProp = "value";

        return getMember(layer).getMetadata(nProp);
    }
    
    /**
     * Gets the layer count for this edge. Only valid for relational edges.
     * @return the layer count.
     */
    public int getLayerCount()
    {
        return m_members.length;
    }


    /**
     * Gets the slice count for this edge.
     * @return the slice count.
     */
    public int getExtent()
    {
        // On this edge each layer is one slice, so the extent equals the layer count.
        return getLayerCount();
    }
    
    /**
     * Gets the member count for a slice. Invalid for relational edges.
     * @param slice the slice index
     * @return always 0.
     */
    public int getSliceMemberCount(int slice) throws SliceOutOfRangeException
    {
        return 0;
    }
    
    /**
     * Get the maximum depth of a member. Invalid for relational edges.
     * @param slice the slice index
     * @return always 1.
     */
    public int getMemberDepth(int slice, int nPos)
        throws SliceOutOfRangeException, LayerOutOfRangeException
    {
        return 1;
    }
    
    /**
     * Get the outline layer of a slice. Invalid for relational edges.
     * @param slice the slice index
     * @return always 0.
     */
    public int getSliceOutlineLayer(int slice) 
        throws SliceOutOfRangeException
    {
        return 0;
    }
    
    /**
     * Get the layer at which a member begins. Invalid for relational edges.
     * @param slice the slice index
     * @param nPos the member position within the slice
     * @return always 0.
     */
    public int getMemberStartLayer(int slice, int nPos)
        throws SliceOutOfRangeException, LayerOutOfRangeException
    {
        return 0;
    }
    
    /**
     * Get the extent of a member. This is the number of slices over which
     * the member extends. Invalid for relational edges.
     * @param layer the layer index
     * @param nPos the member position within the slice
     * @return always 1
     */
    public int getMemberExtent(int layer, int nPos)
        throws LayerOutOfRangeException, SliceOutOfRangeException
    {
        return 1;
    }
    
    /**
     * Get the position of the first slice over which this member extends.
     * Invalid for relational edges.
     * @param layer the layer index
     * @param nPos the member position within the slice
     * @return always 0
     */
    public int getMemberStartSlice(int layer, int nPos)
        throws LayerOutOfRangeException, SliceOutOfRangeException
    {
        return 0;
    }
    
    /**
     * Get the sibling count of a member. The siblings include the member
     * itself. Invalid for relational edges.
     * @param nHLocator the location of the member
     * @param layer the layer index
     * @return always 0
     */
    public int getMemberSiblingCount(int[] nHLocator, int layer)
        throws SliceOutOfRangeException, LayerOutOfRangeException
    {
        return 0;
    }
    
    /*
     * Get the metadata for the given member. Only valid for hierarchical
     * edges.
     * @param location the location of the member
     * @param layer the layer index
     * @param nMember the member index 
     * @param value the desired property id
     * @return the property value
     */
    public Object getMemberMetadata(int[] location, int layer, int nMember,
        String value) throws SliceOutOfRangeException, LayerOutOfRangeException
    {
        return null;    
    }
    
    public int[] getMemberHPos(int layer, int nMember)
        throws SliceOutOfRangeException, LayerOutOfRangeException
    {
        return null;
    }
    
    public int[] getFirstHPos()
    {
        return null;
    }
    
    public int[] getLastHPos()
    {
        return null;
    }
    
    public int[] getPrevHPos(int[] pos)
        throws SliceOutOfRangeException, LayerOutOfRangeException
    {
        return null;
    }
    
    public int[] getNextHPos(int[] pos)
        throws SliceOutOfRangeException, LayerOutOfRangeException
    {
        return null;
    }
    
    public Enumeration getMemberEnumeration(int slice)
    {
        return null;
    }
    
	public Object getSliceLabel(int slice) throws SliceOutOfRangeException
    {
        try
        {
            // The slice index is used as a layer index. An out-of-range slice returns null instead
            // of throwing SliceOutOfRangeException.
            return getMember(slice).getMetadata("longName");
        }
        catch (LayerOutOfRangeException e)
        {
            return null;
        }
    }
    
    public int getCurrentSlice()
	{
        return 0;
    }
    
    public int[] getCurrentHPos()
	{
        return null;
    }
    
    public int getLimit()
    {
        return m_nLimit;
    }

	public QDR getMemberQDR(int layer, int member)
	{
		return null;
	}

	public QDR getSliceQDR(int slice)
	{
		return null;
	}    
    
    private Member getMember(int layer) throws LayerOutOfRangeException
    {       
        // The exception carries the highest valid index, length - 1. For an empty edge that is -1.
        if (layer >= m_members.length)
            throw new LayerOutOfRangeException(layer, m_members.length - 1);
        // Negative layers report 0 as the lowest valid index.
        if (layer < 0)
            throw new LayerOutOfRangeException(layer, 0);
        return m_members[layer];
    }

    private Member[] m_members; // Array of members on this edge.
    /**
     * -1 means no extent limit was applied. It is saved to XML and restored as is.
     */
    private int m_nLimit = -1;
}
