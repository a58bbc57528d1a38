package oracle.dss.gridView;

import java.awt.Graphics;

import oracle.bali.ewt.painter.PaintContext;

/**
 * Paints the value of a data cell of a grid view: broken into lines when the cell's style has
 * word wrap on, else on one line cut with "..." to the cell's width.
 */
public class GridViewTextPainter extends GridViewWrappingTextPainter
{
  /** The view whose cells are painted. */
  private GridView m_gridView;

  public GridViewTextPainter(GridView gridView)
  {
    m_gridView = gridView;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    // Only a ViewStyle with word wrap on goes to the wrapping painter. Any other appearance, or
    // none, paints one line.
    Object style = context.getPaintData("Appearance");
    if (style instanceof oracle.dss.dataView.managers.ViewStyle
        && ((oracle.dss.dataView.managers.ViewStyle)style).isWordWrapEnabled())
      super.paint(context, g, x, y, width, height);
    else
      paintLine(context, g, x, y, width, height);
  }

  private void paintLine(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    String text = getStringData(context);
    // A cell without text paints nothing.
    if (text == null)
      return;
    // Font and colour are set only when the context has them, otherwise the Graphics keeps its
    // current ones.
    if (context.getPaintFont() != null)
      g.setFont(context.getPaintFont());
    if (context.getPaintForeground() != null)
      g.setColor(context.getPaintForeground());
    java.awt.FontMetrics fm = g.getFontMetrics();
    // Alignment 0 puts the line at the top and 1 at the bottom. For example, y 0, height 20, font
    // height 14, ascent 11 and alignment 0.5 give 0 + (int)(0.5 * 6) + 11 = 14.
    int baseline = y + (int)(context.getInteriorAlignmentY() * (height - fm.getHeight())) + fm.getAscent();
    paintText(context, g, fm, getPaintText(context, text, fm, width), x, baseline, width,
              context.getInteriorAlignmentX(), -1);
  }
}
