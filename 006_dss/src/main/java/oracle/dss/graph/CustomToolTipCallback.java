package oracle.dss.graph;

import oracle.dss.dataView.ComponentHandle;

/**
 * Lets an application rewrite the tooltip text the graph built for a component.
 *
 * @see Graph#setCustomToolTipCallback
 */
public interface CustomToolTipCallback
{
  /**
   * @param tip the text the graph built (it may hold the "[R]" line break token)
   * @param handle the component under the mouse
   * @return the text to show; null shows no tooltip
   */
  public String getToolTipText(String tip, ComponentHandle handle);
}
