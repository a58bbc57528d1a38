package oracle.dss.table;

import oracle.dss.util.EdgeComponentInfo;

/**
 * TableEdgeComponentInfo uniquely identifies a component of the Table.
 *
 */
public class TableEdgeComponentInfo extends EdgeComponentInfo
{
  //  ============================================================
  //  Constructor
  //  ============================================================

  /**
   * Constructor for a Table component
   * @param edge
   * @param depth
   */
  public TableEdgeComponentInfo(int edge, int depth)
  {
    // The index is always 0, so a Table component is identified by edge and depth alone.
    super(edge, depth, 0);
  }

  //  ============================================================
  //  Public accessor methods
  //  ============================================================

  public void setEdgeDepth(int edge, int depth)
  {
    super.setEdgeDepthIndex(edge, depth, 0);
  }

  //  ============================================================
  //  Clone
  //  ============================================================

  public Object clone()
  {
    // The copy is rebuilt from edge and depth, so its index is 0.
    return (new TableEdgeComponentInfo(getEdge(), getDepth()));
  }
}
