package oracle.dss.gantt.data;

import java.util.HashMap;

/**
 * MarkerMap maps the parts that task types are made of (see TaskTypeMap, such as "normal",
 * "progress" or "milestone") to the markers they are drawn with: a java.awt.Color fills a part
 * with that colour.
 */
public class MarkerMap
{
  /**
   * Sets the marker of a part, replacing an earlier one.
   */
  public void addMarker(Object part, Object marker)
  {
    m_map.put(part, marker);
  }

  /**
   * The marker of a part, or null if none is set.
   */
  public Object getMarker(Object part)
  {
    return m_map.get(part);
  }

  /**
   * Parts are matched with equals. PlotArea ignores a marker that is not a Color and uses the
   * part's default colour instead.
   */
  private HashMap m_map = new HashMap();
}
