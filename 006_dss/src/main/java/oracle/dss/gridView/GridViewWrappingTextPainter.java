package oracle.dss.gridView;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Locale;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.text.TextWrapper;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;

/**
 * <p>
 * This OBI bean is a modification of the {@link TextPainter} class that may
 * wrap a StringData text value.
 * <p>
 */

public class GridViewWrappingTextPainter extends TextPainter
{
  /**
   * Instantiates a wrapping text painter using a word wrapper.
   */
  public GridViewWrappingTextPainter ()
  {
    this(WordWrapper.getTextWrapper());
  }
  
  /**
   * Instantiates a wrapping text painter that uses the specified wrapper.
   * @param wrapper a text wrapper
   */
  public GridViewWrappingTextPainter(TextWrapper wrapper)
  {
    _wrapper = wrapper;
  }

  /**
   * Calculates the preferred size of the component, possibly taking
   * into account the present layout.
   * @param context the paint context for this paint operation
   * @param x the preferred width for the component
   * @param y the preferred height for the component
   * @return a preferred size
   */
  public Dimension getSize(PaintContext context, int x, int y)
  {
    int width = 0;
    int height = 0;

    Font font = context.getPaintFont();
    if (font != null)
    {
      FontMetrics fm = context.getFontMetrics(font);
      if (fm != null)
      {
        String text = getStringData(context);
        if (text != null)
        {
          // The x position is passed as 0 because size does not depend on where the painter sits.
          WrappedTextHandle wrappedTextHandle =
              getWrappedTextHandle(text, x, fm, context.getPaintLocale(),
                                   context, 0);
          
          WrappedText wrappedText = wrappedTextHandle.wrappedText;
          width = wrappedTextHandle.width;
          
          // Calculate height
          int numLines = wrappedText.getLineCount();
          // A single unwrapped line reports its measured width, so short text can be narrower than
          // the wrap width.
          if (numLines == 1)
          {
            // There is only one line so the width is its width
            width = fm.stringWidth(text);
          }
          // The leading is added per line but dropped once for the last, since nothing follows it.
          // For example, height 15, leading 2 and 3 lines give 43.
          height = (fm.getHeight() * numLines) - fm.getLeading();
        }
      }
    }
    
    return new Dimension(width, height);
  }

  /**
   * Draws the painter using the specified graphics with the specified params.
   * The specified <code>Graphics</code> object has been configured
   * so that graphics operations are relative to the painter's origin.
   * @param context the painter properties
   * @param g the graphics object
   * @param x the x position of this painter's top left corner
   * @param y the y position of this painter's top left corner
   * @param width the width reserved for this painter
   * @param height the height reserved for this painter
   */
  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    String text = getStringData(context);
    if (text == null)
    {
      return;
    }

    // Metrics come from the graphics object, not the context's paint font, so they can differ from
    // those used by getSize.
    FontMetrics fm = g.getFontMetrics();

    WrappedTextHandle wrappedTextHandle = getWrappedTextHandle(text, width,
        fm, context.getPaintLocale(), context, x);

    WrappedText wrappedText = wrappedTextHandle.wrappedText;
    width = wrappedTextHandle.width;
    x = wrappedTextHandle.x;
    
    int numLines = wrappedText.getLineCount();
    float alignX = context.getInteriorAlignmentX();
    float alignY = context.getInteriorAlignmentY();
    // Last pixel row inside the painter's bounds.
    int dbY = y+height-1;

    // Align the text
    if (alignY != 0)
    {
      // Determine an offset automatically if there is room
      int fullTextHeight = numLines * fm.getHeight();
      if (fullTextHeight < height)
      {
        // Text is offset only when all lines fit; otherwise it starts at the top. For example,
        // height 40, text 30 and alignY 0.5 move y down by 5.
        y = (int)(y + (height - fullTextHeight) * alignY);
      }
    }
    
    // The first baseline sits one ascent below the top.
    int lineY = y+fm.getAscent();
    
    int lineHeight = fm.getHeight();
    
    for (int i=0; i<numLines; ++i)
    {
      String lineString = wrappedText.getLine(i);
      
      // When the next line would cross the bottom and more lines follow, this line and the next
      // are joined and passed through getPaintText to fit the width, so the last visible line
      // carries the overflow.
      if (lineY + lineHeight > dbY && i < numLines - 1)
      {
        lineString = getPaintText(context, lineString+wrappedText.getLine(i+1),
                                  fm, width);
      }
      paintText (context, g, fm, lineString, x, lineY, width, alignX, -1);
      
      lineY += lineHeight;

      // Stop once the next baseline lies beyond the last row.
      if (lineY > dbY)
      {
        // At this point we are clipping anyway
        break;
      }
    }
  }

  /**
   * By overriding this method you can exercise new (and possibly better)
   * schemes for dealing with strings. Here there is preservation of input.
   */
  protected synchronized WrappedText _getWrappedText(String text, int width,
                                                FontMetrics fm, Locale locale)
  {
    WrappedText wt = _wrappedText;
    // Text and metrics are compared by reference, so an equal but different String rebuilds the
    // cache. Only one wrapped text is kept, and the method is synchronized because that single
    // field is shared.
    if ( (wt == null) || 
         (wt.getWrapWidth() != width) || 
         (wt.getText() != text) ||
         (wt.getFontMetrics() != fm)
       )
    {

      wt = new WrappedText (text, _wrapper, width, fm, locale, false);
      _wrappedText = wt;
    }
    return wt;
  }
  
  /**
   * By overriding this function one can customize the way a wrapped-text
   * handle is maintained and created.
   * 
   * @param text   The actual text.
   * @param width  The text's designated cell width.
   * @param fm     The font metrics of the text to be wrapped.
   * @param locale The locale
   * @param pc     The paint context.
   * @param x      The x position of this painter's top left corner
   * @return       The wrapped-text handle.
   */
  protected WrappedTextHandle getWrappedTextHandle (String text, int width,
                            FontMetrics fm, Locale locale, PaintContext pc,
                            int x)
  {
    return new WrappedTextHandle (x, width, _getWrappedText(text, width, fm, locale));
  }
  
  /**
   * This class represents a handle to a wrappd text.
   */
  public class WrappedTextHandle 
  {
    public int x;
    public int width;
    public WrappedText wrappedText;
    
    public WrappedTextHandle (int _x, int _width, WrappedText _wrappedText)
    {
      x = _x;
      width = _width;
      wrappedText = _wrappedText;
    }
  }

  private WrappedText _wrappedText;
  private TextWrapper _wrapper;
}
