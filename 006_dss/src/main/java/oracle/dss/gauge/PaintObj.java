/*
 * Paints the gauge's lines, outlined and filled shapes and text on a Graphics2D. Each method first
 * sets the given colour and then draws, and leaves that colour set on the graphics, so any later
 * drawing on the same graphics that sets no colour of its own uses it. The shape methods only pass
 * their shape to the private draw (outline) or fill helper.
 */
package oracle.dss.gauge;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Draws the gauge's shapes, lines and text, each in its own colour.
 */
class PaintObj
{
  /**
   * Private, because the class holds only static methods.
   */
  private PaintObj()
  {
  }

  static void drawLine(Graphics2D g, int x1, int y1, int x2, int y2, Color color)
  {
    g.setColor(color);
    g.drawLine(x1, y1, x2, y2);
  }

  static void drawArc(Graphics2D g, Shape arc, Color color)
  {
    draw(g, arc, color);
  }

  static void fillArc(Graphics2D g, Shape arc, Color color)
  {
    fill(g, arc, color);
  }

  static void fillArea(Graphics2D g, Shape area, Color color)
  {
    fill(g, area, color);
  }

  static void fillRect(Graphics2D g, Rectangle rect, Color color)
  {
    fill(g, rect, color);
  }

  static void drawPolygon(Graphics2D g, Polygon polygon, Color color)
  {
    draw(g, polygon, color);
  }

  static void fillPolygon(Graphics2D g, Polygon polygon, Color color)
  {
    fill(g, polygon, color);
  }

  /** Draws text whose baseline is at y. */
  static void drawString(Graphics2D g, int x, int y, String text, Color color)
  {
    // Set first because drawString paints in the graphics' current colour.
    g.setColor(color);
    g.drawString(text, x, y);
  }

  private static void draw(Graphics2D g, Shape shape, Color color)
  {
    g.setColor(color);
    g.draw(shape);
  }

  private static void fill(Graphics2D g, Shape shape, Color color)
  {
    g.setColor(color);
    g.fill(shape);
  }
}
