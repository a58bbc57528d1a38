/*
 * Paints the borders of grid and header cells and reports the insets those borders take up.
 * getPainter hands out painters from a static pool keyed on color, line width and the four side
 * styles, except when per-side settings are requested, in which case it always builds a fresh,
 * unpooled painter. paintBorder passes either the shared style values or the per-side widths and
 * colors to BorderPainter. When the "Appearance" paint data is a ViewStyle reporting a horizontal
 * page break, an extra line is drawn and getOwnInsets adds one bottom pixel. Insets are cached in
 * two fields, and every width setter clears both.
 */
package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Graphics;
import java.io.Serializable;
import java.util.Hashtable;

import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.painter.AbstractBorderPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.managers.ViewStyle;

public class CellBorderPainter extends AbstractBorderPainter
implements Serializable
{
  // ====================================================================
  //           CONSTRUCTORS
  // ====================================================================
  public CellBorderPainter(Color color,int lineWidth,int top,int left,int bottom,int right)
  {
    // Each side width starts equal to lineWidth; clearing the insets makes the first getOwnInsets
    // call compute them.
    _color     = color;
    _lineWidth = lineWidth;
    _topWidth =_lineWidth;
    _leftWidth= _lineWidth;
    _bottomWidth = _lineWidth;
    _rightWidth = _lineWidth;

    _top = top;
    _left = left;
    _bottom = bottom;
    _right = right;

    _clearInsets();
  }

  // ====================================================================
  //           PUBLIC STATIC FACTORY METHODS
  // ====================================================================
  public static CellBorderPainter getPainter(Color color, int lineWidth,
    int top,int left,int bottom,int right,boolean borderSeparateSetting)
  {
    long key = 0;

    long bTop = top;
    long bLeft= left;
    long bBottom = bottom;
    long bRight =right;

    long bColorHashCode =color.hashCode();

    long bWidth = lineWidth;

    CellBorderPainter painter = null;
    Long indexKey  = null;

    // An index key of the painter in sTable;
    if (!borderSeparateSetting)
    {
      // The key packs the width into the low 24 bits, right at bit 28, bottom at 31, left at 34,
      // top at 37 and the color hash from bit 40. For example, top=1, the other sides 0 and
      // width=2 give (1<<37)|2, OR'd with the shifted color hash.
      indexKey  = new Long(key | (bColorHashCode << 40)
                       |(bTop  << 37)
                       |(bLeft << 34)
                       |(bBottom<<31)
                       |(bRight<<28)
                       |(bWidth & 0x00FFFFFF));

      painter =(CellBorderPainter)_sTable.get(indexKey);
    }

    // Create a new painter when none is pooled or borders are set separately.
    if (painter ==null || borderSeparateSetting)
    {
      painter = new CellBorderPainter(color,lineWidth,top,left,bottom,right);

      // Past 300 entries the whole pool is replaced by an empty table. Painters already handed out
      // stay valid but are no longer shared.
      if (_sTable.size()>300)
      {
        // Clear out table
        _sTable = new Hashtable(50);
      }

      // Painters with separate per-side settings are kept out of the pool, so per-side changes are
      // never seen by other callers.
      if (!borderSeparateSetting)
        _sTable.put(indexKey,painter);
    }

    // Applied to pooled painters as well, so the returned painter always carries the flag from
    // this call.
    painter.setBorderSeparateSetting(borderSeparateSetting);

    return painter;
  }

  // ====================================================================
  //           PUBLIC METHODS IMPLEMENTING ABSTRACTBORDERPAINTER
  // ====================================================================

  protected void paintBorder(
    PaintContext context,
    Graphics g,
    int x,
    int y,
    int width,
    int height)
  {
    // Header components are painted one pixel smaller in each dimension
    if ((context.getComponent() instanceof Header) || (context.getComponent().getParent() instanceof PivotHeader))
    {
      // For Header components, or children of a PivotHeader, the border is drawn one pixel smaller
      // in width and height.
      width--;
      height--;
    }

    try
    {
      // If "Appearance" holds some other type, the ClassCastException is caught and the page-break
      // line is skipped.
      ViewStyle vs = (ViewStyle)context.getPaintData("Appearance");
      // Draw the horizontal page break line when not printing or previewing
      if (vs != null && vs.isHPageBreak() && !((Dataview)vs.getView()).printOrPreviewMode)
      {
        BorderPainter.paintBorder(g, x, y, width, height, 1, Color.black, 7, 2, 7, 7);
        // Takes away the row used by the page-break line, so the cell border that follows is drawn
        // above it.
        height--;
      }

    }catch (ClassCastException cce)
    {
    }

    // Only the per-side overload receives the four widths and colors. Otherwise every side uses
    // _lineWidth and _color.
    if (_borderSeparateSetting)
    {
      BorderPainter.paintBorder(g,x,y,width,height,
        _lineWidth,_color,_top,_bottom,_left,_right,
        _topWidth,_bottomWidth,_leftWidth,_rightWidth,
        _topColor,_bottomColor,_leftColor,_rightColor);
    }
    else
      BorderPainter.paintBorder(g,x,y,width,height
        ,_lineWidth,_color,_top,_bottom,_left,_right);
  }
  public ImmInsets getOwnInsets(PaintContext context)
  {
    try
    {
      ViewStyle vs = (ViewStyle)context.getPaintData("Appearance");
      // Unlike paintBorder, this does not check print or preview mode, so the extra bottom pixel
      // is reserved in those modes too.
      if (vs!=null && vs.isHPageBreak())
        return _constructInsets(true);
    }
    catch (ClassCastException cce)
    {

    }

    return _constructInsets(false);
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }
  public void setBorderSeparateSetting(boolean borderSeparateSetting)
  {
    _borderSeparateSetting = borderSeparateSetting;
  }

  public boolean getBorderSeparateSetting()
  {
    return _borderSeparateSetting;
  }

  public void setBorderTopLineWidth(int width)
  {
    _topWidth = width;
    // Widths change the insets, so both caches are dropped here. The color setters leave the
    // caches alone because colors do not affect insets.
    _clearInsets();
  }
  public void setBorderLeftLineWidth(int width)
  {
    _leftWidth=width;
    _clearInsets();
  }
  public void setBorderBottomLineWidth(int width)
  {
    _bottomWidth=width;
    _clearInsets();
  }
  public void setBorderRightLineWidth(int width)
  {
    _rightWidth=width;
    _clearInsets();
  }
  public int getBorderTopLineWidth()
  {
    return _topWidth;
  }
  public int getBorderLeftLineWidth()
  {
    return _leftWidth;
  }
  public int getBorderBottomLineWidth()
  {
    return _bottomWidth;
  }
  public int getBorderRightLineWidth()
  {
    return _rightWidth;
  }
  public void setBorderTopColor(Color color)
  {
    _topColor=color;
  }
  public void setBorderLeftColor(Color color)
  {
    _leftColor=color;
  }
  public void setBorderBottomColor(Color color)
  {
    _bottomColor=color;
  }
  public void setBorderRightColor(Color color)
  {
    _rightColor=color;
  }
  public Color getBorderTopColor()
  {
    return _topColor;
  }
  public Color getBorderLeftColor()
  {
    return _leftColor;
  }
  public Color getBorderBottomColor()
  {
    return _bottomColor;
  }
  public Color getBorderRightColor()
  {
    return _rightColor;
  }

  private boolean anyBorder(int line)
  {
    // Side styles 7 and 0 contribute no inset. Every other style uses that side's width.
    return !(line == 7 ||
            line == 0);
  }
  // ====================================================================
  //           IMPLEMENTATION
  // ====================================================================
  private void _clearInsets()
  {
    _insets = null;
    _hPageInsets = null;
  }

  private ImmInsets _constructInsets(boolean forHorizontalPageBreaks)
  {
    ImmInsets insets = null;

    if (forHorizontalPageBreaks)
    {
      // Returns the cached insets for the requested mode. A cache is only null after construction
      // or after a width setter runs.
      if (_hPageInsets != null)
        return _hPageInsets;
    }
    else
    {
      if (_insets != null)
        return _insets;
    }

    int i_top = 0;
    int i_left = 0;
    int i_right = 0;
    int i_bottom = 0;

    if (anyBorder(_top))
    {
      i_top = _topWidth;
      // A negative width is clamped to 0.
      if (i_top<0) i_top=0;
      else
      {
        // Style 6 reserves twice the width plus one, so a width of 2 yields an inset of 5.
        if (_top == 6 && i_top >0)
          i_top =i_top+i_top+1;
      }
    }

    if (anyBorder(_left))
    {
      i_left = _leftWidth;
      if (i_left<0) i_left=0;
      else
      {
        if (_left == 6 && i_left >0)
          i_left =i_left+i_left+1;
      }
    }

    if (anyBorder(_right))
    {
      i_right =_rightWidth;
      if (i_right<0) i_right=0;
      else
      {
        if (_right == 6 && i_right >0)
          i_right =i_right+i_right+1;
      }
    }

    if (anyBorder(_bottom))
    {
      i_bottom = _bottomWidth;
      if (i_bottom<0) i_bottom=0;
      else
      {
        if (_bottom == 6 && i_bottom >0)
          i_bottom =i_bottom+i_bottom+1;
      }
    }

    if (forHorizontalPageBreaks)
    {
      // The extra bottom pixel matches the height decrement applied in paintBorder when a page
      // break is drawn.
      insets = new ImmInsets(i_top, i_left, i_bottom+1, i_right);
      _hPageInsets = insets;
    }
    else
    {
      insets = new ImmInsets(i_top, i_left, i_bottom, i_right);
      _insets = insets;
    }


    return insets;
  }

  // ====================================================================
  //           PRIVATE DATA
  // ====================================================================
  private static Hashtable _sTable = new Hashtable(50);
  private static Hashtable _sTable1 = new Hashtable(50);

  private Color _color;
  private int   _lineWidth;
  private int _top;
  private int _left;
  private int _bottom;
  private int _right;

  // Cached insets, built lazily and cleared when a border width changes.
  private ImmInsets _insets;
  /**
   * Separate caches are kept because the page-break case depends on the paint context, not on the
   * painter.
   */
  private ImmInsets _hPageInsets;

  /* The customized properties of differet borders respectively.
     The properties of different borders contain style, color, width.
     The default setting is same(the master border's style, color, width settings).
  */
  private int  _topWidth=-1;
  private int  _bottomWidth=-1;
  private int  _leftWidth=-1;
  private int  _rightWidth=-1;
  private Color  _topColor;
  private Color  _bottomColor;
  private Color  _leftColor;
  private Color  _rightColor;

  /**
   * Defaults to false. getPainter overwrites it on every call, and it decides which BorderPainter
   * overload paintBorder uses.
   */
  private boolean _borderSeparateSetting;

}
