package oracle.dss.dataView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Draws cell borders inside a rectangle, side by side (top, bottom, left, right), each with a
 * style (0 and 7 none, 1 solid, 2 and 5 dashed, 3 and 4 dotted, 6 double), a width and a colour.
 */
public class BorderPainter
{
  /** Draws the four sides with one width and colour. */
  public static void paintBorder(Graphics g, int x, int y, int width, int height, int lineWidth,
                                 Color color, int top, int bottom, int left, int right)
  {
    paintBorder(g, x, y, width, height, lineWidth, color, top, bottom, left, right,
                -1, -1, -1, -1, null, null, null, null);
  }

  /**
   * Draws the four sides; a side width below 0 or a null side colour takes lineWidth or color.
   */
  public static void paintBorder(Graphics g, int x, int y, int width, int height, int lineWidth,
                                 Color color, int top, int bottom, int left, int right,
                                 int topWidth, int bottomWidth, int leftWidth, int rightWidth,
                                 Color topColor, Color bottomColor, Color leftColor, Color rightColor)
  {
    // These are the last pixels inside the rectangle. A rectangle 10 wide at x 0 spans columns 0
    // to 9.
    int x2 = x + width - 1, y2 = y + height - 1;
    // (dx, dy) steps inward: down for the top, up for the bottom, right for the left side and left
    // for the right side. Wider lines therefore grow into the rectangle and never outside it.
    side(g, top, w(topWidth, lineWidth), c(topColor, color), x, y, x2, y, 0, 1);
    side(g, bottom, w(bottomWidth, lineWidth), c(bottomColor, color), x, y2, x2, y2, 0, -1);
    side(g, left, w(leftWidth, lineWidth), c(leftColor, color), x, y, x, y2, 1, 0);
    side(g, right, w(rightWidth, lineWidth), c(rightColor, color), x2, y, x2, y2, -1, 0);
  }

  private static int w(int side, int all)
  {
    return side >= 0 ? side : all;
  }

  private static Color c(Color side, Color all)
  {
    return side != null ? side : all;
  }

  /** Draws one side from (x1,y1) to (x2,y2); (dx,dy) points into the rectangle. */
  private static void side(Graphics g, int style, int lineWidth, Color color,
                           int x1, int y1, int x2, int y2, int dx, int dy)
  {
    // A width of 0 or less draws nothing, whatever the style.
    if (style == 0 || style == 7 || lineWidth <= 0)
      return;
    Color oldColor = g.getColor();
    if (color != null)
      g.setColor(color);
    Graphics2D g2 = g instanceof Graphics2D ? (Graphics2D)g : null;
    Stroke oldStroke = g2 != null ? g2.getStroke() : null;
    // Dash patterns need Graphics2D. On a plain Graphics, dashed and dotted sides come out solid.
    if (g2 != null && style != 1 && style != 6)
    {
      float[] dash = (style == 2 || style == 5) ? new float[] {4f, 2f} : new float[] {1f, 1f};
      // The stroke is 1 pixel wide. lineWidth is made by drawing that many parallel lines.
      g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, dash, 0f));
    }
    if (style == 6)
    {
      g.drawLine(x1, y1, x2, y2);
      // Double draws two 1-pixel lines at least 2 apart. Width 4 puts them at offsets 0 and 3.
      int gap = Math.max(2, lineWidth - 1);
      g.drawLine(x1 + dx * gap, y1 + dy * gap, x2 + dx * gap, y2 + dy * gap);
    }
    else
      for (int i = 0; i < lineWidth; i++)
        g.drawLine(x1 + dx * i, y1 + dy * i, x2 + dx * i, y2 + dy * i);
    // The stroke and colour are restored so the caller's Graphics is left as it was.
    if (g2 != null)
      g2.setStroke(oldStroke);
    g.setColor(oldColor);
  }
}
