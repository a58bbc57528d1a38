package oracle.dss.gridView;

import oracle.dss.dataView.managers.Styleable;
import oracle.dss.util.xml.ObjectNode;

/**
 * Writes the style of a grid view's header to XML and reads it back.
 */
public class GridViewHeaderXML
{
  private Styleable m_header;

  public GridViewHeaderXML(Styleable header)
  {
    m_header = header;
  }

  /** Reads the header's style from the node's "ViewStyle" (or the node itself). */
  public void setXML(ObjectNode node, String version, int flags)
  {
    // The style may sit under a ViewStyle property or on the node itself. The node is read when
    // the property is absent.
    ObjectNode style = node.getPropertyValueAsObjectNode("ViewStyle", true);
    // A header without a style reads nothing.
    if (m_header.getViewStyle() != null)
      m_header.getViewStyle().setXML(style != null ? style : node, version, flags);
  }

  /** The node of the header's style (all settings, or those that differ from the defaults). */
  public ObjectNode getXML(boolean all)
  {
    ObjectNode node = new ObjectNode("Header");
    if (m_header.getViewStyle() != null)
    {
      ObjectNode style = m_header.getViewStyle().getXML(all);
      // When the style writes nothing, the Header node is returned without properties.
      if (style != null)
        node.addProperty(style);
    }
    return node;
  }
}
