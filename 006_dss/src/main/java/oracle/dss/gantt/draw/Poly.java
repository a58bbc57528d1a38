package oracle.dss.gantt.draw;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * The Poly class is used to render an arbitrary polygon to the Gantt chart.
 */
public class Poly extends DrawingTask
{
  /**
   * Construct a Poly drawing task.
   *
   * @param polygon the Polygon to be used for the outline of the polygonal
   *   shape
   * @param color the color used in drawing and filling the polygon
   */
  public Poly(
                Polygon polygon,
                Color color
              )
  {
    m_polygon = polygon;
    m_color = color;
  }

  /**
   * Paint the polygon on the Gantt chart.
   *
   * @param g graphics object to be used in drawing the polygon
   */
  public void paint(
                Graphics2D g
              )
  {
    g.setColor(m_color);
    // The outline is drawn as well as filled, so the shape covers its boundary pixels, which a
    // fill alone may leave out.
    g.drawPolygon(m_polygon);
    g.fillPolygon(m_polygon);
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
    // These bounds are computed from the polygon's points when called, so they follow any later
    // changes to the shared Polygon.
    return m_polygon.getBounds();
  }

  /**
   * Private data member definitions...
   */
  private Polygon m_polygon;
  private Color m_color;
}
