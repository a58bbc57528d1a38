package oracle.dss.graph;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;

/**
 * This class creates a graph.
 * <p>
 *
 * The graph is made up of components, such as the title, the subtitle, the footnote, the legend and the axes,
 * which control the look of individual graph elements.
 * <p>
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph
{
	// protected so they are accessed by the classes in this package
	protected PFJ m_pfj;
	protected int m_automaticComponentPlacement;
	protected int m_seriesEffect;


	///////////////////////////component objects of GRAPH////////////////////////
	/**
	 * An object that represents the title of the graph.
	 */
	protected GraphTitle m_Title;
	/**
	 * An object that represents the subtitle of the graph.
	 */
	protected GraphSubtitle m_Subtitle;
	/**
	 * An object that represents the footnote of the graph.
	 */
	protected GraphFootnote m_Footnote;
	/**
	 * An object that represents the background of the graph.
	 */
	protected GraphBackground m_Background;
	/**
	 * An object that represents the connector of the graph.
	 */
	protected Connector m_Connector;
	/**
	 * An object that represents the data marker of the graph.
	 */
	protected DataMarker m_DataMarker;
	/**
	 * An object that represents the 2D marker of the graph.
	 */
	protected TwoDMarker m_2DMarker;
	/**
	 * An object that represents the 3D marker of the graph.
	 */
	protected ThreeDMarker m_3DMarker;
	/**
	 * An object that represents the area marker of the graph.
	 */
	protected AreaMarker m_AreaMarker;
	/**
	 * An object that represents the stock marker of the graph.
	 */
	protected StockMarker m_StockMarker;
	/**
	 * An object that represents the pareto line of the graph.
	 */
	protected ParetoLine m_ParetoLine;
	/**
	 * An object that represents the pareto marker of the graph.
	 */
	protected ParetoMarker m_ParetoMarker;
	/**
	 * An object that represents the data lines of the graph.
	 */
	protected DataLine m_DataLine;
	/**
	 * An object that represents the best fit line of the graph.
	 */
	protected Fitline m_Fitline;
	/**
	 * An object that represents the legend area of the graph.
	 */
	protected LegendArea m_LegendArea;
	/**
	 * An object that represents the legend marker of the graph.
	 */
	protected LegendMarker m_LegendMarker;
	/**
	 * An object that represents the legend text of the graph.
	 */
	protected LegendText m_LegendText;
	/**
	 * An object that represents the marker text of the graph.
	 */
	protected MarkerText m_MarkerText;
	/**
	 * An object that represents the pie feeler of a pie graph.
	 */
	protected PieFeeler m_PieFeeler;
	/**
	 * An object that represents the pie label of a pie graph.
	 */
	protected PieLabel m_PieLabel;
	/**
	 * An object that represents the plot area of the graph.
	 */
	protected PlotArea m_PlotArea;
	/**
	 * An object that represents the frame area of the pie graph.
	 */
	protected PieFrame m_PieFrame;
	/**
	 * An object that represents the quadrant line of the graph.
	 */
	protected QuadrantLine m_QuadrantLine;
	/**
	 * An object that represents the ring total label of the graph.
	 */
	protected RingTotalLabel m_RingTotalLabel;
	/**
	 * An object that represents the data series of the graph.
	 */
	protected Series m_Series;
	/**
	 * An object that represents the data slice of the graph.
	 */
	protected Slice m_Slice;
	/**
	 * An object that represents the data slice label of the graph.
	 */
	protected SliceLabel m_SliceLabel;
	/**
	 * An object that represents the dividers of the split pie graph.
	 */
	protected SplitDivider m_SplitDivider;
	/**
	 * An object that represents the O1 axis of the graph.
	 */
	protected O1Axis m_O1Axis;
	/**
	 * An object that represents the O1 axis major tick of the graph.
	 */
	protected O1MajorTick m_O1MajorTick;
	/**
	 * An object that represents the O1 axis tick label of the graph.
	 */
	protected O1TickLabel m_O1TickLabel;
	/**
	 * An object that represents the O1 axis title of the graph.
	 */
	protected O1Title m_O1Title;
	/**
	 * An object that represents the X1 axis of the graph.
	 */
	protected X1Axis m_X1Axis;
	/**
	 * An object that represents the X1 axis major tick of the graph.
	 */
	protected X1MajorTick m_X1MajorTick;
	/**
	 * An object that represents the X panel grid of the graph.
	 */
	protected XPanelGrid m_XPanelGrid;
	/**
	 * An object that represents the X1 axis tick label of the graph.
	 */
	protected X1TickLabel m_X1TickLabel;
	/**
	 * An object that represents the X1 axis title of the graph.
	 */
	protected X1Title m_X1Title;
	/**
	 * An object that represents the Y1 axis of the graph.
	 */
	protected Y1Axis m_Y1Axis;
	/**
	 * An object that represents the Y1 axis major tick of the graph.
	 */
	protected Y1MajorTick m_Y1MajorTick;
	/**
	 * An object that represents the Y panel grid of the graph.
	 */
	protected YPanelGrid m_YPanelGrid;
	/**
	 * An object that represents the Y1 axis tick label of the graph.
	 */
	protected Y1TickLabel m_Y1TickLabel;
	/**
	 * An object that represents the Y1 axis title of the graph.
	 */
	protected Y1Title m_Y1Title;
	/**
	 * An object that represents the Y1 axis zero line of the graph.
	 */
	protected Y1ZeroLine m_Y1ZeroLine;
	/**
	 * An object that represents the Y2 axis of the graph.
	 */
	protected Y2Axis m_Y2Axis;
	/**
	 * An object that represents the Y2 axis major tick of the graph.
	 */
	protected Y2MajorTick m_Y2MajorTick;
	/**
	 * An object that represents the baseline of the Y1 axis of the graph.
	 */
	protected Y1BaseLine m_Y1BaseLine;
	/**
	 * An object that represents the baseline of the Y2 axis of the graph.
	 */
	protected Y2BaseLine m_Y2BaseLine;
	/**
	 * An object that represents the X1 reference line of the graph.
	 */
	protected X1ReferenceLine m_X1ReferenceLine;
	/**
	 * An object that represents the Y1 reference line of the graph.
	 */
	protected Y1ReferenceLine m_Y1ReferenceLine;
	/**
	 * An object that represents the Y2 reference line of the graph.
	 */
	protected Y2ReferenceLine m_Y2ReferenceLine;
	/**
	 * An object that represents the marker of the reference line of the graph.
	 */
	protected ReferenceLineMarker m_ReferenceLineMarker;
	/**
	 * An object that represents the text of the reference line of the graph.
	 */
	protected ReferenceLineText m_ReferenceLineText;
	/**
	 * An object that represents the Y2 axis tick label of the graph.
	 */
	protected Y2TickLabel m_Y2TickLabel;
	/**
	 * An object that represents the Y2 axis title of the graph.
	 */
	protected Y2Title m_Y2Title;
	/**
	 * An object that represents the Y2 axis zero line of the graph.
	 */
	protected Y2ZeroLine m_Y2ZeroLine;
	/**
	 * An object that represents the Y marker grid of the 3D graph.
	 */
	protected Y3DMarkerGrid m_Y3DMarkerGrid;
	/**
	 * An object that represents the Z panel grid of the 3D graph.
	 */
	protected ZPanelGrid m_ZPanelGrid;
	/**
	 * An object that represents the Z tick label of the 3D graph.
	 */
	protected ZTickLabel m_ZTickLabel;
	/**
	 * An object that represents the Z title of the 3D graph.
	 */
	protected ZTitle m_ZTitle;
	/**
	 * An object that represents the floor of the 3D graph.
	 */
	protected ThreeDFloor m_3DFloor;
	/**
	 * An object that represents the left wall of the 3D graph.
	 */
	protected ThreeDLeftWall m_3DLeftWall;
	/**
	 * An object that represents the right wall of the 3D graph.
	 */
	protected ThreeDRightWall m_3DRightWall;
	/**
	 * An object that represents the volume of the stock graph.
	 */
	protected VolumeMarker m_VolumeMarker;

	/**
	 * An object that represents an undefined graph component.
	 */
	protected UndefinedComponent m_undefined;

	/**
	 * An object that represents the drill labels on the O1 axis.
	 */
	protected O1DrillLabel m_O1DrillLabel;
	/**
	 * An object that represents the drill labels on the Z axis.
	 */
	protected ZDrillLabel m_ZDrillLabel;
	/**
	 * An object that represents the drillable text.
	 */
	protected DrillText m_DrillText;
	/**
	 * An object that represents the drillable marker.
	 */
	protected DrillMarker m_DrillMarker;

	////////////////////////////////////////////////////////////////////




	/////////////////// PROPERTIES SPECIFIC TO THE GRAPH///////////////////////
	////////////////////////////////////////////////////////////////////////////
	protected int graphType;
	/**
	 * Every field in this block is set from GraphDefaultValues by _initDefaultValues before
	 * _setupGraphView runs.
	 */
	protected boolean enabled;
	protected int depthangle;
	protected int depthRadius;
	protected int pieDepth;
	protected int seriesTooltipLabelType;
	protected int groupTooltipLabelType;
	protected int markerTooltipType;
	/**
	 * Starts from GraphDefaultValues even when a constructor receives a dataDirectorType; the
	 * constructors pass that argument only to _setupGraphView.
	 */
	protected int d_dataDirectorType;
	protected boolean datarowshownasaseries;
	protected int displaygroups;
	protected int displaygroupslimit;
	protected int displayseries;
	protected int displayserieslimit;
	protected boolean linedatalinedisplayed;
	protected boolean markerdisplayed;
	protected boolean markershapeinlegend;
	protected int mouseactions;
	protected boolean paretoBarsConnected;
	protected boolean mousemovingenabled;
	protected int pieBarSeries;
	protected int pierotation;
	protected int pietilt;
	protected boolean scatterdatalinedisplayed;
	protected int seriesobjectcount;
	protected int scrollbarpresencegroups;
	protected int scrollbarpresenceseries;
	protected int startgroup;
	protected int startseries;
	protected int tooltipdelay;
	protected int zoomdirection;
	protected boolean fontsizeabsolute;
	protected boolean fitToContainer;
	protected boolean frameSizeAutomatic;

	/**
	 * The d_ fields hold defaults read from GraphDefaultValues. d_maxBarWidth also seeds
	 * m_maxBarWidth.
	 */
	protected int d_legendSeriesCount;
	protected int d_legendSeriesStart;
	protected int d_legendScrollbarPresence;
	protected int d_maxBarWidth;
	protected int d_maxTickLabelAutoFontSize;
	protected int d_minTickLabelAutoFontSize;
	protected int d_imageHeight;
	protected int d_imageWidth;


	/**
	 * This is a constant that specifies to display the associated text.
	 */
	public static final int MTT_TEXT = 8;
	/**
	 * This is a constant that specifies to display the percentage of the total along with the values.
	 */
	public static final int MTT_PERCENT_VAL_VALUES = 5;
	/**
	 * This is a constant that specifies to display the label as a percentage of the total along with the associated text for the percentage.
	 */
	public static final int MTT_PERCENT_VAL_TEXT = 12;
	/**
	 * This is a constant that specifies to display the percentage of the total along with the values and the associated text.
	 */
	public static final int MTT_PERCENT_VAL_VALUES_TEXT = 13;
	/**
	 * This is a constant that specifies to display the values along with the associated text.
	 */
	public static final int MTT_VALUES_TEXT = 9;

	/*
	 * String identifiers of the marker tooltip types.
	 */
	protected static final String mtt_none = "MTT_NONE";
	/**
	 * Each string spells the name of a marker tooltip type. Among the int constants, adding text
	 * adds 8. MTT_PERCENT_VAL_VALUES_TEXT is 13, which is MTT_PERCENT_VAL_VALUES at 5 plus
	 * MTT_TEXT at 8. MTT_VALUES_TEXT is 9.
	 */
	protected static final String mtt_values = "MTT_VALUES";
	protected static final String mtt_cum_val = "MTT_CUM_VAL";
	protected static final String mtt_percent_val = "MTT_PERCENT_VAL";
	protected static final String mtt_text = "MTT_TEXT";
	protected static final String mtt_percent_val_values = "MTT_PERCENT_VAL_VALUES";
	protected static final String mtt_percent_val_text = "MTT_PERCENT_VAL_TEXT";
	protected static final String mtt_percent_val_values_text = "MTT_PERCENT_VAL_VALUES_TEXT";
	protected static final String mtt_values_text = "MTT_VALUES_TEXT";

	// MOUSEACTIONS PROPERTY VALUES
	/**
	 * This value indicates that no interaction with the mouse is allowed.
	 */
	public static final int MA_NONE=0;
	/**
	 * This value indicates that the mouse can be used to select.
	 */
	public static final int MA_SELECT=1;
	/**
	 * This value indicates that the mouse can be used to scroll and zoom.
	 */
	public static final int MA_SCROLL_ZOOM=5;

	/**
	 * These mirror MA_NONE, MA_SELECT and MA_SCROLL_ZOOM. Those int values are 0, 1 and 5, not
	 * consecutive, so they cannot serve as indices into a three-slot array.
	 */
	protected static final String ma_none="MA_NONE";
	protected static final String ma_select="MA_SELECT";
	protected static final String ma_scroll_zoom="MA_SCROLL_ZOOM";



	// SCROLLBAR PRESENCE VALUES
	/**
	 * This is a constant that specifies to never show a scroll bar.
	 */
	public static final int SP_NEVER=0;
	/**
	 * This is a constant that specifies to show a scroll bar as needed.
	 */
	public static final int SP_AS_NEEDED=1;
	/**
	 * This is a constant that specifies to always display a scroll bar.
	 */
	public static final int SP_ALWAYS=2;

	/**
	 * These mirror SP_NEVER, SP_AS_NEEDED and SP_ALWAYS, whose values run 0 to 2 in the same
	 * order.
	 */
	protected static final String sp_never="SP_NEVER";
	protected static final String sp_as_needed="SP_AS_NEEDED";
	protected static final String sp_always="SP_ALWAYS";

	// DATA DIRECTOR TYPE VALUES
	/**
	 * This is a constant that specifies to use the cube data model.
	 */
	public static final int DDT_CUBE=0;
	/**
	 * This is a constant that specifies to use the relational data model.
	 */
	public static final int DDT_RELATIONAL=1;

	/**
	 * These mirror DDT_CUBE (0) and DDT_RELATIONAL (1).
	 */
	protected static final String ddt_cube="DDT_CUBE";
	protected static final String ddt_relational="DDT_RELATIONAL";

	// AUTOMATIC_COMPONENT_PLACEMENT VALUES
	/**
	 * This is a constant that specifies never to alter the placement of the graph component.
	 */
	public static final int ACP_NEVER=0;
	/**
	 * This is a constant that specifies always to arrange the graph components automatically.
	 */
	public static final int ACP_ALWAYS=1;

	/**
	 * These mirror ACP_NEVER (0) and ACP_ALWAYS (1).
	 */
	protected static final String acp_never="ACP_NEVER";
	protected static final String acp_always="ACP_ALWAYS";

	// AUTO_LAYOUT VALUES
	/**
	 * This is a constant that specifies never to lay out automatically.
	 */
	public static final int AL_NEVER=0;
	/**
	 * This is a constant that specifies to lay out automatically as needed.
	 */
	public static final int AL_AS_NEEDED=1;
	/**
	 * This is a constant that specifies always to lay out automatically.
	 */
	public static final int AL_ALWAYS=2;

	/**
	 * These mirror AL_NEVER, AL_AS_NEEDED and AL_ALWAYS, with values 0 to 2 in the same order.
	 */
	protected static final String al_never="AL_NEVER";
	protected static final String al_as_needed="AL_AS_NEEDED";
	protected static final String al_always="AL_ALWAYS";

	// COLOR_MODE VALUES
	/**
	 * This is a constant that specifies to choose colors by series.
	 */
	public static final int COLOR_BY_SERIES = 1;
	/**
	 * This is a constant that specifies to choose colors by group.
	 */
	public static final int COLOR_BY_GROUP = 2;

	/**
	 * The color modes start at 1, so a value of 0 matches neither COLOR_BY_SERIES nor
	 * COLOR_BY_GROUP.
	 */
	protected static final String color_by_series = "COLOR_BY_SERIES";
	protected static final String color_by_group = "COLOR_BY_GROUP";

	// bitmask values for O1TickLabel, O1Title, Y1Title, Y2Title
	////////////////////////////////////////////////////////////////////////////
	/**
	 * Requests that O1 axis labels are skipped.
	 */
	public static final int CPS_O1LABEL_SKIP = 1;
	/**
	 * Requests that O1 axis labels are rotated.
	 */
	public static final int CPS_O1LABEL_ROTATE = 2;
	/**
	 * Requests that O1 axis labels are wrapped.
	 */
	public static final int CPS_O1LABEL_WRAP = 4;
	/**
	 * Requests that O1 axis labels are truncated.
	 */
	public static final int CPS_O1LABEL_TRUNCATION = 8;
	/**
	 * Turns automatic adjustment to the O1 axis title on or off.
	 */
	public static final int CPS_O1TITLE_ADJUSTMENT = 16;
	/**
	 * Turns automatic adjustment to the Y1 axis title on or off.
	 */
	public static final int CPS_Y1TITLE_ADJUSTMENT = 32;
	/**
	 * Turns automatic adjustment to the Y2 axis title on or off.
	 */
	public static final int CPS_Y2TITLE_ADJUSTMENT = 64;

	// SERIES EFFECT VALUES
	/**
	 * This is a constant that specifies no series effect.
	 */
	public static final int SE_NONE = 0;
	/**
	 * This is a constant that specifies to show fill gradients.
	 */
	public static final int SE_GRADIENT = 1;
	/**
	 * This is a constant that specifies to show automatic fill gradients.
	 */
	public static final int SE_AUTO_GRADIENT = 2;

	/**
	 * These mirror SE_NONE, SE_GRADIENT and SE_AUTO_GRADIENT, with values 0 to 2 in the same
	 * order.
	 */
	protected static final String se_none = "SE_NONE";
	protected static final String se_gradient = "SE_GRADIENT";
	protected static final String se_auto_gradient = "SE_AUTO_GRADIENT";

	// TOOL TIP LABEL TYPES //
	/**
	 * This value specifies that no label is displayed.
	 */
	public static final int TLT_NONE = 0;
	/**
	 * This value specifies that only the member name is displayed.
	 */
	public static final int TLT_MEMBER = 1;
	/**
	 * This value specifies that the dimension name and member name are displayed.
	 */
	public static final int TLT_DIM_MEMBER = 2;

	/**
	 * These mirror TLT_NONE, TLT_MEMBER and TLT_DIM_MEMBER, with values 0 to 2 in the same order.
	 */
	protected static final String tlt_none = "TLT_NONE";
	protected static final String tlt_member = "TLT_MEMBER";
	protected static final String tlt_dim_member = "TLT_DIM_MEMBER";

	// ZOOM DIRECTION VALUES
	/**
	 * This is a constant that specifies to zoom in both directions, that is, on both the X and the Y axis.
	 */
	public static final int ZD_BOTH_AXES = 0;
	/**
	 * This is a constant that specifies to zoom only along the X axis.
	 */
	public static final int ZD_XAXIS_ONLY = 1;
	/**
	 * This is a constant that specifies to zoom only along the Y axis.
	 */
	public static final int ZD_YAXIS_ONLY = 2;

	/**
	 * These mirror ZD_BOTH_AXES, ZD_XAXIS_ONLY and ZD_YAXIS_ONLY, with values 0 to 2 in the same
	 * order.
	 */
	protected static final String zd_both_axes = "ZD_BOTH_AXES";
	protected static final String zd_xaxis_only = "ZD_XAXIS_ONLY";
	protected static final String zd_yaxis_only = "ZD_YAXIS_ONLY";

	// GENERAL LIMITS //
	/**
	 * This is a constant that specifies the limit of groups and series.
	 */
	public static final int GROUPANDSERIESLIMIT = 10000;
	/**
	 * This is a constant that specifies the maximum number of series objects.
	 */
	public static final int SERIESOBJECTCOUNTLIMIT = 128;

	/**
	 * This is a constant that sets all text components.
	 */
	public static final int TEXT_COMPONENTS_ALL = -1;

	/**
	 * This is a constant that sets no text components.
	 */
	public static final int TEXT_COMPONENTS_NONE = 0;

	/**
	 * This is a constant that sets to honor properties.
	 */
	public static final int HONOR_PROPERTIES = 1;

	/**
	 * This is a constant that sets to reset properties.
	 */
	public static final int RESET_PROPERTIES = 2;

	/**
	 * These values double as indices into the four-slot d_timeAxisDateFormat array. Renumbering
	 * YEAR, MONTH, DAY or TIME moves which default each one reads. QUARTER, at 4, lies outside
	 * that array.
	 */
	public static final int YEAR = 0;
	public static final int MONTH = 1;
	public static final int DAY = 2;
	public static final int TIME = 3;
	public static final int QUARTER = 4;


	/**
	 * The value is "AUTO" while its label, automatic, is "AUTOMATIC". NONE and its label none both
	 * hold "NONE".
	 */
	public static final String AUTOMATIC = "AUTO";

	public static final String NONE = "NONE";

	//YEARS ***********************************************************
	public static final String YEAR_LONG = "YYYY";
	public static final String YEAR_LONG_WITH_COMMA = "Y,YYY";
	public static final String YEAR_SHORT = "YY";
	public static final String YEAR_SHORT_WITH_APOSTROPHE = "'YY";

	//QUARTERS***********************************************************
	public static final String QUARTER_LONG = "Quarter";
	public static final String QUARTER_SHORT = "Qtr";
	public static final String QUARTER_SINGLE_LETTER = "Q";

	//MONTHS**************************************************************
	public static final String MONTH_LONG = "Month";
	public static final String MONTH_SHORT = "Mon";
	public static final String MONTH_NUMBER = "MM";
	public static final String MONTH_SINGLE_LETTER = "M";

	//DAYS****************************************************************
	public static final String DAY_OF_WEEK_NUMBER = "D";
	public static final String DAY_OF_WEEK = "Day";
	public static final String DAY_OF_MONTH = "DD";
	public static final String DAY_OF_WEEK_ABBR = "Dy";
	public static final String DAY_SINGLE_LETTER = "DS";

	//HOURS***************************************************************
	public static final String HOUR = "HH";
	public static final String HOUR24 = "HH24";

	//HOUR:MINUTES********************************************************
	public static final String HOUR_MINUTE = "HH:MI";
	public static final String HOUR24_MINUTE = "HH24:MI";
	public static final String HOUR_MINUTE_SECOND = "HH:MI:SS";
	public static final String HOUR24_MINUTE_SECOND = "HH24:MI:SS";

	// SCATTER CHART DATA MODELS //

	/**
	 * This is a constant that specifies to use the default data model for scatter charts.
	 */
	public static final int SCATTER_DEFAULT_MODEL = 0;
	/**
	 * This is a constant that specifies to use the Excel model for scatter charts.
	 */
	public static final int SCATTER_EXCEL_MODEL = 1;
	/**
	 * This is a constant that specifies to use the desktop model for scatter charts.
	 */
	public static final int SCATTER_DESKTOP_MODEL = 2;

	/**
	 * Each string keeps the _MODEL suffix of the public constant name, while the field names drop
	 * it.
	 */
	protected static final String scatter_default = "SCATTER_DEFAULT_MODEL";
	protected static final String scatter_excel = "SCATTER_EXCEL_MODEL";
	protected static final String scatter_desktop = "SCATTER_DESKTOP_MODEL";

	// *********************************************************************
	// strings for the labels of the enumerated elements

	private static final String automatic = "AUTOMATIC";
	/**
	 * Each label spells the name of the public constant it labels, not that constant's value. For
	 * example, year_long is "YEAR_LONG" while YEAR_LONG holds "YYYY".
	 */
	private static final String none = "NONE";
	private static final String year_long = "YEAR_LONG";
	private static final String year_long_with_comma = "YEAR_LONG_WITH_COMMA";
	private static final String year_short = "YEAR_SHORT";
	private static final String year_short_with_apostrophe = "YEAR_SHORT_WITH_APOSTROPHE";
	private static final String quarter_long = "QUARTER_LONG";
	private static final String quarter_short = "QUARTER_SHORT";
	private static final String quarter_single_letter = "QUARTER_SINGLE_LETTER";
	private static final String month_long = "MONTH_LONG";
	private static final String month_short = "MONTH_SHORT";
	private static final String month_number = "MONTH_NUMBER";
	private static final String month_single_letter = "MONTH_SINGLE_LETTER";
	private static final String day_of_week_number = "DAY_OF_WEEK_NUMBER";
	private static final String day_of_week = "DAY_OF_WEEK";
	private static final String day_of_month = "DAY_OF_MONTH";
	private static final String day_of_week_abbr = "DAY_OF_WEEK_ABBR";
	private static final String day_single_letter = "DAY_SINGLE_LETTER";
	private static final String hour = "HOUR";
	private static final String hour24 = "HOUR24";
	private static final String hour_minute = "HOUR_MINUTE";
	private static final String hour24_minute = "HOUR24_MINUTE";
	private static final String hour_minute_second = "HOUR_MINUTE_SECOND";
	private static final String hour24_minute_second = "HOUR24_MINUTE_SECOND";


	/**
	 * The current version number of the graph.
	 */
	protected static final String m_version = "3.2.0.22";
	/**
	 * The XML schema version of the Graph class.
	 */
	public static final String GRAPH_XML_VERSION_NUMBER = "3.2.0.22";

	protected static final String m_version_3_1_0_3 = "3.1.0.3";
	protected static final String m_version_2_6_0_23 = "2.6.0.23";
	protected static final String m_version_2_5_0_5 = "2.5.0.5";
	protected static final String m_version_1_5_0_5 = "1.5.0.5";


	// temporary flag used during XML-based load of properties
	boolean m_settingXML;

	// temporary flag used during XML-based load of properties
	boolean m_bMarkerShapeInLegendExplicitlySet;

	/**
	 * Container for GraphJ2D
	 */
	protected JPanel m_pfjContainer;

	/**
	 * The scroll pane containing the GraphJ2D.
	 */
	protected JScrollPane m_pane;

	/**
	 * This constructor creates a default graph.
	 */
	public Graph()
	{
		// Defaults are loaded before _setupGraphView, so any property the setup reads already
		// holds its default rather than 0 or false.
		_initDefaultValues();
		// The last argument, 0, is the value of DDT_CUBE.
		_setupGraphView( null, null, null, 0);
	}


	/**
	 * This constructor creates a graph with a data source.
	 *
	 * @param source A set of data for the graph.
	 */
	public Graph( DataSource source )
	{
		_initDefaultValues();
		// Same order as the default constructor. The source is passed on as given, so a null
		// source makes exactly the same calls as Graph().
		_setupGraphView( null, null, source, 0);
	}

	/**
	 * This constructor creates a graph with a specified data director type and data source.
	 *
	 * @param source A set of data for the graph.
	 * @param dataDirectorType The type of data director used for data acquisition.
	 *
	 * @see oracle.dss.graph.Graph#DDT_CUBE
	 * @see oracle.dss.graph.Graph#DDT_RELATIONAL
	 */
	public Graph( DataSource source, int dataDirectorType )
	{
		_initDefaultValues();
		// dataDirectorType is passed on unchecked; nothing here limits it to DDT_CUBE or
		// DDT_RELATIONAL.
		_setupGraphView( null, null, source, dataDirectorType );
	}

	/**
	 * This constructor creates a default graph with an error handler and no data source.
	 *
	 * @param e An error handling object.
	 */
	public Graph( ErrorHandler e )
	{
		// The handler is added before the defaults and the view setup run, so it is in place for
		// every step that follows in this constructor.
		addErrorHandler( e );
		_initDefaultValues();
		_setupGraphView( null, null, null, 0);
	}


	/**
	 * Builds every graph component and replaces any it built before. m_pfj must already be set.
	 * The title, subtitle and footnote are built first, so if m_pfj were null the first m_pfj call
	 * would throw a NullPointerException and leave the remaining component fields unassigned.
	 * References to components taken before a later call keep pointing at the replaced objects.
	 */
	private void _createComponentObjects()
	{
		m_Title = new GraphTitle(this);
		m_Subtitle = new GraphSubtitle(this);
		m_Footnote = new GraphFootnote(this);
		// Components that wrap a PFJ part receive it at construction: the data marker, the 2D and
		// 3D markers, area, stock, data line, plot area, pie frame, slice and volume marker. The
		// others take only the graph.
		m_DataMarker = new DataMarker( this, m_pfj.getLineMarker() );
		m_2DMarker = new TwoDMarker( this, m_pfj.getBarRiser() );
		m_3DMarker = new ThreeDMarker( this, m_pfj.getCubeRiserFace() );
		m_AreaMarker = new AreaMarker( this, m_pfj.getAreaRiser() );
		m_StockMarker = new StockMarker( this, m_pfj.getStockRiser() );
		m_ParetoLine = new ParetoLine( this );
		m_ParetoMarker = new ParetoMarker( this );
		m_DataLine = new DataLine( this, m_pfj.getLineRiser() );
		m_Fitline = new Fitline( this );
		m_Background = new GraphBackground(this);
		m_Connector = new Connector(this);
		m_LegendArea = new LegendArea(this);
		m_LegendMarker = new LegendMarker(this);
		m_LegendText = new LegendText(this);
		m_MarkerText = new MarkerText(this);
		m_PieFeeler = new PieFeeler(this);
		m_PieLabel = new PieLabel(this);
		m_PlotArea = new PlotArea(this, m_pfj.getFrame());
		m_PieFrame = new PieFrame(this, m_pfj.getPieFrame());
		m_QuadrantLine = new QuadrantLine( this );
		m_RingTotalLabel = new RingTotalLabel( this );
		m_Series = new Series(this);
		m_Slice = new Slice( this, m_pfj.getSlice() );
		m_SliceLabel = new SliceLabel(this);
		m_SplitDivider = new SplitDivider(this);
		m_O1Axis = new O1Axis( this );

		m_O1MajorTick = new O1MajorTick( this );
		m_O1TickLabel = new O1TickLabel( this );

		m_O1Title = new O1Title( this );
		m_X1Axis = new X1Axis( this );

		m_X1MajorTick = new X1MajorTick( this );
		m_XPanelGrid = new XPanelGrid( this );
		m_X1TickLabel = new X1TickLabel( this );
		m_X1Title = new X1Title( this );
		m_Y1Axis = new Y1Axis( this );

		m_Y1MajorTick = new Y1MajorTick( this );
		m_YPanelGrid = new YPanelGrid( this );
		m_Y1TickLabel = new Y1TickLabel( this );
		m_Y1Title = new Y1Title( this );

		m_Y1ZeroLine = new Y1ZeroLine( this );
		m_Y2Axis = new Y2Axis( this );

		m_Y2MajorTick = new Y2MajorTick( this );
		m_Y1BaseLine  = new Y1BaseLine( this);
		m_Y2BaseLine  = new Y2BaseLine( this);

		m_X1ReferenceLine =  new X1ReferenceLine(this);
		m_Y1ReferenceLine =  new Y1ReferenceLine(this);
		m_Y2ReferenceLine =  new Y2ReferenceLine(this);
		m_ReferenceLineMarker = new ReferenceLineMarker(this);
		m_ReferenceLineText = new ReferenceLineText(this);

		m_Y2TickLabel = new Y2TickLabel( this );
		m_Y2Title = new Y2Title( this );
		m_Y2ZeroLine = new Y2ZeroLine( this );

		m_Y3DMarkerGrid = new Y3DMarkerGrid( this );

		m_ZPanelGrid = new ZPanelGrid( this );
		m_ZTickLabel = new ZTickLabel( this );
		m_ZTitle = new ZTitle( this );
		m_3DFloor = new ThreeDFloor( this );
		m_3DLeftWall = new ThreeDLeftWall( this );
		m_3DRightWall = new ThreeDRightWall( this);
		// The volume marker wraps the stock volume riser, a different PFJ part from the stock
		// riser given to m_StockMarker.
		m_VolumeMarker = new VolumeMarker(this, m_pfj.getStockVolumeRiser());


		m_O1DrillLabel 	= new O1DrillLabel(this);
		m_ZDrillLabel 	= new ZDrillLabel(this);
		m_DrillText 	= new DrillText(this);
		m_DrillMarker 	= new DrillMarker(this);
		m_undefined 	= new UndefinedComponent(this);


	} // createComponentObjects


	/**
	 * Copies each default from GraphDefaultValues into this instance and does not touch m_pfj, so
	 * it can run before the view is set up. Every constructor calls it before _setupGraphView. A
	 * property field added to the class but not set here keeps the Java default of 0, false or
	 * null.
	 */
	private void _initDefaultValues() {
		graphType = GraphDefaultValues.getGraphType();
		enabled = GraphDefaultValues.isGraphEnabled();
		depthangle = GraphDefaultValues.getDepthAngle();
		depthRadius = GraphDefaultValues.getDepthRadius();
		pieDepth = GraphDefaultValues.getPieDepth();
		seriesTooltipLabelType = GraphDefaultValues.getSeriesTooltipLabelType();
		groupTooltipLabelType = GraphDefaultValues.getGroupTooltipLabelType();
		markerTooltipType = GraphDefaultValues.getMarkerTooltipType();
		datarowshownasaseries = GraphDefaultValues.isDataRowShownAsASeries();
		linedatalinedisplayed = GraphDefaultValues.isLineDataLinedDisplayed();
		pietilt = GraphDefaultValues.getPieTilt();
		seriesobjectcount = GraphDefaultValues.getSeriesObjectCount();
		d_dataDirectorType = GraphDefaultValues.getDataDirectorType();
		displaygroups = GraphDefaultValues.getDisplaygroups();
		displaygroupslimit = GraphDefaultValues.getDisplaygroupslimit();
		displayseries = GraphDefaultValues.getDisplayseries();
		displayserieslimit = GraphDefaultValues.getDisplayserieslimit();
		markerdisplayed = GraphDefaultValues.isMarkerdisplayed();
		markershapeinlegend = GraphDefaultValues.isMarkershapeinlegend();
		mouseactions = GraphDefaultValues.getMouseactions();
		mousemovingenabled = GraphDefaultValues.isMousemovingenabled();
		paretoBarsConnected = GraphDefaultValues.isParetoBarsConnected();
		pieBarSeries = GraphDefaultValues.getPieBarSeries();
		pierotation = GraphDefaultValues.getPierotation();
		scatterdatalinedisplayed = GraphDefaultValues.isScatterdatalinedisplayed();
		scrollbarpresencegroups = GraphDefaultValues.getScrollbarpresencegroups();
		scrollbarpresenceseries = GraphDefaultValues.getScrollbarpresenceseries();
		startgroup = GraphDefaultValues.getStartgroup();
		startseries = GraphDefaultValues.getStartseries();
		tooltipdelay = GraphDefaultValues.getTooltipdelay();
		zoomdirection = GraphDefaultValues.getZoomdirection();
		fontsizeabsolute = GraphDefaultValues.isFontsizeabsolute();
		frameSizeAutomatic = GraphDefaultValues.isFrameSizeAutomatic();
		scatterDataModel = GraphDefaultValues.getScatterDataModel();
		fitToContainer = GraphDefaultValues.isFitToContainer();
		d_legendSeriesCount = GraphDefaultValues.getLegendSeriesCount();
		d_legendSeriesStart = GraphDefaultValues.getLegendSeriesStart();
		d_legendScrollbarPresence = GraphDefaultValues.getLegendScrollbarPresence();
		d_maxBarWidth = GraphDefaultValues.getMaxBarWidth();
		// The working value m_maxBarWidth starts equal to the default in d_maxBarWidth. Both are
		// separate ints, so changing one later does not change the other.
		m_maxBarWidth = d_maxBarWidth;
		d_maxTickLabelAutoFontSize = GraphDefaultValues.getMaxTickLabelAutoFontSize();
		d_minTickLabelAutoFontSize = GraphDefaultValues.getMinTickLabelAutoFontSize();
		d_imageHeight = GraphDefaultValues.getImageHeight();
		d_imageWidth = GraphDefaultValues.getImageWidth();
		d_dataErrorFontBold = GraphDefaultValues.isDataErrorFontBold();
		d_dataErrorFontItalic = GraphDefaultValues.isDataErrorFontItalic();
		d_dataErrorFontSize = GraphDefaultValues.getDataErrorFontSize();
		d_dataErrorFontTypeface = GraphDefaultValues.getDataErrorFontTypeface();
		d_autoLayout = GraphDefaultValues.getAutoLayout();
		d_colorMode = GraphDefaultValues.getColorMode();
		m_automaticComponentPlacement = GraphDefaultValues.getAutomaticComponentPlacement();
		m_seriesEffect = GraphDefaultValues.getSeriesEffect();
		// A fresh four-slot array is made on each call. The slots are indexed by the time unit
		// constants, so YEAR 0, MONTH 1, DAY 2 and TIME 3 line up with slots 0 to 3. QUARTER is 4
		// and has no slot, so indexing this array with it throws ArrayIndexOutOfBoundsException.
		d_timeAxisDateFormat = new String[4];
		d_timeAxisDateFormat[0] = GraphDefaultValues.getTimeAxisDateFormat(YEAR);
		d_timeAxisDateFormat[1] = GraphDefaultValues.getTimeAxisDateFormat(MONTH);
		d_timeAxisDateFormat[2] = GraphDefaultValues.getTimeAxisDateFormat(DAY);
		d_timeAxisDateFormat[3] = GraphDefaultValues.getTimeAxisDateFormat(TIME);

	}
}
