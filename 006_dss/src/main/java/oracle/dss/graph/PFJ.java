/*
 * Gathers chart settings from the Graph bean, lays the chart out on demand and draws it to a
 * component, a Graphics or an image. Most setters pass the part, a string key and the value to
 * inherited helpers, while a few write fields directly and call needRecalc. needRecalc marks the
 * layout stale, and accessors that read layout results call calcIfNeeded, which renders off screen
 * once. Every drawing path goes through render, which reads the data grid, builds a new renderer
 * for the current type, calculates and lets the Detectiv paint. Mouse events are hit-tested
 * against the same Detectiv list to feed TDGEvents and the hover tooltip, and m_bCalculating and
 * m_bLayout keep this from re-entering.
 */
package oracle.dss.graph;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import oracle.dss.graph.pfj.Attr;
import oracle.dss.graph.pfj.BadDogCallback;
import oracle.dss.graph.pfj.DataStorage;
import oracle.dss.graph.pfj.JChart_2D_BLA;
import oracle.dss.graph.pfj.JChart_2D_Hilo;
import oracle.dss.graph.pfj.JChart_2D_Hist;
import oracle.dss.graph.pfj.JChart_2D_Pareto;
import oracle.dss.graph.pfj.JChart_2D_Pie;
import oracle.dss.graph.pfj.JChart_2D_PieBar;
import oracle.dss.graph.pfj.JChart_2D_Polar;
import oracle.dss.graph.pfj.JChart_2D_Radar;
import oracle.dss.graph.pfj.JChart_2D_Scat;
import oracle.dss.graph.pfj.JChart_2D_Spec;
import oracle.dss.graph.pfj.JChart_3D;
import oracle.dss.graph.pfj.JChart_3D_Surf;
import oracle.dss.graph.pfj.JChart_Base;
import oracle.dss.graph.pfj.JGraphType;
import oracle.dss.graph.pfj.draw.ToolTips;
import oracle.dss.graph.pfj.LegendObj;
import oracle.dss.graph.pfj.NumberFormatCallBack;
import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.TDGMouseState;
import oracle.dss.graph.pfj.TDGNestedLabel;
import oracle.dss.graph.pfj.ToolTipCallBack;
import oracle.dss.graph.pfj.VC;
import oracle.dss.graph.pfj.data.TDGDataGrid;
import oracle.dss.graph.pfj.draw.DetObj;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.event.TDGError;
import oracle.dss.graph.pfj.event.TDGErrorListener;
import oracle.dss.graph.pfj.event.TDGEvent;
import oracle.dss.graph.pfj.event.TDGListener;
import oracle.dss.graph.pfj.png.PNGEncoder;
import oracle.dss.graph.pfj.utilities.TDGTimer;
import oracle.dss.util.ErrorHandler;

/**
 * The chart engine facade the Graph bean draws through: it keeps the attributes Graph sets on the
 * chart parts (in the perspective), reads the data through a TDGDataGrid and hands the drawing
 * of the chart to the renderer of its graph type's family (JChart_2D_BLA for bars, lines and
 * areas, JChart_2D_Pie and _PieBar, _Scat for scatter and bubble, _Polar, _Radar, _Hilo for stock,
 * _Hist, _Pareto, _Spec, JChart_3D and _3D_Surf). The renderer registers what it draws in the
 * Detectiv, which paints it (as a component, to a Graphics, or to PNG/GIF/JPEG) and answers hit
 * tests and image maps. The part IDs and coordinates are described in Perspective.
 */
public class PFJ extends Perspective
{
    /**
     * Source of rows, columns, labels and titles. While it is null, render takes the empty branch
     * and draws only the background and the bad-dog callback. setDataFromCallBack sets it and
     * cleanUp clears it.
     */
    protected TDGDataGrid m_data;
    /**
     * Size used by createImage for every export, and by calcWithoutDrawing while the component has
     * no size yet. The getter and setter copy the Dimension, so callers never share it.
     */
    protected Dimension m_imageSize = new Dimension(400, 300);
    /**
     * Read only on the empty-data branch of render, where it decides whether the background is
     * filled at all.
     */
    protected boolean m_bOpaque = true;
    protected boolean m_bThinGraph;
    protected boolean m_bPrintMode;
    /**
     * When non-null, drawn in black at x 4, half the height, on top of a successfully painted
     * chart.
     */
    protected String m_lazyMessage;
    /**
     * Receives a failure only when fireError also has a Throwable. Error listeners are notified
     * either way.
     */
    protected ErrorHandler m_errorHandler;
    /**
     * Called on the empty-data branch of render, after the optional background fill, to draw in
     * place of the chart.
     */
    protected BadDogCallback m_badDogCallback;
    protected PFJDateFormat m_dateFormat;
    /**
     * When set, render first runs a measuring pass with this layout before the real calculation.
     */
    protected BILabelLayout m_labelLayout;
    /** Set while the label layout runs inside a calculation: its changes cause no repaint. */
    protected boolean m_bLayout;
    /**
     * One entry per date level 0 to 4, the same levels formatDate takes. Any other level throws
     * ArrayIndexOutOfBoundsException in the accessors.
     */
    protected String[] m_timeAxisDateFormat = {"AUTO", "AUTO", "AUTO", "AUTO", "AUTO"};

    /**
     * The VC starts with a 400 x 300 destination, which matches the default image size. render
     * replaces that rectangle with the real target size on every call.
     */
    public PFJ()
    {
        super(new VC(new Dimension(VIRT, VIRT), new Rectangle(0, 0, 400, 300)), Locale.getDefault());
        // Enabling these masks makes AWT route mouse and motion events to processMouseEvent and
        // processMouseMotionEvent even when no AWT listener is added. Without it, hit-test events
        // and tooltips would not start.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    /**
     * Ignored while a calculation runs, so the renderer can write values back without marking the
     * chart stale again or looping through repaint. Otherwise it clears m_bCalculated. It repaints
     * unless the layout pass is running or manual redraw is on.
     */
    public void needRecalc()
    {
        if (m_bCalculating)
            return;
        m_bCalculated = false;
        if (!m_bLayout && !m_bManualRedraw)
            repaint();
    }

    // ---------------------------------------------------------------- the attributes Graph sets

    public void setLegendRect(Rectangle r) { setRect(getLegendArea(), r); }
    public void setLineWidth(IdentObj id, int w) { pi(id, "lineWidth", w); }
    public void setLineStyle(IdentObj id, int s) { pi(id, "lineStyle", s); }
    public void setMarkerShape(IdentObj id, int s) { pi(id, "markerShape", s); }
    public void setFontName(IdentObj id, String s) { put(id, "fontName", s); }
    public void setFontSize(IdentObj id, int s) { pi(id, "fontSize", s); }
    public void setFontSizeVC(IdentObj id, int s) { pi(id, "fontSizeVC", s); }
    /** Font style bits: 1 italic, 2 bold, 4 underline. */
    public void setFontStyle(IdentObj id, int s) { pi(id, "fontStyle", s); }
    public void setFontSizeAbsolute(IdentObj id, boolean b) { pb(id, "fontSizeAbsolute", b); }
    public void setTextRotation(IdentObj id, int r) { pi(id, "textRotation", r); }
    public void setTextJustHoriz(IdentObj id, int j) { pi(id, "textJustHoriz", j); }
    public void setTextJustVert(IdentObj id, int j) { pi(id, "textJustVert", j); }
    public void setTextWrap(IdentObj id, boolean b) { pb(id, "textWrap", b); }
    public void setTextString(IdentObj id, String s) { put(id, "text", s); }
    /** The text of a part; titles without a text of their own take it from the data grid. */
    public String getTextString(IdentObj id)
    {
        String s = super.getTextString(id);
        // The fallback applies only when the part has no text of its own (null) and a grid is
        // attached. For example, object ID 5 with no stored text returns m_data.getTitle(). IDs
        // outside the switch stay null.
        if (s == null && m_data != null)
            switch (id.getObjectID()) {
                case 5: s = m_data.getTitle(); break;
                case 4: s = m_data.getSubtitle(); break;
                case 3: s = m_data.getFootnote(); break;
                case 8: s = m_data.getO1AxisTitle(); break;
                case 9: s = m_data.getO2AxisTitle(); break;
                case 10: s = m_data.getX1AxisTitle(); break;
                case 6: s = m_data.getY1AxisTitle(); break;
                case 7: s = m_data.getY2AxisTitle(); break;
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
    /**
     * Truncation flags come from the last calculation, so a stale chart is laid out first.
     */
    public boolean isTitleTruncated(int objectID) { calcIfNeeded(); return isTruncated(objectID); }
    public boolean isAxisTitleTruncated(int objectID) { calcIfNeeded(); return isTruncated(objectID); }
    public boolean isLegendLabelsTruncated()
    {
        calcIfNeeded();
        // Each link in the chain is tested, because m_chart is null before any calculation and
        // after an empty-data render.
        return m_chart != null && m_chart.getLegend() != null && m_chart.getLegend().getMarkersLabels() != null
            && m_chart.getLegend().getMarkersLabels().isLabelsTruncated();
    }
    public boolean isO1LabelsTruncated() { calcIfNeeded(); return isTruncated(getO1Label().getObjectID()); }
    public boolean isSliceLabelsTruncated() { calcIfNeeded(); return isTruncated(getPieSliceLabel().getObjectID()); }

    // axes
    public void setExcludeMinLabel(IdentObj label, boolean b) { pb(label, "excludeMin", b); }
    public void setExcludeMaxLabel(IdentObj label, boolean b) { pb(label, "excludeMax", b); }
    public void setMinAutoGridStep(IdentObj grid, double d) { pd(grid, "minAutoGridStep", d); }
    public void setLogScaleBase(IdentObj axis, double d) { pd(axis, "logScaleBase", d); }
    public void setNonZeroBaseline(IdentObj line, boolean b) { pb(line, "nonZeroBaseline", b); }
    public void setNonZeroBaselineValue(IdentObj line, double d) { pd(line, "baselineValue", d); }
    public void setAutoSkip(IdentObj label, int mode) { pi(label, "autoSkip", mode); }
    public void setSkipCount(IdentObj label, int n) { pi(label, "skipCount", n); }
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
    public void setReferenceLine(IdentObj axis, int index, double value) { pd(getReferenceLine(axis, index), "value", value); }

    // the three value axes: X1 (scatter x), Y1, Y2 share one set of accessors keyed by the axis
    // an automatic scale holds the values the last calculation found (the renderer writes them back)
    private double autoMax(IdentObj axis) { calcIfNeeded(); return getScaleMax(axis); }
    private double autoMin(IdentObj axis) { calcIfNeeded(); return getScaleMin(axis); }
    private double autoStep(IdentObj axis) { calcIfNeeded(); return getGridStep(axis); }
    /**
     * If the "<n>Auto" flag is true (its default), the auto value wins. Otherwise the stored
     * manual value is used, with the auto value as its default. Example: with maxAuto false and
     * max 50, getY1ScaleMax returns 50. The auto argument is evaluated first either way, so these
     * getters can trigger a calculation even for a manual scale.
     */
    private double scale(IdentObj axis, String n, double auto) { return gb(axis, n + "Auto", true) ? auto : gd(axis, n, auto); }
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
    /**
     * Reads the stored step without calculating. getX1MajorGridStepAutoValue is the variant that
     * lays out a stale chart first.
     */
    public double getX1MajorGridStep() { return getGridStep(getX1Axis()); }
    public void setX1MajorGridStep(double d) { setGridStep(getX1Axis(), d); }
    public boolean getX1MajorGridStepAuto() { return getGridStepAuto(getX1Axis()); }
    public void setX1MajorGridStepAuto(boolean b) { setGridStepAuto(getX1Axis(), b); }
    public double getX1MajorGridStepAutoValue() { return autoStep(getX1Axis()); }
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
    public void setY1MustIncludeZero(boolean b) { pb(getY1Axis(), "includeZero", b); }
    public double getY1ScaleMax() { return scale(getY1Axis(), "max", autoMax(getY1Axis())); }
    public void setY1ScaleMax(double d) { pd(getY1Axis(), "max", d); }
    public boolean getY1ScaleMaxAuto() { return gb(getY1Axis(), "maxAuto", true); }
    public void setY1ScaleMaxAuto(boolean b) { pb(getY1Axis(), "maxAuto", b); }
    public double getY1ScaleMaxAutoValue() { return autoMax(getY1Axis()); }
    public double getY1ScaleMin() { return scale(getY1Axis(), "min", autoMin(getY1Axis())); }
    public void setY1ScaleMin(double d) { pd(getY1Axis(), "min", d); }
    public boolean getY1ScaleMinAuto() { return gb(getY1Axis(), "minAuto", true); }
    public void setY1ScaleMinAuto(boolean b) { pb(getY1Axis(), "minAuto", b); }
    public double getY1ScaleMinAutoValue() { return autoMin(getY1Axis()); }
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
    /**
     * Stored on the part built from ID 2000, under a key formed from "attr" and the Attr constant,
     * not on the Y2 axis part.
     */
    public void setParetoY2MajorGridStep(double d) { pd(id(2000), "attr" + Attr.ParetoY2MajorGridStep, d); }

    // legend
    public void setLegendAutomatic(boolean b) { pb("legendAutomatic", b); }
    public void setLegendMarkerPosition(int p) { pi("legendMarkerPosition", p); }
    public void setLegendMarkerSize(int s) { pi("legendMarkerSize", s); }
    public void setLegendMarkersPerRow(int n) { pi("legendMarkersPerRow", n); }
    public void setLegendOrient(int o) { pi("legendOrient", o); }
    public void setLegendScroll(int n) { pi("legendScroll", n); }
    public void setLegendSeriesCount(int n) { pi("legendSeriesCount", n); }
    public void setLegendTextAutofit(boolean b) { pb("legendTextAutofit", b); }
    public void setTextAutofitMax(int n) { pi("textAutofitMax", n); }
    public void setTextAutofitMin(int n) { pi("textAutofitMin", n); }
    public void setAxisTextAutofitMax(int n) { pi("axisTextAutofitMax", n); }
    public void setAxisTextAutofitMin(int n) { pi("axisTextAutofitMin", n); }

    // global settings
    public void setGraphType(int type) { m_graphType = type; needRecalc(); }
    public boolean isChartPieType() { return getJGraphType().isPieType(); }
    public boolean isChart3DType() { return getJGraphType().is3DType(); }
    public boolean isChartBLAType() { return getJGraphType().isBLAType(); }
    public boolean isChartOrientHorz() { return getJGraphType().isHorizontal(); }
    public void setColorMode(int m) { pi("colorMode", m); }
    public void setConnectLineMarkers(boolean b) { pb("connectLineMarkers", b); }
    public boolean getConnectParetoBars() { return gb("connectParetoBars", false); }
    public void setConnectParetoBars(boolean b) { pb("connectParetoBars", b); }
    public void setConnectScatterMarkers(boolean b) { pb("connectScatterMarkers", b); }
    public void setDataScrollerPresenceGroups(int n) { pi("scrollerGroups", n); }
    public void setDataScrollerPresenceSeries(int n) { pi("scrollerSeries", n); }
    public void setDataTextAngleDefault(int n) { pi("dataTextAngle", n); }
    public void setDataTextPosition(int n) { pi("dataTextPosition", n); }
    public void setDataTextRadiusDefault(int n) { pi("dataTextRadius", n); }
    public void setDepthAngle(int n) { pi("depthAngle", n); }
    public void setDepthRadius(int n) { pi("depthRadius", n); }
    public void setMarkerDisplay(boolean b) { pb("markerDisplay", b); }
    public void setMarkerSizeDefault(int n) { pi("markerSize", n); }
    public void setMaxBarWidth(int n) { pi("maxBarWidth", n); }
    public void setPieBarSeries(int n) { pi("pieBarSeries", n); }
    public void setPieDepth(int n) { pi("pieDepth", n); }
    public void setPieFeelerTextDisplay(int n) { pi("pieFeelerText", n); }
    /** 0 none, 1 percent, 2 value, 3 label, 4 label and percent. */
    public void setPieLabelDisplay(int n) { pi("pieLabelDisplay", n); }
    public void setPieRotate(int n) { pi("pieRotate", n); }
    public void setPieTilt(int n) { pi("pieTilt", n); }
    public boolean getPrimitiveAntialiasing() { return gb("primitiveAntialiasing", true); }
    public void setPrimitiveAntialiasing(boolean b) { pb("primitiveAntialiasing", b); }
    public boolean getTextAntialiasing() { return gb("textAntialiasing", true); }
    public void setTextAntialiasing(boolean b) { pb("textAntialiasing", b); }
    public void setQuadrantLineCountX(int n) { pi("quadrantCountX", n); }
    public void setQuadrantLineCountY(int n) { pi("quadrantCountY", n); }
    /**
     * The key is built from the position, so position 2 is stored under "x2" on the quadrant line
     * part. The Y variant uses "y2".
     */
    public void setQuadrantLineValueX(int pos, double d) { pd(getQuadrantLine(), "x" + pos, d); }
    public void setQuadrantLineValueY(int pos, double d) { pd(getQuadrantLine(), "y" + pos, d); }
    public void setScrollOffsetGroup(int n) { pi("scrollGroup", n); }
    public void setScrollOffsetSeries(int n) { pi("scrollSeries", n); }
    public int getSelectionEnable() { return gi("selectionEnable", 1); }
    public void setSelectionEnable(int n) { pi("selectionEnable", n); }
    public boolean getSelectionEnableMove() { return gb("selectionEnableMove", false); }
    public void setSelectionEnableMove(boolean b) { pb("selectionEnableMove", b); }
    public void setSeriesLooping(int n) { pi("seriesLooping", n); }
    /** Marker type of a series in a combination graph: 0 as the graph type, 1 bar, 2 line, 3 area. */
    public void setSeriesType(int series, int type) { pi(getSeries(series), "seriesType", type); }
    /** Value axis of a series: 0 Y1, 1 Y2 (the renderer draws every series against Y1). */
    public void setAxisAssignment(int series, int axis) { pi(getSeries(series), "axis", axis); }
    public void setSeriesGradientEffect(int series, int effect) { pi(getSeries(series), "gradient", effect); }
    public void setStockRiserGradientEffect(IdentObj riser, boolean b) { pb(riser, "gradient", b); }
    public int getToolTipDelay() { return gi("toolTipDelay", 100); }
    public void setToolTipDelay(int n) { pi("toolTipDelay", n); }
    public void setUseSeriesShapes(boolean b) { pb("useSeriesShapes", b); }
    /** Number of groups (series) shown at once; 0 shows all. */
    public void setViewableGroups(int n) { pi("viewableGroups", n); }
    public void setViewableGroupsStock(int n) { pi("viewableGroupsStock", n); }
    public void setViewableSeries(int n) { pi("viewableSeries", n); }
    public void setViewableSeriesStock(int n) { pi("viewableSeriesStock", n); }
    public int getZoomDirection() { return gi("zoomDirection", Graph.ZD_BOTH_AXES); }
    public void setZoomDirection(int n) { pi("zoomDirection", n); }
    public void setCascade(boolean b) { pb("cascade", b); }
    public void setExtendToFrameEdge(boolean b) { pb("extendToFrameEdge", b); }
    public void setThinGraph(boolean b) { m_bThinGraph = b; }
    public void setPrintOrPreviewMode(boolean b) { m_bPrintMode = b; }
    /**
     * Changes whether readData counts series from rows or from columns, so the layout is marked
     * stale.
     */
    public void setSeriesAreRows(boolean b) { m_bSeriesAreRows = b; needRecalc(); }
    public void setLazyDataFetchMessage(String s) { m_lazyMessage = s; }
    public void setOpaque(boolean b) { m_bOpaque = b; needRecalc(); }
    public boolean isOpaque() { return m_bOpaque; }
    /**
     * The locale is kept both on the component and in m_Locale, which formatDate and readData's
     * date labels use.
     */
    public void setLocale(Locale l) { super.setLocale(l); m_Locale = l; needRecalc(); }
    public String getTimeAxisDateFormat(int level) { return m_timeAxisDateFormat[level]; }
    public void setTimeAxisDateFormat(int level, String f) { m_timeAxisDateFormat[level] = f; needRecalc(); }

    /** The group labels of the data, on one level. */
    public TDGNestedLabel getO1LabelCallBack() { return new GroupLabels(); }

    /**
     * Presents the flat group labels as a one-level hierarchy. Every label forms its own group of
     * one and has no parent (-1).
     */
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

    /** The legend of the last calculation (its labels: getMarkersLabels().getLabels()). */
    public LegendObj getLegendObj() { calcIfNeeded(); return m_chart != null ? m_chart.getLegend() : null; }

    // callbacks and listeners
    public void setErrorHandler(ErrorHandler eh) { m_errorHandler = eh; }
    public void setAutoLabelLayout(BILabelLayout l) { m_labelLayout = l; }
    /**
     * The callback is initialised with this facade as soon as it is set. Passing null just clears
     * it without an init call.
     */
    public void setNumberFormatCallBack(NumberFormatCallBack cb) { m_numberFormatCallBack = cb; if (cb != null) cb.init(this); }
    public void setToolTipCallBack(ToolTipCallBack cb) { m_toolTipCallBack = cb; }
    public void setBadDogCallback(BadDogCallback cb) { m_badDogCallback = cb; }
    public void setDrillCallback(DrillDataCallback cb) { m_drillCallback = cb; }
    public void setTDGDateFormat(PFJDateFormat f) { m_dateFormat = f; }
    /**
     * New data marks the layout stale. Counts and labels are read again only in the next render.
     */
    public void setDataFromCallBack(TDGDataGrid data) { m_data = data; needRecalc(); }
    public void addPerspectiveListener(TDGListener l) { m_errorManager.addPerspectiveListener(l); }
    public void removePerspectiveListener(TDGListener l) { m_errorManager.removePerspectiveListener(l); }
    public void addErrorListener(TDGErrorListener l) { m_errorManager.addErrorListener(l); }
    public void removeErrorListener(TDGErrorListener l) { m_errorManager.removeErrorListener(l); }

    protected void fireError(int id, String text, Throwable t)
    {
        // The handler needs a Throwable to report. Registered error listeners are notified even
        // when t is null.
        if (m_errorHandler != null && t != null)
            m_errorHandler.error(t, getClass().getName(), text);
        m_errorManager.notifyErrorListener(this, id, text, t);
    }

    /** Mouse events go to the perspective listeners as TDGEvents carrying the part under the mouse. */
    protected void processMouseEvent(MouseEvent e)
    {
        // Event kinds outside the switch keep -1, which fireMouse ignores. The AWT super call
        // still runs for them.
        int id = -1;
        switch (e.getID()) {
            case MouseEvent.MOUSE_PRESSED: id = TDGEvent.TDG_MOUSE_PRESSED; break;
            case MouseEvent.MOUSE_RELEASED: id = TDGEvent.TDG_MOUSE_RELEASED; break;
            case MouseEvent.MOUSE_CLICKED: id = TDGEvent.TDG_MOUSE_CLICKED; break;
            case MouseEvent.MOUSE_ENTERED: id = TDGEvent.TDG_MOUSE_ENTERED; break;
            // Leaving the component drops the tooltip by passing no part.
            case MouseEvent.MOUSE_EXITED: id = TDGEvent.TDG_MOUSE_EXITED; moveToolTip(e, null); break;
        }
        fireMouse(e, id);
        // Keeps normal AWT listener dispatch after the TDG listeners have been told.
        super.processMouseEvent(e);
    }

    protected void processMouseMotionEvent(MouseEvent e)
    {
        // Only plain moves update the tooltip. Drags leave the current tip as it is.
        if (e.getID() == MouseEvent.MOUSE_MOVED)
            moveToolTip(e, findNode(e));
        fireMouse(e, e.getID() == MouseEvent.MOUSE_DRAGGED ? TDGEvent.TDG_MOUSE_DRAGGED : TDGEvent.TDG_MOUSE_MOVED);
        super.processMouseMotionEvent(e);
    }

    private void fireMouse(MouseEvent e, int id)
    {
        // Skips the hit test when nobody listens or the event kind was not mapped.
        if (id < 0 || !m_errorManager.hasPerspectiveListeners())
            return;
        DetObj det = findNode(e);
        // No event is sent when the lookup finds nothing.
        if (det != null)
            m_errorManager.notifyPerspectiveListener(new TDGEvent(this, id, new TDGMouseState(e, det)));
    }

    /** The part under the mouse; with no hit the Detectiv answers the bottom object, the background. */
    private DetObj findNode(MouseEvent e)
    {
        // Mouse pixels are converted to the virtual coordinates the Detectiv list was built in,
        // using the VC of the last render.
        return m_Detectiv.findNodeOf(m_VC.destToVirtX(e.getX()), m_VC.destToVirtY(e.getY()), m_VC);
    }

    /**
     * The tip drawn over the chart: once the mouse has rested on a part for the tooltip delay, the
     * part's tip is drawn at the mouse; it goes when the mouse moves to another part or leaves.
     */
    private void moveToolTip(MouseEvent e, DetObj det)
    {
        // Staying on the same part keeps the pending or shown tip, so small moves do not restart
        // the delay.
        if (det != null && m_tipDet != null && det.getIdentID().equals(m_tipDet.getIdentID()))
            return;
        // The tip object and timer are created on first use. When the timer fires, it asks for a
        // repaint that shows the tip.
        if (m_tipTimer == null) {
            m_tip = new ToolTips(this);
            m_tipTimer = new TDGTimer(getToolTipDelay(), false);
            m_tipTimer.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent a) { toolTipRepaint(true); }
            });
        }
        // Any pending show is cancelled, and a tip already displayed is erased before the new part
        // is taken.
        m_tipTimer.stop();
        if (getToolTipDisplay())
            toolTipRepaint(false);
        m_tipDet = det;
        if (det != null) {
            m_tip.setToolTip(new TDGMouseState(e, det), det);
            // The delay is read again for every new part, so a changed setToolTipDelay applies
            // from the next hover.
            m_tipTimer.setInitialDelay(getToolTipDelay());
            m_tipTimer.start();
        }
    }
    private ToolTips m_tip;
    private DetObj m_tipDet;
    private TDGTimer m_tipTimer;

    // selection
    public IdentObj getSelectionID() { return m_selection; }
    /**
     * A copy is kept so the caller's object can change without affecting the selection. Only a
     * repaint is needed, because paint draws the highlight over the existing layout.
     */
    public void setSelection(IdentObj id) { m_selection = id != null ? new IdentObj(id) : null; repaint(); }
    public void setNoSelection() { setSelection(null); }

    // exceptional risers (by series and group)
    public void setExceptionalRiser(int series, int group) { setExceptionalRiser(new IdentObj(277, series, group)); needRecalc(); }
    public void setNoExceptionalRiser() { super.setNoExceptionalRiser(); needRecalc(); }

    // ---------------------------------------------------------------- data

    public int getMinNumGroups(int type) { return 1; }
    public int getMinNumSeries(int type) { return 1; }
    /** Data columns that make up one group (2 for scatter, 3 for bubble, the measures of stock types). */
    public int getNumColumnsInGroup()
    {
        // The group width comes from a DataFilterImpl grid and is 1 for any other grid. It is held
        // at no less than 1 so readData's division at the group label step cannot divide by zero.
        int n = m_data instanceof DataFilterImpl ? ((DataFilterImpl)m_data).m_currentGroupSize : 1;
        return Math.max(n, 1);
    }
    public int getNumColumnsInGroup(int group) { return getNumColumnsInGroup(); }
    /** Groups inserted on a time axis for missing dates: none, the renderer inserts no groups. */
    public int[] getMissingGroups() { return null; }

    public boolean isTimeAxis() { calcIfNeeded(); return super.isTimeAxis(); }

    /**
     * Formats a date part (level 0 year, 1 month, 2 day, 3 time, 4 quarter) with a time axis format:
     * YYYY, YY, Q (quarter number), Month, Mon, MM, M, DD, D, or a SimpleDateFormat pattern.
     */
    public String formatDate(Date date, int level, String format)
    {
        // For level 4, every "Q" becomes "Q" plus the quarter, computed as month index / 3 + 1.
        // Example: a March date (MONTH 2) gives 2 / 3 + 1 = 1, so "Q" becomes "Q1".
        if (level == 4) {
            Calendar c = Calendar.getInstance(m_Locale);
            c.setTime(date);
            return format.replaceAll("Q", "Q" + (c.get(Calendar.MONTH) / 3 + 1));
        }
        // Order matters: YYYY before YY, Month before Mon and DD before D, or the shorter token
        // would break the longer one. Example: "Mon DD, YYYY" becomes "MMM dd, yyyy". D is mapped
        // to d because SimpleDateFormat reads D as the day in the year.
        String p = format.replaceAll("YYYY", "yyyy").replaceAll("YY", "yy").replaceAll("Month", "MMMM")
            .replaceAll("Mon", "MMM").replaceAll("DD", "dd").replaceAll("D", "d");
        return new SimpleDateFormat(p, m_Locale).format(date);
    }

    /**
     * Null cells and labels become the empty string, never the text "null".
     */
    private static String label(Object o) { return o == null ? "" : o.toString(); }

    /**
     * Reads the data grid: its cells (numbers as they are, other objects as labels, empty cells
     * left out) in rows and columns as the grid has them, the series and group labels, and the
     * series and group counts (a group takes as many columns as the graph type's data items).
     */
    protected void readData()
    {
        // With no grid, both counts stay 0, so render later takes the empty branch.
        int rows = 0, cols = 0;
        if (m_data != null) {
            rows = m_data.getRows();
            cols = m_data.getColumns();
        }
        // Data items per group, taken from the current type's data format. Example: 3 for a bubble
        // chart (x, y, size).
        int c = getJGraphType().getDataFormat().getNumDataItems();
        m_nRows = rows;
        m_nCols = cols;
        m_nSeries = m_bSeriesAreRows ? rows : cols;
        int n = m_bSeriesAreRows ? cols : rows;
        // Integer division drops a partial group. Example: 10 columns with 3 items per group give
        // 3 groups.
        m_nGroups = n / c;
        m_dataStorage = new DataStorage();
        // Storage is sized at least 1 x 1, even for an empty grid.
        m_dataStorage.setGridSize(Math.max(rows, 1), Math.max(cols, 1));
        for (int r = 0; r < rows; r++)
            for (int k = 0; k < cols; k++) {
                Object v = m_data.getValue(r, k);
                // Numbers are stored as Double, other objects as they are, and null cells are left
                // unset.
                if (v instanceof Number)
                    m_dataStorage.setData(r, k, new Double(((Number)v).doubleValue()));
                else if (v != null)
                    m_dataStorage.setData(r, k, v);
            }
        // The label arrays are rebuilt on each read, so their lengths always match the current
        // counts.
        m_seriesLabels = new String[m_nSeries];
        m_groupLabels = new String[m_nGroups];
        m_groupLabelObjects = new Object[m_nGroups];
        for (int s = 0; s < m_nSeries; s++)
            m_seriesLabels[s] = label(m_bSeriesAreRows ? m_data.rowLabel(s) : m_data.columnLabel(s));
        for (int g = 0; g < m_nGroups; g++) {
            // the data grid takes a group's index where it groups its columns (as many as a group has)
            int item = g * c / getNumColumnsInGroup();
            m_groupLabelObjects[g] = m_bSeriesAreRows ? m_data.columnLabel(item) : m_data.rowLabel(item);
            // Dates are shown as "MMM dd, yyyy" in m_Locale. java.sql.Time values are excluded and
            // fall back to toString.
            m_groupLabels[g] = m_groupLabelObjects[g] instanceof Date && !(m_groupLabelObjects[g] instanceof java.sql.Time)
                ? formatDate((Date)m_groupLabelObjects[g], 2, "Mon DD, YYYY") : label(m_groupLabelObjects[g]);
        }
    }

    /**
     * The tooltip texts of a detected part, from the tooltip callback, its macros filled in by the
     * chart's tooltips (the x, y, z, stock and percent values of the part); no empty lines.
     */
    public String[] getUserTooltipStrings(DetObj det)
    {
        // Returns null when no callback is set or no part is given.
        if (m_toolTipCallBack == null || det == null)
            return null;
        // A separate ToolTips from the hover tip m_tip, created on first use.
        if (m_toolTips == null)
            m_toolTips = new ToolTips(this);
        String[] tips = m_toolTips.getUserTooltipStrings(det);
        Vector lines = new Vector();
        // Guards against a null result from the tooltips, and drops empty lines.
        for (int i = 0; tips != null && i < tips.length; i++)
            if (tips[i].length() > 0)
                lines.addElement(tips[i]);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        // Returns null rather than an empty array when nothing remains.
        return result.length == 0 ? null : result;
    }
    private ToolTips m_toolTips;

    // ---------------------------------------------------------------- calculation and output

    /** With manual redraw a change is drawn only when the chart is drawn next (not repainted at once). */
    public void setManualRedraw(boolean manual) { m_bManualRedraw = manual; }
    private boolean m_bManualRedraw;
    public Dimension getImageSize() { return new Dimension(m_imageSize); }
    public void setImageSize(Dimension d) { m_imageSize = new Dimension(d); needRecalc(); }

    private void calcIfNeeded()
    {
        // m_bCalculating stops a nested layout, for example an accessor called by the renderer
        // during render.
        if (!m_bCalculated && !m_bCalculating)
            calcWithoutDrawing();
    }

    /** Lays the chart out at the component size (the image size while it has none) without showing it. */
    public void calcWithoutDrawing()
    {
        // The component size is 0 x 0 before it is laid out, hence the fallback to the image size.
        Dimension d = getSize();
        if (d.width <= 0 || d.height <= 0)
            d = m_imageSize;
        // A scratch ARGB image of at least 1 x 1, since BufferedImage rejects a zero size. Only
        // the layout and Detectiv list it leaves behind are kept.
        Graphics2D g = new BufferedImage(Math.max(d.width, 1), Math.max(d.height, 1), BufferedImage.TYPE_INT_ARGB).createGraphics();
        render(g, d.width, d.height);
        g.dispose();
    }

    public void paint(Graphics g)
    {
        Dimension d = getSize();
        // Each paint recalculates fully at the current size before the overlays.
        render((Graphics2D)g, d.width, d.height);
        // The selection highlight is drawn after the chart, on every Detectiv entry whose IdentObj
        // equals the selection.
        if (m_selection != null)
            for (Iterator i = m_Detectiv.getVectorList().iterator(); i.hasNext(); ) {
                DetObj det = (DetObj)i.next();
                if (m_selection.equals(det.getIdentID()))
                    det.hilite(g, m_VC);
            }
        // The tooltip is painted last so it lies on top.
        if (getToolTipDisplay() && m_tip != null)
            m_tip.paint(g);
    }

    public void cleanUp()
    {
        // Drops hit-test entries, data, renderer and all listeners. A later render takes the
        // empty-data branch until new data is set.
        m_Detectiv.resetList();
        m_data = null;
        m_chart = null;
        m_errorManager.removeAllListeners();
    }

    /** Resets every part attribute to its default. */
    public void restoreDefaults()
    {
        // Only the two attribute maps and the exceptional riser are reset. Fields such as the
        // graph type, image size, locale and callbacks keep their values.
        m_attrs.clear();
        m_look.clear();
        setNoExceptionalRiser();
        needRecalc();
    }

    protected BufferedImage createImage(int type)
    {
        // Exports use m_imageSize, not the component size, with a 1 x 1 minimum.
        BufferedImage img = new BufferedImage(Math.max(m_imageSize.width, 1), Math.max(m_imageSize.height, 1), type);
        Graphics2D g = img.createGraphics();
        render(g, img.getWidth(), img.getHeight());
        g.dispose();
        return img;
    }

    public void sendPNGToStreamExc(OutputStream os) throws Exception
    {
        // ARGB keeps transparency in the PNG. The stream is flushed but not closed, so the caller
        // owns it.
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
        // ImageIO.write returns false when no writer handles the format, and that is turned into
        // an IOException. The stream is left open.
        if (!ImageIO.write(createImage(BufferedImage.TYPE_INT_RGB), "gif", os))
            throw new IOException("no GIF writer");
        os.flush();
    }

    public void sendGIFToFile(OutputStream os)
    {
        // Only IOException is reported through fireError. Runtime exceptions from rendering still
        // propagate to the caller.
        try { sendGIFToFileExc(os); }
        catch (IOException e) { fireError(TDGError.WRITE_ERROR, "sendGIFToFile", e); }
    }

    /** Writes a JPEG image; quality runs from 0 to 100. */
    public void sendJPEGToStream(OutputStream os, int quality)
    {
        try {
            // Takes the first registered JPEG writer. If there is none, next() throws
            // NoSuchElementException, which the IOException handler below does not catch.
            ImageWriter w = ImageIO.getImageWritersByFormatName("jpeg").next();
            ImageWriteParam p = w.getDefaultWriteParam();
            p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            // Clamped, then scaled to 0 through 1. Example: 75 gives 0.75, 150 gives 1.0, and -5
            // gives 0.0.
            p.setCompressionQuality(Math.max(0, Math.min(100, quality)) / 100f);
            ImageOutputStream out = ImageIO.createImageOutputStream(os);
            try {
                w.setOutput(out);
                // Written with no stream metadata, image metadata or thumbnails, using the
                // explicit compression settings.
                w.write(null, new IIOImage(createImage(BufferedImage.TYPE_INT_RGB), null, null), p);
                out.flush();
            }
            finally {
                // Runs even when writing fails, so the image stream is closed and the writer's
                // resources are released.
                out.close();
                w.dispose();
            }
        }
        catch (IOException e) { fireError(TDGError.WRITE_ERROR, "sendJPEGToStream", e); }
    }

    // ---------------------------------------------------------------- rendering

    /** The renderer of the graph type's family. */
    protected JChart_Base createChart(JGraphType gt)
    {
        // The first matching test wins. For example, a type that answers both is3DSurfaceType and
        // is3DType gets JChart_3D_Surf, and any type no test claims gets JChart_2D_BLA.
        if (gt.isPieBarType())
            return new JChart_2D_PieBar();
        if (gt.isPieType())
            return new JChart_2D_Pie();
        if (gt.is3DSurfaceType())
            return new JChart_3D_Surf();
        if (gt.is3DType())
            return new JChart_3D();
        if (gt.isParetoType())
            return new JChart_2D_Pareto();
        if (gt.isHistType())
            return new JChart_2D_Hist();
        if (gt.isSpectral())
            return new JChart_2D_Spec();
        if (gt.isStockType())
            return new JChart_2D_Hilo();
        if (gt.isPolar())
            return new JChart_2D_Polar();
        if (gt.isRadarType())
            return new JChart_2D_Radar();
        if (gt.isScatter() || gt.isBubble())
            return new JChart_2D_Scat();
        return new JChart_2D_BLA();
    }

    /** Calculates the chart at width x height with its renderer, then paints what it drew. */
    protected synchronized void render(Graphics2D g, int width, int height)
    {
        // The nested render call below skips this block because m_bLayout is already set, so the
        // measuring pass runs exactly once. While it is set, needRecalc does not repaint.
        if (m_labelLayout != null && !m_bLayout) {
            // measure once with unrotated labels; the layout then rotates the labels that did not fit
            m_bLayout = true;
            try {
                m_labelLayout.doAutoLayoutAndReset(true);
                // The measuring pass draws to a throwaway image of the same size.
                Graphics2D m = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_ARGB).createGraphics();
                render(m, width, height);
                m.dispose();
                m_labelLayout.doAutoLayoutAndReset(false);
            }
            finally {
                // Cleared even when measuring fails, so later renders can run the layout again.
                m_bLayout = false;
            }
        }
        // While set, needRecalc ignores changes the renderer makes and calcIfNeeded does not start
        // another layout.
        m_bCalculating = true;
        try {
            // The target rectangle is held at no less than 1 x 1 for the coordinate mapping.
            m_VC.setDestRect(new Rectangle(0, 0, Math.max(width, 1), Math.max(height, 1)));
            // Hit-test entries and truncation flags from the previous run are cleared before the
            // new data is read.
            m_Detectiv.resetList();
            m_truncated.clear();
            readData();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, getPrimitiveAntialiasing() ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, getTextAntialiasing() ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            // Nothing to chart without data, series or groups. The renderer is dropped, so
            // getLegendObj and the truncation checks see null.
            if (m_data == null || m_nSeries < 1 || m_nGroups < 1) {
                m_chart = null;
                if (m_bOpaque) {
                    // Uses the chart background fill when that part has a look, otherwise white,
                    // and only when opaque.
                    g.setColor(hasLook(getChartBackground()) ? getFillColor(getChartBackground()) : java.awt.Color.white);
                    g.fillRect(0, 0, width, height);
                }
                if (m_badDogCallback != null)
                    m_badDogCallback.drawBadDog(g);
                // The finally block still runs, so an empty chart also counts as calculated.
                return;
            }
            // A fresh renderer for the current type on every render. It is stored before init so
            // accessors called during the calculation can find it.
            JChart_Base chart = createChart(getJGraphType());
            m_chart = chart;
            chart.init(this);
            chart.calcChart();
            // calcChart registers what it draws in the Detectiv; painting that list through the VC
            // mapping puts the chart on g.
            m_Detectiv.paint(g, m_VC);
            if (m_lazyMessage != null) {
                g.setColor(java.awt.Color.black);
                g.drawString(m_lazyMessage, 4, height / 2);
            }
        }
        finally {
            // Set even when the calculation throws, so a failing chart is not retried until
            // something calls needRecalc.
            m_bCalculated = true;
            m_bCalculating = false;
        }
    }
}
