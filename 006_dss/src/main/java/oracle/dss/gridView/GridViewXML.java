package oracle.dss.gridView;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Writes the settings that every grid view (table, crosstab) has to XML and reads them back.
 */
public class GridViewXML extends DataviewXML
{
  /**
   * Only read: setXML turns a stored "NULL" into an empty name, local name or description;
   * getObjectNode writes values as they are.
   */
  private static final String NULL_VALUE = "NULL";

  protected GridViewCommon m_gridView;
  private String m_nodeName;

  public GridViewXML(GridViewCommon gridView, String nodeName)
  {
    m_gridView = gridView;
    m_nodeName = nodeName;
  }

  /** The corner colour the view has when none was set (left out of the XML by subclasses). */
  public void setDefaultCornerComponentColor(java.awt.Color color)
  {
    m_defaultCornerColor = color;
  }

  protected java.awt.Color m_defaultCornerColor;

  /** Puts the shared properties back to their defaults before the view is reset. */
  public void resetGridViewXML()
  {
    // These are the defaults getObjectNode compares against; change both together or reset views
    // will write properties they do not need.
    m_gridView.setName(Dataview.d_name);
    m_gridView.setLocalName(Dataview.d_localName);
    m_gridView.setDescription(Dataview.d_description);
    m_gridView.setPagingControlVisible(GridViewDefaultValues.isPagingControlVisible());
  }

  /** Nothing of the document read is kept, so there is nothing to forget. */
  public void resetDataviewXML()
  {
  }

  public void setXML(ObjectNode node)
  {
    // A property missing from the node leaves the current value, so a node that names only some
    // settings changes only those.
    String s = node.getPropertyValueAsString(Dataview.a_name, null);
    if (s != null)
      m_gridView.setName(NULL_VALUE.equals(s) ? "" : s);
    s = node.getPropertyValueAsString(Dataview.a_localName, null);
    if (s != null)
      m_gridView.setLocalName(NULL_VALUE.equals(s) ? "" : s);
    s = node.getPropertyValueAsString(Dataview.a_description, null);
    if (s != null)
      m_gridView.setDescription(NULL_VALUE.equals(s) ? "" : s);
    PropertyNode n = node.getProperty("pagingControlVisible");
    if (n != null)
      m_gridView.setPagingControlVisible(n.getValueAsBoolean());
  }

  public void setStyleXML(ObjectNode node)
  {
  }

  public boolean getStyleXML(boolean all, ObjectNode parentNode)
  {
    return false;
  }

  public ObjectNode getObjectNode(ObjectNode parentNode, boolean all)
  {
    // With a parent node the properties go into it and it is returned; without one a new node
    // named m_nodeName is made.
    ObjectNode node = parentNode != null ? parentNode : new ObjectNode(m_nodeName);
    // Unless all is set, only values that differ from the defaults are written; a null name
    // differs too and is written.
    if (all || !Dataview.d_name.equals(m_gridView.getName()))
      node.addProperty(Dataview.a_name, m_gridView.getName());
    if (all || !Dataview.d_localName.equals(m_gridView.getLocalName()))
      node.addProperty(Dataview.a_localName, m_gridView.getLocalName());
    if (all || !Dataview.d_description.equals(m_gridView.getDescription()))
      node.addProperty(Dataview.a_description, m_gridView.getDescription());
    if (all || m_gridView.isPagingControlVisible() != GridViewDefaultValues.isPagingControlVisible())
      node.addProperty("pagingControlVisible", m_gridView.isPagingControlVisible());
    return node;
  }
}
