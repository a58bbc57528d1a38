package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.DetObj;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.VC;

/**
 * A detectable marker: the shape of a MarkerTemplate centred on an anchor point and scaled by a
 * width and height in percent of the template's square (2 * MarkerTemplate.UNIT virtual units);
 * a bubble's width and height are its diameters in virtual units.
 * Line templates (reference lines, connected data lines) are drawn as a horizontal line through
 * the anchor. With a depth offset the marker gets a darker back copy behind it, shifted by the
 * offset; backOnly draws that copy alone.
 */
public class MarkerObj extends DetObj
{
    protected MarkerTemplate m_template;
    protected Point m_ptAnchor;
    protected int m_nWidth;
    protected int m_nHeight;
    protected boolean m_bBackOnly;
    protected int m_nBackOffsetX;
    protected int m_nBackOffsetY;
    protected int m_nDepthAngle;
    protected boolean m_bVisible = true;

    public MarkerObj(Detectiv detectiv, IdentObj id, MarkerTemplate template, Point anchor, int width,
                     int height, BlackBoxIF bb, Rectangle clipRect, boolean isDataMarker)
    {
        this(detectiv, id, template, anchor, width, height, bb, clipRect, isDataMarker, false, 0, 0, 0, true);
    }

    public MarkerObj(Detectiv detectiv, IdentObj id, MarkerTemplate template, Point anchor, int width,
                     int height, BlackBoxIF bb, Rectangle clipRect, boolean isDataMarker,
                     boolean backOnly, int backOffsetX, int backOffsetY, int depthAngle)
    {
        this(detectiv, id, template, anchor, width, height, bb, clipRect, isDataMarker, backOnly,
             backOffsetX, backOffsetY, depthAngle, true);
    }

    /**
     * @param isDataMarker whether the marker shows a data point (it can then be detected)
     * @param bVisible false for a marker that is only detected, never painted
     */
    public MarkerObj(Detectiv detectiv, IdentObj id, MarkerTemplate template, Point anchor, int width,
                     int height, BlackBoxIF bb, Rectangle clipRect, boolean isDataMarker,
                     boolean backOnly, int backOffsetX, int backOffsetY, int depthAngle, boolean bVisible)
    {
        super(detectiv, id, bb, clipRect, false, true);
        // A null template draws as the preset square.
        m_template = template != null ? template : MarkerTemplateArray.PRESET_SQUARE;
        // A copy of the anchor, so the caller's point is not moved; setBounds replaces it.
        m_ptAnchor = new Point(anchor);
        m_nWidth = width;
        m_nHeight = height;
        m_bBackOnly = backOnly;
        m_nBackOffsetX = backOffsetX;
        m_nBackOffsetY = backOffsetY;
        m_nDepthAngle = depthAngle;
        m_bVisible = bVisible;
    }

    private boolean isLine()
    {
        int t = m_template.m_markerType;
        // Only these two types are painted as a horizontal line; every other type is a filled
        // shape.
        return t == MarkerTemplate.MARKER_TYPE_REFERENCELINE || t == MarkerTemplate.MARKER_TYPE_DATALINE;
    }

    /** The outline of the template's shape, in template units (y up). */
    private Polygon templatePolygon()
    {
        switch (m_template.m_markerType)
        {
            case MarkerTemplate.MARKER_TYPE_DIAMOND:
                return MarkerTemplate.MARKER_DIAMOND;
            case MarkerTemplate.MARKER_TYPE_PLUS:
                return MarkerTemplate.MARKER_PLUS;
            case MarkerTemplate.MARKER_TYPE_TRIANGLE_DN:
                return MarkerTemplate.MARKER_TRIANGLE_DN;
            case MarkerTemplate.MARKER_TYPE_TRIANGLE_UP:
                return MarkerTemplate.MARKER_TRIANGLE_UP;
            case MarkerTemplate.MARKER_TYPE_OVAL:
                // An oval takes the depth-circle outline for its bounds; destShape paints an
                // ellipse fitted to those bounds.
                return MarkerTemplate.MARKER_DEPTHCIRCLE;
        }
        if (m_template.m_polygon != null)
            return m_template.m_polygon;
        // Falls back to the template's own polygon, then its rectangle, then the preset square.
        return rectToPoly(m_template.m_rect != null ? m_template.m_rect : MarkerTemplate.MARKER_SQUARE);
    }

    /**
     * The marker's polygon in virtual coordinates, moved by (dx, dy). A bubble's width and height
     * are its diameters (virtual units), other markers' are percent of the template.
     */
    private Polygon shape(int dx, int dy)
    {
        Polygon t = templatePolygon();
        Polygon p = new Polygon();
        boolean bubble = m_template.m_markerType == MarkerTemplate.MARKER_TYPE_BUBBLE;
        // Example: width 50 (percent) gives w = UNIT, so every template coordinate is halved. A
        // bubble's width is the diameter itself, so the 2 * UNIT template square maps onto it.
        // long keeps width * 2 * UNIT and coordinate * w from overflowing int.
        long w = bubble ? m_nWidth : (long)m_nWidth * 2 * MarkerTemplate.UNIT / 100;
        long h = bubble ? m_nHeight : (long)m_nHeight * 2 * MarkerTemplate.UNIT / 100;
        for (int i = 0; i < t.npoints; i++)
            p.addPoint(m_ptAnchor.x + dx + (int)(t.xpoints[i] * w / (2 * MarkerTemplate.UNIT)),
                       m_ptAnchor.y + dy + (int)(t.ypoints[i] * h / (2 * MarkerTemplate.UNIT)));
        return p;
    }

    public Rectangle getBounds()
    {
        return shape(0, 0).getBounds();
    }

    public void hilite(Graphics g, VC vc)
    {
        // In XOR mode, drawing the same rectangle again erases it. Paint mode is restored so later
        // drawing is not XORed.
        g.setXORMode(Color.yellow);
        Rectangle r = vc.virtToDest(getBounds());
        g.drawRect(r.x, r.y, r.width, r.height);
        g.setPaintMode();
    }

    public boolean isPointInObj(int x, int y, VC vc)
    {
        // x and y are virtual coordinates tested against the bounding box, not the exact shape; vc
        // is not used. A marker that is not detectable is never hit.
        return m_bDetectable && getBounds().contains(x, y);
    }

    public boolean isPointInObj(Point pt, VC vc)
    {
        return isPointInObj(pt.x, pt.y, vc);
    }

    public void paintIt(Graphics g, VC vc)
    {
        // Invisible and null-type markers are still kept for detection, but nothing is painted.
        if (!m_bVisible || m_template.m_markerType == MarkerTemplate.MARKER_TYPE_NULL)
            return;
        if (isLine())
        {
            // A line marker is drawn across the full width of its bounds at their vertical centre.
            Rectangle r = vc.virtToDest(getBounds());
            int y = r.y + r.height / 2;
            // A width in virtual units wins over the pixel width, and the result is at least 1
            // pixel.
            int w = Math.max(1, m_template.getLineWidthVC() > 0 ? vc.virtToDestHeight(m_template.getLineWidthVC())
                                                                   : m_template.getLineWidth());
            m_blackBox.paint(g, new Point(r.x, y), new Point(r.x + r.width, y), w, m_template.getLineStyle(), true);
            return;
        }
        // The clip is saved because clipRect narrows the caller's graphics; it is restored at the
        // end on every path that gets here.
        java.awt.Shape clip = g.getClip();
        if (m_clipRect != null)
        {
            Rectangle c = vc.virtToDest(m_clipRect);
            g.clipRect(c.x, c.y, c.width, c.height);
        }
        // The back copy is painted first so the front shape covers it.
        if (m_nBackOffsetX != 0 || m_nBackOffsetY != 0)
        {
            // The fill is darkened only for the back copy and restored right after, so the front
            // and later painting keep the set colour. A null fill stays null.
            Color fill = m_blackBox.getFillColor();
            if (fill != null)
                m_blackBox.setFillColor(fill.darker());
            m_blackBox.paint(g, destShape(vc, m_nBackOffsetX, m_nBackOffsetY), true, true);
            m_blackBox.setFillColor(fill);
        }
        // backOnly leaves out the front shape and paints only the shifted back copy.
        if (!m_bBackOnly)
            m_blackBox.paint(g, destShape(vc, 0, 0), true, true);
        g.setClip(clip);
    }

    private Shape destShape(VC vc, int dx, int dy)
    {
        int t = m_template.m_markerType;
        // Ovals and bubbles are painted as true ellipses in device space rather than as their
        // polygons.
        if (t == MarkerTemplate.MARKER_TYPE_OVAL || t == MarkerTemplate.MARKER_TYPE_BUBBLE)
        {
            Rectangle r = vc.virtToDest(shape(dx, dy).getBounds());
            return new Ellipse2D.Double(r.x, r.y, r.width, r.height);
        }
        return vc.virtToDest(shape(dx, dy));
    }

    public void setBounds(Rectangle r)
    {
        Rectangle b = getBounds();
        // Moves the marker so its bounds start at r's corner. r's size is ignored; the marker
        // keeps its size.
        m_ptAnchor = new Point(m_ptAnchor.x + r.x - b.x, m_ptAnchor.y + r.y - b.y);
    }

    public Polygon getShape(VC vc)
    {
        // The polygon is in virtual coordinates; vc is not applied.
        return shape(0, 0);
    }
}
