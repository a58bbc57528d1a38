package oracle.dss.gantt.draw;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * One piece of the Gantt chart's image (a line, polygon, label or background) that is kept in a
 * list and painted later.
 */
public abstract class DrawingTask
{
  /** Paints this piece. */
  public abstract void paint(Graphics2D g);

  /** The bounds of what paint draws. */
  public abstract Rectangle getBounds(Graphics2D g);
}
