package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

import oracle.dss.graph.pfj.VC;

/**
 * Detectable oval inscribed in a rectangle of virtual coordinates (the frame of circular charts,
 * their ring grid lines and axis bodies); it can be filled, bordered or both.
 */
public class DetOval extends DetObj
{
    protected Rectangle m_rBounds;
    protected boolean m_bFill;
    protected boolean m_bBorder;

    /** A filled and bordered oval. */
    public DetOval(Detectiv detectiv, IdentObj id, int x, int y, int w, int h, BlackBoxIF bb,
                   boolean bDetectable)
    {
        // No clip rectangle.
        this(detectiv, id, x, y, w, h, bb, null, true, true, bDetectable);
    }

    public DetOval(Detectiv detectiv, IdentObj id, int x, int y, int w, int h, BlackBoxIF bb,
                   Rectangle clipRect, boolean bFill, boolean bBorder, boolean bDetectable)
    {
        super(detectiv, id, bb, clipRect, false, bDetectable);
        m_rBounds = new Rectangle(x, y, w, h);
        m_bFill = bFill;
        m_bBorder = bBorder;
    }

    public Rectangle getBounds()
    {
        return new Rectangle(m_rBounds);
    }

    /**
     * The bounds of the circle the oval shows on the device: the largest square (in device
     * pixels) centred in the oval's rectangle, in virtual coordinates.
     */
    public Rectangle getBounds(VC vc)
    {
        // Dest 200x100 at (0,0): side 100, square at (50,0).
        Rectangle d = vc.virtToDest(m_rBounds);
        int side = Math.min(d.width, d.height);
        // Converted back through VC rounding, so it may differ from the exact square by a unit.
        return vc.destToVirt(new Rectangle(d.x + (d.width - side) / 2, d.y + (d.height - side) / 2, side, side));
    }

    private Ellipse2D destShape(VC vc)
    {
        Rectangle d = vc.virtToDest(m_rBounds);
        return new Ellipse2D.Double(d.x, d.y, d.width, d.height);
    }

    public void hilite(Graphics g, VC vc)
    {
        Rectangle d = vc.virtToDest(m_rBounds);
        // XOR drawing, so a second hilite of the same oval restores the pixels.
        g.setXORMode(Color.yellow);
        g.drawOval(d.x, d.y, d.width, d.height);
        // Back to paint mode so later drawing is not XORed.
        g.setPaintMode();
    }

    public boolean isPointInObj(int x, int y, VC vc)
    {
        // Tested in device space against the true ellipse. A non-detectable oval is never hit.
        return m_bDetectable && destShape(vc).contains(vc.virtToDestX(x), vc.virtToDestY(y));
    }

    public boolean isPointInObj(Point pt, VC vc)
    {
        return isPointInObj(pt.x, pt.y, vc);
    }

    public void paintIt(Graphics g, VC vc)
    {
        // The clip is saved and restored, so the intersection with m_clipRect does not leak to
        // later objects.
        Shape clip = g.getClip();
        if (m_clipRect != null)
        {
            Rectangle c = vc.virtToDest(m_clipRect);
            g.clipRect(c.x, c.y, c.width, c.height);
        }
        m_blackBox.paint(g, destShape(vc), m_bFill, m_bBorder);
        g.setClip(clip);
    }

    public void setBounds(Rectangle r)
    {
        m_rBounds = new Rectangle(r);
    }

    /** The oval as a polygon of 36 points. */
    public Polygon getShape(VC vc)
    {
        Polygon p = new Polygon();
        // Points are in virtual coordinates (y up), starting at the rightmost point and running
        // counter-clockwise.
        double cx = m_rBounds.x + m_rBounds.width / 2.0, cy = m_rBounds.y + m_rBounds.height / 2.0;
        for (int i = 0; i < 36; i++)
        {
            // 10-degree steps.
            double a = Math.PI * 2 * i / 36;
            p.addPoint((int)Math.round(cx + Math.cos(a) * m_rBounds.width / 2.0),
                       (int)Math.round(cy + Math.sin(a) * m_rBounds.height / 2.0));
        }
        return p;
    }
}
