package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;

import oracle.dss.graph.pfj.VC;

/**
 * Detectable filled polygon in virtual coordinates (areas, frame sides, 3D faces, thick lines).
 * The shade scales the brightness of the fill colour: 1 paints it as it is, smaller values
 * darker (the sides of a solid facing away from the light).
 */
public class DetPolygon extends DetObj
{
    protected Polygon m_polygon;
    protected double m_dShade = 1.0;

    public DetPolygon(Detectiv detectiv, IdentObj id, Polygon polygon, BlackBoxIF bb, double shade)
    {
        super(detectiv, id, bb, null, false, true);
        // The Polygon constructor copies the point arrays, so later changes to the caller's
        // polygon do not move or reshape this object.
        m_polygon = copy(polygon);
        m_dShade = shade;
    }

    public DetPolygon(Detectiv detectiv, IdentObj id, Polygon polygon, BlackBoxIF bb, Rectangle clipRect)
    {
        super(detectiv, id, bb, clipRect, false, true);
        m_polygon = copy(polygon);
    }

    private static Polygon copy(Polygon p)
    {
        return new Polygon(p.xpoints, p.ypoints, p.npoints);
    }

    public Rectangle getBounds()
    {
        return m_polygon.getBounds();
    }

    public void hilite(Graphics g, VC vc)
    {
        g.setXORMode(Color.yellow);
        g.drawPolygon(vc.virtToDest(m_polygon));
        g.setPaintMode();
    }

    public boolean isPointInObj(int x, int y, VC vc)
    {
        // The hit test works in virtual coordinates, so vc is not needed; an object that is not
        // detectable is never hit.
        return m_bDetectable && m_polygon.contains(x, y);
    }

    public boolean isPointInObj(Point pt, VC vc)
    {
        return isPointInObj(pt.x, pt.y, vc);
    }

    public void paintIt(Graphics g, VC vc)
    {
        // The clip is saved here and put back at the end, so narrowing it to m_clipRect does not
        // clip the objects painted after this one.
        Shape clip = g.getClip();
        if (m_clipRect != null)
        {
            Rectangle c = vc.virtToDest(m_clipRect);
            g.clipRect(c.x, c.y, c.width, c.height);
        }
        Color fill = m_blackBox.getFillColor();
        // The shaded colour is set only for this paint; the original fill is put back afterwards,
        // so the black box keeps its unshaded colour.
        if (m_dShade != 1.0 && fill != null)
            m_blackBox.setFillColor(shade(fill, m_dShade));
        m_blackBox.paint(g, vc.virtToDest(m_polygon), true, true);
        m_blackBox.setFillColor(fill);
        g.setClip(clip);
    }

    /** The colour with its brightness scaled by the factor (kept within 0..1). */
    static Color shade(Color c, double factor)
    {
        float[] hsb = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
        // Scales the HSB brightness and clamps it to 0..1, e.g. brightness 0.8 with factor 0.5
        // gives 0.4, and factor 2 gives 1.6, clamped to 1.
        float b = (float)Math.max(0, Math.min(1, hsb[2] * factor));
        Color s = Color.getHSBColor(hsb[0], hsb[1], b);
        // getHSBColor returns an opaque colour, so the alpha of the original is applied again.
        return new Color(s.getRed(), s.getGreen(), s.getBlue(), c.getAlpha());
    }

    /** Moves and scales the polygon into the rectangle. */
    public void setBounds(Rectangle r)
    {
        Rectangle b = m_polygon.getBounds();
        Polygon p = new Polygon();
        for (int i = 0; i < m_polygon.npoints; i++)
        {
            // The long product keeps large coordinates from overflowing int. A zero-width source
            // collapses every point onto r.x. E.g. a point 10 past b.x, with b.width 20 and
            // r.width 50, goes to r.x + 25.
            int x = b.width == 0 ? r.x : r.x + (int)((long)(m_polygon.xpoints[i] - b.x) * r.width / b.width);
            int y = b.height == 0 ? r.y : r.y + (int)((long)(m_polygon.ypoints[i] - b.y) * r.height / b.height);
            p.addPoint(x, y);
        }
        m_polygon = p;
    }

    public Polygon getShape(VC vc)
    {
        // The caller gets a copy, so changing the result does not alter this object's polygon.
        return copy(m_polygon);
    }
}
