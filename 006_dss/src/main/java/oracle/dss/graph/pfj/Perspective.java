package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.ewt.util.LocaleUtils;
import oracle.dss.graph.DrillDataCallback;
import oracle.dss.graph.pfj.draw.DetObj;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.event.TDGErrorManager;

/**
 * The drawing context of a chart: the component the chart is painted on, with its virtual
 * coordinates, locale, data and the attributes of every chart part (keyed by the part's
 * IdentObj). The renderers (JChart_*) read everything they draw from here, and register the
 * objects they draw in its Detectiv.
 * <p>
 * Virtual coordinates (VC): 32768 x 32768 centred on the origin, y growing upwards; a
 * rectangle's y is its lower edge. Parts without a rectangle of their own take the default
 * layout: title and subtitle at the top, footnote at the bottom, the legend below the frame.
 * <p>
 * Object class IDs of the parts (IdentObj(objectID, series, group)); "-" = none (-3):
 * <pre>
 *   0 global            1 background         2 frame (plot area)  15 frame side  16 frame bottom
 *   3 footnote          4 subtitle           5 title              6 Y1 title     7 Y2 title
 *   8 O1 title          9 O2 (Z) title      10 X1 title          12 legend area 13 legend marker(s)
 *  14 legend text(s)   17 frame separator   18 spectral legend marker  41 curve fit line(s)
 * 232 O1 drill label  233 O2 drill label   234 drill marker      235 drill label
 * 248 reference line legend text (index, axis)   249 reference line marker
 * 358 reference line (index, axis ID 279/283/287)
 * 256 area riser(s)   258 line riser(s,g)  259 line marker(s,g) 260 data text   277 bar riser(s,g)
 * 269 O1 axis line    270 O1 label(-,g)    271 O1 major grid    274 O2 label
 * 279 X1 axis         280 X1 label         281 X1 major grid    282 X1 axis line
 * 283 Y1 axis         284 Y1 label(-,-,-,-,i) 285 Y1 major grid 286 Y1 axis line
 * 287 Y2 axis         288 Y2 label         289 Y2 major grid    290 Y2 axis line
 * 292 Y1 zero line    293 Y2 zero line     294 pie feeler line  295 slice label(s,g)
 * 296 pie label(-,g)  297 pie ring (total) label  298 slice(s,g)  301 pie-bar connect lines
 * 302 pie frame       303 stock riser (high-low line)   304/305 52-week high/low lines
 * 306 stock close split  307/308 close/open ticks  309 moving average  310 stock volume riser
 * 311 histogram riser  312/313 bar side/top (depth)  314-316 area faces  317/318 line ribbon faces
 * 319/320 rising/falling candle  321/322 high/low wick  328 quadrant line  330 spectral cell
 * 331 pie-bar bar segment(s,g)  332 pie crust(s,g)
 * 473 pareto line riser 474 pareto line marker 499/500 pareto frame sections
 * 514 3D floor  515 left wall  516 right wall  517 3D riser(s,g)  518-520 3D riser grid X, Y, Z
 * 525 floor grid X  526 floor grid Z  527 left wall grid Y  528 left wall grid Z
 * 529 right wall grid X  530 right wall grid Y
 * 580-585 group scroller (bar, thumb, edit box, left, thumb and right edit texts)
 * 586-591 series scroller (the same parts)   592 legend scroller  593 legend scroller thumb
 * series colour: IdentObj(-3, s) (getSeries(s))
 * </pre>
 * Defaults where nothing is set: display on (reference lines, their legend text, data text, fit
 * equations, minor and riser grids off), font Dialog plain 10 pt, text black, line width 1 (line
 * risers 2), marker size 50 (percent), data objects in their series' colours from a fixed
 * palette (the Pareto line black), automatic scales including zero, legend markers left of
 * text, no depth (depth radius 0, angle 50), flat pies.
 */
public class Perspective extends Component
{
    /** Line style of a solid line (the default line style). */
    public static final int SOLID = 0;

    /**
     * Side of the virtual coordinate square described above.
     */
    public static final int VIRT = 32768;

    /**
     * The series colours, used in turn; getFillColor picks the entry.
     */
    private static final int[] PALETTE = {0x3366CC, 0xDC3912, 0xFF9900, 0x109618, 0x990099,
        0x0099C6, 0xDD4477, 0x66AA00, 0xB82E2E, 0x316395, 0x994499, 0x22AA99};

    /** Virtual coordinates of the chart. */
    public VC m_VC;

    /** Locale used for number and text formatting. */
    public Locale m_Locale;

    /** The engine's texts (oracle.dss.graph.pfj.TDGResources), loaded on first use. */
    public ResourceBundle PFJRes;

    /** The objects drawn by the last calculation. */
    public Detectiv m_Detectiv = new Detectiv(this);

    public FontCache m_fontCache = new FontCache();

    /** The renderer of the last calculation. */
    public JChart_Base m_chart;

    /** The selected objects. */
    public SelectionList m_selList = new SelectionList();

    /** Values of the quadrant lines of the last scatter chart drawn. */
    public double[] m_xQuad = new double[0];
    public double[] m_yQuad = new double[0];

    /** Whether risers may be drawn as exceptional risers. */
    protected boolean m_bExceptionalAllowed = true;

    /** Whether special-effect fills are painted smoothly (unscaled) when printing. */
    protected boolean m_bSFXPrintingSmooth = false;

    /** Exceptional risers, keyed by "series,group". */
    protected Hashtable m_exceptionalRisers = new Hashtable();

    /** The look (colours) of chart objects, keyed by IdentObj: Color fill, Color border, Boolean x2. */
    protected Hashtable m_look = new Hashtable();

    /** Attributes of the chart parts: IdentObj -> (name -> value). */
    protected Hashtable m_attrs = new Hashtable();

    protected int m_graphType = 17;
    protected boolean m_bSeriesAreRows = true;
    protected boolean m_bCalculated;
    /** Set while a renderer calculates the chart: the values it writes back cause no recalculation. */
    protected boolean m_bCalculating;
    protected IdentObj m_selection;
    protected NumberFormatCallBack m_numberFormatCallBack;
    protected ToolTipCallBack m_toolTipCallBack;
    protected DrillDataCallback m_drillCallback;
    protected TDGErrorManager m_errorManager = new TDGErrorManager();
    protected ZoomState m_zoomList = new ZoomState();
    protected MarkerTemplateArray m_markerTemplates = new MarkerTemplateArray();
    protected int m_nAxisTextAutofitMode;
    protected int m_nMinimumAxisTextSizeVC;
    protected boolean m_bTestLabelCalc;
    protected boolean m_bAxesPreviewMode;
    protected boolean m_bToolTipDisplay;
    /** Parts whose text the last calculation had to cut, by object ID. */
    protected java.util.HashSet m_truncated = new java.util.HashSet();

    // the data of the last calculation: the data grid's cells, and the series and group labels
    protected DataStorage m_dataStorage;
    protected int m_nRows, m_nCols;
    protected int m_nSeries, m_nGroups;
    protected String[] m_seriesLabels = new String[0], m_groupLabels = new String[0];
    protected Object[] m_groupLabelObjects = new Object[0];

    public Perspective(VC vc, Locale locale)
    {
        m_VC = vc;
        // A null locale falls back to the JVM's default locale.
        m_Locale = locale != null ? locale : Locale.getDefault();
    }

    /** Returns the logging category of the given name. */
    public static CategoryIF getInstance(String name)
    {
        // Maps the category levels onto java.util.logging: info to INFO, warn to WARNING, error to
        // SEVERE. Messages go through String.valueOf, so null logs as "null".
        final Logger log = Logger.getLogger(name);
        return new CategoryIF() {
            public void info(Object message) { log.info(String.valueOf(message)); }
            public void warn(Object message) { log.warning(String.valueOf(message)); }
            public void error(Object message) { log.log(Level.SEVERE, String.valueOf(message)); }
            public void error(Object message, Throwable t) { log.log(Level.SEVERE, String.valueOf(message), t); }
        };
    }

    // ---------------------------------------------------------------- attribute store

    protected static IdentObj id(int objectID) { return new IdentObj(objectID); }

    private Hashtable attrs(IdentObj id, boolean create)
    {
        // A null part stands for the global part (object 0).
        IdentObj key = id != null ? id : id(0);
        Hashtable h = (Hashtable)m_attrs.get(key);
        if (h == null && create)
            m_attrs.put(new IdentObj(key), h = new Hashtable());
        return h;
    }

    /**
     * An attribute of a part; a part of a series, group or instance without the attribute takes
     * its object class's (the IdentObj of its object ID alone).
     */
    protected Object get(IdentObj id, String name)
    {
        Hashtable h = attrs(id, false);
        Object o = h != null ? h.get(name) : null;
        // The only fallback is the object class; global attributes never apply to other parts.
        // Parts with object ID NONE (series colours) have no class to fall back to, and a class ID
        // is not looked up twice.
        if (o == null && id != null && id.getObjectID() != IdentObj.NONE && !classOf(id).equals(id))
        {
            h = attrs(classOf(id), false);
            o = h != null ? h.get(name) : null;
        }
        return o;
    }

    /** The object class of a part: its object ID without series, group or instance. */
    protected static IdentObj classOf(IdentObj id)
    {
        return new IdentObj(id.getObjectID());
    }

    protected void put(IdentObj id, String name, Object value)
    {
        // A null value removes the attribute, so the getters return their defaults again. The
        // chart is marked for recalculation either way.
        if (value == null) {
            Hashtable h = attrs(id, false);
            if (h != null)
                h.remove(name);
        }
        else
            attrs(id, true).put(name, value);
        needRecalc();
    }

    /**
     * The getters cast what is stored: a value of the wrong type under a name (e.g. a String under
     * an int name) throws ClassCastException.
     */
    protected int gi(IdentObj id, String n, int d) { Object o = get(id, n); return o != null ? ((Number)o).intValue() : d; }
    protected double gd(IdentObj id, String n, double d) { Object o = get(id, n); return o != null ? ((Number)o).doubleValue() : d; }
    protected boolean gb(IdentObj id, String n, boolean d) { Object o = get(id, n); return o != null ? ((Boolean)o).booleanValue() : d; }
    protected String gs(IdentObj id, String n) { return (String)get(id, n); }
    protected void pi(IdentObj id, String n, int v) { put(id, n, new Integer(v)); }
    protected void pd(IdentObj id, String n, double v) { put(id, n, new Double(v)); }
    protected void pb(IdentObj id, String n, boolean v) { put(id, n, Boolean.valueOf(v)); }
    /**
     * The forms without a part read and write the global part.
     */
    protected int gi(String n, int d) { return gi(null, n, d); }
    protected boolean gb(String n, boolean d) { return gb(null, n, d); }
    protected void pi(String n, int v) { pi(null, n, v); }
    protected void pb(String n, boolean v) { pb(null, n, v); }

    public VC getVC()
    {
        return m_VC;
    }

    public Detectiv getDetectiv()
    {
        return m_Detectiv;
    }

    /** Marks the chart as changed: the next paint or image calculates it anew. */
    public void needRecalc()
    {
        // While a renderer calculates, its own writes neither clear the flag nor request a
        // repaint; otherwise each calculation would schedule another.
        if (m_bCalculating)
            return;
        m_bCalculated = false;
        repaint();
    }

    public boolean isCalculated()
    {
        return m_bCalculated;
    }

    // ---------------------------------------------------------------- chart parts

    public IdentObj getGlobal() { return id(0); }
    public IdentObj getChartBackground() { return id(1); }
    public IdentObj getFrame() { return id(2); }
    public IdentObj getFrameSide() { return id(15); }
    public IdentObj getFrameBottom() { return id(16); }
    public IdentObj getFrameSeparator() { return id(17); }
    public IdentObj getFootnote() { return id(3); }
    public IdentObj getSubtitle() { return id(4); }
    public IdentObj getTitle() { return id(5); }
    public IdentObj getY1Title() { return id(6); }
    public IdentObj getY2Title() { return id(7); }
    public IdentObj getO1Title() { return id(8); }
    public IdentObj getO2Title() { return id(9); }
    public IdentObj getX1Title() { return id(10); }
    public IdentObj getLegendArea() { return id(12); }
    public IdentObj getLegendMarker() { return id(13); }
    public IdentObj getLegendText() { return id(14); }
    public IdentObj getSpectralMarker() { return id(18); }
    public IdentObj getCurveFitLineRiser() { return id(41); }
    public IdentObj getCurveFitLineRiser(int series) { return new IdentObj(41, series); }
    public IdentObj getCurveFitEquationText() { return id(42); }
    public IdentObj getCurveFitEquationText(int series) { return new IdentObj(42, series); }
    public IdentObj getO1DrillLabel() { return id(232); }
    public IdentObj getO2DrillLabel() { return id(233); }
    public IdentObj getDrillMarker() { return id(234); }
    public IdentObj getAreaRiser() { return id(256); }
    public IdentObj getLineRiser() { return id(258); }
    public IdentObj getLineMarker() { return id(259); }
    public IdentObj getDataText() { return id(260); }
    public IdentObj getBarRiser() { return id(277); }
    public IdentObj getO1AxisLine() { return id(269); }
    public IdentObj getO1Label() { return id(270); }
    public IdentObj getO1MajorGrid() { return id(271); }
    public IdentObj getO2Label() { return id(274); }
    public IdentObj getX1Axis() { return id(279); }
    public IdentObj getX1Label() { return id(280); }
    public IdentObj getX1MajorGrid() { return id(281); }
    public IdentObj getX1AxisLine() { return id(282); }
    public IdentObj getY1Axis() { return id(283); }
    public IdentObj getY1Label() { return id(284); }
    public IdentObj getY1MajorGrid() { return id(285); }
    public IdentObj getY1AxisLine() { return id(286); }
    public IdentObj getY2Axis() { return id(287); }
    public IdentObj getY2Label() { return id(288); }
    public IdentObj getY2MajorGrid() { return id(289); }
    public IdentObj getY2AxisLine() { return id(290); }
    public IdentObj getY3Axis() { return AxisTemplate.Y3_AXIS.getAxis(); }
    public IdentObj getY4Axis() { return AxisTemplate.Y4_AXIS.getAxis(); }
    public IdentObj getY5Axis() { return AxisTemplate.Y5_AXIS.getAxis(); }
    public IdentObj getY1ZeroLine() { return id(292); }
    public IdentObj getY2ZeroLine() { return id(293); }
    public IdentObj getPieFeelerLine() { return id(294); }
    public IdentObj getPieSliceLabel() { return id(295); }
    public IdentObj getPieLabel() { return id(296); }
    public IdentObj getPieRingLabel() { return id(297); }
    public IdentObj getSlice() { return id(298); }
    public IdentObj getPieBarConnectLines() { return id(301); }
    public IdentObj getPieFrame() { return id(302); }
    public IdentObj getStockRiser() { return id(303); }
    public IdentObj getStock52WeekHighLine() { return id(304); }
    public IdentObj getStock52WeekLowLine() { return id(305); }
    public IdentObj getStockCloseTick() { return id(307); }
    public IdentObj getStockOpenTick() { return id(308); }
    public IdentObj getStockMALine() { return id(309); }
    public IdentObj getStockVolumeRiser() { return id(310); }
    public IdentObj getStockRisingRiser() { return id(319); }
    public IdentObj getStockFallingRiser() { return id(320); }
    public IdentObj getStockHighLine() { return id(321); }
    public IdentObj getStockLowLine() { return id(322); }
    public IdentObj getQuadrantLine() { return id(328); }
    public IdentObj getScatterQuadrantLine() { return id(328); }
    public IdentObj getParetoLineRiser() { return id(473); }
    public IdentObj getParetoLineMarker() { return id(474); }
    public IdentObj getParetoChartFrame1() { return id(499); }
    public IdentObj getParetoChartFrame2() { return id(500); }
    public IdentObj getCubeFloor() { return id(514); }
    public IdentObj getCubeLeftWall() { return id(515); }
    public IdentObj getCubeRightWall() { return id(516); }
    public IdentObj getCubeRiserFace() { return id(517); }
    public IdentObj getCubeRiserGridX() { return id(518); }
    public IdentObj getCubeRiserGridY() { return id(519); }
    public IdentObj getCubeRiserGridZ() { return id(520); }
    public IdentObj getCubeFloorGridX() { return id(525); }
    public IdentObj getCubeFloorGridZ() { return id(526); }
    public IdentObj getCubeLeftWallGridY() { return id(527); }
    public IdentObj getCubeLeftWallGridZ() { return id(528); }
    public IdentObj getCubeRightWallGridX() { return id(529); }
    public IdentObj getCubeRightWallGridY() { return id(530); }
    public IdentObj getGroupScroller() { return id(580); }
    public IdentObj getGroupScrollerThumb() { return id(581); }
    public IdentObj getGroupScrollerEditBox() { return id(582); }
    public IdentObj getGroupScrollerEditLeft() { return id(583); }
    public IdentObj getGroupScrollerEditThumb() { return id(584); }
    public IdentObj getGroupScrollerEditRight() { return id(585); }
    public IdentObj getSeriesScroller() { return id(586); }
    public IdentObj getSeriesScrollerThumb() { return id(587); }
    public IdentObj getSeriesScrollerEditBox() { return id(588); }
    public IdentObj getSeriesScrollerEditLeft() { return id(589); }
    public IdentObj getSeriesScrollerEditThumb() { return id(590); }
    public IdentObj getSeriesScrollerEditRight() { return id(591); }
    public IdentObj getLegendScroller() { return id(592); }
    public IdentObj getLegendScrollerThumb() { return id(593); }
    /** The series as a whole (its colour applies to all its risers). */
    public IdentObj getSeries(int series) { return new IdentObj(IdentObj.NONE, series); }
    public IdentObj getReferenceLine(IdentObj axis, int index) { return new IdentObj(358, index, axis.getObjectID()); }
    public IdentObj getReferenceLineLegendText(IdentObj axis, int index) { return new IdentObj(248, index, axis.getObjectID()); }

    // ---------------------------------------------------------------- looks

    /** Registers a riser (given by its identity) as exceptional; it is kept in exceptional form. */
    public void setExceptionalRiser(IdentObj riser)
    {
        // A copy, so the caller's riser keeps its plain object ID.
        IdentObj id = new IdentObj(riser);
        if (!id.isExceptional())
            id.setObjectID(ObjClassID.addExceptionalOffset(id.getObjectID()));
        // Keyed by series and group only: a second exceptional riser for the same data point
        // replaces the first, whatever its object ID.
        m_exceptionalRisers.put(id.getSeriesID() + "," + id.getGroupID(), id);
    }

    /** Returns the exceptional riser of the series and group, or null if there is none. */
    public IdentObj getExceptionalRiser(int series, int group)
    {
        return (IdentObj)m_exceptionalRisers.get(series + "," + group);
    }

    public void setNoExceptionalRiser()
    {
        m_exceptionalRisers.clear();
    }

    public boolean isExceptionalAllowed()
    {
        return m_bExceptionalAllowed;
    }

    public boolean isSFXPrintingSmooth()
    {
        return m_bSFXPrintingSmooth;
    }

    /** Creates an offscreen (ARGB) image of at least 1x1 pixels to paint fills into. */
    public Image createOffscreenImage(int width, int height)
    {
        // BufferedImage throws on a zero or negative size, so both sides are kept at least 1.
        return new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_ARGB);
    }

    /** A graphics context to measure text with. */
    public Graphics getGraphicsContext()
    {
        // A new 1x1 image on each call; the context is meant for measuring text, not drawing.
        return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
    }

    /**
     * Returns the look entry of an object: [fill, border, transparent fill, transparent border].
     * An exceptional object without its own entry shares the entry of its plain form.
     */
    protected Object[] getLook(IdentObj id, boolean create)
    {
        // Lookup order: the object's own entry, then its plain form if exceptional, then its
        // object class. With create set only the own entry counts, so a setter never changes an
        // entry shared through a fallback.
        Object[] look = (Object[])m_look.get(id);
        if (look == null && !create && id.isExceptional())
            look = (Object[])m_look.get(id.stripExceptional());
        if (look == null && !create && id.getObjectID() != IdentObj.NONE)
            look = (Object[])m_look.get(classOf(id.isExceptional() ? id.stripExceptional() : id));
        if (look == null && create)
        {
            // A new entry starts white-filled with a black border, both opaque.
            look = new Object[] {Color.white, Color.black, Boolean.FALSE, Boolean.FALSE};
            m_look.put(new IdentObj(id), look);
        }
        return look;
    }

    private Object getLook(IdentObj id, int slot, Object dflt)
    {
        Object[] look = getLook(id, false);
        return look != null ? look[slot] : dflt;
    }

    /**
     * The fill colour of an object: its own, else (for series objects) the series palette colour;
     * texts default to black, other objects to white.
     */
    public Color getFillColor(IdentObj id)
    {
        // Any look entry of its own, even one made by setting only the border or a transparency
        // flag, replaces the palette colour with that entry's fill (white unless set).
        if (getLook(id, false) == null)
        {
            int o = ObjClassID.stripExceptionalOffset(id.getObjectID());
            // Series colours (object NONE with a series) and risers take the palette. Example:
            // series 13 with looping 12 takes entry 13 % 12 = 1. A looping of 0 or less gives
            // every series the first colour. A negative series counts as series 0.
            if (o == IdentObj.NONE && id.getSeriesID() >= 0 || isRiser(o))
                return new Color(PALETTE[(Math.max(id.getSeriesID(), 0) % Math.max(1, getSeriesLooping())) % PALETTE.length]);
            // Texts and the Pareto line and its markers default to black rather than white.
            if (id.isText() || o == 473 || o == 474)
                return Color.black;
        }
        return (Color)getLook(id, 0, Color.white);
    }

    /** The data objects that take their series' colour (the first series' without one). */
    private static boolean isRiser(int objectID)
    {
        // Object IDs of the data objects that take their series' palette colour.
        int[] risers = {256, 258, 259, 277, 298, 303, 310, 311, 312, 313, 314, 315, 316, 317, 318, 330, 331, 332, 517};
        for (int i = 0; i < risers.length; i++)
            if (risers[i] == objectID)
                return true;
        return false;
    }

    public void setFillColor(IdentObj id, Color c) { getLook(id, true)[0] = c; needRecalc(); }

    public Color getBorderColor(IdentObj id) { return (Color)getLook(id, 1, Color.black); }

    public void setBorderColor(IdentObj id, Color c) { getLook(id, true)[1] = c; needRecalc(); }

    public boolean getTransparentFillColor(IdentObj id) { return ((Boolean)getLook(id, 2, Boolean.FALSE)).booleanValue(); }

    public void setTransparentFillColor(IdentObj id, boolean b) { getLook(id, true)[2] = Boolean.valueOf(b); needRecalc(); }

    public boolean getTransparentBorderColor(IdentObj id) { return ((Boolean)getLook(id, 3, Boolean.FALSE)).booleanValue(); }

    public void setTransparentBorderColor(IdentObj id, boolean b) { getLook(id, true)[3] = Boolean.valueOf(b); needRecalc(); }

    /** Whether the object has a look (colours) of its own. */
    public boolean hasLook(IdentObj id)
    {
        return getLook(id, false) != null;
    }

    // ---------------------------------------------------------------- per-part attributes

    /** Whether a part shows; reference lines, data text, fit equations and minor grids are off by default. */
    public boolean getDisplay(IdentObj id)
    {
        // Minor grids are found through the axis templates, so every axis's minor grid defaults to
        // hidden.
        int o = id.getObjectID();
        boolean minor = false;
        AxisTemplate[] all = AxisTemplate.ALL;
        for (int i = 0; i < all.length; i++)
            minor |= all[i].getMinor().getObjectID() == o;
        // Hidden unless set: reference lines (358), their legend text (248), data text (260), fit
        // equations (42), minor grids and the 3D riser grids (518-520). Every other part shows.
        return gb(id, "display", o != 358 && o != 248 && o != 260 && o != 42 && !minor && (o < 518 || o > 520));
    }

    public void setDisplay(IdentObj id, boolean b) { pb(id, "display", b); }

    public boolean getFrameDisplay() { return getDisplay(getFrame()); }

    /**
     * The rectangle of a part: its own, else the default layout's (title, subtitle, footnote,
     * legend, frame, pie frame), else an empty one.
     */
    public Rectangle getRect(IdentObj id)
    {
        Rectangle r = (Rectangle)get(id, "rect");
        if (r == null)
            switch (id.getObjectID()) {
                // Default layout in virtual units, y the lower edge. The title spans x -15000 to
                // 15000 and y 13500 to 15700.
                case 5: r = new Rectangle(-15000, 13500, 30000, 2200); break;
                case 4: r = new Rectangle(-15000, 11600, 30000, 1900); break;
                case 3: r = new Rectangle(-15000, -15900, 30000, 1600); break;
                case 12: r = new Rectangle(-12540, -13966, 25072, 2063); break;
                case 2: r = new Rectangle(-11360, -8105, 26540, 19912); break;
                case 302: r = new Rectangle(-15405, -10686, 30540, 22481); break;
            }
        // A copy, so callers can change the result without changing the stored or default
        // rectangle. A part with neither gets an empty rectangle at the origin.
        return r != null ? new Rectangle(r) : new Rectangle();
    }

    /**
     * Stored as a copy, so later changes to r do not move the part.
     */
    public void setRect(IdentObj id, Rectangle r) { put(id, "rect", new Rectangle(r)); }

    public Rectangle getLegendRect() { return getRect(getLegendArea()); }

    /**
     * The rectangle the data is drawn in: the frame (the pie frame for pie types), square on the
     * device for circular (polar, radar) charts. Without the data scrollers (bWithScrollers
     * false) the room of a present group scroller is taken off.
     */
    public Rectangle getFrameRect(boolean bWithScrollers)
    {
        JGraphType gt = getJGraphType();
        Rectangle r = getRect(gt.isPieType() ? getPieFrame() : getFrame());
        if (gt.isPolar() || gt.isRadarType())
        {
            // The square is made in device pixels, because one virtual unit across and up need not
            // be the same on the device. Example: 400 x 300 pixels become 300 x 300, moved 50 to
            // the right.
            Rectangle d = m_VC.virtToDest(r);
            int side = Math.min(d.width, d.height);
            r = m_VC.destToVirt(new Rectangle(d.x + (d.width - side) / 2, d.y + (d.height - side) / 2, side, side));
        }
        if (!bWithScrollers && isGroupScrollerPresent())
        {
            // The scroller thickness is in pixels. Since y is the lower edge, raising y and
            // shrinking the height frees room at the bottom. It depends on the chart of the last
            // calculation.
            int h = m_VC.destToVirtHeight(DataScroller.SCROLLER_THICKNESS);
            r.y += h;
            r.height -= h;
        }
        return r;
    }

    /**
     * Line risers (258) and the Pareto line (473) default to width 2, everything else to 1.
     */
    public int getLineWidth(IdentObj id) { int o = id.getObjectID(); return gi(id, "lineWidth", o == 258 || o == 473 ? 2 : 1); }
    public int getLineStyle(IdentObj id) { return gi(id, "lineStyle", SOLID); }
    /** Marker shape index (MarkerTemplateArray); a series without one takes its automatic shape. */
    public int getMarkerShape(IdentObj id)
    {
        // Series cycle through shapes 1 to 6 (series 7 takes 2); other parts default to shape 0.
        int dflt = id.getObjectID() == IdentObj.NONE && id.getSeriesID() >= 0 ? id.getSeriesID() % 6 + 1 : 0;
        return gi(id, "markerShape", dflt);
    }
    public MarkerTemplate getMarkerTemplate(int index) { return m_markerTemplates.getMarkerTemplate(index); }
    public MarkerTemplate getMarkerTemplate(IdentObj id) { return getMarkerTemplate(getMarkerShape(id)); }
    public String getFontName(IdentObj id) { String s = gs(id, "fontName"); return s != null ? s : "Dialog"; }
    public int getFontSize(IdentObj id) { return gi(id, "fontSize", 10); }
    public int getFontSizeVC(IdentObj id) { return gi(id, "fontSizeVC", 0); }
    /** Font style bits: 1 italic, 2 bold, 4 underline. */
    public int getFontStyle(IdentObj id) { return gi(id, "fontStyle", 0); }
    /** Whether the part's font size is in points (true) or proportional to the chart (virtual units). */
    public boolean getFontSizeAbsolute(IdentObj id) { return gb(id, "fontSizeAbsolute", true) || getFontSizeVC(id) <= 0; }
    /** Whether font sizes are in points, for parts without a setting of their own. */
    public boolean getFontSizeAbsolute() { return getFontSizeAbsolute(getGlobal()); }
    public boolean getAutofit(IdentObj id) { return gb(id, "autofit", false); }
    /**
     * The Y1 and Y2 titles (6, 7) default to rotation 1; other texts to 0.
     */
    public int getTextRotation(IdentObj id) { return gi(id, "textRotation", id.getObjectID() == 6 || id.getObjectID() == 7 ? 1 : 0); }
    public int getTextJustHoriz(IdentObj id) { return gi(id, "textJustHoriz", 1); }
    public int getTextJustVert(IdentObj id) { return gi(id, "textJustVert", 1); }
    public boolean getTextWrap(IdentObj id) { return gb(id, "textWrap", false); }
    public int getTextFormatPreset(IdentObj id) { return gi(id, "formatPreset", 0); }
    public String getTextFormatPattern(IdentObj id) { return gs(id, "formatPattern"); }
    /** The chart's locale (a thin graph's chart has no parent component to take one from). */
    public Locale getLocale() { return m_Locale; }
    /** The reading direction of the locale (LocaleUtils), for bidirectional text. */
    public int getTextDirection() { return LocaleUtils.getReadingDirectionForLocale(getLocale()); }
    public boolean getBiDirectional() { return getTextDirection() == 2; }
    public String getTextString(IdentObj id) { return gs(id, "text"); }
    public int getTextAutofitMax() { return gi("textAutofitMax", 2000); }
    public int getTextAutofitMin() { return gi("textAutofitMin", 500); }
    /** 0: axis labels keep their size; else they are fitted between the axis autofit sizes. */
    public int getAxisTextAutofitMode() { return m_nAxisTextAutofitMode; }
    public void setAxisTextAutofitMode(int mode) { m_nAxisTextAutofitMode = mode; }
    public int getAxisTextAutofitMax() { return gi("axisTextAutofitMax", 2000); }
    public int getAxisTextAutofitMin() { return gi("axisTextAutofitMin", 500); }
    /** The smallest axis label size (virtual units) of the axes calculated so far. */
    public int getMinimumAxisTextSizeVC() { return m_nMinimumAxisTextSizeVC; }
    public void setMinimumAxisTextSizeVC(int size) { m_nMinimumAxisTextSizeVC = size; }
    /** Set while the axes are sized with test labels (autofit off). */
    public void setTestLabelCalc(boolean b) { m_bTestLabelCalc = b; }
    public boolean isTestLabelCalc() { return m_bTestLabelCalc; }
    /** Records that the text of a part (by its object ID) was cut to fit. */
    public void setTruncated(IdentObj id) { m_truncated.add(new Integer(id.getObjectID())); }
    public boolean isTruncated(int objectID) { return m_truncated.contains(new Integer(objectID)); }
    /** In axes preview only the numeric scales are calculated. */
    public boolean getAxesPreviewMode() { return m_bAxesPreviewMode; }
    public boolean getMoveAxisTitles() { return gb("moveAxisTitles", false); }

    // ---------------------------------------------------------------- axes

    public int getAxisSide(IdentObj axis) { return gi(axis, "axisSide", axis.getObjectID() == 287 ? 1 : 0); }
    public void setAxisSide(IdentObj axis, int side) { pi(axis, "axisSide", side); }
    public boolean getAxisDescending(IdentObj axis) { return gb(axis, "descending", false); }
    public void setAxisDescending(IdentObj axis, boolean b) { pb(axis, "descending", b); }
    /** Size and offset (percent of the frame) of a Y axis of a multi-Y chart; 0 = the default split. */
    public int getAxisSize(IdentObj axis) { return gi(axis, "axisSize", 0); }
    public int getAxisOffset(IdentObj axis) { return gi(axis, "axisOffset", 0); }
    /** Where the frame is split between Y1 (above) and Y2 on split dual-Y charts, in percent. */
    public int getDualAxisSplitPosition() { return gi("dualAxisSplit", 50); }
    public boolean getDualAxisLineDisplay() { return gb("dualAxisLineDisplay", true); }
    /** 0 shows every axis label, else labels that would overlap are skipped. */
    public int getAutoSkip(IdentObj label) { return gi(label, "autoSkip", 1); }
    /** Labels skipped between two shown (automatic skipping off), and the first label shown. */
    public int getSkipCount(IdentObj label) { return gi(label, "skipCount", 0); }
    public int getSkipBegin(IdentObj label) { return gi(label, "skipBegin", 0); }
    public boolean getExcludeMinLabel(IdentObj label) { return gb(label, "excludeMin", false); }
    public boolean getExcludeMaxLabel(IdentObj label) { return gb(label, "excludeMax", false); }
    /**
     * The grid of a part: an axis stands for its major grid (the graph sets a step on the axis,
     * the renderers read it from the grid); other parts are their own grid.
     */
    protected static IdentObj gridOf(IdentObj id)
    {
        AxisTemplate t = templateOf(id);
        // A step set on the axis and on its major grid is one value, because both resolve to the
        // major grid.
        return t != null && t.getAxis().equals(id) ? t.getMajor() : id;
    }

    /** The axis of a part: a zero line stands for its axis; other parts are their own axis. */
    protected static IdentObj axisOf(IdentObj id)
    {
        AxisTemplate t = templateOf(id);
        // Baseline settings made on a zero line land on its axis.
        return t != null && t.getZeroLine().equals(id) ? t.getAxis() : id;
    }

    /** The axis template the part belongs to (as axis, major grid or zero line), or null. */
    protected static AxisTemplate templateOf(IdentObj id)
    {
        AxisTemplate[] all = AxisTemplate.ALL;
        for (int i = 0; i < all.length; i++)
            if (all[i].getAxis().equals(id) || all[i].getMajor().equals(id) || all[i].getZeroLine().equals(id))
                return all[i];
        return null;
    }

    /** The major grid step of an axis (given by the axis or its major grid). */
    public double getGridStep(IdentObj grid) { return gd(gridOf(grid), "gridStep", 0); }
    public void setGridStep(IdentObj grid, double d) { pd(gridOf(grid), "gridStep", d); }
    public boolean getGridStepAuto(IdentObj grid) { return gb(gridOf(grid), "gridStepAuto", true); }
    public void setGridStepAuto(IdentObj grid, boolean b) { pb(gridOf(grid), "gridStepAuto", b); }
    public double getMinAutoGridStep(IdentObj grid) { return gd(grid, "minAutoGridStep", 0); }
    /** Minor grid lines between two major ones on an ordinal axis. */
    public int getGridCount(IdentObj grid) { return gi(grid, "gridCount", 0); }
    /** How a grid line is drawn: 0 across the frame, 1 as a tick mark. */
    public int getGridStyle(IdentObj grid) { return gi(grid, "gridStyle", 0); }
    public boolean getLogScale(IdentObj axis) { return gb(axis, "logScale", false); }
    public void setLogScale(IdentObj axis, boolean b) { pb(axis, "logScale", b); }
    public double getLogScaleBase(IdentObj axis) { return gd(axis, "logScaleBase", 10); }
    /** Whether the risers of an axis (given by the axis or its zero line) start at a baseline value. */
    public boolean getNonZeroBaseline(IdentObj axis) { return gb(axisOf(axis), "nonZeroBaseline", false); }
    public double getNonZeroBaselineValue(IdentObj axis) { return gd(axisOf(axis), "baselineValue", 0); }
    public boolean getScaleMaxAuto(IdentObj axis) { return gb(axis, "maxAuto", true); }
    public void setScaleMaxAuto(IdentObj axis, boolean b) { pb(axis, "maxAuto", b); }
    public boolean getScaleMinAuto(IdentObj axis) { return gb(axis, "minAuto", true); }
    public void setScaleMinAuto(IdentObj axis, boolean b) { pb(axis, "minAuto", b); }
    public double getScaleMax(IdentObj axis) { return gd(axis, "max", 1); }
    public void setScaleMax(IdentObj axis, double d) { pd(axis, "max", d); }
    public double getScaleMin(IdentObj axis) { return gd(axis, "min", 0); }
    public void setScaleMin(IdentObj axis, double d) { pd(axis, "min", d); }
    public boolean getScaleMustIncludeZero(IdentObj axis) { return gb(axis, "includeZero", true); }
    /** Stacked risers start at zero rather than at the axis minimum. */
    public boolean getScaleFromZero() { return gb("scaleFromZero", false); }
    public boolean getX1AxisDescending() { return getAxisDescending(getX1Axis()); }
    public boolean getY1AxisDescending() { return getAxisDescending(getY1Axis()); }
    public boolean getY2AxisDescending() { return getAxisDescending(getY2Axis()); }
    public boolean getY3AxisDescending() { return getAxisDescending(getY3Axis()); }
    public boolean getY4AxisDescending() { return getAxisDescending(getY4Axis()); }
    public boolean getY5AxisDescending() { return getAxisDescending(getY5Axis()); }
    public boolean getX1LogScale() { return getLogScale(getX1Axis()); }
    public boolean getY1LogScale() { return getLogScale(getY1Axis()); }
    public boolean getY2LogScale() { return getLogScale(getY2Axis()); }
    public boolean getX1MustIncludeZero() { return getScaleMustIncludeZero(getX1Axis()); }
    public boolean getY1MustIncludeZero() { return getScaleMustIncludeZero(getY1Axis()); }
    public boolean getY2MustIncludeZero() { return getScaleMustIncludeZero(getY2Axis()); }
    /** The Pareto percentage axis step, kept (as the renderer writes it) on IdentObj 2000. */
    public double getParetoY2MajorGridStep() { return gd(id(2000), "attr" + Attr.ParetoY2MajorGridStep, 10); }

    /** Stores a look attribute (Attr) of a part; noCalc leaves the chart calculated as it is. */
    public void putToLookNoCalc(IdentObj id, int attr, Object value, boolean noCalc)
    {
        // noCalc only restores the calculated flag afterwards; put has already requested a repaint
        // unless a calculation is running.
        boolean calculated = m_bCalculated;
        // The legend area rectangle is stored under "rect", so getRect and getLegendRect see it;
        // all other look attributes go under "attr" plus their number.
        put(id, attr == Attr.LegendAreaRect ? "rect" : "attr" + attr, value);
        if (noCalc)
            m_bCalculated = calculated;
    }

    /** Stores a look attribute (Attr) of a part without recalculating the chart. */
    public void putToLookNoCalc(IdentObj id, int attr, Object value)
    {
        putToLookNoCalc(id, attr, value, true);
    }

    // reference lines and quadrant lines

    /** The reference lines set on the value axes (Y1, Y2, X1), by axis and index. */
    public Vector getReferenceLineVector()
    {
        Vector v = new Vector();
        // Only parts with attributes of their own are visited, in the table's enumeration order,
        // not sorted by axis or index.
        for (Enumeration e = m_attrs.keys(); e.hasMoreElements(); )
        {
            IdentObj id = (IdentObj)e.nextElement();
            // get falls back to the class, so a value set on IdentObj(358) is inherited by every
            // reference line stored without one.
            Object value = get(id, "value");
            if (id.getObjectID() == 358 && value != null)
                v.addElement(new ReferenceLineObj(new IdentObj(id.getGroupID()), id.getSeriesID(),
                                                  ((Number)value).doubleValue(), getJGraphType()));
        }
        return v;
    }

    public int getQuadrantLineCountX() { return gi("quadrantCountX", 0); }
    public int getQuadrantLineCountY() { return gi("quadrantCountY", 0); }
    /**
     * These read 0 for an unset line. getQuadLineValueX/Y read NaN instead, which tells an
     * automatic line from one set to 0.
     */
    public double getQuadrantLineValueX(int pos) { return gd(getQuadrantLine(), "x" + pos, 0); }
    public double getQuadrantLineValueY(int pos) { return gd(getQuadrantLine(), "y" + pos, 0); }
    /** The value of a quadrant line; NaN while it is automatic (evenly spaced). */
    public double getQuadLineValueX(int pos) { return gd(getQuadrantLine(), "x" + pos, Double.NaN); }
    public double getQuadLineValueY(int pos) { return gd(getQuadrantLine(), "y" + pos, Double.NaN); }

    // ---------------------------------------------------------------- legend

    public boolean getLegendAutomatic() { return gb("legendAutomatic", true); }
    public int getLegendMarkerPosition() { return gi("legendMarkerPosition", 0); }
    /** Size of the legend markers in pixels (at most the height of a legend cell). */
    public int getLegendMarkerSize() { return gi("legendMarkerSize", 100); }
    public int getLegendMarkersPerRow() { return gi("legendMarkersPerRow", 0); }
    /** 0 automatic, 1 one column, 2 one row. */
    public int getLegendOrient() { return gi("legendOrient", 0); }
    public int getLegendScroll() { return gi("legendScroll", 0); }
    public int getLegendSeriesCount() { return gi("legendSeriesCount", 0); }
    public int getLegendSeriesStart() { return gi("legendSeriesStart", 0); }
    public void setLegendSeriesStart(int n) { pi("legendSeriesStart", n); }
    public boolean getLegendReverse() { return gb("legendReverse", false); }
    public boolean getLegendTextAutofit() { return gb("legendTextAutofit", false); }

    // ---------------------------------------------------------------- data and type

    public int getGraphType() { return m_graphType; }
    public JGraphType getJGraphType() { return new JGraphType(m_graphType); }
    /** The riser type of the graph type (JGraphType.getRiserType). */
    public int getBaseRiserType() { return getJGraphType().getRiserType(); }
    public boolean getSeriesAreRows() { return m_bSeriesAreRows; }
    /** The data items of a group lie next to each other along the series (in consecutive cells). */
    public boolean getDataItemsAlongSeries() { return true; }
    public boolean getReverseSeries() { return gb("reverseSeries", false); }
    public boolean getReverseGroups() { return gb("reverseGroups", false); }
    public boolean getIgnoreSeries(int series) { return gb(getSeries(series), "ignore", false); }

    /** Marker type of a series in a combination graph: 0 as the graph type, 1 bar, 2 line, 3 area. */
    public int getSeriesType(int series) { return gi(getSeries(series), "seriesType", 0); }
    public int getSeriesType(IdentObj series) { return series.getSeriesID() >= 0 ? getSeriesType(series.getSeriesID()) : 0; }

    /** How each series is drawn: its own series type on bar, line and area charts, else the graph type's riser type. */
    public int[] getSeriesTypes()
    {
        JGraphType gt = getJGraphType();
        int[] types = new int[m_nSeries];
        for (int s = 0; s < m_nSeries; s++)
        {
            int t = getSeriesType(s);
            // A series type counts only on 2D, non-Pareto bar/line/area charts and only for values
            // 1 to 3. Anything else takes the graph type's riser type.
            types[s] = gt.isBLAType() && !gt.is3DType() && !gt.isParetoType() && t >= 1 && t <= 3 ? t : gt.getRiserType();
        }
        return types;
    }

    /** Value axis of a series: 0 Y1, 1 Y2. */
    public int getAxisAssignment(int series) { return gi(getSeries(series), "axis", 0); }

    public int getNumTotalSeries() { return m_nSeries; }
    public int getNumTotalGroups() { return m_nGroups; }
    /** Series shown at once (the viewable series), at most all of them. */
    public int getNumSeries() { int v = getEffectiveViewableSeries(m_nSeries); return v > 0 ? v : m_nSeries; }
    public int getNumGroups() { int v = getEffectiveViewableGroups(m_nGroups); return v > 0 ? v : m_nGroups; }
    public int getViewableGroups() { return gi("viewableGroups", 0); }
    public int getViewableSeries() { return gi("viewableSeries", 0); }
    /** The number of series shown at once out of total; 0 shows all. */
    public int getEffectiveViewableSeries(int total) { int v = getViewableSeries(); return v > 0 && v < total ? v : 0; }
    /**
     * Example: 10 groups with 4 viewable give 4; 0 or 12 viewable give 0, and all 10 groups show.
     */
    public int getEffectiveViewableGroups(int total) { int v = getViewableGroups(); return v > 0 && v < total ? v : 0; }
    public int getScrollOffsetGroup() { return gi("scrollGroup", 0); }
    public int getScrollOffsetSeries() { return gi("scrollSeries", 0); }
    /**
     * The scroll offset counts only while the series are scrolled; a negative offset becomes 0.
     */
    public int getEffectiveSeriesOffset() { return getEffectiveViewableSeries(m_nSeries) > 0 ? Math.max(0, getScrollOffsetSeries()) : 0; }
    public int getEffectiveGroupOffset() { return getEffectiveViewableGroups(m_nGroups) > 0 ? Math.max(0, getScrollOffsetGroup()) : 0; }
    public int getDataScrollerPresenceGroups() { return gi("scrollerGroups", 0); }
    public int getDataScrollerPresenceSeries() { return gi("scrollerSeries", 0); }

    /** Whether the frame of the last calculation shows a group scroller. */
    public boolean isGroupScrollerPresent()
    {
        // Only a 2D chart can show a group scroller. False before the first calculation.
        return m_chart instanceof JChart_2D && ((JChart_2D)m_chart).isGroupScrollerPresent();
    }

    /**
     * An index outside the labels gives "" rather than an exception.
     */
    public String getSeriesLabel(int s) { return s >= 0 && s < m_seriesLabels.length ? m_seriesLabels[s] : ""; }
    public String getGroupLabel(int g) { return g >= 0 && g < m_groupLabels.length ? m_groupLabels[g] : ""; }

    /** The access to the data, in the data format of the graph type. */
    public Access createAccess()
    {
        DataStorage storage = m_dataStorage != null ? m_dataStorage : new DataStorage();
        // Without stored data an empty DataStorage is used. The range covers the whole grid, so
        // with no data both ends are -1.
        return new Access(this, storage, new DataRange(0, 0, m_nRows - 1, m_nCols - 1), getJGraphType().getDataFormat());
    }

    /** The value of a series and group, NaN when the cell holds no number. */
    public double getDataAsDouble(int series, int group)
    {
        try
        {
            // A new Access is made on each call.
            return createAccess().getDataAsDouble(series, group, DataItem.DI_GENERAL);
        }
        catch (RuntimeException e)
        {
            // Any runtime failure reading the cell, such as an index out of range, is reported as
            // NaN.
            return Double.NaN;
        }
    }

    /** The viewable series (rows) and groups (columns) of the data. */
    public DataRange getViewableDataRangeSG()
    {
        return createAccess().getViewableDataRangeSG(this);
    }

    public boolean isTimeAxis()
    {
        // A time axis needs every group label to be a Date.
        for (int g = 0; g < m_groupLabelObjects.length; g++)
            if (!(m_groupLabelObjects[g] instanceof java.util.Date))
                return false;
        // No group labels at all is not a time axis.
        return m_groupLabelObjects.length > 0;
    }

    /** Spacing of the group dates: 0 yearly, 7 quarterly, 1 monthly, 2 daily, 4 within a day. */
    public int getDateFrequency()
    {
        // Fewer than two groups leave no spacing to measure, so daily (2) is assumed.
        if (!isTimeAxis() || m_nGroups < 2)
            return 2;
        // The last group is index m_nGroups - 1, which has to lie within the group label objects.
        long first = ((java.util.Date)m_groupLabelObjects[0]).getTime();
        long last = ((java.util.Date)m_groupLabelObjects[m_nGroups - 1]).getTime();
        // The average number of days between groups. Example: 13 monthly dates across 365 days
        // give 365 / 12 ≈ 30.4, i.e. monthly (1). abs makes the order of the first and last dates
        // irrelevant.
        double days = Math.abs(last - first) / 86400000.0 / (m_nGroups - 1);
        return days >= 360 ? 0 : days >= 85 ? 7 : days >= 28 ? 1 : days >= 1 ? 2 : 4;
    }

    /** The group labels by level; one level of the data's group labels unless a callback gives more. */
    public TDGNestedLabel getO1LabelCallBack() { return new TDGSimpleGroupLabels(this); }

    /** The chart of the last calculation. */
    public JChart_Base getGraphObject() { return m_chart; }

    public ZoomState getZoomList() { return m_zoomList; }
    public boolean isZoomingArmed() { return m_zoomList.isCurrentlyZoomed(); }

    public TDGErrorManager getErrorManager() { return m_errorManager; }
    /** The perspective listeners are kept by the error manager too. */
    public TDGErrorManager getEventManager() { return m_errorManager; }

    // ---------------------------------------------------------------- risers, markers, data text

    public int getDepthAngle() { return gi("depthAngle", 50); }
    public int getDepthRadius() { return gi("depthRadius", 0); }
    public boolean getExtendToFrameEdge() { return gb("extendToFrameEdge", false); }
    /** The widest a bar may be drawn, in pixels; not limited when 0 or less. */
    public int getMaxBarWidth() { return gi("maxBarWidth", 0); }
    /** Width of a bar in percent of its group's room. */
    public int getRiserWidth() { return gi("riserWidth", 70); }
    /** Gap between the bars of a group, in percent of a bar. */
    public int getRiserBarGroupSpacing() { return gi("riserGroupSpacing", 0); }
    /** Thickness of 2.5D line ribbons, in percent of a twelfth of the frame. */
    public int getDataLineThickness() { return gi("dataLineThickness", 50); }
    /**
     * By default the series colours repeat only after the whole palette.
     */
    public int getSeriesLooping() { return gi("seriesLooping", PALETTE.length); }
    public int getColorMode() { return gi("colorMode", 1); }
    public boolean getConnectLineMarkers() { return gb("connectLineMarkers", true); }
    public boolean getConnectScatterMarkers() { return gb("connectScatterMarkers", false); }
    public boolean getMarkerDisplay() { return gb("markerDisplay", true); }
    public int getMarkerSizeDefault() { return gi("markerSize", 50); }
    /** Marker size (percent) of a data point: its series' size, else the default. */
    public int getMarkerSize(int series, int group) { return gi(getSeries(series), "markerSize", getMarkerSizeDefault()); }
    public boolean getSquareMarkers() { return gb("squareMarkers", true); }
    public boolean getUseSeriesShapes() { return gb("useSeriesShapes", true); }
    public boolean getUseDefaultBubbleMarker() { return gb("useDefaultBubbleMarker", false); }
    public boolean getTransparentMarkers() { return gb("transparentMarkers", false); }
    /** Size (percent) of the transparent hit markers; 0 takes the default marker size. */
    public int getTransparentMarkerSize() { return gi("transparentMarkerSize", 0); }
    /** Dashed segments drawn in place of filled-in missing data; 0 draws them solid. */
    public int getNumMissingDataSegments() { return gi("missingDataSegments", 0); }
    /** 0 leaves missing data out; else it is filled in. */
    public int getFillMissingData() { return gi("fillMissingData", 0); }
    public boolean getExactColorByHeight() { return gb("exactColorByHeight", false); }
    public boolean getDataTextDisplay() { return getDisplay(getDataText()); }
    public int getDataTextFormat() { return getTextFormatPreset(getDataText()); }
    public String getDataTextFormatPattern() { return getTextFormatPattern(getDataText()); }
    public int getDataTextPosition() { return gi("dataTextPosition", 1); }
    public int getDataTextAngleDefault() { return gi("dataTextAngle", 0); }
    public int getDataTextRadiusDefault() { return gi("dataTextRadius", 0); }
    public double getDataTextAngle(int series, int group) { return gd(new IdentObj(260, series, group), "angle", getDataTextAngleDefault()); }
    public double getDataTextRadius(int series, int group) { return gd(new IdentObj(260, series, group), "radius", getDataTextRadiusDefault()); }
    /** Stacked data text shows the running total rather than the series' own value. */
    public boolean getStackedDataValueSum() { return gb("stackedDataValueSum", false); }
    /** Data text templates: macros replaced by the formatted data items. */
    public String getDataTextTemplateScatter() { String s = gs(getDataText(), "templateScatter"); return s != null ? s : "[X], [Y]"; }
    public String getDataTextTemplateBubble() { String s = gs(getDataText(), "templateBubble"); return s != null ? s : "[X], [Y], [SIZE]"; }
    public String getDataTextTemplateHiLo() { String s = gs(getDataText(), "templateHiLo"); return s != null ? s : "[HIGH]/[LOW]"; }
    public int getPieRotate() { return gi("pieRotate", 0); }
    /** Thickness of a pie (percent of its radius) and how far it is tilted (percent of lying flat). */
    public int getPieDepth() { return gi("pieDepth", 0); }
    public int getPieTilt() { return gi("pieTilt", 0); }
    /** The slice labels: 0 none, 1 percent, 2 value, 3 series label, 4 series label and percent. */
    public int getPieLabelDisplay() { return gi("pieLabelDisplay", 1); }
    /** 0: slice labels without feeler lines; else a feeler line joins each label to its slice. */
    public int getPieFeelerTextDisplay() { return gi("pieFeelerText", 1); }
    /** The series a pie-bar chart breaks down into a bar of its groups. */
    public int getPieBarSeries() { return gi("pieBarSeries", 0); }
    /** Series below this share of the pie (percent) are drawn together as one "Other" slice; 0 none. */
    public int getPieOtherPercent() { return gi("pieOtherPercent", 0); }

    // curve fit lines
    public boolean getCurveFitEquationDisplay() { return getDisplay(getCurveFitEquationText()); }
    public boolean getCurveFitHighOrderFirst() { return gb("curveFitHighOrderFirst", true); }
    public int getCurveFitNumSegments() { return gi("curveFitSegments", 50); }
    /** The fit of a series: 0 none, else the index of the curve (FitLinear 1 ...). */
    public int getCurveFitType(int series) { return gi(getCurveFitLineRiser(series), "fitType", 0); }

    /** The curve the series' fit line follows, or null when it has none. */
    public oracle.dss.graph.pfj.math.CurveFitIF getCurveObj(int series)
    {
        switch (getCurveFitType(series)) {
            case 1: return new oracle.dss.graph.pfj.math.FitLinear();
            case 2: return new oracle.dss.graph.pfj.math.FitQuadratic();
            case 3: return new oracle.dss.graph.pfj.math.FitPolynomial(gi(getCurveFitLineRiser(series), "fitOrder", 3));
            case 4: return new oracle.dss.graph.pfj.math.FitExponential();
            case 5: return new oracle.dss.graph.pfj.math.FitLogarithmic();
            case 6: return new oracle.dss.graph.pfj.math.FitGeometric();
            case 7: return new oracle.dss.graph.pfj.math.FitHyperbolic();
            case 8: return new oracle.dss.graph.pfj.math.FitModExponential();
            case 9: return new oracle.dss.graph.pfj.math.FitModHyperbolic();
            case 10: return new oracle.dss.graph.pfj.math.FitRational();
            case 11: return new oracle.dss.graph.pfj.math.FitLogQuadratic();
        }
        return null;
    }

    // 3D charts
    /** Whether the faces of 3D risers are shaded by how they face the light. */
    public boolean getColorAutoshading() { return gb("colorAutoshading", true); }
    public boolean getGrid3DFloorDisplayX() { return getDisplay(getCubeFloorGridX()); }
    public boolean getGrid3DFloorDisplayZ() { return getDisplay(getCubeFloorGridZ()); }
    public boolean getGrid3DLeftWallDisplayY() { return getDisplay(getCubeLeftWallGridY()); }
    public boolean getGrid3DLeftWallDisplayZ() { return getDisplay(getCubeLeftWallGridZ()); }
    public boolean getGrid3DRightWallDisplayX() { return getDisplay(getCubeRightWallGridX()); }
    public boolean getGrid3DRightWallDisplayY() { return getDisplay(getCubeRightWallGridY()); }
    public boolean getGrid3DRiserDisplayX() { return getDisplay(getCubeRiserGridX()); }
    public boolean getGrid3DRiserDisplayY() { return getDisplay(getCubeRiserGridY()); }
    public boolean getGrid3DRiserDisplayZ() { return getDisplay(getCubeRiserGridZ()); }

    // stock charts
    public boolean getStockOpenTicksDisplay() { return getDisplay(getStockOpenTick()); }
    public boolean getStockCloseTicksDisplay() { return getDisplay(getStockCloseTick()); }
    /** Length of the open and close ticks, in percent of a group's room. */
    public int getStockTickLength() { return gi("stockTickLength", 30); }
    public boolean getStockCloseSplitDisplay() { return gb("stockCloseSplit", false); }
    public boolean getInterpretAsHLOC() { return gb("interpretAsHLOC", false); }
    public boolean getStockMovingAverageDisplay() { return gb("stockMovingAverage", false); }
    public boolean getStock52WeekHighDisplay() { return gb("stock52WeekHigh", false); }
    public boolean getStock52WeekLowDisplay() { return gb("stock52WeekLow", false); }
    public double getStock52WeekHighValue() { return gd(getStock52WeekHighLine(), "value", 0); }
    public double getStock52WeekLowValue() { return gd(getStock52WeekLowLine(), "value", 0); }

    // pareto charts
    /** The series the Pareto line follows. */
    public int getDisplayParetoSeries() { return gi("paretoSeries", 0); }

    // ---------------------------------------------------------------- callbacks and tooltips

    public NumberFormatCallBack getNumberFormatCallBack() { return m_numberFormatCallBack; }
    public boolean isNumberFormatCallBack() { return m_numberFormatCallBack != null; }
    public ToolTipCallBack getToolTipCallBack() { return m_toolTipCallBack; }
    public boolean isToolTipCallBack() { return m_toolTipCallBack != null; }
    public DrillDataCallback getDrillCallback() { return m_drillCallback; }

    /** The tooltip text of the object under the mouse, from the tooltip callback. */
    public String getDynamicToolTip(TDGMouseState state)
    {
        return m_toolTipCallBack != null ? m_toolTipCallBack.getDynamicToolTip(state, false) : null;
    }

    /** The label of an alert: "Alert" followed by its number. */
    public String getAlertLabel(int alert)
    {
        // The word comes from the "ALERT" entry of the engine's resources, in the chart's locale.
        return getResources().getString("ALERT") + " " + alert;
    }

    /** true: the tooltip shows the values of the object; false: its name only. */
    public boolean getToolTipMode() { return gb("toolTipMode", true); }
    public boolean getToolTipTimeOutEnabled() { return gb("toolTipTimeOut", false); }
    public boolean getToolTipDisplay() { return m_bToolTipDisplay; }

    /** Shows (true) or takes away the tooltip drawn over the chart. */
    public void toolTipRepaint(boolean bShow)
    {
        // The flag only takes effect on the repaint requested here.
        m_bToolTipDisplay = bShow;
        repaint();
    }

    /** Text shaping for bidirectional text (the EWT support when the library is there). */
    public SmartText getSmartText() { return new SmartText(null); }

    public ResourceBundle getResources()
    {
        // Loaded once, with the locale of the first call; a later locale change does not reload
        // it.
        if (PFJRes == null)
            PFJRes = ResourceBundle.getBundle("oracle.dss.graph.pfj.TDGResources", getLocale());
        return PFJRes;
    }

    /** The selection: the detected objects of the selected part, first the topmost. */
    public class SelectionList implements java.io.Serializable
    {
        public DetObj firstDetObjElement()
        {
            // Null when nothing is selected.
            return m_selection != null ? m_Detectiv.findNodeOf(m_selection) : null;
        }
    }
}
