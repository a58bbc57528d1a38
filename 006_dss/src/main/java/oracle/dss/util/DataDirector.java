package oracle.dss.util;

/**
 * Changes what a data source presents (current slices, pivots, drills, the data and metadata
 * asked for) and tells its listeners.
 */
public interface DataDirector
{
  /**
   * Listeners receive the change and availability events of the director.
   */
  public void addDataDirectorListener(DataDirectorListener listener);

  public void removeDataDirectorListener(DataDirectorListener listener);

  /**
   * Makes slice current on edge; a source that does not do so gives false.
   */
  public boolean changeEdgeCurrentSlice(int edge, int slice)
    throws EdgeOutOfRangeException, SliceOutOfRangeException, DataDirectorException;

  public boolean changeEdgeCurrentHPos(int edge, int[] hPos, int layer)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;

  /**
   * Drills on the member at layer, slice of edge; flags choose the kind of drill.
   */
  public boolean drill(int edge, int layer, int slice, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;

  /**
   * Whether that drill can be done, without doing it.
   */
  public boolean drillOK(int edge, int layer, int slice, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;

  /**
   * Moves the layer fromLayer of fromEdge to toLayer of toEdge.
   */
  public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;

  public boolean pivotOK(int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;

  /**
   * Moves count layers of edge, from fromLayer, to toLayer.
   */
  public boolean reorder(int edge, int fromLayer, int toLayer, int count)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;

  public void setOutline(boolean outline) throws DataDirectorException;

  public boolean isOutline();

  /** Sets the data types to fetch, with the initial number of columns and rows. */
  public void setDataMap(DataMap map, int columns, int rows) throws DataDirectorException;

  /**
   * Sets the metadata types to fetch for the layer of edge, and size.
   */
  public void setMetadataMap(int edge, int layer, MetadataMap map, int size)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;

  public DataMap getSupportedDataMap();

  public MetadataMap getSupportedMetadataMap();

  public LayerMetadataMap getSupportedLayerMetadataMap();

  /**
   * Adds a calculated member (a total: type names the calculation, label the member) to the
   * layer of the edge at slice (-1: after the last); false when the source does not calculate.
   */
  public boolean insertMemberCalc(int edge, int layer, int slice, String type, String label)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;

  /** Removes the calculated member at slice (-1: every one) of the layer of the edge. */
  public boolean deleteMemberCalc(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;

  /** Holds back the listeners' events until update is called. */
  public void setManualUpdate();

  /**
   * Sends the events held back since setManualUpdate.
   */
  public void update() throws DataDirectorException;

  /** A named property of the director (such as "sortsSupported"), or null. */
  public Object getProperty(String name) throws oracle.dss.util.xml.NoSuchPropertyException;
}
