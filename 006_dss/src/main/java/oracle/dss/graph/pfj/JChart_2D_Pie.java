package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.text.NumberFormat;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetPolygon;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

/**
 * Pie and ring charts: a pie of the first group shown (the single pie types) or one pie per group
 * (the multi-pie types, proportional ones sized by their group's total), each slice a series.
 * Slices start at the top (turned by the pie rotation) and go clockwise; rings leave the middle
 * half of the radius open and show the pie's total there. With tilt the pie is seen from the
 * side, with depth it gets a crust. Series below the "other" share are drawn as one "Other"
 * slice.
 */
public class JChart_2D_Pie extends JChart_2D
{
    /** The slices of the last calculation. */
    protected Vector m_slices = new Vector();

    public void createFrame()
    {
        m_Frame = new PieFrameObj(m_Perspective);
    }

    public void calc()
    {
        super.calc();
        // calcPie appends to m_slices for every pie, so it is cleared here once per calculation.
        m_slices.removeAllElements();
        calcSlices();
    }

    /** The pies over the frame: one for the single pie types, else one per group shown. */
    protected void calcSlices()
    {
        // The pies fill the whole frame; with several groups each pie gets one grid cell of it.
        Rectangle frame = m_Perspective.getFrameRect(true);
        GroupsEnumerator ge = getResetGroupsEnumerator();
        int[] groups = new int[m_nGroups];
        int n = 0;
        // The single pie types take only the first group shown. The array is sized by m_nGroups,
        // so the enumerator must not yield more groups than that.
        while (ge.hasMoreElements() && (n == 0 || !isSinglePie()))
            groups[n++] = ge.nextGroup();
        // With no group shown nothing is drawn and m_slices stays empty.
        if (n == 0)
            return;
        calcPies(frame, groups, n);
    }

    /** The single pie (and ring, pie-bar) types show one pie. */
    protected boolean isSinglePie()
    {
        return m_gt.isSinglePieType();
    }

    /** Lays the pies out in a grid of cells over the frame and draws each. */
    protected void calcPies(Rectangle frame, int[] groups, int n)
    {
        VC vc = m_Perspective.m_VC;
        Rectangle d = vc.virtToDest(frame);
        // Columns follow the frame's shape so that cells come out near square. For example 6 pies
        // in a 600 x 300 frame give ceil(sqrt(6 * 2)) = 4 columns and 2 rows. Math.max guards a
        // zero height.
        int cols = (int)Math.ceil(Math.sqrt(n * (double)d.width / Math.max(d.height, 1)));
        cols = Math.max(1, Math.min(n, cols));
        int rows = (n + cols - 1) / cols;
        double maxTotal = 0;
        for (int i = 0; i < n; i++)
            maxTotal = Math.max(maxTotal, getGroupTotal(groups[i]));
        boolean proportional = m_gt.getIntegerGraphType() == 59 || m_gt.getIntegerGraphType() == 60;
        IdentObj pieLabel = m_Perspective.getPieLabel();
        // A group label is shown only when there are several pies.
        int labelH = n > 1 && m_Perspective.getDisplay(pieLabel) ? textHeight(pieLabel) : 0;
        for (int i = 0; i < n; i++)
        {
            int cw = frame.width / cols, ch = frame.height / rows;
            // Pie i sits in column i % cols and row i / cols. Row 0 takes the band ending at
            // frame.y + frame.height. Any remainder of the integer division is left empty.
            Rectangle cell = new Rectangle(frame.x + (i % cols) * cw, frame.y + frame.height - (i / cols + 1) * ch, cw, ch);
            if (labelH > 0)
            {
                // The group label takes the band at the cell's largest y; the cell then shrinks so
                // the pie stays clear of it.
                Rectangle lr = new Rectangle(cell.x, cell.y + cell.height - labelH, cell.width, labelH);
                TextStyleObj ts = createTextStyle(pieLabel);
                new DetLabel(m_Detectiv, new IdentObj(pieLabel.getObjectID(), IdentObj.NONE, groups[i]),
                             m_Perspective.getGroupLabel(groups[i]), lr, ts, new BlackBoxObj(m_Perspective, pieLabel));
                cell.height -= labelH;
            }
            // A square root scales the area, not the radius, with the group total. A group with 25
            // against a largest total of 100 gets half the radius and a quarter of the area. The
            // maxTotal guard avoids 0 / 0 when all totals are zero.
            double scale = proportional && maxTotal > 0 ? Math.sqrt(getGroupTotal(groups[i]) / maxTotal) : 1.0;
            calcPie(cell, groups[i], scale);
        }
    }

    private int textHeight(IdentObj id)
    {
        TextStyleObj ts = createTextStyle(id);
        Dimension dim = ts.preDraw(m_Perspective.getGraphicsContext(), "Ag", new Rectangle(), m_Perspective.m_VC, null);
        return m_Perspective.m_VC.destToVirtHeight(dim.height + 2);
    }

    /** The values of the slices of a pie: one per series (or the pie-bar's series totals). */
    protected double[] sliceValues(int group)
    {
        double[] v = new double[m_nTotalSeries];
        for (int s = 0; s < m_nTotalSeries; s++)
        {
            DatumObj d = getDataValue(s, group);
            // Slices use magnitudes, so a negative value shows as a positive slice; bad data
            // counts as zero.
            v[s] = d.m_bOK ? Math.abs(d.m_fValue) : 0;
        }
        return v;
    }

    /** The slice id of a series in a pie. */
    protected IdentObj sliceID(int s, int group)
    {
        return new IdentObj(298, s, group);
    }

    /**
     * Draws one pie in the cell: its slices (and crust), their labels, and the total of a ring.
     *
     * @param scale the radius as a share of the largest the cell holds (proportional pies)
     */
    protected void calcPie(Rectangle cell, int group, double scale)
    {
        VC vc = m_Perspective.m_VC;
        double[] values = sliceValues(group);
        double total = 0, other = 0;
        boolean[] inOther = new boolean[values.length];
        // Ignored series still count toward the total when they fall into "Other", because their
        // value is drawn in that slice.
        for (int s = 0; s < values.length; s++)
            if (!m_Perspective.getIgnoreSeries(s) || isSeriesPartOfOther(s))
                total += values[s];
        for (int s = 0; s < values.length; s++)
            if (isSeriesPartOfOther(s))
            {
                inOther[s] = true;
                other += values[s];
            }
        Rectangle dc = vc.virtToDest(cell);
        IdentObj labelID = m_Perspective.getPieSliceLabel();
        boolean labels = m_Perspective.getPieLabelDisplay() != 0 && m_Perspective.getDisplay(labelID);
        int labelRoom = labels ? textPixels(labelID) : 0;
        int tilt = Math.max(0, Math.min(100, m_Perspective.getPieTilt()));
        // Tilt is clamped to 0..100. A tilt of 0 gives a circle (squash 1) and a tilt of 100
        // flattens the pie to 0.2 of its width.
        double squash = 1 - tilt / 100.0 * 0.8;
        // The crust depth scales with both depth and tilt, so an untilted pie has none. Depth 50
        // and tilt 50 in a 400 px cell give 0.5 * 0.5 * 100 = 25 px.
        int depthPx = (int)(m_Perspective.getPieDepth() / 100.0 * tilt / 100.0 * dc.width / 4);
        int labelH = labels ? textHeight(labelID) : 0;
        // room for a label (and its feeler) on each side and above and below
        int rx = (int)(Math.min(dc.width / 2.0 - labelRoom - 8,
                                ((dc.height - depthPx) / 2.0 - vc.virtToDestHeight(labelH) - 8) / squash) * scale);
        // The radius leaves room on each side for a label and 8 px, and room above and below for
        // the crust, a label height and 8 px. The height share is divided by squash because ry =
        // rx * squash must fit. It is never less than 2 px.
        rx = Math.max(rx, 2);
        int ry = (int)(rx * squash);
        // The centre is raised by half the crust so that the crust drawn below it stays inside the
        // cell.
        Point center = new Point(dc.x + dc.width / 2, dc.y + dc.height / 2 - depthPx / 2);
        // Angles are in degrees with y subtracted on screen, so 90 is the top of the pie. Each
        // slice's end is its start minus its sweep, so slices run clockwise.
        double angle = 90 + m_Perspective.getPieRotate();
        boolean ring = m_gt.isRingType();
        // the slices in order, "other" last
        Vector slices = new Vector();
        // The slices drawn are the series neither ignored nor in "Other", plus one "Other" slice.
        // That is exactly the set summed into total, so the sweeps add up to 360 degrees. A zero
        // total gives no slices and no division by zero.
        for (int s = 0; s < values.length && total > 0; s++)
            if (!inOther[s] && values[s] > 0 && !m_Perspective.getIgnoreSeries(s))
                slices.addElement(new Object[] {new Integer(s), new Double(values[s])});
        if (other > 0)
            slices.addElement(new Object[] {new Integer(-1), new Double(other)});
        Vector polys = new Vector();
        for (int i = 0; i < slices.size(); i++)
        {
            Object[] sl = (Object[])slices.elementAt(i);
            int s = ((Integer)sl[0]).intValue();
            double v = ((Double)sl[1]).doubleValue();
            double sweep = v / total * 360;
            PieSliceObj slice = new PieSliceObj();
            slice.m_nSeriesID = s;
            slice.m_nGroupID = group;
            slice.m_nSliceIdx = i;
            slice.m_fSliceValue = v;
            slice.m_fPiePct = v / total;
            slice.m_fAngleStart = angle;
            slice.m_fAngleEnd = angle - sweep;
            slice.m_fAngleAvg = angle - sweep / 2;
            slice.m_ptCenter = vc.destToVirt(center);
            m_slices.addElement(slice);
            polys.addElement(slicePolygon(center, rx, ry, ring, angle, sweep, 0));
            angle -= sweep;
        }
        // the crust of the front half, then the tops
        if (depthPx > 0)
            for (int i = 0; i < slices.size(); i++)
            {
                // This pie's slices are the last slices.size() entries of m_slices; earlier pies
                // of the same calculation come before them.
                PieSliceObj slice = (PieSliceObj)m_slices.elementAt(m_slices.size() - slices.size() + i);
                Polygon crust = crustPolygon(center, rx, ry, slice.m_fAngleStart, slice.m_fAngleEnd, depthPx);
                // A slice with no part on the front half has no crust. All crusts are drawn before
                // any top so that the tops cover them.
                if (crust != null)
                    new DetPolygon(m_Detectiv, new IdentObj(332, slice.m_nSeriesID, sliceID(slice.m_nSeriesID, group).getGroupID()), vc.destToVirt(crust),
                                   sliceColor(slice.m_nSeriesID, group), 0.7);
            }
        for (int i = 0; i < slices.size(); i++)
        {
            PieSliceObj slice = (PieSliceObj)m_slices.elementAt(m_slices.size() - slices.size() + i);
            slice.m_polyCrust = vc.destToVirt((Polygon)polys.elementAt(i));
            new DetPolygon(m_Detectiv, sliceID(slice.m_nSeriesID, group), slice.m_polyCrust,
                           sliceColor(slice.m_nSeriesID, group), m_rClip);
            if (labels)
                calcSliceLabel(slice, center, rx, ry, labelID, total);
        }
        // The ring's total is centred in the open middle, a box of half the radii.
        if (ring && m_Perspective.getDisplay(m_Perspective.getPieRingLabel()))
        {
            IdentObj ringID = m_Perspective.getPieRingLabel();
            Rectangle r = vc.destToVirt(new Rectangle(center.x - rx / 2, center.y - ry / 2, rx, ry));
            new DetLabel(m_Detectiv, new IdentObj(ringID.getObjectID(), IdentObj.NONE, group), format(total, -1, group, 2),
                         r, createTextStyle(ringID), new BlackBoxObj(m_Perspective, ringID));
        }
    }

    private int textPixels(IdentObj id)
    {
        TextStyleObj ts = createTextStyle(id);
        return ts.preDraw(m_Perspective.getGraphicsContext(), "100%", new Rectangle(), m_Perspective.m_VC, null).width;
    }

    /** The colours of a slice; the "other" slice (series -1) has its own. */
    protected BlackBoxIF sliceColor(int s, int group)
    {
        if (s < 0)
            return new BlackBoxObj(m_Perspective, new IdentObj(IdentObj.NONE, -1));
        BlackBoxIF bb = assignSeriesColor(s, group);
        // Slices get a white border unless a look is set on this slice or on the shared slice
        // object.
        if (!m_Perspective.hasLook(sliceID(s, group)) && !m_Perspective.hasLook(m_Perspective.getSlice()))
            bb.setBorderColor(java.awt.Color.white);
        return bb;
    }

    /** A slice (device coordinates): from the centre (or the inner ring) along the rim. */
    protected static Polygon slicePolygon(Point c, int rx, int ry, boolean ring, double start, double sweep, int dy)
    {
        Polygon p = new Polygon();
        // The rim gets one segment per about 3 degrees and at least 2, so a 90 degree slice has 30
        // segments and 31 rim points.
        int steps = Math.max(2, (int)(sweep / 3));
        for (int k = 0; k <= steps; k++)
        {
            double a = Math.toRadians(start - sweep * k / steps);
            p.addPoint(c.x + (int)Math.round(rx * Math.cos(a)), c.y + dy - (int)Math.round(ry * Math.sin(a)));
        }
        // A ring slice is closed by tracing the inner rim, at half the radii, back the other way.
        if (ring)
            for (int k = steps; k >= 0; k--)
            {
                double a = Math.toRadians(start - sweep * k / steps);
                p.addPoint(c.x + (int)Math.round(rx / 2.0 * Math.cos(a)), c.y + dy - (int)Math.round(ry / 2.0 * Math.sin(a)));
            }
        else if (sweep < 359.99)
            p.addPoint(c.x, c.y + dy);
        return p;
    }

    /** The crust below the part of the rim that faces the viewer (sin < 0), or null. */
    protected static Polygon crustPolygon(Point c, int rx, int ry, double start, double end, int depth)
    {
        // The sin < 0 half of the rim is the one below the centre on screen, from 180 to 360
        // degrees.
        double lo = Math.min(start, end), hi = Math.max(start, end);
        // bring the slice into 180..540 so that its front part is found whichever way round it was
        while (hi <= 180)
        {
            lo += 360;
            hi += 360;
        }
        double from = Math.max(lo, 180), to = Math.min(hi, 360);
        if (to <= from)
            return null;
        Polygon p = new Polygon();
        int steps = Math.max(2, (int)((to - from) / 3));
        for (int k = 0; k <= steps; k++)
        {
            double a = Math.toRadians(from + (to - from) * k / steps);
            p.addPoint(c.x + (int)Math.round(rx * Math.cos(a)), c.y - (int)Math.round(ry * Math.sin(a)));
        }
        // The crust's lower edge retraces the same arc shifted down by depth, so the outline
        // closes.
        for (int k = steps; k >= 0; k--)
        {
            double a = Math.toRadians(from + (to - from) * k / steps);
            p.addPoint(c.x + (int)Math.round(rx * Math.cos(a)), c.y + depth - (int)Math.round(ry * Math.sin(a)));
        }
        return p;
    }

    /** The label of a slice outside its middle, joined to it by a feeler line. */
    protected void calcSliceLabel(PieSliceObj slice, Point center, int rx, int ry, IdentObj labelID, double total)
    {
        VC vc = m_Perspective.m_VC;
        String text = sliceText(slice.m_nSeriesID, slice.m_nGroupID, slice.m_fSliceValue, total);
        double a = Math.toRadians(slice.m_fAngleAvg);
        int gap = 6;
        Point rim = new Point(center.x + (int)Math.round(rx * Math.cos(a)), center.y - (int)Math.round(ry * Math.sin(a)));
        // The feeler runs from the rim at the slice's middle angle to 6 px beyond it.
        Point out = new Point(center.x + (int)Math.round((rx + gap) * Math.cos(a)), center.y - (int)Math.round((ry + gap) * Math.sin(a)));
        TextStyleObj ts = createTextStyle(labelID);
        Dimension d = ts.preDraw(m_Perspective.getGraphicsContext(), text, new Rectangle(), vc, null);
        // Labels on the right half start just past the feeler end; those on the left end there, so
        // text always grows away from the pie.
        boolean right = Math.cos(a) >= 0;
        Rectangle dr = new Rectangle(right ? out.x + 2 : out.x - 2 - d.width, out.y - d.height / 2, d.width, d.height);
        IdentObj id = new IdentObj(labelID.getObjectID(), slice.m_nSeriesID, slice.m_nGroupID);
        // The feeler needs both its text display setting and its line to be displayed.
        if (m_Perspective.getPieFeelerTextDisplay() != 0 && m_Perspective.getDisplay(m_Perspective.getPieFeelerLine()))
        {
            Point p1 = vc.destToVirt(rim), p2 = vc.destToVirt(out);
            new DetLine(m_Detectiv, new IdentObj(294, slice.m_nSeriesID, slice.m_nGroupID), p1.x, p1.y, p2.x, p2.y,
                        new BlackBoxObj(m_Perspective, m_Perspective.getPieFeelerLine()), null, 0);
        }
        slice.m_LabelRect = vc.destToVirt(dr);
        slice.setLabel(new DetLabel(m_Detectiv, id, text, slice.m_LabelRect, ts, new BlackBoxObj(m_Perspective, labelID)));
    }

    /** The text of a slice label as the pie label display asks. */
    protected String sliceText(int s, int group, double value, double total)
    {
        // A zero total gives 0% rather than a division by zero.
        String pct = NumberFormat.getPercentInstance(m_Perspective.m_Locale).format(total == 0 ? 0 : value / total);
        // Series -1 is the "Other" slice and takes the resource string "OTHER".
        String label = s < 0 ? m_Perspective.getResources().getString("OTHER") : m_Perspective.getSeriesLabel(s);
        switch (m_Perspective.getPieLabelDisplay())
        {
            case 2: return format(value, s, group, 1);
            case 3: return label;
            case 4: return label + " " + pct;
            default: return pct;
        }
    }

    /** A value formatted by the number format callback (label type), else by the data text format. */
    protected String format(double value, int s, int group, int labelType)
    {
        if (m_Perspective.isNumberFormatCallBack())
        {
            // The callback is told which label type and series the value belongs to before it
            // formats; the ring total passes series -1.
            m_Perspective.getNumberFormatCallBack().setState(labelType, s, group, -1, IdentObj.NONE);
            return m_Perspective.getNumberFormatCallBack().toString(value);
        }
        return TDGNumberFormat.toString(m_Perspective, m_Perspective.getDataTextFormat(), value,
                                       m_Perspective.getDataTextFormatPattern());
    }

    /** The sum of a series over the groups shown. */
    public double getSeriesTotal(int series)
    {
        // Values are added as magnitudes and bad data points are skipped, like the slice values.
        double t = 0;
        for (GroupsEnumerator ge = getResetGroupsEnumerator(); ge.hasMoreElements(); )
        {
            DatumObj d = getDataValue(series, ge.nextGroup());
            if (d.m_bOK)
                t += Math.abs(d.m_fValue);
        }
        return t;
    }

    /** The sum of a group over the series shown. */
    public double getGroupTotal(int group)
    {
        double t = 0;
        for (SeriesEnumerator se = getResetSeriesEnumerator(); se.hasMoreElements(); )
        {
            DatumObj d = getDataValue(se.nextSeries(), group);
            if (d.m_bOK)
                t += Math.abs(d.m_fValue);
        }
        return t;
    }

    /** The sum of all values shown. */
    public double getSumTotal()
    {
        double t = 0;
        for (GroupsEnumerator ge = getResetGroupsEnumerator(); ge.hasMoreElements(); )
            t += getGroupTotal(ge.nextGroup());
        return t;
    }

    /** Whether the series is drawn in the "Other" slice: its share of all values is below the other share. */
    public boolean isSeriesPartOfOther(int series)
    {
        // A share of zero or below turns "Other" off.
        int pct = m_Perspective.getPieOtherPercent();
        if (pct <= 0)
            return false;
        double sum = getSumTotal();
        // The share is of the series' total over all groups shown, not within one pie. At a share
        // of 5, a series with 4 of a sum of 100 goes into "Other". Each call adds up all values
        // again.
        return sum > 0 && getSeriesTotal(series) / sum * 100 < pct;
    }

    /** Whether any series goes into the "Other" slice. */
    public boolean getOtherPercentageFlag()
    {
        for (SeriesEnumerator se = getResetSeriesEnumerator(); se.hasMoreElements(); )
            if (isSeriesPartOfOther(se.nextSeries()))
                return true;
        return false;
    }

    /** The slices of the last calculation (PieSliceObj). */
    public Vector getSlices()
    {
        return m_slices;
    }
}
