package oracle.dss.util;

/**
 * A graph group; optionally with its layer, the edge that holds it and its slice there (-1 when
 * not given).
 */
public class GroupComponentInfo extends ComponentInfo
{
  private int m_group, m_layer = -1, m_edge = -1, m_slice = -1;

  public GroupComponentInfo(int group)
  {
    m_group = group;
  }

  public GroupComponentInfo(int group, int edge, int slice)
  {
    // The layer stays -1, for not given.
    this(group, -1, edge, slice);
  }

  public GroupComponentInfo(int group, int layer, int edge, int slice)
  {
    m_group = group;
    m_layer = layer;
    m_edge = edge;
    m_slice = slice;
  }

  public int getGroup() { return m_group; }
  public int getLayer() { return m_layer; }
  public int getEdge() { return m_edge; }
  public int getSlice() { return m_slice; }

  /**
   * All four values in this order, with -1 where one is not given.
   */
  protected int[] getPosition() { return new int[] {m_group, m_layer, m_edge, m_slice}; }
}
