/*
 * Builds, for each edge of a data access, the names and labels of the layers that can be pivoted,
 * and optionally the label of each layer's current member, for the thin beans to display. The
 * result is indexed by edge, then by pivotable layer, then by the NAME_INDEX, LABEL_INDEX and
 * FIRSTMEMBER_INDEX slots. What the data director reports as supported metadata decides whether
 * the code asks for pivot flags, long names and layer long names. Range errors from the data
 * access are rethrown as a runtime exception.
 */
package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public class ThinDataviewUtils {

    /**
     * Slot positions inside each per-layer array; METADATA_COUNT is its length.
     */
    public static final int NAME_INDEX 				= 0;
    public static final int LABEL_INDEX 			= 1;
    public static final int FIRSTMEMBER_INDEX 		= 2;

    public static final int METADATA_COUNT 			= 3;

    public static String[][][] getDimNamesAndLabels(ThinBeanUI ui, 
    	ThinDataviewCommon dataview, DataAccess da, DataDirector dd, 
    	boolean skipZEdge, boolean includePageDimension, 
    	boolean includeMarksDimension, boolean getMemberNames, 
    	int edge1CurrentMember, int edge0CurrentMember) {
    	if( da == null)
    		return null;
    	// A null director counts as supporting all three metadata types, so each one is then
    	// queried directly.
    	boolean doesDSImplementDimLongName = true;
    	if( dd != null)
    		if( dd.getSupportedLayerMetadataMap().
    			containsType("dimLongName") == -1)
    			doesDSImplementDimLongName = false;
    	boolean doesDSImplementLongName = true;
    	if( dd != null)
    		if( dd.getSupportedMetadataMap().
    			containsType("longName") == -1)
    			doesDSImplementLongName = false;
    	boolean doesDSImplementDimCanPivot = true;
    	if( dd != null)
    		if( dd.getSupportedLayerMetadataMap().
    			containsType("dimCanPivot") == -1)
    			doesDSImplementDimCanPivot = false;
    	// Edges 0 to 2 are scanned, plus edge 3 when the marks dimension is wanted; skipped edges
    	// keep a null entry rather than an empty array.
    	int max = 3;
    	if( includeMarksDimension== true)
    		max = 4;
    	String[][][] itemNames = new String[max][][];
    	try{
    	int edgeCount = da.getEdgeCount();
    	for( int index = 0 ; index < max ; ++index){
    		if( (index == 1 && skipZEdge == true) ||
    			(index == 2 && includePageDimension == false))
    			continue;
    		int dimCount = 0;
    		// Edges the data access lacks, such as index 3 when it has three edges, get zero
    		// layers and so an empty array.
    		if( index < edgeCount)
    			dimCount = da.getLayerCount(index);
			int uiDimCount = 0;
			// A layer counts only when its dimCanPivot is the Integer 1; other values or types
			// leave it out of the result.
			if( doesDSImplementDimCanPivot == false)
				uiDimCount = dimCount;
			else
				for( int i = 0 ; i < dimCount ; ++i){
					Object datum = da.getLayerMetadata(index, i, "dimCanPivot");
	    			if( datum != null && datum instanceof Integer){
	    				int val = ((Integer)datum).intValue();
	    				if( val == 1)
	    					++uiDimCount;
	    			}
				}
    		itemNames[index] = new String[uiDimCount][];
    		if( dimCount <= 0)
    			continue;
    		if( index == 2){
    			da.getEdgeCurrentHPos(index);
    		}
    		// position in the result array, counting only the pivotable layers
    		int cnt = 0;
    		for(int j = 0 ; j < uiDimCount ; ++j)
				itemNames[index][j] = new String[METADATA_COUNT];
    		for(int i = 0 ; i < dimCount ; ++i){
    			if( doesDSImplementDimCanPivot == true){
					Object datum = da.getLayerMetadata(index, i, "dimCanPivot");
	    			if( datum == null || (datum instanceof Integer) == false)
	    				continue;
    				int val = ((Integer)datum).intValue();
    				if( val != 1)
    					continue;
				}
				Object datum = da.getLayerMetadata(index, i, "dimName");
				String sVal = "";
    			if( datum != null)
					sVal = datum.toString();
				itemNames[index][cnt][NAME_INDEX] = sVal;
				// The label falls back to the dimension name when neither the dataview nor
				// dimLongName gives one.
				String sLabel = sVal;
    			if( dataview != null){
    				datum = dataview.getLayerLabel(da, index, i);
    				if( datum != null)
    					sLabel = datum.toString();
    			} else
				if( doesDSImplementDimLongName == true){
					datum = da.getLayerMetadata(index, i, "dimLongName");
					if( datum != null)
						sLabel = datum.toString();
				}
				itemNames[index][cnt][LABEL_INDEX] = sLabel;
				++cnt;
    			if( getMemberNames == true && 
    				skipZEdge == false){
    				// get the label of the current member of the layer
					datum = null;
					switch( index){
						case 0:
							// A member label is taken only when the current member starts at this
							// layer, so a member spanning several layers is labelled once.
							if( da.getMemberStartLayer(index, i, 
								edge0CurrentMember) == i){
								if( dataview != null)
									datum = dataview.getMemberLabel(da,
										index, i, edge0CurrentMember);
								else
								if( doesDSImplementLongName == true){
									datum = da.getMemberMetadata(index, i, 
										edge0CurrentMember, "longName");
								}
							}
							break;
						case 1:
							if( da.getMemberStartLayer(index, i, 
								edge1CurrentMember) == i){
								if( dataview != null)
									datum = dataview.getMemberLabel(da,
										index, i, edge1CurrentMember);
								else
								if( doesDSImplementLongName == true){
									datum = da.getMemberMetadata(index, i, 
										edge1CurrentMember, "longName");
								}
							}
							break;
						case 2:
							break;
					}
					// When no member label is found, the FIRSTMEMBER_INDEX slot stays null.
					if( datum != null){
						sVal = datum.toString();
						itemNames[index][cnt-1][FIRSTMEMBER_INDEX] = sVal;
					}
				}
    		}
    	}
    	} catch(LayerOutOfRangeException e){
       		// All three range exceptions become the same runtime exception carrying resource
       		// message 19275.
       		String msg = ui.getResourceString("19275");
	    	throw new ThinRuntimeException(msg,e);
    	} catch(EdgeOutOfRangeException e){
       		String msg = ui.getResourceString("19275");
	    	throw new ThinRuntimeException(msg,e);
    	} catch(SliceOutOfRangeException e){
       		String msg = ui.getResourceString("19275");
	    	throw new ThinRuntimeException(msg,e);
    	}
    	return itemNames;
    }
}
