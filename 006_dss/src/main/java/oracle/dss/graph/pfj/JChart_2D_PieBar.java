package oracle.dss.graph.pfj;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * Pie-bar (and ring-bar) charts: a pie of the series' totals on the left of the frame, and the
 * pie-bar series broken down by its groups into a stacked bar on the right, with its value axis
 * beside it and lines joining the series' slice to the bar.
 */
public class JChart_2D_PieBar extends JChart_2D_Pie
{
    protected RelativeAxisObj m_barAxis;

    protected void calcSlices()
    {
        Rectangle frame = m_Perspective.getFrameRect(true);
        // The pie takes the left three fifths of the frame. Its slices do not depend on the group,
        // so NONE is passed.
        Rectangle pieCell = new Rectangle(frame.x, frame.y, frame.width * 3 / 5, frame.height);
        calcPie(pieCell, IdentObj.NONE, 1.0);
        int barSeries = getBarSeries();
        // With no valid pie-bar series the pie is drawn without bar, axis or joining lines.
        if (barSeries < 0)
            return;
        double total = getSeriesTotal(barSeries);
        // An empty series still gets a 0..1 axis so that the range is not empty.
        m_barAxis = new AxisPieBarObj(m_Perspective, m_Access, AxisTemplate.Y1_AXIS, new MinMaxObj(0, total > 0 ? total : 1),
                                      false, true, 0, 100);
        m_barAxis.calc();
        m_barAxis.calcAxisBody();
        int barW = frame.width / 8;
        // The bar is an eighth of the frame wide, centred at three quarters across. An 800 wide
        // frame gives a bar from 550 to 650.
        int barX = frame.x + frame.width * 3 / 4 - barW / 2;
        double cum = 0;
        for (GroupsEnumerator ge = getResetGroupsEnumerator(); ge.hasMoreElements(); )
        {
            int g = ge.nextGroup();
            double v = getGroupValueForBar(g);
            // Groups with a zero or bad value get no segment; the others stack from 0 in
            // enumeration order.
            if (v <= 0)
                continue;
            int y0 = (int)m_barAxis.getValueCoord(cum), y1 = (int)m_barAxis.getValueCoord(cum + v);
            new DetRect(m_Detectiv, new IdentObj(331, barSeries, g), new Rectangle(barX, y0, barW, y1 - y0),
                        assignSeriesColor(g), null);
            cum += v;
        }
        // lines from the rim of the pie-bar series' slice to the top and the bottom of the bar
        IdentObj lineID = m_Perspective.getPieBarConnectLines();
        for (int i = 0; i < m_slices.size(); i++)
        {
            PieSliceObj slice = (PieSliceObj)m_slices.elementAt(i);
            if (slice.m_nSeriesID != barSeries || slice.m_polyCrust == null || !m_Perspective.getDisplay(lineID))
                continue;
            Polygon p = slice.m_polyCrust;
            Point first = new Point(p.xpoints[0], p.ypoints[0]);
            // For a pie slice short of a full turn the last point is the centre, so npoints - 2 is
            // the other end of its rim.
            Point last = new Point(p.xpoints[p.npoints - 2], p.ypoints[p.npoints - 2]);
            // The rim end with the larger y is joined to the bar's full-value end and the other
            // end to its zero end. After the loop, cum is the sum of the stacked segments.
            Point top = first.y > last.y ? first : last, bottom = first.y > last.y ? last : first;
            int yTop = (int)m_barAxis.getValueCoord(cum), yBottom = (int)m_barAxis.getValueCoord(0);
            BlackBoxObj bb = new BlackBoxObj(m_Perspective, lineID);
            new DetLine(m_Detectiv, lineID, top.x, top.y, barX, yTop, bb, null, 0);
            new DetLine(m_Detectiv, lineID, bottom.x, bottom.y, barX, yBottom, bb, null, 0);
        }
    }

    /** The pie-bar series, or -1 when the data has no such series. */
    protected int getBarSeries()
    {
        int s = m_Perspective.getPieBarSeries();
        return s >= 0 && s < m_nTotalSeries ? s : -1;
    }

    /** The pie's slices are the series' totals. */
    protected double[] sliceValues(int group)
    {
        double[] v = new double[m_nTotalSeries];
        for (int s = 0; s < m_nTotalSeries; s++)
            v[s] = getSeriesTotal(s);
        return v;
    }

    protected IdentObj sliceID(int s, int group)
    {
        // The pie-bar has one pie, so slices are told apart by series only.
        return new IdentObj(298, s);
    }

    /** The value of a group in the bar: the pie-bar series' value in the group. */
    public double getGroupValueForBar(int group)
    {
        int s = getBarSeries();
        if (s < 0)
            return 0;
        DatumObj d = getDataValue(s, group);
        return d.m_bOK ? Math.abs(d.m_fValue) : 0;
    }

    /** A group's part of the pie: its value in the bar. */
    public double getGroupTotal(int group)
    {
        // This makes a group's share its value in the pie-bar series only.
        return getGroupValueForBar(group);
    }

    /** The sum of the series' totals (the whole pie). */
    public double getSumTotal()
    {
        // This is overridden because the inherited sum goes through getGroupTotal, which here
        // counts only the pie-bar series.
        double t = 0;
        for (SeriesEnumerator se = getResetSeriesEnumerator(); se.hasMoreElements(); )
            t += getSeriesTotal(se.nextSeries());
        return t;
    }
}
