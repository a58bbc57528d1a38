package oracle.dss.gantt.draw;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * This class is used to perform text drawing on the Gantt chart.
 */
public class Label extends DrawingTask
{
  /**
   * Construct a Label drawing task.
   *
   * @param origin a Point which describes the left end of the baseline where
   *    the label will be painted
   * @param color the color used in painting the text
   * @param font the font used in the text rendering
   * @param text the String to be rendered
   */
  public Label(
                Point origin,
                Color color,
                Font font,
                String text
              )
  {
    m_origin = origin;
    m_color = color;
    m_font = font;
    m_text = text;
  }

  /**
   * Render the text
   *
   * @param g the graphics object to be used in rendering the text
   */
  public void paint(
                Graphics2D g
              )
  {
    g.setColor(m_color);
    g.setFont(m_font);
    // The y coordinate is the baseline, so the glyphs are drawn above it and descenders fall below
    // it.
    g.drawString(m_text, m_origin.x, m_origin.y);
  }

  /**
   * Returns the bounds (x, y, width, height) of the paint performed by this
   * drawing task.
   *
   * @param g The graphics object used in performing the paint operation.
   * @return the bounds of where this drawing task has painted.
   */
  public Rectangle getBounds(
                     Graphics2D g
                   )
  {
    // The bounds are measured with the font of this label and not the current font of g. They need
    // g only for the font metrics.
    FontMetrics fm = g.getFontMetrics(m_font);
    int width = fm.stringWidth(m_text);
    int height = fm.getAscent() + fm.getDescent();
    int minx = m_origin.x;
    // The top edge is ascent pixels above the baseline. For example, at baseline 20 with ascent 12
    // and descent 3, this gives y = 8 and height = 15.
    int miny = m_origin.y - fm.getAscent();
    return new Rectangle(minx, miny, width, height);
  }

  /**
   * Private data member definitions...
   */
  private Point m_origin;
  private Font m_font;
  private Color m_color;
  private String m_text;
}
