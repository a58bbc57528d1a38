package oracle.dss.util;

/**
 * A header member: its edge, its depth (layer) and its index (slice) on the edge.
 */
public class EdgeComponentInfo extends ComponentInfo
{
  private int m_edge, m_depth, m_index;

  public EdgeComponentInfo(int edge, int depth, int index)
  {
    setEdgeDepthIndex(edge, depth, index);
  }

  public void setEdgeDepthIndex(int edge, int depth, int index)
  {
    m_edge = edge;
    m_depth = depth;
    m_index = index;
  }

  public int getEdge() { return m_edge; }
  public int getDepth() { return m_depth; }
  public int getIndex() { return m_index; }

  /** The QDR of the member in the data; null for a member out of the data's range. */
  public QDR getQDR(DataAccess da, int flags)
  {
    try
    {
      // depth is passed as the layer and index as the slice.
      return da.getMemberQDR(m_edge, m_depth, m_index, flags);
    }
    catch (OutOfRangeException e)
    {
      return null;
    }
  }

  /**
   * Edge, depth, then index.
   */
  protected int[] getPosition() { return new int[] {m_edge, m_depth, m_index}; }
}
