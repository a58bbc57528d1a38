package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * Viewing transform between the chart's virtual coordinates and the destination (device)
 * rectangle. The virtual space is centred on the origin: x runs from -width/2 to width/2 and y
 * from -height/2 (bottom) up to height/2 (top); both map linearly onto the destination
 * rectangle, whose y grows downwards. A virtual rectangle's y is its lower edge.
 */
public class VC implements Serializable
{
    private Dimension m_virt;
    private Rectangle m_dest;

    public VC(Dimension virt, Rectangle dest)
    {
        // Copied, so later changes to the caller's objects do not move the transform.
        m_virt = new Dimension(virt);
        m_dest = new Rectangle(dest);
    }

    public Dimension getVirtDimension()
    {
        return new Dimension(m_virt);
    }

    public Rectangle getDestRect()
    {
        return new Rectangle(m_dest);
    }

    public void setDestRect(Rectangle dest)
    {
        m_dest = new Rectangle(dest);
    }

    /**
     * A zero virtual size gives scale 0. Virtual-to-device then collapses onto the destination
     * edge, and device-to-virtual returns 0 instead of dividing by zero.
     */
    private double scaleX() { return m_virt.width == 0 ? 0 : (double)m_dest.width / m_virt.width; }

    private double scaleY() { return m_virt.height == 0 ? 0 : (double)m_dest.height / m_virt.height; }

    public int virtToDestX(int x)
    {
        // Virtual width 1000 onto dest x 10, width 500: x -500 gives 10, 0 gives 260, 500 gives
        // 510.
        return m_dest.x + (int)Math.round((x + m_virt.width / 2.0) * scaleX());
    }

    public int virtToDestY(int y)
    {
        // The y axis is flipped. Virtual height 800 onto dest y 0, height 400: y 400 gives 0
        // (top), -400 gives 400.
        return m_dest.y + (int)Math.round((m_virt.height / 2.0 - y) * scaleY());
    }

    public int destToVirtX(int x)
    {
        double s = scaleX();
        // Inverse of virtToDestX. Rounding on both ways means a round trip may be off by up to
        // half a scale step.
        return s == 0 ? 0 : (int)Math.round((x - m_dest.x) / s - m_virt.width / 2.0);
    }

    public int destToVirtY(int y)
    {
        double s = scaleY();
        return s == 0 ? 0 : (int)Math.round(m_virt.height / 2.0 - (y - m_dest.y) / s);
    }

    /**
     * Scale only, with no offset: for sizes, not positions.
     */
    public int virtToDestWidth(int w) { return (int)Math.round(w * scaleX()); }

    public int virtToDestHeight(int h) { return (int)Math.round(h * scaleY()); }

    public double virtToDestWidth(double w) { return w * scaleX(); }

    public double virtToDestHeight(double h) { return h * scaleY(); }

    public int destToVirtWidth(int w)
    {
        double s = scaleX();
        return s == 0 ? 0 : (int)Math.round(w / s);
    }

    public int destToVirtHeight(int h)
    {
        double s = scaleY();
        return s == 0 ? 0 : (int)Math.round(h / s);
    }

    public Point virtToDest(Point p)
    {
        return new Point(virtToDestX(p.x), virtToDestY(p.y));
    }

    public Point destToVirt(Point p)
    {
        return new Point(destToVirtX(p.x), destToVirtY(p.y));
    }

    /** The device rectangle of a virtual one (its top edge from the virtual upper edge). */
    public Rectangle virtToDest(Rectangle r)
    {
        // The virtual upper edge (y + height) becomes the device top. The height is measured down
        // to the virtual lower edge, so it stays non-negative when r.height is.
        int x = virtToDestX(r.x), y = virtToDestY(r.y + r.height);
        return new Rectangle(x, y, virtToDestX(r.x + r.width) - x, virtToDestY(r.y) - y);
    }

    /** The virtual rectangle of a device one (its y from the device lower edge). */
    public Rectangle destToVirt(Rectangle r)
    {
        // The mirror of virtToDest: the device bottom edge becomes the virtual y.
        int x = destToVirtX(r.x), y = destToVirtY(r.y + r.height);
        return new Rectangle(x, y, destToVirtX(r.x + r.width) - x, destToVirtY(r.y) - y);
    }

    public Dimension virtToDest(Dimension d)
    {
        return new Dimension(virtToDestWidth(d.width), virtToDestHeight(d.height));
    }

    public Polygon virtToDest(Polygon p)
    {
        Polygon d = new Polygon();
        for (int i = 0; i < p.npoints; i++)
            d.addPoint(virtToDestX(p.xpoints[i]), virtToDestY(p.ypoints[i]));
        return d;
    }

    public Polygon destToVirt(Polygon p)
    {
        Polygon v = new Polygon();
        for (int i = 0; i < p.npoints; i++)
            v.addPoint(destToVirtX(p.xpoints[i]), destToVirtY(p.ypoints[i]));
        return v;
    }
}
