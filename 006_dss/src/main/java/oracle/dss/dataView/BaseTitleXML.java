/*
 * Converts one title's settings, held by a BaseTitleAttributes, to an ObjectNode and back. getXML
 * starts from getStyleXML's node (font, underline, alignment, colours) and adds text and
 * visibility, and setXML reads them in the same order. With minimize, each value equal to its d_
 * default is left out; reading changes only what is present, except the font, which is rebuilt on
 * every read. The resetToDefault methods write the d_ values back, the text and visibility only
 * for -1.
 */
package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Writes a title's settings to XML and reads them back, and resets them to the defaults (the d_
 * fields, which subclasses set for their kind of title). With minimize, values equal to the
 * defaults are left out.
 */
public class BaseTitleXML
{
  protected BaseTitleAttributes _baseTitle;
  /**
   * Passed on by the one-argument resets.
   */
  protected String _version;

  protected String d_text = DataviewDefaultValues.getBaseTitleText();
  protected boolean d_visible = DataviewDefaultValues.isBaseTitleVisible();
  protected String d_fontName = DataviewDefaultValues.getBaseTitleFontName();
  /**
   * The only default given as a literal; the others come from DataviewDefaultValues.
   */
  protected int d_fontSize = 12;
  protected boolean d_fontBold = DataviewDefaultValues.isBaseTitleFontBold();
  protected boolean d_fontItalic = DataviewDefaultValues.isBaseTitleFontItalic();
  protected boolean d_underline = DataviewDefaultValues.isBaseTitleUnderline();
  protected Color d_foreground = DataviewDefaultValues.getBaseTitleForeground();
  protected Color d_background = DataviewDefaultValues.getBaseTitleBackground();
  protected int d_horzAlign = DataviewDefaultValues.getBaseTitleHorizontalAlignment();

  public BaseTitleXML(BaseTitleAttributes baseTitle, String version)
  {
    _baseTitle = baseTitle;
    _version = version;
  }

  /** Text, visibility and style, as a node named after the title (DataviewTitle...). */
  public ObjectNode getXML(boolean minimize)
  {
    ObjectNode node = getStyleXML(minimize);
    String text = _baseTitle.getText();
    // Text goes through Utility.compareObj rather than equals, and is left out when minimizing if
    // it matches d_text.
    if (!minimize || !Utility.compareObj(text, d_text))
      node.addProperty("text", text);
    if (!minimize || _baseTitle.isVisible() != d_visible)
      node.addProperty("visible", _baseTitle.isVisible());
    return node;
  }

  public void setXML(ObjectNode node, String whatAmI, int version)
  {
    // Style first, then text and visibility, each only when its property is present.
    setStyleXML(node);
    PropertyNode p = node.getProperty("text");
    if (p != null)
      _baseTitle.setText(p.getValueAsString());
    p = node.getProperty("visible");
    if (p != null)
      _baseTitle.setVisible(p.getValueAsBoolean());
  }

  /** Font, colours, alignment and underline, as a node named after the title (DataviewTitle...). */
  public ObjectNode getStyleXML(boolean minimize)
  {
    ObjectNode node = new ObjectNode(_baseTitle.getComponentName());
    Font f = _baseTitle.getFont();
    if (f != null)
    {
      // Font properties are written only when the title has a font; reading a node without them
      // gives the title a font built from the d_ defaults.
      if (!minimize || !f.getName().equals(d_fontName))
        node.addProperty("fontName", f.getName());
      if (!minimize || f.getSize() != d_fontSize)
        node.addProperty("fontSize", f.getSize());
      if (!minimize || f.isBold() != d_fontBold)
        node.addProperty("fontBold", f.isBold());
      if (!minimize || f.isItalic() != d_fontItalic)
        node.addProperty("fontItalic", f.isItalic());
    }
    if (!minimize || _baseTitle.isUnderline() != d_underline)
      node.addProperty("underline", _baseTitle.isUnderline());
    if (!minimize || _baseTitle.getHorizontalAlignment() != d_horzAlign)
      node.addProperty("horizontalAlignment", _baseTitle.getHorizontalAlignment());
    // With minimize false the skip colour is null, and c.equals(null) is false, so any non-null
    // colour is written.
    addColor(node, "foreground", _baseTitle.getForeground(), minimize ? d_foreground : null);
    addColor(node, "background", _baseTitle.getBackground(), minimize ? d_background : null);
    return node;
  }

  private static void addColor(ObjectNode node, String name, Color c, Color skip)
  {
    if (c != null && !c.equals(skip))
      node.addProperty(name, Integer.toHexString(c.getRGB()));
  }

  private static Color color(ObjectNode node, String name)
  {
    PropertyNode p = node.getProperty(name);
    // ffff0000 exceeds Integer.MAX_VALUE, so Integer.parseInt would throw; parsing as long and
    // casting gives back 0xFFFF0000, and hasalpha true keeps that alpha byte.
    return p == null ? null : new Color((int)Long.parseLong(p.getValueAsString(), 16), true);
  }

  public void setStyleXML(ObjectNode node)
  {
    Font f = _baseTitle.getFont();
    // Starting from the current font, or the defaults when there is none, lets a node that sets
    // only some parts keep the rest: a bold 10-point font read with only fontSize 14 becomes a
    // bold 14-point font of the same name.
    String name = f != null ? f.getName() : d_fontName;
    int size = f != null ? f.getSize() : d_fontSize;
    boolean bold = f != null ? f.isBold() : d_fontBold;
    boolean italic = f != null ? f.isItalic() : d_fontItalic;
    PropertyNode p = node.getProperty("fontName");
    if (p != null)
      name = p.getValueAsString();
    p = node.getProperty("fontSize");
    if (p != null)
      size = p.getValueAsInteger();
    p = node.getProperty("fontBold");
    if (p != null)
      bold = p.getValueAsBoolean();
    p = node.getProperty("fontItalic");
    if (p != null)
      italic = p.getValueAsBoolean();
    // Set on every call from the merged values, even when the node has no font property.
    _baseTitle.setFont(new Font(name, DataviewUtils.fontStyle(bold, italic), size));
    p = node.getProperty("underline");
    if (p != null)
      _baseTitle.setUnderline(p.getValueAsBoolean());
    p = node.getProperty("horizontalAlignment");
    if (p != null)
      _baseTitle.setHorizontalAlignment(p.getValueAsInteger());
    // Absent colours leave the title's colours unchanged.
    Color c = color(node, "foreground");
    if (c != null)
      _baseTitle.setForeground(c);
    c = color(node, "background");
    if (c != null)
      _baseTitle.setBackground(c);
  }

  /**
   * Sets the title back to the defaults (font, colours, alignment, underline; the text and
   * visibility too when attributes is -1).
   */
  protected void resetToDefault(int attributes, String version)
  {
    _baseTitle.setFont(new Font(d_fontName, DataviewUtils.fontStyle(d_fontBold, d_fontItalic), d_fontSize));
    _baseTitle.setForeground(d_foreground);
    _baseTitle.setBackground(d_background);
    _baseTitle.setHorizontalAlignment(d_horzAlign);
    _baseTitle.setUnderline(d_underline);
    if (attributes == -1)
    {
      _baseTitle.setText(d_text);
      _baseTitle.setVisible(d_visible);
    }
  }

  /** Sets the title back to the defaults (the text and visibility too when mode is -1). */
  public void resetToDefault(int mode)
  {
    resetToDefault(mode, _version);
  }

  /** Sets the style back to the defaults. */
  public void resetStyle()
  {
    // 0 is not -1, so the text and visibility keep their current values.
    resetToDefault(0, _version);
  }
}
