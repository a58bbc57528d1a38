package oracle.dss.table;

import oracle.dss.dataView.EdgeComponentHandle;

/**
 * The handle of a table header cell: the header's edge and the column (or row) as depth.
 */
public class TableEdgeComponentHandle extends EdgeComponentHandle
{
  /**
   * For the controller's handles, info edge 0 is the column header and edge 1 the row header;
   * depth is the column or row.
   */
  public TableEdgeComponentHandle(int id, String name, Object component, TableEdgeComponentInfo info)
  {
    super(id, name, component, info);
  }

  /** The handle of the header cell at depth (the column or row) of the edge. */
  public TableEdgeComponentHandle(int id, String name, Object component, int edge, int depth)
  {
    this(id, name, component, new TableEdgeComponentInfo(edge, depth));
  }
}
