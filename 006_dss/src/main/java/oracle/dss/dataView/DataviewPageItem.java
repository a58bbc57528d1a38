package oracle.dss.dataView;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.beans.BeanInfo;

import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.pivot.PageItem;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Extends <code>PageItem</code> to provide DataView page item styles.
 * <p>
 * For application use, this extension provides default font and color
 * properties that apply to DataView PageItems.
 * <p>
 * Application writers should not need to manipulate this class. Override
 * the <code>getBeanInfo()</code> method to provide information about
 * custom components to the Java Bean Properties Editor.
 */
public class DataviewPageItem
  extends PageItem
  implements ViewComponent
{
  public DataviewPageItem(String textValue, OneDModel model)
  {
    super(textValue, model);
    // The plain painter is installed both before and after the selected-value painter, so the
    // final painter is always a fresh EnhancedTextPainter.
    setPainter(new EnhancedTextPainter(this));
    setSelectedValuePainter(new EnhancedTextPainter(this,"pageItem.selectedValue"));
    setPainter(new EnhancedTextPainter(this));
  }

  /**
   @return The unique ID of the component.
   */
  public int getID()
  {
    return 4;
  }

  /**
   @return The component name.
   */
  public String getComponentName()
  {
    return "PageItem";
  }

  /**
   * Overrides <code>getBeanInfo</code> in <code>Component</code>.
   * User written new components must override this method to
   * provide information about custom components to the Java
   * Bean Properties Editor.
   *
   * @return The bean information.
   */
  public BeanInfo getBeanInfo()
  {
    return null;
  }

  private static class EnhancedTextPainter extends TextPainter {

    final DataviewPageItem pageItem;

    public EnhancedTextPainter(DataviewPageItem pageItem)
    {
        super();
        this.pageItem = pageItem;
    }

    public EnhancedTextPainter(DataviewPageItem pageItem, String s)
    {
        super(s);
        this.pageItem = pageItem;
    }

    public void paint(PaintContext paintcontext, Graphics g, int x, int y, int width, int height)
    {
        // The text is painted first and the border is drawn over it, in an area 3 pixels larger on
        // each side than the given bounds.
        super.paint(paintcontext, g, x, y, width, height);
        ViewStyle appear = null;
        try
        {
            appear = (ViewStyle)pageItem.getAppearance();
        }
        catch(ClassCastException cce)
        {
            // An appearance that is not a ViewStyle gets no border; the text painted above is
            // kept.
            return;
        }
        // A value of -1 for a width and null for a color mean not set; only values the style marks
        // as used replace them.
        int borderWidth = -1;
        Color borderColor = null;
        // border sides: 1 = top, 4 = bottom, 2 = left, 8 = right, 15 = all
        int top = appear.getBorderStyle(1);
        int bottom = appear.getBorderStyle(4);
        int left = appear.getBorderStyle(2);
        int right = appear.getBorderStyle(8);
        int topBorderW = -1;
        int bottomBorderW = -1;
        int leftBorderW = -1;
        int rightBorderW = -1;
        Color topBorderColor = null;
        Color bottomBorderColor = null;
        Color leftBorderColor = null;
        Color rightBorderColor = null;
        if( appear.isBorderWidthUsed(15) )
            borderWidth = appear.getBorderWidth(15);
        if( appear.isBorderWidthUsed(2) )
            leftBorderW = appear.getBorderWidth(2);
        if( appear.isBorderWidthUsed(8) )
            rightBorderW = appear.getBorderWidth(8);
        if( appear.isBorderWidthUsed(1) )
            topBorderW = appear.getBorderWidth(1);
        if( appear.isBorderWidthUsed(4) )
            bottomBorderW = appear.getBorderWidth(4);
        if( appear.isBorderColorUsed(15) )
            borderColor = appear.getBorderColor(15);
        if( appear.isBorderColorUsed(2) )
            leftBorderColor = appear.getBorderColor(2);
        if( appear.isBorderColorUsed(8) )
            rightBorderColor = appear.getBorderColor(8);
        if( appear.isBorderColorUsed(1) )
            topBorderColor = appear.getBorderColor(1);
        if( appear.isBorderColorUsed(4) )
            bottomBorderColor = appear.getBorderColor(4);
        oracle.dss.dataView.BorderPainter.paintBorder(
          g, x-3, y-3, width+6, height+6, borderWidth, borderColor,
          top, bottom, left, right, topBorderW, bottomBorderW,
          leftBorderW, rightBorderW, topBorderColor, bottomBorderColor,
          leftBorderColor, rightBorderColor);

    }

    /**
     * This method paints the text value of the item and then draws the
     * underline, double underline and strike-through decorations.
     */
    protected int paintText(PaintContext context, Graphics g,
                            FontMetrics metrics, String text, int x, int y,
                            int totalWidth, float hAlign, int mnemInsertPos)
    {
        // The underline and strike-through offsets below are measured from this shifted baseline,
        // because y is passed on after the change.
        y--; // shift the text up by one pixel
        int result = super.paintText(context, g, metrics, text, x, y, totalWidth, hAlign, mnemInsertPos);
        drawEnhancedFont( context, g, metrics, text, x, y, totalWidth, hAlign);
        return result;
    }

  protected void drawEnhancedFont( PaintContext context, Graphics g,
                    FontMetrics metrics, String text,
                    int x, int y, int totalWidth, float hAlign)
  {
    ViewStyle appear = null;
    try
    {
        appear = (ViewStyle)pageItem.getAppearance();
    }
    catch(ClassCastException cce)
    {
        // An appearance that is not a ViewStyle gets no decorations.
        return;
    }
    String paintText = getPaintText(context, text, metrics, totalWidth);
    // Repeats the horizontal alignment of the text so the lines sit under it. For example, with
    // hAlign 0.5, a total width of 100 and text 40 wide, x moves right by 30.
    if (hAlign != 0)
    {
      int paintTextWidth = metrics.stringWidth(paintText);
      if(paintTextWidth < totalWidth)
        x += (hAlign * (float)(totalWidth - paintTextWidth));
    }

    int lineWidth = metrics.stringWidth(paintText);
    // Underline and double underline are exclusive; underline wins when both are set, while
    // strike-through can be combined with either.
    if ( appear.isUnderline() )
    {
        g.drawLine(x, y+2, x + lineWidth, y+2);
    }
    else if( appear.isDoubleUnderline() )
    {
        g.drawLine(x, y+2, x + lineWidth, y+2);
        g.drawLine(x, y+4, x + lineWidth, y+4);
    }
    if(appear.isStrikeThrough())
    {
        g.drawLine(x, y-(metrics.getAscent()/2)+1, x + lineWidth,
            y-(metrics.getAscent()/2)+1);
    }
  }
 }
}
