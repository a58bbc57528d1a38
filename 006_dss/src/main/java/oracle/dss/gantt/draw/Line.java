package oracle.dss.gantt.draw;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

/**
 * The Line class draws a solid or dashed line on the Gantt chart.
 *
 * Dashed lines are drawn by applying a dashed stroke with
 * Graphics2D.setStroke; the original stroke obtained with g.getStroke() is
 * restored after the line has been drawn.
 */
public class Line extends DrawingTask
{
  /**
   * Line constructor
   *
   * @param x1 integer value indicating the x-coordinate of the first point
   * @param y1 integer value indicating the y-coordinate of the first point
   * @param x2 integer value indicating the x-coordinate of the second point
   * @param y2 integer value indicating the y-coordinate of the second point
   * @param lineColor color used in drawing the line
   */
  public Line(
             int x1,
             int y1,
             int x2,
             int y2,
             Color lineColor
           )
  {
    // A line built with this constructor is always solid.
    this(x1, y1, x2, y2, lineColor, false);
  }

  /**
   * Line constructor
   *
   * @param x1 integer value indicating the x-coordinate of the first point
   * @param y1 integer value indicating the y-coordinate of the first point
   * @param x2 integer value indicating the x-coordinate of the second point
   * @param y2 integer value indicating the y-coordinate of the second point
   * @param lineColor color used in drawing the line
   * @param bDashed True if the line should be dashed and not solid
   */
  public Line(
             int x1,
             int y1,
             int x2,
             int y2,
             Color lineColor,
             boolean bDashed
           )
  {
    m_x = x1;
    m_y = y1;
    m_x1 = x2;
    m_y1 = y2;
    m_color = lineColor;
    m_isDashed = bDashed;
  }

  /**
   * Paint the line on the Gantt chart.
   *
   * @param g graphics object to be used in drawing the line
   */
  public void paint(
                Graphics2D g
              )
  {
    g.setColor(m_color);

    // for dashed lines, need to adjust the Stroke on this Graphics2D
    Stroke oldStroke = null;
    if (m_isDashed)
    {
      // save the old stroke
      oldStroke = g.getStroke();
      // create a dash pattern for one segment of dash followed by one of space
      float[] dashPattern = { 1.0f };
      Stroke dashStroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
        BasicStroke.JOIN_MITER, 1.0f, dashPattern, 0.0f);
      g.setStroke(dashStroke);
    }

    g.drawLine(m_x, m_y, m_x1, m_y1);

    if (m_isDashed)
    {
      g.setStroke(oldStroke);
    }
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
    int minx = m_x;
    int maxx = m_x1;
    if (m_x1 < m_x)
    {
      minx = m_x1;
      maxx = m_x;
    }
    // A vertical or horizontal line would have a zero-width or zero-height box. It is widened by 1
    // on each side, so a line from x=5 to x=5 gets x=4 and width 2.
    if (minx == maxx)
    {
      minx -= 1;
      maxx += 1;
    }
    int miny = m_y;
    int maxy = m_y1;
    // The endpoints may come in either order, so min and max are chosen before the width and
    // height are computed.
    if (m_y1 < m_y)
    {
      miny = m_y1;
      maxy = m_y;
    }
    if (miny == maxy)
    {
      miny -= 1;
      maxy += 1;
    }
    return new Rectangle(minx, miny, maxx - minx, maxy - miny);
  }

  /**
   * Private data member definitions.
   */
  private int m_x;
  private int m_y;
  private int m_x1;
  private int m_y1;
  private Color m_color;
  private boolean m_isDashed;
}
