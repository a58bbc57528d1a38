package oracle.dss.graph;

import java.awt.Polygon;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.Titles;
import oracle.dss.dataView.UIParetoLine;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.XMLObjectReader;

/**
 * The container that holds the graphics and controls.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph {
    /**
     * When true, building an imagemap resizes m_pfj to the image size before placement is
     * calculated.
     */
    protected boolean m_fitToContainer = true;

    // Controls
    protected PFJ m_pfj;
    protected ThreeDViewMatrix m_3DViewMatrix;
    protected ToolTipTextCallback m_tooltipCallback;
    protected DataErrorTextCallback m_dataErrorTextCallback;

    //Components
    protected GraphTitle m_Title;
    protected GraphSubtitle m_Subtitle;
    protected GraphFootnote m_Footnote;
    protected GraphBackground m_Background;
    protected Connector m_Connector;
    protected DataMarker m_DataMarker;
    protected TwoDMarker m_2DMarker;
    protected ThreeDMarker m_3DMarker;
    protected AreaMarker m_AreaMarker;
    protected StockMarker m_StockMarker;
    protected ParetoLine m_ParetoLine;
    protected ParetoMarker m_ParetoMarker;
    protected DataLine m_DataLine;
    protected Fitline m_Fitline;
    protected LegendArea m_LegendArea;
    protected LegendMarker m_LegendMarker;
    protected LegendText m_LegendText;
    protected MarkerText m_MarkerText;
    protected PieFeeler m_PieFeeler;
    protected PieLabel m_PieLabel;
    protected PlotArea m_PlotArea;
    protected PieFrame m_PieFrame;
    protected QuadrantLine m_QuadrantLine;
    protected RingTotalLabel m_RingTotalLabel;
    protected Series m_Series;
    protected Slice m_Slice;
    protected SliceLabel m_SliceLabel;
    protected SplitDivider m_SplitDivider;
    protected O1Axis m_O1Axis;
    protected O1MajorTick m_O1MajorTick;
    protected O1TickLabel m_O1TickLabel;
    protected O1Title m_O1Title;
    protected X1Axis m_X1Axis;
    protected X1MajorTick m_X1MajorTick;
    protected XPanelGrid m_XPanelGrid;
    protected X1TickLabel m_X1TickLabel;
    protected X1Title m_X1Title;
    protected Y1Axis m_Y1Axis;
    protected Y1MajorTick m_Y1MajorTick;
    protected YPanelGrid m_YPanelGrid;
    protected Y1TickLabel m_Y1TickLabel;
    protected Y1Title m_Y1Title;
    protected Y1ZeroLine m_Y1ZeroLine;
    protected Y2Axis m_Y2Axis;
    protected Y2MajorTick m_Y2MajorTick;
    protected Y1BaseLine m_Y1BaseLine;
    protected Y2BaseLine m_Y2BaseLine;
    protected X1ReferenceLine m_X1ReferenceLine;
    protected Y1ReferenceLine m_Y1ReferenceLine;
    protected Y2ReferenceLine m_Y2ReferenceLine;
    protected ReferenceLineMarker m_ReferenceLineMarker;
    protected ReferenceLineText m_ReferenceLineText;
    protected Y2TickLabel m_Y2TickLabel;
    protected Y2Title m_Y2Title;
    protected Y2ZeroLine m_Y2ZeroLine;
    protected Y3DMarkerGrid m_Y3DMarkerGrid;
    protected ZPanelGrid m_ZPanelGrid;
    protected ZTickLabel m_ZTickLabel;
    protected ZTitle m_ZTitle;
    protected ThreeDFloor m_3DFloor;
    protected ThreeDLeftWall m_3DLeftWall;
    protected ThreeDRightWall m_3DRightWall;
    protected VolumeMarker m_VolumeMarker;
    protected UndefinedComponent m_undefined;

    /**
     * Holds five slots, indexed by the axis ID mapping in setTickLabelCallback.
     */
    protected TickLabelCallback[] m_tickLabelCallback;

    /**
     * Only the value -1 enables font scaling in getImagemapEnumeration; the initial 0 leaves fonts
     * untouched.
     */
    private int m_gifFontScaled = 0;

    /**
     * Sets the tooltip label style for series labels.
     *
     * @param type The label type, from 0 to 2.
     */
    public void setSeriesTooltipLabelType(int type) {
        // Out-of-range types are only logged. The callback keeps its previous type and the
        // override flags are not set.
        if (type < 0 || type > 2) {
            getErrorHandler().log("invalid tooltip label type", getClass().getName(),
                    "setSeriesTooltipLabelType(int type)");
        } else {
            m_tooltipCallback.setSeriesTooltipLabelType(type);
            // Runs only after a valid type was applied to the callback.
            setPropertyOverrideFlags(5);
        }
    }

    /**
    * Returns the scrollbar presence for the group scrollbar.
    * @return   scrollbar presence
    */
    public int getScrollbarPresenceGroups() {
        return m_pfj.getDataScrollerPresenceGroups();
    }

    /**
    * Defines the presence of the group scrollbar.
    * @param scroll   scrollbar presence (0 - 2)
    */
    public void setScrollbarPresenceGroups(int scroll) {
        // Accepts only 0, 1 and 2. Any other value is logged and the current group scrollbar
        // presence stays as it was.
        switch (scroll) {
        case 0:
        case 1:
        case 2:
            m_pfj.setDataScrollerPresenceGroups(scroll);
            break;
        default:
            getErrorHandler().log("invalid scroll type", getClass().getName(),
                    "setScrollbarPresenceGroups(int scroll)");
            break;
        }
    }

    /**
    * Returns the scrollbar presence for the series scrollbar.
    * @return scrollbar presence
    */
    public int getScrollbarPresenceSeries() {
        return m_pfj.getDataScrollerPresenceSeries();
    }

    /**
    * Defines the presence of the series scrollbar.
    * @param scroll   scrollbar presence (0 - 2)
    */
    public void setScrollbarPresenceSeries(int scroll) {
        // Accepts only 0, 1 and 2. Any other value is logged and the current series scrollbar
        // presence stays as it was.
        switch (scroll) {
        case 0:
        case 1:
        case 2:
            m_pfj.setDataScrollerPresenceSeries(scroll);
            break;
        default:
            getErrorHandler().log("invalid scroll type", getClass().getName(),
                    "setScrollbarPresenceSeries(int scroll)");
            break;
        }
    }

    /**
    * Returns the group where the graph starts drawing. This is zero-based, that is, 0 = first group
    * @return   start group
    */
    public int getStartGroup() {
        return m_pfj.getScrollOffsetGroup();
    }

    /**
    * Defines which group where the graph starts drawing.  This is zero-based, that is, 0 = first group.
    * @param group   the start group (0 - 10000)
    */
    public void setStartGroup(int group) {
        // The bound is inclusive, so 0 to 10000 is accepted. Out-of-range values are logged and
        // leave the current offset unchanged.
        if ((group < 0) || (group > 10000))
            getErrorHandler()
                    .log("invalid group number", getClass().getName(), "setStartGroup(int group)");
        else
            m_pfj.setScrollOffsetGroup(group);
    }

    /**
    * Returns the column where the graph  starts drawing. This is zero-based, that is, 0 = first column.<br>
    * (Outer most scroller, if not a 2D chart)
    * @return   start column
    */
    public int getStartColumn() {
    // Which scroll offset means "column" depends on isDataRowShownAsASeries. When data rows are
    // shown as series, a column is a group offset; otherwise it is a series offset. getStartRow
    // uses the opposite mapping.
    if (isDataRowShownAsASeries())
        return m_pfj.getScrollOffsetGroup();
    else
        return m_pfj.getScrollOffsetSeries();
    }

    /**
    * Defines which column the graph  starts drawing. This is zero-based, that is, 0 = first column.<br>
    * (Outer most scroller, if not a 2D chart)
    * @param column   start column (0 - 10000)
    */
    public void setStartColumn(int column) {
        // Same inclusive 0 to 10000 bound as the other start setters. A rejected value changes
        // neither the group nor the series offset.
        if ((column < 0) || (column > 10000))
            getErrorHandler()
                    .log("invalid column", getClass().getName(), "setStartColumn(int column)");
        else {
            // Mirrors getStartColumn, so setting a column and reading it back returns the same
            // value as long as isDataRowShownAsASeries does not change in between.
            if (this.isDataRowShownAsASeries())
                m_pfj.setScrollOffsetGroup(column);
            else
                m_pfj.setScrollOffsetSeries(column);
        }
    }

    /**
    * Returns the series where the graph  starts drawing. This is zero-based, that is, 0 = first series.<br>
    * (Inner most scroller)
    * @return   start series
    */
    public int getStartSeries() {
        return m_pfj.getScrollOffsetSeries();
    }

    /**
    * Defines which series the graph  starts drawing. This is zero-based, that is, 0 = first series.<br>
    * (Inner most scroller)
    * @param series   start series (0 - 10000)
    */
    public void setStartSeries(int series) {
        // Inclusive 0 to 10000. A rejected value is only logged, and the series offset keeps its
        // previous value.
        if ((series < 0) || (series > 10000))
            getErrorHandler()
                    .log("invalid series", getClass().getName(), "setStartSeries(int series)");
        else
            m_pfj.setScrollOffsetSeries(series);
    }

    /**
    * Returns the row where the graph  starts drawing. This is zero-based, that is, 0 = first row.<br>
    * (Middle scroller, if not a 2D chart)
    * @return   start row
    */
    public int getStartRow() {
        // The inverse of getStartColumn. When data rows are shown as series, a row is a series
        // offset; otherwise it is a group offset.
        if (this.isDataRowShownAsASeries())
            return m_pfj.getScrollOffsetSeries();
        else
            return m_pfj.getScrollOffsetGroup();
    }

    /**
    * Defines which row the graph  starts drawing. This is zero-based, that is, 0 = first row.<br>
    * (Middle scroller, if not a 2D chart)
    * @param row   start row (0 - 10000)
    */
    public void setStartRow(int row) {
        // Inclusive 0 to 10000. A rejected value is only logged; neither offset changes.
        if ((row < 0) || (row > 10000))
            getErrorHandler().log("invalid row", getClass().getName(), "setStartRow(int row)");
        else {
            // Mirrors getStartRow. Changing isDataRowShownAsASeries later makes the same stored
            // offset read back as the other dimension.
            if (this.isDataRowShownAsASeries())
                m_pfj.setScrollOffsetSeries(row);
            else
                m_pfj.setScrollOffsetGroup(row);
        }
    }

    /**
    * Returns the number of milliseconds after which the mouse needs to be on the same object
    * before a tip window appears.
    * @return  delay
    */
    public int getToolTipDelay() {
        return m_pfj.getToolTipDelay();
    }

    /**
    * Defines the number of milliseconds after which the mouse needs to be on the same object
    * before a tip window appears. A negative delay is logged as invalid but still applied.
    * @param delay   the delay in milliseconds
    */
    public void setToolTipDelay(int delay) {
        if (delay < 0)
            getErrorHandler().log("invalid delay", getClass().getName(),
                    "setToolTipDelay(int delay)");
        m_pfj.setToolTipDelay(delay);
    }

    /**
    * Returns the allowed scrolling direction(s) for  zooming operations.
    * @return   axes that are used for the scroll bars
    */
    public int getZoomDirection() {
        return m_pfj.getZoomDirection();
    }

    /**
    * Allows you to define which direction zooming is allowed
    * @param axes   the zoom direction (0 - 2)
    */
    public void setZoomDirection(int axes) {
        // Accepts only 0, 1 and 2. Any other value is logged and the zoom direction is left
        // unchanged.
        switch (axes) {
        case 0:
        case 1:
        case 2:
            m_pfj.setZoomDirection(axes);
            break;
        default:
            getErrorHandler().log("invalid axes", getClass().getName(), "setZoomDirection(int axes)");
            break;
        }
    }

    /**
    * Returns whether the graph is horizontal or vertically oriented.
    * @return   true if the chart is oriented horizontally
    */
    public boolean isHorizontal() {
        return m_pfj.isChartOrientHorz();
    }

    /**
     * Gets the custom tooltip callback.
     */
    public CustomToolTipCallback getCustomToolTipCallback() {
        // Reads the callback currently registered on m_pfj, not the m_tooltipCallback field. The
        // cast requires that registered callback to be a ToolTipTextCallback.
        ToolTipTextCallback cback = (ToolTipTextCallback) (m_pfj.getToolTipCallBack());
        return cback.getCustomToolTipCallback();
    }

    /**
     * Sets the custom tooltip callback.
     */
    public void setCustomToolTipCallback(CustomToolTipCallback cTip) {
        // Changes the custom callback on the tooltip callback registered with m_pfj. A
        // ClassCastException is thrown if m_pfj holds a callback of another type.
        ToolTipTextCallback cback = (ToolTipTextCallback) (m_pfj.getToolTipCallBack());
        cback.setCustomToolTipCallback(cTip);
    }

    /**
    * Returns the data error text callback.
    * @return   the data error text callback
    */
    public DataErrorTextCallback getDataErrorTextCallback() {
        return m_dataErrorTextCallback;
    }

    /**
    * Sets the data error text callback.
    * @param dataErrorCallBack   the interface to the classe that formats the error text
    */
    public void setDataErrorTextCallback(DataErrorTextCallback dataErrorCallBack) {
        // Stores the reference as given, with no null check.
        m_dataErrorTextCallback = dataErrorCallBack;
    }

    /**
     * Returns the area marker object
     * @return AreaMarker
     */
    public AreaMarker getAreaMarker() {
        return m_AreaMarker;
    }

    /**
     * Returns the connector object
     * @return Connector
     */
    public Connector getConnector() {
        return m_Connector;
    }

    /**
     * Returns the data line object
     * @return DataLine
     */
    public DataLine getDataLine() {
        return m_DataLine;
    }

    /**
     * Returns the data marker object
     * @return DataMarker
     */
    public DataMarker getDataMarker() {
        return m_DataMarker;
    }

    /**
     * Returns the object for the graph background
     * @return GraphBackground
     */
    public GraphBackground getGraphBackground() {
        return m_Background;
    }

    /**
    * Returns the object for the graph footnote.
    * @return Titles
    */
    public Titles getFootnote() {
        return m_Footnote;
    }

    /**
    * Returns the object for the graph footnote.
    * @return UITitle
    */
    public UITitle getUIFootnote() {
        // Returns the same object as getFootnote, so a change made through either view is seen by
        // both.
        return m_Footnote;
    }

    /**
     * Returns the Legend area object
     * @return LegendArea
     */
    public LegendArea getLegendArea() {
        return m_LegendArea;
    }

    /**
     * Returns the Legend area object
     * @return UILegendArea
     */
    public UILegendArea getUILegendArea() {
        // Same instance as getLegendArea, viewed through its UI interface.
        return m_LegendArea;
    }

    /**
     * Returns the legend marker object
     * @return LegendMarker
     */
    public LegendMarker getLegendMarker() {
        return m_LegendMarker;
    }

    /**
     * Returns the legend text object
     * @return LegendText
     */
    public LegendText getLegendText() {
        return m_LegendText;
    }

    /**
     * Returns the legend text object
     * @return UILegendText
     */
    public UILegendText getUILegendText() {
        return m_LegendText;
    }

    /**
    * Returns the fitline object
    * @return fitline
    */
    public Fitline getFitline() {
        return m_Fitline;
    }

    /**
    * Returns the marker text object
     * @return  marker text
    */
    public MarkerText getMarkerText() {
        return m_MarkerText;
    }

    /**
    * Returns the marker text object
     * @return  marker text
    */
    public UIMarkerText getUIMarkerText() {
        return m_MarkerText;
    }

    /**
    * Returns the graph ordinal axis (O1Axis, for bar graphs or Doughnut charts).
    * An ordinal axis holds categories (text labels) or series names, or both whereas a data axis is ranged.
    * @return   the 1Primary ordinal axis
    */
    public O1Axis getO1Axis() {
        return m_O1Axis;
    }

    /**
    * Returns the graph ordinal axis (O1Axis, for bar graphs or Doughnut charts).
    * An ordinal axis holds categories (text labels) or series names, or both whereas a data axis is ranged.
    * @return   the 1Primary ordinal axis
    */
    public UIO1Axis getUIO1Axis() {
        return m_O1Axis;
    }

    /**
    * Returns the graph ordinal axis vertical tick mark
     * @return  ordinal axis major tick
    */
    public O1MajorTick getO1MajorTick() {
        return m_O1MajorTick;
    }

    /**
    * Returns the graph ordinal axis vertical tick mark
     * @return  ordinal axis major tick
    */
    public MajorTick getUIO1MajorTick() {
        return m_O1MajorTick;
    }

    /**
    * Returns the graph ordinal axis (O1Axis) numerical label for the vertical break
     * @return   ordinal axis tick label
    */
    public O1TickLabel getO1TickLabel() {
        return m_O1TickLabel;
    }

    /**
    * Returns the graph ordinal axis (O1Axis) numerical label for the vertical break
     * @return   ordinal axis tick label
    */
    public UITickLabel getUIO1TickLabel() {
        return m_O1TickLabel;
    }

    /**
    * Returns the axis title for the main ordinal axis (O1Axis).
     * @return   ordinal title
    */
    public O1Title getO1Title() {
        return m_O1Title;
    }

    /**
    * Returns the axis title for the main ordinal axis (O1Axis).
     * @return   ordinal title
    */
    public UITitle getUIO1Title() {
        return m_O1Title;
    }

    /**
     * Returns the pie feeler object
     * @return PieFeeler
     */
    public PieFeeler getPieFeeler() {
        return m_PieFeeler;
    }

    /**
     * Returns the pie frame object
     * @return PieFrame
     */
    public PieFrame getPieFrame() {
        return m_PieFrame;
    }

    /**
     * Returns the PieFrame object for the current graph
     * @return UIBaseFrame
     */
    public UIBaseFrame getUIPieFrame() {
        return m_PieFrame;
    }

    /**
     * Returns the pie label object
     * @return PieLabel
     */
    public PieLabel getPieLabel() {
        return m_PieLabel;
    }

    /**
     * Returns the plot area object
     * @return PlotArea
     */
    public PlotArea getPlotArea() {
        return m_PlotArea;
    }

    /**
     * Returns the PlotArea object for the current graph
     * @return UIBaseFrame
     */
    public UIBaseFrame getUIPlotArea() {
        return m_PlotArea;
    }

    /**
    * Returns the graph quadrant line object
     * @return QuadrantLine
    */
    public QuadrantLine getQuadrantLine() {
        return m_QuadrantLine;
    }

    /**
    * Returns the graph Doughnut total for the ring chart type
     * @return RingTotalLabel
    */
    public RingTotalLabel getRingTotalLabel() {
        return m_RingTotalLabel;
    }

    /**
     * Returns the Series object for the current graph
     * @return Series
     */
    public Series getSeries() {
        return m_Series;
    }

    /**
    * Returns the Series object for the current graph and implements the color interface.
     * @return UISeriesColor
    */
    public UISeriesColor getUISeriesColor() {
        // getSeries, getUISeriesColor and getUISeries all return the one m_Series object.
        return m_Series;
    }

    /**
     * Returns the Series object for the current graph
     * @return UISeries
     */
    public UISeries getUISeries() {
        return m_Series;
    }

    /**
    * Returns the slice object
     * @return Slice
    */
    public Slice getSlice() {
        return m_Slice;
    }

    /**
     * Returns the slice object
     * @return LabelPosition
     */
    public LabelPosition getUISlice() {
        // Same instance as getSlice, viewed as a LabelPosition.
        return m_Slice;
    }

    /**
    * Returns the slice labels.
     * @return SliceLabel
    */
    public SliceLabel getSliceLabel() {
        return m_SliceLabel;
    }

    /**
    * Returns the slice labels.
     * @return UISliceLabel
    */
    public UISliceLabel getUISliceLabel() {
        return m_SliceLabel;
    }

    /**
     * Returns the stock marker object
     * @return StockMarker
     */
    public StockMarker getStockMarker() {
        return m_StockMarker;
    }

    /**
     * Returns the paretoLine object
     * @return UIParetoLine
     */
    public UIParetoLine getParetoLine() {
        return m_ParetoLine;
    }

    /**
     * Returns the Pareto marker object
     * @return ParetoMarker
     */
    public ParetoMarker getParetoMarker() {
        return m_ParetoMarker;
    }

    /**
    * Returns the subtitle for the graph.
     * @return Titles
    */
    public Titles getSubtitle() {
        return m_Subtitle;
    }

    /**
    * Returns the subtitle for the graph.
     * @return UITitle
    */
    public UITitle getUISubtitle() {
        return m_Subtitle;
    }

    /**
    * Returns the 3D Floor object
     * @return ThreeDFloor
    */
    public ThreeDFloor get3DFloor() {
        return m_3DFloor;
    }

    /**
     * Returns the 3D floor object
     * @return UIBase3DPanel
     */
    public UIBase3DPanel getUI3DFloor() {
        return m_3DFloor;
    }

    /**
    * Returns the 3D LeftWall object
     * @return ThreeDLeftWall
    */
    public ThreeDLeftWall get3DLeftWall() {
        return m_3DLeftWall;
    }

    /**
    * Returns the 3D RightWall object
     * @return ThreeDRightWall
    */
    public ThreeDRightWall get3DRightWall() {
        return m_3DRightWall;
    }

    /**
    * Returns the 3D marker
     * @return ThreeDMarker
    */
    public ThreeDMarker get3DMarker() {
        return m_3DMarker;
    }

    /**
    * Returns the 3D view information, creating it on first use
     * @return ThreeDViewMatrix
    */
    public ThreeDViewMatrix get3DViewMatrix() {
        // Created on the first call and then reused, so every later call returns the same instance
        // bound to this graph and m_pfj.
        if (null == m_3DViewMatrix)
            m_3DViewMatrix = new ThreeDViewMatrix(this, m_pfj);
        return m_3DViewMatrix;
    }

    /**
    * Returns the SplitDivider object
     * @return SplitDivider
    */
    public SplitDivider getSplitDivider() {
        return m_SplitDivider;
    }

    /**
    * Returns the Title for the graph
     * @return Titles
    */
    public Titles getTitle() {
        return m_Title;
    }

    /**
    * Returns the Title for the graph
     * @return UITitle
    */
    public UITitle getUITitle() {
        return m_Title;
    }

    /**
    * Returns the TwoDMarker object
     * @return TwoDMarker
    */
    public TwoDMarker get2DMarker() {
        return m_2DMarker;
    }

    /**
     * Returns the volume marker object
     * @return VolumeMarker
     */
    public VolumeMarker getVolumeMarker() {
        return m_VolumeMarker;
    }

    /**
    * Returns the data axe (1Primary) that corresponds to the data axis (X1Axis, for XY graphs)
     * @return   the 1Primary X data axis
    */
    public X1Axis getX1Axis() {
        return m_X1Axis;
    }

    /**
    * Returns the data axe (1Primary) that corresponds to the data axis (X1Axis, for XY graphs)
     * @return   the 1Primary X data axis
    */
    public UIDataAxis getUIX1Axis() {
        return m_X1Axis;
    }

    /**
    * Returns the graph x axis vertical tick mark
     * @return   x1 major tick
    */
    public X1MajorTick getX1MajorTick() {
        return m_X1MajorTick;
    }

    /**
    * Returns the graph x axis vertical tick mark
     * @return   x1 major tick
    */
    public MajorTick getUIX1MajorTick() {
        return m_X1MajorTick;
    }

    /**
    * Returns the graph x axis (X1Axis) numerical label for the vertical break
     * @return   x tick label
    */
    public X1TickLabel getX1TickLabel() {
        return m_X1TickLabel;
    }

    /**
    * Returns the graph x axis (X1Axis) numerical label for the vertical break
     * @return   x tick label
    */
    public UIGraphFontAttribute getUIX1TickLabel() {
        // The three X1 tick label getters share one object. Changes through the font view and the
        // data view affect the same labels.
        return m_X1TickLabel;
    }

    /**
    * Returns the graph x axis (X1Axis) numerical label for the vertical break
     * @return   x1 tick label
    */
    public UIDataTickLabel getUIDataX1TickLabel() {
        return m_X1TickLabel;
    }

    /**
    * Returns the axis title for the main x axis (X1Axis)
     * @return   x1 title
    */
    public X1Title getX1Title() {
        return m_X1Title;
    }

    /**
    * Returns the axis title for the main x axis (X1Axis)
     * @return   x1 title
    */
    public UITitle getUIX1Title() {
        return m_X1Title;
    }

    /**
    * Returns the graph x panel grid
     * @return   x panel grid
    */
    public XPanelGrid getXPanelGrid() {
        return m_XPanelGrid;
    }

    /**
    * Returns the data axe (1Primary) that corresponds to the data axis (Y1Axis, for bar/line/area graphs).
     * @return   the 1Primary Y data axis
    */
    public Y1Axis getY1Axis() {
        return m_Y1Axis;
    }

    /**
    * Returns the data axe (1Primary) that corresponds to the data axis (Y1Axis, for bar/line/area graphs).
     * @return   the 1Primary Y data axis
    */
    public UIDataAxis getUIY1Axis() {
        return m_Y1Axis;
    }

    /**
    * Returns the graph y axis vertical tick mark
     * @return   y1 major tick
    */
    public Y1MajorTick getY1MajorTick() {
        return m_Y1MajorTick;
    }

    /**
    * Returns the graph y axis vertical tick mark
     * @return   y1 major tick
    */
    public MajorTick getUIY1MajorTick() {
        return m_Y1MajorTick;
    }

    /**
    * Returns the graph y1 axis (Y1Axis) numerical label for the vertical break
     * @return   y tick label
    */
    public Y1TickLabel getY1TickLabel() {
        return m_Y1TickLabel;
    }

    /**
    * Returns the graph y1 axis (Y1Axis) numerical label for the vertical break
     * @return   y tick label
    */
    public UIGraphFontAttribute getUIY1TickLabel() {
        // The three Y1 tick label getters share one m_Y1TickLabel instance.
        return m_Y1TickLabel;
    }

    /**
    * Returns the graph y1 axis (Y1Axis) numerical label for the vertical break
     * @return   y1 tick label
    */
    public UIDataTickLabel getUIDataY1TickLabel() {
        return m_Y1TickLabel;
    }

    /**
    * Returns the axis title for the main y1 axis (Y1Axis)
     * @return   y1 title
    */
    public Y1Title getY1Title() {
        return m_Y1Title;
    }

    /**
    * Returns the axis title for the main y1 axis (Y1Axis)
     * @return   y1 title
    */
    public UITitle getUIY1Title() {
        return m_Y1Title;
    }

    /**
    * Returns the 1Primary Y axis zero line
     * @return   y1 zero line
    */
    public Y1ZeroLine getY1ZeroLine() {
        return m_Y1ZeroLine;
    }

    /**
    * Returns the  data axe (2Secondary) that corresponds to the data axis (Y2Axis, for bar/line/area graphs).
     * @return   y2 axis
    */
    public Y2Axis getY2Axis() {
        return m_Y2Axis;
    }

    /**
    * Returns the  data axe (2Secondary) that corresponds to the data axis (Y2Axis, for bar/line/area graphs).
     * @return   y2 axis
    */
    public UIDataAxis getUIY2Axis() {
        return m_Y2Axis;
    }

    /**
    * Returns the graph y2 axis vertical tick  mark
     * @return   y2 major tick
    */
    public Y2MajorTick getY2MajorTick() {
        return m_Y2MajorTick;
    }

    /**
    * Returns the graph y2 axis vertical tick  mark
     * @return   y2 major tick
    */
    public MajorTick getUIY2MajorTick() {
        return m_Y2MajorTick;
    }

    /**
    * Returns the 1Primary Y axis baseline
     * @return Y1 baseline
    */
    public Y1BaseLine getY1BaseLine() {
        return m_Y1BaseLine;
    }

    /**
    * Returns the 2Secondary Y axis baseline
     * @return Y2 baseline
    */
    public Y2BaseLine getY2BaseLine() {
        return m_Y2BaseLine;
    }

    /**
    * Returns the current graph 1Primary y ui assigned value
     * @return UIAssignedValue
    */
    public UIAssignedValue getUIY1Baseline() {
        // The baseline object and its UIAssignedValue view are the same instance, so a value
        // assigned here changes getY1BaseLine too.
        return m_Y1BaseLine;
    }

    /**
    * Returns the current graph 2Secondary y ui assigned value
     * @return UIAssignedValue
    */
    public UIAssignedValue getUIY2Baseline() {
        // Same instance as getY2BaseLine, seen as a UIAssignedValue.
        return m_Y2BaseLine;
    }

    /**
     * Gets the X1 reference line object.
     */
    public X1ReferenceLine getX1ReferenceLine() {
        return m_X1ReferenceLine;
    }

    /**
     * Gets the Y1 reference line object.
     */
    public Y1ReferenceLine getY1ReferenceLine() {
        return m_Y1ReferenceLine;
    }

    /**
     * Gets the Y2 reference line object.
     */
    public Y2ReferenceLine getY2ReferenceLine() {
        return m_Y2ReferenceLine;
    }

    /**
     * Gets the reference line marker object.
     */
    public ReferenceLineMarker getReferenceLineMarker() {
        return m_ReferenceLineMarker;
    }

    /**
     * Gets the reference line text object.
     */
    public ReferenceLineText getReferenceLineText() {
        return m_ReferenceLineText;
    }

    /**
    * Gets the UI X1 reference line object so you can set the UI X1 Reference Line values.
    */
    public UIReferenceLine getUIX1ReferenceLine() {
        // Returns the same object as getX1ReferenceLine, so values set through this view change
        // that reference line.
        return m_X1ReferenceLine;
    }

    /**
    * Gets the UI Y1 reference line object so you can set the UI Y1 Reference Line values.
    */
    public UIReferenceLine getUIY1ReferenceLine() {
        return m_Y1ReferenceLine;
    }

    /**
    * Gets the UI Y2 reference line object so you can set the UI Y2 Reference Line values.
    */
    public UIReferenceLine getUIY2ReferenceLine() {
        return m_Y2ReferenceLine;
    }

    /**
    * Returns the tick labels of the 2Secondary y axis (Y2Axis).
     * @return   y2 tick label
    */
    public Y2TickLabel getY2TickLabel() {
        return m_Y2TickLabel;
    }

    /**
    * Returns the tick labels of the 2Secondary y axis (Y2Axis).
     * @return   y2 tick label
    */
    public UIGraphFontAttribute getUIY2TickLabel() {
        return m_Y2TickLabel;
    }

    /**
     * Gets the 2Secondary y axis tick label.
     * @return   y2 tick label data
    */
    public UIDataTickLabel getUIDataY2TickLabel() {
        // The three Y2 tick label getters return the same m_Y2TickLabel instance.
        return m_Y2TickLabel;
    }

    /**
    * Returns the axis title for the main y2 axis (Y2Axis)
     * @return   y2 title
    */
    public Y2Title getY2Title() {
        return m_Y2Title;
    }

    /**
    * Returns the axis title for the main y2 axis (Y2Axis)
     * @return   y2 title
    */
    public UITitle getUIY2Title() {
        return m_Y2Title;
    }

    /**
    * Returns the 2Secondary Y axis zero line
     * @return   the 2Secondary Y axis zero line
    */
    public Y2ZeroLine getY2ZeroLine() {
        return m_Y2ZeroLine;
    }

    /**
    * Returns the 3D marker grid
     * @return   y3 3D marker grid
    */
    public Y3DMarkerGrid getY3DMarkerGrid() {
        return m_Y3DMarkerGrid;
    }

    /**
    * Returns the y panel grid
     * @return   y panel grid
    */
    public YPanelGrid getYPanelGrid() {
        return m_YPanelGrid;
    }

    /**
    * Returns the z panel grid
     * @return   z panel grid
    */
    public ZPanelGrid getZPanelGrid() {
        return m_ZPanelGrid;
    }

    /**
    * Returns the graph z axis labels
     * @return   z tick labels
    */
    public ZTickLabel getZTickLabel() {
        return m_ZTickLabel;
    }

    /**
    * Returns the axis title for the series axe (ZAxis)
     * @return   z title
    */
    public ZTitle getZTitle() {
        return m_ZTitle;
    }

    /**
    * Sets the interface to the class to  calculate the dimensions of the tick labels
     * @param axisID   the axis ID
     * @param tickLabelCallback   the callback object
     */
    public void setTickLabelCallback(TickLabelCallback tickLabelCallback, int axisID) {
        // Axis IDs 24, 43, 48, 53 and 59 map in that order to slots 0 to 4 of m_tickLabelCallback.
        // Any other ID is logged and nothing is stored. A null callback is stored as given and
        // clears that slot.
        switch (axisID) {
        case 24:
            m_tickLabelCallback[0] = tickLabelCallback;
            break;
        case 43:
            m_tickLabelCallback[1] = tickLabelCallback;
            break;
        case 48:
            m_tickLabelCallback[2] = tickLabelCallback;
            break;
        case 53:
            m_tickLabelCallback[3] = tickLabelCallback;
            break;
        case 59:
            m_tickLabelCallback[4] = tickLabelCallback;
            return;
        default:
            getErrorHandler().log("Invalid axis ID", getClass().getName(),
                                  "setTickLabelCallback");
            return;
        }

        // Recalculation is requested after storing for IDs 24, 43, 48 and 53. ID 59 and invalid
        // IDs return before reaching this line.
        m_pfj.needRecalc();
    }

    /**
     * Returns the interface to the class to  calculate the dimensions of the tick labels
     * @param axisID   the axis ID
     * @return TickLabelCallback
     */
    public TickLabelCallback getTickLabelCallback(int axisID) {
        // Uses the same ID-to-slot mapping as setTickLabelCallback. Returns null both for an
        // unknown ID, which is also logged, and for a valid slot that was never set.
        switch (axisID) {
        case 24:
            return m_tickLabelCallback[0];
        case 43:
            return m_tickLabelCallback[1];
        case 48:
            return m_tickLabelCallback[2];
        case 53:
            return m_tickLabelCallback[3];
        case 59:
            return m_tickLabelCallback[4];
        default:
            getErrorHandler().log("Invalid axis ID", getClass().getName(),
                                  "getTickLabelCallback");
            // Callers must handle null here; an unknown ID never throws.
            return null;
        }

    }

    /**
     * Returns the undefined areas of the graph
     * @return UndefinedComponent
     */
    public UndefinedComponent getUndefinedComponent() {
        return m_undefined;
    }

    /**
     * Sets dataview from a XML source each attribute is represented by an XML tag.
     * If the character set is UTF encoding, an encoding attribute is required.
     * @param xml XML data
     * @param strict If true, the XML must be a strict <code>Graph</code> subset
     * @return result of the parsing operation
     * @throws BIParseException if parsing fails
     * @throws BISAXException if parsing fails
     * @throws BIIOException if i/o fails
    */
    public boolean setXML(String xml, boolean strict)
            throws BIParseException, BISAXException, BIIOException {
        int flags = 0;
        // Strict parsing maps to option value 2; non-strict maps to 0. Both then take the same
        // path as the int overload.
        if (strict)
            flags = 2;
        return setXML(xml, flags);
    }

    public boolean setXML(String xml, int options)
            throws BIParseException, BISAXException, BIIOException {
        // Both the string and stream entry points end in _setXML, so equal options give the same
        // parsing rules for either source.
        return _setXML(new XMLObjectReader(xml), options);
    }

    /**
     * Sets dataview from an XML input stream each attribute is represented
     * by an XML tag.
     * If the character set is UTF encoding, an encoding attribute is required.
     * @param in the XML input stream
     * @param strict If true, the XML must be a strict <code>Graph</code> subset
     * @return result of the parsing operation
     * @throws BIParseException if parsing fails
     * @throws BISAXException if parsing fails
     * @throws BIIOException if i/o fails
     */
    public boolean readXML(InputStream in, boolean strict)
            throws BIParseException, BISAXException, BIIOException {
        int flags = 0;
        // Same strict-to-options mapping as setXML: 2 when strict, 0 otherwise.
        if (strict)
            flags = 2;
        return readXML(in, flags);
    }

    /**
     * Sets dataview from an XML input stream each attribute is represented
     * by an XML tag.
     * If the character set is UTF encoding, an encoding attribute is required.
     * @param in the XML input stream
     * @param options additional configuration options of type int
     * @return result of the parsing operation
     * @throws BIParseException if parsing fails
     * @throws BISAXException if parsing fails
     * @throws BIIOException if i/o fails
     */
    public boolean readXML(InputStream in, int options)
            throws BIParseException, BISAXException, BIIOException {
        // The stream is handed to XMLObjectReader as is; this method does not close it.
        return _setXML(new XMLObjectReader(in), options);
    }

    /**
    * Gets an imagemap from this graph image.  No actual drawing is required, geometric
    * calculations on how the graph is to look on the screen are performed.
    *
     * @param typeFilter the component type filter
     * @return  an enumeration of ImagemapComponents
    */
    public Enumeration getImagemapEnumeration(int typeFilter)
    {
        // Only the low six bits of the filter count. A filter with none of them set, such as 0x40,
        // is logged as invalid, but the enumeration is still built and returned with that filter.
        boolean typeOK = (typeFilter & 0x3f) != 0;
        if( ! typeOK )
            getErrorHandler().log("invalid filter type", getClass().getName(),
                                  "getImagemapEnumeration(int)");

        //
        // Apply the scaled font sizes while the placement is calculated
        //
        if (m_gifFontScaled == -1)
        {
            saveFontSizes();
            applyFontSizes(calcFontRatio());
        }

        // The size is set before the placement check, so any calculation done here uses the image
        // size. It is only reassigned when it differs, and only while m_fitToContainer is true.
        if (m_fitToContainer && !m_pfj.getSize().equals(getImageSize()))
            m_pfj.setSize(getImageSize());

        // Placement is computed only when m_pfj reports it is not yet calculated; otherwise the
        // existing layout is reused.
        if (!m_pfj.isCalculated())
            calculatePlacement();

        // The enumeration is created while the scaled font sizes are still applied. The saved
        // sizes are restored only after it exists.
        ImagemapEnumeration en = new ImagemapEnumeration(typeFilter);

        //
        // Restore the saved font sizes
        //
        if (m_gifFontScaled == -1)
            resetFontSizes();

        return en;
    }

    /**
    * Write the imagemap XML representation of the graph image to the specified
    * <code>OutputStream</code>.
    *
     * @param out the output stream to receive the XML.
     * @param typeFilter the component type filter
    */
    public void writeImagemapXML(OutputStream out, int typeFilter)
    {
        // Wraps the stream in a PrintWriter using the platform default charset. The other overload
        // flushes the writer but never closes it, so the stream stays open for the caller.
        writeImagemapXML(new PrintWriter(out), typeFilter);
    }

    /**
    * Write the imagemap XML representation of the graph image to the specified
    * <code>Writer</code>.
    *
     * @param writer the writer to receive the XML.
     * @param typeFilter the component type filter
    */
    public void writeImagemapXML(PrintWriter writer, int typeFilter)
    {
        // Building the enumeration may resize m_pfj and calculate placement as a side effect, as
        // in getImagemapEnumeration.
        Enumeration components = getImagemapEnumeration(typeFilter);

        // The header and root element are written before any component is read, so an empty
        // enumeration still produces a well-formed, empty GraphMap document.
        writer.println("<?xml version='1.0'?>");
        writer.println("<!-- This document contains information for image map generation-->");
        writer.println("<GraphMap>");

        while (components.hasMoreElements())
        {
            ImagemapComponent component =
                (ImagemapComponent)components.nextElement();

            ComponentHandle handle = component.getComponentHandle();
            Polygon ply = component.getPlacement();

            // The element name comes from the handle and is also used for the closing tag, so both
            // tags always match.
            writer.print("<");
            writer.print(handle.getName());
            writer.println(">");

            // -1 means "not applicable" for this handle. Any negative index, whether this default
            // or one returned by a handle, suppresses the matching Group or Series element.
            int series = -1;
            int group = -1;

            // Data Handles
            if (handle instanceof DataComponentHandle)
            {
                series = ((DataComponentHandle)handle).getSeries();
                group = ((DataComponentHandle)handle).getGroup();
            }
            else if (handle instanceof SeriesComponentHandle)
            {
                // Series Handle
                series = ((SeriesComponentHandle)handle).getSeries();
            }
            else if (handle instanceof GroupComponentHandle)
            {
                // Group Handle
                group = ((GroupComponentHandle)handle).getGroup();
            }

            // Group is always written before Series, whatever order the handle checks run in.
            if (group >= 0)
            {
                writer.print("<Group>");
                writer.print(group);
                writer.println("</Group>");
            }

            if (series >= 0)
            {
                writer.print("<Series>");
                writer.print(series);
                writer.println("</Series>");
            }

            String[] lines = component.getTooltips();
            // A null or empty tooltip array writes no Tooltip element at all.
            if ((lines != null) && (lines.length > 0))
            {
                writer.println("<Tooltip>");

                for (int i = 0; i < lines.length; i++)
                {
                    // Empty tooltip lines are skipped, so a Tooltip element can end up with no
                    // Line children. Ampersands are escaped before angle brackets so the entities
                    // added for brackets are not escaped again. For example, "a<b" becomes
                    // "a&lt;b" rather than "a&amp;lt;b".
                    if (lines[i].length() > 0)
                    {
                        writer.print("<Line>");
                        // Escape markup characters so the tooltip text keeps the XML well-formed
                        writer.print(lines[i].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
                        writer.println("</Line>");
                    }
                }

                writer.println("</Tooltip>");
            }

            // Only the first npoints entries of the polygon arrays are vertices; java.awt.Polygon
            // arrays can be longer than that.
            int n = ply.npoints;
            int i;

            writer.println("<Geometry>");
            for (i = 0; i < n; i++)
            {
                writer.print("<Vertex x=\"");
                writer.print(ply.xpoints[i]);
                writer.print("\" y=\"");
                writer.print(ply.ypoints[i]);
                writer.println("\" />");
            }

            writer.println("</Geometry>");
            writer.print("</");
            writer.print(handle.getName());
            writer.println(">");
        }

        writer.println("</GraphMap>");
        // Flushes so buffered output reaches the underlying stream. Closing it is left to the
        // caller.
        writer.flush();
    }

}
