/*
 * Keeps every setting in a private Bag keyed by attribute name. Border settings are keyed by the
 * name plus a side number: borderWidth1 is the top side and borderWidth15 is all sides. The typed
 * getters and setters all go through getProperty and setProperty on that bag. The bag's default
 * lookups are answered by this style's getDefault, and its changes are sent to the callback.
 * Merging, equality, hashing, difference sets and XML all work on the bag alone. clone gives the
 * copy its own bag, bound to the copy.
 */
package oracle.dss.dataView.managers;

import java.awt.Color;
import java.awt.Font;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

import javax.swing.SwingConstants;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.Painter;
import oracle.dss.dataView.CellBorderPainter;
import oracle.dss.rules.Mergeable;
import oracle.dss.util.format.BasePropertyBag;
import oracle.dss.util.xml.ObjectNode;

/**
 * The look of a view component: colours, font, text decoration, alignment, borders (per side:
 * TOP 1, LEFT 2, BOTTOM 4, RIGHT 8, all 15; styles 0 none, 1 solid, 2 and 5 dashed, 3 and 4
 * dotted, 6 double, 7 none), page breaks, graphic bars and images, editing
 * colours. Each attribute has an id (its index in ATTRIBUTES, 0 background ... 33 edit
 * foreground); a change is reported to the ViewStyleCallback with that id. Saved as a
 * "ViewStyle" node holding the settings that were made. A style made from an Appearance takes
 * its font and colours as defaults.
 */
public class ViewStyle extends Appearance implements Mergeable
{
  /**
   * Side bits combine into masks: ALL is 1+2+4+8, and setSides walks the four bits in that order.
   */
  public static final int TOP = 1, LEFT = 2, BOTTOM = 4, RIGHT = 8, ALL = 15;

  /**
   * The index of each name is its attribute id in callbacks and difference sets, so a name
   * inserted before the end shifts every later id.
   */
  public static final String[] ATTRIBUTES = {
    "background", "font", "foreground", "fontName", "fontSize", "fontBold", "fontItalic",
    "underline", "strikeThrough", "horizontalAlignment", "verticalAlignment",
    "selectBackground", "selectForeground", "borderStyle", "borderColor", "borderWidth",
    "wordWrapEnabled", "doubleUnderline", "rotationAngle", "HPageBreak", "VPageBreak",
    "graphicBarVisible", "graphicBarColor", "graphicImageIndex", "graphicImageTooltip",
    "verticalJustify", "cellEditStyle", "readingDirection", "selectFont", "drillOutLinks",
    "borderApplied", "name", "editBackground", "editForeground"
  };

  /**
   * Transient like m_view, so neither survives Java serialization; clone also clears the callback
   * on the copy.
   */
  private transient ViewStyleCallback m_callback;
  private transient Object m_view;
  /**
   * Its foreground, background and font parts answer getDefault before the built-in defaults; it
   * is null unless the (view, defaults) constructor was used.
   */
  private Appearance m_defaults;
  /**
   * Made with this style as owner; clone replaces it so that a copy never shares this bag.
   */
  private Bag m_bag = new Bag(this);

  /** The settings, kept for the style. */
  private static class Bag extends BasePropertyBag
  {
    /**
     * Points back at the owning style for defaults and the callback; clone rebinds it to the copy.
     */
    private transient ViewStyle m_owner;

    Bag(ViewStyle owner)
    {
      m_owner = owner;
    }

    protected String[] getAttributeNames()
    {
      // The bag's ids are indexes into this shared array, as getDefault relies on when it reads
      // ATTRIBUTES[idOf(key)].
      return ATTRIBUTES;
    }

    protected Object getDefault(String key)
    {
      return m_owner.getDefault(key);
    }

    protected void changed(int id, String key, Object oldValue, Object newValue)
    {
      // The callback is read at each change, so one set later, or cleared on a clone, takes effect
      // at once.
      if (m_owner.m_callback != null)
        m_owner.m_callback.styleChanged(id, key, oldValue, newValue);
    }
  }

  public ViewStyle()
  {
  }

  /** A style of view whose defaults are the font and colours of defaults. */
  public ViewStyle(Object view, Appearance defaults)
  {
    m_view = view;
    // getDefault consults only the font and colours of defaults; its other settings are ignored.
    m_defaults = defaults;
  }

  /**
   * A style with all of an appearance's settings: colours, font, horizontal and vertical
   * justification, the border's colour and width, the insets and the selection colours. The flags
   * of raised (3D) edges are not kept: a style draws no 3D edges.
   */
  public ViewStyle(Color background, Color foreground, Font font, int horizontalJustify,
                   int verticalJustify, boolean raisedTop, boolean raisedLeft, boolean raisedBottom,
                   boolean raisedRight, Color borderColor, int borderWidth, int left, int right,
                   int top, int bottom, Color selectBackground, Color selectForeground)
  {
    // No callback can be set yet, so none of these settings is reported as a change.
    setBackground(background);
    setForeground(foreground);
    setFont(font);
    setHorizontalJustify(horizontalJustify);
    setVerticalJustify(verticalJustify);
    // ALL writes each of the four side keys and the ALL key, so getBorderColor(ALL) and
    // getBorderColor(TOP) both return borderColor.
    setBorderColor(ALL, borderColor);
    setBorderWidth(ALL, borderWidth);
    // This constructor's left, right, top and bottom arguments are passed in top, left, bottom,
    // right order.
    setInsets(new oracle.bali.ewt.util.ImmInsets(top, left, bottom, right));
    setSelectBackground(selectBackground);
    setSelectForeground(selectForeground);
  }

  /**
   * Answers the bag's default lookups: first from the Appearance defaults for the colours and font
   * parts, then from the fixed built-in table, and otherwise null.
   */
  private Object getDefault(String key)
  {
    // Appearance defaults win only with a non-null value; a null colour, or a key they do not
    // cover, falls through to the fixed table.
    if (m_defaults != null)
    {
      Font f = m_defaults.getFont();
      // The font keys need a font, and with f null the chain gives null for them. Example:
      // fontSize with a 14-point default font gives 14, and with no font it falls through to 12.
      Object d = key.equals("foreground") ? m_defaults.getForeground() : key.equals("background") ? m_defaults.getBackground()
        : f == null ? null : key.equals("font") ? f : key.equals("fontName") ? f.getName()
        : key.equals("fontSize") ? new Integer(f.getSize()) : key.equals("fontBold") ? Boolean.valueOf(f.isBold())
        : key.equals("fontItalic") ? Boolean.valueOf(f.isItalic()) : null;
      if (d != null)
        return d;
    }
    // A key the bag has no id for gets no default.
    int id = m_bag.idOf(key);
    if (id < 0)
      return null;
    // The lookup uses the attribute name at that id rather than the key itself, so any key that
    // idOf maps to an attribute gets that attribute's default.
    String a = ATTRIBUTES[id];
    if (a.equals("background")) return Color.white;
    if (a.equals("foreground")) return Color.black;
    if (a.equals("fontName")) return "Dialog";
    if (a.equals("fontSize")) return new Integer(12);
    if (a.equals("fontBold")) return Boolean.valueOf(false);
    if (a.equals("fontItalic")) return Boolean.valueOf(false);
    if (a.equals("underline")) return Boolean.valueOf(false);
    if (a.equals("strikeThrough")) return Boolean.valueOf(false);
    // LEADING follows the component orientation instead of fixing the text to the left.
    if (a.equals("horizontalAlignment")) return new Integer(SwingConstants.LEADING);
    if (a.equals("verticalAlignment")) return new Integer(SwingConstants.CENTER);
    // Style 0 is none in the class's border numbering.
    if (a.equals("borderStyle")) return new Integer(0);
    if (a.equals("borderColor")) return Color.black;
    if (a.equals("borderWidth")) return new Integer(1);
    if (a.equals("wordWrapEnabled")) return Boolean.valueOf(false);
    if (a.equals("doubleUnderline")) return Boolean.valueOf(false);
    if (a.equals("rotationAngle")) return new Integer(0);
    if (a.equals("HPageBreak")) return Boolean.valueOf(false);
    if (a.equals("VPageBreak")) return Boolean.valueOf(false);
    if (a.equals("graphicBarVisible")) return Boolean.valueOf(false);
    // Because of this -1, an unset index stays apart from image 0, which getInt would otherwise
    // give for a missing value.
    if (a.equals("graphicImageIndex")) return new Integer(-1);
    if (a.equals("verticalJustify")) return new Integer(0);
    if (a.equals("cellEditStyle")) return new Integer(0);
    if (a.equals("readingDirection")) return new Integer(0);
    // The only boolean attribute that defaults to true.
    if (a.equals("borderApplied")) return Boolean.valueOf(true);
    if (a.equals("editBackground")) return Color.white;
    if (a.equals("editForeground")) return Color.black;
    // When no Appearance default applied, attributes without an entry here default to null: font,
    // the select colours and selectFont, graphicBarColor, graphicImageTooltip, drillOutLinks and
    // name.
    return null;
  }

  /**
   * All property access goes to the bag; the typed accessors below use only these methods.
   */
  public Object getProperty(String key) { return m_bag.getProperty(key); }
  public void setProperty(String key, Object value) { m_bag.setProperty(key, value); }
  public boolean isPropertyUsed(String key) { return m_bag.isPropertyUsed(key); }
  public void setPropertyUsed(String key, boolean used) { m_bag.setPropertyUsed(key, used); }
  public Enumeration getPropertyNames() { return m_bag.getPropertyNames(); }
  public Set getPropertyUsedFlags() { return m_bag.getPropertyUsedFlags(); }
  public void setPropertyUsedFlags(Set used) { m_bag.setPropertyUsedFlags(used); }
  public boolean isAnythingOverridden() { return m_bag.isAnythingOverridden(); }
  public void resetToDefault(int id) { m_bag.resetToDefault(id); }

  /** Takes every setting that other (a ViewStyle) made. */
  public void merge(Object other)
  {
    // Anything other than a ViewStyle, null included, is ignored.
    if (other instanceof ViewStyle)
      m_bag.merge(((ViewStyle)other).m_bag);
  }

  /** Takes the settings that defaults made and this style did not. */
  public void mergeDefaults(ViewStyle defaults)
  {
    // A null defaults leaves the style unchanged.
    if (defaults != null)
      m_bag.mergeDefaults(defaults.m_bag);
  }

  /**
   * A value that is null or not a Number reads as 0, so typed int getters never throw on a missing
   * setting.
   */
  private int getInt(String key) { Object o = getProperty(key); return o instanceof Number ? ((Number)o).intValue() : 0; }
  /**
   * Only Boolean.TRUE counts; null or any non-Boolean value reads as false.
   */
  private boolean getBoolean(String key) { return Boolean.TRUE.equals(getProperty(key)); }

  public void setViewStyleCallback(ViewStyleCallback callback) { m_callback = callback; }

  /** The view this style belongs to (a Dataview), or null. */
  public Object getView() { return m_view; }
  public void setView(Object view) { m_view = view; }

  /**
   * These match the built-in background and foreground in getDefault and ignore any Appearance
   * defaults.
   */
  public static Color getDefaultBackground() { return Color.white; }
  public static Color getDefaultForeground() { return Color.black; }

  /** The java.awt.Font style of bold and italic. */
  public static int fontStyle(boolean bold, boolean italic)
  {
    // Example: bold and italic give Font.BOLD|Font.ITALIC = 1|2 = 3, and neither gives 0,
    // Font.PLAIN.
    return (bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0);
  }

  /** The font made of the font name, size, bold and italic settings. */
  public Font getFont()
  {
    // A new Font is built from the separate settings on each call; the stored font property itself
    // is not returned.
    return new Font(getFontName(), fontStyle(isFontBold(), isFontItalic()), getFontSize());
  }

  /** Sets the font, and with it the font name, size, bold and italic settings. */
  public void setFont(Font f)
  {
    // The font is stored before its parts, so its change is reported first. A null font is stored
    // as given and leaves the name, size, bold and italic settings as they were.
    setProperty("font", f);
    if (f != null)
    {
      setProperty("fontName", f.getName());
      setProperty("fontSize", new Integer(f.getSize()));
      setProperty("fontBold", Boolean.valueOf(f.isBold()));
      setProperty("fontItalic", Boolean.valueOf(f.isItalic()));
    }
  }

  public int getFontStyle() { return fontStyle(isFontBold(), isFontItalic()); }

  public Color getBackground() { return (Color)getProperty("background"); }
  public void setBackground(Color v) { setProperty("background", v); }
  public boolean isBackgroundUsed() { return isPropertyUsed("background"); }
  public void setBackgroundUsed(boolean b) { setPropertyUsed("background", b); }
  public Color getForeground() { return (Color)getProperty("foreground"); }
  public void setForeground(Color v) { setProperty("foreground", v); }
  public boolean isForegroundUsed() { return isPropertyUsed("foreground"); }
  public void setForegroundUsed(boolean b) { setPropertyUsed("foreground", b); }
  public String getFontName() { return (String)getProperty("fontName"); }
  public void setFontName(String v) { setProperty("fontName", v); }
  public boolean isFontNameUsed() { return isPropertyUsed("fontName"); }
  public void setFontNameUsed(boolean b) { setPropertyUsed("fontName", b); }
  /**
   * An unset size falls back to its default: the Appearance font's size, or 12.
   */
  public int getFontSize() { return getInt("fontSize"); }
  public void setFontSize(int v) { setProperty("fontSize", new Integer(v)); }
  public boolean isFontSizeUsed() { return isPropertyUsed("fontSize"); }
  public void setFontSizeUsed(boolean b) { setPropertyUsed("fontSize", b); }
  public boolean isFontBold() { return getBoolean("fontBold"); }
  public void setFontBold(boolean v) { setProperty("fontBold", Boolean.valueOf(v)); }
  public boolean isFontBoldUsed() { return isPropertyUsed("fontBold"); }
  public void setFontBoldUsed(boolean b) { setPropertyUsed("fontBold", b); }
  public boolean isFontItalic() { return getBoolean("fontItalic"); }
  public void setFontItalic(boolean v) { setProperty("fontItalic", Boolean.valueOf(v)); }
  public boolean isFontItalicUsed() { return isPropertyUsed("fontItalic"); }
  public void setFontItalicUsed(boolean b) { setPropertyUsed("fontItalic", b); }
  public boolean isUnderline() { return getBoolean("underline"); }
  public void setUnderline(boolean v) { setProperty("underline", Boolean.valueOf(v)); }
  public boolean isUnderlineUsed() { return isPropertyUsed("underline"); }
  public void setUnderlineUsed(boolean b) { setPropertyUsed("underline", b); }
  public boolean isStrikeThrough() { return getBoolean("strikeThrough"); }
  public void setStrikeThrough(boolean v) { setProperty("strikeThrough", Boolean.valueOf(v)); }
  public boolean isStrikeThroughUsed() { return isPropertyUsed("strikeThrough"); }
  public void setStrikeThroughUsed(boolean b) { setPropertyUsed("strikeThrough", b); }
  public int getHorizontalAlignment() { return getInt("horizontalAlignment"); }
  public void setHorizontalAlignment(int v) { setProperty("horizontalAlignment", new Integer(v)); }
  public boolean isHorizontalAlignmentUsed() { return isPropertyUsed("horizontalAlignment"); }
  public void setHorizontalAlignmentUsed(boolean b) { setPropertyUsed("horizontalAlignment", b); }
  public int getVerticalAlignment() { return getInt("verticalAlignment"); }
  public void setVerticalAlignment(int v) { setProperty("verticalAlignment", new Integer(v)); }
  public boolean isVerticalAlignmentUsed() { return isPropertyUsed("verticalAlignment"); }
  public void setVerticalAlignmentUsed(boolean b) { setPropertyUsed("verticalAlignment", b); }
  public Color getSelectBackground() { return (Color)getProperty("selectBackground"); }
  public void setSelectBackground(Color v) { setProperty("selectBackground", v); }
  public boolean isSelectBackgroundUsed() { return isPropertyUsed("selectBackground"); }
  public void setSelectBackgroundUsed(boolean b) { setPropertyUsed("selectBackground", b); }
  public Color getSelectForeground() { return (Color)getProperty("selectForeground"); }
  public void setSelectForeground(Color v) { setProperty("selectForeground", v); }
  public boolean isSelectForegroundUsed() { return isPropertyUsed("selectForeground"); }
  public void setSelectForegroundUsed(boolean b) { setPropertyUsed("selectForeground", b); }
  /**
   * Each side has its own key: side LEFT (2) reads borderStyle2, and ALL (15) reads borderStyle15,
   * which setSides writes only for the full mask.
   */
  public int getBorderStyle(int side) { return getInt(key("borderStyle", side)); }
  /**
   * A mask such as TOP|BOTTOM (5) writes borderStyle1 and borderStyle4, not borderStyle5.
   */
  public void setBorderStyle(int side, int v) { setSides("borderStyle", side, new Integer(v)); }
  public boolean isBorderStyleUsed(int side) { return isPropertyUsed(key("borderStyle", side)); }
  public void setBorderStyleUsed(int side, boolean b) { setPropertyUsed(key("borderStyle", side), b); }
  public Color getBorderColor(int side) { return (Color)getProperty(key("borderColor", side)); }
  public void setBorderColor(int side, Color v) { setSides("borderColor", side, v); }
  public boolean isBorderColorUsed(int side) { return isPropertyUsed(key("borderColor", side)); }
  public void setBorderColorUsed(int side, boolean b) { setPropertyUsed(key("borderColor", side), b); }
  public int getBorderWidth(int side) { return getInt(key("borderWidth", side)); }
  public void setBorderWidth(int side, int v) { setSides("borderWidth", side, new Integer(v)); }
  public boolean isBorderWidthUsed(int side) { return isPropertyUsed(key("borderWidth", side)); }
  public void setBorderWidthUsed(int side, boolean b) { setPropertyUsed(key("borderWidth", side), b); }
  public boolean isWordWrapEnabled() { return getBoolean("wordWrapEnabled"); }
  public void setWordWrapEnabled(boolean v) { setProperty("wordWrapEnabled", Boolean.valueOf(v)); }
  public boolean isWordWrapEnabledUsed() { return isPropertyUsed("wordWrapEnabled"); }
  public void setWordWrapEnabledUsed(boolean b) { setPropertyUsed("wordWrapEnabled", b); }
  public boolean isDoubleUnderline() { return getBoolean("doubleUnderline"); }
  public void setDoubleUnderline(boolean v) { setProperty("doubleUnderline", Boolean.valueOf(v)); }
  public boolean isDoubleUnderlineUsed() { return isPropertyUsed("doubleUnderline"); }
  public void setDoubleUnderlineUsed(boolean b) { setPropertyUsed("doubleUnderline", b); }
  public int getRotationAngle() { return getInt("rotationAngle"); }
  public void setRotationAngle(int v) { setProperty("rotationAngle", new Integer(v)); }
  public boolean isRotationAngleUsed() { return isPropertyUsed("rotationAngle"); }
  public void setRotationAngleUsed(boolean b) { setPropertyUsed("rotationAngle", b); }
  public boolean isHPageBreak() { return getBoolean("HPageBreak"); }
  public void setHPageBreak(boolean v) { setProperty("HPageBreak", Boolean.valueOf(v)); }
  public boolean isHPageBreakUsed() { return isPropertyUsed("HPageBreak"); }
  public void setHPageBreakUsed(boolean b) { setPropertyUsed("HPageBreak", b); }
  public boolean isVPageBreak() { return getBoolean("VPageBreak"); }
  public void setVPageBreak(boolean v) { setProperty("VPageBreak", Boolean.valueOf(v)); }
  public boolean isVPageBreakUsed() { return isPropertyUsed("VPageBreak"); }
  public void setVPageBreakUsed(boolean b) { setPropertyUsed("VPageBreak", b); }
  public boolean isGraphicBarVisible() { return getBoolean("graphicBarVisible"); }
  public void setGraphicBarVisible(boolean v) { setProperty("graphicBarVisible", Boolean.valueOf(v)); }
  public boolean isGraphicBarVisibleUsed() { return isPropertyUsed("graphicBarVisible"); }
  public void setGraphicBarVisibleUsed(boolean b) { setPropertyUsed("graphicBarVisible", b); }
  public Color getGraphicBarColor() { return (Color)getProperty("graphicBarColor"); }
  public void setGraphicBarColor(Color v) { setProperty("graphicBarColor", v); }
  public boolean isGraphicBarColorUsed() { return isPropertyUsed("graphicBarColor"); }
  public void setGraphicBarColorUsed(boolean b) { setPropertyUsed("graphicBarColor", b); }
  public int getGraphicImageIndex() { return getInt("graphicImageIndex"); }
  public void setGraphicImageIndex(int v) { setProperty("graphicImageIndex", new Integer(v)); }
  public boolean isGraphicImageIndexUsed() { return isPropertyUsed("graphicImageIndex"); }
  public void setGraphicImageIndexUsed(boolean b) { setPropertyUsed("graphicImageIndex", b); }
  public String getGraphicImageTooltip() { return (String)getProperty("graphicImageTooltip"); }
  public void setGraphicImageTooltip(String v) { setProperty("graphicImageTooltip", v); }
  public boolean isGraphicImageTooltipUsed() { return isPropertyUsed("graphicImageTooltip"); }
  public void setGraphicImageTooltipUsed(boolean b) { setPropertyUsed("graphicImageTooltip", b); }
  public int getVerticalJustify() { return getInt("verticalJustify"); }
  public void setVerticalJustify(int v) { setProperty("verticalJustify", new Integer(v)); }
  public boolean isVerticalJustifyUsed() { return isPropertyUsed("verticalJustify"); }
  public void setVerticalJustifyUsed(boolean b) { setPropertyUsed("verticalJustify", b); }
  public int getCellEditStyle() { return getInt("cellEditStyle"); }
  public void setCellEditStyle(int v) { setProperty("cellEditStyle", new Integer(v)); }
  public boolean isCellEditStyleUsed() { return isPropertyUsed("cellEditStyle"); }
  public void setCellEditStyleUsed(boolean b) { setPropertyUsed("cellEditStyle", b); }
  public int getReadingDirection() { return getInt("readingDirection"); }
  public void setReadingDirection(int v) { setProperty("readingDirection", new Integer(v)); }
  public boolean isReadingDirectionUsed() { return isPropertyUsed("readingDirection"); }
  public void setReadingDirectionUsed(boolean b) { setPropertyUsed("readingDirection", b); }
  public Font getSelectFont() { return (Font)getProperty("selectFont"); }
  public void setSelectFont(Font v) { setProperty("selectFont", v); }
  public boolean isSelectFontUsed() { return isPropertyUsed("selectFont"); }
  public void setSelectFontUsed(boolean b) { setPropertyUsed("selectFont", b); }
  public List getDrillOutLinks() { return (List)getProperty("drillOutLinks"); }
  public void setDrillOutLinks(List v) { setProperty("drillOutLinks", v); }
  public boolean isDrillOutLinksUsed() { return isPropertyUsed("drillOutLinks"); }
  public void setDrillOutLinksUsed(boolean b) { setPropertyUsed("drillOutLinks", b); }
  public boolean isBorderApplied() { return getBoolean("borderApplied"); }
  public void setBorderApplied(boolean v) { setProperty("borderApplied", Boolean.valueOf(v)); }
  public boolean isBorderAppliedUsed() { return isPropertyUsed("borderApplied"); }
  public void setBorderAppliedUsed(boolean b) { setPropertyUsed("borderApplied", b); }
  public String getName() { return (String)getProperty("name"); }
  public void setName(String v) { setProperty("name", v); }
  public boolean isNameUsed() { return isPropertyUsed("name"); }
  public void setNameUsed(boolean b) { setPropertyUsed("name", b); }
  public Color getEditBackground() { return (Color)getProperty("editBackground"); }
  public void setEditBackground(Color v) { setProperty("editBackground", v); }
  public boolean isEditBackgroundUsed() { return isPropertyUsed("editBackground"); }
  public void setEditBackgroundUsed(boolean b) { setPropertyUsed("editBackground", b); }
  public Color getEditForeground() { return (Color)getProperty("editForeground"); }
  public void setEditForeground(Color v) { setProperty("editForeground", v); }
  public boolean isEditForegroundUsed() { return isPropertyUsed("editForeground"); }
  public void setEditForegroundUsed(boolean b) { setPropertyUsed("editForeground", b); }

  private static String key(String name, int side)
  {
    // The parts are joined as plain text, so key("borderColor", 8) is borderColor8.
    return name + side;
  }

  /** Sets the setting of each side in the mask (and of the mask itself when it is ALL). */
  private void setSides(String name, int mask, Object value)
  {
    // s runs 1, 2, 4, 8, so mask bits above RIGHT are ignored.
    for (int s = TOP; s <= RIGHT; s <<= 1)
      if ((mask & s) != 0)
        setProperty(key(name, s), value);
    // A partial mask leaves the ALL key as it was, so getBorderWidth(ALL) can then differ from the
    // sides.
    if (mask == ALL)
      setProperty(key(name, ALL), value);
  }

  /**
   * The border painter set on the style, else one drawing its border settings (the style of
   * each side, and the width and colour of all sides, or of each side when they were set so).
   */
  public Painter getBorderPainter()
  {
    // A painter set on the Appearance takes precedence over every border setting.
    if (super.getBorderPainter() != null)
      return super.getBorderPainter();
    // separate turns true once any single side's width or colour is marked used; setting with ALL
    // also writes the four side keys.
    boolean separate = false;
    for (int s = TOP; s <= RIGHT; s <<= 1)
      separate |= isBorderWidthUsed(s) || isBorderColorUsed(s);
    // The painter always gets the ALL colour and width, and each side's own style whatever
    // separate is.
    CellBorderPainter p = CellBorderPainter.getPainter(getBorderColor(ALL), getBorderWidth(ALL),
        getBorderStyle(TOP), getBorderStyle(LEFT), getBorderStyle(BOTTOM), getBorderStyle(RIGHT), separate);
    if (separate)
    {
      // Only with separate do the per-side widths and colours replace the ALL values on the
      // painter.
      p.setBorderTopLineWidth(getBorderWidth(TOP));
      p.setBorderLeftLineWidth(getBorderWidth(LEFT));
      p.setBorderBottomLineWidth(getBorderWidth(BOTTOM));
      p.setBorderRightLineWidth(getBorderWidth(RIGHT));
      p.setBorderTopColor(getBorderColor(TOP));
      p.setBorderLeftColor(getBorderColor(LEFT));
      p.setBorderBottomColor(getBorderColor(BOTTOM));
      p.setBorderRightColor(getBorderColor(RIGHT));
    }
    return p;
  }

  /** The attribute ids whose settings differ between the two styles. */
  public static BitSet createDifferencesBitSet(ViewStyle a, ViewStyle b)
  {
    // A null on either side is compared as a new ViewStyle with no settings.
    return BasePropertyBag.differences((a == null ? new ViewStyle() : a).m_bag, (b == null ? new ViewStyle() : b).m_bag);
  }

  /** A set holding only attribute id (every attribute when id is -1). */
  public static BitSet createDifferencesBitSet(int id)
  {
    BitSet bs = new BitSet();
    if (id == -1)
      bs.set(0, ATTRIBUTES.length);
    else
      bs.set(id);
    return bs;
  }

  public Appearance copy()
  {
    // Returns the clone, so the copy carries its own bag and no callback.
    return (ViewStyle)clone();
  }

  public Object clone()
  {
    ViewStyle vs;
    try
    {
      vs = (ViewStyle)super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
    // The bag is cloned so that the copy's settings are its own, and changing one style leaves the
    // other as it was.
    vs.m_bag = (Bag)m_bag.clone();
    // Without rebinding, the cloned bag would still take defaults from the original and report
    // changes through it.
    vs.m_bag.m_owner = vs;
    // a copy is changed on its own: it does not tell the original's view
    vs.m_callback = null;
    return vs;
  }

  public boolean equals(Object o)
  {
    // Equality and hashCode look only at the bag's settings, not at the view, the callback, the
    // Appearance defaults or a painter set on the Appearance.
    return o instanceof ViewStyle && ((ViewStyle)o).m_bag.equals(m_bag);
  }

  public int hashCode()
  {
    return m_bag.hashCode();
  }

  /** A copy of this style drawn with font. */
  public ViewStyle scaleStyle(Font font)
  {
    ViewStyle vs = (ViewStyle)clone();
    vs.m_callback = null;
    // setFont also rewrites the name, size, bold and italic settings, so the copy's getFont
    // matches the given font's name, size and style.
    vs.setFont(font);
    return vs;
  }

  public ObjectNode getXML(boolean all)
  {
    // RuleManager.getXML calls this with true, so every rule it saves gets a ViewStyle node.
    return m_bag.getXML("ViewStyle", all);
  }

  public void setXML(ObjectNode node, String version, int flags)
  {
    // version and flags are ignored here; RuleManager passes its edge as flags.
    m_bag.setXML(node);
  }
}
