package oracle.dss.table;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.io.Serializable;

import oracle.bali.ewt.painter.ImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewWrappingTextPainter;

/**
 * HeaderPainter paints the header cells by doing text wrapping, clipping and
 * uses the base class to do most of the painting work.
 */
public class HeaderPainter extends GridViewWrappingTextPainter
implements Serializable
{
  protected TableHeader header;
  protected Painter painter;
   
  private ImmInsets insets ;
  private TruncTextPainter truncPainter;

  private GraphicImagePainter imagePainter;

  public HeaderPainter(TableHeader header)
  {
    this.header = header;
    // One pixel of padding left and right and none top and bottom, so the text rectangle is 2
    // pixels narrower than the cell.
    insets = new ImmInsets(0, 1, 0, 1 );
    truncPainter = new TruncTextPainter(this);
    imagePainter = new GraphicImagePainter(null);
  }


 /** 
  * Give the minimum size of the cell.
  */
  public Dimension getMinimumSize(PaintContext context) 
  {
     //get the style of the cell in context, and fetch wrap information
     ViewStyle style = _convertContextToStyle(context);

     // A cell without its own style uses the header's view style to decide wrapping.
     boolean doWrap_ = _shouldWrap(style);

     //if _shouldWrap, super's min size
     if(doWrap_)
     {
       return super.getMinimumSize(context);
     }

     else
     {
       //if not, return truncPainter's min size
       return truncPainter.getMinimumSize(context);
     }
  }


  public void paint( PaintContext context, Graphics g, int x, int y,
                     int width, int height )
  {
    //get cell index
    int index = ((TableHeaderCell) context.getPaintData( "Cell" )).getIndex();

    //get style of cell
    ViewStyle style = header.getStyle( index );

    //get cell inset
    int cellInset = style.getInsets().top;

    //determine font height for computing drill image y
    Font font = style.getFont();
    // This stays 0 when neither the cell style nor the header supplies a font, which makes
    // lineHeight the cell height.
    int fontHeight = 0;

    if (font == null)
    {
        font = header.getFont();
    }
    if (null != font)
    {
        fontHeight = header.getFontMetrics(font).getHeight();
    }

    // lineHeight is the larger of font height and cell height. The spare space used for centering
    // is zero when the font is at least as tall as the cell.
    int lineHeight = (fontHeight > height) ? fontHeight : height;

    boolean drillLeft = true;
    Image image = header.getDrillImage(index);

    // do inset adjustment
    if( header.table.getZoomFactor() < 60 )
    {
      // Below zoom factor 60 the whole cell moves up by the style's top inset before anything is
      // drawn, so images and text both shift.
      y -= cellInset;            
    }

    if( header.isDrilledOrDrillable( index ) 
        && ( image != null )
        && ( ! header.table.isPrintOrPreviewMode() ) )
    {
      // PAINT the drill image
      Dimension d;
      imagePainter.setImage(image);
      d = imagePainter.getPreferredSize(context);
      int savey = y;

      //adjust y of image if text height < line height,
      //and align image in vertical center
      y = (int) (y + (lineHeight - fontHeight) * context.getInteriorAlignmentY()
                 + (fontHeight - d.height) / 2);

      // get rid of the drill image size to properly offset
      // the painting of the text
      if(drillLeft)
      {
        imagePainter.paint( context, g, x, y, d.width, height);
        x += d.width;
        width -= d.width;
      }
      else  //image on the right
      {
        imagePainter.paint( context, g, x + width - d.width, y, d.width, height);
        width -= d.width;
      }
      // y is restored so the image centering does not shift the text rectangle.
      y = savey;
    }

    int drawx_;
    int drawy_;
    int drawwidth_;
    int drawheight_;

    drawx_ = x + insets.left;
    drawy_ = y + insets.top ;

    drawwidth_  = width  - ( insets.left + insets.right );
    drawheight_ = height - ( insets.top  + insets.bottom);

    //get blank image
    Image blankImage = header.getScaledBlankImage();

    //if there is a drill image and blank image
    if(header.isDrilledOrDrillable(index) && (blankImage != null) && (image != null)  && (! header.table.isPrintOrPreviewMode()) )
    {
      //get difference in widths between blank and drill image
      int imageWidthDiff = blankImage.getWidth(null) - image.getWidth(null);

      //if blank size > image size
      if(imageWidthDiff > 0)
      {
        //fudge the positions and dimensions of the text paint rectangle
        if(drillLeft)
        {
          drawx_ += imageWidthDiff;
          drawwidth_ -= imageWidthDiff;
        }
        else
        {
          drawwidth_ -= imageWidthDiff;
        }
      }
    }

    ///////////////////
    //BEGIN GRAPHIC IMAGE PAINT
    ///////////////////

    Image graphic = header.getGraphicImage(index);
    if ((graphic != null) && (! header.table.isPrintOrPreviewMode() ) )
    {
      // PAINT the graphic image
      Dimension d;
      // imagePainter is shared by the drill and graphic images, so setImage must come before each
      // size query and paint.
      imagePainter.setImage(graphic);
      d = imagePainter.getPreferredSize(context);
      int savey = drawy_;

      //adjust y of image if text height < line height,
      //and align image in vertical center
      drawy_ = (int) (drawy_ + (lineHeight - fontHeight) * context.getInteriorAlignmentY()
                      + (fontHeight - d.height) / 2);

      // get rid of the graphic image size to properly offset
      // the painting of the text
      if(drillLeft)
      {
        imagePainter.paint( context, g, drawx_, drawy_, d.width, drawheight_);
        drawx_ += d.width;
        drawwidth_ -= d.width;
      }
      else  //image on the right
      {
        imagePainter.paint( context, g, drawx_ + drawwidth_ - d.width, drawy_, d.width, drawheight_);
        drawwidth_ -= d.width;
      }
      drawy_ = savey;
      // After a graphic image, one more right inset pixel separates the image from the text.
      drawx_ += insets.right;
      drawwidth_ -= insets.right;
    }
    
    ////////////
    //END GRAPHIC IMAGE PAINT
    ////////////



    //call super if wrapping is expected
    if(_shouldWrap(style))
    {
      super.paint( context, g, drawx_, drawy_, drawwidth_, drawheight_ );
    }

    //else paint truncated text with the TextPainter
    else
    {
      truncPainter.paint(context, g, drawx_, drawy_,
                         drawwidth_, drawheight_);
    }
  }

  protected String getStringData(PaintContext context)
  {
    // The cell data must be a String or null; anything else throws ClassCastException.
    return (String) ((TableHeaderCell)context.getPaintData(getDataKey())).getData();
  }

  protected void drawEnhancedFont(ViewStyle style,
                                  PaintContext context,
                                  Graphics g,
                                  FontMetrics fm,
                                  String paintString,
                                  int textx, int texty,
                                  int textwidth,
                                  float hAlign)
  {
       boolean isUnderline=false, isDoubleUnderline=false, isStrikeThrough=false;
       if (null != style)
       {
         isUnderline = style.isUnderline();
         isDoubleUnderline = style.isDoubleUnderline();
         isStrikeThrough = style.isStrikeThrough();
       }

       if(isUnderline||isDoubleUnderline||isStrikeThrough)
       {
         int index = ((TableHeaderCell) context.getPaintData( "Cell" )).getIndex();

         //adjust paint string to reflect left or center panning
         String adjPaintString = TableUtils.leftTrim(paintString);
         // Characters removed by leftTrim are measured as spaces. Two leading spaces add twice the
         // width of " " before the adornment starts.
         int prefixWidth = fm.stringWidth(" ") * (paintString.length() - adjPaintString.length());
         int strWidth = fm.stringWidth(adjPaintString);
         int panStartX = textx + prefixWidth;

         if(hAlign != 0 )
         {
           // panning
           int widthFull = fm.stringWidth(paintString);
           // Alignment moves the adornment only when the whole string fits. With textwidth 100,
           // string width 60 and hAlign 0.5 it starts 20 pixels right of textx. Wider strings keep
           // the left position.
           if(widthFull < textwidth)
           {
             int startStrEmpty = textwidth - widthFull;
             int startPositionX = (int) (textx + (startStrEmpty * hAlign));
             panStartX = startPositionX + prefixWidth;
           }
         }

         //call base class to draw underline, and/or strikethrough
         BaseTitle.drawEnhancedAdornments(fm, g, panStartX, texty,
                                          strWidth, isUnderline,
                                          isDoubleUnderline,
                                          isStrikeThrough);

       }
       return;
  }

  protected int paintText( PaintContext context,
                           Graphics g,
                           FontMetrics fm,
                           String paintString,
                           int textx, int texty,
                           int textwidth, float hAlign,
                           int textShift)
  {
    //determine whether to wrap or not
    boolean doWrap;
    ViewStyle style = _convertContextToStyle(context);

    doWrap = _shouldWrap( style );

    int baseY = 0;
    //call super method based on wrap
    if( doWrap )
    {
      baseY = super.paintText( context, g, fm,
                                     paintString,
                                     textx, texty, textwidth,
                                     hAlign, textShift);
    }
    else
    {
      baseY = truncPainter.paintText(context, g, fm,
                                     paintString, textx, texty,
                                     textwidth, hAlign,
                                     textShift);
    }

    // Does the string trimmed down contain just spaces? Do not draw enhanced fonts
    // if it does.
    String trimmedStr = paintString.trim();
    // Whitespace-only strings get no underline or strike-through.
    if(trimmedStr.length() == 0)
    {
        return baseY;
    }
    
    //draw underline and strikethrough adornments
    drawEnhancedFont(style,
                    context,
                    g,
                    fm,
                    paintString,
                    textx, texty,
                    textwidth, hAlign);
    return baseY;
  }

  /**
   * Returns null only when context is null. The "Cell" paint data must be a TableHeaderCell.
   */
  ViewStyle _convertContextToStyle(PaintContext context)
  {
    ViewStyle style = null;
    if(context != null)
    {
        int index = ((TableHeaderCell) context.getPaintData( "Cell" )).getIndex();
        style = header.getStyle(index);
    }
    return style;
  }

  private boolean _shouldWrap(ViewStyle style)
  {
      boolean doWrap_ = false;

      if(style == null)
      {
          // no style in cell - get table's overall style
          ViewStyle viewStyle = header.getViewStyle();
          doWrap_ = viewStyle.isWordWrapEnabled();
      }

      //else use the cell's own style
      else
      {
          doWrap_ = style.isWordWrapEnabled();
      }
      return doWrap_;
   }

  /**
   * Painter for the non-wrapping case: draws clipped text with the base TextPainter, then the
   * parent's underline and strike-through adornments.
   */
  private static class TruncTextPainter extends TextPainter
  {
    public TruncTextPainter( HeaderPainter parent )
    {
      this.parent = parent;
    }

    protected int paintText( PaintContext context, Graphics g, FontMetrics fm,
                             String paintString, int textx, int texty,
                             int textwidth, float hAlign, int textShift)
    {

      ViewStyle style = parent._convertContextToStyle(context);

      int baseY = 0;
      baseY = super.paintText( context, g, fm, paintString,
                         textx, texty, textwidth, hAlign, textShift);

      // do the enhanced fonts
      parent.drawEnhancedFont(style,context,g, fm,paintString,textx, texty, textwidth,hAlign);
      return baseY;
    }
    protected String getStringData(PaintContext context)
    {
      return (String) ((TableHeaderCell)context.getPaintData(getDataKey())).getData();
    }

    final HeaderPainter parent;
  }

  /**
   * Paints whichever image was last passed to setImage and ignores the paint context. The header
   * painter builds it with a null parent.
   */
  private static class GraphicImagePainter extends ImagePainter
  {
    public GraphicImagePainter( HeaderPainter parent )
    {
      super(0);
      this.parent = parent;
    }

    public void setImage(Image image)
    {
        this.image = image;
    }

    protected Image getImageData( PaintContext context )
    {
      return image;
    }


    private Image image;
    final HeaderPainter parent;
  }
}
