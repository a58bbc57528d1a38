package oracle.dss.dataView;

import oracle.dss.util.xml.ObjectNode;

/**
 * Writes the settings of a view to XML and reads them back. Each kind of view (graph, crosstab,
 * table) has its own subclass.
 */
public abstract class DataviewXML
{
  /** Forgets the XML document read last, before the view is reset. */
  public abstract void resetDataviewXML();

  /** Reads the view's settings from node. */
  public abstract void setXML(ObjectNode node);

  /** Reads the view's style settings from node. */
  public abstract void setStyleXML(ObjectNode node);

  /**
   * Adds the view's style settings to parentNode (all of them when all is true, else those that
   * differ from the defaults); false when there was nothing to add.
   */
  public abstract boolean getStyleXML(boolean all, ObjectNode parentNode);

  /** The node of the view's settings, added to parentNode when that is not null. */
  public abstract ObjectNode getObjectNode(ObjectNode parentNode, boolean all);
}
