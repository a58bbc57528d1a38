package oracle.dss.util;

/**
 * A drill target: an edge and a layer.
 */
public class DrillComponentInfo extends ComponentInfo
{
  private int m_edge, m_layer;

  public DrillComponentInfo(int edge, int layer)
  {
    m_edge = edge;
    m_layer = layer;
  }

  public int getEdge() { return m_edge; }
  public int getLayer() { return m_layer; }

  /**
   * Edge first, then layer.
   */
  protected int[] getPosition() { return new int[] {m_edge, m_layer}; }
}
