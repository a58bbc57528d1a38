package oracle.dss.table;

import java.awt.Color;
import java.util.Hashtable;

import oracle.dss.dataView.Dataview;
import oracle.dss.gridView.GridViewXML;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Writes a table's settings to XML ("Table" node) and reads them back: those of every grid view,
 * the header and gridline visibility and the colour of the upper-left corner.
 */
public class TableXML extends GridViewXML
{
  private TableCommon m_table;
  private Hashtable m_context;

  public TableXML(TableCommon table)
  {
    super(table, "Table");
    m_table = table;
  }

  /** The context (such as the query's members) the table's rules are read in. */
  public void setContext(Hashtable context)
  {
    m_context = context;
  }

  /** Puts the settings this class reads back to their defaults (reset: the reset level). */
  public void resetTableXML(int reset)
  {
    resetGridViewXML();
    m_table.setColumnHeaderVisible(TableDefaultValues.isColumnHeaderVisible());
    m_table.setRowHeaderVisible(TableDefaultValues.isRowHeaderVisible());
  }

  public void setXML(ObjectNode node, int reset)
  {
    // The settings shared by every grid view are read first, then the table's own.
    setXML(node);
    // Only properties present in the node are applied; an absent one keeps the table's current
    // value.
    PropertyNode p = node.getProperty("columnHeaderVisible");
    if (p != null)
      m_table.setColumnHeaderVisible(p.getValueAsBoolean());
    p = node.getProperty("rowHeaderVisible");
    if (p != null)
      m_table.setRowHeaderVisible(p.getValueAsBoolean());
    p = node.getProperty("HGridVisible");
    if (p != null)
      m_table.setHGridVisible(p.getValueAsBoolean());
    p = node.getProperty("VGridVisible");
    if (p != null)
      m_table.setVGridVisible(p.getValueAsBoolean());
    // Stored as hex RGB without alpha, so the colour read back is opaque; text that is not hex
    // makes parseInt throw NumberFormatException.
    String s = node.getPropertyValueAsString("cornerComponentColor", null);
    if (s != null)
      m_table.setCornerComponentColor(new Color(Integer.parseInt(s, 16)));
  }

  public ObjectNode getObjectNode(boolean all)
  {
    ObjectNode node = getObjectNode(null, all);
    // With all false, only values that differ from the defaults are written, so an absent property
    // means the default.
    if (all || m_table.isColumnHeaderVisible() != TableDefaultValues.isColumnHeaderVisible())
      node.addProperty("columnHeaderVisible", m_table.isColumnHeaderVisible());
    if (all || m_table.isRowHeaderVisible() != TableDefaultValues.isRowHeaderVisible())
      node.addProperty("rowHeaderVisible", m_table.isRowHeaderVisible());
    if (all || m_table.isHGridVisible() != TableDefaultValues.isHGridVisible())
      node.addProperty("HGridVisible", m_table.isHGridVisible());
    if (all || m_table.isVGridVisible() != TableDefaultValues.isVGridVisible())
      node.addProperty("VGridVisible", m_table.isVGridVisible());
    Color c = m_table.getCornerComponentColor();
    if (c != null && (all || !c.equals(m_defaultCornerColor)))
      node.addProperty("cornerComponentColor", Integer.toHexString(c.getRGB() & 0xFFFFFF));
    return node;
  }
}
