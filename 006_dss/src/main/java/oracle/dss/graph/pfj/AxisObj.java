package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

/**
 * The base of the chart axes. An axis maps relative coordinates (0 at its start, 1 at its end)
 * onto the chart; its subclasses place them (on the frame, around a circle, on a 3D cube). calc
 * registers the axis's labels, title and grid lines in the Detectiv: the subclass lays the
 * labels and the title out (getLabelAndTitlePos), labels that would overlap are skipped, and
 * each grid line goes through calcMajorGridLine / calcMinorGridLine.
 * <p>
 * Label justification codes (from getLabelAndTitlePos) tell on which side of its point a label
 * stands: 1 right, 2 below right, 3 below, 4 below left, 5 left, 6 above left, 7 above,
 * 8 above right.
 */
public abstract class AxisObj implements Serializable
{
    protected Perspective m_Perspective;
    protected Access m_Access;
    protected JGraphType m_gt;
    protected AxisTemplate m_template;

    /** Whether values (or groups) grow from the start of the axis to its end. */
    protected boolean m_bAscending = true;
    protected boolean m_bVertical;
    /** 3D charts calculate the labels after the cube is placed (calcLabels). */
    protected boolean m_bDelayCalcLabels;
    /** The nested group labels of the O1 axis. */
    protected TDGNestedLabel m_cbO1Labels;
    protected int m_nNestingLevel;
    protected int m_nOrdinalAxisType;
    /** Start and length of the axis within its full length (0..1). */
    protected double m_fAxisPositionRel;
    protected double m_fAxisLengthRel;
    protected int m_numGroups, m_numSeries, m_numTotalGroups, m_numTotalSeries;
    /** Height of the label font (virtual units) of the last calculation. */
    protected int m_nAxisTextLabelSizeVC;
    protected boolean m_bLabelsTruncated;

    /**
     * @param bVertical whether the axis runs vertically
     * @param startRel where the axis starts, in percent of the full axis length
     * @param lengthRel its length, in percent of the full axis length
     */
    protected AxisObj(Perspective p, Access a, AxisTemplate t, boolean bVertical, int startRel, int lengthRel)
    {
        m_Perspective = p;
        m_Access = a;
        m_template = t;
        m_gt = p.getJGraphType();
        m_bVertical = bVertical;
        // Percent becomes a fraction: 25 gives 0.25.
        m_fAxisPositionRel = startRel / 100.0;
        m_fAxisLengthRel = lengthRel / 100.0;
        m_numTotalSeries = a.getNumTotalSeries();
        m_numTotalGroups = a.getNumTotalGroups();
        m_numSeries = new SeriesEnumerator(p, a, true).getNumSeries();
        m_numGroups = new GroupsEnumerator(p, a, true).getNumGroups();
        // Only the O1 axis gets the nested label callback; isO1WithNestedLabels requires it to be
        // non-null.
        if (t == AxisTemplate.O1_AXIS)
            m_cbO1Labels = p.getO1LabelCallBack();
    }

    /** Registers the labels (unless delayed), the title and the grid lines of the axis. */
    public void calc()
    {
        // When delayed, the labels are registered only when calcLabels is called later.
        if (!m_bDelayCalcLabels)
            calcLabels();
        calcGridLines();
    }

    /** The major and minor grid lines, where the axis shows them. */
    protected void calcGridLines()
    {
        if (getMajorGridDisplay(m_template))
        {
            BlackBoxObj bb = new BlackBoxObj(m_Perspective, m_template.getMajor());
            for (int i = 0; i < getNumMajorGrids(); i++)
            {
                IdentObj id = new IdentObj(m_template.getMajor());
                // Each major line gets its own IdentObj copy whose misc ID is its index.
                id.setMiscID(i);
                calcMajorGridLine(id, getMajorGridPos(i), bb);
            }
        }
        if (getMinorGridDisplay(m_template))
        {
            BlackBoxObj bb = new BlackBoxObj(m_Perspective, m_template.getMinor());
            int minor = getNumMinorGrids();
            // Minor lines exist only between majors, so there are getNumMajorGrids() - 1
            // intervals; with fewer than 2 majors no minors are drawn.
            for (int i = 0; i < getNumMajorGrids() - 1; i++)
                for (int j = 0; j < minor; j++)
                {
                    IdentObj id = new IdentObj(m_template.getMinor());
                    // Each interval uses minor + 1 IDs, which keeps the IDs unique across
                    // intervals. For example, with 3 minors, interval 2 and minor 1 give 2*4+1 =
                    // 9.
                    id.setMiscID(i * (minor + 1) + j);
                    calcMinorGridLine(id, getMinorGridPos(i, j), bb);
                }
        }
    }

    /**
     * Lays the labels and the title out and registers them. Labels that would overlap the one
     * before are skipped (unless skipping is off); a label too long for its room is cut.
     */
    public void calcLabels()
    {
        IdentObj labelID = m_template.getLabel();
        int side = getAxisSide();
        // When the axis is not displayed or its labels are hidden on this side, neither the labels
        // nor the title are registered.
        if (!doDisplayOnCalc() || !isAxisLabelVisible(side))
            return;
        boolean showLabels = m_Perspective.getDisplay(labelID);
        // With labels hidden, n is 0, but the title is still laid out and registered.
        Vector labels = showLabels ? getLabels() : new Vector();
        Vector idents = showLabels ? getLabelIdents() : null;
        int n = labels != null ? labels.size() : 0;
        Vector positions = new Vector(n);
        for (int i = 0; i < n; i++)
            positions.addElement(new Double(getLabelRelPos(i)));
        TextStyleObj tso = textStyle(labelID, m_Perspective.getTextRotation(labelID));
        VC vc = m_Perspective.m_VC;
        Graphics g = m_Perspective.getGraphicsContext();
        // The height of "0" in the label style serves as the label font height. It is set before
        // the layout because Axis2DObj uses it there as a minimum label spacing.
        Dimension one = tso.preDraw(g, "0", new Rectangle(), vc, null);
        m_nAxisTextLabelSizeVC = vc.destToVirtHeight(one.height);

        Vector rects = new Vector(n), justs = new Vector(n);
        Rectangle title = new Rectangle();
        getLabelAndTitlePos(side, n, rects, positions, justs, title, isVertical(),
                            m_Perspective.getTextJustHoriz(labelID), m_Perspective.getTextJustVert(labelID),
                            m_Perspective.getTextRotation(labelID), tso);
        BlackBoxObj bb = new BlackBoxObj(m_Perspective, labelID);
        int skipMode = m_Perspective.getAutoSkip(labelID);
        int skipCount = m_Perspective.getSkipCount(labelID), skipBegin = m_Perspective.getSkipBegin(labelID);
        Rectangle last = null;
        Vector shown = new Vector();
        // The rects.size() bound guards a layout that filled fewer rectangles than there are
        // labels.
        for (int i = 0; i < n && i < rects.size(); i++)
        {
            if (isLabelExcluded(i, n, labelID))
                continue;
            // Skip mode 2 shows label skipBegin and then every (skipCount + 1)th label after it.
            // For example, skipBegin 1 and skipCount 2 show labels 1, 4 and 7.
            if (skipMode == 2 && skipCount > 0 && (i < skipBegin || (i - skipBegin) % (skipCount + 1) != 0))
                continue;
            // The subclass may move the cell before it is read.
            adjustLabelPos(i, n, rects);
            Rectangle r = (Rectangle)rects.elementAt(i);
            int just = ((Integer)justs.elementAt(i)).intValue();
            String text = labels.elementAt(i) == null ? "" : labels.elementAt(i).toString();
            TextStyleObj ts = textStyle(labelID, m_Perspective.getTextRotation(labelID), just);
            Dimension d = textSize(ts, text, g);
            String drawn = text;
            // Rotations 1 and 2 run the text vertically, so it is measured against the cell's
            // height.
            boolean vertText = ts.getRotationAngle() == 1 || ts.getRotationAngle() == 2;
            int room = vertText ? r.height : r.width;
            // A zero-size cell leaves the text uncut.
            if ((vertText ? d.height : d.width) > room && room > 0)
            {
                m_bLabelsTruncated = true;
                m_Perspective.setTruncated(labelID);
                // Truncation works in device pixels, so the room is converted from virtual units.
                drawn = TextStyleObj.truncateText(text, g.getFontMetrics(), 2, vc.virtToDestWidth(room));
                d = textSize(ts, drawn, g);
            }
            Rectangle box = textBox(r, d, just);
            // Skip mode 1 tests the text box, not the cell, because neighbouring cells touch. The
            // test is made only against the last label shown.
            if (skipMode == 1 && last != null && box.intersects(last))
                continue;
            // last changes only for labels that are actually shown, so a skipped label never
            // blocks the next one.
            last = box;
            // A label without an ident falls back to the plain label ident.
            IdentObj id = idents != null && i < idents.size() ? (IdentObj)idents.elementAt(i) : new IdentObj(labelID);
            new DetLabel(m_Perspective.m_Detectiv, id, drawn, text, r, ts, bb, false);
            // shown collects the cells, not the text boxes, for the title adjustment.
            shown.addElement(r);
        }
        calcTitle(side, shown, title);
    }

    private boolean isLabelExcluded(int i, int n, IdentObj labelID)
    {
        // Min excludes the first label and max the last; with a single label both apply to it.
        return (i == 0 && m_Perspective.getExcludeMinLabel(labelID)) || (i == n - 1 && m_Perspective.getExcludeMaxLabel(labelID));
    }

    /** The axis title in the rectangle the layout gave it, adjusted by the subclass. */
    protected void calcTitle(int side, Vector labelRects, Rectangle title)
    {
        IdentObj titleID = m_template.getTitle();
        String text = m_Perspective.getTextString(titleID);
        // No title is drawn when it is hidden, has no text, or the layout gave it no room.
        if (!m_Perspective.getDisplay(titleID) || text == null || text.length() == 0 || title == null || title.isEmpty())
            return;
        adjustTitlePosPass1(side, labelRects, title);
        int rotation = getTitleRotation(m_template, side);
        TextStyleObj ts = new TextStyleObj(m_Perspective.m_fontCache, m_Perspective.getFontName(titleID),
            m_Perspective.getFontStyle(titleID), m_Perspective.getFontSizeAbsolute(titleID), m_Perspective.getFontSize(titleID),
            m_Perspective.getFontSizeVC(titleID), rotation, getTitleJustHoriz(titleID, side), getTitleJustVert(titleID, side),
            false, false, m_Perspective.getTextWrap(titleID));
        Graphics g = m_Perspective.getGraphicsContext();
        Dimension d = textSize(ts, text, g);
        // Pass 2 may resize the title rectangle, so the room is read after it.
        adjustTitlePosPass2(titleID, side, title, d);
        String drawn = text;
        boolean vertText = rotation == 1 || rotation == 2;
        int room = vertText ? title.height : title.width;
        if ((vertText ? d.height : d.width) > room && room > 0)
        {
            m_Perspective.setTruncated(titleID);
            drawn = TextStyleObj.truncateText(text, g.getFontMetrics(), 2, m_Perspective.m_VC.virtToDestWidth(room));
        }
        new DetLabel(m_Perspective.m_Detectiv, titleID, drawn, text, title, ts, new BlackBoxObj(m_Perspective, titleID), false);
    }

    /** The label style of a part, aligned as the justification code places the label. */
    protected TextStyleObj textStyle(IdentObj id, int rotation, int just)
    {
        // Any other code, such as the 0 passed by the two-argument textStyle, centres the text
        // both ways.
        int h = 1, v = 1;
        switch (just)
        {
            case 1: h = 0; v = 1; break;
            case 2: h = 0; v = 0; break;
            case 3: h = 1; v = 0; break;
            case 4: h = 2; v = 0; break;
            case 5: h = 2; v = 1; break;
            case 6: h = 2; v = 2; break;
            case 7: h = 1; v = 2; break;
            case 8: h = 0; v = 2; break;
        }
        return new TextStyleObj(m_Perspective.m_fontCache, m_Perspective.getFontName(id), m_Perspective.getFontStyle(id),
            m_Perspective.getFontSizeAbsolute(id), m_Perspective.getFontSize(id), m_Perspective.getFontSizeVC(id), rotation,
            h, v, false, false, m_Perspective.getTextWrap(id));
    }

    protected TextStyleObj textStyle(IdentObj id, int rotation)
    {
        return textStyle(id, rotation, 0);
    }

    /** The virtual size a text takes in a style (turned for rotated text). */
    protected Dimension textSize(TextStyleObj ts, String text, Graphics g)
    {
        VC vc = m_Perspective.m_VC;
        // A practically unbounded box width lets the text be measured at its natural size.
        Dimension d = ts.preDraw(g, text, new Rectangle(0, 0, Integer.MAX_VALUE / 2, 0), vc, null);
        if (ts.getRotationAngle() == 1 || ts.getRotationAngle() == 2)
            d = new Dimension(d.height, d.width);
        return new Dimension(vc.destToVirtWidth(d.width), vc.destToVirtHeight(d.height));
    }

    /** Where a text of size d stands in its label rectangle for a justification code. */
    protected static Rectangle textBox(Rectangle r, Dimension d, int just)
    {
        // The default is centred. For example, a 40-wide text in a 100-wide cell starts at r.x +
        // 30.
        int x = r.x + (r.width - d.width) / 2, y = r.y + (r.height - d.height) / 2;
        if (just == 1 || just == 2 || just == 8)
            x = r.x;
        else if (just == 4 || just == 5 || just == 6)
            x = r.x + r.width - d.width;
        if (just == 2 || just == 3 || just == 4)
            y = r.y + r.height - d.height;
        else if (just == 6 || just == 7 || just == 8)
            y = r.y;
        return new Rectangle(x, y, d.width, d.height);
    }

    public IdentObj getAxisIdentObj()
    {
        return m_template.getAxis();
    }

    public int getAxisObjID()
    {
        return m_template.getAxisObjID();
    }

    public AxisTemplate getTemplate()
    {
        return m_template;
    }

    public boolean isAscending()
    {
        return m_bAscending;
    }

    public boolean isDescending()
    {
        return !m_bAscending;
    }

    public boolean isY2Axis()
    {
        // Axes are compared by object ID, not by template.
        return m_template.getAxisObjID() == AxisTemplate.Y2_AXIS.getAxisObjID();
    }

    /** An O1 axis whose group labels come in more than one level. */
    public boolean isO1WithNestedLabels()
    {
        return m_template == AxisTemplate.O1_AXIS && m_cbO1Labels != null && m_cbO1Labels.getNumLevels() > 1;
    }

    protected boolean isVertical()
    {
        return m_bVertical;
    }

    /** The label font height of the axis (virtual units). */
    public int getAxisTextLabelSizeVC()
    {
        return m_nAxisTextLabelSizeVC;
    }

    /** The lower and higher end an automatic scale starts from; none (NaN) on an axis without one. */
    public double getAutoLowerSplitValue()
    {
        return Double.NaN;
    }

    public double getAutoHigherSplitValue()
    {
        return Double.NaN;
    }

    public boolean isLabelsTruncated()
    {
        return m_bLabelsTruncated;
    }

    /** The side the labels and title stand on: 0 left or bottom, 1 right or top. */
    protected int getAxisSide()
    {
        return m_Perspective.getAxisSide(m_template.getAxis());
    }

    /** Whether the axis draws its labels and title when calculated. */
    protected boolean doDisplayOnCalc()
    {
        return true;
    }

    /** Whether the labels of the axis show at the placement (side). */
    protected boolean isAxisLabelVisible(int placement)
    {
        return true;
    }

    protected boolean getMajorGridDisplay(AxisTemplate t)
    {
        return m_Perspective.getDisplay(t.getMajor());
    }

    protected boolean getMinorGridDisplay(AxisTemplate t)
    {
        return m_Perspective.getDisplay(t.getMinor());
    }

    protected int getTitleRotation(AxisTemplate t, int side)
    {
        return m_Perspective.getTextRotation(t.getTitle());
    }

    /** Moves the title against the laid-out labels; nothing to do here. */
    protected void adjustTitlePosPass1(int side, Vector labelRects, Rectangle title)
    {
    }

    /** Fits the title rectangle to its text (size d); the layout's rectangle is kept here. */
    protected void adjustTitlePosPass2(IdentObj titleID, int side, Rectangle title, Dimension d)
    {
    }

    /**
     * Lays out n labels (positions: relative coordinates, Doubles) and the title: fills the
     * label rectangles and justification codes (Integers) and sets the title rectangle.
     */
    protected abstract void getLabelAndTitlePos(int side, int n, Vector labelRects, Vector positions,
                                                Vector justs, Rectangle title, boolean bVertLabel, int hJust,
                                                int vJust, int rotation, TextStyleObj tso);

    protected abstract Vector getLabels();

    protected abstract Vector getLabelIdents();

    protected abstract void adjustLabelPos(int i, int n, Vector labelRects);

    protected abstract int getTitleJustHoriz(IdentObj id, int side);

    protected abstract int getTitleJustVert(IdentObj id, int side);

    protected abstract void calcMajorGridLine(IdentObj id, double relCoord, BlackBoxIF bb);

    protected abstract void calcMinorGridLine(IdentObj id, double relCoord, BlackBoxIF bb);

    protected abstract int getNumLabels();

    protected abstract double getLabelRelPos(int i);

    protected abstract int getNumMajorGrids();

    protected abstract int getNumMinorGrids();

    protected abstract double getMajorGridPos(int i);

    protected abstract double getMinorGridPos(int major, int minor);

    public abstract void calcAxisBody();

    public void releaseReferences()
    {
        // Only the Perspective reference is cleared.
        m_Perspective = null;
    }
}
