package oracle.dss.gantt.draw;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * This class is used to perform the drawing of a background rectangle on the
 * Gantt chart.
 */
public class Background extends DrawingTask
{
  /**
   * Construct a drawing task for painting a background rectangle.
   *
   * @param rect the rectangle to be used for the bounds of the area to be
   *    painted
   * @param color the color to be applied to the rectangle fill operation
   */
  public Background(
                Rectangle rect,
                Color color
              )
  {
    // The rectangle is kept as given, so later changes by the caller alter what is painted and the
    // reported bounds.
    m_rect = rect;
    m_color = color;
  }

  /**
   * Paint the background rectangle onto the Gantt chart display.
   *
   * @param g graphics object to be used in performing the rectangle fill
   *    operation
   */
  public void paint(
                Graphics2D g
              )
  {
    g.setColor(m_color);
    g.fillRect(m_rect.x, m_rect.y, m_rect.width, m_rect.height);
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
    // This returns the stored rectangle itself, so a caller that changes it also changes this
    // task.
    return m_rect;
  }

  /**
   * Private data member definitions...
   */
  private Rectangle m_rect;
  private Color m_color;
}
