package oracle.dss.gridView;

import oracle.dss.dataView.managers.Styleable;
import oracle.dss.util.xml.ObjectNode;

/**
 * Writes the style of a grid view's databody to XML and reads it back.
 */
public class GridViewDatabodyXML
{
  private Styleable m_databody;

  public GridViewDatabodyXML(Styleable databody)
  {
    m_databody = databody;
  }

  /** Reads the databody's style from the node's "ViewStyle" (or the node itself). */
  public void setXML(ObjectNode node, String version, int flags)
  {
    // Without a "ViewStyle" child the node itself is read as the style, so both layouts load.
    ObjectNode style = node.getPropertyValueAsObjectNode("ViewStyle", true);
    // A databody with no style reads nothing.
    if (m_databody.getViewStyle() != null)
      m_databody.getViewStyle().setXML(style != null ? style : node, version, flags);
  }

  /** The node of the databody's style (all settings, or those that differ from the defaults). */
  public ObjectNode getXML(boolean all)
  {
    ObjectNode node = new ObjectNode("Databody");
    if (m_databody.getViewStyle() != null)
    {
      ObjectNode style = m_databody.getViewStyle().getXML(all);
      // The "Databody" node is returned even when empty, whether there is no style or the style
      // gives no node.
      if (style != null)
        node.addProperty(style);
    }
    return node;
  }

  /** Nothing of a document read is kept, so there is nothing to forget. */
  public void resetToDefault()
  {
  }
}
