/*
 * Implements Edge for a page edge that has exactly one slice, slice 0, with one member per layer,
 * each member held by a PageLayer. An instance can be built from ready-made layers, from an XML
 * node, or from the current slice of an edge in a DataAccess. Member queries check the slice and
 * layer through getMember before answering. Most position and extent queries return fixed values
 * or null. A zero-filled position array with one entry per layer is returned as the first, last
 * and current position.
 */
package oracle.dss.dataView.datacache;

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

public class PageEdge implements Edge
{
  public PageEdge(PageLayer[] layers)
  {
    m_layers = layers;
    m_defHPos = new int[m_layers.length];
  }
  /**
   * layerCount stays 0 when the property is missing and is forced to 0 when there is no Layers
   * container. If there are fewer Layer nodes than layerCount, the remaining slots get empty
   * PageLayers; Layer nodes beyond layerCount are not read.
   */
  public PageEdge(ObjectNode node, Map memberMetadataMap,
                  Map layerMetadataMap)
  {
    int layerCount = 0;
    try
    {
      layerCount = node.getPropertyValueAsInteger("layerCount");
    }
    catch (NoSuchPropertyException ex) {}
    ContainerNode cnLayers = node.getContainer("Layers");
    if (cnLayers == null)
      layerCount = 0;
    m_layers = new PageLayer[layerCount];
    if (cnLayers != null)
    {
      Enumeration enumr = cnLayers.getContainerNodes("Layer");
      for (int i = 0; i < layerCount; ++i)
      {
        if (enumr.hasMoreElements())
        {
          ContainerNode cnLayer = (ContainerNode) enumr.nextElement();
          m_layers[i] = new PageLayer(cnLayer, memberMetadataMap, layerMetadataMap);
        }
        else
        {
          m_layers[i] = new PageLayer();
        }
      }
    }
    m_defHPos = new int[layerCount];
  }
  /**
   * If the edge is out of range, layerCount stays 0 and the edge has no layers; otherwise each
   * layer is built from the edge's current slice ix.
   */
  public PageEdge(DataAccess dataAccess, int edgeID,
                  Map memberMetadataMap,
                  Map layerMetadataMap)
  {
    int ix = 0;
    int layerCount = 0;
    try
    {
      ix = dataAccess.getEdgeCurrentSlice(edgeID);
      layerCount = dataAccess.getLayerCount(edgeID);
    }
    catch (EdgeOutOfRangeException eox) {}
    m_layers = new PageLayer[layerCount];
    for (int i = 0; i < layerCount; ++i)
    {
      m_layers[i] = new PageLayer(dataAccess, edgeID, i, ix,
                                  memberMetadataMap, layerMetadataMap);
    }
    m_defHPos = new int[layerCount];
  }
  /**
   * Writes layerCount and a Layers container with one node per layer, in index order, which is the
   * layout the XML constructor reads back.
   */
  public ObjectNode addEdgeToXML(String pageName, Data cacheObj,
                                 Map memberMetadataMap,
                                 Map layerMetadataMap)
  {
    ObjectNode onPageEdge = new ObjectNode(pageName);
    int layerCount = getLayerCount();
    onPageEdge.addProperty("layerCount", layerCount);
    ContainerNode cnLayers = new ContainerNode("Layers");
    for (int i = 0; i < layerCount; ++i)
    {
      cnLayers.addContainedObject(m_layers[i].addLayerToXML(memberMetadataMap,
                                                            layerMetadataMap));
    }
    onPageEdge.addContainer(cnLayers);
    return onPageEdge;
  }
  public Object getMemberMetadata(int layerID, int sliceID, String type)
    throws LayerOutOfRangeException, SliceOutOfRangeException
  {
    Member member = getMember(layerID, sliceID);
    return member.getMetadata(type);
  }
  /**
   * Only the upper bound is checked here; for example, layerID 3 on a 3-layer edge throws with a
   * maximum of 2.
   */
  public Object getLayerMetadata(int layerID, String type)
    throws LayerOutOfRangeException
  {
    if (layerID >= m_layers.length)
      throw new LayerOutOfRangeException(layerID, m_layers.length - 1);
    return m_layers[layerID].getMetadata(type);
  }
  public int getLayerCount()
  {
    return m_layers.length;
  }
  /**
   * A page edge always spans a single slice.
   */
  public int getExtent()
  {
    return 1;
  }
  public int getLimit()
  {
    return -1;
  }
  public int getSliceOutlineLayer(int sliceID)
    throws SliceOutOfRangeException
  {
    return 0;
  }
  public Object getSliceLabel(int slice) throws SliceOutOfRangeException
  {
    return null;
  }
  /**
   * Only slice 0 exists, and it has one member per layer.
   */
  public int getSliceMemberCount(int slice)
    throws SliceOutOfRangeException
  {
    if (slice != 0)
      throw new SliceOutOfRangeException(slice, 0);
    return m_layers.length;
  }
  /**
   * getMember is called only to validate the arguments; each member spans exactly one layer.
   */
  public int getMemberDepth(int layer, int slice)
    throws SliceOutOfRangeException, LayerOutOfRangeException
  {
    getMember(layer, slice);
    return 1;
  }
  public int getMemberStartLayer(int layer, int slice)
    throws SliceOutOfRangeException, LayerOutOfRangeException
  {
    getMember(layer, slice);
    return layer;
  }
  public int getMemberExtent(int layer, int slice)
    throws LayerOutOfRangeException, SliceOutOfRangeException
  {
    getMember(layer, slice);
    return 1;
  }
  public int getMemberStartSlice(int layer, int slice)
    throws LayerOutOfRangeException, SliceOutOfRangeException
  {
    getMember(layer, slice);
    return slice;
  }
  public int getMemberSiblingCount(int[] fromHPos, int sliceID)
    throws SliceOutOfRangeException, LayerOutOfRangeException
  {
    return 1;
  }
  /**
   * Reads the member at slice 0 for layerID, whatever sliceID and fromHPos hold.
   */
  public Object getMemberMetadata(int[] fromHPos, int layerID, int sliceID,
                                  String type)
      throws SliceOutOfRangeException, LayerOutOfRangeException
  {
    return getMemberMetadata(layerID, 0, type);
  }
  /**
   * After validation, returns a zero-filled array of length layer + 1; for example, layer 2 gives
   * {0, 0, 0}.
   */
  public int[] getMemberHPos(int layer, int slice)
      throws SliceOutOfRangeException, LayerOutOfRangeException
  {
    getMember(layer, slice);
    return new int[layer + 1];
  }
  /**
   * Returns the same m_defHPos instance as getLastHPos and getCurrentHPos, so all three positions
   * are identical.
   */
  public int[] getFirstHPos()
  {
    return m_defHPos;
  }
  public int[] getLastHPos()
  {
    return m_defHPos;
  }
  /**
   * With only one position on the edge, there is no previous or next position, so null is
   * returned.
   */
  public int[] getPrevHPos(int[] currHPos)
    throws SliceOutOfRangeException, LayerOutOfRangeException
  {
    return null;
  }
  public int[] getNextHPos(int[] currHPos)
    throws SliceOutOfRangeException, LayerOutOfRangeException
  {
    return null;
  }
  public int getCurrentSlice()
  {
    return 0;
  }
  public int[] getCurrentHPos()
  {
    return m_defHPos;
  }
  public QDR getSliceQDR(int sliceID)
  {
    return null;
  }
  public QDR getMemberQDR(int layerID, int sliceID)
  {
    return null;
  }
  /**
   * The slice is checked before the layer; layerID -1 reports a maximum of 0, and layerID 3 with 3
   * layers reports a maximum of 2.
   */
  private Member getMember(int layerID, int sliceID)
    throws LayerOutOfRangeException, SliceOutOfRangeException
  {
    if (sliceID != 0)
      throw new SliceOutOfRangeException(sliceID, 0);
    if (layerID < 0)
      throw new LayerOutOfRangeException(layerID, 0);
    if (layerID >= m_layers.length)
      throw new LayerOutOfRangeException(layerID, m_layers.length - 1);
    return m_layers[layerID].getMember();
  }
  /**
   * layerID must be a valid index into m_layers; the enumeration yields at most that layer's
   * single member.
   */
  public Enumeration getMemberEnumeration(int layerID)
  {
    return new _MemberEnumeration(layerID);
  }
  /**
   * Yields the member once, or nothing if the layer's member is null.
   */
  private class _MemberEnumeration implements Enumeration
  {
    _MemberEnumeration(int layerID)
    {
      member = m_layers[layerID].getMember();
    }
    public boolean hasMoreElements()
    {
      return(member != null);
    }
    /**
     * Clearing member after handing it out makes a second call throw NoSuchElementException.
     */
    public Object nextElement() throws NoSuchElementException
    {
      Object obj = null;
      if (hasMoreElements())
      {
        Object m = member;
        member = null;
        return m;
      }
      throw new NoSuchElementException();
    }
    private Member member;
  }
  private PageLayer[] m_layers;
  /**
   * Zero-filled by array initialization, with one entry per layer.
   */
  private int[] m_defHPos;
}
