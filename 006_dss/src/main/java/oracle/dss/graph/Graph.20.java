package oracle.dss.graph;

import java.util.TimeZone;
import java.util.Vector;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;

public class Graph extends	Dataview
	implements UIGraph, DataviewAttributes, ExportableGraph
{
	/**
	 * Private attribute names, usable only inside this class, unlike the protected names below
	 * that subclasses can also use.
	 */
	private static final String a_minTickLabelAutoFontSize = "minTickLabelAutoFontSize";
	private static final String a_mouseActions = "mouseActions";
	private static final String a_mouseMovingEnabled = "mouseMovingEnabled";
	private static final String a_paretoBarsConnected = "paretoBarsConnected";
	private static final String a_pieBarSeries = "pieBarSeries";
	private static final String a_pieRotation = "pieRotation";
	private static final String a_pieTilt = "pieTilt";
	private static final String a_scatterDataLineDisplayed = "scatterDataLineDisplayed";
	private static final String a_series = "series";
	private static final String a_seriesEffect = "seriesEffect";
	private static final String a_seriesObjectCount = "seriesObjectCount";
	private static final String a_scrollbarPresenceGroups = "scrollbarPresenceGroups";
	private static final String a_scrollbarPresenceSeries = "scrollbarPresenceSeries";
	private static final String a_startGroup = "startGroup";
	private static final String a_startColumn = "startColumn";
	private static final String a_startSeries = "startSeries";
	private static final String a_startRow = "startRow";
	private static final String a_textAntialiasing = "textAntialiasing";
	private static final String a_timeAxisDayFormat = "timeAxisDayFormat";
	private static final String a_timeAxisMonthFormat = "timeAxisMonthFormat";
	private static final String a_timeAxisTimeFormat = "timeAxisTimeFormat";
	private static final String a_timeAxisYearFormat = "timeAxisYearFormat";
	private static final String a_timeAxisQuarterFormat = "timeAxisQuarterFormat";
	private static final String a_toolTipDelay = "toolTipDelay";
	private static final String a_width = "width";
	private static final String a_zoomDirection = "zoomDirection";

	/**
	 * The graph attribute for absolute font sizes.
	 */
	protected static final String a_fontSizeAbsolute =
											"fontSizeAbsolute";

	/**
	 * The graph attribute for fitting the graph to its container.
	 */
	protected static final String a_fitToContainer =
											"fitToContainer";

	/**
	 * The graph attribute for automatic frame sizing.
	 */
	protected static final String a_frameSizeAutomatic =
											"frameSizeAutomatic";

	/**
	 * The graph attribute for the scatter data model.
	 */
	protected static final String a_scatterDataModel =
											"scatterDataModel";

// Internal method name.
	private static final String m_updateResourceBundle =
											"updateResourceBundle";

	protected int graphType;
	protected boolean enabled;
	/** angle of depth of 3d graph */
	protected int depthangle;
	protected int depthRadius;		// radius of a pie with depth
	protected int pieDepth;
	/**
	 * The graph tool tips for data points, bar segments, or pie segments display
	 *  series/group labels and their dimension values.
	 */
	protected int seriesTooltipLabelType;

	/**
	 * The graph tool tips for data points, bar segments, or pie segments display
	 *  series/group labels and their dimension values.
	 */
	protected int groupTooltipLabelType;
	/**
	 * The tool tip type shown for markers.
	 */
	protected int markerTooltipType;
	protected int d_dataDirectorType;
	/**
	 * true if data values are displayed in series
	 */
	protected boolean datarowshownasaseries;
	protected int displaygroups;
	protected int displaygroupslimit;
	protected int displayseries;
	protected int displayserieslimit;
	/**
	 * true if graphic primitives such as lines, arcs, and circles
	 *  should be antialiased.
	 */
	protected boolean graphicAntialiasing;
	protected boolean linedatalinedisplayed;
	protected boolean markerdisplayed;
	/** true if the legend displays the marker primitive for each data series */
	protected boolean markershapeinlegend;
	/** interactive mouse actions of graph */
	protected int mouseactions;
	/** true if the bars of a pareto graph are connected */
	protected boolean paretoBarsConnected;
	/** true if the mouse can move scroll bars, resize graph or adjust pie sizes */
	protected boolean mousemovingenabled;
	protected int pieBarSeries;
	/** rotation (0-360 degrees) of one-variable pie */
	protected int pierotation;
	/** tilt of 3D pie in degrees */
	protected int pietilt;
	/**
	 * true if the data line for scatter graphs is to be displayed.
	 *  this attribute is useful only for scatter graphs.
	 */
	protected boolean scatterdatalinedisplayed;
	/** number of objects in each series */
	protected int seriesobjectcount;
	/**
	 * scrollbar present; set to BESProperties.SCROLLBAR of group axis in each graph
	 *  axis that has an associated scroll bar
	 */
	protected int scrollbarpresencegroups;
	/**
	 * scrollbar present; set to BESProperties.SCROLLBAR of series axis in each graph
	 *  axis that has an associated scroll bar
	 */

	protected int scrollbarpresenceseries;
	protected int startgroup;
	protected int startseries;
	/**
	 * The graph antialiases text if true.
	 */
	protected boolean textAntialiasing;
	/**
	 * speed tip delay in milliseconds before tool tip displays
	 */
	protected int tooltipdelay;
	/**
	 * The graph axis zoom direction.
	 */

	protected int zoomdirection;
	protected boolean fontsizeabsolute;
	/**
	 * The graph fits to the available display size.
	 */
	protected boolean fitToContainer;
	protected boolean frameSizeAutomatic;


	/** number of data series shown in the legend; may be less than actual count */
	protected int d_legendSeriesCount;
	/** series shown in the legend; may not be series visible in the view */
	protected int d_legendSeriesStart;
	/** scroll bar shown in the legend. */
	protected int d_legendScrollbarPresence;
	/** max length in points the bar/column(s) can be */
	protected int d_maxBarWidth;
	/**
	 * The maximum axis label auto-generated font size.
	 */
	protected int d_maxTickLabelAutoFontSize;
	/**
	 * The minimum axis label auto-generated font size.
	 */
	protected int d_minTickLabelAutoFontSize;
	/** base height of view, used for scaling */
	protected int d_imageHeight;
	/** base width of view, used for scaling */
	protected int d_imageWidth;
	/** true == data error text is bolded */
	protected boolean d_dataErrorFontBold;
	/** true == data error text is italicized */
	protected boolean d_dataErrorFontItalic;
	/** absolute (not scaled) font size for data error message */
	protected int d_dataErrorFontSize;
	/** typeface name for data error message */
	protected String d_dataErrorFontTypeface;
    protected int d_autoLayout;
	protected int d_colorMode;

	/**
	 * The date format pattern for the dimension that is scaled on the time axis.
	 */
	protected String[] d_timeAxisDateFormat;

	/**
	 * The model for scatter graph.
	 */
	protected int scatterDataModel;


	/**
	 * Copied once, when this class's field initializers run after the Dataview constructor
	 * returns. Later assignments to d_maxBarWidth do not update this field, so code that changes
	 * one and relies on the other has to set both.
	 */
	protected int m_maxBarWidth = d_maxBarWidth;
	protected PFJDateFormat m_pfjDateFormat;  // A pure Java date format
	/**
	 * Null until assigned. Nothing here sets a default zone.
	 */
	protected TimeZone m_timeZone;

	/**
	 * One untyped Vector per instance, visible within the package. Any element type can be added,
	 * and readers have to cast what they take out.
	 */
	Vector vector = new Vector();
	/**
	 * Starts at 0 for every new graph.
	 */
	private int m_gifFontScaled = 0;

	/**
	 * Per-element font sizes. None has an initializer, so each is 0 until assigned.
	 */
	private int titleFontSize;
	private int subtitleFontSize;
	private int footnoteFontSize;
	private int o1TickLabelFontSize;
	private int x1TickLabelFontSize;
	private int y1TickLabelFontSize;
	private int y2TickLabelFontSize;
	private int zTickLabelFontSize;
	private int legendTextFontSize;
	private int o1TitleFontSize;
	private int x1TitleFontSize;
	private int y1TitleFontSize;
	private int y2TitleFontSize;
	private int zTitleFontSize;
	private int markerTextFontSize;
	private int pieLabelFontSize;
	private int sliceLabelFontSize;
	private int ringTLabelFontSize;

	/**
	 * These start at 400 by 400, while d_imageHeight and d_imageWidth have no initializer and
	 * start at 0. The two pairs are separate fields and do not track each other.
	 */
	private int imageHeight = 400;
	private int imageWidth = 400;

	/**
	 * Null until a drill dimension is assigned.
	 */
	private String m_drillDimension;

	protected BILabelLayout m_biLabelLayout;


	private GraphXML _graphXML;
	private boolean m_bExporting;

	/**
	 * Starts true, while m_drillEnabled starts false, so a new graph holds a drill state without
	 * drilling being enabled.
	 */
	private boolean m_drillState = true;
	private boolean m_drillEnabled;
	/**
	 * This is not final, so a subclass or instance code can change the limit per graph. It starts
	 * at 1000.
	 */
	protected int MAX_IMAGEMAP_MARKERS = 1000;
};
