package oracle.dss.graph;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Reads and writes the properties a graph shares with every dataview (name, localName,
 * description, pagingControlVisible) in the graph's XML; the graph writes its own properties
 * around them. A "NULL" value reads as the empty string, as in the oldest graph XML. The
 * shared part has no style properties of its own. pagingControlVisible is not reset here: the
 * graph hides its paging control itself on reset.
 */
public class GraphXML extends DataviewXML
{
  private static final String NULL_VALUE = "NULL";

  private Graph m_graph;

  public GraphXML(Graph graph)
  {
    m_graph = graph;
  }

  /** Puts the shared properties back to their defaults before the graph is reset (any level). */
  public void resetGraphXML(int reset)
  {
    // These are the same defaults getObjectNode compares against, so a graph reset here writes
    // none of these properties unless all is set.
    m_graph.setName(Dataview.d_name);
    m_graph.setLocalName(Dataview.d_localName);
    m_graph.setDescription(Dataview.d_description);
  }

  /** Nothing of the document read is kept, so there is nothing to forget. */
  public void resetDataviewXML()
  {
  }

  public void setXML(ObjectNode node)
  {
    // A missing property keeps the graph's current value. Only a property present in the node is
    // applied.
    String s = node.getPropertyValueAsString(Dataview.a_name, null);
    if (s != null)
      m_graph.setName(NULL_VALUE.equals(s) ? "" : s);
    s = node.getPropertyValueAsString(Dataview.a_localName, null);
    if (s != null)
      m_graph.setLocalName(NULL_VALUE.equals(s) ? "" : s);
    s = node.getPropertyValueAsString(Dataview.a_description, null);
    if (s != null)
      m_graph.setDescription(NULL_VALUE.equals(s) ? "" : s);
    // Like the strings above, pagingControlVisible is only changed when the node carries it.
    PropertyNode n = node.getProperty("pagingControlVisible");
    if (n != null)
      m_graph.setPagingControlVisible(n.getValueAsBoolean());
  }

  public void setStyleXML(ObjectNode node)
  {
  }

  /**
   * false tells the caller that no style property was added.
   */
  public boolean getStyleXML(boolean all, ObjectNode parentNode)
  {
    return false;
  }

  public ObjectNode getObjectNode(ObjectNode parentNode, boolean all)
  {
    // With a parent node, the properties are added to it; otherwise a new Graph node is made and
    // returned.
    ObjectNode node = parentNode != null ? parentNode : new ObjectNode("Graph");
    // Unless all is set, a property is written only when it differs from its Dataview default.
    if (all || !Dataview.d_name.equals(m_graph.getName()))
      node.addProperty(Dataview.a_name, m_graph.getName());
    if (all || !Dataview.d_localName.equals(m_graph.getLocalName()))
      node.addProperty(Dataview.a_localName, m_graph.getLocalName());
    if (all || !Dataview.d_description.equals(m_graph.getDescription()))
      node.addProperty(Dataview.a_description, m_graph.getDescription());
    if (all || m_graph.isPagingControlVisible() != Dataview.d_pagingControlVisible)
      node.addProperty("pagingControlVisible", m_graph.isPagingControlVisible());
    return node;
  }
}
