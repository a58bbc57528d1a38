/*
 * Paints one chart object with Java2D for the detectable objects. The constructor copies the fill
 * and border colours and their transparency flags from the perspective for the object's IdentObj,
 * and every paint method reads only those copied fields. Each part (fill, border, line, text) is
 * skipped when its colour is null or marked transparent. Border and styled-line painting swap the
 * Graphics2D stroke through setStroke and put the old one back with restoreStroke, so the caller's
 * stroke survives. releaseReferences drops the perspective after drawing, and the copied colours
 * stay usable.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.io.Serializable;

import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.VC;

/**
 * Paints one chart object. Its colours are taken from the perspective's look of the object when
 * the box is made; changing them on the box changes only this box.
 */
public class BlackBoxObj implements BlackBoxIF, Serializable
{
    protected Perspective m_Perspective;
    protected IdentObj m_id;
    protected Color m_fillColor;
    protected Color m_borderColor;
    protected boolean m_bTransparentFill;
    protected boolean m_bTransparentBorder;

    public BlackBoxObj(Perspective perspective, IdentObj id)
    {
        m_Perspective = perspective;
        m_id = id;
        // The colours are a snapshot. Later changes to the perspective do not reach this box, and
        // the setters below change only this box.
        m_fillColor = perspective.getFillColor(id);
        m_borderColor = perspective.getBorderColor(id);
        m_bTransparentFill = perspective.getTransparentFillColor(id);
        m_bTransparentBorder = perspective.getTransparentBorderColor(id);
    }

    public Color getFillColor() { return m_fillColor; }

    public void setFillColor(Color color) { m_fillColor = color; }

    public Color getBorderColor() { return m_borderColor; }

    public void setBorderColor(Color color) { m_borderColor = color; }

    public boolean getTransparentFillColor() { return m_bTransparentFill; }

    public void setTransparentFillColor(boolean transparent) { m_bTransparentFill = transparent; }

    public boolean getTransparentBorderColor() { return m_bTransparentBorder; }

    public void setTransparentBorderColor(boolean transparent) { m_bTransparentBorder = transparent; }

    public void paint(Graphics g, Rectangle r)
    {
        paint(g, r, true, true, false);
    }

    /** PAINT_SHAPE paints the whole rectangle; the LINE_AT_* codes draw only that edge. */
    public void paint(Graphics g, Rectangle r, int draw)
    {
        // x2 and y2 are the right and bottom edges. For example, r = (10,20,30,5) gives a top line
        // from (10,20) to (40,20) and a bottom line at y 25.
        int x2 = r.x + r.width, y2 = r.y + r.height;
        switch (draw)
        {
            case DetRect.LINE_AT_TOP: paint(g, new Point(r.x, r.y), new Point(x2, r.y)); break;
            case DetRect.LINE_AT_BOTTOM: paint(g, new Point(r.x, y2), new Point(x2, y2)); break;
            case DetRect.LINE_AT_LEFT: paint(g, new Point(r.x, r.y), new Point(r.x, y2)); break;
            case DetRect.LINE_AT_RIGHT: paint(g, new Point(x2, r.y), new Point(x2, y2)); break;
            // PAINT_SHAPE and any unrecognised code fall here and fill and border the whole
            // rectangle.
            default: paint(g, r); break;
        }
    }

    public void paint(Graphics g, Rectangle r, boolean bFill, boolean bBorder)
    {
        paint(g, r, bFill, bBorder, false);
    }

    public void paint(Graphics g, Rectangle r, boolean bFill, boolean bBorder, boolean bDotted)
    {
        if (bFill && !m_bTransparentFill && m_fillColor != null)
        {
            g.setColor(m_fillColor);
            g.fillRect(r.x, r.y, r.width, r.height);
        }
        if (bBorder && !m_bTransparentBorder && m_borderColor != null)
        {
            g.setColor(m_borderColor);
            // The border is always one pixel wide. A dotted border passes style 1, which setStroke
            // dashes whenever it differs from Perspective.SOLID.
            Stroke old = setStroke(g, 1, bDotted ? 1 : Perspective.SOLID);
            g.drawRect(r.x, r.y, r.width, r.height);
            // This restores the caller's stroke so later painting is not dashed or widened. On a
            // plain Graphics, old is null and nothing changes.
            restoreStroke(g, old);
        }
    }

    public void paint(Graphics g, Point p1, Point p2)
    {
        // A thin line always uses the border colour and its transparency flag, even for markers.
        if (m_bTransparentBorder || m_borderColor == null)
            return;
        g.setColor(m_borderColor);
        g.drawLine(p1.x, p1.y, p2.x, p2.y);
    }

    /** Any style other than SOLID is drawn dashed, the dashes growing with the line width. */
    public void paint(Graphics g, Point p1, Point p2, int width, int style, boolean bMarker)
    {
        Color c = bMarker ? m_fillColor : m_borderColor;
        // A marker line is governed by the fill colour's transparency, and any other line by the
        // border's.
        if ((bMarker ? m_bTransparentFill : m_bTransparentBorder) || c == null)
            return;
        g.setColor(c);
        Stroke old = setStroke(g, width, style);
        g.drawLine(p1.x, p1.y, p2.x, p2.y);
        restoreStroke(g, old);
    }

    /**
     * Draws the text in the fill colour in the inner bounds (where DetLabel placed it), in the
     * style's font and alignment; turned text (rotation 1 reads upwards, 2 downwards) runs along
     * the height of the inner bounds.
     */
    public void paint(Graphics g, String text, Rectangle bounds, Rectangle innerBounds,
                      TextStyleObj style, VC vc)
    {
        if (text == null || m_bTransparentFill || m_fillColor == null)
            return;
        // Translate and rotate act on a copy, disposed at the end, so the caller's Graphics keeps
        // its transform.
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setColor(m_fillColor);
        int rotation = style.getRotationAngle();
        if (rotation == 1 || rotation == 2)
        {
            // Moving the origin to the centre of the inner bounds makes the quarter turn spin the
            // text in place.
            g2.translate(innerBounds.x + innerBounds.width / 2.0, innerBounds.y + innerBounds.height / 2.0);
            g2.rotate(rotation == 1 ? -Math.PI / 2 : Math.PI / 2);
            // Width and height swap for turned text. An inner box 20 wide by 100 high becomes a
            // 100 by 20 box centred on the origin, so the text runs along the 100 pixels.
            Rectangle r = new Rectangle(-innerBounds.height / 2, -innerBounds.width / 2, innerBounds.height,
                                        innerBounds.width);
            style.draw(g2, null, text, r, m_fillColor, null, vc);
        }
        else
            style.draw(g2, null, text, innerBounds, m_fillColor, null, vc);
        g2.dispose();
    }

    public void paint(Graphics g, Shape s, boolean bFill, boolean bBorder)
    {
        // The shape is drawn straight on the caller's Graphics with its current stroke, which is
        // left unchanged.
        Graphics2D g2 = (Graphics2D)g;
        if (bFill && !m_bTransparentFill && m_fillColor != null)
        {
            g2.setColor(m_fillColor);
            g2.fill(s);
        }
        if (bBorder && !m_bTransparentBorder && m_borderColor != null)
        {
            g2.setColor(m_borderColor);
            g2.draw(s);
        }
    }

    public void releaseReferences()
    {
        m_Perspective = null;
    }

    private static Stroke setStroke(Graphics g, int width, int style)
    {
        if (!(g instanceof Graphics2D))
            return null;
        Graphics2D g2 = (Graphics2D)g;
        Stroke old = g2.getStroke();
        // A width below 1 is raised to 1. Dashes are 3w on and 3w off, so width 2 gives 6-pixel
        // dashes and 6-pixel gaps.
        float w = Math.max(width, 1);
        if (style == Perspective.SOLID)
            g2.setStroke(new BasicStroke(w));
        else
            g2.setStroke(new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f,
                                         new float[] {3 * w, 3 * w}, 0f));
        return old;
    }

    private static void restoreStroke(Graphics g, Stroke old)
    {
        if (old != null)
            ((Graphics2D)g).setStroke(old);
    }
}
