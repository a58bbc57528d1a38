/*
 * Holds one detectable chart rectangle: it stores its bounds, answers point hit tests, paints
 * through its black box and draws an XOR highlight. Most constructors keep bounds in virtual
 * coordinates and convert them to destination coordinates with the given VC when painting. The
 * PERFECT_SQUARE constructor instead keeps destination bounds and converts them back to virtual
 * coordinates on request. The m_draw code picks the branch in the drawing and bounds methods, and
 * with loose bounds on, setBounds also keeps a slightly enlarged copy that is used only for hit
 * testing.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;

import oracle.dss.graph.pfj.VC;

public class DetRect extends DetObj {
    /**
     * Hit-test enlargement used by setBounds when loose bounds are on: width and height grow by 5%
     * about the centre.
     */
    public static final float SLOP_FACTOR = 1.05f;

    /* codes for draw */
    public static final int PAINT_SHAPE = 0;
    /**
     * Codes 1 to 4 make paintIt pass the code on to the black box and make hilite draw a single
     * edge instead of an outline.
     */
    public static final int LINE_AT_TOP = 1;
    public static final int LINE_AT_BOTTOM = 2;
    public static final int LINE_AT_LEFT = 3;
    public static final int LINE_AT_RIGHT = 4;
    /**
     * Set only by the destination-bounds constructor; bounds then come from m_rDestBounds rather
     * than m_rBounds.
     */
    public static final int PERFECT_SQUARE = 5;

    Rectangle m_rBounds;
    /**
     * Hit-test rectangle; this is the same object as m_rBounds unless loose bounds were requested,
     * so in that case setBounds changes both at once.
     */
    Rectangle m_rLooseBounds;
    Rectangle m_rDestBounds;

    boolean m_bLooseBounds;
    boolean m_bDotted;
    int m_draw = PAINT_SHAPE;



    public DetRect(Detectiv detectiv, IdentObj id, int x, int y, int w, int h, BlackBoxIF blackBox) {
        this(detectiv, id, x, y, w, h, blackBox, null, false, true, false);
    }



    /**
     * The flag is set after delegation, so it affects only painting; hit testing and bounds behave
     * as in the plain constructor.
     */
    public DetRect(Detectiv detectiv, IdentObj id, int x, int y, int w, int h, BlackBoxIF blackBox, boolean bDotted) {
        this(detectiv, id, x, y, w, h, blackBox, null, false, true, false);

        m_bDotted = bDotted;
    }



    /**
     * bDetectable is passed on to the full constructor, which hands it to DetObj as the detectable flag.
     */
    public DetRect(Detectiv detectiv, IdentObj id, int x, int y, int w, int h, BlackBoxIF blackBox, boolean bMoveable, boolean bDetectable) {
        this(detectiv, id, x, y, w, h, blackBox, null, bMoveable, bDetectable, false);
    }



    public DetRect(Detectiv detectiv, IdentObj id, int w, int h, BlackBoxIF blackBox, Rectangle clipRect) { this(detectiv, id, 0, 0, w, h, blackBox, clipRect, false, true, false); }



    public DetRect(Detectiv detectiv, IdentObj id, Rectangle bounds, BlackBoxIF blackBox, Rectangle clipRect) {
        this(detectiv, id, bounds.x, bounds.y, bounds.width, bounds.height, blackBox, clipRect, false, true, false);
    }



    /**
     * draw is applied after construction, so it selects the paint and highlight branch without
     * changing the stored bounds.
     */
    public DetRect(Detectiv detectiv, IdentObj id, Rectangle bounds, BlackBoxIF blackBox, Rectangle clipRect, int draw) {
        this(detectiv, id, bounds.x, bounds.y, bounds.width, bounds.height, blackBox, clipRect, false, true, false);

        m_draw = draw;
    }



    /**
     * Leaves m_rBounds and m_rLooseBounds unset; the accessors, hit test and highlight branch on
     * PERFECT_SQUARE and use the destination rectangle instead.
     */
    public DetRect(Detectiv detectiv, IdentObj id, Rectangle destBounds, BlackBoxIF blackBox, boolean bDetectable) {
        super(detectiv, id, blackBox, null, false, true, bDetectable);

        m_draw = PERFECT_SQUARE;
        m_rDestBounds = destBounds;
    }



    public DetRect(Detectiv detectiv, IdentObj id, int x, int y, int w, int h, BlackBoxIF blackBox, Rectangle clipRect, boolean bMoveable, boolean bDetectable, boolean bLooseBounds) {
        super(detectiv, id, blackBox, clipRect, bMoveable, bDetectable);

        m_bLooseBounds = bLooseBounds;

        m_rBounds = new Rectangle(x, y, w, h);
        // With loose bounds, a separate rectangle is created and setBounds enlarges it at once;
        // without them, both fields share one object.
        if (bLooseBounds) {
            m_rLooseBounds = new Rectangle(x, y, w, h);
            setBounds(x, y, w, h);
        } else {
            m_rLooseBounds = m_rBounds;
        }
    }



    public boolean equals(Object object) {
        if (!(object instanceof DetRect))
            return false;

        DetRect det = (DetRect)object;

        // Equality depends only on the identifier, so rectangles with different bounds but equal
        // ids are equal; Vector.removeElement in Detectiv uses equals to choose what to remove.
        if (m_id.equals(det.m_id))
            return true;

        return false;
    }



    public Rectangle getBounds() {
        if (m_draw == PERFECT_SQUARE) {
            VC vc = m_Detectiv.getPerspective().getVC();

            Rectangle r = vc.destToVirt(m_rDestBounds);
            // A new Rectangle is returned in both branches, so callers may modify the result
            // without moving this object.
            return new Rectangle(r.x, r.y, r.width, r.height);
        } else {
            return new Rectangle(m_rBounds.x, m_rBounds.y, m_rBounds.width, m_rBounds.height);
        }
    }



    public Rectangle getLooseBounds() {
        if (m_draw == PERFECT_SQUARE) {
            VC vc = m_Detectiv.getPerspective().getVC();

            Rectangle r = vc.destToVirt(m_rDestBounds);
            return new Rectangle(r.x, r.y, r.width, r.height);
        } else {
            return new Rectangle(m_rLooseBounds.x, m_rLooseBounds.y, m_rLooseBounds.width, m_rLooseBounds.height);
        }
    }



    /**
     * hilite() can paint both on destination device (e.g. printer)
     * or at virtual coordinates
     */

    public void hilite(Graphics g, VC vc) {
        Rectangle r;
        int x1 = 0;
        int y1 = 0;
        int x2 = 0;
        int y2 = 0;

        if (m_draw == PAINT_SHAPE || m_draw == PERFECT_SQUARE) {
            r = null;
            if (m_draw == PERFECT_SQUARE) {
                // The destination rectangle is used as is, without going through vc.
                r = m_rDestBounds;
            } else {
                r = vc.virtToDest(m_rBounds);
            }

            // XOR drawing means a second identical call erases the highlight by restoring the
            // pixels beneath it; paint mode is restored afterwards so later drawing is unaffected.
            g.setXORMode(Color.yellow);
            g.drawRect(r.x, r.y, r.width, r.height);
            g.setPaintMode();
        } else {
            r = vc.virtToDest(m_rBounds);
            g.setXORMode(Color.yellow);

            // Each code picks one edge of the destination rectangle: for (10,20,30,40),
            // LINE_AT_BOTTOM draws from (10,60) to (40,60) and LINE_AT_RIGHT from (40,20) to
            // (40,60). Any unlisted code draws a single point at the origin.
            if (m_draw == LINE_AT_BOTTOM) {
                x1 = r.x;
                y1 = r.y + r.height;

                x2 = r.x + r.width;
                y2 = y1;
            } else if (m_draw == LINE_AT_TOP) {
                x1 = r.x;
                y1 = r.y;

                x2 = x1 + r.width;
                y2 = y1;
            } else if (m_draw == LINE_AT_LEFT) {
                x1 = r.x;
                y1 = r.y;

                x2 = r.x;
                y2 = r.y + r.height;
            } else if (m_draw == LINE_AT_RIGHT) {
                x1 = r.x + r.width;
                y1 = r.y;

                x2 = x1;
                y2 = r.y + r.height;
            }

            g.drawLine(x1, y1, x2, y2);
            g.setPaintMode();
        }
    }



    public boolean isPointInObj(int x, int y, VC vc) {

        // Square mode converts the virtual point into destination coordinates to test it against
        // m_rDestBounds; otherwise the loose rectangle is tested in virtual coordinates. A
        // non-detectable object never reports a hit.
        if (m_draw == PERFECT_SQUARE)
            return m_bDetectable && m_rDestBounds.contains(vc.virtToDestX(x), vc.virtToDestY(y));
        else
            return m_bDetectable && m_rLooseBounds.contains(x, y);
    }



    public boolean isPointInObj(Point point, VC vc) { return isPointInObj(point.x, point.y, vc); }



    public void paintIt(Graphics g, VC vc) {
        if (m_draw != PAINT_SHAPE && m_draw != PERFECT_SQUARE) {
            // Edge codes hand the draw code and the destination rectangle to the black box, and no
            // clip rectangle is applied.
            m_blackBox.paint(g, vc.virtToDest(m_rBounds), m_draw);
        } else {
            if (m_clipRect != null) {
                Rectangle r = vc.virtToDest(m_clipRect);
                // The current clip is saved so it can be restored after the clipped paint.
                Shape clip = g.getClip();

                // The object's clip rectangle is intersected with any existing clip, or installed
                // as is when none is set.
                g.clipRect(r.x, r.y, r.width, r.height);

                if (m_bDotted)
                    m_blackBox.paint(g, vc.virtToDest(m_rBounds), false, true);
                else
                    m_blackBox.paint(g, vc.virtToDest(m_rBounds));
                g.setClip(clip);
            } else {
                // Without a clip, square mode paints the stored destination rectangle directly.
                if (m_draw == PERFECT_SQUARE)
                    m_blackBox.paint(g, m_rDestBounds);
                else if (m_bDotted)
                    m_blackBox.paint(g, vc.virtToDest(m_rBounds), false, true, true);
                else
                    m_blackBox.paint(g, vc.virtToDest(m_rBounds));
            }
        }
    }



    /**
     * Sets the bounds of the rectangle defining this DetNode.
     */

    public void setBounds(Rectangle rect) { setBounds(rect.x, rect.y, rect.width, rect.height); }



    /**
     * Sets the bounds of the rectangle defining this DetNode.
     */

    public void setBounds(int x, int y, int w, int h) {
        m_rBounds.x = x;
        m_rBounds.y = y;
        m_rBounds.width = w;
        m_rBounds.height = h;

        // Example: for x=100, y=100, w=30, h=10 the centre is (115,105) and the scaled size is
        // about 31.5 by 10.5, so the int casts give the loose rectangle (99,99,31,10); truncation
        // can leave a small height unenlarged.
        if (m_bLooseBounds) {
            /* add 5% slop for detection */
            float cx = ((float)x + ((float)w / 2.0f));
            float cy = ((float)y + ((float)h / 2.0f));
            float fW = (float)w * SLOP_FACTOR;
            float fH = (float)h * SLOP_FACTOR;

            m_rLooseBounds.x = (int)(cx - (fW / 2.0));
            m_rLooseBounds.y = (int)(cy - (fH / 2.0));
            m_rLooseBounds.width = (int)fW;
            m_rLooseBounds.height = (int)fH;
        }
    }



    public Polygon getShape(VC vc) {
        if (m_rDestBounds != null) {
            // A non-null destination rectangle means square mode, so it is converted back to
            // virtual coordinates before becoming a polygon.
            return rectToPoly(vc.destToVirt(m_rDestBounds));
        } else {
            return rectToPoly(m_rBounds);
        }
    }

}
