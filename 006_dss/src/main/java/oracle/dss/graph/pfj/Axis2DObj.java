package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

/**
 * An axis of a 2D chart along an edge of the frame: relative coordinate 0 is the left (bottom)
 * edge of the frame, 1 its right (top) edge. Coordinates are on the frame's back wall; with depth
 * the labels and the axis line stand at its front wall, and grid lines cross the back wall and
 * run along the side (bottom) face to the front. Labels stand outside the frame on the axis's
 * side (0 left or below, 1 right or above), the title beyond them.
 * <p>
 * Grid styles (getGridStyle): 0 a line across the frame, 1 a tick inside the frame at the
 * axis, 2 a tick outside it, 3 a tick across the axis.
 */
public class Axis2DObj extends RelativeAxisObj
{
    /** Length of a tick mark, and the gap between the frame and the labels (pixels). */
    private static final int TICK = 4;
    private static final int GAP = 3;

    /**
     * Only the constructor that takes bDrawAxisName clears this flag.
     */
    protected boolean m_bDrawAxisName = true;

    /**
     * An ordinal axis (groups or series).
     *
     * @param ordinalType the RelativeAxisObj layout of the risers along the axis
     * @param ascending whether the first group stands at the start of the axis
     * @param vertical whether the axis runs vertically (the groups of a horizontal chart)
     */
    public Axis2DObj(Perspective p, Access a, AxisTemplate t, int ordinalType, boolean ascending, boolean vertical)
    {
        super(p, a, t, ordinalType, vertical);
        m_bAscending = ascending;
    }

    /**
     * A numeric axis.
     *
     * @param horizontal whether the axis runs horizontally (the values of a horizontal chart)
     * @param startRel where the axis starts along the frame, in percent
     * @param lengthRel the percent of the frame it takes
     */
    public Axis2DObj(Perspective p, Access a, AxisTemplate t, MinMaxObj mm, boolean horizontal, boolean ascending,
                     int startRel, int lengthRel)
    {
        // Note the inversion: this constructor takes horizontal, while the base takes vertical.
        super(p, a, t, mm, !horizontal, startRel, lengthRel);
        m_bAscending = ascending;
    }

    /** A numeric axis whose title is drawn only when bDrawAxisName is set. */
    public Axis2DObj(Perspective p, Access a, AxisTemplate t, MinMaxObj mm, boolean horizontal, boolean ascending,
                     int startRel, int lengthRel, boolean bDrawAxisName)
    {
        this(p, a, t, mm, horizontal, ascending, startRel, lengthRel);
        m_bDrawAxisName = bDrawAxisName;
    }

    public void calc()
    {
        super.calc();
        // super.calc registers the labels and grid lines first. The zero line needs a valid object
        // ID, display turned on and 0 within the range. Neither it nor the reference lines appear
        // on an ordinal axis or in axes preview mode.
        if (m_bNumericAxis && !m_Perspective.getAxesPreviewMode())
        {
            if (m_template.getZeroLine().getObjectID() >= 0 && m_Perspective.getDisplay(m_template.getZeroLine())
                && isZeroInRange())
                calcZeroLine();
            calcReferenceLines();
        }
    }

    /** The frame (back wall) the axis runs along. */
    protected Rectangle frame()
    {
        return m_Perspective.getFrameRect(false);
    }

    /** How far the front wall lies from the back wall (0 without depth). */
    protected Point frontOffset()
    {
        JChart_Base chart = m_Perspective.m_chart;
        // Only a JChart_2D with a frame has depth; every other chart uses (0, 0).
        if (chart instanceof JChart_2D && ((JChart_2D)chart).m_Frame != null)
            return ((JChart_2D)chart).m_Frame.getDepthOffset(1.0);
        return new Point();
    }

    private double len()
    {
        Rectangle f = frame();
        return isVertical() ? f.height : f.width;
    }

    private double coord(double rel)
    {
        Rectangle f = frame();
        return isVertical() ? f.y + rel * f.height : f.x + rel * f.width;
    }

    private double rel(double coord)
    {
        Rectangle f = frame();
        double org = isVertical() ? f.y : f.x, len = isVertical() ? f.height : f.width;
        // A zero-length frame returns 0 instead of dividing by zero.
        return len == 0 ? 0 : (coord - org) / len;
    }

    public double getBaseCoord()
    {
        if (!m_bNumericAxis)
            throw new AssertionException("Numerical method called by ordinal axis");
        return coord(getBaseRelCoord());
    }

    public double getCenterCoord(int group)
    {
        if (m_bNumericAxis)
            throw new AssertionException("Ordinal method called by numerical axis");
        return coord(getCenterRelCoord(group));
    }

    public int getGroupAboveCoord(int c)
    {
        return getGroupAboveRelCoord(rel(c));
    }

    public int getGroupBelowCoord(int c)
    {
        return getGroupBelowRelCoord(rel(c));
    }

    public double getHighCoord(int series, int group)
    {
        return coord(getHighRelCoord(series, group));
    }

    public double getLowCoord(int series, int group)
    {
        return coord(getLowRelCoord(series, group));
    }

    public double getValueCoord(double value)
    {
        if (!m_bNumericAxis)
            throw new AssertionException("Numerical method called by ordinal axis");
        return coord(getValueRelCoord(value));
    }

    public double getValueFromCoord(int c)
    {
        if (!m_bNumericAxis)
            throw new AssertionException("Numerical method called by ordinal axis");
        return getValueFromRelCoord(rel(c));
    }

    /** The lowest value of the axis's data (where an automatic scale starts), NaN on an ordinal axis. */
    public double getAutoLowerSplitValue()
    {
        return m_bNumericAxis && m_objMinMax != null ? m_objMinMax.getAdjMin() : Double.NaN;
    }

    /** The highest value of the axis's data, NaN on an ordinal axis. */
    public double getAutoHigherSplitValue()
    {
        return m_bNumericAxis && m_objMinMax != null ? m_objMinMax.getAdjMax() : Double.NaN;
    }

    protected boolean isPolarAxis()
    {
        return false;
    }

    /** The axis line along the frame's edge on the axis's side (at the front wall). */
    public void calcAxisBody()
    {
        IdentObj body = m_template.getBody();
        if (!m_Perspective.getDisplay(body))
            return;
        Rectangle f = frame();
        Point off = frontOffset();
        BlackBoxObj bb = new BlackBoxObj(m_Perspective, body);
        int side = getAxisSide();
        int w = m_Perspective.getLineWidth(body);
        if (isVertical())
        {
            // Side 1 is the frame's right edge. Subtracting the offset moves the line to the front
            // wall.
            int x = (side == 1 ? f.x + f.width : f.x) - off.x;
            new DetLine(m_Perspective.m_Detectiv, body, x, f.y - off.y, x, f.y + f.height - off.y, bb, null, w);
        }
        else
        {
            int y = (side == 1 ? f.y + f.height : f.y) - off.y;
            new DetLine(m_Perspective.m_Detectiv, body, f.x - off.x, y, f.x + f.width - off.x, y, bb, null, w);
        }
    }

    protected void calcMajorGridLine(IdentObj id, double relCoord, BlackBoxIF bb)
    {
        calcLineOnFrame(m_Perspective.getGridStyle(m_template.getMajor()), relCoord, id, bb,
                        m_Perspective.getLineWidth(m_template.getMajor()), m_Perspective.getLineStyle(m_template.getMajor()));
    }

    protected void calcMinorGridLine(IdentObj id, double relCoord, BlackBoxIF bb)
    {
        calcLineOnFrame(m_Perspective.getGridStyle(m_template.getMinor()), relCoord, id, bb,
                        m_Perspective.getLineWidth(m_template.getMinor()), m_Perspective.getLineStyle(m_template.getMinor()));
    }

    protected void calcLineOnFrame(int gridStyle, double relCoord, IdentObj id, BlackBoxIF bb, int lineWidth)
    {
        calcLineOnFrame(gridStyle, relCoord, id, bb, lineWidth, Perspective.SOLID);
    }

    /**
     * A grid line (or tick) at the relative coordinate in the grid style; lines outside the axis
     * (0..1) are left out.
     */
    protected void calcLineOnFrame(int gridStyle, double relCoord, IdentObj id, BlackBoxIF bb, int lineWidth,
                                   int lineStyle)
    {
        // The small tolerance lets positions that rounding pushes just past the ends (for example
        // 1.00000001) through, while lines clearly off the axis are dropped instead of clamped.
        if (relCoord < -0.0001 || relCoord > 1.0001)
            return;
        Rectangle f = frame();
        Point off = frontOffset();
        int c = (int)Math.round(coord(relCoord));
        VC vc = m_Perspective.m_VC;
        int side = getAxisSide();
        if (isVertical())
        {
            // TICK is in pixels. A vertical axis has horizontal ticks, so it converts by width; a
            // horizontal axis converts by height.
            int tick = vc.destToVirtWidth(TICK);
            int edge = (side == 1 ? f.x + f.width : f.x) - off.x;
            // out points away from the frame: positive (right) on side 1, negative (left) on side
            // 0. Style 1 therefore draws edge - out (inside), style 2 edge + out (outside), style
            // 3 both.
            int out = side == 1 ? tick : -tick;
            switch (gridStyle)
            {
                case 1: line(id, bb, edge, c - off.y, edge - out, c - off.y, lineWidth, lineStyle); break;
                case 2: line(id, bb, edge, c - off.y, edge + out, c - off.y, lineWidth, lineStyle); break;
                case 3: line(id, bb, edge - out, c - off.y, edge + out, c - off.y, lineWidth, lineStyle); break;
                default:
                    // Style 0, and any unknown style, crosses the back wall at c without the depth
                    // offset; only ticks move to the front wall.
                    line(id, bb, f.x, c, f.x + f.width, c, lineWidth, lineStyle);
                    if (off.x != 0 || off.y != 0)
                    {
                        int back = side == 1 ? f.x + f.width : f.x;
                        line(id, bb, back, c, back - off.x, c - off.y, lineWidth, lineStyle);
                    }
            }
        }
        else
        {
            int tick = vc.destToVirtHeight(TICK);
            int edge = (side == 1 ? f.y + f.height : f.y) - off.y;
            int out = side == 1 ? tick : -tick;
            switch (gridStyle)
            {
                case 1: line(id, bb, c - off.x, edge, c - off.x, edge - out, lineWidth, lineStyle); break;
                case 2: line(id, bb, c - off.x, edge, c - off.x, edge + out, lineWidth, lineStyle); break;
                case 3: line(id, bb, c - off.x, edge - out, c - off.x, edge + out, lineWidth, lineStyle); break;
                default:
                    line(id, bb, c, f.y, c, f.y + f.height, lineWidth, lineStyle);
                    if (off.x != 0 || off.y != 0)
                    {
                        int back = side == 1 ? f.y + f.height : f.y;
                        line(id, bb, c, back, c - off.x, back - off.y, lineWidth, lineStyle);
                    }
            }
        }
    }

    private void line(IdentObj id, BlackBoxIF bb, int x1, int y1, int x2, int y2, int width, int style)
    {
        new DetLine(m_Perspective.m_Detectiv, id, x1, y1, x2, y2, bb, null, width, style);
    }

    /** The zero line across the frame. */
    protected void calcZeroLine()
    {
        IdentObj id = m_template.getZeroLine();
        // The zero line always crosses the frame (style 0), whatever the grid style.
        calcLineOnFrame(0, getValueRelCoord(0), id, new BlackBoxObj(m_Perspective, id),
                        m_Perspective.getLineWidth(id), m_Perspective.getLineStyle(id));
    }

    /** The reference lines set on this axis, across the frame in their own colour. */
    protected void calcReferenceLines()
    {
        Vector lines = m_Perspective.getReferenceLineVector();
        for (int i = 0; i < lines.size(); i++)
        {
            ReferenceLineObj ref = (ReferenceLineObj)lines.elementAt(i);
            // Only reference lines that belong to this axis are drawn.
            if (!ref.getIdentObj().equals(m_template.getAxis()))
                continue;
            IdentObj id = m_Perspective.getReferenceLine(ref.getIdentObj(), ref.getIndex());
            // Values off the scale are skipped, not clamped to the axis end.
            if (!m_Perspective.getDisplay(id) || isValueOffscale(ref.getValue()))
                continue;
            BlackBoxObj bb = new BlackBoxObj(m_Perspective, id);
            // The line takes the reference line's fill colour, transparency included, as its
            // border colour.
            bb.setBorderColor(bb.getFillColor());
            bb.setTransparentBorderColor(bb.getTransparentFillColor());
            calcLineOnFrame(0, getValueRelCoord(ref.getValue()), id, bb, m_Perspective.getLineWidth(id),
                            m_Perspective.getLineStyle(id));
        }
    }

    protected void adjustLabelPos(int i, int n, Vector labelRects)
    {
    }

    protected int getTitleJustHoriz(IdentObj id, int side)
    {
        return m_Perspective.getTextJustHoriz(id);
    }

    protected int getTitleJustVert(IdentObj id, int side)
    {
        return 1;
    }

    /**
     * Labels stand beside the front wall on the axis's side, each in a cell as long as the space
     * between two labels and as deep as the widest label; the title stands beyond them in the
     * room left to the edge of the chart.
     */
    protected void getLabelAndTitlePos(int side, int n, Vector labelRects, Vector positions, Vector justs,
                                       Rectangle title, boolean bVertLabel, int hJust, int vJust, int rotation,
                                       TextStyleObj tso)
    {
        Rectangle f = frame();
        Point off = frontOffset();
        VC vc = m_Perspective.m_VC;
        Dimension virt = vc.getVirtDimension();
        Graphics g = m_Perspective.getGraphicsContext();
        // With no labels to place, no label text is fetched or measured.
        Vector labels = n > 0 ? getLabels() : new Vector();
        int depth = 0;
        for (int i = 0; i < labels.size(); i++)
        {
            // A null label is measured as an empty string.
            Dimension d = textSize(tso, labels.elementAt(i) == null ? "" : labels.elementAt(i).toString(), g);
            depth = Math.max(depth, isVertical() ? d.width : d.height);
        }
        // Spacing is the distance between the first two label positions, so the labels are taken
        // as evenly spaced. For example, with a frame width of 400 and positions 0.1 and 0.3 the
        // spacing is 80. With 0 or 1 label it is the whole axis length.
        double spacing = n > 1 ? Math.abs(coord(((Double)positions.elementAt(1)).doubleValue())
                                          - coord(((Double)positions.elementAt(0)).doubleValue()))
                               : len();
        // A numeric axis keeps each cell at least one label-font height long. calcLabels sets
        // m_nAxisTextLabelSizeVC before it calls this layout.
        if (m_bNumericAxis)
            spacing = Math.max(spacing, m_nAxisTextLabelSizeVC);
        // GAP + TICK is 7 pixels; it is converted to virtual units so the gap looks the same at
        // any chart size.
        int gapX = vc.destToVirtWidth(GAP + TICK), gapY = vc.destToVirtHeight(GAP + TICK);
        IdentObj titleID = m_template.getTitle();
        TextStyleObj titleStyle = textStyle(titleID, getTitleRotation(m_template, side), 1);
        String titleText = m_Perspective.getTextString(titleID);
        Dimension titleSize = titleText != null ? textSize(titleStyle, titleText, g) : new Dimension();
        if (isVertical())
        {
            int edge = (side == 1 ? f.x + f.width : f.x) - off.x;
            // Room is measured to half the virtual width on either side of 0, so the virtual space
            // is taken as centred on 0. For example, with a width of 32000, edge 10000 and gapX
            // 200, side 1 has 32000/2 - 10000 - 200 = 5800.
            int room = side == 1 ? virt.width / 2 - edge - gapX : edge - gapX + virt.width / 2;
            // The label depth shrinks so the title still fits in the room, and it never goes below
            // 0. Labels wider than this depth are cut later in calcLabels.
            depth = Math.max(0, Math.min(depth, room - titleSize.width));
            for (int i = 0; i < n; i++)
            {
                int c = (int)Math.round(coord(((Double)positions.elementAt(i)).doubleValue())) - off.y;
                int x = side == 1 ? edge + gapX : edge - gapX - depth;
                // Each cell is centred on its label's position and is one spacing long, so
                // neighbouring cells meet without overlapping.
                labelRects.addElement(new Rectangle(x, c - (int)(spacing / 2), depth, (int)spacing));
                // Code 1 (right) on side 1 and 5 (left) on side 0 keep the text against the frame.
                justs.addElement(new Integer(side == 1 ? 1 : 5));
            }
            // The title stands beyond the labels with another half gap between them.
            int tx = side == 1 ? edge + gapX + depth + gapX / 2 : edge - gapX - depth - gapX / 2 - titleSize.width;
            title.setBounds(tx, f.y - off.y, titleSize.width, f.height);
        }
        else
        {
            int edge = (side == 1 ? f.y + f.height : f.y) - off.y;
            int room = side == 1 ? virt.height / 2 - edge - gapY : edge - gapY + virt.height / 2;
            depth = Math.max(0, Math.min(depth, room - titleSize.height));
            for (int i = 0; i < n; i++)
            {
                int c = (int)Math.round(coord(((Double)positions.elementAt(i)).doubleValue())) - off.x;
                int y = side == 1 ? edge + gapY : edge - gapY - depth;
                labelRects.addElement(new Rectangle(c - (int)(spacing / 2), y, (int)spacing, depth));
                // Code 7 (above) on side 1 and 3 (below) on side 0 keep the text against the
                // frame.
                justs.addElement(new Integer(side == 1 ? 7 : 3));
            }
            int ty = side == 1 ? edge + gapY + depth + gapY / 2 : edge - gapY - depth - gapY / 2 - titleSize.height;
            title.setBounds(f.x - off.x, ty, f.width, titleSize.height);
        }
        // An empty title rectangle makes calcTitle skip the title.
        if (!m_bDrawAxisName)
            title.setBounds(0, 0, 0, 0);
    }

    protected Vector getLabels()
    {
        if (m_bNumericAxis)
            return getNumericLabels();
        Vector v = new Vector();
        if (useSeriesLabels())
        {
            for (SeriesEnumerator se = new SeriesEnumerator(m_Perspective, m_Access, true); se.hasMoreElements(); )
                v.addElement(m_Perspective.getSeriesLabel(se.nextSeries()));
        }
        else if (isO1WithNestedLabels())
            v = m_cbO1Labels.getAllLabels(m_nNestingLevel);
        else
            for (GroupsEnumerator ge = new GroupsEnumerator(m_Perspective, m_Access, true); ge.hasMoreElements(); )
                v.addElement(m_Perspective.getGroupLabel(ge.nextGroup()));
        return v;
    }

    protected Vector getLabelIdents()
    {
        int labelID = m_template.getLabel().getObjectID();
        Vector v = new Vector();
        if (m_bNumericAxis)
        {
            // Numeric label idents carry the label index; ordinal ones carry the series or group.
            for (int i = 0; i < getNumLabels(); i++)
                v.addElement(new IdentObj(labelID, IdentObj.NONE, IdentObj.NONE, IdentObj.NONE, i));
        }
        else if (useSeriesLabels())
        {
            for (SeriesEnumerator se = new SeriesEnumerator(m_Perspective, m_Access, true); se.hasMoreElements(); )
                v.addElement(new IdentObj(labelID, se.nextSeries()));
        }
        else
            for (GroupsEnumerator ge = new GroupsEnumerator(m_Perspective, m_Access, true); ge.hasMoreElements(); )
                v.addElement(new IdentObj(labelID, IdentObj.NONE, ge.nextGroup()));
        return v;
    }
}
