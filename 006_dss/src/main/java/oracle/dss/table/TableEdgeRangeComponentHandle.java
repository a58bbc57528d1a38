package oracle.dss.table;

import oracle.dss.dataView.EdgeRangeComponentHandle;

/**
 * The handle of several table header cells of one header.
 */
public class TableEdgeRangeComponentHandle extends EdgeRangeComponentHandle
{
  /**
   * One info for each header cell of the range; all of them are cells of the header the handle
   * names.
   */
  public TableEdgeRangeComponentHandle(int id, String name, Object component, TableEdgeComponentInfo[] infos)
  {
    super(id, name, component, infos);
  }
}
