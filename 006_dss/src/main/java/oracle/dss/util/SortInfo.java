package oracle.dss.util;

/**
 * A sort of a data source by one layer (dimension or column): the sort direction per level
 * (0: not sorted) and an optional data item it is sorted by.
 */
public class SortInfo
{
  private String m_layerName;
  private int[] m_direction;
  private Object m_sortBy;

  public SortInfo(String layerName, int[] direction, Object sortBy)
  {
    m_layerName = layerName;
    // The array is kept as given; index i is level i, and 0 means not sorted.
    m_direction = direction;
    m_sortBy = sortBy;
  }

  public String getLayerName() { return m_layerName; }
  public void setLayerName(String name) { m_layerName = name; }
  public int[] getDirection() { return m_direction; }
  public void setDirection(int[] direction) { m_direction = direction; }
  public Object getSortBy() { return m_sortBy; }
}
