package oracle.dss.util;

/**
 * DataDirector with drills along named drill paths and sorts (and named properties such as
 * "dd2VariableDrillpaths", "sortsSupported").
 */
public interface DataDirector2 extends DataDirector
{
  /** Drills from the member at edge, layer, slice along drillPath to drillTarget. */
  public boolean drill(int edge, int layer, int slice, String drillPath, String drillTarget, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;

  /** Whether that drill can be done. */
  public boolean drillOK(int edge, int layer, int slice, String drillPath, String drillTarget, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;

  /** The sorts of a cube source (when its property "sortsSupported" is true). */
  public SortInfo[] getSorts() throws DataDirectorException;

  /**
   * Replaces the sorts of a cube source; used when "sortsSupported" is true.
   */
  public void setSorts(SortInfo[] sorts) throws DataDirectorException;

  /** The sorts of a relational source (when its property "columnSortsSupported" is true). */
  public ColumnSortInfo[] getColumnSorts() throws DataDirectorException;

  /**
   * Replaces the sorts of a relational source; used when "columnSortsSupported" is true.
   */
  public void setColumnSorts(ColumnSortInfo[] sorts) throws DataDirectorException;
}
