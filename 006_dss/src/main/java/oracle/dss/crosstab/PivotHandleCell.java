package oracle.dss.crosstab;

import java.io.Serializable;

/**
 * A pivot handle: the label of one layer (dimension) of an edge of the crosstab, with the drill
 * state of the layer (0: no drill button, 1: can drill, 2: drilled).
 */
public class PivotHandleCell implements Serializable
{
  private int m_edge;
  private int m_index;
  private Object m_data;
  private int m_drillState;

  /**
   * No check is made; drillState is kept as given, with the meanings of the class comment.
   */
  public PivotHandleCell(int edge, int index, Object data, int drillState)
  {
    m_edge = edge;
    m_index = index;
    m_data = data;
    m_drillState = drillState;
  }

  /** The label. */
  public Object getData() { return m_data; }
  public int getDrillState() { return m_drillState; }
  public int getEdge() { return m_edge; }
  public int getIndex() { return m_index; }

  public String toString()
  {
    // A null label shows as an empty string.
    return m_data == null ? "" : m_data.toString();
  }
}
