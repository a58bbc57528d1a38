/*
 * Captures one side of a cell border from a ViewStyle, turning it into a CSS border shorthand. It
 * records which of style, color and width the style sets, along with their values. The constructor
 * reads everything once, and the getters then serve those stored values. The equality helpers
 * compare two sides one property at a time. getStyle writes the "border" plus side property onto a
 * CSSStyle it is given.
 */
package oracle.dss.thin.laf.browser.dataView;

import oracle.cabo.style.CSSStyle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.CaboUtils;

class BorderSide
{
  /**
   * Style is mapped last on purpose: mapping code 6 (double) overwrites _width with 3, even when a
   * width was read from the style just before.
   */
  public BorderSide(ViewStyle style, int side)
  {
    _styleUsed = style.isBorderStyleUsed(side);
    _colorUsed = style.isBorderColorUsed(side);
    _widthUsed = style.isBorderWidthUsed(side);
    if (_colorUsed)
      _color = CaboUtils.getColorValue(style.getBorderColor(side));
    if (_widthUsed)
      _width = style.getBorderWidth(side);
    if (_styleUsed)
      _style = getBorderStyle(style.getBorderStyle(side));
  }

  protected boolean isStyleUsed() { return _styleUsed; }
  protected boolean isWidthUsed() { return _widthUsed; }
  protected boolean isColorUsed() { return _colorUsed; }

  /**
   * Two sides match when both leave width unset, or when both set the same raw pixel count. A set
   * width never matches an unset one, even when the set value equals the default of 1. colorEquals
   * and styleEquals follow the same rule.
   */
  protected boolean widthEquals(BorderSide bs)
  {
    if(bs.isWidthUsed() == isWidthUsed())
      if (!isWidthUsed()) return true;
      else if (bs.getRawBorderWidth() == getRawBorderWidth()) return true;
    return false;
  }

  protected boolean colorEquals(BorderSide bs)
  {
    if(bs.isColorUsed() == isColorUsed())
      if (!isColorUsed()) return true;
      else if (bs.getBorderColor().equals(getBorderColor())) return true;
    return false;
  }

  protected boolean styleEquals(BorderSide bs)
  {
    if(bs.isStyleUsed() == isStyleUsed())
      if (!isStyleUsed()) return true;
      else if (bs.getBorderStyle().equals(getBorderStyle())) return true;
    return false;
  }

  /**
   * The sides are equal only when width, color and style all match under the set-or-unset rule
   * above.
   */
  protected boolean equals(BorderSide bs)
  {
    return (widthEquals(bs) && colorEquals(bs) && styleEquals(bs));
  }

  protected String getBorderColor()
  {
     return _color;
  }

  protected String getBorderWidth()
  {
    return  String.valueOf(Integer.toString(_width) + "px");
  }

  protected int getRawBorderWidth()
  {
     return _width;
  }

  /**
   * Numeric border codes map to CSS keywords: 1 is solid, 2 and 5 are dashed, 3 and 4 are dotted,
   * and 6 is double. Any other code gives "none".
   */
  private String getBorderStyle(int borderStyle)
  {
    String styleS = null;
    switch (borderStyle)
    {
      case 1:
        styleS = "solid";
        break;
      case 2:
      case 5:
        styleS = "dashed";
        break;
      case 3:
      case 4:
        styleS = "dotted";
        break;
      case 6:
        styleS = "double";
	// A CSS double border needs at least 3px to show its two lines and gap, so this replaces any
	// width read from the style.
	_width = 3;
        break;
      default:
        styleS = "none";
        break;
    }
    return styleS;
  }

  protected String getBorderStyle()
  {
     return _style;
  }

  /**
   * The side string is appended directly to "border". For example, side "-left" with dashed style,
   * a color set and no width gives "border-left: dashed <color> 1px". When no border style is set,
   * the property is "none", even if a color or width was set.
   */
  protected CSSStyle getStyle(CSSStyle style, String side)
  {
    if(_styleUsed)
    {
      String tempStyle = "";
  
      tempStyle = getBorderStyle(); 
      if(_colorUsed)
        tempStyle = tempStyle + " " + getBorderColor();

      if(_widthUsed)
        tempStyle = tempStyle + " " + getBorderWidth();
      else

        tempStyle = tempStyle + " " + "1px";

      style.setProperty((String) ("border" + side), tempStyle);
    }
    else
    {
      style.setProperty((String) ("border" + side), "none" );
    }
    return style;
  }

  /**
   * These defaults stand in when the style leaves a property unset. getStyle still writes a
   * literal "1px" when width is unset.
   */
  private int _width = 1;
  private String _style = "none";
  private String _color;
  private boolean _styleUsed, _colorUsed, _widthUsed;
}
