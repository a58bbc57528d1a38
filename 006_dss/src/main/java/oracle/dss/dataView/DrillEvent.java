package oracle.dss.dataView;

/**
 * A view asks its data to drill: at a layer, edge and slice, with drill flags. Consuming the
 * event before the drill stops it.
 */
public class DrillEvent extends DataviewEvent
{
  private int m_layer, m_edge, m_slice, m_flags;

  /**
   * The values are kept as given, with no range check.
   */
  public DrillEvent(Object source, int layer, int edge, int slice, int flags)
  {
    super(source);
    m_layer = layer;
    m_edge = edge;
    m_slice = slice;
    m_flags = flags;
  }

  public int getLayer() { return m_layer; }
  public int getEdge() { return m_edge; }
  public int getSlice() { return m_slice; }
  public int getFlags() { return m_flags; }
}
