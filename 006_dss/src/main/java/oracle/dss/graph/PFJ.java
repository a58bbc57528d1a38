package oracle.dss.graph;

import java.awt.AWTEvent;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import oracle.dss.graph.pfj.BadDogCallback;
import oracle.dss.graph.pfj.JGraphType;
import oracle.dss.graph.pfj.NumberFormatCallBack;
import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.TDGMouseState;
import oracle.dss.graph.pfj.TDGNestedLabel;
import oracle.dss.graph.pfj.ToolTipCallBack;
import oracle.dss.graph.pfj.VC;
import oracle.dss.graph.pfj.Attr;
import oracle.dss.graph.pfj.AxisTemplate;
import oracle.dss.graph.pfj.data.TDGDataGrid;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetObj;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.event.TDGError;
import oracle.dss.graph.pfj.event.TDGErrorListener;
import oracle.dss.graph.pfj.event.TDGEvent;
import oracle.dss.graph.pfj.event.TDGListener;
import oracle.dss.graph.pfj.png.PNGEncoder;
import oracle.dss.util.ErrorHandler;

/**
 * The chart engine facade the Graph bean draws through: it keeps the attributes of every chart
 * part (keyed by the part's IdentObj), reads the data through a TDGDataGrid and draws the chart
 * (as a component, to a Graphics, or to PNG/GIF/JPEG), registering each drawn part in the
 * Detectiv so that hit tests and image maps find it.
 * <p>
 * The renderer is plain: background, title, subtitle, footnote, a legend of the series, and the
 * data as clustered/stacked/percent bars, lines with markers, areas (vertical or horizontal) or
 * pies/rings (one pie per group for the multi-pie types) with a value axis, grid lines and group
 * labels. 3D bar/area/line types are drawn as their 2D form; scatter, bubble, polar, radar, stock,
 * spectral and histogram types are drawn as lines (histogram as bars). Stored rectangles
 * (setRect) are kept and returned; the layout itself is computed from the image size, except that
 * the legend goes to the side its stored rectangle lies on.
 * <p>
 * Virtual coordinates (getVC): 32768 x 32768 centred on the origin, y growing downwards as in
 * VC. Rectangles handed in by Graph (setRect, setLegendRect) use y growing upwards (the
 * rectangle's y is its lower edge); getRect returns them in that form.
 * <p>
 * Object class IDs of the parts (IdentObj(objectID, series, group)); "-" = none (-3):
 * <pre>
 *   0 global            1 background         2 frame (plot area)  15 frame side  16 frame bottom
 *   3 footnote          4 subtitle           5 title              6 Y1 title     7 Y2 title
 *   8 O1 title          9 O2 (Z) title      10 X1 title          12 legend area 13 legend marker(s)
 *  14 legend text(s)   17 frame separator   41 curve fit line(s) 232 O1 drill label 233 O2 drill label
 * 234 drill marker    248 reference line legend text (index, axis)   249 reference line marker
 * 358 reference line (index, axis ID 279/283/287)
 * 256 area riser(s)   258 line riser(s,g)  259 line marker(s,g) 260 data text   277 bar riser(s,g)
 * 269 O1 axis line    270 O1 label(-,g)    271 O1 major grid    274 O2 label
 * 279 X1 axis         280 X1 label         281 X1 major grid    282 X1 axis line
 * 283 Y1 axis         284 Y1 label(-,-,-,-,i) 285 Y1 major grid 286 Y1 axis line
 * 287 Y2 axis         288 Y2 label         289 Y2 major grid    290 Y2 axis line
 * 292 Y1 zero line    293 Y2 zero line     294 pie feeler line  295 slice label(s,g)
 * 296 pie label(-,g)  297 pie ring (total) label  298 slice(s,g)  301 pie-bar connect lines
 * 302 pie frame       303 stock riser      306 stock rising riser 307 stock falling riser
 * 310 stock volume riser  328 quadrant line  473 pareto line riser 474 pareto line marker
 * 514 3D floor  515 left wall  516 right wall  517 3D riser face  519 3D riser grid Y
 * 525 floor grid X  526 floor grid Z  527 left wall grid Y  528 left wall grid Z
 * 529 right wall grid X  530 right wall grid Y
 * series colour: IdentObj(-3, s) (getSeries(s))
 * </pre>
 * Defaults where Graph sets nothing: display on (reference lines and their legend text off),
 * font Dialog plain 10 pt (proportional size 0 = use the point size), text black, line width 1
 * (line risers 2), marker size 100 (percent), series colours from a fixed 12-colour palette,
 * automatic scales including zero, legend markers left of text.
 */
public class PFJ extends Perspective
{
    public static final int VIRT = 32768;

    // part IDs
    private static final int ID_GLOBAL = 0, ID_BACKGROUND = 1, ID_FRAME = 2, ID_FOOTNOTE = 3,
        ID_SUBTITLE = 4, ID_TITLE = 5, ID_Y1TITLE = 6, ID_Y2TITLE = 7, ID_O1TITLE = 8,
        ID_O2TITLE = 9, ID_X1TITLE = 10, ID_LEGEND = 12, ID_LEGENDMARKER = 13,
        ID_LEGENDTEXT = 14, ID_AREA = 256, ID_LINE = 258, ID_MARKER = 259, ID_BAR = 277,
        ID_O1AXISLINE = 269, ID_O1LABEL = 270, ID_Y1AXIS = 283, ID_Y1LABEL = 284,
        ID_Y1GRID = 285, ID_SLICELABEL = 295, ID_PIELABEL = 296, ID_SLICE = 298;

    private static final int[] PALETTE = {0x3366CC, 0xDC3912, 0xFF9900, 0x109618, 0x990099,
        0x0099C6, 0xDD4477, 0x66AA00, 0xB82E2E, 0x316395, 0x994499, 0x22AA99};

    /** Attributes of the chart parts: IdentObj -> (name -> value). */
    protected Hashtable m_attrs = new Hashtable();

    protected Detectiv m_detectiv = new Detectiv(this);
    protected TDGDataGrid m_data;
    protected int m_graphType = Graph.BAR_VERT_CLUST;
    protected Dimension m_imageSize = new Dimension(400, 300);
    protected boolean m_bCalculated;
    protected boolean m_bOpaque = true;
    protected boolean m_bThinGraph;
    protected boolean m_bPrintMode;
    protected boolean m_bSeriesAreRows = true;
    protected IdentObj m_selection;
    protected String m_lazyMessage;
    protected ErrorHandler m_errorHandler;
    protected NumberFormatCallBack m_numberFormatCallBack;
    protected ToolTipCallBack m_toolTipCallBack;
    protected BadDogCallback m_badDogCallback;
    protected DrillDataCallback m_drillCallback;
    protected PFJDateFormat m_dateFormat;
    protected BILabelLayout m_labelLayout;
    /** Set while the label layout runs inside a calculation: its changes cause no repaint. */
    protected boolean m_bLayout;
    protected Vector m_listeners = new Vector();
    protected Vector m_errorListeners = new Vector();
    protected String[] m_timeAxisDateFormat = {"AUTO", "AUTO", "AUTO", "AUTO", "AUTO"};

    // results of the last calculation
    protected int m_nSeries, m_nGroups;
    protected double[][] m_values = new double[0][0];
    protected String[] m_seriesLabels = new String[0], m_groupLabels = new String[0];
    protected Object[] m_groupLabelObjects = new Object[0];
    protected double m_axisMin, m_axisMax = 1, m_axisStep = 0.2;
    protected HashSet m_truncated = new HashSet();
    protected Hashtable m_layoutRects = new Hashtable();

    public PFJ()
    {
        super(new VC(new Dimension(VIRT, VIRT), new Rectangle(0, 0, 400, 300)), Locale.getDefault());
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    // ---------------------------------------------------------------- attribute store

    private static IdentObj id(int objectID) { return new IdentObj(objectID); }

    private Hashtable attrs(IdentObj id, boolean create)
    {
        IdentObj key = id != null ? id : id(ID_GLOBAL);
        Hashtable h = (Hashtable)m_attrs.get(key);
        if (h == null && create)
            m_attrs.put(new IdentObj(key), h = new Hashtable());
        return h;
    }

    protected Object get(IdentObj id, String name)
    {
        Hashtable h = attrs(id, false);
        return h != null ? h.get(name) : null;
    }

    protected void put(IdentObj id, String name, Object value)
    {
        if (value == null) {
            Hashtable h = attrs(id, false);
            if (h != null)
                h.remove(name);
        }
        else
            attrs(id, true).put(name, value);
        needRecalc();
    }

    private int gi(IdentObj id, String n, int d) { Object o = get(id, n); return o != null ? ((Number)o).intValue() : d; }
    private double gd(IdentObj id, String n, double d) { Object o = get(id, n); return o != null ? ((Number)o).doubleValue() : d; }
    private boolean gb(IdentObj id, String n, boolean d) { Object o = get(id, n); return o != null ? ((Boolean)o).booleanValue() : d; }
    private String gs(IdentObj id, String n) { return (String)get(id, n); }
    private void pi(IdentObj id, String n, int v) { put(id, n, new Integer(v)); }
    private void pd(IdentObj id, String n, double v) { put(id, n, new Double(v)); }
    private void pb(IdentObj id, String n, boolean v) { put(id, n, Boolean.valueOf(v)); }
    private int gi(String n, int d) { return gi(null, n, d); }
    private boolean gb(String n, boolean d) { return gb(null, n, d); }
    private void pi(String n, int v) { pi(null, n, v); }
    private void pb(String n, boolean v) { pb(null, n, v); }

    // ---------------------------------------------------------------- chart parts

    public IdentObj getGlobal() { return id(ID_GLOBAL); }
    public IdentObj getChartBackground() { return id(ID_BACKGROUND); }
    public IdentObj getFrame() { return id(ID_FRAME); }
    public IdentObj getFrameSide() { return id(15); }
    public IdentObj getFrameBottom() { return id(16); }
    public IdentObj getFrameSeparator() { return id(17); }
    public IdentObj getFootnote() { return id(ID_FOOTNOTE); }
    public IdentObj getSubtitle() { return id(ID_SUBTITLE); }
    public IdentObj getTitle() { return id(ID_TITLE); }
    public IdentObj getY1Title() { return id(ID_Y1TITLE); }
    public IdentObj getY2Title() { return id(ID_Y2TITLE); }
    public IdentObj getO1Title() { return id(ID_O1TITLE); }
    public IdentObj getO2Title() { return id(ID_O2TITLE); }
    public IdentObj getX1Title() { return id(ID_X1TITLE); }
    public IdentObj getLegendArea() { return id(ID_LEGEND); }
    public IdentObj getLegendMarker() { return id(ID_LEGENDMARKER); }
    public IdentObj getLegendText() { return id(ID_LEGENDTEXT); }
    public IdentObj getCurveFitLineRiser() { return id(41); }
    public IdentObj getCurveFitLineRiser(int series) { return new IdentObj(41, series); }
    public IdentObj getO1DrillLabel() { return id(232); }
    public IdentObj getO2DrillLabel() { return id(233); }
    public IdentObj getDrillMarker() { return id(234); }
    public IdentObj getAreaRiser() { return id(ID_AREA); }
    public IdentObj getLineRiser() { return id(ID_LINE); }
    public IdentObj getLineMarker() { return id(ID_MARKER); }
    public IdentObj getDataText() { return id(260); }
    public IdentObj getBarRiser() { return id(ID_BAR); }
    public IdentObj getO1AxisLine() { return id(ID_O1AXISLINE); }
    public IdentObj getO1Label() { return id(ID_O1LABEL); }
    public IdentObj getO1MajorGrid() { return id(271); }
    public IdentObj getO2Label() { return id(274); }
    public IdentObj getX1Axis() { return id(279); }
    public IdentObj getX1Label() { return id(280); }
    public IdentObj getX1MajorGrid() { return id(281); }
    public IdentObj getX1AxisLine() { return id(282); }
    public IdentObj getY1Axis() { return id(ID_Y1AXIS); }
    public IdentObj getY1Label() { return id(ID_Y1LABEL); }
    public IdentObj getY1MajorGrid() { return id(ID_Y1GRID); }
    public IdentObj getY1AxisLine() { return id(286); }
    public IdentObj getY2Axis() { return id(287); }
    public IdentObj getY2Label() { return id(288); }
    public IdentObj getY2MajorGrid() { return id(289); }
    public IdentObj getY2AxisLine() { return id(290); }
    public IdentObj getY1ZeroLine() { return id(292); }
    public IdentObj getY2ZeroLine() { return id(293); }
    public IdentObj getPieFeelerLine() { return id(294); }
    public IdentObj getPieSliceLabel() { return id(ID_SLICELABEL); }
    public IdentObj getPieLabel() { return id(ID_PIELABEL); }
    public IdentObj getPieRingLabel() { return id(297); }
    public IdentObj getSlice() { return id(ID_SLICE); }
    public IdentObj getPieBarConnectLines() { return id(301); }
    public IdentObj getPieFrame() { return id(302); }
    public IdentObj getStockRiser() { return id(303); }
    public IdentObj getStockRisingRiser() { return id(306); }
    public IdentObj getStockFallingRiser() { return id(307); }
    public IdentObj getStockVolumeRiser() { return id(310); }
    public IdentObj getQuadrantLine() { return id(328); }
    public IdentObj getParetoLineRiser() { return id(473); }
    public IdentObj getParetoLineMarker() { return id(474); }
    public IdentObj getCubeFloor() { return id(514); }
    public IdentObj getCubeLeftWall() { return id(515); }
    public IdentObj getCubeRightWall() { return id(516); }
    public IdentObj getCubeRiserFace() { return id(517); }
    public IdentObj getCubeRiserGridY() { return id(519); }
    public IdentObj getCubeFloorGridX() { return id(525); }
    public IdentObj getCubeFloorGridZ() { return id(526); }
    public IdentObj getCubeLeftWallGridY() { return id(527); }
    public IdentObj getCubeLeftWallGridZ() { return id(528); }
    public IdentObj getCubeRightWallGridX() { return id(529); }
    public IdentObj getCubeRightWallGridY() { return id(530); }
    /** The series as a whole (its colour applies to all its risers). */
    public IdentObj getSeries(int series) { return new IdentObj(IdentObj.NONE, series); }
    public IdentObj getReferenceLine(IdentObj axis, int index) { return new IdentObj(358, index, axis.getObjectID()); }
    public IdentObj getReferenceLineLegendText(IdentObj axis, int index) { return new IdentObj(248, index, axis.getObjectID()); }

    // ---------------------------------------------------------------- per-part attributes

    public boolean getDisplay(IdentObj id)
    {
        int o = id.getObjectID();
        return gb(id, "display", o != 358 && o != 248);
    }
    public void setDisplay(IdentObj id, boolean b) { pb(id, "display", b); }
    public Rectangle getRect(IdentObj id)
    {
        Rectangle r = (Rectangle)get(id, "rect");
        if (r == null)
            r = (Rectangle)m_layoutRects.get(id);
        return r != null ? r : new Rectangle();
    }
    public void setRect(IdentObj id, Rectangle r) { put(id, "rect", new Rectangle(r)); }
    public void setLegendRect(Rectangle r) { setRect(getLegendArea(), r); }
    /** Stores a look attribute (Attr) of a part; noCalc leaves the chart calculated as it is. */
    public void putToLookNoCalc(IdentObj id, int attr, Object value, boolean noCalc)
    {
        boolean calculated = m_bCalculated;
        put(id, attr == Attr.LegendAreaRect ? "rect" : "attr" + attr, value);
        if (noCalc)
            m_bCalculated = calculated;
    }
    public void setFillColor(IdentObj id, Color c) { super.setFillColor(id, c); needRecalc(); }
    public void setBorderColor(IdentObj id, Color c) { super.setBorderColor(id, c); needRecalc(); }
    public void setTransparentFillColor(IdentObj id, boolean b) { super.setTransparentFillColor(id, b); needRecalc(); }
    public void setTransparentBorderColor(IdentObj id, boolean b) { super.setTransparentBorderColor(id, b); needRecalc(); }
    public int getLineWidth(IdentObj id) { int o = id.getObjectID(); return gi(id, "lineWidth", o == ID_LINE || o == 473 ? 2 : 1); }
    public void setLineWidth(IdentObj id, int w) { pi(id, "lineWidth", w); }
    public int getLineStyle(IdentObj id) { return gi(id, "lineStyle", SOLID); }
    public void setLineStyle(IdentObj id, int s) { pi(id, "lineStyle", s); }
    public int getMarkerShape(IdentObj id) { return gi(id, "markerShape", 0); }
    public void setMarkerShape(IdentObj id, int s) { pi(id, "markerShape", s); }
    public String getFontName(IdentObj id) { String s = gs(id, "fontName"); return s != null ? s : "Dialog"; }
    public void setFontName(IdentObj id, String s) { put(id, "fontName", s); }
    public int getFontSize(IdentObj id) { return gi(id, "fontSize", 10); }
    public void setFontSize(IdentObj id, int s) { pi(id, "fontSize", s); }
    public int getFontSizeVC(IdentObj id) { return gi(id, "fontSizeVC", 0); }
    public void setFontSizeVC(IdentObj id, int s) { pi(id, "fontSizeVC", s); }
    /** Font style bits: 1 italic, 2 bold, 4 underline. */
    public int getFontStyle(IdentObj id) { return gi(id, "fontStyle", 0); }
    public void setFontStyle(IdentObj id, int s) { pi(id, "fontStyle", s); }
    public boolean getFontSizeAbsolute(IdentObj id) { return gb(id, "fontSizeAbsolute", true); }
    public void setFontSizeAbsolute(IdentObj id, boolean b) { pb(id, "fontSizeAbsolute", b); }
    public int getTextRotation(IdentObj id) { return gi(id, "textRotation", id.getObjectID() == ID_Y1TITLE ? 1 : 0); }
    public void setTextRotation(IdentObj id, int r) { pi(id, "textRotation", r); }
    public int getTextJustHoriz(IdentObj id) { return gi(id, "textJustHoriz", 1); }
    public void setTextJustHoriz(IdentObj id, int j) { pi(id, "textJustHoriz", j); }
    public int getTextJustVert(IdentObj id) { return gi(id, "textJustVert", 1); }
    public void setTextJustVert(IdentObj id, int j) { pi(id, "textJustVert", j); }
    public boolean getTextWrap(IdentObj id) { return gb(id, "textWrap", false); }
    public void setTextWrap(IdentObj id, boolean b) { pb(id, "textWrap", b); }
    public void setTextString(IdentObj id, String s) { put(id, "text", s); }
    /** The text of a part; titles without a text of their own take it from the data grid. */
    public String getTextString(IdentObj id)
    {
        String s = gs(id, "text");
        if (s == null && m_data != null)
            switch (id.getObjectID()) {
                case ID_TITLE: s = m_data.getTitle(); break;
                case ID_SUBTITLE: s = m_data.getSubtitle(); break;
                case ID_FOOTNOTE: s = m_data.getFootnote(); break;
                case ID_O1TITLE: s = m_data.getO1AxisTitle(); break;
                case ID_O2TITLE: s = m_data.getO2AxisTitle(); break;
                case ID_X1TITLE: s = m_data.getX1AxisTitle(); break;
                case ID_Y1TITLE: s = m_data.getY1AxisTitle(); break;
                case ID_Y2TITLE: s = m_data.getY2AxisTitle(); break;
            }
        return s;
    }
    public String getTextString(int objectID) { return getTextString(id(objectID)); }
    public String getTitleString() { return getTextString(getTitle()); }
    public void setTitleString(String s) { setTextString(getTitle(), s); }
    public String getSubtitleString() { return getTextString(getSubtitle()); }
    public void setSubtitleString(String s) { setTextString(getSubtitle(), s); }
    public String getFootnoteString() { return getTextString(getFootnote()); }
    public void setFootnoteString(String s) { setTextString(getFootnote(), s); }
    public void setO1TitleString(String s) { setTextString(getO1Title(), s); }
    public void setO2TitleString(String s) { setTextString(getO2Title(), s); }
    public void setX1TitleString(String s) { setTextString(getX1Title(), s); }
    public void setY1TitleString(String s) { setTextString(getY1Title(), s); }
    public void setY2TitleString(String s) { setTextString(getY2Title(), s); }
    public void setPieBarLabelString(String s) { setTextString(getPieLabel(), s); }
    public boolean isTitleTruncated(int objectID) { return m_truncated.contains(id(objectID)); }
    public boolean isAxisTitleTruncated(int objectID) { return m_truncated.contains(id(objectID)); }
    public boolean isLegendLabelsTruncated() { return m_truncated.contains(getLegendText()); }
    public boolean isO1LabelsTruncated() { return m_truncated.contains(getO1Label()); }
    public boolean isSliceLabelsTruncated() { return m_truncated.contains(getPieSliceLabel()); }

    // axes
    public int getAxisSide(IdentObj axis) { return gi(axis, "axisSide", axis.getObjectID() == 287 ? 1 : 0); }
    public void setAxisSide(IdentObj axis, int side) { pi(axis, "axisSide", side); }
    public boolean getAxisDescending(IdentObj axis) { return gb(axis, "descending", false); }
    public void setAxisDescending(IdentObj axis, boolean b) { pb(axis, "descending", b); }
    public boolean getExcludeMinLabel(IdentObj label) { return gb(label, "excludeMin", false); }
    public void setExcludeMinLabel(IdentObj label, boolean b) { pb(label, "excludeMin", b); }
    public boolean getExcludeMaxLabel(IdentObj label) { return gb(label, "excludeMax", false); }
    public void setExcludeMaxLabel(IdentObj label, boolean b) { pb(label, "excludeMax", b); }
    public double getGridStep(IdentObj axis) { return getGridStepAuto(axis) ? autoStep(axis) : gd(axis, "gridStep", autoStep(axis)); }
    public void setGridStep(IdentObj axis, double d) { pd(axis, "gridStep", d); }
    public boolean getGridStepAuto(IdentObj axis) { return gb(axis, "gridStepAuto", true); }
    public void setGridStepAuto(IdentObj axis, boolean b) { pb(axis, "gridStepAuto", b); }
    public double getMinAutoGridStep(IdentObj grid) { return gd(grid, "minAutoGridStep", 0); }
    public void setMinAutoGridStep(IdentObj grid, double d) { pd(grid, "minAutoGridStep", d); }
    public boolean getLogScale(IdentObj axis) { return gb(axis, "logScale", false); }
    public void setLogScale(IdentObj axis, boolean b) { pb(axis, "logScale", b); }
    public double getLogScaleBase(IdentObj axis) { return gd(axis, "logScaleBase", 10); }
    public void setLogScaleBase(IdentObj axis, double d) { pd(axis, "logScaleBase", d); }
    public boolean getNonZeroBaseline(IdentObj line) { return gb(line, "nonZeroBaseline", false); }
    public void setNonZeroBaseline(IdentObj line, boolean b) { pb(line, "nonZeroBaseline", b); }
    public double getNonZeroBaselineValue(IdentObj line) { return gd(line, "baselineValue", 0); }
    public void setNonZeroBaselineValue(IdentObj line, double d) { pd(line, "baselineValue", d); }
    public int getAutoSkip(IdentObj label) { return gi(label, "autoSkip", 1); }
    public void setAutoSkip(IdentObj label, int mode) { pi(label, "autoSkip", mode); }
    public int getSkipCount(IdentObj label) { return gi(label, "skipCount", 0); }
    public void setSkipCount(IdentObj label, int n) { pi(label, "skipCount", n); }
    public int getSkipBegin(IdentObj label) { return gi(label, "skipBegin", 0); }
    public void setSkipBegin(IdentObj label, int n) { pi(label, "skipBegin", n); }
    public void setO1LabelAutoSkip(int mode) { setAutoSkip(getO1Label(), mode); }
    public void setO2LabelAutoSkip(int mode) { setAutoSkip(getO2Label(), mode); }
    public boolean getIgnoreGridSkip() { return gb("ignoreGridSkip", false); }
    public void setIgnoreGridSkip(boolean b) { pb("ignoreGridSkip", b); }
    public boolean getO1MajorGridDisplay() { return getDisplay(getO1MajorGrid()); }
    public void setO1MajorGridDisplay(boolean b) { setDisplay(getO1MajorGrid(), b); }
    public int getO1MajorGridStyle() { return getLineStyle(getO1MajorGrid()); }
    public void setO1MajorGridStyle(int s) { setLineStyle(getO1MajorGrid(), s); }
    public boolean getO1LabelStagger() { return gb(getO1Label(), "stagger", false); }
    public void setO1LabelStagger(boolean b) { pb(getO1Label(), "stagger", b); }
    public void setO1AxisLineDisplay(boolean b) { setDisplay(getO1AxisLine(), b); }
    public void setO1LabelDisplay(boolean b) { setDisplay(getO1Label(), b); }
    public TDGNestedLabel getO1LabelCallBack() { return new GroupLabels(); }
    public void setReferenceLine(IdentObj axis, int index, double value) { pd(getReferenceLine(axis, index), "value", value); }

    // the three value axes: X1 (scatter x), Y1, Y2 share one set of accessors keyed by the axis
    private double scale(IdentObj axis, String n, double auto) { return gb(axis, n + "Auto", true) ? auto : gd(axis, n, auto); }
    private double autoMin(IdentObj axis) { return axis.getObjectID() == ID_Y1AXIS ? m_axisMin : 0; }
    private double autoMax(IdentObj axis) { return axis.getObjectID() == ID_Y1AXIS ? m_axisMax : 0; }
    private double autoStep(IdentObj axis) { return axis.getObjectID() == ID_Y1AXIS ? m_axisStep : 0; }
    public boolean getX1LabelAutofit() { return gb(getX1Label(), "autofit", true); }
    public void setX1LabelAutofit(boolean b) { pb(getX1Label(), "autofit", b); }
    public boolean getX1LabelStagger() { return gb(getX1Label(), "stagger", false); }
    public void setX1LabelStagger(boolean b) { pb(getX1Label(), "stagger", b); }
    public void setX1LabelDisplay(boolean b) { setDisplay(getX1Label(), b); }
    public void setX1AxisLineDisplay(boolean b) { setDisplay(getX1AxisLine(), b); }
    public boolean getX1MajorGridDisplay() { return getDisplay(getX1MajorGrid()); }
    public void setX1MajorGridDisplay(boolean b) { setDisplay(getX1MajorGrid(), b); }
    public int getX1MajorGridStyle() { return getLineStyle(getX1MajorGrid()); }
    public void setX1MajorGridStyle(int s) { setLineStyle(getX1MajorGrid(), s); }
    public double getX1MajorGridStep() { return getGridStep(getX1Axis()); }
    public void setX1MajorGridStep(double d) { setGridStep(getX1Axis(), d); }
    public boolean getX1MajorGridStepAuto() { return getGridStepAuto(getX1Axis()); }
    public void setX1MajorGridStepAuto(boolean b) { setGridStepAuto(getX1Axis(), b); }
    public double getX1MajorGridStepAutoValue() { return autoStep(getX1Axis()); }
    public boolean getX1MustIncludeZero() { return gb(getX1Axis(), "includeZero", true); }
    public void setX1MustIncludeZero(boolean b) { pb(getX1Axis(), "includeZero", b); }
    public double getX1ScaleMax() { return scale(getX1Axis(), "max", autoMax(getX1Axis())); }
    public void setX1ScaleMax(double d) { pd(getX1Axis(), "max", d); }
    public boolean getX1ScaleMaxAuto() { return gb(getX1Axis(), "maxAuto", true); }
    public void setX1ScaleMaxAuto(boolean b) { pb(getX1Axis(), "maxAuto", b); }
    public double getX1ScaleMaxAutoValue() { return autoMax(getX1Axis()); }
    public double getX1ScaleMin() { return scale(getX1Axis(), "min", autoMin(getX1Axis())); }
    public void setX1ScaleMin(double d) { pd(getX1Axis(), "min", d); }
    public boolean getX1ScaleMinAuto() { return gb(getX1Axis(), "minAuto", true); }
    public void setX1ScaleMinAuto(boolean b) { pb(getX1Axis(), "minAuto", b); }
    public double getX1ScaleMinAutoValue() { return autoMin(getX1Axis()); }
    public boolean getY1LabelAutofit() { return gb(getY1Label(), "autofit", true); }
    public void setY1LabelAutofit(boolean b) { pb(getY1Label(), "autofit", b); }
    public boolean getY1LabelStagger() { return gb(getY1Label(), "stagger", false); }
    public void setY1LabelStagger(boolean b) { pb(getY1Label(), "stagger", b); }
    public void setY1LabelDisplay(boolean b) { setDisplay(getY1Label(), b); }
    public boolean getY1MajorGridDisplay() { return getDisplay(getY1MajorGrid()); }
    public void setY1MajorGridDisplay(boolean b) { setDisplay(getY1MajorGrid(), b); }
    public int getY1MajorGridStyle() { return getLineStyle(getY1MajorGrid()); }
    public void setY1MajorGridStyle(int s) { setLineStyle(getY1MajorGrid(), s); }
    public double getY1MajorGridStep() { return getGridStep(getY1Axis()); }
    public void setY1MajorGridStep(double d) { setGridStep(getY1Axis(), d); }
    public boolean getY1MajorGridStepAuto() { return getGridStepAuto(getY1Axis()); }
    public void setY1MajorGridStepAuto(boolean b) { setGridStepAuto(getY1Axis(), b); }
    public double getY1MajorGridStepAutoValue() { return autoStep(getY1Axis()); }
    public boolean getY1MustIncludeZero() { return gb(getY1Axis(), "includeZero", true); }
    public void setY1MustIncludeZero(boolean b) { pb(getY1Axis(), "includeZero", b); }
    public double getY1ScaleMax() { return scale(getY1Axis(), "max", m_axisMax); }
    public void setY1ScaleMax(double d) { pd(getY1Axis(), "max", d); }
    public boolean getY1ScaleMaxAuto() { return gb(getY1Axis(), "maxAuto", true); }
    public void setY1ScaleMaxAuto(boolean b) { pb(getY1Axis(), "maxAuto", b); }
    public double getY1ScaleMaxAutoValue() { return m_axisMax; }
    public double getY1ScaleMin() { return scale(getY1Axis(), "min", m_axisMin); }
    public void setY1ScaleMin(double d) { pd(getY1Axis(), "min", d); }
    public boolean getY1ScaleMinAuto() { return gb(getY1Axis(), "minAuto", true); }
    public void setY1ScaleMinAuto(boolean b) { pb(getY1Axis(), "minAuto", b); }
    public double getY1ScaleMinAutoValue() { return m_axisMin; }
    public boolean getY1ZeroLineDisplay() { return getDisplay(getY1ZeroLine()); }
    public void setY1ZeroLineDisplay(boolean b) { setDisplay(getY1ZeroLine(), b); }
    public boolean getY2LabelAutofit() { return gb(getY2Label(), "autofit", true); }
    public void setY2LabelAutofit(boolean b) { pb(getY2Label(), "autofit", b); }
    public boolean getY2LabelStagger() { return gb(getY2Label(), "stagger", false); }
    public void setY2LabelStagger(boolean b) { pb(getY2Label(), "stagger", b); }
    public void setY2LabelDisplay(boolean b) { setDisplay(getY2Label(), b); }
    public boolean getY2MajorGridDisplay() { return getDisplay(getY2MajorGrid()); }
    public void setY2MajorGridDisplay(boolean b) { setDisplay(getY2MajorGrid(), b); }
    public int getY2MajorGridStyle() { return getLineStyle(getY2MajorGrid()); }
    public void setY2MajorGridStyle(int s) { setLineStyle(getY2MajorGrid(), s); }
    public double getY2MajorGridStep() { return getGridStep(getY2Axis()); }
    public void setY2MajorGridStep(double d) { setGridStep(getY2Axis(), d); }
    public boolean getY2MajorGridStepAuto() { return getGridStepAuto(getY2Axis()); }
    public void setY2MajorGridStepAuto(boolean b) { setGridStepAuto(getY2Axis(), b); }
    public double getY2MajorGridStepAutoValue() { return autoStep(getY2Axis()); }
    public boolean getY2MustIncludeZero() { return gb(getY2Axis(), "includeZero", true); }
    public void setY2MustIncludeZero(boolean b) { pb(getY2Axis(), "includeZero", b); }
    public double getY2ScaleMax() { return scale(getY2Axis(), "max", autoMax(getY2Axis())); }
    public void setY2ScaleMax(double d) { pd(getY2Axis(), "max", d); }
    public boolean getY2ScaleMaxAuto() { return gb(getY2Axis(), "maxAuto", true); }
    public void setY2ScaleMaxAuto(boolean b) { pb(getY2Axis(), "maxAuto", b); }
    public double getY2ScaleMaxAutoValue() { return autoMax(getY2Axis()); }
    public double getY2ScaleMin() { return scale(getY2Axis(), "min", autoMin(getY2Axis())); }
    public void setY2ScaleMin(double d) { pd(getY2Axis(), "min", d); }
    public boolean getY2ScaleMinAuto() { return gb(getY2Axis(), "minAuto", true); }
    public void setY2ScaleMinAuto(boolean b) { pb(getY2Axis(), "minAuto", b); }
    public double getY2ScaleMinAutoValue() { return autoMin(getY2Axis()); }
    public double getParetoY2MajorGridStep() { return gd(getY2Axis(), "attr" + Attr.ParetoY2MajorGridStep, 10); }
    public void setParetoY2MajorGridStep(double d) { pd(getY2Axis(), "attr" + Attr.ParetoY2MajorGridStep, d); }

    // legend
    public boolean getLegendAutomatic() { return gb("legendAutomatic", true); }
    public void setLegendAutomatic(boolean b) { pb("legendAutomatic", b); }
    public int getLegendMarkerPosition() { return gi("legendMarkerPosition", 0); }
    public void setLegendMarkerPosition(int p) { pi("legendMarkerPosition", p); }
    public int getLegendMarkerSize() { return gi("legendMarkerSize", 100); }
    public void setLegendMarkerSize(int s) { pi("legendMarkerSize", s); }
    public int getLegendMarkersPerRow() { return gi("legendMarkersPerRow", 0); }
    public void setLegendMarkersPerRow(int n) { pi("legendMarkersPerRow", n); }
    public int getLegendOrient() { return gi("legendOrient", 0); }
    public void setLegendOrient(int o) { pi("legendOrient", o); }
    public int getLegendScroll() { return gi("legendScroll", 0); }
    public void setLegendScroll(int n) { pi("legendScroll", n); }
    public int getLegendSeriesCount() { return gi("legendSeriesCount", 0); }
    public void setLegendSeriesCount(int n) { pi("legendSeriesCount", n); }
    public int getLegendSeriesStart() { return gi("legendSeriesStart", 0); }
    public void setLegendSeriesStart(int n) { pi("legendSeriesStart", n); }
    public boolean getLegendTextAutofit() { return gb("legendTextAutofit", false); }
    public void setLegendTextAutofit(boolean b) { pb("legendTextAutofit", b); }
    public int getTextAutofitMax() { return gi("textAutofitMax", 2000); }
    public void setTextAutofitMax(int n) { pi("textAutofitMax", n); }
    public int getTextAutofitMin() { return gi("textAutofitMin", 500); }
    public void setTextAutofitMin(int n) { pi("textAutofitMin", n); }
    public int getAxisTextAutofitMax() { return gi("axisTextAutofitMax", 2000); }
    public void setAxisTextAutofitMax(int n) { pi("axisTextAutofitMax", n); }
    public int getAxisTextAutofitMin() { return gi("axisTextAutofitMin", 500); }
    public void setAxisTextAutofitMin(int n) { pi("axisTextAutofitMin", n); }
    /** The legend as drawn last: its labels (getMarkersLabels().getLabels()). */
    public Legend getLegendObj() { return new Legend(); }

    /** The legend labels of the last calculation, untruncated. */
    public class Legend
    {
        public Legend getMarkersLabels() { return this; }
        public Vector getLabels()
        {
            Vector v = new Vector();
            for (int i = 0; i < m_seriesLabels.length; i++)
                v.addElement(m_seriesLabels[i]);
            return v;
        }
    }

    /** The group labels of the data, on one level. */
    protected class GroupLabels implements TDGNestedLabel
    {
        public int getNumLevels() { return 1; }
        public int getNumLabelsOnLevel(int level) { return m_nGroups; }
        public Vector getAllLabels(int level)
        {
            Vector v = new Vector();
            for (int i = 0; i < m_nGroups; i++)
                v.addElement(m_groupLabels[i]);
            return v;
        }
        public String getLabel(int index, int level) { return getGroupLabel(index); }
        public int getLabelGrouping(int index, int level) { return 1; }
        public int getParentIndex(int index, int level) { return -1; }
    }

    // global settings
    public int getGraphType() { return m_graphType; }
    public void setGraphType(int type) { m_graphType = type; needRecalc(); }
    public JGraphType getJGraphType() { return new JGraphType(m_graphType); }
    public boolean isChartPieType() { return getJGraphType().isPieType(); }
    public boolean isChart3DType() { return getJGraphType().is3DType(); }
    public boolean isChartBLAType() { return getJGraphType().isBLAType(); }
    public boolean isChartOrientHorz() { return getJGraphType().isHorizontal(); }
    public int getColorMode() { return gi("colorMode", Graph.COLOR_BY_SERIES); }
    public void setColorMode(int m) { pi("colorMode", m); }
    public boolean getConnectLineMarkers() { return gb("connectLineMarkers", true); }
    public void setConnectLineMarkers(boolean b) { pb("connectLineMarkers", b); }
    public boolean getConnectParetoBars() { return gb("connectParetoBars", false); }
    public void setConnectParetoBars(boolean b) { pb("connectParetoBars", b); }
    public boolean getConnectScatterMarkers() { return gb("connectScatterMarkers", false); }
    public void setConnectScatterMarkers(boolean b) { pb("connectScatterMarkers", b); }
    public int getDataScrollerPresenceGroups() { return gi("scrollerGroups", 0); }
    public void setDataScrollerPresenceGroups(int n) { pi("scrollerGroups", n); }
    public int getDataScrollerPresenceSeries() { return gi("scrollerSeries", 0); }
    public void setDataScrollerPresenceSeries(int n) { pi("scrollerSeries", n); }
    public int getDataTextAngleDefault() { return gi("dataTextAngle", 0); }
    public void setDataTextAngleDefault(int n) { pi("dataTextAngle", n); }
    public int getDataTextPosition() { return gi("dataTextPosition", 1); }
    public void setDataTextPosition(int n) { pi("dataTextPosition", n); }
    public int getDataTextRadiusDefault() { return gi("dataTextRadius", 0); }
    public void setDataTextRadiusDefault(int n) { pi("dataTextRadius", n); }
    public int getDepthAngle() { return gi("depthAngle", 45); }
    public void setDepthAngle(int n) { pi("depthAngle", n); }
    public int getDepthRadius() { return gi("depthRadius", 10); }
    public void setDepthRadius(int n) { pi("depthRadius", n); }
    public boolean getMarkerDisplay() { return gb("markerDisplay", true); }
    public void setMarkerDisplay(boolean b) { pb("markerDisplay", b); }
    public int getMarkerSizeDefault() { return gi("markerSize", 100); }
    public void setMarkerSizeDefault(int n) { pi("markerSize", n); }
    public void setMaxBarWidth(int n) { pi("maxBarWidth", n); }
    public int getPieBarSeries() { return gi("pieBarSeries", 0); }
    public void setPieBarSeries(int n) { pi("pieBarSeries", n); }
    public int getPieDepth() { return gi("pieDepth", 0); }
    public void setPieDepth(int n) { pi("pieDepth", n); }
    public int getPieFeelerTextDisplay() { return gi("pieFeelerText", 1); }
    public void setPieFeelerTextDisplay(int n) { pi("pieFeelerText", n); }
    /** 0 none, 1 percent, 2 value, 3 label, 4 label and percent. */
    public int getPieLabelDisplay() { return gi("pieLabelDisplay", 1); }
    public void setPieLabelDisplay(int n) { pi("pieLabelDisplay", n); }
    public int getPieRotate() { return gi("pieRotate", 0); }
    public void setPieRotate(int n) { pi("pieRotate", n); }
    public int getPieTilt() { return gi("pieTilt", 0); }
    public void setPieTilt(int n) { pi("pieTilt", n); }
    public boolean getPrimitiveAntialiasing() { return gb("primitiveAntialiasing", true); }
    public void setPrimitiveAntialiasing(boolean b) { pb("primitiveAntialiasing", b); }
    public boolean getTextAntialiasing() { return gb("textAntialiasing", true); }
    public void setTextAntialiasing(boolean b) { pb("textAntialiasing", b); }
    public int getQuadrantLineCountX() { return gi("quadrantCountX", 0); }
    public void setQuadrantLineCountX(int n) { pi("quadrantCountX", n); }
    public int getQuadrantLineCountY() { return gi("quadrantCountY", 0); }
    public void setQuadrantLineCountY(int n) { pi("quadrantCountY", n); }
    public double getQuadrantLineValueX(int pos) { return gd(getQuadrantLine(), "x" + pos, 0); }
    public void setQuadrantLineValueX(int pos, double d) { pd(getQuadrantLine(), "x" + pos, d); }
    public double getQuadrantLineValueY(int pos) { return gd(getQuadrantLine(), "y" + pos, 0); }
    public void setQuadrantLineValueY(int pos, double d) { pd(getQuadrantLine(), "y" + pos, d); }
    public int getScrollOffsetGroup() { return gi("scrollGroup", 0); }
    public void setScrollOffsetGroup(int n) { pi("scrollGroup", n); }
    public int getScrollOffsetSeries() { return gi("scrollSeries", 0); }
    public void setScrollOffsetSeries(int n) { pi("scrollSeries", n); }
    public int getSelectionEnable() { return gi("selectionEnable", 1); }
    public void setSelectionEnable(int n) { pi("selectionEnable", n); }
    public boolean getSelectionEnableMove() { return gb("selectionEnableMove", false); }
    public void setSelectionEnableMove(boolean b) { pb("selectionEnableMove", b); }
    public int getSeriesLooping() { return gi("seriesLooping", PALETTE.length); }
    public void setSeriesLooping(int n) { pi("seriesLooping", n); }
    /** Marker type of a series in a combination graph: 0 as the graph type, 1 bar, 2 line, 3 area. */
    public int getSeriesType(int series) { return gi(getSeries(series), "seriesType", 0); }
    public void setSeriesType(int series, int type) { pi(getSeries(series), "seriesType", type); }
    /** Value axis of a series: 0 Y1, 1 Y2 (the renderer draws every series against Y1). */
    public int getAxisAssignment(int series) { return gi(getSeries(series), "axis", 0); }
    public void setAxisAssignment(int series, int axis) { pi(getSeries(series), "axis", axis); }
    public void setSeriesGradientEffect(int series, int effect) { pi(getSeries(series), "gradient", effect); }
    public void setStockRiserGradientEffect(IdentObj riser, boolean b) { pb(riser, "gradient", b); }
    public int getToolTipDelay() { return gi("toolTipDelay", 100); }
    public void setToolTipDelay(int n) { pi("toolTipDelay", n); }
    public boolean getUseSeriesShapes() { return gb("useSeriesShapes", true); }
    public void setUseSeriesShapes(boolean b) { pb("useSeriesShapes", b); }
    /** Number of groups (series) shown at once; 0 shows all. */
    public int getViewableGroups() { return gi("viewableGroups", 0); }
    public void setViewableGroups(int n) { pi("viewableGroups", n); }
    public void setViewableGroupsStock(int n) { pi("viewableGroupsStock", n); }
    public int getViewableSeries() { return gi("viewableSeries", 0); }
    public void setViewableSeries(int n) { pi("viewableSeries", n); }
    public void setViewableSeriesStock(int n) { pi("viewableSeriesStock", n); }
    public int getZoomDirection() { return gi("zoomDirection", Graph.ZD_BOTH_AXES); }
    public void setZoomDirection(int n) { pi("zoomDirection", n); }
    public void setCascade(boolean b) { pb("cascade", b); }
    public void setExtendToFrameEdge(boolean b) { pb("extendToFrameEdge", b); }
    public void setThinGraph(boolean b) { m_bThinGraph = b; }
    public void setPrintOrPreviewMode(boolean b) { m_bPrintMode = b; }
    public boolean getSeriesAreRows() { return m_bSeriesAreRows; }
    public void setSeriesAreRows(boolean b) { m_bSeriesAreRows = b; needRecalc(); }
    public void setLazyDataFetchMessage(String s) { m_lazyMessage = s; }
    public void setOpaque(boolean b) { m_bOpaque = b; needRecalc(); }
    public boolean isOpaque() { return m_bOpaque; }
    public void setLocale(Locale l) { super.setLocale(l); m_Locale = l; needRecalc(); }
    public String getTimeAxisDateFormat(int level) { return m_timeAxisDateFormat[level]; }
    public void setTimeAxisDateFormat(int level, String f) { m_timeAxisDateFormat[level] = f; needRecalc(); }

    // callbacks and listeners
    public void setErrorHandler(ErrorHandler eh) { m_errorHandler = eh; }
    public void setAutoLabelLayout(BILabelLayout l) { m_labelLayout = l; }
    public void setNumberFormatCallBack(NumberFormatCallBack cb) { m_numberFormatCallBack = cb; if (cb != null) cb.init(this); }
    public NumberFormatCallBack getNumberFormatCallBack() { return m_numberFormatCallBack; }
    public void setToolTipCallBack(ToolTipCallBack cb) { m_toolTipCallBack = cb; }
    public ToolTipCallBack getToolTipCallBack() { return m_toolTipCallBack; }
    public void setBadDogCallback(BadDogCallback cb) { m_badDogCallback = cb; }
    public void setDrillCallback(DrillDataCallback cb) { m_drillCallback = cb; }
    public DrillDataCallback getDrillCallback() { return m_drillCallback; }
    public void setTDGDateFormat(PFJDateFormat f) { m_dateFormat = f; }
    public void setDataFromCallBack(TDGDataGrid data) { m_data = data; needRecalc(); }
    public void addPerspectiveListener(TDGListener l) { m_listeners.addElement(l); }
    public void removePerspectiveListener(TDGListener l) { m_listeners.removeElement(l); }
    public void addErrorListener(TDGErrorListener l) { m_errorListeners.addElement(l); }
    public void removeErrorListener(TDGErrorListener l) { m_errorListeners.removeElement(l); }

    protected void firePerspectiveEvent(TDGEvent e)
    {
        Vector v = (Vector)m_listeners.clone();
        for (int i = 0; i < v.size(); i++)
            ((TDGListener)v.elementAt(i)).perspectiveEvent(e);
    }

    protected void fireError(int id, String text, Throwable t)
    {
        if (m_errorHandler != null && t != null)
            m_errorHandler.error(t, getClass().getName(), text);
        TDGError e = new TDGError(this, id, text, t);
        Vector v = (Vector)m_errorListeners.clone();
        for (int i = 0; i < v.size(); i++)
            ((TDGErrorListener)v.elementAt(i)).errorEvent(e);
    }

    /** Mouse events go to the perspective listeners as TDGEvents carrying the part under the mouse. */
    protected void processMouseEvent(MouseEvent e)
    {
        int id = -1;
        switch (e.getID()) {
            case MouseEvent.MOUSE_PRESSED: id = TDGEvent.TDG_MOUSE_PRESSED; break;
            case MouseEvent.MOUSE_RELEASED: id = TDGEvent.TDG_MOUSE_RELEASED; break;
            case MouseEvent.MOUSE_CLICKED: id = TDGEvent.TDG_MOUSE_CLICKED; break;
            case MouseEvent.MOUSE_ENTERED: id = TDGEvent.TDG_MOUSE_ENTERED; break;
            case MouseEvent.MOUSE_EXITED: id = TDGEvent.TDG_MOUSE_EXITED; break;
        }
        fireMouse(e, id);
        super.processMouseEvent(e);
    }

    protected void processMouseMotionEvent(MouseEvent e)
    {
        fireMouse(e, e.getID() == MouseEvent.MOUSE_DRAGGED ? TDGEvent.TDG_MOUSE_DRAGGED : TDGEvent.TDG_MOUSE_MOVED);
        super.processMouseMotionEvent(e);
    }

    private void fireMouse(MouseEvent e, int id)
    {
        if (id < 0 || m_listeners.isEmpty())
            return;
        // with no hit the Detectiv answers the bottom object, the background
        DetObj det = m_detectiv.findNodeOf(m_VC.destToVirtX(e.getX()), m_VC.destToVirtY(e.getY()), m_VC);
        if (det != null)
            firePerspectiveEvent(new TDGEvent(this, id, new TDGMouseState(e, det)));
    }

    // selection
    public IdentObj getSelectionID() { return m_selection; }
    public void setSelection(IdentObj id) { m_selection = id != null ? new IdentObj(id) : null; repaint(); }
    public void setNoSelection() { setSelection(null); }

    // exceptional risers (by series and group)
    public void setExceptionalRiser(int series, int group) { setExceptionalRiser(new IdentObj(ID_BAR, series, group)); needRecalc(); }
    public void setNoExceptionalRiser() { super.setNoExceptionalRiser(); needRecalc(); }

    // ---------------------------------------------------------------- data

    public int getNumTotalSeries() { return m_nSeries; }
    public int getNumTotalGroups() { return m_nGroups; }
    public int getNumGroups() { return m_nGroups; }
    public int getNumSeries() { return m_nSeries; }
    public int getMinNumGroups(int type) { return 1; }
    public int getMinNumSeries(int type) { return 1; }
    /** Data columns that make up one group (2 for scatter, 3 for bubble, the measures of stock types). */
    public int getNumColumnsInGroup()
    {
        int n = m_data instanceof DataFilterImpl ? ((DataFilterImpl)m_data).m_currentGroupSize : 1;
        return Math.max(n, 1);
    }
    public int getNumColumnsInGroup(int group) { return getNumColumnsInGroup(); }
    public String getSeriesLabel(int s) { return s >= 0 && s < m_seriesLabels.length ? m_seriesLabels[s] : ""; }
    public String getGroupLabel(int g) { return g >= 0 && g < m_groupLabels.length ? m_groupLabels[g] : ""; }
    /** Groups inserted on a time axis for missing dates: none, the renderer inserts no groups. */
    public int[] getMissingGroups() { return null; }

    /** True when the group labels of the data are dates. */
    public boolean isTimeAxis()
    {
        calcIfNeeded();
        for (int g = 0; g < m_groupLabelObjects.length; g++)
            if (!(m_groupLabelObjects[g] instanceof Date))
                return false;
        return m_groupLabelObjects.length > 0;
    }

    /** Spacing of the group dates: 0 yearly, 7 quarterly, 1 monthly, 2 daily, 4 within a day. */
    public int getDateFrequency()
    {
        if (!isTimeAxis() || m_nGroups < 2)
            return 2;
        long first = ((Date)m_groupLabelObjects[0]).getTime(), last = ((Date)m_groupLabelObjects[m_nGroups - 1]).getTime();
        double days = Math.abs(last - first) / 86400000.0 / (m_nGroups - 1);
        return days >= 360 ? 0 : days >= 85 ? 7 : days >= 28 ? 1 : days >= 1 ? 2 : 4;
    }

    /**
     * Formats a date part (level 0 year, 1 month, 2 day, 3 time, 4 quarter) with a time axis format:
     * YYYY, YY, Q (quarter number), Month, Mon, MM, M, DD, D, or a SimpleDateFormat pattern.
     */
    public String formatDate(Date date, int level, String format)
    {
        if (level == 4) {
            Calendar c = Calendar.getInstance(m_Locale);
            c.setTime(date);
            return format.replaceAll("Q", "Q" + (c.get(Calendar.MONTH) / 3 + 1));
        }
        String p = format.replaceAll("YYYY", "yyyy").replaceAll("YY", "yy").replaceAll("Month", "MMMM")
            .replaceAll("Mon", "MMM").replaceAll("DD", "dd").replaceAll("D", "d");
        return new SimpleDateFormat(p, m_Locale).format(date);
    }

    private static double value(Object o) { return o instanceof Number ? ((Number)o).doubleValue() : Double.NaN; }

    private static String label(Object o) { return o == null ? "" : o.toString(); }

    /** Reads series, groups, labels and values from the data grid. */
    protected void readData()
    {
        int rows = 0, cols = 0;
        if (m_data != null) {
            rows = m_data.getRows();
            cols = m_data.getColumns();
        }
        int c = getNumColumnsInGroup();
        m_nSeries = m_bSeriesAreRows ? rows : cols;
        int n = m_bSeriesAreRows ? cols : rows;
        m_nGroups = c > 1 ? n / c : n;
        m_values = new double[m_nSeries][m_nGroups];
        m_seriesLabels = new String[m_nSeries];
        m_groupLabels = new String[m_nGroups];
        m_groupLabelObjects = new Object[m_nGroups];
        for (int s = 0; s < m_nSeries; s++) {
            m_seriesLabels[s] = label(m_bSeriesAreRows ? m_data.rowLabel(s) : m_data.columnLabel(s));
            for (int g = 0; g < m_nGroups; g++) {
                int k = g * c + (c > 1 ? c - 1 : 0);
                m_values[s][g] = value(m_bSeriesAreRows ? m_data.getValue(s, k) : m_data.getValue(k, s));
            }
        }
        for (int g = 0; g < m_nGroups; g++) {
            m_groupLabelObjects[g] = m_bSeriesAreRows ? m_data.columnLabel(g * c) : m_data.rowLabel(g * c);
            m_groupLabels[g] = m_groupLabelObjects[g] instanceof Date && !(m_groupLabelObjects[g] instanceof java.sql.Time)
                ? formatDate((Date)m_groupLabelObjects[g], 2, "Mon DD, YYYY") : label(m_groupLabelObjects[g]);
        }
    }

    /** The tooltip texts of a detected part, from the tooltip callback. */
    public String[] getUserTooltipStrings(DetObj det)
    {
        if (m_toolTipCallBack == null || det == null)
            return null;
        Rectangle r = m_VC.virtToDest(det.getShape(m_VC).getBounds());
        MouseEvent e = new MouseEvent(this, MouseEvent.MOUSE_MOVED, 0, 0, r.x + r.width / 2, r.y + r.height / 2, 0, false);
        String tip = m_toolTipCallBack.getDynamicToolTip(new TDGMouseState(e, det), false);
        if (tip == null || tip.length() == 0)
            return null;
        // the value macro takes the part's formatted value, and "[R]" breaks the lines
        int s = det.getSeriesID(), g = det.getGroupID();
        if (s >= 0 && s < m_nSeries && g >= 0 && g < m_nGroups)
            tip = tip.replace("[YV]", format(m_values[s][g], s, g, NumberFormatCallBack.TOOLTIP_VALUE, -1, IdentObj.NONE));
        Vector lines = new Vector();
        String[] parts = tip.split("\\[R\\]");
        for (int i = 0; i < parts.length; i++)
            if (parts[i].length() > 0)
                lines.addElement(parts[i]);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result.length == 0 ? null : result;
    }

    // ---------------------------------------------------------------- calculation and output

    public Detectiv getDetectiv() { return m_detectiv; }
    public VC getVC() { return m_VC; }
    public boolean isCalculated() { return m_bCalculated; }
    public void needRecalc() { m_bCalculated = false; if (!m_bLayout && !m_bManualRedraw) repaint(); }
    /** With manual redraw a change is drawn only when the chart is drawn next (not repainted at once). */
    public void setManualRedraw(boolean manual) { m_bManualRedraw = manual; }
    private boolean m_bManualRedraw;
    public Dimension getImageSize() { return new Dimension(m_imageSize); }
    public void setImageSize(Dimension d) { m_imageSize = new Dimension(d); needRecalc(); }
    public boolean isExceptionalAllowed() { return m_bExceptionalAllowed; }

    /** A graphics context to measure text with. */
    public Graphics getGraphicsContext()
    {
        return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
    }

    private void calcIfNeeded()
    {
        if (!m_bCalculated)
            calcWithoutDrawing();
    }

    /** Lays the chart out at the component size (the image size while it has none) without showing it. */
    public void calcWithoutDrawing()
    {
        Dimension d = getSize();
        if (d.width <= 0 || d.height <= 0)
            d = m_imageSize;
        Graphics2D g = new BufferedImage(Math.max(d.width, 1), Math.max(d.height, 1), BufferedImage.TYPE_INT_ARGB).createGraphics();
        render(g, d.width, d.height);
        g.dispose();
    }

    public void paint(Graphics g)
    {
        Dimension d = getSize();
        render((Graphics2D)g, d.width, d.height);
        if (m_selection != null)
            for (Iterator i = m_detectiv.getVectorList().iterator(); i.hasNext(); ) {
                DetObj det = (DetObj)i.next();
                if (m_selection.equals(det.getIdentID()))
                    det.hilite(g, m_VC);
            }
    }

    public void cleanUp()
    {
        m_detectiv.resetList();
        m_data = null;
        m_listeners.removeAllElements();
        m_errorListeners.removeAllElements();
    }

    /** Resets every part attribute to its default. */
    public void restoreDefaults()
    {
        m_attrs.clear();
        m_look.clear();
        setNoExceptionalRiser();
        needRecalc();
    }

    protected BufferedImage createImage(int type)
    {
        BufferedImage img = new BufferedImage(Math.max(m_imageSize.width, 1), Math.max(m_imageSize.height, 1), type);
        Graphics2D g = img.createGraphics();
        render(g, img.getWidth(), img.getHeight());
        g.dispose();
        return img;
    }

    public void sendPNGToStreamExc(OutputStream os) throws Exception
    {
        new PNGEncoder(createImage(BufferedImage.TYPE_INT_ARGB), os).encode();
        os.flush();
    }

    public void sendPNGToStream(OutputStream os)
    {
        try { sendPNGToStreamExc(os); }
        catch (Exception e) { fireError(TDGError.WRITE_ERROR, "sendPNGToStream", e); }
    }

    public void sendGIFToFileExc(OutputStream os) throws IOException
    {
        if (!ImageIO.write(createImage(BufferedImage.TYPE_INT_RGB), "gif", os))
            throw new IOException("no GIF writer");
        os.flush();
    }

    public void sendGIFToFile(OutputStream os)
    {
        try { sendGIFToFileExc(os); }
        catch (IOException e) { fireError(TDGError.WRITE_ERROR, "sendGIFToFile", e); }
    }

    /** Writes a JPEG image; quality runs from 0 to 100. */
    public void sendJPEGToStream(OutputStream os, int quality)
    {
        try {
            ImageWriter w = (ImageWriter)ImageIO.getImageWritersByFormatName("jpeg").next();
            ImageWriteParam p = w.getDefaultWriteParam();
            p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            p.setCompressionQuality(Math.max(0, Math.min(100, quality)) / 100f);
            ImageOutputStream out = ImageIO.createImageOutputStream(os);
            w.setOutput(out);
            w.write(null, new IIOImage(createImage(BufferedImage.TYPE_INT_RGB), null, null), p);
            out.flush();
            w.dispose();
        }
        catch (IOException e) { fireError(TDGError.WRITE_ERROR, "sendJPEGToStream", e); }
    }

    // ---------------------------------------------------------------- renderer

    private Graphics2D m_g;
    private IdentObj m_part;

    private Font font(IdentObj id, int height)
    {
        int st = getFontStyle(id);
        int size = getFontSizeAbsolute(id) || getFontSizeVC(id) <= 0 ? getFontSize(id)
            : Math.max(1, getFontSizeVC(id) * height / VIRT);
        return new Font(getFontName(id), ((st & 2) != 0 ? Font.BOLD : 0) | ((st & 1) != 0 ? Font.ITALIC : 0), size);
    }

    private Color textColor(IdentObj id) { return getLook(id, false) != null ? getFillColor(id) : Color.black; }

    /** Registers a drawn rectangle (device coordinates) with the Detectiv. */
    private DetObj detRect(IdentObj id, Rectangle r)
    {
        return new DetRect(m_detectiv, id, m_VC.destToVirt(r), new BlackBoxObj(this, id), null);
    }

    /** Registers a drawn polygon (device coordinates) with the Detectiv. */
    private DetObj detPoly(IdentObj id, Polygon p)
    {
        return new DetPoly(m_detectiv, id, m_VC.destToVirt(p), new BlackBoxObj(this, id));
    }

    /** A detectable polygon (slices, areas). */
    protected static class DetPoly extends DetObj
    {
        protected Polygon m_poly;
        public DetPoly(Detectiv d, IdentObj id, Polygon p, BlackBoxObj bb) { super(d, id, bb, null, false, true); m_poly = p; }
        public Rectangle getBounds() { return m_poly.getBounds(); }
        public void hilite(Graphics g, VC vc) { g.setXORMode(Color.yellow); g.drawPolygon(vc.virtToDest(m_poly)); g.setPaintMode(); }
        public boolean isPointInObj(int x, int y, VC vc) { return m_bDetectable && m_poly.contains(x, y); }
        public boolean isPointInObj(java.awt.Point p, VC vc) { return isPointInObj(p.x, p.y, vc); }
        public void paintIt(Graphics g, VC vc) { g.setColor(m_blackBox.getFillColor()); g.fillPolygon(vc.virtToDest(m_poly)); }
        public void setBounds(Rectangle r) { }
        public Polygon getShape(VC vc) { return new Polygon(m_poly.xpoints, m_poly.ypoints, m_poly.npoints); }
    }

    /** Device rectangle of a rectangle given in Graph's virtual form (y upwards, y = lower edge). */
    private Rectangle toDevice(Rectangle r)
    {
        return m_VC.virtToDest(new Rectangle(r.x, -(r.y + r.height), r.width, r.height));
    }

    private void layoutRect(IdentObj id, Rectangle dev)
    {
        Rectangle v = m_VC.destToVirt(dev);
        m_layoutRects.put(id, new Rectangle(v.x, -(v.y + v.height), v.width, v.height));
    }

    /** Cuts text to the width with "..." and records the part as truncated. */
    private String fit(String s, FontMetrics fm, int width, IdentObj part)
    {
        if (fm.stringWidth(s) <= width)
            return s;
        m_truncated.add(part);
        while (s.length() > 1 && fm.stringWidth(s + "...") > width)
            s = s.substring(0, s.length() - 1);
        return s + "...";
    }

    /** Draws a text centred on (cx, y top), rotated by 90 degrees when rot is 1 or 2; returns its bounds. */
    private Rectangle text(String s, IdentObj id, IdentObj det, int x, int y, int width, int just, int rot, int h)
    {
        if (s == null || s.length() == 0)
            return new Rectangle(x, y, 0, 0);
        m_g.setFont(font(id, h));
        FontMetrics fm = m_g.getFontMetrics();
        s = fit(s, fm, Math.max(width, 10), id);
        int w = fm.stringWidth(s), th = fm.getHeight();
        Rectangle r;
        m_g.setColor(textColor(id));
        if (rot == 1 || rot == 2) {
            r = new Rectangle(x - th / 2, y - w / 2, th, w);
            AffineTransform t = m_g.getTransform();
            m_g.rotate(rot == 1 ? -Math.PI / 2 : Math.PI / 2, x, y);
            m_g.drawString(s, x - w / 2, y + fm.getAscent() - th / 2);
            m_g.setTransform(t);
        }
        else {
            int left = just == 0 ? x : just == 2 ? x + width - w : x + (width - w) / 2;
            r = new Rectangle(left, y, w, th);
            m_g.drawString(s, left, y + fm.getAscent());
        }
        if (det != null)
            detRect(det, r);
        return r;
    }

    private String format(double v, int series, int group, int type, int axis, int pos)
    {
        if (m_numberFormatCallBack != null) {
            m_numberFormatCallBack.setState(type, series, group, axis, pos);
            return m_numberFormatCallBack.toString(v);
        }
        return NumberFormat.getInstance(m_Locale).format(v);
    }

    /** Fill colour of a data part: its own look, else its exceptional riser's, else its series colour. */
    protected Color dataColor(IdentObj id)
    {
        if (getLook(id, false) != null)
            return getFillColor(id);
        IdentObj ex = getExceptionalRiser(id.getSeriesID(), id.getGroupID());
        if (ex != null && getLook(ex, false) != null)
            return getFillColor(ex);
        int i = getColorMode() == Graph.COLOR_BY_GROUP && !isChartPieType() ? id.getGroupID() : id.getSeriesID();
        return seriesColor(i);
    }

    protected Color seriesColor(int s)
    {
        IdentObj sid = getSeries(s);
        if (getLook(sid, false) != null)
            return getFillColor(sid);
        int loop = Math.max(1, getSeriesLooping());
        return new Color(PALETTE[(s % loop) % PALETTE.length]);
    }

    /** Colour of a line part (grid, axis line): its border colour. */
    private Color lineColor(IdentObj id, Color dflt) { return getLook(id, false) != null ? getBorderColor(id) : dflt; }

    private void fillRect(IdentObj id, Rectangle r, Color c)
    {
        m_g.setColor(c);
        m_g.fill(r);
        if (!getTransparentBorderColor(id) && getLook(id, false) != null) {
            m_g.setColor(getBorderColor(id));
            m_g.draw(r);
        }
    }

    /** Draws the whole chart at width x height and registers its parts. */
    protected synchronized void render(Graphics2D g, int width, int height)
    {
        if (m_labelLayout != null && !m_bLayout) {
            // measure once with unrotated labels; the layout then rotates the labels that did not fit
            m_bLayout = true;
            try {
                m_labelLayout.doAutoLayoutAndReset(true);
                Graphics2D m = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_ARGB).createGraphics();
                render(m, width, height);
                m.dispose();
                m_labelLayout.doAutoLayoutAndReset(false);
            }
            finally {
                m_bLayout = false;
            }
        }
        m_g = g;
        m_VC.setDestRect(new Rectangle(0, 0, Math.max(width, 1), Math.max(height, 1)));
        m_detectiv.resetList();
        m_truncated.clear();
        m_layoutRects.clear();
        readData();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, getPrimitiveAntialiasing() ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, getTextAntialiasing() ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        Rectangle all = new Rectangle(0, 0, width, height);
        IdentObj bg = getChartBackground();
        if (m_bOpaque && !getTransparentFillColor(bg)) {
            g.setColor(getLook(bg, false) != null ? getFillColor(bg) : Color.white);
            g.fill(all);
        }
        detRect(bg, all);
        int pad = Math.max(4, height / 60);
        Rectangle free = new Rectangle(pad, pad, width - 2 * pad, height - 2 * pad);
        IdentObj[] heads = {getTitle(), getSubtitle()};
        for (int i = 0; i < heads.length; i++)
            if (getDisplay(heads[i])) {
                Rectangle r = text(getTextString(heads[i]), heads[i], heads[i], free.x, free.y, free.width, getTextJustHoriz(heads[i]), 0, height);
                layoutRect(heads[i], r);
                free.y += r.height;
                free.height -= r.height;
            }
        IdentObj foot = getFootnote();
        if (getDisplay(foot) && getTextString(foot) != null) {
            m_g.setFont(font(foot, height));
            int fh = m_g.getFontMetrics().getHeight();
            Rectangle r = text(getTextString(foot), foot, foot, free.x, free.y + free.height - fh, free.width, getTextJustHoriz(foot) == 1 ? 0 : getTextJustHoriz(foot), 0, height);
            layoutRect(foot, r);
            free.height -= r.height;
        }
        if (m_data == null || m_nSeries < 1 || m_nGroups < 1) {
            if (m_badDogCallback != null)
                m_badDogCallback.drawBadDog(g);
            m_bCalculated = true;
            return;
        }
        if (getDisplay(getLegendArea()))
            free = legend(free, height);
        free.grow(-pad, -pad);
        if (isChartPieType())
            pies(free, height);
        else
            axisChart(free, height);
        if (m_lazyMessage != null)
            text(m_lazyMessage, getFrame(), null, free.x, free.y + free.height / 2, free.width, 1, 0, height);
        m_bCalculated = true;
        m_g = null;
    }

    /** Draws the legend on the side of its stored rectangle (bottom by default); returns the space left. */
    private Rectangle legend(Rectangle free, int height)
    {
        IdentObj area = getLegendArea(), txt = getLegendText();
        Rectangle stored = (Rectangle)get(area, "rect");
        int side = 1; // 0 top, 1 bottom, 2 right, 3 left
        if (stored != null) {
            Rectangle d = toDevice(stored);
            int cx = d.x + d.width / 2 - free.x - free.width / 2, cy = d.y + d.height / 2 - free.y - free.height / 2;
            side = d.width >= d.height ? (cy < 0 ? 0 : 1) : (cx > 0 ? 2 : 3);
        }
        m_g.setFont(font(txt, height));
        FontMetrics fm = m_g.getFontMetrics();
        int th = fm.getHeight(), mk = Math.max(4, th * getLegendMarkerSize() / 140), gap = th / 2;
        int first = Math.max(0, Math.min(getLegendSeriesStart(), m_nSeries - 1));
        int count = getLegendSeriesCount() > 0 ? Math.min(getLegendSeriesCount(), m_nSeries - first) : m_nSeries - first;
        int maxItem = free.width / (side >= 2 ? 3 : 1);
        int[] w = new int[count];
        int widest = 0;
        for (int i = 0; i < count; i++) {
            w[i] = Math.min(mk + gap / 2 + fm.stringWidth(getSeriesLabel(first + i)), maxItem);
            widest = Math.max(widest, w[i]);
        }
        // flow the items in rows (top/bottom) or one column (left/right)
        Vector rows = new Vector();
        int rowW = 0, cur = 0;
        if (side >= 2)
            for (int i = 0; i < count; i++)
                rows.addElement(new int[] {i, i + 1, widest});
        else {
            for (int i = 0; i < count; i++) {
                if (i > cur && rowW + gap + w[i] > free.width) {
                    rows.addElement(new int[] {cur, i, rowW});
                    cur = i;
                    rowW = 0;
                }
                rowW += (rowW > 0 ? gap : 0) + w[i];
            }
            rows.addElement(new int[] {cur, count, rowW});
        }
        int lw = side >= 2 ? widest + 2 * gap : free.width, lh = rows.size() * th + gap;
        Rectangle box = side == 0 ? new Rectangle(free.x, free.y, lw, lh)
            : side == 1 ? new Rectangle(free.x, free.y + free.height - lh, lw, lh)
            : side == 2 ? new Rectangle(free.x + free.width - lw, free.y + (free.height - lh) / 2, lw, lh)
            : new Rectangle(free.x, free.y + (free.height - lh) / 2, lw, lh);
        if (getLook(area, false) != null && !getTransparentFillColor(area))
            fillRect(area, box, getFillColor(area));
        detRect(area, box);
        layoutRect(area, box);
        for (int r = 0; r < rows.size(); r++) {
            int[] row = (int[])rows.elementAt(r);
            int x = side >= 2 ? box.x + gap : box.x + (box.width - row[2]) / 2, y = box.y + gap / 2 + r * th;
            for (int i = row[0]; i < row[1]; i++) {
                int s = first + i;
                Rectangle m = new Rectangle(x, y + (th - mk) / 2, mk, mk);
                m_g.setColor(seriesColor(s));
                m_g.fill(m);
                detRect(new IdentObj(ID_LEGENDMARKER, s), m);
                m_g.setFont(font(txt, height));
                m_g.setColor(textColor(txt));
                String label = fit(getSeriesLabel(s), fm, w[i] - mk - gap / 2, txt);
                int tx = x + mk + gap / 2;
                m_g.drawString(label, tx, y + fm.getAscent());
                detRect(new IdentObj(ID_LEGENDTEXT, s), new Rectangle(tx, y, fm.stringWidth(label), th));
                x += w[i] + gap;
            }
        }
        if (side == 0) { free.y += lh; free.height -= lh; }
        else if (side == 1) free.height -= lh;
        else if (side == 2) free.width -= lw;
        else { free.x += lw; free.width -= lw; }
        return free;
    }

    /** The stacked/percent totals or plain values that the value axis must show. */
    private void scaleValues(JGraphType t)
    {
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int g = 0; g < m_nGroups; g++) {
            double pos = 0, neg = 0;
            for (int s = 0; s < m_nSeries; s++) {
                double v = m_values[s][g];
                if (Double.isNaN(v))
                    continue;
                if (t.isStacked()) {
                    if (v >= 0) pos += v; else neg += v;
                    min = Math.min(min, neg);
                    max = Math.max(max, pos);
                }
                else {
                    min = Math.min(min, v);
                    max = Math.max(max, v);
                }
            }
        }
        if (t.isPercent()) { min = 0; max = 100; }
        if (min > max) { min = 0; max = 1; }
        if (getY1MustIncludeZero() || t.isBarType() || t.isAreaType()) {
            min = Math.min(min, 0);
            max = Math.max(max, 0);
        }
        if (min == max)
            max = min + 1;
        double raw = (max - min) / 5, mag = Math.pow(10, Math.floor(Math.log10(raw))), f = raw / mag;
        double step = (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * mag;
        step = Math.max(step, getMinAutoGridStep(getY1MajorGrid()));
        m_axisStep = step;
        m_axisMin = Math.floor(min / step) * step;
        m_axisMax = Math.ceil(max / step) * step;
    }

    /** Bars, lines and areas against a category axis and a value axis. */
    private void axisChart(Rectangle plot, int height)
    {
        JGraphType t = getJGraphType();
        boolean horz = t.isHorizontal();
        scaleValues(t);
        double min = getY1ScaleMin(), max = getY1ScaleMax(), step = getY1MajorGridStep();
        if (max <= min)
            max = min + 1;
        if (step <= 0 || (max - min) / step > 100)
            step = m_axisStep; // a step giving too many grid lines falls back to the automatic one
        if ((max - min) / step > 100)
            step = (max - min) / 5;
        // room for the axis titles and labels
        IdentObj o1t = getO1Title(), y1t = getY1Title(), o1l = getO1Label(), y1l = getY1Label();
        IdentObj catTitle = horz ? y1t : o1t, valTitle = horz ? o1t : y1t;
        m_g.setFont(font(y1l, height));
        FontMetrics vfm = m_g.getFontMetrics();
        int nTicks = (int)Math.round((max - min) / step);
        String[] ticks = new String[nTicks + 1];
        int tickW = 0;
        for (int i = 0; i <= nTicks; i++) {
            ticks[i] = format(min + i * step, IdentObj.NONE, IdentObj.NONE, NumberFormatCallBack.AXIS_LABEL, AxisTemplate.Y1_AXIS.getAxisObjID(), i);
            tickW = Math.max(tickW, vfm.stringWidth(ticks[i]));
        }
        m_g.setFont(font(o1l, height));
        FontMetrics gfm = m_g.getFontMetrics();
        int groupW = 0;
        for (int gi = 0; gi < m_nGroups; gi++)
            groupW = Math.max(groupW, gfm.stringWidth(getGroupLabel(gi)));
        boolean showVal = getDisplay(y1l), showGroup = getDisplay(o1l);
        int rot = horz ? 0 : getTextRotation(o1l);
        boolean vert = rot == 1 || rot == 2;
        int groupLen = Math.min(groupW, plot.height / 3);
        String ct = getDisplay(catTitle) ? getTextString(catTitle) : null, vt = getDisplay(valTitle) ? getTextString(valTitle) : null;
        m_g.setFont(font(o1t, height));
        int titleH = m_g.getFontMetrics().getHeight();
        int left = (showVal && !horz ? tickW + 6 : 0) + (horz && showGroup ? Math.min(groupW, plot.width / 3) + 6 : 0)
            + ((horz ? ct : vt) != null ? titleH + 4 : 0);
        int bottom = (!horz && showGroup ? (vert ? groupLen : gfm.getHeight()) + 4 : 0) + (horz && showVal ? vfm.getHeight() + 4 : 0)
            + ((horz ? vt : ct) != null ? titleH + 4 : 0);
        Rectangle f = new Rectangle(plot.x + left, plot.y + vfm.getHeight() / 2, Math.max(plot.width - left - tickW / 2, 10),
            Math.max(plot.height - bottom - vfm.getHeight() / 2, 10));
        IdentObj frame = getFrame();
        if (getLook(frame, false) != null && !getTransparentFillColor(frame))
            fillRect(frame, f, getFillColor(frame));
        detRect(frame, f);
        layoutRect(frame, f);
        // value axis: grid lines and labels
        double span = max - min;
        for (int i = 0; i <= nTicks; i++) {
            double v = min + i * step;
            int p = horz ? f.x + (int)Math.round((v - min) / span * f.width) : f.y + f.height - (int)Math.round((v - min) / span * f.height);
            if (getDisplay(getY1MajorGrid())) {
                m_g.setColor(lineColor(getY1MajorGrid(), new Color(0xD0D0D0)));
                if (horz) m_g.drawLine(p, f.y, p, f.y + f.height); else m_g.drawLine(f.x, p, f.x + f.width, p);
            }
            boolean skip = i == 0 && getExcludeMinLabel(y1l) || i == nTicks && getExcludeMaxLabel(y1l);
            if (showVal && !skip) {
                m_g.setFont(vfm.getFont());
                m_g.setColor(textColor(y1l));
                int w = vfm.stringWidth(ticks[i]);
                Rectangle r = horz ? new Rectangle(p - w / 2, f.y + f.height + 3, w, vfm.getHeight())
                    : new Rectangle(f.x - 4 - w, p - vfm.getHeight() / 2, w, vfm.getHeight());
                m_g.drawString(ticks[i], r.x, r.y + vfm.getAscent());
                detRect(new IdentObj(ID_Y1LABEL, IdentObj.NONE, IdentObj.NONE, IdentObj.NONE, i), r);
            }
        }
        // category labels
        double band = (double)(horz ? f.height : f.width) / m_nGroups;
        if (showGroup)
            for (int gi = 0; gi < m_nGroups; gi++) {
                int c = (int)Math.round((gi + 0.5) * band);
                String str = fit(getGroupLabel(gi), gfm, horz ? left - 6 : vert ? groupLen : (int)band - 2, o1l);
                int w = gfm.stringWidth(str);
                IdentObj id = new IdentObj(ID_O1LABEL, IdentObj.NONE, gi);
                if (horz)
                    text(str, o1l, id, f.x - 4 - w, f.y + c - gfm.getHeight() / 2, w, 0, 0, height);
                else if (vert)
                    text(str, o1l, id, f.x + c, f.y + f.height + 3 + w / 2, w + 1, 1, rot, height);
                else
                    text(str, o1l, id, f.x + c - w / 2, f.y + f.height + 3, w, 0, 0, height);
            }
        // axis titles
        if (vt != null || ct != null) {
            String leftTitle = horz ? ct : vt, bottomTitle = horz ? vt : ct;
            IdentObj lt = horz ? catTitle : valTitle, bt = horz ? valTitle : catTitle;
            if (leftTitle != null)
                layoutRect(lt, text(leftTitle, lt, lt, plot.x + titleH / 2, f.y + f.height / 2, f.height, 1, 1, height));
            if (bottomTitle != null)
                layoutRect(bt, text(bottomTitle, bt, bt, f.x, plot.y + plot.height - titleH, f.width, 1, 0, height));
        }
        // the data
        int zero = valuePos(Math.max(min, Math.min(max, 0)), min, span, f, horz);
        // series of a combination graph may be bars (1), lines (2) or areas (3); drawn areas first
        int nBars = 0;
        for (int s = 0; s < m_nSeries; s++)
            if (kind(s, t) == 1) nBars++;
        for (int k = 3; k >= 1; k = k == 3 ? 1 : k == 1 ? 2 : 0) {
            double[] posBase = new double[m_nGroups], negBase = new double[m_nGroups];
            int slot = 0;
            for (int i = 0; i < m_nSeries; i++) {
                // unstacked areas are drawn last series first, so that the first series is in front
                int s = k == 3 && !t.isStacked() ? m_nSeries - 1 - i : i;
                if (kind(s, t) != k)
                    continue;
                int[][] pts = new int[m_nGroups][];
                for (int gi = 0; gi < m_nGroups; gi++) {
                    double v = m_values[s][gi];
                    if (Double.isNaN(v))
                        continue;
                    if (t.isPercent()) {
                        double tot = 0;
                        for (int j = 0; j < m_nSeries; j++)
                            if (!Double.isNaN(m_values[j][gi])) tot += Math.abs(m_values[j][gi]);
                        v = tot == 0 ? 0 : v / tot * 100;
                    }
                    double base = 0;
                    if (t.isStacked()) {
                        base = v >= 0 ? posBase[gi] : negBase[gi];
                        if (v >= 0) posBase[gi] += v; else negBase[gi] += v;
                    }
                    int p0 = t.isStacked() ? valuePos(base, min, span, f, horz) : zero, p1 = valuePos(base + v, min, span, f, horz);
                    int c0 = (int)Math.round(gi * band);
                    if (k == 1) {
                        int n = t.isStacked() ? 1 : nBars, at = t.isStacked() ? 0 : slot;
                        double bw = band * 0.7 / n;
                        int maxW = gi("maxBarWidth", 0);
                        if (maxW > 0) bw = Math.min(bw, maxW);
                        int a = c0 + (int)Math.round((band - bw * n) / 2 + at * bw), w = Math.max(1, (int)Math.round(bw));
                        Rectangle r = horz ? new Rectangle(Math.min(p0, p1), f.y + a, Math.abs(p1 - p0), w)
                            : new Rectangle(f.x + a, Math.min(p0, p1), w, Math.abs(p1 - p0));
                        IdentObj id = new IdentObj(ID_BAR, s, gi);
                        fillRect(id, r, dataColor(id));
                        detRect(id, r);
                    }
                    else {
                        int c = c0 + (int)Math.round(band / 2);
                        pts[gi] = horz ? new int[] {p1, f.y + c, p0} : new int[] {f.x + c, p1, p0};
                    }
                }
                if (k == 1)
                    slot++;
                else
                    series(s, pts, k == 3, horz);
            }
        }
        // axis lines
        m_g.setColor(lineColor(getO1AxisLine(), Color.black));
        if (getDisplay(getO1AxisLine()))
            if (horz) m_g.drawLine(zero, f.y, zero, f.y + f.height); else m_g.drawLine(f.x, zero, f.x + f.width, zero);
        m_g.setColor(lineColor(getY1AxisLine(), Color.black));
        if (getDisplay(getY1AxisLine()))
            if (horz) m_g.drawLine(f.x, f.y + f.height, f.x + f.width, f.y + f.height); else m_g.drawLine(f.x, f.y, f.x, f.y + f.height);
    }

    /** How a series is drawn: its series type (1 bar, 2 line, 3 area) or else the graph type's. */
    private int kind(int s, JGraphType t)
    {
        int k = getSeriesType(s);
        return k >= 1 && k <= 3 ? k : t.isBarType() ? 1 : t.isAreaType() ? 3 : 2;
    }

    private static int valuePos(double v, double min, double span, Rectangle f, boolean horz)
    {
        double r = Math.max(-0.05, Math.min(1.05, (v - min) / span));
        return horz ? f.x + (int)Math.round(r * f.width) : f.y + f.height - (int)Math.round(r * f.height);
    }

    /** One line or area series; pts[g] = {x, y, base coordinate along the value axis} or null. */
    private void series(int s, int[][] pts, boolean area, boolean horz)
    {
        Color c = seriesColor(s);
        if (area) {
            Polygon p = new Polygon();
            Vector back = new Vector();
            for (int g = 0; g < pts.length; g++)
                if (pts[g] != null) {
                    p.addPoint(pts[g][0], pts[g][1]);
                    back.insertElementAt(horz ? new int[] {pts[g][2], pts[g][1]} : new int[] {pts[g][0], pts[g][2]}, 0);
                }
            for (int i = 0; i < back.size(); i++)
                p.addPoint(((int[])back.elementAt(i))[0], ((int[])back.elementAt(i))[1]);
            if (p.npoints < 3)
                return;
            IdentObj id = new IdentObj(ID_AREA, s, 0);
            m_g.setColor(dataColor(id));
            m_g.fillPolygon(p);
            detPoly(id, p);
            return;
        }
        IdentObj lid = new IdentObj(ID_LINE, s);
        m_g.setColor(getLook(lid, false) != null ? getFillColor(lid) : c);
        int lw = gi(lid, "lineWidth", gi(getSeries(s), "lineWidth", getLineWidth(getLineRiser())));
        m_g.setStroke(new BasicStroke(lw, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        int last = -1;
        for (int g = 0; g < pts.length; g++)
            if (pts[g] != null) {
                if (last >= 0 && getConnectLineMarkers()) {
                    m_g.drawLine(pts[last][0], pts[last][1], pts[g][0], pts[g][1]);
                    Rectangle a = m_VC.destToVirt(new Rectangle(pts[last][0], pts[last][1], pts[g][0] - pts[last][0], pts[g][1] - pts[last][1]));
                    new DetLine(m_detectiv, new IdentObj(ID_LINE, s, last), a.x, a.y, a.x + a.width, a.y + a.height,
                        new BlackBoxObj(this, lid), null, lw);
                }
                last = g;
            }
        m_g.setStroke(new BasicStroke(1));
        if (getMarkerDisplay()) {
            int m = Math.max(4, 6 * getMarkerSizeDefault() / 100);
            for (int g = 0; g < pts.length; g++)
                if (pts[g] != null) {
                    IdentObj id = new IdentObj(ID_MARKER, s, g);
                    Rectangle r = new Rectangle(pts[g][0] - m / 2, pts[g][1] - m / 2, m, m);
                    fillRect(id, r, dataColor(id));
                    detRect(id, r);
                }
        }
    }

    /** One pie per group (a single pie for the single pie types), slices per series. */
    private void pies(Rectangle plot, int height)
    {
        JGraphType t = getJGraphType();
        int n = t.isSinglePieType() ? 1 : m_nGroups;
        int cols = (int)Math.ceil(Math.sqrt(n * (double)plot.width / Math.max(plot.height, 1)));
        cols = Math.max(1, Math.min(n, cols));
        int rows = (n + cols - 1) / cols;
        IdentObj lbl = getPieSliceLabel(), pl = getPieLabel();
        m_g.setFont(font(lbl, height));
        FontMetrics fm = m_g.getFontMetrics();
        m_g.setFont(font(pl, height));
        int plh = n > 1 && getDisplay(pl) ? m_g.getFontMetrics().getHeight() : 0;
        int cw = plot.width / cols, ch = plot.height / rows;
        IdentObj frame = getPieFrame();
        layoutRect(frame, plot);
        for (int gi = 0; gi < n; gi++) {
            Rectangle cell = new Rectangle(plot.x + (gi % cols) * cw, plot.y + (gi / cols) * ch, cw, ch);
            if (plh > 0)
                text(getGroupLabel(gi), pl, new IdentObj(ID_PIELABEL, IdentObj.NONE, gi), cell.x, cell.y, cell.width, 1, 0, height);
            int lh = getPieLabelDisplay() != 0 && getDisplay(lbl) ? fm.getHeight() + 4 : 0;
            int d = Math.max(10, Math.min(cell.width - 2 * fm.stringWidth("100%") - 8, cell.height - plh - 2 * lh));
            int cx = cell.x + cell.width / 2, cy = cell.y + plh + (cell.height - plh) / 2, rad = d / 2;
            double total = 0;
            for (int s = 0; s < m_nSeries; s++)
                if (m_values[s][gi] > 0) total += m_values[s][gi];
            double angle = 90 + getPieRotate();
            for (int s = 0; s < m_nSeries && total > 0; s++) {
                double v = m_values[s][gi];
                if (!(v > 0))
                    continue;
                double sweep = v / total * 360;
                Polygon p = new Polygon();
                if (sweep < 359.99)
                    p.addPoint(cx, cy);
                int steps = Math.max(2, (int)(sweep / 3));
                for (int k = 0; k <= steps; k++) {
                    double a = Math.toRadians(angle - sweep * k / steps);
                    p.addPoint(cx + (int)Math.round(rad * Math.cos(a)), cy - (int)Math.round(rad * Math.sin(a)));
                }
                IdentObj id = new IdentObj(ID_SLICE, s, gi);
                m_g.setColor(dataColor(id));
                m_g.fillPolygon(p);
                m_g.setColor(getLook(id, false) != null ? getBorderColor(id) : Color.white);
                m_g.drawPolygon(p);
                detPoly(id, p);
                if (lh > 0) {
                    double mid = Math.toRadians(angle - sweep / 2);
                    String s1 = sliceLabel(s, gi, v, total);
                    m_g.setFont(fm.getFont());
                    m_g.setColor(textColor(lbl));
                    String str = fit(s1, fm, cell.width / 2, lbl);
                    int w = fm.stringWidth(str);
                    int lx = cx + (int)Math.round((rad + 6) * Math.cos(mid)), ly = cy - (int)Math.round((rad + 6) * Math.sin(mid));
                    Rectangle r = new Rectangle(Math.cos(mid) >= 0 ? lx : lx - w, ly - fm.getHeight() / 2, w, fm.getHeight());
                    m_g.drawString(str, r.x, r.y + fm.getAscent());
                    detRect(new IdentObj(ID_SLICELABEL, s, gi), r);
                }
                angle -= sweep;
            }
            if (t.isRingType()) {
                m_g.setColor(m_bOpaque ? (getLook(getChartBackground(), false) != null ? getFillColor(getChartBackground()) : Color.white) : Color.white);
                m_g.fillOval(cx - rad / 2, cy - rad / 2, rad, rad);
            }
        }
    }

    private String sliceLabel(int s, int g, double v, double total)
    {
        String pct = NumberFormat.getPercentInstance(m_Locale).format(v / total);
        String val = format(v, s, g, NumberFormatCallBack.PIE_LABEL, -1, IdentObj.NONE);
        switch (getPieLabelDisplay()) {
            case 2: return val;
            case 3: return getSeriesLabel(s);
            case 4: return getSeriesLabel(s) + " " + pct;
            default: return pct;
        }
    }
}
