package oracle.dss.util;

import java.util.Vector;

/**
 * Base of data sources: answers every DataAccess and DataDirector call as a source with no
 * data, no hierarchy and no layout changes would (one-slice, one-layer members, no QDRs, no
 * pivots or drills). Sources override what they hold. An edge's member positions are walked
 * slice by slice through getMemberHPos, and a position is made current through
 * changeEdgeCurrentSlice, so a source that gives those two pages by position too.
 */
public class DataAccessAdapter implements DataAccess, DataDirector
{
  /** The listeners added through addDataDirectorListener. */
  protected Vector m_listeners = new Vector();

  public int getEdgeCount()
  {
    return 0;
  }

  public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
  {
    return 0;
  }

  public int getLayerCount(int edge) throws EdgeOutOfRangeException
  {
    return 0;
  }

  public Object getValue(int row, int column, String type)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    return null;
  }

  public boolean setValue(Object value, int row, int column, String type)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    return false;
  }

  public Object getSliceLabel(int edge, int slice, String type)
    throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  /** Every layer has one member in each slice. */
  public int getSliceMemberCount(int edge, int slice)
    throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    return getLayerCount(edge);
  }

  public int getSliceOutlineLayer(int edge, int slice)
    throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    return 0;
  }

  public Object getLayerMetadata(int edge, int layer, String type)
    throws EdgeOutOfRangeException, LayerOutOfRangeException
  {
    return null;
  }

  public Object getMemberMetadata(int edge, int layer, int slice, String type)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public Object getMemberMetadata(int edge, int[] hPos, int layer, int hPosLayer, String type)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public int getMemberExtent(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return 1;
  }

  public int getMemberDepth(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return 1;
  }

  public int getMemberStartSlice(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return slice;
  }

  public int getMemberStartLayer(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return layer;
  }

  public int getMemberSiblingCount(int edge, int[] hPos, int layer)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return 0;
  }

  public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException
  {
    return 0;
  }

  public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
  {
    return null;
  }

  public int[] getMemberHPos(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  /** The member positions of the edge's first slice (getMemberHPos); null without any. */
  public int[] getFirstHPos(int edge) throws EdgeOutOfRangeException
  {
    return getSliceHPos(edge, 0);
  }

  /** The member positions of the edge's last slice; null without any. */
  public int[] getLastHPos(int edge) throws EdgeOutOfRangeException
  {
    // With extent 0 this asks for slice -1, which getSliceHPos turns into null.
    return getSliceHPos(edge, getEdgeExtent(edge) - 1);
  }

  /** The member positions of the slice after the one at hPos; null after the last. */
  public int[] getNextHPos(int edge, int[] hPos)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    // findSlice compares hPos with every slice, so walking an edge of n slices with getNextHPos
    // costs about n*n/2 getMemberHPos calls; 100 slices take about 5000.
    int slice = findSlice(edge, hPos);
    return slice < 0 ? null : getSliceHPos(edge, slice + 1);
  }

  /** The member positions of the slice before the one at hPos; null before the first. */
  public int[] getPrevHPos(int edge, int[] hPos)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    int slice = findSlice(edge, hPos);
    // slice < 1 covers both a position that is not found (-1) and the first slice (0).
    return slice < 1 ? null : getSliceHPos(edge, slice - 1);
  }

  private int[] getSliceHPos(int edge, int slice) throws EdgeOutOfRangeException
  {
    // Positions are read at the last layer; with no layers this is -1 and the check below gives
    // null.
    int lastLayer = getLayerCount(edge) - 1;
    // Slices are checked first, so an out-of-range slice gives null rather than an exception.
    if (lastLayer < 0 || slice < 0 || slice >= getEdgeExtent(edge))
      return null;
    // Layer and slice errors from an overriding source become null; edge errors reach the caller.
    try
    {
      return getMemberHPos(edge, lastLayer, slice);
    }
    catch (LayerOutOfRangeException e)
    {
      return null;
    }
    catch (SliceOutOfRangeException e)
    {
      return null;
    }
  }

  /** The slice of the edge whose member positions (getMemberHPos) are hPos; -1 if none. */
  private int findSlice(int edge, int[] hPos) throws EdgeOutOfRangeException
  {
    // A null hPos returns -1 at once. A slice without a position never matches, because hPos is
    // not null.
    for (int slice = 0; hPos != null && slice < getEdgeExtent(edge); slice++)
      if (java.util.Arrays.equals(hPos, getSliceHPos(edge, slice)))
        return slice;
    return -1;
  }

  public QDR getValueQDR(int row, int column, int flags)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    return null;
  }

  public QDR getSliceQDR(int edge, int slice, int flags)
    throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public QDR getMemberQDR(int edge, int layer, int slice, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public QDR getMemberQDR(int edge, int[] hPos, int layer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public QDR getLayerQDR(int edge, int layer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException
  {
    return null;
  }

  /**
   * The first member of the layer, from the position hPos gives it on, whose label (metadata
   * labelType) starts with search, ignoring case; -1 if none does.
   */
  public int findMember(int edge, int[] hPos, int layer, String search, String labelType, int options)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    if (search == null)
      return -1;
    // Starts at hPos[layer], clamped at 0; without hPos, or with one shorter than layer, starts at
    // 0. For example, hPos {2, 5} and layer 1 start at 5.
    int start = (hPos != null && layer < hPos.length) ? Math.max(hPos[layer], 0) : 0;
    // The sibling count bounds the search; the adapter's count of 0 makes it find nothing.
    int count = getMemberSiblingCount(edge, hPos, layer);
    for (int slice = start; slice < count; slice++)
    {
      Object label = getMemberMetadata(edge, hPos, layer, slice, labelType);
      // Prefix match ignoring case. A label shorter than search never matches.
      if (label != null && label.toString().regionMatches(true, 0, search, 0, search.length()))
        return slice;
    }
    return -1;
  }

  /** All data is held in memory, so every range is fetched. */
  public boolean isFetched(int[] startSlices, int[] endSlices) throws SliceOutOfRangeException
  {
    return true;
  }

  public boolean forceFetch(int[] startSlices, int[] endSlices) throws SliceOutOfRangeException
  {
    // Nothing is to be fetched, so all slices are reported present.
    return true;
  }

  public void addDataDirectorListener(DataDirectorListener listener)
  {
    // Null and duplicate listeners are ignored, so each listener is told once per event.
    if (listener != null && !m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public void removeDataDirectorListener(DataDirectorListener listener)
  {
    // Removing a listener that was not added does nothing.
    m_listeners.removeElement(listener);
  }

  public boolean changeEdgeCurrentSlice(int edge, int slice)
    throws EdgeOutOfRangeException, SliceOutOfRangeException, DataDirectorException
  {
    // No slice can be made current here, so changeEdgeCurrentHPos gives false too.
    return false;
  }

  /**
   * Makes current the slice of the edge whose member positions are hPos, through
   * changeEdgeCurrentSlice; false if no slice has them.
   */
  public boolean changeEdgeCurrentHPos(int edge, int[] hPos, int layer)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
  {
    // layer is not used; the slice is found from the whole hPos.
    int slice = findSlice(edge, hPos);
    // changeEdgeCurrentSlice is called only when a slice was found.
    return slice >= 0 && changeEdgeCurrentSlice(edge, slice);
  }

  public boolean drill(int edge, int layer, int slice, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
  {
    return false;
  }

  public boolean drillOK(int edge, int layer, int slice, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
  {
    return false;
  }

  public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
  {
    return false;
  }

  public boolean pivotOK(int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
  {
    return false;
  }

  public boolean reorder(int edge, int fromLayer, int toLayer, int count)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
  {
    return false;
  }

  public void setOutline(boolean outline) throws DataDirectorException
  {
  }

  public boolean isOutline()
  {
    return false;
  }

  public void setDataMap(DataMap map, int columns, int rows) throws DataDirectorException
  {
  }

  public void setMetadataMap(int edge, int layer, MetadataMap map, int size)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
  {
  }

  public DataMap getSupportedDataMap()
  {
    // A new map on each call, so a caller's changes stay with it.
    return new DataMap();
  }

  public MetadataMap getSupportedMetadataMap()
  {
    return new MetadataMap();
  }

  public LayerMetadataMap getSupportedLayerMetadataMap()
  {
    return new LayerMetadataMap();
  }

  public void setManualUpdate()
  {
  }

  public boolean insertMemberCalc(int edge, int layer, int slice, String type, String label)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
  {
    return false;
  }

  public boolean deleteMemberCalc(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
  {
    return false;
  }

  public void update() throws DataDirectorException
  {
  }

  /**
   * No properties, so every name gives null.
   */
  public Object getProperty(String name)
  {
    return null;
  }
}
