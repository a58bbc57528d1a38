package oracle.dss.graph.pfj;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.DetPolygon;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * Bar, line and area charts (and their combinations): each series is drawn as its series type
 * says, bars beside each other (clustered) or on top of each other (stacked, percent), areas as
 * polygons down to the base line or to the series below, lines through the group centres with
 * their markers. With depth (a depth radius) each series stands in its depth plane: bars get a
 * top and a side face, lines become ribbons, and the planes are drawn from the back to the front.
 */
public class JChart_2D_BLA extends JChart_2D_Standard
{
    /** Low coordinate of each bar along the ordinal axis. */
    protected int[][] m_barCoords;

    public void calc()
    {
        super.calc();
        // calcBarOrdinalCoords leaves the bar low coordinates in m_ordCoords, and they are kept
        // before calcOrdinalCoords replaces m_ordCoords with the group centres. Reversing these
        // steps loses the bar positions.
        calcBarOrdinalCoords();
        m_barCoords = m_ordCoords;
        calcOrdinalCoords();
        // Depth needs all three: a radius, the template's depth effect and at least one plane.
        boolean depth = m_nDepthRadius > 0 && m_gt.wantDepthEffect() && m_nDepthPlanes > 0;
        SeriesEnumerator se = getResetSeriesEnumerator();
        int[] order = new int[m_nSeries];
        int n = 0;
        // areas first, then bars, then lines; with depth by depth plane, back to front
        for (int kind = 0; kind < 3; kind++)
        {
            se.reset();
            while (se.hasMoreElements())
            {
                int s = se.nextSeries();
                int t = m_seriesTypes[s];
                if (!depth && (kind == 0 && t == 3 || kind == 1 && t == 1 || kind == 2 && t == 2))
                    order[n++] = s;
                else if (depth && kind == 0)
                    order[n++] = s;
            }
        }
        // This is a stable insertion sort by plane, lower plane first. Series in the same plane
        // keep their enumeration order.
        if (depth)
            for (int i = 1; i < n; i++)
                for (int j = i; j > 0 && m_seriesPlanes[order[j]] < m_seriesPlanes[order[j - 1]]; j--)
                {
                    int tmp = order[j];
                    order[j] = order[j - 1];
                    order[j - 1] = tmp;
                }
        // areas drawn over each other (absolute) go last series first, so the first is in front
        if (!depth && m_bAbsolute)
        {
            // Areas come first in the order, so only that leading run is reversed. For example, A,
            // B, C becomes C, B, A.
            int areas = 0;
            while (areas < n && m_seriesTypes[order[areas]] == 3)
                areas++;
            for (int i = 0; i < areas / 2; i++)
            {
                int tmp = order[i];
                order[i] = order[areas - 1 - i];
                order[areas - 1 - i] = tmp;
            }
        }
        boolean linesDone = false;
        for (int i = 0; i < n; i++)
        {
            int s = order[i];
            switch (m_seriesTypes[s])
            {
                case 1: drawBars(s, depth); break;
                case 3: drawArea(s, depth); break;
                case 2:
                    if (depth)
                        drawRibbons(s);
                    else if (!linesDone)
                    {
                        // drawLines draws every line series at once, so it must run only once.
                        drawLines(false);
                        linesDone = true;
                    }
                    break;
            }
        }
        // Markers are drawn after all risers so they lie on top.
        if (depth)
            drawAllMarkersWithDepth(true);
        else
            drawMarkers();
        drawFitLines();
        if (m_bDataTextDisplay)
            drawDataValues();
    }

    /** The offset of a series' depth plane: front (1) or back (0) side of the plane. */
    protected Point planeOffset(int s, boolean front)
    {
        // With no frame or no planes the offset is zero.
        if (m_Frame == null || m_nDepthPlanes <= 0)
            return new Point();
        double f = front ? calcFrontOffset(m_seriesPlanes[s], m_nDepthPlanes) : calcBackOffset(m_seriesPlanes[s], m_nDepthPlanes);
        return m_Frame.getDepthOffset(f);
    }

    /** The coordinate a riser of the series starts from: the top of the series below it when stacked, else the base. */
    protected int baseFor(int s, int g)
    {
        RelativeAxisObj axis = whichAxisForSeries(s, null);
        if (!m_bAbsolute)
        {
            // When stacked, the value's side of zero picks the positive or negative stack it
            // joins. On a descending axis a larger coordinate means a smaller value.
            int zero = (int)axis.getValueCoord(0.0);
            boolean neg = axis.isDescending() ? m_numYCoords[s][g] > zero : m_numYCoords[s][g] < zero;
            int prev = prevSeriesForAxis(s, g, axis, neg);
            if (prev != NO_PREVIOUS_SERIES)
                return m_numYCoords[prev][g];
        }
        return getBaseCoord(s);
    }

    /** Keeps a value coordinate within the axis (risers past the scale are cut at the frame). */
    protected int clampToAxis(int s, int c)
    {
        RelativeAxisObj axis = whichAxisForSeries(s, null);
        int a = (int)axis.getValueCoord(axis.getMinValue()), b = (int)axis.getValueCoord(axis.getMaxValue());
        // Works whichever end is larger. For example, with a = 400 and b = 100, c = 450 gives 400
        // and c = 50 gives 100.
        return Math.max(Math.min(a, b), Math.min(Math.max(a, b), c));
    }

    protected void drawBars(int s, boolean depth)
    {
        GroupsEnumerator ge = getResetGroupsEnumerator();
        Point front = depth ? planeOffset(s, true) : new Point();
        Point back = depth ? planeOffset(s, false) : new Point();
        while (ge.hasMoreElements())
        {
            int g = ge.nextGroup();
            if (!m_dataOK[s][g])
                continue;
            int v = clampToAxis(s, m_numYCoords[s][g]), b = clampToAxis(s, baseFor(s, g));
            // A thickness of at least 1 keeps thin bars visible.
            int low = m_barCoords[s][g], thick = Math.max(m_barThickCoord, 1);
            int max = m_Perspective.getMaxBarWidth();
            if (max > 0)
            {
                // a bar wider than the widest allowed is narrowed about its middle
                int limit = m_bHorz ? m_Perspective.m_VC.destToVirtHeight(max) : m_Perspective.m_VC.destToVirtWidth(max);
                if (thick > limit)
                {
                    // For example, thick 50 and limit 30 moves low by 10 and gives thick 30.
                    low += (thick - limit) / 2;
                    thick = limit;
                }
            }
            Rectangle r = m_bHorz ? new Rectangle(Math.min(v, b), low, Math.abs(v - b), thick)
                                  : new Rectangle(low, Math.min(v, b), thick, Math.abs(v - b));
            IdentObj id = new IdentObj(277, s, g);
            BlackBoxIF bb = assignSeriesColor(s, g);
            if (!depth)
            {
                // Only the flat bar is clipped. The depth faces below are drawn unclipped.
                new DetRect(m_Detectiv, id, r, bb, m_rClip);
                continue;
            }
            Rectangle fr = new Rectangle(r.x - front.x, r.y - front.y, r.width, r.height);
            // dx and dy lead from the front face to the back of the plane.
            int dx = front.x - back.x, dy = front.y - back.y;
            // the top (the end of the bar away from the base) and the side facing the depth
            Polygon top = new Polygon(), side = new Polygon();
            if (m_bHorz)
            {
                // The top face sits at the value end, which is the right or bottom edge when the
                // value is past the base.
                int x = v >= b ? fr.x + fr.width : fr.x;
                top.addPoint(x, fr.y);
                top.addPoint(x, fr.y + fr.height);
                top.addPoint(x + dx, fr.y + fr.height + dy);
                top.addPoint(x + dx, fr.y + dy);
                side.addPoint(fr.x, fr.y + fr.height);
                side.addPoint(fr.x + fr.width, fr.y + fr.height);
                side.addPoint(fr.x + fr.width + dx, fr.y + fr.height + dy);
                side.addPoint(fr.x + dx, fr.y + fr.height + dy);
            }
            else
            {
                int y = v >= b ? fr.y + fr.height : fr.y;
                top.addPoint(fr.x, y);
                top.addPoint(fr.x + fr.width, y);
                top.addPoint(fr.x + fr.width + dx, y + dy);
                top.addPoint(fr.x + dx, y + dy);
                side.addPoint(fr.x + fr.width, fr.y);
                side.addPoint(fr.x + fr.width, fr.y + fr.height);
                side.addPoint(fr.x + fr.width + dx, fr.y + fr.height + dy);
                side.addPoint(fr.x + fr.width + dx, fr.y + dy);
            }
            // Side and top are drawn before the front face so the front covers their shared edges.
            new DetPolygon(m_Detectiv, new IdentObj(312, s, g), side, assignSeriesColor(s, g), 0.6);
            new DetPolygon(m_Detectiv, new IdentObj(313, s, g), top, assignSeriesColor(s, g), 0.8);
            new DetRect(m_Detectiv, id, fr, bb, null);
        }
    }

    /** An area from the base (or the series below) up to the series' values, one per run of good data. */
    protected void drawArea(int s, boolean depth)
    {
        GroupsEnumerator ge = getResetGroupsEnumerator();
        Point front = depth ? planeOffset(s, true) : new Point();
        Vector top = new Vector(), bottom = new Vector();
        // After the last group the loop runs once more with more false to flush the final run. A
        // bad datum also closes a run.
        while (true)
        {
            boolean more = ge.hasMoreElements();
            int g = more ? ge.nextGroup() : -1;
            if (more && m_dataOK[s][g])
            {
                int c = m_ordCoords[s][g];
                int v = clampToAxis(s, m_numYCoords[s][g]), b = clampToAxis(s, baseFor(s, g));
                top.addElement(m_bHorz ? new Point(v, c) : new Point(c, v));
                // Inserting at 0 reverses the base points, so the outline goes out along the
                // values and back along the base.
                bottom.insertElementAt(m_bHorz ? new Point(b, c) : new Point(c, b), 0);
                continue;
            }
            // A run of a single point makes no area.
            if (top.size() >= 2)
            {
                Polygon p = new Polygon();
                for (int i = 0; i < top.size(); i++)
                    p.addPoint(((Point)top.elementAt(i)).x - front.x, ((Point)top.elementAt(i)).y - front.y);
                for (int i = 0; i < bottom.size(); i++)
                    p.addPoint(((Point)bottom.elementAt(i)).x - front.x, ((Point)bottom.elementAt(i)).y - front.y);
                new DetPolygon(m_Detectiv, new IdentObj(256, s), p, assignSeriesColor(s, IdentObj.NONE), depth ? null : m_rClip);
            }
            top.removeAllElements();
            bottom.removeAllElements();
            if (!more)
                break;
        }
    }

    /** A line series with depth: a ribbon from the back to the front of its plane between each two points. */
    protected void drawRibbons(int s)
    {
        Point front = planeOffset(s, true), back = planeOffset(s, false);
        GroupsEnumerator ge = getResetGroupsEnumerator();
        int last = -1;
        while (ge.hasMoreElements())
        {
            int g = ge.nextGroup();
            if (!m_dataOK[s][g])
            {
                // A bad datum breaks the ribbon. The next good point starts a new one.
                last = -1;
                continue;
            }
            if (last >= 0)
            {
                Point p1 = getCoords(s, last), p2 = getCoords(s, g);
                Polygon p = new Polygon();
                p.addPoint(p1.x - front.x, p1.y - front.y);
                p.addPoint(p2.x - front.x, p2.y - front.y);
                p.addPoint(p2.x - back.x, p2.y - back.y);
                p.addPoint(p1.x - back.x, p1.y - back.y);
                // Each ribbon segment carries the ID and colour of the group it starts from.
                new DetPolygon(m_Detectiv, new IdentObj(258, s, last), p, assignSeriesColor(s, last), 1.0);
            }
            last = g;
        }
    }

    /** The point of a data value: its group centre along the ordinal axis and its value coordinate. */
    protected Point getCoords(int s, int g)
    {
        return m_bHorz ? new Point(m_numYCoords[s][g], m_ordCoords[s][g]) : new Point(m_ordCoords[s][g], m_numYCoords[s][g]);
    }

    /**
     * A fitted curve point: x is the group offset from the first group shown (a fraction between
     * groups lies between their centres), y the value.
     */
    protected Point getVCPositionsXY(int iSeries, double xval, double yval) throws AssertionException
    {
        int g = (int)Math.floor(xval);
        double f = xval - g;
        double c0 = m_O1Axis.getCenterCoord(g);
        // Past the last group the centre is extrapolated by the previous spacing. For example,
        // xval 2.25 with centres 100 and 140 gives 110.
        double c1 = g + 1 < m_nGroups ? m_O1Axis.getCenterCoord(g + 1) : c0 + (c0 - m_O1Axis.getCenterCoord(Math.max(g - 1, 0)));
        int c = (int)Math.round(c0 + f * (c1 - c0));
        int v = (int)whichAxisForSeries(iSeries, null).getValueCoord(yval);
        return m_bHorz ? new Point(v, c) : new Point(c, v);
    }

    /** Data text templates are not used: the text is the formatted value. */
    protected String processDataTextTemplate(String[] labels, String template)
    {
        // labels are ignored and the template comes back unchanged.
        return template;
    }
}
