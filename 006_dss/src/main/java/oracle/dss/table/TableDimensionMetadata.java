package oracle.dss.table;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.gridView.DimensionMetadata;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The TableDimensionMetadata class encapsulates the metadata information
 * associated with a dimension of a data slice.
 * <P>
 * This class is primarily used as a metadata interface to
 * a data slice for Table objects.
 * </P>
 */
public class TableDimensionMetadata extends DimensionMetadata
{
  // member datatype of this layer
    protected String m_datatype;
  /**
   * The pseudo edge number is used to indicate the edge number that holds
   * the measures dimension. This is a fake edge number
   */
  protected static final int STOPLIGHT_ITEMS_EDGE = -1;

  /**
   * This is the dimension name for the measures dimension
   */
  protected static final String MEASURE_ID="MEASURE";

  /**
  * This is the dimension label for the measures dimension
  */
  protected static final String MEASURE_LABEL="Item";

  /**
   * This method is used to construct a list of dimensions of type
   * TableDimensionMetadata.
   * <P>
   * This method will traverse the list of dimensions in the data slice and create
   * a list of common class objects. These objects can then be used by the model to
   * access the information for a dimension. This list of dimension objects are then
   * returned.
   * </P>
   * @param  common the Common of the GridView that created this dimension metadata object
   * @return List An list of dimension objects
   */
  public static List createTableDimensionMemberList(GridViewCommon common)
  {
    // Edge 1 never adds entries, so the list holds one entry per layer of every other edge.
    List dimlist = new ArrayList();

    DataAccess access = common.getModel().getDataAccess();
    // Any out-of-range exception ends the walk early, and the dimensions collected so far are
    // still returned.
    try
    {
    	// Ordinals run on across edges. For example, two layers on edge 0 and one on edge 2 get 0,
    	// 1 and 2.
    	int num_dimensions = 0;
      for (int edge = 0; edge < access.getEdgeCount(); edge++)
      {
        // edge 1 contributes no dimensions
        if (edge != 1)
        {
          int layerCount = access.getLayerCount(edge);
          for (int layer = 0; layer < layerCount; layer++)
          {
            // Unset for each layer, so a layer whose member 0 has no dataType is not a measure.
            String dataType = null;
            String dimName = null;
            Object dimNameObj = access.getLayerMetadata(edge, layer, "dimName");
            if (dimNameObj != null) dimName = dimNameObj.toString();

            TableDimensionMetadata dm = new TableDimensionMetadata(common, dimName, num_dimensions++, edge, layer);
            // Only member 0 is read to find the datatype of the whole layer.
            Object dataTypeObj = access.getMemberMetadata(edge, layer, 0, "dataType");
            if (dataTypeObj != null) {
            	dm.setLayerDatatype(dataTypeObj.toString());
            	dataType = dm.getLayerDatatype();
            }
            // The stored value is already simplified by setLayerDatatype, so the test is against
            // the simplified name.
            if ("Double".equals(dataType))
              dm.setMeasure(true);
            
            dimlist.add(dm);
          }
        }
      }
    }
    catch (EdgeOutOfRangeException e) {}
    catch (LayerOutOfRangeException e) {}
    catch (SliceOutOfRangeException e) {}
    return dimlist;
  }
  
  /**
   * This method is used to create a special dimension for table components
   * which allows users to specify a dimension which has all the measure dimension
   * as members of that dimension, this dimension is also flagged as a measure
   * dimension for quick later auto-detection.
   * 
   * @param common graphical UI view components
   * @return TableDimensionMetadata object.
   */
  public static TableDimensionMetadata getSpecialDimensionMetadata(GridViewCommon common)
  {
  	  // create the special dimension for stoplights. This special dimension
  	  // holds information about the number properties found.
      TableDimensionMetadata special = null;
      // This returns null when there is no dimension list or no measure dimension in it. The
      // special dimension is created on the first measure found.
      List dimList = common.getFormatModel().getDimensionList();
      if(dimList != null)
      {
    	  List memberList = null;
    	  for(int i=0;i < dimList.size(); i++)
    	  {
    		  if(dimList.get(i) instanceof TableDimensionMetadata)
    		  {
    		      TableDimensionMetadata dimension = (TableDimensionMetadata) dimList.get(i);
    		      if(dimension.isMeasure())
    		      {
    		    	  // in case the special dimension has never been created
    		    	  if(special == null)
    		    	  {
    	                  // Edge -1 matches no real edge, and MEASURE_ID makes the constructor
    	                  // give it the fixed "Item" label.
    	                  special = new TableDimensionMetadata(common, MEASURE_ID, 0, STOPLIGHT_ITEMS_EDGE, 0);
    	                  special.setMeasure(true);
    	                  // Edge is not 1 here, so this is a new list owned by the special
    	                  // dimension. Entries added to it go straight into its member list.
    	                  memberList = special.getMemberList();
    		    	  }
    	              // add the current measure object to the special dimension as a member
    		          if(memberList != null)
    		              memberList.add(new Object[]{dimension.getDimID(),dimension.getDimLabel(),dimension.getLayerDatatype()});
    		      }
    		  }
    	  }
      }
      return special;
  }

  /**
   * This method is used to get a list of dimensions members related
   * to the dimension at the edge specified.
   * <P>
   * This method will get a list of dimension members
   * to the dimension related to the edge specified.
   * </P>
   * @param  common The GridViewCommon used to retrieve the DimensionMetadata
   * @param  dim_id The unique dimension identifier.
   * @param  edge int The edge of the member.
   * @param  layer int The layer of the member.
   * @return List of objects related to that dimension, or null for edge 1
   */
  public static List getTableDimensionMemberList(GridViewCommon common, String dim_id, int edge, int layer)
  {
  	  // Edge 1 has no member list. Every other edge is handled the same way.
  	  if(edge == 1)
  		  return null;
  	  else if(edge == 0)
  		  return DimensionMetadata.getDimensionMemberList(common, dim_id, edge, layer);
  	  else
  	      return DimensionMetadata.getDimensionMemberList(common, dim_id, edge, layer);
  }

  /**
   * Constructs a TableDimensionMetadata
   * @param common The GridViewCommon that created this dimension metadata object
   * @param dim_id the dimension id
   * @param dim_ordinal the dimension index in the dimension list
   * @param edge the edge number for the dimension
   * @param layer the layer number at the edge for the dimension
   */
  public TableDimensionMetadata(GridViewCommon common, String dim_id, int dim_ordinal, int edge, int layer)
  {
    super(common, dim_id, dim_ordinal, edge, layer);
    // The measures dimension gets a fixed label instead of a lookup.
    if(MEASURE_ID.equals(dim_id))
    	m_dimLabel = MEASURE_LABEL;
    else
    	getDimLabel();  // get the localized dimension label
  }

  /**
   * Gets the list of dimension members associated with this dimension.
   * <P>
   * An empty list is created on first access unless the dimension
   * is on edge 1, in which case null may be returned.
   * </P>
   *
   * @return List the dimension member list
   */
  public List getMemberList()
  {
    // The list is created on first call and the same instance is returned after that, so callers
    // may add to it. On edge 1 it stays null.
    if(m_memberList == null  && m_edge != 1)
    	m_memberList = new ArrayList();
    return m_memberList;
  }

  /**
   * Gets the member id of a member given the index.
   * @param member_index the index of the member to retrieve the id for.
   * @return String the member id at that index.
   */
  public String getMemberID(int member_index)
  {
	  // Every member lookup on edge 1 answers as "not found": null for ids, labels and label
	  // lists, 0 for the count and -1 for indexes.
	  if(m_edge == 1)
		  return null;
	  else
	      return super.getMemberID(member_index);
  }

  /**
   * Gets the member id of a member given the member label.
   * @param member_label The member label of the member.
   * @return String the member id of the member.
   */
  public String getMemberID(String member_label)
  {
	  if(m_edge == 1)
		  return null;
	  else
          return super.getMemberID(member_label);
  }

  /**
   * Returns the number of members for this dimension.
   * @return The number of members.
   */
  public int getMemberCount()
  {
	  if(m_edge == 1)
		  return 0;
	  else
          return super.getMemberCount();
  }

  /**
   * Allows searching for a dimension member by label and return a
   * corresponding index to that dimension member
   * @param member_label a label of the dimension member being searched
   * @return the index to dimension member defining this label.
   */
  public int getMemberIndex(String member_label)
  {	  
	  if(m_edge == 1)
		  return -1;
	  else
          return super.getMemberIndex(member_label);
  }

  /**
   * Gets the member label of a member given the index.
   * @param member_index the index of the member to retrieve the label for.
   * @return String the member label at that index.
   */
  public String getMemberLabel(int member_index)
  {
	  if(m_edge == 1)
		  return null;
	  else
          return super.getMemberLabel(member_index);
  }

  /**
   * Looks up a dimension member label for this id
   * @param member_id for which we are trying to get label.
   * @return String member label value.
   */
   public String getMemberLabel(String member_id)
   {
	   if(m_edge == 1)
		   return null;
	   else
           return super.getMemberLabel(member_id);
   }

   /**
    * Allows searching for a dimension label and return a
    * corresponding index to that dimension label.
    * @param label a label that is being searched for.
    * @return the index to dimension member defining this label or -1 no found.
    */
  public int getMemberLabelIndex(String label)
  {
	  if(m_edge == 1)
		  return -1;
	  else
          return super.getMemberLabelIndex(label);
  }

  /**
   * Returns all the member labels defined for a dimension.
   * @return the member labels defined for a dimension
   */
  public java.util.List getMemberLabels()
  {
	  if(m_edge == 1)
		  return null;
	  else
          return super.getMemberLabels();
  }
  
  /**
   * Gets the datatype for a member at the specified index.
   * @param member_index The index of the member to get the datatype for.
   * @return String The datatype of the member.
   */
  public String getMemberDatatype(int member_index)
  {
	  // When a layer datatype is set, it applies to every member index and the index is ignored.
	  if(m_datatype != null)
		  return toSimpleDatatype(m_datatype);
	  else
		  return super.getMemberDatatype(member_index);
  }
  
  // get value of datatype
  protected String getLayerDatatype()
  {
	  return m_datatype;
  }
 
  // set value of datatype
  // make it compliant with our current implementation
  protected void setLayerDatatype(String dtype)
  {
	  // The value is stored simplified, so getLayerDatatype returns the simplified form.
	  m_datatype = toSimpleDatatype(dtype);
  }
}
