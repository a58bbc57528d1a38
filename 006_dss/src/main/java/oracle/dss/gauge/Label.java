package oracle.dss.gauge;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.TextStyleObj;

/**
 * Renders text labels for the gauge.
 */

class Label
{
  // -------- Static Constants --------

  private static Color DEFAULT_FONT_COLOR = Color.black;
  public static Font DEFAULT_9PT_FONT = new Font( "Arial", Font.PLAIN, 9 );
  public static Font DEFAULT_10PT_FONT = new Font( "Arial", Font.PLAIN, 10 );

  /**
   * Used whenever no font is set and by getLabelDim when font is null.
   */
  public static Font DEFAULT_FONT = DEFAULT_9PT_FONT; 

  public void setHorzAlign(int m_horzAlign) {
      this.m_horzAlign = m_horzAlign;
  }

  public void setFontColor(Color m_fontColor) {
      this.m_fontColor = m_fontColor;
  }

  public void setFont(Font m_font) {
      this.m_font = m_font;
  }

  // -------- Public Methods --------

  /**
   * Draws a label within the confines of the given rectangle, truncating
   * text that is wider than the rectangle.
   * @param g2d - the Graphics2D object used for text rendering.
   * @param label - the text to be rendered.
   * @param drawRect - the bounding rectangle around which to place the label. 
   */
  public void drawLabel( Graphics2D g2d, String label, Rectangle drawRect ) 
  {
    // Missing font and colour are filled in with the defaults and stored, so later calls keep
    // these defaults.
    if( m_font == null ) {
        m_font = DEFAULT_FONT;
    }
    
    g2d.setFont( m_font );
    
    FontMetrics fm = g2d.getFontMetrics();
    
    if( m_fontColor == null ) {
        m_fontColor = DEFAULT_FONT_COLOR;
    }
    
    String text = label;
    // Text is truncated only when it is wider than the rectangle.
    if( fm.stringWidth( text ) > drawRect.width )
    {
      text = TextStyleObj.truncateText( text,
                                        fm, 
                                        2, 
                                        drawRect.width );
    }
    
    // The y value passed is the bottom edge of the rectangle.
    PaintObj.drawString( g2d, drawRect.x, drawRect.y + drawRect.height,
                         text, m_fontColor );
  }
  
  public static Dimension getLabelDim( Graphics2D g2d,
                                       Font font,
                                       String label )
  {
    FontMetrics fm;
    
    if( font != null ) {
        fm = g2d.getFontMetrics( font );
    }
    else {
        fm = g2d.getFontMetrics( DEFAULT_FONT );
    }            
    
    int width = fm.stringWidth( label );
    int height = TextStyleObj.getFontHeight( fm );
    return new Dimension( width, height );
  }
  
  // -------- Private Member Vars --------
  
  private int m_horzAlign = 2;
  private Color m_fontColor;
  private Font m_font;
}
