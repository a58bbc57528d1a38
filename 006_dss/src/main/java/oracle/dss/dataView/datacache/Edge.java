package oracle.dss.dataView.datacache;

import java.util.Enumeration;

import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.xml.ObjectNode;

/** This interface allows caches and data sources to support edges of 
 *  different types. The methods in this interface determine the position
 *  of the members in the hierarchy and write the edge to XML.
 */
public interface Edge
{
 
  /** Determine the number of members at this position.
   * @param hPos The HPos in the hierarchy that has the member about which you are querying. 
   * @param layer The layer that has the member
   * @exception SliceOutOfRangeException Thrown when there is no slice.
   * @exception LayerOutOfRangeException The layer requested does not exist |layer|>|count of layers|.
   */
  public int getMemberSiblingCount(int[] hPos, int layer) throws SliceOutOfRangeException, LayerOutOfRangeException;

  /** Get the member metadata for a specific member in the hierarchy that is specified by hPos.
   * @param hPos The HPos in the hierarchy that has the member about which you are querying.
   * @param layer The layer that has the member about which you are querying.
   * @param slice The slice within the layer that has the member whose metadata you want.
   * @param metadataName The name of the metadata requested.
   * @return The metadata for the specified variable, or null if the 
   *         member exists, but the metadata is not available.
   * @exception SliceOutOfRangeException Thrown when there is no slice.
   * @exception LayerOutOfRangeException Thrown when there is no layer.
   */
  public Object getMemberMetadata(int[] hPos, int layer, int slice, String metadataName) throws SliceOutOfRangeException, LayerOutOfRangeException;

  /** Get layer metadata for the layer specified by layer.
   *  @param layer The layer for which metadata is requested.
   *  @param metadataName The name of the metadata requested.
   *  @return The metadata for the specified variable, or
   *           null if the metadata for the layer does not exist.
   *  @exception LayerOutOfRangeException Thrown when there is no layer.
   */
  public Object getLayerMetadata(int layer, String metadataName) throws LayerOutOfRangeException;

  /** Get the layer count of the hierarchy.
   *  @return The number of layers in the hierarchy.
   */
  public int getLayerCount();

  /** Get the extent of this edge.
   *  @return The extent of the edge.
   */
  public int getExtent();

  /** Get the leaf limit for this edge.
   *  @return The limit of the edge.
   */
  public int getLimit();

  /** Get the label for the specified slice.
   *  @param slice The slice for which the label is requested.
   *  @return The label assigned to this slice.
   *  @exception SliceOutOfRangeException Thrown when there is no slice.
   */
  public Object getSliceLabel(int slice) throws SliceOutOfRangeException;

  /** Get the member count for the specified slice.
   *  @param slice The slice for which a membercount is being requested.
   *  @return The number of members at the slice.
   *  @exception SliceOutOfRangeException Thrown when there is no slice.
   */
  public int getSliceMemberCount(int slice) throws SliceOutOfRangeException;

  /** Get the outline highest layer value for the slice.
   * @param slice The slice for which the value is requested.
   * @return The outline highest layer value.
   * @exception SliceOutOfRangeException Thrown when there is no slice.
   */
  public int getSliceOutlineLayer(int slice) throws SliceOutOfRangeException;

  /** Get the depth of the member that occupies layer/slice on the 
   *  local edge.
   *  @param layer The layer on the local edge that you wish to query.
   *  @param slice The slice within the layer that you wish to query.
   *  @return The depth of the member.
   *  @exception LayerOutOfRangeException Thrown when there is no layer.
   *  @exception SliceOutOfRangeException Thrown when there is no slice.
   */
  public int getMemberDepth(int layer, int slice) throws SliceOutOfRangeException, LayerOutOfRangeException;

  /** Returns the start layer of the member that occupies layer/slice on
   *  the local edge. 
   *  @param layer The layer on the local edge that you wish to query.
   *  @param slice The slice within the layer that you wish to query.
   *  @return The start layer of the member.
   *  @exception LayerOutOfRangeException Thrown when there is no layer.
   *  @exception SliceOutOfRangeException Thrown when there is no slice.
   */
  public int getMemberStartLayer(int layer, int slice) throws SliceOutOfRangeException, LayerOutOfRangeException;

  /** Returns the extent of the member that occupies layer/slice on
   *  the local edge.
   *  @param layer The layer on the local edge that you wish to query.
   *  @param slice The slice within the layer that you wish to query.
   *  @return The extent of the member.
   *  @exception LayerOutOfRangeException Thrown when there is no layer, |layer| > |layer count|.
   *  @exception SliceOutOfRangeException Thrown when there is no slice |slice| > |slice count|.
   */
  public int getMemberExtent(int layer, int slice) throws LayerOutOfRangeException, SliceOutOfRangeException;

  /** Returns the index of the first slice of the member that occupies
   *  layer/slice on the local edge.
   *  @param layer The layer on the local edge that you wish to query.
   *  @param slice The slice within the layer that you wish to query.
   *  @return The index of the first slice of the member.
   *  @exception LayerOutOfRangeException Thrown when there is no layer, |layer| > |layer count|.
   *  @exception SliceOutOfRangeException Thrown when there is no slice |slice| > |slice count|.
   */
  public int getMemberStartSlice(int layer, int slice) throws LayerOutOfRangeException, SliceOutOfRangeException;

  /** Get the member metadata for a specific member in the hierarchy that passes through layer/slice.
   * @param layer The layer that has the member about which you are querying.
   * @param slice The slice within the layer that has the member whose metadata you want.
   * @param metadataName The name of the metadata requested.
   * @return The metadata for the specified variable, or null if the 
   *         member exists, but the metadata is not available.
   * @exception SliceOutOfRangeException Thrown when there is no slice.
   * @exception LayerOutOfRangeException Thrown when there is no layer.
   */
  public Object getMemberMetadata(int layer, int slice, String metadataName) throws SliceOutOfRangeException, LayerOutOfRangeException;

  /** Get the HPos of the member query that passes through layer/slice.
   * @param layer The layer that has the member about which you are querying.
   * @param slice The slice within the layer that has the member whose metadata you want.
   * @return An integer array where each element is the index of a member in a hierarchy 
   *         that passes through this member.
   * @exception SliceOutOfRangeException Thrown when there is no slice.
   * @exception LayerOutOfRangeException Thrown when there is no layer.
   */
  public int[] getMemberHPos(int layer, int slice) throws SliceOutOfRangeException, LayerOutOfRangeException;

  /** Get the first HPos in this edge. 
   */
  public int[] getFirstHPos();

  /** Get the last HPos in this edge.
   */
  public int[] getLastHPos();

  /** Calculate the previous HPos given the current HPos. 
   */
  public int[] getPrevHPos(int[] hPos) throws SliceOutOfRangeException, LayerOutOfRangeException;

  /** Calculate the next HPos given the current HPos.
   */
  public int[] getNextHPos(int[] hPos) throws SliceOutOfRangeException, LayerOutOfRangeException;

  /** Get the current slice for this edge.
   */
  public int getCurrentSlice();

  /** Get the current HPos for this edge.
   */
  public int[] getCurrentHPos();

  /** Get the QDR for the given slice.
   * @param slice The slice for which the corresponding QDR is requested.
   * @return The QDR for the specified slice.
   */
  public QDR getSliceQDR(int slice);

  /** Get the QDR for the given member.
   * @param layer The layer of the member for which the corresponding QDR is requested.
   * @param slice The slice of the member.
   * @return The QDR for that member.
   */
  public QDR getMemberQDR(int layer, int slice);

  /** An Enumeration of each of the members of a particular layer.
   * @param layer The layer of the requested members.
   * @return The members of the layer.
   */
  public Enumeration getMemberEnumeration(int layer);

  /** 
   * Write this edge to XML.
   ** @param xmlName The name of the root node to which this edge will be appended.
   ** @param data The Data that will be written to XML.
   ** @param map The Map that describes the data.
   ** @param suppMap The MetadataMap that will be written to XML.
   ** @return The ObjectNode populated with data from the given edge.
   */
  public ObjectNode addEdgeToXML(String xmlName, Data data, Map map, Map suppMap);

}
