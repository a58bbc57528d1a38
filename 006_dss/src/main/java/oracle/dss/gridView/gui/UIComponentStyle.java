/*
 * Holds the font and colour settings of one named view-style component and turns them into an
 * ObjectNode and back. getXML writes the current fields. setXML overwrites only the fields whose
 * properties the node carries, so reading a node into an existing object merges it rather than
 * replacing it.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The look of one component of a view style (row header, title, ...): font, colours, underline and
 * strike-through. Written to and read from XML as an ObjectNode of its own.
 */
public class UIComponentStyle
{
  /**
   * The constructor sets it and XML carries it; no accessor here exposes it.
   */
  private String m_name;
  private int m_fontSize;
  private String m_fontName;
  private int m_fontStyle;
  private Color m_fontColor;
  private Color m_backgroundColor;
  private boolean m_underline;
  private boolean m_strikeThrough;

  /**
   * These property names are shared by getXML and setXML; renaming one stops nodes written under
   * the old name from being read back.
   */
  private static final String a_name = "Name";
  private static final String a_fontSize = "FontSize";
  private static final String a_fontName = "FontName";
  private static final String a_fontStyle = "FontStyle";
  private static final String a_fontColor = "FontColor";
  private static final String a_backgroundColor = "BackgroundColor";
  private static final String a_underline = "Underline";
  private static final String a_strikeThrough = "StrikeThrough";

  public UIComponentStyle(String name, int fontSize, String fontName, int fontStyle, Color fontColor,
                          Color backgroundColor, boolean underline, boolean strikeThrough)
  {
    m_name = name;
    m_fontSize = fontSize;
    m_fontName = fontName;
    m_fontStyle = fontStyle;
    m_fontColor = fontColor;
    m_backgroundColor = backgroundColor;
    m_underline = underline;
    m_strikeThrough = strikeThrough;
  }

  public int getFontSize() { return m_fontSize; }
  public void setFontSize(int size) { m_fontSize = size; }
  public String getFontName() { return m_fontName; }
  public void setFontName(String name) { m_fontName = name; }
  public int getFontStyle() { return m_fontStyle; }
  public void setFontStyle(int style) { m_fontStyle = style; }
  public Color getFontColor() { return m_fontColor; }
  public void setFontColor(Color color) { m_fontColor = color; }
  public Color getBackgroundColor() { return m_backgroundColor; }
  public void setBackgroundColor(Color color) { m_backgroundColor = color; }
  public boolean isUnderline() { return m_underline; }
  public void setUnderline(boolean underline) { m_underline = underline; }
  public boolean isStrikeThrough() { return m_strikeThrough; }
  public void setStrikeThrough(boolean strikeThrough) { m_strikeThrough = strikeThrough; }

  /** This style as an XML node of the given name (colours as RGB integers, absent when null). */
  public ObjectNode getXML(String nodeName)
  {
    ObjectNode node = new ObjectNode(nodeName);
    // Null strings and colours are left out of the node; numbers and booleans are always written.
    if (m_name != null)
      node.addProperty(a_name, m_name);
    node.addProperty(a_fontSize, m_fontSize);
    if (m_fontName != null)
      node.addProperty(a_fontName, m_fontName);
    node.addProperty(a_fontStyle, m_fontStyle);
    if (m_fontColor != null)
      node.addProperty(a_fontColor, m_fontColor.getRGB());
    if (m_backgroundColor != null)
      node.addProperty(a_backgroundColor, m_backgroundColor.getRGB());
    node.addProperty(a_underline, m_underline);
    node.addProperty(a_strikeThrough, m_strikeThrough);
    return node;
  }

  /** Takes the properties present in the node; the others keep their values. */
  public void setXML(ObjectNode node)
  {
    PropertyNode p;
    // Each property is read only when present, so a node without a colour can never reset a colour
    // to null.
    if ((p = node.getProperty(a_name)) != null)
      m_name = p.getValueAsString();
    if ((p = node.getProperty(a_fontSize)) != null)
      m_fontSize = p.getValueAsInteger();
    if ((p = node.getProperty(a_fontName)) != null)
      m_fontName = p.getValueAsString();
    if ((p = node.getProperty(a_fontStyle)) != null)
      m_fontStyle = p.getValueAsInteger();
    if ((p = node.getProperty(a_fontColor)) != null)
      m_fontColor = new Color(p.getValueAsInteger(), true);
    if ((p = node.getProperty(a_backgroundColor)) != null)
      m_backgroundColor = new Color(p.getValueAsInteger(), true);
    if ((p = node.getProperty(a_underline)) != null)
      m_underline = p.getValueAsBoolean();
    if ((p = node.getProperty(a_strikeThrough)) != null)
      m_strikeThrough = p.getValueAsBoolean();
  }
}
