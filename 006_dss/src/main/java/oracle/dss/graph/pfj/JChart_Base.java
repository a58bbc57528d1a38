package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.io.Serializable;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;
import oracle.dss.graph.pfj.event.TDGEvent;

/**
 * The base of every chart renderer. A renderer is initialised with a perspective (init), then
 * calculated (calcChart): calc registers the chart's objects in the perspective's Detectiv, which
 * then paints them in that order. This class draws what every chart has (the background, title,
 * subtitle and footnote), keeps the data counts and flags the renderers share, hands out the
 * colours of series, and creates and calculates the legend after the chart.
 */
public abstract class JChart_Base implements Serializable
{
    protected Perspective m_Perspective;
    protected Access m_Access;
    protected Detectiv m_Detectiv;
    protected JGraphType m_gt;
    protected LegendObj m_Legend;

    /** All series and groups of the data, and the ones shown (viewable, not ignored). */
    protected int m_nTotalSeries, m_nTotalGroups, m_nSeries, m_nGroups;
    /** Series colours and marker shapes repeat after this many series. */
    protected int m_nSeriesLooping;
    /** 0 leaves missing data out, else missing values are filled in. */
    protected int m_nFillMissingData;
    /** 1 colour by series, 2 by group, 3 by height (spectral colours). */
    protected int m_nEffColorMode;

    /** Values drawn as they are (clustered), stacked, or neither (percent, waterfall). */
    protected boolean m_bAbsolute, m_bStacked;
    /** Set by the limit search: the chart has an X1 axis, a Y2 axis, or both. */
    protected boolean m_XY, m_dualY, m_dualYX;
    /** Whether risers are shaded automatically, and whether they get a border. */
    protected boolean m_autoGradient, m_bWantRiserBorder;
    /** Set when markers or bars are drawn too small for their shape to show. */
    protected boolean m_smallMarker;

    /** What the limit search found in the data, by axis (positive, negative, zero, missing). */
    protected boolean m_positiveVal, m_negativeVal, m_zeroVal;
    protected boolean m_positiveValX1, m_negativeValX1, m_zeroValX1, m_nullValX1;
    protected boolean m_positiveValY1, m_negativeValY1, m_zeroValY1, m_nullValY1;
    protected boolean m_positiveValY2, m_negativeValY2, m_zeroValY2, m_nullValY2;

    /** Forward enumerators of the shown series and groups, read by position. */
    protected SeriesEnumerator m_sEnumForward;
    protected GroupsEnumerator m_gEnumForward;

    /** Attaches the renderer to a perspective: its data, Detectiv and graph type. */
    public void init(Perspective p)
    {
        m_Perspective = p;
        m_Access = p.createAccess();
        m_Detectiv = p.m_Detectiv;
        m_gt = p.getJGraphType();
        // A legend from an earlier perspective is dropped; calcChart creates a new one.
        m_Legend = null;
        p.m_chart = this;
    }

    /** Copies the settings the calculation reads from the perspective. */
    protected void copyParams()
    {
        m_nTotalSeries = m_Access.getNumTotalSeries();
        m_nTotalGroups = m_Access.getNumTotalGroups();
        m_sEnumForward = new SeriesEnumerator(m_Perspective, m_Access, true);
        m_gEnumForward = new GroupsEnumerator(m_Perspective, m_Access, true);
        m_nSeries = m_sEnumForward.getNumSeries();
        m_nGroups = m_gEnumForward.getNumGroups();
        // At least 1, because assignSeriesColor and getBlackBox take the series index modulo this
        // value and an int modulo 0 throws ArithmeticException. With looping 4, series 6 takes the
        // colours of series 2.
        m_nSeriesLooping = Math.max(1, m_Perspective.getSeriesLooping());
        m_nFillMissingData = m_Perspective.getFillMissingData();
        // && binds before ||, so a spectral type always gets 3 whatever the colour mode. Every
        // other type uses the perspective's colour mode as it stands.
        m_nEffColorMode = m_gt.isSpectral() || m_gt.is3DSurfaceType() && m_Perspective.getColorMode() == 3 ? 3
            : m_Perspective.getColorMode();
        m_bAbsolute = m_gt.isScalingAbs();
        // Percent types scale with method 3, not 2, so they are not stacked here even though
        // JGraphType.isStacked is true for them.
        m_bStacked = m_gt.getScalingMethod() == 2;
        // The gradient setting of the first series decides automatic shading for every series.
        m_autoGradient = m_Perspective.gi(m_Perspective.getSeries(0), "gradient", 0) == 2;
        m_bWantRiserBorder = !m_Perspective.getTransparentBorderColor(m_Perspective.getBarRiser());
        // Cleared so a recalculation does not inherit the previous pass's findings. The limit
        // search sets these flags again.
        m_positiveVal = m_negativeVal = m_zeroVal = false;
    }

    /** Calculates the whole chart: the chart, its data scrollers, then its legend. */
    public void calcChart()
    {
        // calc runs first because it copies the parameters the later steps read. The legend is
        // registered in the Detectiv after the chart, so it is painted after (over) the chart's
        // objects.
        calc();
        calcDataScrollers();
        if (wantLegend() && m_Perspective.getDisplay(m_Perspective.getLegendArea()))
        {
            createLegend();
            calcLegend();
        }
    }

    /** Calculates the parts every chart has: background, title, subtitle and footnote. */
    public void calc()
    {
        // Must come first: the rest of the calculation reads the copied fields. Registering the
        // background first also makes it the first object painted.
        copyParams();
        IdentObj bg = m_Perspective.getChartBackground();
        BlackBoxObj bb = new BlackBoxObj(m_Perspective, bg);
        if (!m_Perspective.isOpaque())
            bb.setTransparentFillColor(true);
        // The border is always transparent; the fill is transparent only when the perspective is
        // not opaque.
        bb.setTransparentBorderColor(true);
        java.awt.Dimension d = m_Perspective.m_VC.getVirtDimension();
        // The background covers the whole virtual space, centred on the origin. A 100 x 60 space
        // spans -50..50 and -30..30.
        new DetRect(m_Detectiv, bg, -d.width / 2, -d.height / 2, d.width, d.height, bb);
        calcTitle(m_Perspective.getTitle());
        calcTitle(m_Perspective.getSubtitle());
        calcTitle(m_Perspective.getFootnote());
    }

    /** Draws a title text in its rectangle; text that does not fit is cut and the part marked truncated. */
    protected void calcTitle(IdentObj id)
    {
        String text = m_Perspective.getTextString(id);
        // A hidden part or an empty text registers no label at all.
        if (!m_Perspective.getDisplay(id) || text == null || text.length() == 0)
            return;
        Rectangle r = m_Perspective.getRect(id);
        TextStyleObj ts = createTextStyle(id);
        BlackBoxObj bb = new BlackBoxObj(m_Perspective, id);
        String shown = fitText(text, ts, r, id);
        // The label keeps both the shown text and the full text.
        new DetLabel(m_Detectiv, id, shown, text, r, ts, bb, false);
    }

    /** The text style of a part from its font and justification settings. */
    protected TextStyleObj createTextStyle(IdentObj id)
    {
        return new TextStyleObj(m_Perspective.m_fontCache, m_Perspective.getFontName(id),
            m_Perspective.getFontStyle(id), m_Perspective.getFontSizeAbsolute(id), m_Perspective.getFontSize(id),
            m_Perspective.getFontSizeVC(id), m_Perspective.getTextRotation(id), m_Perspective.getTextJustHoriz(id),
            m_Perspective.getTextJustVert(id), false, false, m_Perspective.getTextWrap(id));
    }

    /**
     * The text as it fits the width of the rectangle (cut with an ellipsis when it does not; the
     * part is then recorded as truncated).
     */
    protected String fitText(String text, TextStyleObj ts, Rectangle r, IdentObj id)
    {
        VC vc = m_Perspective.m_VC;
        java.awt.Graphics g = m_Perspective.getGraphicsContext();
        ts.preDraw(g, text, new Rectangle(0, 0, vc.virtToDestWidth(r.width), 0), vc, null);
        FontMetrics fm = g.getFontMetrics();
        // Rotation codes 1 and 2 are treated as vertical, so the text is measured against the
        // rectangle's height.
        boolean vert = ts.getRotationAngle() == 1 || ts.getRotationAngle() == 2;
        int room = vc.virtToDestWidth(vert ? r.height : r.width);
        // Wrapped text is never cut here. Text exactly as wide as the room fits.
        if (ts.getWordWrap() || fm.stringWidth(text) <= room)
            return text;
        m_Perspective.setTruncated(id);
        // The width is clamped at 0 so a degenerate rectangle cannot pass a negative width.
        return TextStyleObj.truncateText(text, fm, 2, Math.max(room, 0));
    }

    /** Whether the chart has a legend (the histogram has none). */
    public boolean wantLegend()
    {
        return true;
    }

    public void createLegend()
    {
        m_Legend = new LegendObj(m_Perspective, m_Access, this, false);
    }

    public void calcLegend()
    {
        // createLegend runs only when a legend is wanted and displayed, so the legend may be null.
        if (m_Legend != null)
            m_Legend.calc();
    }

    /** Calculates the data scrollers of the chart's frame; charts without a frame have none. */
    public void calcDataScrollers()
    {
    }

    /** Whether the chart shows one series only (the others are left out of it and its legend). */
    public boolean isSingleSeriesOnly()
    {
        return false;
    }

    public SeriesEnumerator getResetSeriesEnumerator()
    {
        // Each call returns a new enumerator at its start, independent of m_sEnumForward.
        return new SeriesEnumerator(m_Perspective, m_Access, true);
    }

    public SeriesEnumerator getResetSeriesEnumerator(boolean forward)
    {
        return new SeriesEnumerator(m_Perspective, m_Access, forward);
    }

    public GroupsEnumerator getResetGroupsEnumerator()
    {
        return new GroupsEnumerator(m_Perspective, m_Access, true);
    }

    /** The value of a data point (its general item); not OK when the cell holds no number. */
    public DatumObj getDataValue(int iSeries, int iGroup)
    {
        return getDataValue(iSeries, iGroup, DataItem.DI_GENERAL);
    }

    /** The value of a data item of a data point; not OK when the cell holds no number. */
    public DatumObj getDataValue(int iSeries, int iGroup, DataItem di)
    {
        try
        {
            double v = m_Access.getDataAsDouble(iSeries, iGroup, di);
            // NaN and infinite values count as missing, like cells the access cannot read. A
            // missing value always carries 0.0, so callers must check m_bOK.
            if (Double.isNaN(v) || Double.isInfinite(v))
                return new DatumObj(0.0, false);
            return new DatumObj(v, true);
        }
        catch (AssertionException e)
        {
            return new DatumObj(0.0, false);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            // an item past the data grid (the z value of a scatter point, say)
            return new DatumObj(0.0, false);
        }
    }

    /** The value of a data point as the colour bands of the Y1 axis quantize it. */
    public double getQuantizedDataValue(int iSeries, int iGroup)
    {
        return getQuantizedDataValue(iSeries, iGroup, DataItem.DI_GENERAL);
    }

    public double getQuantizedDataValue(int iSeries, int iGroup, DataItem di)
    {
        return getDataValue(iSeries, iGroup, di).m_fValue;
    }

    /**
     * The x and y values of a data point (a curve is fitted through them): the group index and
     * the value here, the X and Y values on scatter charts.
     */
    public Point2D getDataValuesXY(int iSeries, int iGroup) throws AssertionException
    {
        DatumObj d = getDataValue(iSeries, iGroup);
        // A missing point has no x, y pair. For group 3 holding 12.5 the pair is (3, 12.5).
        if (!d.m_bOK)
            throw new AssertionException("No data for series " + iSeries + ", group " + iGroup);
        return new Point2D.Double(iGroup, d.m_fValue);
    }

    /** The virtual position of an x, y value pair; charts without value axes have none. */
    protected Point getVCPositionsXY(int iSeries, double xval, double yval) throws AssertionException
    {
        // Subclasses with value axes override this; here every call throws.
        throw new AssertionException("No value axes to place x, y values on");
    }

    /** Limits known before the data is scanned: none, the data of the axis is always scanned. */
    protected MinMaxObj findPreScaledLimits(int axisType, int scalingType, boolean zeroInclude)
    {
        // Null: no limits are known in advance.
        return null;
    }

    /** A value a log scaled axis cannot show (zero or negative). */
    protected boolean isBadValueInLogscale(RelativeAxisObj axis, double value)
    {
        // A null or linear axis never rejects a value. On a log axis, 0 and -1 are rejected, 0.001
        // is not.
        return axis != null && axis.isLogScale() && value <= 0;
    }

    /** A value the log scale of the axis of the given axis object ID (AxisTemplate) cannot show. */
    protected boolean isBadValueInLogscale(int axisType, double value)
    {
        AxisTemplate t = templateOf(axisType);
        // An ID with no template never rejects a value.
        return t != null && m_Perspective.getLogScale(t.getAxis()) && value <= 0;
    }

    /**
     * A value off the fixed scale of the axis is left out on charts whose points are markers
     * (scatter, bubble, polar, radar, stock); bar, line and area risers are clipped at the frame.
     */
    protected boolean isIgnoredOffScale(RelativeAxisObj axis, double value)
    {
        // Bar, line and area types never drop a value here. A null or non-numeric axis never does
        // either.
        return axis != null && axis.isNumericAxis() && !m_gt.isBLAType() && axis.isValueOffscale(value);
    }

    protected static AxisTemplate templateOf(int axisObjID)
    {
        // The first template with the ID wins; null when none has it.
        AxisTemplate[] all = AxisTemplate.ALL;
        for (int i = 0; i < all.length; i++)
            if (all[i].getAxisObjID() == axisObjID)
                return all[i];
        return null;
    }

    /**
     * Tells the perspective listeners about data a value axis cannot draw: all of it missing,
     * zero or negative (on log scales), or only part of it, with the TDGEvent value bits.
     */
    protected void fireInapropriateDataEvent()
    {
        // A Y2 or X1 axis counts if the graph type has one or the limit search found one. The
        // flags of an axis that does not count are ignored.
        boolean y2 = m_gt.isDualY() || m_dualY || m_dualYX;
        boolean x1 = m_XY || m_dualYX;
        int bitsY1 = bits(m_zeroValY1, m_negativeValY1, m_nullValY1);
        int bitsY2 = y2 ? bits(m_zeroValY2, m_negativeValY2, m_nullValY2) : 0;
        int bitsX1 = x1 ? bits(m_zeroValX1, m_negativeValX1, m_nullValX1) : 0;
        boolean positive = m_positiveValY1 || y2 && m_positiveValY2 || x1 && m_positiveValX1;
        int all = bitsY1 | bitsY2 | bitsX1;
        // Nothing to report, so no event is sent.
        if (all == 0)
            return;
        int id;
        // No positive value on any counted axis reports all data as unusable. A counted Y axis
        // with problems and no positive value reports that axis. Anything else is partial.
        // Example: Y1 only, positive values plus one missing value, gives all == NULL_VALUE and
        // TDG_PARTIAL_DATA_NULL.
        if (!positive)
            id = all == TDGEvent.NULL_VALUE ? TDGEvent.TDG_ALL_DATA_NULL : TDGEvent.TDG_ALL_DATA_NULL_NEG_ZERO;
        else if (!m_positiveValY1 && bitsY1 != 0 || y2 && !m_positiveValY2 && bitsY2 != 0)
            id = all == TDGEvent.NULL_VALUE ? TDGEvent.TDG_ALL_AXIS_DATA_NULL : TDGEvent.TDG_ALL_AXIS_DATA_NULL_NEG_ZERO;
        else
            id = all == TDGEvent.NULL_VALUE ? TDGEvent.TDG_PARTIAL_DATA_NULL : TDGEvent.TDG_PARTIAL_DATA_NULL_NEG_ZERO;
        // The combined value bits go along with the event ID, so listeners can tell zero, negative
        // and missing apart.
        m_Perspective.getEventManager().notifyPerspectiveListener(m_Perspective, id, all);
    }

    private static int bits(boolean zero, boolean negative, boolean missing)
    {
        return (zero ? TDGEvent.ZERO_VALUE : 0) | (negative ? TDGEvent.NEGATIVE_VALUE : 0)
            | (missing ? TDGEvent.NULL_VALUE : 0);
    }

    /** The colours of a series (as its legend marker shows them). */
    public BlackBoxIF assignSeriesColor(int iSeries)
    {
        // Colours repeat every m_nSeriesLooping series: with 4, series 9 gets the colours of
        // series 1.
        return new BlackBoxObj(m_Perspective, m_Perspective.getSeries(iSeries % m_nSeriesLooping));
    }

    /**
     * The colours of a data point: its exceptional riser's when it has one, else its series'
     * (its group's when colouring by group).
     */
    public BlackBoxIF assignSeriesColor(int iSeries, int iGroup)
    {
        IdentObj ex = m_Perspective.getExceptionalRiser(iSeries, iGroup);
        // An exceptional riser is used only while the perspective allows exceptions.
        if (ex != null && m_Perspective.isExceptionalAllowed())
            return new BlackBoxObj(m_Perspective, ex);
        // Colouring by group uses the group index as the series index (looped the same way). A
        // negative group falls back to the series.
        int index = m_nEffColorMode == 2 && iGroup >= 0 ? iGroup : iSeries;
        return assignSeriesColor(index);
    }

    /**
     * The colours of an object coloured by its height: relCoord (0 the bottom of the value
     * axis, 1 its top) blends the colour of the first series into the colour of the second.
     */
    public BlackBoxIF getBlackBox(IdentObj id, double relCoord)
    {
        BlackBoxObj bb = new BlackBoxObj(m_Perspective, id);
        Color low = m_Perspective.getFillColor(m_Perspective.getSeries(0));
        // When looping is 1 both ends are series 0, so the blend is a single colour.
        Color high = m_Perspective.getFillColor(m_Perspective.getSeries(1 % m_nSeriesLooping));
        // Positions below the axis or above it take the end colours.
        double f = Math.max(0, Math.min(1, relCoord));
        // Each channel is interpolated linearly. Blue (0,0,255) to red (255,0,0) at 0.5 gives
        // (128,0,128).
        bb.setFillColor(new Color((int)Math.round(low.getRed() + f * (high.getRed() - low.getRed())),
                                  (int)Math.round(low.getGreen() + f * (high.getGreen() - low.getGreen())),
                                  (int)Math.round(low.getBlue() + f * (high.getBlue() - low.getBlue()))));
        // The blended fill is always shown, even if the part's own fill is transparent.
        bb.setTransparentFillColor(false);
        return bb;
    }

    public Perspective getPerspective()
    {
        return m_Perspective;
    }

    public LegendObj getLegend()
    {
        return m_Legend;
    }

    public void releaseReferences()
    {
        // Both may be null when init or the legend was never run.
        if (m_Legend != null)
            m_Legend.releaseReferences();
        if (m_Access != null)
            m_Access.releaseReferences();
    }
}
