package oracle.dss.crosstab;

/**
 * A total (member calculation) on an edge of a crosstab: the layer it totals, the type of
 * calculation and the label of the total member. Layer -2 means no total.
 */
public class Total
{
  /** No total on the edge. */
  public static final int NONE = -2;

  /**
   * The layer this total applies to, or NONE (-2) when the edge has no total.
   */
  private int m_layer;
  private String m_type;
  private String m_label;

  public Total()
  {
    // A default total has no layer, no type and no label.
    this(NONE, null, null);
  }

  public Total(int layer, String type, String label)
  {
    m_layer = layer;
    m_type = type;
    m_label = label;
  }

  public int getLayer()
  {
    return m_layer;
  }

  public String getType()
  {
    return m_type;
  }

  public String getLabel()
  {
    return m_label;
  }
}
