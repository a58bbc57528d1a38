package oracle.dss.crosstab;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.io.Serializable;
import java.util.Locale;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.ImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.pivot.PivotHeaderPainter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewWrappingTextPainter;

/**
 * <code>HeaderPainter</code> renders the headers in the <code>Crosstab</code>.
 * <p>
 * Wrapped text is painted through <code>GridViewWrappingTextPainter</code>;
 * unwrapped text is painted through a text painter that adds the
 * underline and strike-through adornments of the header style.
 * <p>
 */
public class HeaderPainter extends PivotHeaderPainter implements Serializable
{
  protected CrosstabPivotHeader header;

  private ImmInsets insets;

  public HeaderPainter(CrosstabPivotHeader header)
  {
    super(header);
    this.header = header;
    // One pixel of padding left and right; the right value is added after a graphic image.
    insets = new oracle.bali.ewt.util.ImmInsets(0, 1, 0, 1);
    setPainter(new ChoicePainter(this));
  }

  /**
   * Creates a wrapped painter to delegate painting to as needed.
   * <BR>Override to return the custom wrapped painter used by this class.
   * <P>
   * @return A Painter.
   */
  public Painter getWrappedPainter()
  {
    return super.getWrappedPainter(null);
  }

  // Special ChoicePainter class that knows it can use GridViewWrappingTextPainter
  private static class ChoicePainter extends GridViewWrappingTextPainter
  {
    public ChoicePainter(HeaderPainter Owner)
    {
      owner = Owner;

      // Set up the enhanced text painter
      textPainter = new EnhancedTextPainter(Owner, this);

      // Set up the orig image painter
      imagePainter = new GraphicImagePainter(null);
    }

    public Dimension getMinimumSize(PaintContext context)
    {
      // Determine whether or not to wrap the painting
      ViewStyle viewStyle = _convertContextToStyle(context);

      if (_shouldWrap(viewStyle)) // Wrap the text
        return super.getMinimumSize(context);

      // Base the size on the text
      return textPainter.getMinimumSize(context);
    }

    /**
    * Paints the drill spacing and the graphic image of the header cell, then its text.
    */

    public void paint(PaintContext context, Graphics graphics, int x, int y, int w, int h)
    {
      Cell cell = (Cell)context.getPaintData("Cell");

      // Always true, so the drill offset and the graphic image are always placed on the left.
      boolean drillLeft     = true;

      Image blankImage  = owner.header.getScaledBlankImage();
      Image drillImage  = owner.header.getDrillImage(cell.column,cell.row);

      // Skipped in print or preview mode, where drill and graphic images are not offset or drawn.
      if (blankImage != null && drillImage != null && !owner.header.crosstab.isPrintOrPreviewMode())
      {
        // Example: blank width 16 and drill width 10 move the text 6 pixels to the right.
        int imageWidthDiff =  blankImage.getWidth(null) -  drillImage.getWidth(null);

        if (imageWidthDiff > 0)
        {
          if (drillLeft)
          {
            x += imageWidthDiff;
            w -= imageWidthDiff;
          }
          else
          {
            w -= imageWidthDiff;
          }
        }
      }

      Image origImage = owner.header.getGraphicImage(cell.column,cell.row);
      if (origImage != null && !owner.header.crosstab.isPrintOrPreviewMode())
      {
        imagePainter.setImage(origImage);
        Dimension imageSize  = imagePainter.getPreferredSize(context);

        float verticalAlignment = context.getInteriorAlignmentY();

        // Center the image on the first text line, honouring the vertical alignment
        int oY = y;
        int origH = h;
        Font  imageFont = ((Appearance)context.getPaintData("Appearance")).getFont();
        int fontHeight = 0;
        if (imageFont == null)
        {
          imageFont = owner.header.getFont();
        }
        if (imageFont != null)
        {
          FontMetrics fm = owner.header.getFontMetrics(imageFont);
          fontHeight = fm.getHeight();
        }

        // The height is raised to one text line so the image centres on it even in a short cell.
        if (h < fontHeight)  // original height < minimum to show the text
          h = fontHeight;

        // Example: h 20, font height 14, alignment 0.5, image 10: y grows by 3 + 2 = 5.
        y = (int)(y + (h - fontHeight) * verticalAlignment + (fontHeight - imageSize.height) / 2);

        if (drillLeft)
        {
          // The image is painted with the original height, not the raised one.
          imagePainter.paint(context,graphics,x,y,imageSize.width,origH);
          x += imageSize.width;
          w -= imageSize.width;
        }
        else
        {
          imagePainter.paint(context,graphics,x + w - imageSize.width,y,imageSize.width,origH);
          w -= imageSize.width;
        }
        // y and h are restored so the text is laid out in the full cell.
        y = oY;
        h = origH;
        x += owner.insets.right;

        w -=  owner.insets.right;
      }

      // continue with paint for text
      if (_shouldWrap(owner.header.getStyle(cell.column,cell.row)))
      {
        super.paint(context, graphics, x, y, w, h);
      }
      else
      {
        textPainter.paint(context, graphics, x, y, w, h);
      }

    }


    protected int paintText(PaintContext context, Graphics graphics, FontMetrics fontMetrics, String string, int x, int y, int availableWidth, float horizontalAlignment, int availableHeight)
    {
      ViewStyle viewStyle = _convertContextToStyle(context);

      // A vertical justify value of 2 shifts the text one pixel up.
      if (viewStyle.getVerticalJustify() == 2)
        y--;

      int line_height;

      // Compute the base painting
      if (_shouldWrap(viewStyle))
        line_height =  super.paintText(context, graphics, fontMetrics, string, x, y, availableWidth, horizontalAlignment, availableHeight);
      else
        line_height =  textPainter.paintText(context, graphics, fontMetrics, string, x, y, availableWidth, horizontalAlignment, availableHeight);

      // No adornments are drawn for blank text
      if (string.trim().length() == 0)
        return line_height;

      owner.drawEnhancedFont(viewStyle,context,graphics,fontMetrics,string,x,y,availableWidth,horizontalAlignment);

      return line_height;
    }

    /**
     * Preprocess the WrappedText based on bigcell row data indentation.
     * <br>See GridViewWrappingTextPainter for details.
     *
     * @param string The String to be painted - Must not be null.
     * @param availableWidth The width it has to work with.
     * @param fontMetrics The FontMetrics available.
     * @param locale A Locale taken from the PaintContext.
     * @param context The PaintContext.
     * @param x The x position of the text.
     * @return Returns the WrappedTextHandle.
     */
    protected WrappedTextHandle getWrappedTextHandle(String string,
                                                     int availableWidth,
                                                     FontMetrics fontMetrics,
                                                     Locale locale,
                                                     PaintContext context,
                                                     int x)
    {
      Object bigCellObj = context.getPaintData("BigCell");
      RowHeaderCell rhc = null;

      if (bigCellObj != null && bigCellObj instanceof RowHeaderCell)
        rhc = (RowHeaderCell)bigCellObj;

      // Do the common initialization
      int textWidth           = 0;
      String indentString     = null;
      int availableIndentWidth;

      // Catch the null and case where we can't indent
      if ((rhc != null) &&
          (indentString = string.trim()) != string)
      {
        int indentIndex = string.indexOf(indentString);
        // The leading whitespace width becomes the indent; wrapped lines then start after it.
        if (indentIndex > 0)
          textWidth = fontMetrics.stringWidth(string.substring(0,indentIndex));
      }

      WrappedText wrappedText   = null;
      int availableTextWidth = availableWidth;
      int paintX = x;

      if (textWidth > 0)
      { // Indented code path - need to recalculate available size
        availableIndentWidth = availableTextWidth - textWidth;
        // A negative width is clamped to 0; the two lines below run whether or not the clamp
        // happens.
        if (availableIndentWidth < 0)
          availableIndentWidth = 0;
          // Default painting is on the left
          paintX = x + textWidth;
          availableTextWidth = availableIndentWidth;
        wrappedText = _getWrappedText(indentString,availableTextWidth,
                                      fontMetrics, context.getPaintLocale());
      }
      else
      {
        // Non-indented painting code
        wrappedText   = _getWrappedText(string,availableTextWidth,
                                        fontMetrics,context.getPaintLocale());
      }

      return new WrappedTextHandle(paintX,availableTextWidth,wrappedText);
    }

    /**
     * Returns null without a context; _shouldWrap then falls back to the header-wide view style.
     */
    ViewStyle _convertContextToStyle(PaintContext context)
    {
      if (context != null)
      {
        Cell cell = (Cell)context.getPaintData("Cell");
        return owner.header.getStyle(cell.column,cell.row);
      }

      return null;
    }

    // Determine if word wrapping is turned on
    private boolean _shouldWrap(ViewStyle viewStyle)
    {
      return (viewStyle == null) ? owner.header.getViewStyle().isWordWrapEnabled() : viewStyle.isWordWrapEnabled();
    }

    final HeaderPainter       owner;
    private EnhancedTextPainter   textPainter;
    private GraphicImagePainter   imagePainter;
  }

  private static class GraphicImagePainter extends ImagePainter
  {
    /**
     * Returns the image to use for painting.
     */
    protected Image getImageData(PaintContext context)
    {
      return image;
    }
    public GraphicImagePainter(HeaderPainter enHeaderPainter)
    {
      super(0);
      owner = enHeaderPainter;
    }

    public void setImage(Image image)
    {
      this.image = image;
    }

    final HeaderPainter owner;
    private Image       image;
  }

  private static class EnhancedTextPainter extends TextPainter
  {
    public EnhancedTextPainter(HeaderPainter enHeaderPainter, ChoicePainter inHosterPainter)
    {
      owner = enHeaderPainter;
      hostPainter = inHosterPainter;
    }

    protected int paintText(PaintContext context, Graphics graphics, FontMetrics fontMetrics, String string, int x, int y, int availableWidth, float horizontalAlignment, int availableHeight)
    {
      ViewStyle viewStyle = hostPainter._convertContextToStyle(context);

      if (viewStyle.getVerticalJustify() == 2)
        y--;

      int line_height=  super.paintText(context, graphics, fontMetrics, string, x, y, availableWidth, horizontalAlignment, availableHeight);

      owner.drawEnhancedFont(viewStyle,context,graphics,fontMetrics,string,x,y,availableWidth,horizontalAlignment);

      return line_height;
    }

    final HeaderPainter  owner;
    ChoicePainter    hostPainter;
  }

  protected void drawEnhancedFont(ViewStyle viewStyle, PaintContext context, Graphics graphics, FontMetrics fontMetrics, String string, int x, int y, int availableWidth, float horizontalAlignment)
  {
    boolean lineBelow = false;
    boolean doubleLineBelow = false;
    boolean lineThrough = false;

    if (viewStyle != null)
    {
      lineBelow = viewStyle.isUnderline();
      doubleLineBelow = viewStyle.isDoubleUnderline();
      lineThrough = viewStyle.isStrikeThrough();
    }


    if (lineBelow || doubleLineBelow || lineThrough)
    {
      Cell cell = (Cell)context.getPaintData("Cell");
      String noLeadingSpaceString = CrosstabUtils.leftTrim(string);
      // The indent is estimated as the number of leading characters times the width of one space.
      int indentedWidth = (string.length() - noLeadingSpaceString.length())*fontMetrics.stringWidth(" ");

      if (horizontalAlignment != 0.0F)
      {
        int textWidth = fontMetrics.stringWidth(string);

        // Alignment shift applies only when text fits; example: width 100, text 60, alignment 0.5
        // shifts 20.
        if (textWidth < availableWidth)
          x += (availableWidth - textWidth)*horizontalAlignment;
      }

      BaseTitle.drawEnhancedAdornments(fontMetrics, graphics, x + indentedWidth, y, fontMetrics.stringWidth(noLeadingSpaceString), lineBelow, doubleLineBelow, lineThrough);
    }
  }
}
