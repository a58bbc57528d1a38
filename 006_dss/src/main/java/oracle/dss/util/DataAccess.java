package oracle.dss.util;

/**
 * Read access to the data of a data source, laid out on edges: edge 0 holds the columns, edge 1
 * the rows and edge 2 the pages. An edge has slices (its positions) and layers (the dimensions
 * nested on it); a member spans one or more slices of a layer. Positions of members are also
 * given as hPos arrays, one entry per layer.
 */
public interface DataAccess
{
  public int getEdgeCount();

  /**
   * The number of slices on edge; slices of it run from 0 to this minus one.
   */
  public int getEdgeExtent(int edge) throws EdgeOutOfRangeException;

  /**
   * The number of layers nested on edge, outermost first.
   */
  public int getLayerCount(int edge) throws EdgeOutOfRangeException;

  /** The value of type (such as "dataUnformatted") of the cell at row, column of the current page. */
  public Object getValue(int row, int column, String type)
    throws RowOutOfRangeException, ColumnOutOfRangeException;

  /**
   * The label of type of the slice on edge.
   */
  public Object getSliceLabel(int edge, int slice, String type)
    throws EdgeOutOfRangeException, SliceOutOfRangeException;

  /**
   * How many members the slice holds across all layers of edge.
   */
  public int getSliceMemberCount(int edge, int slice)
    throws EdgeOutOfRangeException, SliceOutOfRangeException;

  public int getSliceOutlineLayer(int edge, int slice)
    throws EdgeOutOfRangeException, SliceOutOfRangeException;

  public Object getLayerMetadata(int edge, int layer, String type)
    throws EdgeOutOfRangeException, LayerOutOfRangeException;

  /**
   * Member metadata by slice; the overload below finds the member by its hPos instead.
   */
  public Object getMemberMetadata(int edge, int layer, int slice, String type)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  public Object getMemberMetadata(int edge, int[] hPos, int layer, int hPosLayer, String type)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  /**
   * How many slices the member spans.
   */
  public int getMemberExtent(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  /**
   * How many layers the member spans.
   */
  public int getMemberDepth(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  /**
   * The first slice of the member that covers slice.
   */
  public int getMemberStartSlice(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  /**
   * The first layer of the member that covers layer.
   */
  public int getMemberStartLayer(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  /**
   * How many members share the parent of the member at hPos in layer.
   */
  public int getMemberSiblingCount(int edge, int[] hPos, int layer)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException;

  /**
   * The current position of edge as an hPos, one entry per layer.
   */
  public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException;

  public int[] getMemberHPos(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  /**
   * The first, last, next and previous positions walk the edge in slice order.
   */
  public int[] getFirstHPos(int edge) throws EdgeOutOfRangeException;

  public int[] getLastHPos(int edge) throws EdgeOutOfRangeException;

  public int[] getNextHPos(int edge, int[] hPos)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  public int[] getPrevHPos(int edge, int[] hPos)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  /**
   * The QDR of a cell; flags select what it carries.
   */
  public QDR getValueQDR(int row, int column, int flags)
    throws RowOutOfRangeException, ColumnOutOfRangeException;

  public QDR getSliceQDR(int edge, int slice, int flags)
    throws EdgeOutOfRangeException, SliceOutOfRangeException;

  public QDR getMemberQDR(int edge, int layer, int slice, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  public QDR getMemberQDR(int edge, int[] hPos, int layer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  public QDR getLayerQDR(int edge, int layer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException;

  /**
   * Searches the members of layer on edge, from the position hPos, for one whose labelType
   * label matches search (options: the kind of match); returns its slice or -1.
   */
  public int findMember(int edge, int[] hPos, int layer, String search, String labelType, int options)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  /** Whether the slices from startSlices to endSlices (one entry per edge) are fetched. */
  public boolean isFetched(int[] startSlices, int[] endSlices) throws SliceOutOfRangeException;

  /** Fetches the slices from startSlices to endSlices; true when they are all there. */
  public boolean forceFetch(int[] startSlices, int[] endSlices) throws SliceOutOfRangeException;

  /** Sets the value of type of a cell; false when the source does not take it. */
  public boolean setValue(Object value, int row, int column, String type)
    throws RowOutOfRangeException, ColumnOutOfRangeException;
}
