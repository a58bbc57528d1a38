package oracle.dss.graph.pfj;

import java.awt.Point;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * Pareto charts: the groups of the Pareto series as bars, and the line of their running total.
 * Both value axes reach the series' total, the Y2 axis labelled 0 to 100 percent, so the line
 * ends at 100 percent over the last group.
 */
public class JChart_2D_Pareto extends JChart_2D_Standard
{
    public void createFrame()
    {
        m_Frame = new ParetoFrameObj(m_Perspective);
    }

    protected void createY1Axis(boolean orientFlag, boolean ascending, int startPos, int axisPercent)
    {
        super.createY1Axis(orientFlag, ascending, startPos, axisPercent);
        setSeriesMaxima(m_Y1Axis);
    }

    protected void createY2Axis(boolean orientFlag, boolean ascending, int startPos, int axisPercent)
    {
        super.createY2Axis(orientFlag, ascending, startPos, axisPercent);
        setSeriesMaxima(m_Y2Axis);
    }

    /** Every series' total (the top of its running total) and zero as the axis's range for it. */
    protected void setSeriesMaxima(RelativeAxisObj axis)
    {
        if (axis == null)
            return;
        // Bounded by both the series count and the axis's array length.
        for (int s = 0; s < m_nTotalSeries && s < axis.m_nParetoSeriesMaximums.length; s++)
        {
            double total = 0;
            for (GroupsEnumerator ge = getResetGroupsEnumerator(); ge.hasMoreElements(); )
            {
                DatumObj d = getDataValue(s, ge.nextGroup());
                // Absolute values, so negative data adds to the total. Bad data is skipped.
                if (d.m_bOK)
                    total += Math.abs(d.m_fValue);
            }
            // A total of zero (all bad or zero data) becomes 1 so the range is never empty.
            axis.setParetoSeriesMaximum(s, total > 0 ? total : 1);
            axis.setParetoSeriesMinimum(s, 0);
        }
    }

    public void calc()
    {
        super.calc();
        // The Pareto coordinates and group centres must exist before anything is drawn, and the
        // frame sections are drawn under the bars.
        calcParetoData();
        calcOrdinalCoords();
        ((ParetoFrameObj)m_Frame).drawFrameSections();
        int s = m_Perspective.getDisplayParetoSeries();
        // An index out of range draws only the frame.
        if (s < 0 || s >= m_nTotalSeries)
            return;
        // the bars of the series, centred on their groups
        int half = (int)(m_O1Axis.getHighCoord(0, 0) - m_O1Axis.getLowCoord(0, 0)) / 2;
        GroupsEnumerator ge = getResetGroupsEnumerator();
        while (ge.hasMoreElements())
        {
            int g = ge.nextGroup();
            if (!m_dataOK[s][g])
                continue;
            int c = m_ordCoords[s][g], v = m_numYCoords[s][g], b = getBaseCoord(s);
            Rectangle r = m_bHorz ? new Rectangle(Math.min(v, b), c - half, Math.abs(v - b), 2 * half)
                                  : new Rectangle(c - half, Math.min(v, b), 2 * half, Math.abs(v - b));
            new DetRect(m_Detectiv, new IdentObj(277, s, g), r, assignSeriesColor(s, g), m_rClip);
        }
        // the running total, with a marker at each group
        IdentObj lineID = m_Perspective.getParetoLineRiser(), markerID = m_Perspective.getParetoLineMarker();
        BlackBoxIF bb = new BlackBoxObj(m_Perspective, lineID);
        // The border takes the fill colour, so the line is drawn in one colour.
        bb.setBorderColor(bb.getFillColor());
        Point last = null;
        int lastGroup = -1;
        for (ge.reset(); ge.hasMoreElements(); )
        {
            int g = ge.nextGroup();
            // Unlike the bars, no m_dataOK check is made here, so every group gets a point of the
            // running total.
            int c = m_ordCoords[s][g], v = m_nParetoYCoordsVC[s][g];
            Point p = m_bHorz ? new Point(v, c) : new Point(c, v);
            if (last != null)
                new DetLine(m_Detectiv, new IdentObj(473, s, lastGroup), last.x, last.y, p.x, p.y, bb, m_rClip,
                            m_Perspective.getLineWidth(lineID), m_Perspective.getLineStyle(lineID));
            if (m_Perspective.getDisplay(markerID))
                new MarkerObj(m_Detectiv, new IdentObj(474, s, g), m_Perspective.getMarkerTemplate(1), p,
                              m_Perspective.getMarkerSizeDefault() / 2, m_Perspective.getMarkerSizeDefault() / 2,
                              new BlackBoxObj(m_Perspective, markerID), null, true);
            last = p;
            lastGroup = g;
        }
        if (m_bDataTextDisplay)
            drawDataValues();
    }

    /** The point of a data value: its group centre and its value coordinate. */
    protected Point getCoords(int s, int g)
    {
        return m_bHorz ? new Point(m_numYCoords[s][g], m_ordCoords[s][g]) : new Point(m_ordCoords[s][g], m_numYCoords[s][g]);
    }

    protected String processDataTextTemplate(String[] labels, String template)
    {
        return template;
    }
}
