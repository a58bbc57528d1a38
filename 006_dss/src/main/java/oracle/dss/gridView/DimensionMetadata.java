/*
 * Builds per-dimension member metadata that labelers read through the MemberContext interface.
 * createDimensionMemberList walks every edge and layer of the grid's data access and makes one
 * DimensionMetadata per layer. It flags as the measure dimension the layer whose dimension name
 * matches the measure dimension of the value QDR. Each instance fetches its member list lazily
 * through getDimensionMemberList on first lookup and caches it. The list holds Object[]{id, label,
 * datatype} entries, and every lookup scans it linearly.
 */
package oracle.dss.gridView;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccess2;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MemberContext;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.Utility;

/**
 * DimensionMetadata provides a MemberContext implementation for use by labelers
 */
public class DimensionMetadata implements MemberContext  
{
    ///////////////////////////////////////////////////////////////////////////
    // static methods
    ///////////////////////////////////////////////////////////////////////////

    protected static final int MAX_MEMBER_COUNT = 100; 
    /**
     * Layer metadata type whose value becomes each layer's dimension ID.
     */
    final protected static String dimNameType = "dimName"; // NON-NLS

    /**
     * Positions inside each member entry array, which also index the attrs array that is passed to
     * data access, so the two orders must stay aligned.
     */
    public static final int ID_INDEX       = 0;
    public static final int LABEL_INDEX    = 1;
    public static final int DATATYPE_INDEX = 2;

    /**
     * Built on first call to getMemberList; getMemberIndex may append to it later.
     */
    protected List m_memberList;
    /**
     * Built once from the member list, keeping only entries with a non-null label, so entries that
     * getMemberIndex appends afterwards never show up here.
     */
    protected List m_memberLabels;

    /**
     * Returns the layers in edge-then-layer order, with dimIndex counting across edges: for
     * example, edge 0 with two layers and edge 1 with one layer give indexes 0, 1 and 2. A caught
     * out-of-range exception ends the walk and returns the entries gathered so far.
     */
    public static List createDimensionMemberList(GridViewCommon g)
    {
        List dimensionMetaData = new ArrayList();
        DataAccess da = g.getModel().getDataAccess();
        try
        {
            // Determine if one of the dimensions is actually a measure dim
            String measureDimID = null;
            QDR qdr = da.getValueQDR(0, 0, 1);
            if (qdr != null)
                measureDimID = qdr.getMeasureDim();
            // An empty measure dimension ID is turned into null, so no layer can match it and none
            // is flagged as a measure.
            if (measureDimID != null && measureDimID.length() == 0)
                measureDimID = null; // if no measures just ignore it

            // compute member metadata for each edge and layer
            int dimIndex = 0;
            for (int edge = 0; edge < da.getEdgeCount(); edge++)
            {
                int layerCount = da.getLayerCount(edge);
                for (int layer = 0; layer < layerCount; layer++)
                {
                    String dimID = null;
                    Object id = da.getLayerMetadata(edge, layer, dimNameType);
                    if (id != null)
                        dimID = id.toString();
                    DimensionMetadata dimensionMetaDatum = 
                        new DimensionMetadata(g, dimID, dimIndex++, edge, layer);
                    if (measureDimID != null && measureDimID.equals(dimID))
                        dimensionMetaDatum.setMeasure(true);
                    dimensionMetaData.add(dimensionMetaDatum);
                }
            }
        }
        catch(EdgeOutOfRangeException e)  {}
        catch(LayerOutOfRangeException e) {}
        catch(ColumnOutOfRangeException e) {}
        catch(RowOutOfRangeException e) {}
        return dimensionMetaData;
    }

    /**
     * Yields the layer metadata of the given type as a string, or null when it is absent or the
     * edge or layer is out of range.
     */
    public static String getLayerLabel(DataAccess da, 
                                int edge, int layer, String labelType)
    {
        String layerLabel = null;
        try
        {
            Object layerObj =da.getLayerMetadata(edge, layer, labelType);
            if (layerObj != null)
                layerLabel = layerObj.toString();
        }
        catch(EdgeOutOfRangeException e)  { }
        catch(LayerOutOfRangeException e) { }
        return layerLabel;
    }

    /**
     * Returns an empty list for a null dimID. It tries DataAccess2 unique member metadata first,
     * asking for at most MAX_MEMBER_COUNT members, and otherwise walks the edge itself.
     */
    public static List getDimensionMemberList(GridViewCommon g, 
                        String dimID, int edge, int layer)
    {
        if (dimID == null)
            return new ArrayList();
        List metadataList = null;
        DataAccess da = g.getModel().getDataAccess();
        // The label attribute depends on the edge, so rows and columns can use different label
        // types.
        final String[] attrs = {"value",                            // NON-NLS
                                g.getMemberMetadataLabelType(edge), // dimMemberLongName, etc
                                "dataType"};                        // NON-NLS

        try
        { 
			if (da instanceof DataAccess2)
			{
				metadataList = 
					((DataAccess2)da).getUniqueMemberMetadata(dimID, attrs, 
							 0, (DimensionMetadata.MAX_MEMBER_COUNT));
			}
            // Fallback taken when the data access is not a DataAccess2 or that call returned null.
            if (metadataList == null)
            {
                // special case for outline dimension members
                if (edge == 1 && 
                   g.getModel().getDataDirector().isOutline())
                    metadataList = getOutlineMemberList(da, edge, layer, attrs);
                else 
                {
                    metadataList = new ArrayList();
                    int metadataCount = 0;
                    // The index advances by the member's extent, so a member spanning several
                    // slices is visited once. For example, a member covering slices 0 to 2 moves
                    // the index from 0 to 3. The loop stops only when the index equals the edge
                    // extent exactly.
                    for (int index = 0, 
                             len = da.getEdgeExtent(edge); 
                             index != len; 
                             index+=da.getMemberExtent(edge, layer, index))
                    {
                        // Skips positions whose member starts on a different layer, so only
                        // members belonging to this layer are collected.
                        if (da.getMemberStartLayer(edge, layer, index) != layer)
                            continue;
                        Object id    = da.getMemberMetadata(edge, layer, index, attrs[ID_INDEX]);
                        Object label  = 
                            da.getMemberMetadata(edge, layer, index, attrs[LABEL_INDEX]);
                        Object dtype = 
                            da.getMemberMetadata(edge, layer, index, attrs[DATATYPE_INDEX]);
                        // Entries without an id or a label, and ids already collected, are skipped
                        // without counting toward the cap.
                        if (id == null || label == null || 
                            containsMember(metadataList, id, ID_INDEX)) 
                            continue;
                        // Because of the post-increment, the 101st distinct member makes the
                        // method return, so the list holds at most 100 entries.
                        if (metadataCount++ >= DimensionMetadata.MAX_MEMBER_COUNT)
                            return metadataList;
                        metadataList.add(new Object[] {id, label, dtype});
                    }
                }
            }
        }
        catch(EdgeOutOfRangeException e)  { }
        catch(LayerOutOfRangeException e) { }
        catch(SliceOutOfRangeException e) { }
        return metadataList;
    }

    /**
     * In an outline each slice has its own outline layer. This collects members whose outline
     * layer equals the requested layer. It uses the same filtering, de-duplication and 100-entry
     * cap as the non-outline walk.
     */
    protected static List getOutlineMemberList(DataAccess da, 
                                               int edge, 
                                               int layer,
                                               String attrs[])
    {
        List metadataList = new ArrayList();
        try
        {
            int metadataCount = 0;
            for (int slice = 0, len = da.getEdgeExtent(edge); 
                     slice < len; slice++)
            {
                int sliceOutlineLayer = da.getSliceOutlineLayer(edge, slice);
                // A member is taken at the slice where it starts; a single-slice member is taken
                // directly.
                if (sliceOutlineLayer == layer &&
                    (da.getMemberExtent(edge, sliceOutlineLayer, slice) <= 1 ||
                     da.getMemberStartSlice(edge, sliceOutlineLayer, 
                                            slice) == slice))
                {
                    Object id    = da.getMemberMetadata(edge, sliceOutlineLayer, 
                                                        slice, attrs[ID_INDEX]);
                    Object label  = da.getMemberMetadata(edge, sliceOutlineLayer,
                                                        slice, attrs[LABEL_INDEX]);
                    Object dtype = da.getMemberMetadata(edge, sliceOutlineLayer, 
                                                       slice, attrs[DATATYPE_INDEX]);
                    if (id == null || label == null || 
                        containsMember(metadataList, id, ID_INDEX)) 
                        continue; 
                    if (metadataCount++ >= DimensionMetadata.MAX_MEMBER_COUNT)
                        return metadataList;
                    metadataList.add(new Object[] {id, label, dtype});
                }
            }
        }
        catch(EdgeOutOfRangeException e)  { }
        catch(LayerOutOfRangeException e) { }
        catch(SliceOutOfRangeException e) { }
        return metadataList;
    }

    /**
     * Linear scan that compares id with the given column of each entry; a null list counts as
     * empty.
     */
    private static boolean containsMember(List metadataList, Object id, int base)
    {
        if (metadataList == null)
            return false;
        for (int index = 0; index < metadataList.size(); index++)
        {
            Object[] entry = (Object[])metadataList.get(index);
            if (id.equals(entry[base]))
                return true;
        }
        return false;
    }

    ///////////////////////////////////////////////////////////////////////////
    // instance methods
    ///////////////////////////////////////////////////////////////////////////
    public DimensionMetadata(GridViewCommon g, String dimID, int dimIndex, 
                             int edge, int layer)
    {
        m_gridView = g;
        m_dimID = dimID;
        m_edge = edge;
        m_layer = layer;
        m_dimIndex = dimIndex;
        m_dataAccess = g.getModel().getDataAccess();
    }

    public int getEdge()
    { return m_edge; }

    // MEMBER CONTEXT
    public String getDimID()
    { return m_dimID; }

    /**
     * Falls back to the dimension ID when the layer label is null or empty. A null label stays
     * uncached, so the lookup repeats on every call.
     */
    public String getDimLabel()
    { 
        if (m_dimLabel == null)
        {
			String tableLayerMetaDataType = m_gridView.getLayerMetadataLabelType(m_edge);
			
			m_dimLabel = getLayerLabel(m_dataAccess, m_edge, m_layer, tableLayerMetaDataType);
        }
		if (m_dimLabel != null && m_dimLabel.length() != 0)
		    return m_dimLabel;
        return m_dimID;
    }
	
    /**
     * The plural type is dimShortPluralName when the layer label type is dimShortName, and
     * dimLongPluralName otherwise. It is fetched only if the data director's supported layer
     * metadata map contains that type. If the result is null or empty, the method falls back to
     * the singular layer label, then to the dimension ID.
     */
    public String getDimPluralLabel()
    { 
        if (m_dimPluralLabel == null)
        {
			String layerLabelType = m_gridView.getLayerMetadataLabelType(m_edge);
			String pluralLabelType = null;
			if(layerLabelType.equals("dimShortName"))
				pluralLabelType = "dimShortPluralName";
			else
				pluralLabelType = "dimLongPluralName";
			LayerMetadataMap lmmap = 
			    m_gridView.getModel().getDataDirector().getSupportedLayerMetadataMap();
			if(lmmap != null && pluralLabelType != null)
			{
				if(lmmap.containsType(pluralLabelType) != -1)
					m_dimPluralLabel = getLayerLabel(m_dataAccess, m_edge, m_layer, pluralLabelType);
			}
			if(m_dimPluralLabel == null || m_dimPluralLabel.length() == 0)
				m_dimPluralLabel = getLayerLabel(m_dataAccess, m_edge, m_layer, layerLabelType);
			if(m_dimPluralLabel == null || m_dimPluralLabel.length() == 0)
			    m_dimPluralLabel = m_dimID;
        }
        return m_dimPluralLabel;
    }

    public int getDimIndex()
    { return m_dimIndex; }

    /**
     * Labels keep the member-list order, minus entries with null labels, so their positions can
     * differ from getMemberIndex positions when such entries exist.
     */
    public List getMemberLabels()
    {
        if (m_memberLabels == null)
        {
            m_memberLabels = new ArrayList();
            List memberList = getMemberList();
            for (int i = 0; i < memberList.size(); i++)
            {
                Object[] entry = (Object[])memberList.get(i);
                if (entry == null || entry[1] == null)
                    continue;
                m_memberLabels.add(entry[1].toString());
            }
        }
        return m_memberLabels;
    }

    public List getMemberList()
    {
        if (m_memberList == null)
            m_memberList = DimensionMetadata.getDimensionMemberList(m_gridView, m_dimID, m_edge, m_layer);
        return m_memberList;
    }

    /**
     * Labels are not de-duplicated, so the ID of the first entry with a matching label is
     * returned.
     */
    public String getMemberID(String memberLabel)
    {
        if (memberLabel == null)
            return null;
        int count = getMemberList().size();
        for (int i = 0; i < count; i++)
        {
            Object[] entry = (Object[])m_memberList.get(i);
            if (entry == null || entry[1] == null 
                || !memberLabel.equals(entry[1].toString()))
                continue;
            return entry[0].toString();
        }
        return null;
    }

    /**
     * memberLabel must be non-null because it is dereferenced for every entry; returns -1 when no
     * label matches.
     */
    public int getMemberLabelIndex(String memberLabel)
    {
        int count = getMemberList().size();
        for (int i = 0; i < count; i++)
        {
            Object[] entry = (Object[])m_memberList.get(i);
            if (entry == null || entry[1] == null 
                || !memberLabel.equals(entry[1].toString()))
                continue;
            return i;
        }
        return -1;
    }

    /**
     * Unlike the other lookups, an unknown ID is appended as a new entry that uses the ID as its
     * label and has a null datatype, and the new position is returned. For example, a five-entry
     * list without "X" returns 5 and grows to six entries.
     */
    public int getMemberIndex(String memberID)
    {
        int count = getMemberList().size();
        for (int i = 0; i < count; i++)
        {
            Object[] entry = (Object[])m_memberList.get(i);
            if (memberID.equals(entry[0].toString()))
                return i;
        }
        m_memberList.add(new Object[] {memberID, memberID, null});
        return m_memberList.size() -1;
    }

    public String getMemberID(int memberIndex)
    {
        if (memberIndex < 0 || memberIndex >= getMemberList().size())
            return null;
        Object[] entry = (Object[])m_memberList.get(memberIndex);
        return entry[0] == null ? null : entry[0].toString();
    }

    public int getMemberCount()
    { return getMemberList().size(); }

    /**
     * Has no range check, so an index outside the list is passed straight to List.get.
     */
    public String getMemberLabel(int memberIndex)
    {
        Object[] entry = (Object[])getMemberList().get(memberIndex);
        return (entry == null || entry[1] == null ? null : entry[1].toString());
    }

    public String getMemberLabel(String memberID)
    {
        if (memberID == null)
            return null;

        int count = getMemberList().size(); 
        for (int i = 0; i < count; i++)
        {
            Object[] entry = (Object[])m_memberList.get(i);
            if (entry == null || entry[0] == null || 
                !memberID.equals(entry[0].toString()))
                continue;
            return (entry[1] == null ? null : entry[1].toString());
        }
        return null;
    }

    public String getMemberDatatype(String memberID)
    {
        if (memberID == null)
            return null;

        int count = getMemberList().size(); 
        for (int i = 0; i < count; i++)
        {
            Object[] entry = (Object[])m_memberList.get(i);
            if (entry == null || entry[0] == null || 
                !memberID.equals(entry[0].toString()))
                continue;
            return (entry[2] == null ? 
                null : toSimpleDatatype(entry[2].toString()));
        }
        return null;
    }

    public String getMemberDatatype(int memberIndex)
    {
        if (memberIndex < 0 || memberIndex >= getMemberList().size())
            return null;
        Object[] entry = (Object[])m_memberList.get(memberIndex);
        return (entry == null || entry[2] == null ? 
            null : toSimpleDatatype(entry[2].toString()));
    }

    /**
     * Integer and floating Java type names collapse to "Double", while other names pass through
     * unchanged: "Long" becomes "Double" and "String" stays "String".
     */
    public String toSimpleDatatype(String datatype)
    {
        if (datatype == null)
            return null;
        if (datatype.equals("Short") || datatype.equals("Integer") ||  // NON_NLS
            datatype.equals("Long") || datatype.equals("Float"))  // NON_NLS
            datatype = "Double"; // NON_NLS
        return datatype;
    }

    /**
     * Overloads rather than overrides Object.equals, and compares by dimension ID only.
     */
    public boolean equals(MemberContext other)
    { 
        return Utility.compareObj(other.getDimID(), getDimID()); 
    }

    public void setMeasure(boolean measure)
    { m_isMeasure = measure; }

    public boolean isMeasure()
    { return m_isMeasure; }

    /**
     * Stays at -1 only until the constructor assigns it.
     */
    protected int m_edge = -1;
    protected int m_layer = -1;
    protected int m_dimIndex = -1;
    protected String m_dimID;
    protected String m_dimLabel;
	protected String m_dimPluralLabel;
    protected boolean m_isMeasure;
    protected GridViewCommon     m_gridView;
    /**
     * Captured from the grid model at construction and used for label lookups, while member lists
     * are re-read through the grid view.
     */
    protected DataAccess m_dataAccess;

}
