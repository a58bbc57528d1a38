package oracle.dss.util;

/**
 * A graph series, with the edge that holds the series (-1 when not given).
 */
public class SeriesComponentInfo extends ComponentInfo
{
  private int m_series, m_edge;

  public SeriesComponentInfo(int series)
  {
    this(series, -1);
  }

  public SeriesComponentInfo(int series, int edge)
  {
    m_series = series;
    m_edge = edge;
  }

  public int getSeries() { return m_series; }
  public int getEdge() { return m_edge; }

  /**
   * Holds the series, then the edge, -1 included when no edge was given.
   */
  protected int[] getPosition() { return new int[] {m_series, m_edge}; }
}
