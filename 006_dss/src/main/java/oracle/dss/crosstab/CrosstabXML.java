/*
 * Maps a CrosstabCommon's settings to an ObjectNode and back, on top of the grid-view settings
 * GridViewXML handles. getObjectNode adds a property only when all is true or the value differs
 * from CrosstabDefaultValues, and setXML changes only the settings whose property is present, so a
 * missing property leaves the current value in place. resetCrosstabXML writes the defaults back
 * for the headers, outline, indentation, pivot labels, swapping and reorder type, but not for the
 * gridlines or the corner colour.
 */
package oracle.dss.crosstab;

import java.awt.Color;
import java.util.Hashtable;

import oracle.dss.gridView.GridViewXML;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Writes a crosstab's settings to XML ("Crosstab" node) and reads them back: those of every grid
 * view, the header and gridline visibility, the outline and indentation of the row header, the
 * pivot labels, member swapping and reordering, and the colour of the upper-left corner. Values
 * equal to the defaults are left out unless all are asked for.
 */
public class CrosstabXML extends GridViewXML
{
  /**
   * The same object the superclass was given, kept typed as CrosstabCommon for the crosstab-only
   * getters and setters.
   */
  private CrosstabCommon m_crosstab;
  private Hashtable m_context;

  public CrosstabXML(CrosstabCommon crosstab)
  {
    super(crosstab, "Crosstab");
    m_crosstab = crosstab;
  }

  /** The context (such as the query's members) the crosstab's rules are read in. */
  public void setContext(Hashtable context)
  {
    m_context = context;
  }

  /** Puts the settings this class reads back to their defaults (reset: the reset level). */
  public void resetCrosstabXML(int reset)
  {
    // Grid-view settings first, then the crosstab's own.
    resetGridViewXML();
    m_crosstab.setColumnHeaderVisible(CrosstabDefaultValues.isColumnHeaderVisible());
    m_crosstab.setRowHeaderVisible(CrosstabDefaultValues.isRowHeaderVisible());
    m_crosstab.setOutline(CrosstabDefaultValues.isOutline());
    m_crosstab.setIndentEnabled(CrosstabDefaultValues.isIndentEnabled());
    m_crosstab.setAutoIndent(CrosstabDefaultValues.getAutoIndent());
    m_crosstab.setPivotLabelVisible(CrosstabDefaultValues.isPivotLabelVisible());
    m_crosstab.setSwapMembersAllowed(CrosstabDefaultValues.isSwapMembersAllowed());
    m_crosstab.setReorderType(CrosstabDefaultValues.getReorderType());
  }

  public void setXML(ObjectNode node, int reset)
  {
    // Each property below is applied only when present, so a node written with all false, with
    // defaults left out, leaves those settings as they were.
    setXML(node);
    PropertyNode p = node.getProperty("columnHeaderVisible");
    if (p != null)
      m_crosstab.setColumnHeaderVisible(p.getValueAsBoolean());
    p = node.getProperty("rowHeaderVisible");
    if (p != null)
      m_crosstab.setRowHeaderVisible(p.getValueAsBoolean());
    p = node.getProperty("HGridVisible");
    if (p != null)
      m_crosstab.setHGridVisible(p.getValueAsBoolean());
    p = node.getProperty("VGridVisible");
    if (p != null)
      m_crosstab.setVGridVisible(p.getValueAsBoolean());
    p = node.getProperty("outline");
    if (p != null)
      m_crosstab.setOutline(p.getValueAsBoolean());
    p = node.getProperty("indentEnabled");
    if (p != null)
      m_crosstab.setIndentEnabled(p.getValueAsBoolean());
    // autoIndent and reorderType are read as strings and parsed, so a non-numeric value throws
    // NumberFormatException and the properties read after it are not applied.
    String s = node.getPropertyValueAsString("autoIndent", null);
    if (s != null)
      m_crosstab.setAutoIndent(Integer.parseInt(s));
    p = node.getProperty("pivotLabelVisible");
    if (p != null)
      m_crosstab.setPivotLabelVisible(p.getValueAsBoolean());
    p = node.getProperty("swapMembersAllowed");
    if (p != null)
      m_crosstab.setSwapMembersAllowed(p.getValueAsBoolean());
    s = node.getPropertyValueAsString("reorderType", null);
    if (s != null)
      m_crosstab.setReorderType(Integer.parseInt(s));
    s = node.getPropertyValueAsString("cornerComponentColor", null);
    // Six hex digits of RGB with no alpha, e.g. ff0000 parses to 16711680; new Color(int) always
    // gives alpha 255, so this is opaque red.
    if (s != null)
      m_crosstab.setCornerComponentColor(new Color(Integer.parseInt(s, 16)));
  }

  public ObjectNode getObjectNode(boolean all)
  {
    ObjectNode node = getObjectNode(null, all);
    if (all || m_crosstab.isColumnHeaderVisible() != CrosstabDefaultValues.isColumnHeaderVisible())
      node.addProperty("columnHeaderVisible", m_crosstab.isColumnHeaderVisible());
    if (all || m_crosstab.isRowHeaderVisible() != CrosstabDefaultValues.isRowHeaderVisible())
      node.addProperty("rowHeaderVisible", m_crosstab.isRowHeaderVisible());
    if (all || m_crosstab.isHGridVisible() != CrosstabDefaultValues.isHGridVisible())
      node.addProperty("HGridVisible", m_crosstab.isHGridVisible());
    if (all || m_crosstab.isVGridVisible() != CrosstabDefaultValues.isVGridVisible())
      node.addProperty("VGridVisible", m_crosstab.isVGridVisible());
    if (all || m_crosstab.isOutline() != CrosstabDefaultValues.isOutline())
      node.addProperty("outline", m_crosstab.isOutline());
    if (all || m_crosstab.isIndentEnabled() != CrosstabDefaultValues.isIndentEnabled())
      node.addProperty("indentEnabled", m_crosstab.isIndentEnabled());
    // With all false, the default indent of 2 is left out while 3 or 0 is written.
    if (all || m_crosstab.getAutoIndent() != CrosstabDefaultValues.getAutoIndent())
      node.addProperty("autoIndent", m_crosstab.getAutoIndent());
    if (all || m_crosstab.isPivotLabelVisible() != CrosstabDefaultValues.isPivotLabelVisible())
      node.addProperty("pivotLabelVisible", m_crosstab.isPivotLabelVisible());
    if (all || m_crosstab.isSwapMembersAllowed() != CrosstabDefaultValues.isSwapMembersAllowed())
      node.addProperty("swapMembersAllowed", m_crosstab.isSwapMembersAllowed());
    if (all || m_crosstab.getReorderType() != CrosstabDefaultValues.getReorderType())
      node.addProperty("reorderType", m_crosstab.getReorderType());
    // A null colour is never written, even with all true, so reading such a node keeps whatever
    // colour the crosstab has.
    Color c = m_crosstab.getCornerComponentColor();
    if (c != null && (all || !c.equals(m_defaultCornerColor)))
      node.addProperty("cornerComponentColor", Integer.toHexString(c.getRGB() & 0xFFFFFF));
    return node;
  }
}
