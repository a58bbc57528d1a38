package oracle.dss.graph;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DrillComponentHandle;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.NonDataIndexComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.util.GroupComponentInfo;
import oracle.dss.util.VersionInfo;
import java.awt.Color;
import java.awt.Rectangle;
import oracle.dss.dataView.AlertEvent;
import oracle.dss.dataView.AlertListener;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.SeriesOutOfRangeException;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.graph.pfj.ObjClassID;
import oracle.dss.graph.pfj.TDGMouseState;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataException;
import oracle.dss.util.Utility;
import java.awt.Font;
import java.awt.Polygon;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import oracle.dss.dataView.Titles;
import oracle.dss.dataView.UIParetoLine;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.XMLObjectReader;
import java.awt.Graphics;
import java.awt.Image;
import java.util.MissingResourceException;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import oracle.dss.util.CustomStyle;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.NoSuchPropertyException;
import java.util.Iterator;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.NumberFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import java.awt.FontMetrics;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.BadDogCallback;
import java.awt.Point;
import java.util.NoSuchElementException;
import oracle.dss.graph.pfj.draw.DetObj;
import oracle.dss.util.xml.XMLObjectWriter;
import java.util.BitSet;

/**
 * This class creates a graph.
 * <p>
 *
 * The graph is made up of components, such as the title, the subtitle, the footnote, the legend and the axes,
 * which control the look of individual graph elements.
 * <p>
 * <p>
 * The Graph class describes an interactive graph view.  A graph visually interprets numbers by illustrating their quantitative relationship using lines and shapes.
 * <p>
 * Graph is a Dataview that draws graphs through a PFJ object.
 * <p>
 * This graph bean stores some settings in its own fields and passes others straight to the m_pfj
 * renderer. The setters check ranges and log rejected values through the error handler instead of
 * throwing.
 * <p>
 * The container that holds the graphics and controls.
 * <p>
 * Graph view built on Dataview, passing most chart settings through to m_pfj. It also converts
 * graph type, tooltip label type and marker tooltip type codes to and from their constant names.
 * <p>
 * Graph's XML export. getObjectNode writes either every property or only those that differ from
 * the baseline values held in the protected fields below.
 * <p>
 * A dataview whose whole graph definition, from axes, labels and legend to local data, can be
 * rebuilt from an XML node.
 * <p>
 * A Dataview that takes data as relational rows or as a column-major grid. It also keeps a saved
 * set of font sizes for scaling and restoring.
 * <p>
 * Graph view of a Dataview. Most display properties are forwarded to m_pfj. Setters log a rejected
 * argument through the error handler and leave the current setting unchanged.
 * <p>
 * The class <code>Graph</code> is a graphics
 * component within the DataView.  The Graph class can also be subclassed for
 * those needing to create their own Views based on graphics.
 * <p>
 * The Graph component.
 * <p>
 * Access to the Graph properties
 * @see Dataview
 * <p>
 * Graph keeps one object per styleable chart element. getStyleObjectNode writes their style into a
 * GraphStyle node, and setGraphStyleAttributes reads the graph-level attributes back from such a
 * node.
 */
public class Graph extends Dataview
      implements UIGraph, DataviewAttributes, ExportableGraph
{
  /**
   * The string used to represent the graph type in a data block definition.
   */
  public static final String GRAPH_TYPE = "comp_subtype1";
  
  /**
   * The tags used to identify layout items that compose a graph
   */
  public static final int
      GRAPH = 9,
      AREAMARKER = GRAPH + 1,
      BACKGROUND = GRAPH + 2,
      CONNECTOR = GRAPH + 3,
      DATALINE = GRAPH + 4,
      DATAMARKER = GRAPH + 5,
      FITLINE = GRAPH + 6,
      LEGENDAREA = GRAPH + 7,
      LEGENDMARKER = GRAPH + 8,
      LEGENDTEXT = GRAPH + 9,
      MARKERTEXT = GRAPH + 12,
      O1AXIS = GRAPH + 13,
      O1MAJORTICK = GRAPH + 14,
      O1TICKLABEL = GRAPH + 15,
      O1TITLE = GRAPH + 16,
      PIEFEELER = GRAPH + 17,
      PIEFRAME = GRAPH + 18,
      PIELABEL = GRAPH + 19,
      PLOTAREA = GRAPH + 20,
      QUADRANTLINE = GRAPH + 21,
      SERIES = GRAPH + 22,
      SLICE = GRAPH + 23,
      SLICELABEL = GRAPH + 24,
      SPLITDIVIDER = GRAPH + 25,
      STOCKMARKER = GRAPH + 26,
      THREEDFLOOR = GRAPH + 27,
      THREEDLEFTWALL = GRAPH + 28,
      THREEDMARKER = GRAPH + 29,
      THREEDRIGHTWALL = GRAPH + 30,
      TWODMARKER = GRAPH + 31,
      X1AXIS = GRAPH + 32,
      X1MAJORTICK = GRAPH + 33,
      X1TICKLABEL = GRAPH + 34,
      X1TITLE = GRAPH + 35,
      XPANELGRID = GRAPH + 36,
      Y1AXIS = GRAPH + 37,
      Y1MAJORTICK = GRAPH + 38,
      Y1TICKLABEL = GRAPH + 39,
      Y1TITLE = GRAPH + 40,
      Y1ZEROLINE = GRAPH + 41,
      Y2AXIS = GRAPH + 42,
      Y2MAJORTICK = GRAPH + 43,
      Y2TICKLABEL = GRAPH + 44,
      Y2TITLE = GRAPH + 45,
      Y2ZEROLINE = GRAPH + 46,
      Y3DMARKERGRID = GRAPH + 47,
      YPANELGRID = GRAPH + 48,
      ZPANELGRID = GRAPH + 49,
      ZTICKLABEL = GRAPH + 50,
      ZTITLE = GRAPH + 51,
      VOLUMEMARKER = GRAPH + 52,
      RINGTOTALLABEL = GRAPH + 53,
      PARETOLINE = GRAPH + 54,
      X1REFERENCELINE = GRAPH + 55,
      Y1REFERENCELINE = GRAPH + 56,
      Y2REFERENCELINE = GRAPH + 57,
      UNDEFINED = GRAPH + 58,
      REFERENCELINEMARKER = GRAPH + 59,
      REFERENCELINETEXT = GRAPH + 60,
      O1DRILLLABEL = GRAPH + 61,
      ZDRILLLABEL = GRAPH + 62,
      DRILLTEXT = GRAPH + 63,
      DRILLMARKER = GRAPH + 64,
      PARETOMARKER = GRAPH + 65,
      GRAPH_END = GRAPH + 66;
  
  /**
   * The tag names corresponding to the layout item tags
   */
  public static final String
      NAME_AREAMARKER = "AreaMarker",
      NAME_BACKGROUND = "Background",
      NAME_CONNECTOR = "Connector",
      NAME_DATALINE = "DataLine",
      NAME_DATAMARKER = "DataMarker",
      NAME_FITLINE = "Fitline",
      NAME_LEGENDAREA = "LegendArea",
      NAME_LEGENDMARKER = "LegendMarker",
      NAME_LEGENDTEXT = "LegendText",
      NAME_MARKERTEXT = "MarkerText",
      NAME_O1AXIS = "O1Axis",
      NAME_O1MAJORTICK = "O1MajorTick",
      NAME_O1TICKLABEL = "O1TickLabel",
      NAME_O1TITLE = "O1Title",
      NAME_O1DRILLLABEL = "O1DrillLabel",
      NAME_DRILLTEXT = "DrillText",
      NAME_DRILLMARKER = "DrillMarker",
      NAME_PIEFEELER = "PieFeeler",
      NAME_PIEFRAME = "PieFrame",
      NAME_PIELABEL = "PieLabel",
      NAME_PLOTAREA = "PlotArea",
      NAME_QUADRANTLINE = "QuadrantLine",
      NAME_RINGTOTALLABEL = "RingTotalLabel",
      NAME_SERIES = "Series",
      NAME_SLICE = "Slice",
      NAME_SLICELABEL = "SliceLabel",
      NAME_SPLITDIVIDER = "SplitDivider",
      NAME_STOCKMARKER = "StockMarker",
      NAME_VOLUMEMARKER = "VolumeMarker",
      NAME_THREEDFLOOR = "ThreeDFloor",
      NAME_THREEDLEFTWALL = "ThreeDLeftWall",
      NAME_THREEDMARKER = "ThreeDMarker",
      NAME_THREEDRIGHTWALL = "ThreeDRightWall",
      NAME_TWODMARKER = "TwoDMarker",
      NAME_X1AXIS = "X1Axis",
      NAME_X1MAJORTICK = "X1MajorTick",
      NAME_X1TICKLABEL = "X1TickLabel",
      NAME_X1TITLE = "X1Title",
      NAME_XPANELGRID = "XPanelGrid",
      NAME_Y1AXIS = "Y1Axis",
      NAME_Y1BASELINE = "Y1BaseLine",
      NAME_Y1MAJORTICK = "Y1MajorTick",
      NAME_Y1TICKLABEL = "Y1TickLabel",
      NAME_Y1TITLE = "Y1Title",
      NAME_Y1ZEROLINE = "Y1ZeroLine",
      NAME_Y2AXIS = "Y2Axis",
      NAME_Y2BASELINE = "Y2BaseLine",
      NAME_Y2MAJORTICK = "Y2MajorTick",
      NAME_Y2TICKLABEL = "Y2TickLabel",
      NAME_Y2TITLE = "Y2Title",
      NAME_Y2ZEROLINE = "Y2ZeroLine",
      NAME_Y3DMARKERGRID = "Y3DMarkerGrid",
      NAME_YPANELGRID = "YPanelGrid",
      NAME_ZPANELGRID = "ZPanelGrid",
      NAME_ZTICKLABEL = "ZTickLabel",
      NAME_ZDRILLLABEL = "ZDrillLabel",
      NAME_ZTITLE = "ZTitle",
      NAME_PARETOLINE = "ParetoLine",
      NAME_PARETOMARKER = "ParetoMarker",
      NAME_X1REFERENCELINE = "X1ReferenceLine",
      NAME_Y1REFERENCELINE = "Y1ReferenceLine",
      NAME_Y2REFERENCELINE = "Y2ReferenceLine",
      NAME_REFERENCELINEMARKER = "ReferenceLineMarker",
      NAME_REFERENCELINETEXT = "ReferenceLineText",
      NAME_EXCEPTIONALRISER = "ExceptionalRiser",
      NAME_EXCEPTIONALRISERS = "ExceptionalRisers",
      NAME_GRAPHFONT = "GraphFont",
      NAME_RECT = "Rect",
      NAME_SFX = "SFX",
      NAME_SERIESITEMS = "SeriesItems",
      NAME_THREEDVIEWMATRIX = "ThreeDViewMatrix",
      NAME_VIEWFORMAT = "ViewFormat",
      NAME_REFERENCELINE = "ReferenceLine",
      NAME_DEFAULTIMAGESIZE = "DefaultImageSize";

  /**
   * The tag names that identify the tags in the graph data
   */
  public static final String
      NAME_LOCALGRIDDATA = "LocalGridData",
      NAME_LOCALRELATIONALDATA = "LocalRelationalData",
      NAME_ROWLABELS = "RowLabels",
      NAME_COLLABELS = "ColLabels",
      NAME_LABEL = "Label",
      NAME_DATAVALUES = "DataValues",
      NAME_ROWDATA = "RowData",
      NAME_CELL = "Cell",
      NAME_ROW = "Row",
      NAME_ROWKEYCOUNT = "RowKeyCount",
      NAME_COLUMNKEYCOUNT = "ColumnKeyCount";

  /**
   * The attribute names that identify the attributes in the graph data
   */
  protected static final String 
      a_colCount = "colCount",
      a_rowCount = "rowCount",
      a_label = "label",
      a_columnKey = "columnKey",
      a_rowKey = "rowKey",
      a_dataValue = "dataValue",
      a_timeAxis = "timeAxis",
      a_dateFormat = "dateFormat";
  
  /**
   * The mapTag FLAGS
   */
  public static final int MAP_DATA = 0x01,
                          MAP_LEGEND = 0x02,
                          MAP_DATATEXT = 0x04,
                          MAP_ORDINALLABELS = 0x08,
                          MAP_LABELS = 0x10,
                          MAP_TITLES = 0x20,
                          MAP_ALL = -1;

  /**
   * 3D subtypes.
   */
  public static final int THREED_START = 0;
  /**
   * 3D Subtypes
   */
  public static final int THREED_BAR = 0,
    THREED_PYRAMID = 1,
    THREED_OCTAGON = 2,
    THREED_CUBE = 4,
    THREED_DIAMOND = 5,
    THREED_AREA_SERIES = 6,
    THREED_RIBBON_SERIES = 7,
    THREED_AREA_GROUP = 9,
    THREED_RIBBON_GROUP = 10,
    THREED_SURFACE = 12,
    THREED_SURFACE_SIDES = 13,
    THREED_SURFACE_HONEYCOMB = 14,
    THREED_END = 14;

  /**
   * 2D Subtypes.
   */
  public static final int BAR_VERT_CLUST = 17,
    BAR_VERT_STACK = BAR_VERT_CLUST + 1,
    BAR_VERT_CLUST2Y = BAR_VERT_CLUST + 2,
    BAR_VERT_STACK2Y = BAR_VERT_CLUST + 3,
    BAR_VERT_CLUST_SPLIT2Y = BAR_VERT_CLUST + 4,
    BAR_VERT_STACK_SPLIT2Y = BAR_VERT_CLUST + 5,
    BAR_VERT_PERCENT = BAR_VERT_CLUST + 6,
    BAR_HORIZ_CLUST = BAR_VERT_CLUST + 7,
    BAR_HORIZ_STACK = BAR_VERT_CLUST + 8,
    BAR_HORIZ_CLUST_2Y = BAR_VERT_CLUST + 9,
    BAR_HORIZ_STACK_2Y = BAR_VERT_CLUST + 10,
    BAR_HORIZ_CLUST_SPLIT2Y = BAR_VERT_CLUST + 11,
    BAR_HORIZ_STACK_SPLIT2Y = BAR_VERT_CLUST + 12,
    BAR_HORIZ_PERCENT = BAR_VERT_CLUST + 13,
    AREA_VERT_ABS = BAR_VERT_CLUST + 14,
    AREA_VERT_STACK = BAR_VERT_CLUST + 15,
    AREA_VERT_ABS_SPLIT2Y = BAR_VERT_CLUST + 16,
    AREA_VERT_STACK_SPLIT2Y = BAR_VERT_CLUST + 17,
    AREA_VERT_PERCENT = BAR_VERT_CLUST + 18,
    AREA_HORIZ_ABS = BAR_VERT_CLUST + 19,
    AREA_HORIZ_STACK = BAR_VERT_CLUST + 20,
    AREA_HORIZ_ABS_SPLIT2Y = BAR_VERT_CLUST + 21,
    AREA_HORIZ_STACK_SPLIT2Y = BAR_VERT_CLUST + 22,
    AREA_HORIZ_PERCENT = BAR_VERT_CLUST + 23,
    LINE_VERT_ABS = BAR_VERT_CLUST + 24,
    LINE_VERT_STACK = BAR_VERT_CLUST + 25,
    LINE_VERT_ABS_2Y = BAR_VERT_CLUST + 26,
    LINE_VERT_STACK_2Y = BAR_VERT_CLUST + 27,
    LINE_VERT_ABS_SPLIT2Y = BAR_VERT_CLUST + 28,
    LINE_VERT_STACK_SPLIT2Y = BAR_VERT_CLUST + 29,
    LINE_VERT_PERCENT = BAR_VERT_CLUST + 30,
    LINE_HORIZ_ABS = BAR_VERT_CLUST + 31,
    LINE_HORIZ_STACK = BAR_VERT_CLUST + 32,
    LINE_HORIZ_ABS_2Y = BAR_VERT_CLUST + 33,
    LINE_HORIZ_STACK_2Y = BAR_VERT_CLUST + 34,
    LINE_HORIZ_ABS_SPLIT2Y = BAR_VERT_CLUST + 35,
    LINE_HORIZ_STACK_SPLIT2Y = BAR_VERT_CLUST + 36,
    LINE_HORIZ_PERCENT = BAR_VERT_CLUST + 37,
    PIE = BAR_VERT_CLUST + 38,
    RING = BAR_VERT_CLUST + 39,
    PIE_MULTI = BAR_VERT_CLUST + 40,
    RING_MULTI = BAR_VERT_CLUST + 41,
    PIE_MULTI_PROP = BAR_VERT_CLUST + 42,
    RING_MULTI_PROP = BAR_VERT_CLUST + 43,
    SCATTER = BAR_VERT_CLUST + 44,
    SCATTER_2Y = BAR_VERT_CLUST + 45,
    SCATTER_LABELS = BAR_VERT_CLUST + 46,
    SCATTER_LABELS_2Y = BAR_VERT_CLUST + 47,
    POLAR = BAR_VERT_CLUST + 48,
    POLAR_2Y = BAR_VERT_CLUST + 49,
    RADAR_LINE = BAR_VERT_CLUST + 50,
    RADAR_AREA = BAR_VERT_CLUST + 51,
    RADAR_LINE_2Y = BAR_VERT_CLUST + 52,
    STOCK_OHLC_CANDLE = BAR_VERT_CLUST + 53,
    STOCK_OHLC_CANDLE_VOLUME = BAR_VERT_CLUST + 54,
    STOCK_CANDLE = BAR_VERT_CLUST + 55,
    STOCK_HILO = BAR_VERT_CLUST + 56,
    STOCK_HILO_2Y = BAR_VERT_CLUST + 57,
    STOCK_HILO_SPLIT2Y = BAR_VERT_CLUST + 58,
    STOCK_HILO_CLOSE = BAR_VERT_CLUST + 59,
    STOCK_HILO_CLOSE2Y = BAR_VERT_CLUST + 60,
    STOCK_HILO_CLOSE_SPLIT2Y = BAR_VERT_CLUST + 61,
    STOCK_OPEN_HILO_CLOSE = BAR_VERT_CLUST + 62,
    STOCK_2Y = BAR_VERT_CLUST + 63,
    STOCK_SPLIT_2Y = BAR_VERT_CLUST + 64,
    STOCK_HILO_VOLUME = BAR_VERT_CLUST + 65,
    STOCK_VOLUME = BAR_VERT_CLUST + 66,
    STOCK_CANDLE_VOLUME = BAR_VERT_CLUST + 67,
    HIST_VERT = BAR_VERT_CLUST + 68,
    HIST_HORIZ = BAR_VERT_CLUST + 69,
    SPECTRAL = BAR_VERT_CLUST + 70,
    STOCK_HILO_CLOSE_VOLUME = BAR_VERT_CLUST + 71,
    BUBBLE = BAR_VERT_CLUST + 72,
    BUBBLE_LABELS = BAR_VERT_CLUST + 73,
    BUBBLE_2Y = BAR_VERT_CLUST + 74,
    BUBBLE_LABELS_2Y = BAR_VERT_CLUST + 75,
    PIE_BAR = BAR_VERT_CLUST + 76,
    RING_BAR = BAR_VERT_CLUST + 77,
    PARETO = BAR_VERT_CLUST + 85;

  /**
   * Subtype strings.
   */
  protected static final String area_vert_abs = "AREA_VERT_ABS";
  /**
   * Each subtype string spells the name of its int constant exactly, in upper case, and the field
   * name is the same text in lower case. Renaming a constant does not change its string, so the
   * two must be edited together.
   */
  protected static final String area_vert_abs_split2y =
    "AREA_VERT_ABS_SPLIT2Y";
  protected static final String area_vert_percent = "AREA_VERT_PERCENT";
  protected static final String area_vert_stack = "AREA_VERT_STACK";
  /**
   * This field name ends in a capital Y, unlike its siblings, but its string still matches the
   * constant name AREA_VERT_STACK_SPLIT2Y.
   */
  protected static final String area_vert_stack_split2Y =
    "AREA_VERT_STACK_SPLIT2Y";
  protected static final String bar_horiz_clust = "BAR_HORIZ_CLUST";
  protected static final String bar_horiz_clust_2y = "BAR_HORIZ_CLUST_2Y";
  protected static final String bar_horiz_clust_split2y =
    "BAR_HORIZ_CLUST_SPLIT2Y";
  protected static final String bar_horiz_stack = "BAR_HORIZ_STACK";
  protected static final String bar_horiz_stack_2y = "BAR_HORIZ_STACK_2Y";
  protected static final String bar_horiz_stack_split2y =
    "BAR_HORIZ_STACK_SPLIT2Y";
  protected static final String bar_vert_clust = "BAR_VERT_CLUST";
  protected static final String bar_vert_clust_split2y =
    "BAR_VERT_CLUST_SPLIT2Y";
  protected static final String bar_vert_clust2y = "BAR_VERT_CLUST2Y";
  protected static final String bar_vert_percent = "BAR_VERT_PERCENT";
  protected static final String bar_vert_stack = "BAR_VERT_STACK";
  protected static final String bar_vert_stack_split2y =
    "BAR_VERT_STACK_SPLIT2Y";
  protected static final String bar_vert_stack2y = "BAR_VERT_STACK2Y";
  protected static final String bubble = "BUBBLE";
  protected static final String bubble_2y = "BUBBLE_2Y";
  protected static final String line_vert_abs = "LINE_VERT_ABS";
  protected static final String line_vert_abs_2y = "LINE_VERT_ABS_2Y";
  protected static final String line_vert_abs_split2y =
    "LINE_VERT_ABS_SPLIT2Y";
  protected static final String line_vert_percent = "LINE_VERT_PERCENT";
  protected static final String line_vert_stack = "LINE_VERT_STACK";
  protected static final String line_vert_stack_2y = "LINE_VERT_STACK_2Y";
  protected static final String line_vert_stack_split2y =
    "LINE_VERT_STACK_SPLIT2Y";
  /**
   * PARETO is 102, past the gap after RING_BAR, so a table sized or indexed by subtype value must
   * reach that far.
   */
  protected static final String pareto = "PARETO";
  protected static final String pie = "PIE";
  protected static final String pie_bar = "PIE_BAR";
  protected static final String pie_multi = "PIE_MULTI";
  protected static final String polar = "POLAR";
  protected static final String polar_2y = "POLAR_2Y";
  protected static final String radar_line = "RADAR_LINE";
  protected static final String ring = "RING";
  protected static final String ring_bar = "RING_BAR";
  protected static final String ring_multi = "RING_MULTI";
  protected static final String scatter = "SCATTER";
  protected static final String scatter_2y = "SCATTER_2Y";
  protected static final String stock_hilo_close = "STOCK_HILO_CLOSE";
  protected static final String stock_hilo_close_volume =
    "STOCK_HILO_CLOSE_VOLUME";

  protected static final String stock_ohlc_candle = "STOCK_OHLC_CANDLE";
  protected static final String stock_ohlc_candle_volume =
    "STOCK_OHLC_CANDLE_VOLUME";
  protected static final String stock_open_hilo_close =
    "STOCK_OPEN_HILO_CLOSE";
  protected static final String threed_area_series = "THREED_AREA_SERIES";
  protected static final String threed_bar = "THREED_BAR";
  protected static final String threed_cube = "THREED_CUBE";
  protected static final String threed_ribbon_series =
    "THREED_RIBBON_SERIES";
  protected static final String threed_surface_sides =
    "THREED_SURFACE_SIDES";

  /**
   * Remaining 2-D and 3-D subtype strings.
   */
  protected static final String area_horiz_abs = "AREA_HORIZ_ABS";
  /**
   * Together with the group above, this gives exactly one string for every 2D and 3D subtype
   * constant, plus the two range bounds threed_start and threed_end. A subtype added to the int
   * list needs a string here too.
   */
  protected static final String area_horiz_abs_split2y =
    "AREA_HORIZ_ABS_SPLIT2Y";
  protected static final String area_horiz_percent = "AREA_HORIZ_PERCENT";
  protected static final String area_horiz_stack = "AREA_HORIZ_STACK";
  protected static final String area_horiz_stack_split2y =
    "AREA_HORIZ_STACK_SPLIT2Y";
  protected static final String bar_horiz_percent = "BAR_HORIZ_PERCENT";
  protected static final String bubble_labels = "BUBBLE_LABELS";
  protected static final String bubble_labels_2y = "BUBBLE_LABELS_2Y";
  protected static final String hist_horiz = "HIST_HORIZ";
  protected static final String hist_vert = "HIST_VERT";
  protected static final String line_horiz_abs = "LINE_HORIZ_ABS";
  protected static final String line_horiz_abs_2y = "LINE_HORIZ_ABS_2Y";
  protected static final String line_horiz_abs_split2y =
    "LINE_HORIZ_ABS_SPLIT2Y";
  protected static final String line_horiz_percent = "LINE_HORIZ_PERCENT";
  protected static final String line_horiz_stack = "LINE_HORIZ_STACK";
  protected static final String line_horiz_stack_2y = "LINE_HORIZ_STACK_2Y";
  protected static final String line_horiz_stack_split2y =
    "LINE_HORIZ_STACK_SPLIT2Y";
  protected static final String pie_multi_prop = "PIE_MULTI_PROP";
  protected static final String radar_area = "RADAR_AREA";
  protected static final String radar_line_2y = "RADAR_LINE_2Y";
  protected static final String ring_multi_prop = "RING_MULTI_PROP";
  protected static final String scatter_labels = "SCATTER_LABELS";
  protected static final String scatter_labels_2y = "SCATTER_LABELS_2Y";
  protected static final String spectral = "SPECTRAL";
  protected static final String stock_2y = "STOCK_2Y";
  protected static final String stock_candle = "STOCK_CANDLE";
  protected static final String stock_candle_volume = "STOCK_CANDLE_VOLUME";
  protected static final String stock_hilo = "STOCK_HILO";
  protected static final String stock_hilo_2y = "STOCK_HILO_2Y";
  protected static final String stock_hilo_close2y = "STOCK_HILO_CLOSE2Y";
  protected static final String stock_hilo_close_split2y =
    "STOCK_HILO_CLOSE_SPLIT2Y";
  protected static final String stock_hilo_split2y = "STOCK_HILO_SPLIT2Y";
  protected static final String stock_hilo_volume = "STOCK_HILO_VOLUME";
  protected static final String stock_split_2y = "STOCK_SPLIT_2Y";
  protected static final String stock_volume = "STOCK_VOLUME";
  protected static final String threed_area_group = "THREED_AREA_GROUP";
  protected static final String threed_diamond = "THREED_DIAMOND";
  protected static final String threed_octagon = "THREED_OCTAGON";
  protected static final String threed_pyramid = "THREED_PYRAMID";
  protected static final String threed_ribbon_group = "THREED_RIBBON_GROUP";
  /**
   * THREED_START is 0, the same as THREED_BAR. A lookup from value to string finds two names for
   * 0, and which one it returns depends on the order it checks them.
   */
  protected static final String threed_start = "THREED_START";
  protected static final String threed_surface = "THREED_SURFACE";
  protected static final String threed_surface_honeycomb =
    "THREED_SURFACE_HONEYCOMB";
  /**
   * THREED_END is 14, the same as THREED_SURFACE_HONEYCOMB, so the same two-names-for-one-value
   * case applies as for threed_start.
   */
  protected static final String threed_end = "THREED_END";

  /**
   * The ordinal for an undefined subType
   */
  public static final int UNDEFINEDTYPE = -1;

  /**
   * Value and tick label kinds.
   */
  public static final int XVALUE = 62,
    Y1VALUE = 63,
    Y2VALUE = 64,
    ZVALUE = 65,
    XTICKLBL = 66,
    Y1TICKLBL = 67,
    Y2TICKLBL = 68;
  
  /**
   * Names of the undefined type and the value and tick label kinds.
   */
  
  private static final String undefinedType = "UNDEFINEDTYPE",
	   			      xvalue = "XVALUE",
	   				  y1value = "Y1VALUE",
	   				  y2value = "Y2VALUE",
	   				  zvalue = "ZVALUE",
	   				  xticklbl = "XTICKLBL",
	   				  y1ticklbl = "Y1TICKLBL",
	   				  y2ticklbl = "Y2TICKLBL";
  /**
   * Markers/Labeling
   * Marker & Label types
   */
  public static final int MTT_NONE = 0,
  						  MTT_VALUES = 1,
  						  MTT_CUM_VAL = 2,
  						  MTT_PERCENT_VAL = 4;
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

	/**
	 * Panel holding the PFJ. The PFJ fills the panel when the graph fits its
	 * container, otherwise it takes the graph's image size.
	 */
	protected static class PfjContainer extends JPanel {

		final Graph owner;
		
		/**
		 * Requires owner.m_pfj to exist already. The null layout leaves placement of the PFJ
		 * entirely to doLayout.
		 */
		public PfjContainer(Graph owner) {
			this.owner = owner;
			super.setLayout(null);
			add(owner.m_pfj);
		}

		/**
		 * In fit mode the PFJ is stretched over the whole panel. Otherwise it is pinned at the
		 * origin at the image size, which may be larger or smaller than the panel.
		 */
		public void doLayout() {
			if (owner.isFitToContainer()) {
				owner.m_pfj.setBounds(0, 0, getWidth(), getHeight());
			} else {
				owner.m_pfj.setBounds(0, 0, owner.getImageSize().width, owner.getImageSize().height);
			}
			this.revalidate();
		}

		/**
		 * Reporting the image size when not fitting lets the enclosing scroll pane scroll over a
		 * graph larger than its viewport.
		 */
		public Dimension getPreferredSize() {
			if (!owner.isFitToContainer()) {
				return new Dimension(owner.getImageSize().width, owner.getImageSize().height);
			}
			return super.getPreferredSize();
		}
	}
    protected DataCallback m_dataCallback;
    protected GraphModel m_graphModel;
    protected GraphController m_graphController;

	protected GraphNumberFormatCallback m_numberFormatCallback;
	protected GraphTypeConverter m_converter;
	protected ToolTipTextCallback m_tooltipCallback;
    protected int m_dataDirectorType;
    protected int m_colorMode;

    protected GraphBadDogCallback m_badDogCallback;
    protected TickLabelCallback m_tickLabelCallback[];
    
    private ResourceBundle localStrings;
    protected int d_autoLayout;
    protected PFJDateFormat m_pfjDateFormat;
    private GraphXML _graphXML;

	/**
	 * Builds the PFJ, model, controller, component objects and callbacks. Override modes stay off
	 * for the whole setup so the default-setting calls below are not recorded as user or style
	 * overrides. They are switched back on only at the very end.
	 */
	private void _setupGraphView(GraphModel model, GraphController controller,
		DataSource dataSource, int dataDirectorType) {
    	String s, f;
        String version;
        try {
            s = "oracle.dss.graph.Graph";
            f = "ComponentBuildVersion";
            version = VersionInfo.getProperty(Class.forName(s), f);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
        f = "BI Beans Graph version [";
        f += version;
        f += "]";
        getErrorHandler().trace(f, null, null);

		// Suspend override logic until the Graph object is fully constructed.
		setUserOverrideMode(false);
		setStyleOverrideMode(false);

        // Always makes sure we have the needed graphic first
        checkGraphicsEnvironment();
        // The toolkit check runs first, so an unusable graphics environment stops construction
        // with a BIB-7000 error before any PFJ is built.
        m_pfj = createPFJ();
        // A graph that is not hosted as a Java component runs the PFJ as a thin graph.
        m_pfj.setThinGraph(!isJavaComponent());
        // The initial image size comes from d_imageWidth and d_imageHeight, and the PFJ's own size
        // is matched to it.
        m_pfj.setImageSize(new Dimension(d_imageWidth, d_imageHeight));
        m_pfj.setSize(m_pfj.getImageSize());
        // the default image size starts as the image size, as a reset sets them, so the graph's
        // XML carries no default image size of its own that a copy would read as its image size
        setDefaultImageSize(new Dimension(d_imageWidth, d_imageHeight));

        m_dataDirectorType = dataDirectorType;
        // A null model is replaced by an adapter, which is bound to the data source only when one
        // is given.
        if (model == null) {
            if (dataSource == null) {
                model = new GraphModelAdapter(this);
            } else {
                model = new GraphModelAdapter(this, dataSource);
            }
        }
        m_graphModel = model;
        createPagingControl();
		setSwapAllowed(true);

        // The default controller wraps the model, so the model must be settled before this point.
        if (controller == null) {
            controller = new GraphControllerAdapter(this, model);
        }
        m_graphController = controller;

        super.setModel(model);
        super.setController(controller);

        // Fills the component fields that getGraphComponentHandle wraps in handles.
        _createComponentObjects();

        // add callbacks
        m_dataCallback = new DataCallback(model);

        m_numberFormatCallback = new GraphNumberFormatCallback(this);
        m_pfj.setNumberFormatCallBack(m_numberFormatCallback);

        m_colorMode = GraphDefaultValues.getColorMode();
        setAutoLayout(d_autoLayout);
        m_pfj.setDataFromCallBack(m_dataCallback);
        m_tooltipCallback = new ToolTipTextCallback(this, m_numberFormatCallback);
        m_pfj.setToolTipCallBack(m_tooltipCallback);

		m_pfj.setDrillCallback(new DrillDataCallback(this));

        m_badDogCallback = new GraphBadDogCallback();
        m_pfj.setBadDogCallback(m_badDogCallback);
        m_pfjDateFormat = new PFJDateFormat();
		m_pfjDateFormat.setErrorHandler(this.getErrorHandler());
        m_pfj.setTDGDateFormat(m_pfjDateFormat);
        m_dataCallback.setDataRowShownAsASeries(isDataRowShownAsASeries());
        
        setDataSource(getGraphModel().getDataSource());
        pagingControl.setVisible(false);
		Graph.this.m_dataCallback.setGraphType(Graph.this.getGraphType());

		setDataErrorFont(_createDefaultDataErrorFont());

        addSubcomponent(m_pfj);
		// Only a Java component gets the scroll pane. PfjContainer reads m_pfj in its constructor,
		// so this must follow createPFJ.
		if (isJavaComponent()) {
			m_pfjContainer = new PfjContainer(this);
			m_pane = new JScrollPane();
			m_pane.setViewportView(m_pfjContainer);
			add(m_pane, BorderLayout.CENTER);
		}
        addSubcomponent(this.pagingControl);

        // Five slots, all null until callbacks are assigned.
        m_tickLabelCallback = new TickLabelCallback[5];

        updateResourceBundle();

        _graphXML = new GraphXML(this);

		createPropertyOverrideFlags();
        //
        // Enable override mode. Do not enable override mode sooner, or the
		// above set calls would mark the properties dirty before anything
		// had a chance to change them.
		setUserOverrideMode(true);
        //
        setStyleOverrideMode(true);

	}
    private void checkGraphicsEnvironment() {
        try {
            Toolkit.getDefaultToolkit();
        } catch (Throwable t) {
            // Loads localStrings before the message text is looked up.
            updateResourceBundle();
            String key = "7000";
            String message = getIntlString(key, localStrings);
            Object[] args = new Object[2];
            args[0] = key;
            args[1] = message;
            // Produces "BIB-7000" followed by the localized message text.
            throw new RuntimeException(MessageFormat.format("BIB-{0} {1}",args));
        }
    }

    /**
     * Maps a PFJ component type to a dataview handle. Data handles get the resolved row and
     * column, series handles get subIndex, and group handles get attributeIndex.
     */
    private ComponentHandle getGraphComponentHandle(int componentType, int subIndex, int attributeIndex, int level)
	{
	int i, j;

	i = subIndex;
	j = attributeIndex;

		ComponentHandle ch = null;
        boolean b = isDataRowShownAsASeries();
        int dataSetIndex, rowPos, row, col;
        // Which index is the data set and which the row position depends on orientation. With 4
        // columns per group, subIndex 2 and attributeIndex 3 give data set 2 and position 12 when
        // data rows are series, and data set 12 and position 2 otherwise.
        dataSetIndex = b ? subIndex
                : j * getPFJ().getNumColumnsInGroup();
        rowPos = b ? j * getPFJ().getNumColumnsInGroup()
                : subIndex;
		// Row and column are resolved on every call, including for non-data components that never
		// use them.
		row = m_dataCallback.getDataAccessRow(dataSetIndex, rowPos);
		col = m_dataCallback.getDataAccessColumn(dataSetIndex, rowPos);

		// axis of a reference line text or marker; stays Y1AXIS unless the attribute index names another axis
		int family = Y1AXIS;
		switch (componentType) {
			// NON-DATA COMPONENTS
			case 5:
                ch = new NonDataComponentHandle(TITLE, "Title", m_Title);
				break;
			case 4:
                ch = new NonDataComponentHandle(SUBTITLE, "Subtitle", m_Subtitle);
				break;
			case 3:
                ch = new NonDataComponentHandle(FOOTNOTE, "Footnote", m_Footnote);
				break;
			case 1:
                ch = new NonDataComponentHandle(BACKGROUND, "Background", m_Background);
				break;
			case 301:
                ch = new NonDataComponentHandle(CONNECTOR, "Connector", m_Connector);
				break;
			case 277:
			case 312:
			case 313:
			case 331:
			case 334:
			case 335:
                ch = new DataComponentHandle(TWODMARKER, "TwoDMarker", m_2DMarker, row, col, j, i);
				break;
			case 517:
                ch = new DataComponentHandle(THREEDMARKER, "ThreeDMarker", m_3DMarker, row, col, j, i);
                // For graph type 12 the 3D marker handle is not treated as a series component.
                if (this.getGraphType() == 12) {
					((DataComponentHandle)ch).setSeriesComponent(false);
                }
				break;
			case 303:
			case 306:
			case 307:
			case 308:
			case 319:
			case 320:
			case 321:
			case 322:
                ch = new DataComponentHandle(STOCKMARKER, "StockMarker", m_StockMarker, row, col, j, i);
				break;
            case 256:
			case 314:
			case 315:
			case 316:
                // Same orientation flag as the other series handles: 1 when data rows are series,
                // else 0.
                int edge = 1;
                if (!isDataRowShownAsASeries()) {
                    edge = 0;
				}
                ch = new SeriesComponentHandle(AREAMARKER, "AreaMarker", m_AreaMarker, i, edge);
				break;
			case 259:
                ch = new DataComponentHandle(DATAMARKER, "DataMarker", m_DataMarker, row, col, j, i);
				break;
			case 260:
                ch = new DataComponentHandle(MARKERTEXT, "MarkerText", m_MarkerText, row, col, j, i);
				break;
			// DATA COMPONENTS

			// LEGENDS
			case 12:
                ch = new NonDataComponentHandle(LEGENDAREA, "LegendArea", m_LegendArea);
				break;

			case 13:
                ch = new SeriesComponentHandle(LEGENDMARKER, "LegendMarker", m_LegendMarker, i, isDataRowShownAsASeries() ? 1 : 0);
				break;

			case 18:
                // Graph type 12 gets a non-data legend marker here. Every other type gets the
                // undefined handle.
                if (this.getGraphType() == 12) {
                    ch = new NonDataComponentHandle(LEGENDMARKER, "LegendMarker", m_LegendMarker);
				} else {
                    ch = new NonDataComponentHandle(UNDEFINED, "NotDefined", m_undefined);
				}
				break;

			case 14:
                // Graph type 12 uses one non-data legend text. Other types get one legend text per
                // series.
                if (this.getGraphType() == 12) {
                    ch = new NonDataComponentHandle(LEGENDTEXT, "LegendText", m_LegendText);
				} else {
                    ch = new SeriesComponentHandle(LEGENDTEXT, "LegendText", m_LegendText, i, isDataRowShownAsASeries() ? 1 : 0);
				}
				break;
			// LEGENDS


			// COMPONENTS

			case 41:
                ch = new SeriesComponentHandle(FITLINE, "Fitline", m_Fitline, i, isDataRowShownAsASeries() ? 1 : 0);
				break;
            case 473:
            case 475:
            case 476:
                ch = new SeriesComponentHandle(PARETOLINE, "ParetoLine", m_ParetoLine, i, isDataRowShownAsASeries() ? 1 : 0);
				break;
            case 474:
                ch = new DataComponentHandle(PARETOMARKER, "ParetoMarker", m_ParetoMarker, row, col, j, i);
				break;
            case 258:
			case 317:
			case 318:
                ch = new SeriesComponentHandle(DATALINE, "DataLine", m_DataLine, i, isDataRowShownAsASeries() ? 1 : 0);
                break;
            case 310:
                ch = new DataComponentHandle(VOLUMEMARKER, "VolumeMarker", m_VolumeMarker, row, col, j, i);
                break;
			case 17:
                ch = new NonDataComponentHandle(SPLITDIVIDER, "SplitDivider", m_SplitDivider);
				break;

			// SCALES
			case 269:
                ch = new NonDataComponentHandle(O1AXIS, "O1Axis", m_O1Axis);
				break;
			case 270:
                // Levels of zero or below use the flat group handle. Positive levels carry the
                // level inside a GroupComponentInfo.
                if (level <= 0) {
                    // Group handles use the reverse of the series flag: 0 when data rows are
                    // series, else 1.
                    ch = new GroupComponentHandle(O1TICKLABEL, "O1TickLabel", m_O1TickLabel, j, isDataRowShownAsASeries() ? 0 : 1, j * getPFJ().getNumColumnsInGroup());
				} else {
                    ch = new GroupComponentHandle(O1TICKLABEL, "O1TickLabel", m_O1TickLabel, new GroupComponentInfo(j, level, isDataRowShownAsASeries() ? 0 : 1, j * getPFJ().getNumColumnsInGroup()));
				}
				break;
			case 271:
                ch = new NonDataComponentHandle(O1MAJORTICK, "O1MajorTick", m_O1MajorTick);
				break;
            case 279:
                ch = new NonDataComponentHandle(X1AXIS, "X1Axis", m_X1Axis);
				break;
			case 280:
                ch = new NonDataComponentHandle(X1TICKLABEL, "X1TickLabel", m_X1TickLabel);
				break;
			case 281:
                ch = new NonDataComponentHandle(X1MAJORTICK, "X1MajorTick", m_X1MajorTick);
                break;
			case 283:
                ch = new NonDataComponentHandle(Y1AXIS, "Y1Axis", m_Y1Axis);
				break;
			case 284:
                ch = new NonDataComponentHandle(Y1TICKLABEL, "Y1TickLabel", m_Y1TickLabel);
				break;
			case 285:
                ch = new NonDataComponentHandle(Y1MAJORTICK, "Y1MajorTick", m_Y1MajorTick);
				break;
			case 287:
                ch = new NonDataComponentHandle(Y2AXIS, "Y2Axis", m_Y2Axis);
				break;
			case 288:
                ch = new NonDataComponentHandle(Y2TICKLABEL, "Y2TickLabel", m_Y2TickLabel);
				break;
			case 289:
                ch = new NonDataComponentHandle(Y2MAJORTICK, "Y2MajorTick", m_Y2MajorTick);
				break;
			case 274:
                ch = new SeriesComponentHandle(ZTICKLABEL, "ZTickLabel", m_ZTickLabel, i, isDataRowShownAsASeries() ? 1 : 0);
				break;
			case 292:
                ch = new NonDataComponentHandle(Y1ZEROLINE, "Y1ZeroLine", m_Y1ZeroLine);
				break;
			case 293:
                ch = new NonDataComponentHandle(Y2ZEROLINE, "Y2ZeroLine", m_Y2ZeroLine);
				break;
			// SCALES

			// TITLES
            case 8:
                ch = new NonDataComponentHandle(O1TITLE, "O1Title", m_O1Title);
				break;
			case 10:
                ch = new NonDataComponentHandle(X1TITLE, "X1Title", m_X1Title);
				break;
			case 6:
                ch = new NonDataComponentHandle(Y1TITLE, "Y1Title", m_Y1Title);
				break;
			case 9:
                ch = new NonDataComponentHandle(ZTITLE, "ZTitle", m_ZTitle);
				break;
			case 7:
                ch = new NonDataComponentHandle(Y2TITLE, "Y2Title", m_Y2Title);
				break;
			// TITLES

			// FLOORS AND WALLS
			case 514:
                ch = new NonDataComponentHandle(THREEDFLOOR, "ThreeDFloor", m_3DFloor);
				break;
			case 515:
                ch = new NonDataComponentHandle(THREEDLEFTWALL, "ThreeDLeftWall", m_3DLeftWall);
				break;
			case 516:
				ch = new NonDataComponentHandle(THREEDRIGHTWALL,
	                "ThreeDRightWall",
	                m_3DRightWall);
				break;
			case 519:
				ch = new NonDataComponentHandle(Y3DMARKERGRID, "Y3DMarkerGrid", m_Y3DMarkerGrid);
				break;
			// FLOORS AND WALLS

			// PANELS
            case 2:
			case 15:
			case 16:
                ch = new NonDataComponentHandle(PLOTAREA, "PlotArea", m_PlotArea);
				break;
			case 525:
			case 529:
				ch = new NonDataComponentHandle(XPANELGRID, "XPanelGrid", m_XPanelGrid);
				break;
			case 526:
			case 528:
				ch = new NonDataComponentHandle(ZPANELGRID, "ZPanelGrid", m_ZPanelGrid);
				break;
			case 527:
			case 530:
				ch = new NonDataComponentHandle(YPANELGRID, "YPanelGrid", m_YPanelGrid);
				break;
			case 302:
                ch = new NonDataComponentHandle(PIEFRAME, "PieFrame", m_PieFrame);
				break;
			// PANELS

			// PIE SPECIFIC
			case 296:
                ch = new GroupComponentHandle(PIELABEL, "PieLabel", m_PieLabel, j, isDataRowShownAsASeries() ? 0 : 1, j * getPFJ().getNumColumnsInGroup());
				break;
			case 297:
                ch = new GroupComponentHandle(RINGTOTALLABEL, "RingTotalLabel", m_RingTotalLabel, j, isDataRowShownAsASeries() ? 0 : 1, j * getPFJ().getNumColumnsInGroup());
				break;
			case 294:
                ch = new DataComponentHandle(PIEFEELER, "PieFeeler", m_PieFeeler, row, col, j, i);
				break;
			case 298:
			case 299:
			case 300:
                ch = new DataComponentHandle(SLICE, "Slice", m_Slice, row, col, j, i);
				break;
			case 332:
			case 333:
                ch = new SeriesComponentHandle(SLICE, "Slice", m_Slice, i, isDataRowShownAsASeries() ? 1 : 0);
				break;
			case 328:
			case 329:
                ch = new NonDataComponentHandle(QUADRANTLINE, "QuadrantLine", m_QuadrantLine);
				break;
			case 295:
                ch = new DataComponentHandle(SLICELABEL, "SliceLabel", m_SliceLabel, row, col, j, i);
				break;
			// PIE SPECIFIC

			// REFERENCE LINES

            case 248:
			{
				// The families 41, 46 and 51 equal the X1Axis, Y1Axis and Y2Axis handle ids. Any
				// other attribute index keeps 46.
				switch (attributeIndex)
				{
					case 279:
						family = X1AXIS;
						break;
					case 283:
						family = Y1AXIS;
						break;
					case 287:
						family = Y2AXIS;
						break;
			    	default:
						break;
                }
                ch = new NonDataIndexComponentHandle(REFERENCELINETEXT, "ReferenceLineText", m_ReferenceLineText, subIndex, family);
				break;
            }
            case 249:
			{
				switch (attributeIndex)
				{
					case 279:
						family = X1AXIS;
						break;
					case 283:
						family = Y1AXIS;
						break;
					case 287:
						family = Y2AXIS;
						break;
			    	default:
						break;
                }
                ch = new NonDataIndexComponentHandle(REFERENCELINEMARKER, "ReferenceLineMarker", m_ReferenceLineMarker, subIndex, family);
				break;
            }
            case 358:
                {
                // Any j other than 279, 283 or 287 leaves ch null, so this is the only case that
                // can return null.
                switch (j)
                {
                    case 279:
						family = X1AXIS;
                        ch = new NonDataIndexComponentHandle(X1REFERENCELINE, "X1ReferenceLine", m_X1ReferenceLine, i, family);
                        break;
					case 283:
						family = Y1AXIS;
                        ch = new NonDataIndexComponentHandle(Y1REFERENCELINE, "Y1ReferenceLine", m_Y1ReferenceLine, i, family);
                        break;
                    case 287:
						family = Y2AXIS;
                        ch = new NonDataIndexComponentHandle(Y2REFERENCELINE, "Y2ReferenceLine", m_Y2ReferenceLine, i, family);
                        break;
                }
		        break;
            }

            case 232:
            {
                // The O1 drill label takes the opposite orientation flag to the other drill
                // handles.
                ch = new DrillComponentHandle(O1DRILLLABEL,
                                              "O1DrillLabel", m_O1DrillLabel,
                                              b ? 0 : 1, 0);
            break;

        }
            case 233:
            {
                ch = new DrillComponentHandle(ZDRILLLABEL,
                                              "ZDrillLabel", m_ZDrillLabel,
                                              b ? 1 : 0, 0);
                break;
            }

            case 235:
            {
                ch = new DrillComponentHandle(DRILLTEXT, "DrillText",
                                              m_DrillText, b ? 1 : 0, 0);
                break;
            }
            case 234:
            {
                ch = new DrillComponentHandle(DRILLMARKER,
                                              "DrillMarker", m_DrillMarker,
                                              b ? 1 : 0, 0);
                break;
			}
			// Unknown component types get the NotDefined handle rather than null.
			default:
                ch = new NonDataComponentHandle(UNDEFINED, "NotDefined", m_undefined);
				break;
		}

		return ch;
	}

    /**
     * Types 61–66 and 89–92 always show marker shapes in the legend. Types 41–47, 67–69, 102 and
     * combination types follow isMarkerDisplayed, and all other types do not. A null m_converter
     * skips the combination check.
     */
    private void _setMarkerShapeInLegend() {
        int i = getGraphType();
        boolean b;
        if (i >= 61 && i <= 64 || i >= 89
                && i <= 92 || i >= 65 && i <= 66) {
            b = true;
        } else if (i >= 41 && i <= 47 || i >= 67
                && i <= 69 || i == 102 || m_converter != null
                && m_converter.isCombinationType(this)) {

            b = isMarkerDisplayed();
        } else {
            b = false;
        }
		// While XML is being applied, an explicitly set value wins over the computed one.
		if (m_settingXML && m_bMarkerShapeInLegendExplicitlySet) {
            return;
        }
        // The setter is called only when the value actually changes.
        if (b != isMarkerShapeInLegend()) {
            setMarkerShapeInLegend(b);
        }
    }
    /**
    * Cleared while a reset is running; the outermost reset sets it again
    * and asks PFJ to recalculate.
    */
    protected boolean m_invokeCWD = true;
    protected int scatterDataModel;
    protected BILabelLayout m_biLabelLayout;

    
    /**
     * Sets the vertical justification of an axis title from the title's
     * rotation and the side its axis is on.
     * @param id the id of the title
     */
    void autoSetAxisTitleVerticalAlignment(int id) {
      // Ids come in pairs: 6 and 2004 pick the Y1 title, 7 and 2005 the Y2 title, and 10 and 2003
      // the X1 title. Any other id returns without changing anything.
      IdentObj title = null;
      IdentObj axis = null;
      switch (id) {
        case 6 :
        case 2004 :
          title = m_pfj.getY1Title();
          axis = m_pfj.getY1Axis();
          break;
        case 7 :
        case 2005 :
          title = m_pfj.getY2Title();
          axis = m_pfj.getY2Axis();
          break;
        case 10 :
        case 2003 :
         title = m_pfj.getX1Title();
         axis = m_pfj.getX1Axis();
         break;
        default :
          return;
      }

      // graph types 93 and 94 only depend on the rotation of the title
      if (m_pfj.getGraphType() >= 93 &&
          m_pfj.getGraphType() <= 94) {
        switch (m_pfj.getTextRotation(title)) {
          case 1:
            m_pfj.setTextJustVert(title, 2);
            break;
          case 2:
            m_pfj.setTextJustVert(title, 0);
            break;
          default :
            break;
        }
        return;
      }
      // Axis side 2 takes precedence over rotation: the title gets justification 1 whatever its
      // rotation.
      if (m_pfj.getAxisSide(axis) == 2) {
        m_pfj.setTextJustVert(title, 1);
        return;
      }
      /*
       * otherwise based on the rotation of the title and the side of the axis
       */
      switch (m_pfj.getTextRotation(title)) {
        // Rotations 0 and 1 get 0 on axis side 0 and 2 otherwise. Rotation 2 is the mirror case,
        // getting 0 only on side 1.
        case 0:
        case 1:
          if (m_pfj.getAxisSide(axis) == 0) {
            m_pfj.setTextJustVert(title, 0);
          } else {
            m_pfj.setTextJustVert(title, 2);
          }
          break;
        case 2:
          if (m_pfj.getAxisSide(axis) == 1) {
            m_pfj.setTextJustVert(title, 0);
          } else {
            m_pfj.setTextJustVert(title, 2);
          }
          break;
        // Any rotation other than 0, 1 or 2 gets justification 1 regardless of the axis side.
        default :
          m_pfj.setTextJustVert(title, 1);
          break;
      }
    }
    
    /**
     * Notifies the registered AlertListeners of an alert event of the given type.
     *
     * @param eventType
     *            The type used to construct the AlertEvent.
     */
    protected void processAlertEvent(int eventType) {
      // Any Throwable from the class lookup or from a listener's alert ends the loop, so the
      // remaining listeners are not called; it leaves through rethrow$.
      try {
        AlertEvent evt = new AlertEvent(this, eventType);
        // The listener array holds (listener class, listener) pairs. Stepping back by two from the
        // end visits every pair, most recently added listener first.
        Object[] lstListeners = listenerList.getListenerList();
        for (int i = lstListeners.length - 2; i >= 0; i -= 2) {
          // Classes are compared by identity, so only listeners registered under exactly
          // AlertListener are called. Class.forName runs once per pair.
          if (lstListeners[i] == Class.forName("oracle.dss.dataView.AlertListener")) {
            ((AlertListener)lstListeners[i + 1]).alert(evt);
          }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * Throws t unchecked; the caller writes "throw rethrow$(t)" so the compiler sees the exit.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
      throw (T)t;
    }
    
    /**
     * A utility method to determine whether a value is a pie graph.
     *
     * @return A boolean value of true or false.
     */
    protected boolean isPie(int v) {
      // Only types 55 to 60 count here. Types 93 and 94 also get a pie frame in getPieFrameRect
      // but are not reported as pies.
      if (v >= 55 && v <= 60) {
        return true;
      }
      return false;
    }
    
    /**
     * Returns true if the graph type is a dual y graph.
     *
     * @param graphType
     *            type of the graph
     * @return true if a dual y graph, otherwise false
     */
    protected boolean isDualY(int graphType) {
      switch (graphType) {
        case 19 :
        case 20 :
        case 21 :
        case 22 :
        case 26 :
        case 27 :
        case 28 :
        case 29 :
        case 33 :
        case 34 :
        case 38 :
        case 39 :
        case 43 :
        case 44 :
        case 45 :
        case 46 :
        case 50 :
        case 51 :
        case 52 :
        case 53 :
        case 62 :
        case 64 :
        case 66 :
        case 69 :
        case 71 :
        case 74 :
        case 75 :
        case 77 :
        case 78 :
        case 80 :
        case 81 :
        case 82 :
        case 83 :
        case 84 :
        case 88 :
        case 91 :
        case 92 :
        case 102 :
          return true;
        default :
          return false;
      }
    }
    
    /**
     * Create a PFJ object for Graph. 
     * 
     * @return an object of type PFJ
     */
    protected PFJ createPFJ() {
      PFJ pFJ = new PFJ();

      // Set the label rotation layout
	   m_biLabelLayout = new BILabelLayout(this);
	   // Each call replaces m_biLabelLayout, so the field refers to the layout handed to the most
	   // recently created PFJ.
	   pFJ.setAutoLabelLayout(m_biLabelLayout);

      //
      // Set the error handler on the PFJ object to
      // allow for possible internal logging in the PFJ code.
      //
      pFJ.setErrorHandler(getErrorHandler());

      return pFJ;
    }
    
    /**
     * Create a GraphPagingControl object for Graph. 
     */
    protected void createPagingControl() {
      pagingControl = new GraphPagingControl(this,getGraphModel());
    }

    /**
     * Fires property change events to listeners.
     * 
     * @param source the source for which this property change is occurring
     * @param property the name of the property which is being changed
     * @param oldValue the old value of the changing property
     * @param newValue the new value of the changing property
     */
    protected void firePropertyChange(Object source, String property, Object oldValue, Object newValue) {
    	boundSupport.firePropertyChange(property, oldValue, newValue);
    }

    /********** - pre-defined utility ********/
    protected void setFrameSize(int graphType) {
      // depending on the legend area location, use different frame sizes.
            int legendLocation = m_LegendArea.getPosition();
            
            // The pie frame is tried first, so a type with a pie frame never gets its plot frame
            // set. If both lookups return null (an unlisted type, or a legend location outside 0
            // to 3 for most types), no rect is set and the current frame stays.
            Rectangle rectPieFrame = getPieFrameRect(graphType,legendLocation);
            Rectangle rect;
            if (null != rectPieFrame)
            {
              // The tables give the y of the edge with the larger value, and the rect passed on
              // starts one height below it. For example, a pie with legend location 0 gives 9518 -
              // 22481 = -12963.
              rect = new Rectangle(rectPieFrame.x, rectPieFrame.y - rectPieFrame.height, rectPieFrame.width, rectPieFrame.height);
              m_pfj.setRect(m_pfj.getPieFrame(), rect);
              return;
            }
            
            // Try non-pie charts.
            Rectangle rectNonPieFrame = getFrameRect(graphType,legendLocation);
            if (null != rectNonPieFrame)
            {
              rect = new Rectangle(rectNonPieFrame.x, rectNonPieFrame.y - rectNonPieFrame.height, rectNonPieFrame.width, rectNonPieFrame.height);
              m_pfj.setRect(m_pfj.getFrame(), rect);
              return;
            }

    }

    /**
     * Returns the pie frame for the given graph type and legend location,
     * or null if the graph type has none.
     */
    protected Rectangle getPieFrameRect(int graphType, int legendLocation)
    {
    	Rectangle frame = null;

       // Sizes depend on the graph type and on legend location 0 to 3. Any other location leaves
       // the result null.
       switch (graphType)
       {
       	case 55:
              case 56:
              case 57:
              case 58:
              case 59:
              case 60:
              {
                switch(legendLocation)
                {
                  case 0:
                    frame = new Rectangle(-15405, 9518, 30540, 22481);
                    break;

                  case 1:
                  	frame = new Rectangle(-15405, 11795, 30540, 22481);
                  break;

                  case 2:
                  	frame = new Rectangle(-15405, 11795, 24864, 24992);
                  break;

                  case 3:
                  	frame = new Rectangle(-9459, 11795, 24864, 24992);
                  	break;

                  default:
                    break;
                }

              	break;
              }
              case 93:
              case 94:
              {
                switch(legendLocation)
                {
                  case 0:
                    frame = new Rectangle(-15405, 9460, 27459, 22131);
                    break;
                  case 1:
                  	frame = new Rectangle(-15405, 11735, 27459, 22131);
                  break;

                  case 2:
                  	frame = new Rectangle(-15405,11735, 21729, 24934);
                  break;

                  case 3:
                  	frame = new Rectangle(-9135, 11737, 21729, 24934);
                  	break;

                  default:
                    break;
                }
              	break;
              }
              default: 
            	  break;

       }

       return frame;
    }

    /**
     * Returns the plot frame for the given graph type and legend location,
     * or null if the graph type has none.
     */
    protected Rectangle getFrameRect(int graphType, int legendLocation) {
   Rectangle frame = null;

   switch (graphType)
   {
   	case 17:
   	case 18:
   	case 23:
   	case 61:
   	case 76:
 case 89:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-11360, 9460, 26540, 19912);
         break;

         case 1:
         	frame = new Rectangle(-11360, 11807, 26540, 19912);
         break;

         case 2:
         	frame = new Rectangle(-11360, 11807, 20811, 22814);
         break;

         case 3:
         	frame = new Rectangle(-5459, 11778, 20811, 22814);
         	break;

         default :
         	break;
       }
   		break;
   	}

 case 19:
 case 20:
   case 21:
   case 22:
   case 31:
   case 32:
   case 33:
 case 34:
 case 35:
 case 41:
 case 42:
 case 43:
 case 44:
 case 45:
 case 46:
 case 47:
 case 62:
 case 91:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-11360, 9460, 23567, 19912);
         break;

         case 1:
         	frame = new Rectangle(-11360, 11807, 23567, 19912);
         break;

         case 2:
         	frame = new Rectangle(-11360, 11807, 17190, 22814);
         break;

         case 3:
         	frame = new Rectangle(-5459, 11778, 17190, 22814);
         	break;

         default :
         	break;
       }
   		break;
   	}

 case 24:
 case 25:
 case 30:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-10604, 9460, 25729, 19854);
         break;

         case 1:
         	frame = new Rectangle(-10604, 11807, 25729, 19854);
         break;

         case 2:
         	frame = new Rectangle(-10604, 11807, 20054, 22814);
         break;

         case 3:
         	frame = new Rectangle(-4648, 11807, 20054, 22814);
         	break;

         default :
         	break;
       }
   		break;
   	}
 case 26:
 case 27:
 case 28:
 case 29:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-10604, 7708, 25729, 18277);
         break;

         case 1:
         	frame = new Rectangle(-10604, 10006, 25729, 18277);
         break;

         case 2:
         	frame = new Rectangle(-10604, 10006, 20054, 21013);
         break;

         case 3:
         	frame = new Rectangle(-4648, 10006, 20054, 21013);
         	break;

         default :
         	break;
       }
   		break;
   	}

  case 65:
  case 67:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-13677, 9577, 28108, 21781);
         break;

         case 1:
         	frame = new Rectangle(-13677, 11735, 28108, 21781);
         break;

         case 2:
         	frame = new Rectangle(-13677, 11735, 21837, 23824);
         break;

         case 3:
         	frame = new Rectangle(-7945, 11735, 21837, 23824);
         	break;

         default :
         	break;
       }
   		break;
   	}

  // Types 70 and 71 use one frame for every legend location, including values outside 0 to 3.
  case 70:
   	{
       frame = new Rectangle(-11792, 11807, 26972, 22814);
   		break;
   	}

  case 71:
   	{
       frame = new Rectangle(-11792, 11807, 23567, 22814);
   		break;
   	}

  case 88:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-11360, 9518, 22540, 20496);
         	break;

         case 1:
         	frame = new Rectangle(-11360, 11807, 22540, 20496);
         	break;

         case 3:
         	frame = new Rectangle(-5459, 11778, 17190, 23474);
         	break;

         default :
         	frame = new Rectangle(-11360, 11807, 17190, 23474);
         	break;
       }
   	}
   	// falls through: 88 ends up with the same frame as 102
  case 102:
   	{
       frame = new Rectangle(-11360, 11807, 23567, 22814);
   		break;
   	}

  default :
   	break;
   }

   return frame;
}

    /**
     * Lays out the title, subtitle and footnote, making room for a legend
     * along the given edge.
     *
     * @param position
     *            legend position
     * @param automatic
     *            whether to make room for the legend
     */
    void adjustTitlesForLegendAlongEdge(int position, boolean automatic) {
      // Every call starts from the default rects, so repeated calls never shift a rect twice.
      Rectangle titleRect = new Rectangle(GraphDefaultValues.getTitleRectX(),
                                        GraphDefaultValues.getTitleRectY(),
                                        GraphDefaultValues.getTitleRectWidth(),
                                        GraphDefaultValues.getTitleRectHeight());
      Rectangle subtitleRect = new Rectangle(GraphDefaultValues.getSubtitleRectX(),
                                        GraphDefaultValues.getSubtitleRectY(),
                                        GraphDefaultValues.getSubtitleRectWidth(),
                                        GraphDefaultValues.getSubtitleRectHeight());
      Rectangle footRect = new Rectangle(GraphDefaultValues.getFootnoteRectX(),
                                         GraphDefaultValues.getFootnoteRectY(),
                                         GraphDefaultValues.getFootnoteRectWidth(),
                                         GraphDefaultValues.getFootnoteRectHeight());

      // When not automatic, or when position is not 0 to 3, the default rects are applied
      // unchanged.
      if (automatic) {
        Rectangle legendRect = getLegendArea().getRect();

        if (position == 0) {
          // Title and subtitle are moved by the legend height in y; for position 1 only the
          // footnote moves.
          titleRect.y = titleRect.y - legendRect.height;
          subtitleRect.y = subtitleRect.y - legendRect.height;
        } else if (position == 1) {
          footRect.y = footRect.y + legendRect.height;
        } else if (position == 3) {
          titleRect.width = titleRect.width - legendRect.width;
          subtitleRect.width = subtitleRect.width - legendRect.width;
          footRect.width = footRect.width - legendRect.width;
          // x is computed from the already reduced width, so the order of these lines matters.
          // Each rect is centred in what remains of the -16000 to 16000 span after the legend. For
          // example, with width 30000 and legend width 4000, the width becomes 26000 and x =
          // -16000 + 4000 + (32000 - 4000 - 26000) / 2 = -11000.
          titleRect.x = -16000 + legendRect.width + ((32000 - legendRect.width - titleRect.width) / 2);
          subtitleRect.x = -16000 + legendRect.width + ((32000 - legendRect.width - subtitleRect.width) / 2);
          footRect.x = -16000 + legendRect.width + ((32000 - legendRect.width - footRect.width) / 2);
        } else if (position == 2) {
          titleRect.width = titleRect.width - legendRect.width;
          subtitleRect.width = subtitleRect.width - legendRect.width;
          footRect.width = footRect.width - legendRect.width;
          // This is the same centring without the legend offset; with the same numbers, x =
          // -15000.
          titleRect.x = -16000 + ((32000 - legendRect.width - titleRect.width) / 2);
          subtitleRect.x = -16000 + ((32000 - legendRect.width - subtitleRect.width) / 2);
          footRect.x = -16000 + ((32000 - legendRect.width - footRect.width) / 2);
        }
      }
      ((GraphTitle) getTitle()).setRect(titleRect);

      ((GraphSubtitle) getSubtitle()).setRect(subtitleRect);

      ((GraphFootnote) getFootnote()).setRect(footRect);
      ((GraphTitle) getTitle()).setRectDefault(true);
      ((GraphSubtitle) getSubtitle()).setRectDefault(true);
      ((GraphFootnote) getFootnote()).setRectDefault(true);
    }

    /**
     * reset the properties of this dataview back to the default. *
     */
    public void resetToDefault() {
        resetToDefault(2);
    }

    public void placeComponents() {
    }

    /**
     * Reset the dataview to its default property values.
     *
     * @param restOption what part of the Graph to reset
     */
    public void resetToDefault(int restOption) {
      // Only options 1 to 4 reset anything. 0 and out-of-range values are logged and ignored.
      if (restOption < 0 || restOption > 4) {
        getErrorHandler().log("invalid reset argument",this.getClass().getName(), "resetToDefault(int reset)");
        return;
      } else if (restOption == 0) {
        getErrorHandler().log("attempt to reset to default with argument of RESET_NONE",this.getClass().getName(), "resetToDefault(int reset)");
        return;
      }

      resetToDefault(restOption,"3.2.0.22");
    }

    /**
     * Reset the dataview to its default property values.
     * Calls the superclass.
     *
     * @param restOption what part of the Graph to reset
     * @param xmlVersion string in the following format: "3.2.0.22"
     */
    protected void resetToDefault(int restOption, String xmlVersion) {
      // Set the member variable so that the fire events dont get sent
      // when setting the values in reset.
      setUserOverrideMode(false);
      setStyleOverrideMode(false);
      
      boolean retainCWDFlag = false;
      if (false == m_invokeCWD) {
         retainCWDFlag = true;
      } else {
         m_invokeCWD = false;
      }
      
      // Reset Graph XML specific.
      _graphXML.resetGraphXML(restOption);

      // The graph XML state is reset before the superclass reset runs.
      super.resetToDefault(restOption,xmlVersion);

      // Options 1 and 3 keep the model and controller but drop the selection and the style and
      // format bundles. Options 2 and 4 build a new model and rebuild everything bound to it.
      if (restOption == 3 || restOption == 1) {
        getGraphController().setSelectedObject(null);
        // clear style manager.
        getGraphStyleManager().setUIBundle(this, null);
        getGraphStyleManager().setBundles(this, null);

        getGraphFormatManager().setUIBundle(this, null);
        getGraphFormatManager().setBundles(this, null);
        setDirty(true);
      } else if (restOption == 4 || restOption == 2) {
        setDataErrorTextCallback(null);
        m_graphModel = new GraphModelAdapter(this);
        // Remove old Error handler for the model,
        removeErrorHandler();
        // The old controller is cleaned up before it is replaced. The new controller takes the new
        // model, so the model must be built first.
        m_graphController.cleanUp();
        m_graphController = new GraphControllerAdapter(this, m_graphModel);

        setModel(m_graphModel);
        setController(m_graphController);

        // This callback wraps the new model and must exist before it is handed to PFJ further
        // down.
        m_dataCallback = new DataCallback(m_graphModel);
        setDataSource(new LocalDataSource());
      }

      destroyAllExceptionalRisers();

      setFitToContainer(fitToContainer);
      setFrameSizeAutomatic(frameSizeAutomatic);
      setAutoLayout(d_autoLayout);

      setScatterDataModel(scatterDataModel);

      // The callbacks below are handed to PFJ after restoreDefaults for every option. This
      // includes the m_dataCallback that options 1 and 3 keep.
      m_pfj.restoreDefaults();

      m_pfj.setNumberFormatCallBack(m_numberFormatCallback);
      m_LegendArea.resetToDefault();
      m_X1ReferenceLine.resetToDefault();
      m_Y1ReferenceLine.resetToDefault();
      m_Y2ReferenceLine.resetToDefault();

      // The data director type is restored from its default field.
      m_dataDirectorType = d_dataDirectorType;

      m_pfj.setDataFromCallBack(m_dataCallback);
      m_pfj.setToolTipDelay(100);
      m_pfj.setToolTipCallBack(m_tooltipCallback);
      // The graph type is read after restoreDefaults, so the tooltip callback gets the restored
      // type.
      m_tooltipCallback.setGraphType(m_pfj.getGraphType());
      m_tooltipCallback.setDataRowShownAsASeries(isDataRowShownAsASeries());
      this.setImageSize(new Dimension(d_imageWidth, d_imageHeight));
      this.setDefaultImageSize(new Dimension(d_imageWidth, d_imageHeight));

      m_pfj.setBadDogCallback(m_badDogCallback);

      m_dataCallback.setDataRowShownAsASeries(isDataRowShownAsASeries());
      setDataErrorFont(_createDefaultDataErrorFont());
      // The display limits are 50 groups and 50 series.
      setDisplayGroupsLimit(50);
      setDisplaySeriesLimit(50);
      this.getMarkerText().resetToDefault();
      this.getSliceLabel().resetToDefault();
      this.getX1Axis().resetToDefault();
      this.getY1Axis().resetToDefault();
      this.getY2Axis().resetToDefault();
      ((GraphTitle) getTitle()).resetToDefault();
      ((GraphSubtitle) getSubtitle()).resetToDefault();
      ((GraphFootnote) getFootnote()).resetToDefault();
      getO1Title().resetToDefault();
      getY1Title().resetToDefault();
      getY2Title().resetToDefault();
      getX1Title().resetToDefault();
      getZTitle().resetToDefault();

      //
      // Hide the paging area.
      //
      this.pagingControl.setVisible(false);

      // Reset the swap allowed flag
      this.setSwapAllowed(true);

      setSeriesTooltipLabelType(seriesTooltipLabelType);
      setGroupTooltipLabelType(groupTooltipLabelType);
      setMarkerTooltipType(markerTooltipType);

      // Set to default.
      ((GraphTitle) getTitle()).setRectDefault(true);
      ((GraphSubtitle) getSubtitle()).setRectDefault(true);
      ((GraphFootnote) getFootnote()).setRectDefault(true);

      // Override flags are cleared while both override modes are still off. The modes are back on
      // before any version step below runs.
      clearOverrideFlags();
      
      setUserOverrideMode(true);
      setStyleOverrideMode(true);
      
      // Map the version to the corresponding internal variable.
      String fileVersion = _determineXMLVersion(xmlVersion);
      
      // Older versions apply each step down from the current defaults in turn.
      if(fileVersion.equals("3.1.0.3")) {
        resetDefaultsFrom_3_2_0_22_To_3_1_0_3();
      }
      
      if(fileVersion.equals("2.6.0.23")) {
        resetDefaultsFrom_3_2_0_22_To_3_1_0_3();
        resetDefaultsFrom_3_1_0_3_To_2_6_0_23();
      }
      
      if(fileVersion.equals("2.5.0.5")) {
        resetDefaultsFrom_3_2_0_22_To_3_1_0_3();
        resetDefaultsFrom_3_1_0_3_To_2_6_0_23();
        resetDefaultsFrom_2_6_0_23_To_2_5_0_5();
      }
      
      if(fileVersion.equals("1.5.0.5")) {
        resetDefaultsFrom_3_2_0_22_To_3_1_0_3();
        resetDefaultsFrom_3_1_0_3_To_2_6_0_23();
        resetDefaultsFrom_2_6_0_23_To_2_5_0_5();
        resetDefaultsFrom_2_5_0_5_To_1_5_0_5();
      }
      
      // Only the outermost reset restores the flag and recalculates.
      if (!retainCWDFlag)
      {
         m_invokeCWD = true;
         m_pfj.needRecalc();
      }
    }

    /**
     * Reset the dataview to its default property values to version 3.1.0.3.
     */
    protected void resetDefaultsFrom_3_2_0_22_To_3_1_0_3() {
      // Reset series colors for version R 3.1.0.3
      int versionR_3_1_0_3_RGB[]= {-16737895,-6684673,-16724992,-103,
      -3381556,-16750951,-26215,-6684775,-16737844,-3355495,-6711040,-6736999,
      -26317,-3342337,-16724788,-13421671,-16738048,-154,-26113,
      -16751002,-16724737,-10066432,-10092442,-3381658,
      -13108,-10092544,-3381709,-16751104,-6710785,-16777114};
      
      // There are 30 colours, and series beyond that reuse them cyclically; series index 30 gets
      // the first colour again.
      Color versionR_3_1_0_3_COLOR[] =
        new Color[versionR_3_1_0_3_RGB.length];
        
      for (int i = 0; i < versionR_3_1_0_3_RGB.length; i++)
            versionR_3_1_0_3_COLOR[i] = new Color(versionR_3_1_0_3_RGB[i]);
	
      try {
          // A SeriesOutOfRangeException ends the loop quietly. Series already coloured keep their
          // new colour, and the rest of this step still runs.
          for (int i = 0; i < getSeriesObjectCount(); i++)
              getSeries().setColor(versionR_3_1_0_3_COLOR[(i) % versionR_3_1_0_3_RGB.length],i);
      }
      catch (SeriesOutOfRangeException e){}

			getLegendArea().setBorderColor(java.awt.Color.black);
      getLegendArea().setBorderTransparent(true);

      getO1MajorTick().setLineColor(java.awt.Color.black);
      getO1MajorTick().setVisible(true);
      getX1MajorTick().setLineColor(java.awt.Color.black);
      getY1MajorTick().setLineColor(java.awt.Color.black);
          getY2MajorTick().setLineColor(java.awt.Color.black);

      getPlotArea().setBorderColor(java.awt.Color.black);

      // Reset quadrant lines to blue.
      getQuadrantLine().setLineColor(new Color(0, 100, 255));

      ((GraphTitle) getTitle()).getGraphFont().setGraphFontSize(18);
      ((GraphTitle) getTitle()).getGraphFont().setGraphFontColor(java.awt.Color.black);
      ((GraphSubtitle) getSubtitle()).getGraphFont().setGraphFontColor(java.awt.Color.black);
      ((GraphSubtitle) getSubtitle()).getGraphFont().setGraphFontSize(15);
      getSeries().setDefaultMarkerShape(-1);
    }

    /**
     * Reset the dataview to its default property values to version 2.6.0.23.
     */
    protected void resetDefaultsFrom_3_1_0_3_To_2_6_0_23() {
      setScrollbarPresenceSeries(1);
      setScrollbarPresenceGroups(1);      
    }

    /**
     * Reset the dataview to its default property values to version 2.5.0.5.
     */
    protected void resetDefaultsFrom_2_6_0_23_To_2_5_0_5() {

       getLegendArea().setAutomaticPlacement(0);

        this.setPieDepth(30);
        this.setPieTilt(10);
        this.setMouseMovingEnabled(true);

        java.awt.Color elementFillColor = new java.awt.Color(204,204,204);
        // Floor and wall colours are set directly on PFJ, and each matching object's override
        // flags are then set to 0.
        m_pfj.setFillColor(m_pfj.getCubeFloor(), elementFillColor);
        this.get3DFloor().setPropertyOverrideFlags(0);
        m_pfj.setFillColor(m_pfj.getCubeLeftWall(), elementFillColor);
        this.get3DLeftWall().setPropertyOverrideFlags(0);
        m_pfj.setFillColor(m_pfj.getCubeRightWall(), elementFillColor);
        this.get3DRightWall().setPropertyOverrideFlags(0);

        getFootnote().setHorizontalAlignment(4);
        int w = 14709;
        int h = 1574;
        // The rect starts h below -14271, giving y = -15845, the same convention as the frame
        // tables.
        Rectangle default_footnote = new Rectangle(860, -14271 - h, w, h);
        m_pfj.setRect(m_pfj.getFootnote(), default_footnote);
        // set explicitly, so clear the default flag
        ((GraphFootnote) getFootnote()).setRectDefault(false);
   
        this.setAutoLayout(1);

        this.setMarkerDisplayed(true);

         // The pie frame fill becomes transparent, and its override flags are set to 1.
         m_pfj.setTransparentFillColor(m_pfj.getPieFrame(), true);
         getPieFrame().setPropertyOverrideFlags(1);
    }
  protected boolean m_fitToContainer = true;
  protected SampleDataSource m_sampleDataSource;
  protected DataErrorTextCallback m_dataErrorTextCallback;
  protected TimeZone m_timeZone;

  protected void resetDefaultsFrom_2_5_0_5_To_1_5_0_5()
  {
    resetToDefaultColorPalette();

    getLegendArea().setPosition(1);

    m_pfj.setLegendRect(new Rectangle( 
                                                  -14180,-13600, 25072, 2063));

    // The target rectangle's Y is the stored Y minus the height, so the rectangle extends down
    // from the stored edge.
    m_pfj.setRect(m_pfj.getPieFrame(), (new Rectangle(PieFrame.rect_X, 
                                                                      PieFrame.rect_Y-PieFrame.rect_Height,
                                                                      PieFrame.rect_Width, 
                                                                      PieFrame.rect_Height)));

    getPieFrame().setPropertyOverrideFlags(4);
    m_pfj.setRect(m_pfj.getFrame(), (new Rectangle(PlotArea.rect_X,
                                                                    PlotArea.rect_Y-PlotArea.rect_Height,
                                                                    PlotArea.rect_Width, 
                                                                    PlotArea.rect_Height)));

    getPlotArea().setPropertyOverrideFlags(4);

    setDepthRadius(15);
    m_pfj.setO1LabelAutoSkip(0);
    getO1TickLabel().setPropertyOverrideFlags(6);

    m_pfj.setO2LabelAutoSkip(0);
    getZTickLabel().setPropertyOverrideFlags(3);

    setMarkerTooltipType(1);
    setMaxBarWidth(-1);
    getO1TickLabel().setAutomaticRotation(0);
    setFrameSizeAutomatic(false);
    getLegendArea().setRectDefault(false);
    get3DViewMatrix().setViewerY(53.0);
    m_pfj.setAxisTextAutofitMax(2000);
    m_pfj.setAxisTextAutofitMin(500);
    getLegendText().setMaxAutoFontSize(1600);
    getLegendText().setMinAutoFontSize(50);
    getX1Title().getGraphFont().setGraphProportionalFontSize(500);
    int w = 14709;
    int h = 1574;

    // The footnote Y is -13852 - 1574 = -15426.
    m_pfj.setRect(m_pfj.getFootnote(), (new Rectangle(860, 
                                                                      -13852-h,
                                                                      w,
                                                                      h)));

    ((GraphFootnote)getFootnote()).setRectDefault(false);
    m_pfj.setLegendSeriesCount(0);
    // Horizontal graphs also get their own O1 label justification and a different override flag
    // for the O1 tick label.
    if (isHorizontal() == true)
    {
      m_pfj.setTextJustHoriz(m_pfj.getO1Label(), 2);

      getO1TickLabel().setPropertyOverrideFlags(2);

    }

    // All five marker text formats, 0 to 4, get the same setting: two decimal digits are stored,
    // but the digit count is flagged as unused.
    getMarkerText().getViewFormat(0).setDecimalDigit(2);
    getMarkerText().getViewFormat(0).setDecimalDigitUsed(false);

    getMarkerText().getViewFormat(1).setDecimalDigit(2);
    getMarkerText().getViewFormat(1).setDecimalDigitUsed(false);

    getMarkerText().getViewFormat(2).setDecimalDigit(2);
    getMarkerText().getViewFormat(2).setDecimalDigitUsed(false);

    getMarkerText().getViewFormat(3).setDecimalDigit(2);
    getMarkerText().getViewFormat(3).setDecimalDigitUsed(false);

    getMarkerText().getViewFormat(4).setDecimalDigit(2);
    getMarkerText().getViewFormat(4).setDecimalDigitUsed(false);

    getSliceLabel().getViewFormat().setDecimalDigit(2);
    getSliceLabel().getViewFormat().setDecimalDigitUsed(false);
    getX1Axis().getViewFormat().setDecimalDigit(2);
    getX1Axis().getViewFormat().setDecimalDigitUsed(false);
    getY1Axis().getViewFormat().setDecimalDigit(2);
    getY1Axis().getViewFormat().setDecimalDigitUsed(false);
    getY2Axis().getViewFormat().setDecimalDigit(2);
    getY2Axis().getViewFormat().setDecimalDigitUsed(false);
    getO1TickLabel().getGraphFont().setGraphFontSize(12);
    getX1TickLabel().getGraphFont().setGraphFontSize(12);
    getY1TickLabel().getGraphFont().setGraphFontSize(12);
    getY2TickLabel().getGraphFont().setGraphFontSize(12);
    getZTickLabel().getGraphFont().setGraphFontSize(12);
    getO1Title().getGraphFont().setGraphFontSize(12);
    getX1Title().getGraphFont().setGraphFontSize(12);
    getY1Title().getGraphFont().setGraphFontSize(12);
    getY2Title().getGraphFont().setGraphFontSize(12);
    getZTitle().getGraphFont().setGraphFontSize(12);
    getLegendText().getGraphFont().setGraphFontSize(12);
    getMarkerText().getGraphFont().setGraphFontSize(12);
    getPieLabel().getGraphFont().setGraphFontSize(12);
    getRingTotalLabel().getGraphFont().setGraphFontSize(12);
    getSliceLabel().getGraphFont().setGraphFontSize(12);
    ((GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(12);


    // The cube floor and walls are filled gray (192,192,192), each with override flags 0.
    m_pfj.setFillColor(m_pfj.getCubeFloor(), new Color(192,192,192));
    get3DFloor().setPropertyOverrideFlags(0);
    m_pfj.setFillColor(m_pfj.getCubeLeftWall(), new Color(192,192,192));
    get3DLeftWall().setPropertyOverrideFlags(0);
    m_pfj.setFillColor(m_pfj.getCubeRightWall(), new Color(192,192,192));
    get3DRightWall().setPropertyOverrideFlags(0);


    setSwapAllowed(false);
    m_pfj.setTextJustVert(m_pfj.getO1Label(), 1);
    m_pfj.setExtendToFrameEdge(false);

  }

  public boolean setVersion(String version)
  {
    // Delimiters are not returned and empty tokens are skipped, so "3..2" is read as "3" and "2".
    // An empty string has no tokens and is accepted.
    StringTokenizer st = new StringTokenizer(version, ".", false);
    while (st.hasMoreTokens())
    {
      try
      {
        // A token that is not an int, including one that overflows int range, rejects the whole
        // string before anything is reset. A leading minus sign still parses.
        Integer.parseInt(st.nextToken()); 
      }
      catch (NumberFormatException ignore)
      {
        return false;
      }
    }

    // This runs only after every token has parsed.
    resetToDefault(1, version);
    return true;
  }
  public String getVersion()
  {
    // This matches the newest entry and the default in _determineXMLVersion.
    final String str = "3.2.0.22";
    return(str);
  }

  private String _determineXMLVersion(String version)
  {
    String versionList[] = { "1.5.0.5", "2.5.0.5", "2.6.0.23", "3.1.0.3", "3.2.0.22" };
    int result = -1;
    // This is kept when every comparison returns -1, so input the comparison places below all
    // known versions yields the newest one.
    String finalVersion = "3.2.0.22";

    // walk the known versions from newest to oldest; the version after the
    // last one compared is taken once a comparison no longer yields -1
    for (int i = versionList.length-1; i >= -1; i--)
    {
      if (result != -1)
      {
        finalVersion = versionList[i+1];
        break;
      }
      // The pass with i == -1 exists only to test the result for versionList[0]. It must break
      // before versionList[-1] is read.
      if (i == -1)
      {
        break;
      }
      result = Utility.compareXMLVersions(version, versionList[i]);
    }

    return(finalVersion);
  }

  /**
   * The controller is cleaned first. Every callback is then detached from m_pfj before m_pfj is
   * removed and cleaned. m_pfj ends up null, so listener methods, exports and most setters can no
   * longer be used on this graph.
   */
  public void cleanUp()
  {
    m_graphController.cleanUp();
    m_graphController = null;
    destroyAllExceptionalRisers();
    m_pfj.setToolTipCallBack(null);
    m_pfj.setTDGDateFormat(null);
    m_tooltipCallback = null;
    m_pfj.setNumberFormatCallBack(null);
    m_numberFormatCallback = null;
    m_pfj.setBadDogCallback(null);
    m_badDogCallback = null;
    m_sampleDataSource = null;
    m_pfj.setDataFromCallBack(null);

    remove(m_pfj);
    m_pfj.cleanUp();
    m_pfj = null;
    m_dataErrorTextCallback = null;
    // The superclass cleanup runs last, after this class has released its own members.
    super.cleanUp();
  }

  /**
   * The listener is registered on this panel and on m_pfj so it receives events from whichever
   * component gets them. This requires m_pfj to be non-null.
   */
  public synchronized void addMouseMotionListener(MouseMotionListener listener)
  {
    super.addMouseMotionListener(listener);
    m_pfj.addMouseMotionListener(listener);
  }

  public synchronized void removeMouseMotionListener(MouseMotionListener listener)
  {
    super.removeMouseMotionListener(listener);
    m_pfj.removeMouseMotionListener(listener);
  }

  public synchronized void addMouseListener(MouseListener listener) 
  {
    super.addMouseListener(listener);
    m_pfj.addMouseListener(listener);
  }

  public synchronized void removeMouseListener(MouseListener listener)
  {
    super.removeMouseListener(listener);
    m_pfj.removeMouseListener(listener);
  }

  public synchronized void addKeyListener(KeyListener listener)
  {
    super.addKeyListener(listener);
    m_pfj.addKeyListener(listener);
  }

  public synchronized void removeKeyListener(KeyListener listener)
  {
    super.removeKeyListener(listener);
    m_pfj.removeKeyListener(listener);
  }

  public synchronized void addAlertListener(AlertListener listener)
  {
    try
    {
      listenerList.add((Class)Class.forName("oracle.dss.dataView.AlertListener"), listener);
    }
    catch (Throwable e)
    {
      throw rethrow$(e);
    }
  }

  public synchronized void removeAlertListener(AlertListener listener)
  {
    try
    {
      listenerList.remove((Class)Class.forName("oracle.dss.dataView.AlertListener"), listener);
    }
    catch (Throwable e)
    {
      throw rethrow$(e);
    }
  }

  public void exportToJPEG(OutputStream os, int quality)
  {
    m_pfj.sendJPEGToStream(os, quality);
    // The container is laid out again after the export, and only when it is present, showing and
    // fitted.
    if (isShowing() && m_fitToContainer && (m_pfjContainer != null))
    {
      m_pfjContainer.revalidate();
    }
  }

  private int m_gifFontScaled = 0;
  public void exportToGIF(OutputStream os)
  {
    if(fetchAllData()) setDirty(true);
    
    // Fonts are scaled for the image only when m_gifFontScaled is -1. The saved sizes are restored
    // after the image is written.
    if (m_gifFontScaled == (-1))
    {
      saveFontSizes();
      applyFontSizes(calcFontRatio());
    }
    m_pfj.sendGIFToFile(os);
    if (m_gifFontScaled == (-1))
      resetFontSizes();
    if (isShowing() && m_fitToContainer && (m_pfjContainer != null))
    {
      m_pfjContainer.revalidate();
    }
  }
 
  public void exportToGIFWithException(OutputStream os) throws Exception, IOException {
	    if(fetchAllData()) setDirty(true);
	    
	    if (m_gifFontScaled == (-1))
	    {
	      saveFontSizes();
	      applyFontSizes(calcFontRatio());
	    }
	    m_pfj.sendGIFToFileExc(os);
	    if (m_gifFontScaled == (-1))
	      resetFontSizes();
	    if (isShowing() && m_fitToContainer && (m_pfjContainer != null))
	    {
	      m_pfjContainer.revalidate();
	    }
	  }

  public void exportToPNG(OutputStream os)
  {
    if(fetchAllData()) setDirty(true);
    if (m_gifFontScaled == (-1))
    {
      saveFontSizes();
      applyFontSizes(calcFontRatio());
    }
    m_pfj.sendPNGToStream(os);
    if (m_gifFontScaled == (-1))
      resetFontSizes();
    if (isShowing() && m_fitToContainer && (m_pfjContainer != null))
    {
      m_pfjContainer.revalidate();
    }
  }
  
  public void exportToPNGWithException(OutputStream os) throws Exception, IOException {
	    if(fetchAllData()) setDirty(true);
	    if (m_gifFontScaled == (-1))
	    {
	      saveFontSizes();
	      applyFontSizes(calcFontRatio());
	    }
	    m_pfj.sendPNGToStreamExc(os);
	    if (m_gifFontScaled == (-1))
	      resetFontSizes();
	    if (isShowing() && m_fitToContainer && (m_pfjContainer != null))
	    {
	      m_pfjContainer.revalidate();
	    }
	  }
  
  /**
   * Returns true only when a forced fetch succeeded. It returns false when the data was already
   * fetched, when the fetch failed, or on a DataException. Exporters mark the graph dirty only on
   * true.
   */
  protected boolean fetchAllData()
  {
	  boolean retval = false;
	    try
	    {
	      int firstIndex[] = new int[2];
	      int lastIndex[] = new int[2];
	      // index 0 holds the column range
	      firstIndex[0] = 0;
	      // The last index is derived from the graph's last row and column.
	      lastIndex[0] = 
	         m_dataCallback.getDataAccessColumn(getRowCount()-1, getColumnCount()-1);
  
	      // index 1 holds the row range
	      firstIndex[1] = 0;
	      lastIndex[1] = 
	           m_dataCallback.getDataAccessRow(getRowCount()-1, getColumnCount()-1);
  
	      boolean allFetched = getModel().getDataAccess().isFetched(firstIndex, lastIndex);
	      if (!allFetched)
	        if (getModel().getDataAccess().forceFetch(firstIndex, lastIndex))
	        {
	          int i;
	          // Rows in the fetched range no longer wait for data, so their wait markers and the
	          // lazy-fetch message are cleared.
	          for (i = firstIndex[1]; i <= lastIndex[1]; i++)
	          {
	            if (getWaitDataForRow(i) !=null)
	            {
	              setWaitDataForRow(i, null);
	            }
	          }
	          m_pfj.setLazyDataFetchMessage(null);
	          return true;
	        }
	        else {
	            getErrorHandler().log("could not fetch data", this.getClass().getName(), "fetchAllData");
	        }
	    }
	    catch (DataException de)
	    {
	    	getErrorHandler().error(de, this.getClass().getName(), "fetchAllData");
	    }  
	    return retval;
  }

  public boolean isO1AxisSupported()
  {
    int gtype = m_pfj.getGraphType();
    // Types 55 to 66, 85 to 87 and 89 to 94 report no O1 axis. All other types report one.
    if ((gtype >= 55) && (gtype <= 66)
            || ((gtype >= 85) && (gtype <= 87))
            || ((gtype >= 89) && (gtype <= 94)))
    {
      return false;
    }
    else
    {
      return true;
    }
  }
  public ComponentHandle getGraphComponentHandle(TDGMouseState state)
  {
    return getGraphComponentHandle(state, false);
  }

  public ComponentHandle getGraphComponentHandle(TDGMouseState state, boolean getImplicitSelection)
  {
    return getGraphComponentHandle(
      state.getElementObjectID(),
      state.getElementSeriesID(),
      state.getElementGroupID(),
      state.getElementInstanceID());
  }
  
  public GraphController getGraphController() 
  {
    return m_graphController;
  }

  /**
   * The previous controller is cleaned before it is replaced. The property change event still
   * carries it as the old value.
   */
  public void setGraphController(GraphController controller)
  {
    super.setController(controller);
    GraphController old = m_graphController;
    if (m_graphController != null)
    {
      m_graphController.cleanUp();
    }
    m_graphController = controller;
    firePropertyChange(this, "GraphController", old, m_graphController);
  }

  public GraphFormatManager getGraphFormatManager()
  {
    if (m_graphModel != null)
    {
      return m_graphModel.getGraphFormatManager();
    }
    else
    {
      return null;
    }
  }

  public void setGraphFormatManager(GraphFormatManager formatter)
  {
    if (m_graphModel != null)
    {
      GraphFormatManager old = m_graphModel.getGraphFormatManager();
      m_graphModel.setGraphFormatManager(formatter);
      firePropertyChange(this, "GraphFormatManager", old, formatter);
      // The tooltip callback is given the same formatter so that tooltips follow the graph's
      // formatting. This is a no-op without a model.
      m_tooltipCallback.setGraphFormatManager(formatter);
    }
  }

  public GraphStyleManager getGraphStyleManager()
  {
    if (m_graphModel != null)
    {
      return m_graphModel.getGraphStyleManager();
    }
    else
    {
      return null;
    }
  }

  public void setGraphStyleManager(GraphStyleManager manager)
  {
    if (m_graphModel != null)
    {
      GraphStyleManager old = m_graphModel.getGraphStyleManager();
      m_graphModel.setGraphStyleManager(manager);
      firePropertyChange(this, "GraphStyleManager",old, manager);
    }
  }

  public GraphModel getGraphModel() 
  {
    return m_graphModel;
  }
  /**
   * The superclass is given the model first. m_dataCallback must already exist.
   */
  public void setGraphModel(GraphModel model)
  {
    super.setModel(model);
    GraphModel old = m_graphModel;
    m_graphModel = model;
    m_dataCallback.setGraphModel( m_graphModel);
    firePropertyChange(this, "GraphModel", old, m_graphModel);
  }

  public PFJ getPFJ()
  {
    return m_pfj;
  }

  public ComponentHandle getSelectedObject()
  {
    // A selection held by the controller, such as a title or page item, wins over the PFJ
    // selection.
    if (getGraphController().getSelectedObject() != null)
      return getGraphController().getSelectedObject();
    IdentObj selID = m_pfj.getSelectionID();
    if (selID == null)
    {
      return null;
    }

    // Exceptional riser IDs are mapped back to the plain object ID, so the handle names the base
    // component.
    int objectID = ObjClassID.stripExceptionalOffset(selID.getObjectID());
    int seriesElement = selID.getSeriesID();
    int group = selID.getGroupID();
    int misc = selID.getMiscID();

    return getGraphComponentHandle(objectID,seriesElement, group, misc);
  }

  public void modelDataChanged(DataChangedEvent event)
  {
    super.modelDataChanged(event);
    m_tooltipCallback.getDataAccess();
    setDirty(true);
    // Recalculation is requested only while m_invokeCWD is set.
    if (m_invokeCWD)
       m_pfj.needRecalc();
    this.clearDrillState();
  }

  public void modelDataAvailable(DataAvailableEvent event)
  {
    // Event type 1 only suspends repaints. Any other type resumes repaints and refreshes the data.
    if (event.getType() == 1)
    {
      m_stopRepaints = true;
      return;
    } 
    m_stopRepaints = false;
    super.modelDataAvailable(event);
    m_tooltipCallback.getDataAccess();
    setDirty(true);
    if (m_invokeCWD) 
    {
      m_pfj.needRecalc();
    }
    this.clearDrillState();
  }

  protected void refreshData()
  {
    // Wait markers, the lazy-fetch message and the selection are reset before the data callback is
    // marked dirty and the graph repaints.
    clearWaitDataForAllRows();
    m_pfj.setLazyDataFetchMessage(null);
    if (getGraphController() != null) {
      getGraphController().setSelectedObject(null);
    }
    m_dataCallback.setDirty(true);
    invalidate();
    repaint();
  }

  public void setDataSource(DataSource ds)
  {
    super.setDataSource(ds);
    m_tooltipCallback.getDataAccess();
  }

  public boolean selectObject(ComponentHandle object)
  {
    if (object == null)
    {
      // A null object clears both the PFJ selection and the controller selection.
      getPFJ().setSelection((IdentObj)null);
      getGraphController().setSelectedObject(null);
      return true;
    }
    if (object instanceof PageItemComponentHandle)
    {
      getGraphController().setSelectedObject(new PageItemComponentHandle(
        object.getID(), getNameFromID(object.getID()), getPagingControl(), ((PageItemComponentHandle)object).getPageItem()));
      return true;
    }

    if (object.getComponent() instanceof oracle.dss.dataView.BaseTitle)
    {
      getGraphController().setSelectedObject(object);
      return true;
    }
    // The controller selection is cleared so that getSelectedObject falls back to the PFJ
    // selection set below.
    getGraphController().setSelectedObject(null);
    // Series and group stay 0 for handle kinds that set neither.
    int series = 0;
    int group = 0;
    if (object instanceof SeriesComponentHandle)
    {
      series = ((SeriesComponentHandle)object).getSeries();
    }
    else if (object instanceof GroupComponentHandle)
    {
      group = ((GroupComponentHandle)object).getGroup();
      // For group handles, the layer is passed in the series slot.
      series = ((GroupComponentHandle)object).getLayer();
    }
    else if (object instanceof DataComponentHandle)
    {
      series = ((DataComponentHandle)object).getSeries();
      group = ((DataComponentHandle)object).getGroup();
    }
    
    ((BaseGraphComponent)object.getComponent()).selectObject(series,group);
    // This returns true only if the selection read back afterwards has the same ID as the
    // requested object.
    if ((getSelectedObject() != null) && (object.getID() == getSelectedObject().getID()))
      return true;
    else
      return false;
  }

  public void setDirty(boolean dirty)
  {
    m_dataCallback.setDirty(dirty);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    if (enabled)
    {
      // A non-zero mouse action mode survives re-enabling. Only 0 is raised to 1.
      if (getMouseActions() == 0 ) setMouseActions(1);
    } else {
      setMouseActions(0);
    }
  }

  public GraphTypeConverter getGraphTypeConverter()
  {
    return m_converter;
  }

  public void setGraphTypeConverter(GraphTypeConverter typeCvt) 
  {
    m_converter = typeCvt;
  }

  public void setLocale(Locale loc)
  {
    super.setLocale(loc);
    // Calls made before m_bSuperCalled is set stop after the superclass update and touch none of
    // the members below.
    if (!m_bSuperCalled)
      return;
    getMarkerText();
    getSliceLabel();

    // axes, slice label, then the five marker text formats
    ViewFormat formatters[] = new ViewFormat[9];

    formatters[0] =  getX1Axis().getViewFormat();
    formatters[1] =  getY1Axis().getViewFormat();
    formatters[2] =  getY2Axis().getViewFormat();
    formatters[3] =  getSliceLabel().getViewFormat();
    for (int i = 0; i <= 4; i++)
    {
      formatters[i + 4] = getMarkerText().getViewFormat(i);
    }
    // Null formats are skipped.
    for (int i = 0; i < formatters.length; i++)
    {
      if (formatters[i] != null)
        formatters[i].setLocale(loc);
    }
    updateResourceBundle();
    getY1Title().updateResourceBundle();
    getY2Title().updateResourceBundle();
    getZTitle().updateResourceBundle();
    getX1Title().updateResourceBundle();
    getO1Title().updateResourceBundle();
    ((BaseGraphTitle)getTitle()).updateResourceBundle();
    ((BaseGraphTitle)getSubtitle()).updateResourceBundle();
    ((BaseGraphTitle)getFootnote()).updateResourceBundle();
    m_tooltipCallback.updateResourceBundle();
    m_pfj.setLocale(loc);
    m_pfjDateFormat.setLocale(loc);
    if (getGraphTypeConverter() != null)
    {
      getGraphTypeConverter().setLocale(loc);
    }
    // Only a SampleDataSource gets the new locale.
    if (getGraphModel().getDataSource() instanceof SampleDataSource)
    {
      ((SampleDataSource)getGraphModel().getDataSource()).setLocale(loc);
    }

    if  (m_invokeCWD)
      m_pfj.needRecalc();
  }

  public void setTimeZone(TimeZone zone)
  {
    m_timeZone = zone;
    m_pfjDateFormat.setTimeZone(zone);
    // Unlike setLocale, this recalculates regardless of m_invokeCWD.
    m_pfj.needRecalc();
  }
  public TimeZone getTimeZone()
  {
    return m_timeZone;
  }

  public int getGroupSize(int groupID)
  {
    return m_pfj.getNumColumnsInGroup(groupID);
  }

  public int getMinimumGroups(int type)
  {
    // Types 31 to 40 always require 2 groups instead of the PFJ minimum.
    if ((type >= 31) && (type <= 40))
    {
      return 2;
    }
    return m_pfj.getMinNumGroups(type);
  }

  public int getMinimumSeries(int type)
  {
    return m_pfj.getMinNumSeries(type);
  }

	// Exceptional Riser
    Vector vector = new Vector();
    /**
     * Returns null when PFJ does not allow exceptional risers, so callers must check for null.
     * Created risers are kept in vector until destroyAllExceptionalRisers.
     */
    public ExceptionalRiser createExceptionalRiser( int seriesId, int groupId)
    {
        ExceptionalRiser riser = null;
        if( m_pfj.isExceptionalAllowed())
        {
            riser = new ExceptionalRiser( this, seriesId, groupId);
            vector.addElement( riser);
        }
        return riser;
    }

    public void destroyAllExceptionalRisers()
    {
        // The list is emptied and PFJ is told to drop its exceptional risers, so both stay in
        // step.
        vector.removeAllElements();
        m_pfj.setNoExceptionalRiser();
    }

    public int getAutomaticComponentPlacement()
    {
        return m_automaticComponentPlacement;
    }

  /**
   * This is the largest value setDisplayGroups applies. setDisplayGroupsLimit accepts 1 to
   * 10000000.
   */
  protected int              m_DisplayGroupsLimit = 50;

  /**
   * This is the largest value setDisplaySeries applies. setDisplaySeriesLimit only accepts
   * positive values.
   */
  protected int              m_DisplaySeriesLimit = 50;

  protected boolean          m_fontSizeAbsolute  = true;

  /**
   * When true, setGraphType resizes the frame for each new graph type.
   */
  protected boolean          m_isAuto            = true;

  protected int              m_autoLayout;

  protected int              m_componentPlacementScope;

  /**
   * The default image size is used only by getDefaultImageSize and setDefaultImageSize. It is not
   * the renderer's image size.
   */
  private int                imageHeight         = 400;

  private int                imageWidth          = 400;

  /**
   * Sets automatic component placement.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * flag The type of automatic component placement to perform.
   *      0 sets component placement based on the graph style
   *        (auto layout level 0).
   *      Any other value selects auto layout level 1.
   * 
   * </pre>
   * 
   * <p>See Also:{@link #getAutoLayout}
   */
  public void setAutomaticComponentPlacement(int m_automaticComponentPlacement) {
    this.m_automaticComponentPlacement = m_automaticComponentPlacement;
    // Any non-zero value selects auto layout level 1, so level 2 cannot be reached through this
    // method. The raw value is stored even when it is not 0 or 1.
    switch (m_automaticComponentPlacement) {
      case 0 :
          setAutoLayout(0);
          break;
      default :
          setAutoLayout(1);
    }
  }

  /**
   * Sets the auto layout level.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * auto The auto layout level, from 0 to 2.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #getAutoLayout} {@link #doAutoLayout}
   */
  public void setAutoLayout(int m_autoLayout) {
    // An out-of-range level is logged and leaves the layout level, the recalc and the override
    // flags untouched.
    if (m_autoLayout >= 0 && m_autoLayout <= 2) {
      this.m_autoLayout = m_autoLayout;
      // The m_pfj field must be set before any setter that uses it is called, or these calls throw
      // a NullPointerException.
      m_pfj.needRecalc();
      setPropertyOverrideFlags(0);
    } else {
      getErrorHandler().log("invalid value for AutoLayout", this.getClass().getName(), 
        "public void setAutoLayout(int auto)");
    }
  }

  /**
   * Returns the auto layout level.
   * <p>
   * See Also: {@link #setAutoLayout}
   * 
   * @return the auto layout level
   */
  public int getAutoLayout() {
    return m_autoLayout;
  }

  /**
   * Performs automatic label layout.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * level The label layout level. 1 - automatic layout of labels. 2 - also
   * resets legend placement, O1 tick label skipping and rotation, and the
   * legend series count before the layout.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #setAutoLayout} {@link #getAutoLayout}
   */
  public void doAutoLayout (int i){
    if (i >= 1 && i <= 2) {
      // Level 2 resets legend placement, O1 tick skipping and rotation, and the legend series
      // count first, so the layout starts from automatic settings.
      if (i == 2) {
        getLegendArea().setAutomaticPlacement(1);
        getO1TickLabel().setTickLabelSkipMode(1);
        getO1TickLabel().setAutomaticRotation(2);
        getO1TickLabel().setTextRotation(0);
        setLegendSeriesCount(0);
      }
      // The order matters here. Labels are laid out in reset mode, the graph is measured without
      // drawing, a recalc is queued, and then the label layout runs again without reset against
      // the new measurements.
      m_biLabelLayout.doAutoLayoutAndReset(true);
      m_pfj.calcWithoutDrawing();
      m_pfj.needRecalc();
      m_biLabelLayout.doAutoLayoutAndReset(false);
    } else {
      getErrorHandler().log("invalid level", this.getClass().getName(), "doAutoLayout(int level)");
    }
  }

  /**
   * Sets the color mode.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * mode The color mode, 1 or 2. Graph types 12 to 14 do not pass it on
   *      to the renderer.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #getColorMode}
   */
  public void setColorMode(int m_colorMode) {
    if (m_colorMode >= 1 && m_colorMode <= 2) {
      // For graph types 12 to 14 the renderer is not given the new mode, but the value is still
      // stored. setGraphType passes it on when the graph switches to another type.
      if (getGraphType() < 12
        || getGraphType() > 14) {
        m_pfj.setColorMode(m_colorMode);
      }
      this.m_colorMode = m_colorMode;
      setPropertyOverrideFlags(1);
    } else {
      getErrorHandler().log("invalid color mode", this.getClass().getName(), "setColorMode(int mode)");
    }
  }

  /**
   * Returns the color mode.
   * <p>
   * See Also: {@link #setColorMode}
   * 
   * @return color mode
   */
  public int getColorMode() {
    return m_colorMode;
  }

  /**
   * Returns the the scope of the automatic component placement.
   * <p>
   * See Also: {@link #setComponentPlacementScope}
   * 
   * @return the scope of the automatic component placement
   */
  public int getComponentPlacementScope() {
    return m_componentPlacementScope;
  }

  /**
   * Sets the scope of the automatic component placement.
   * <p>
   * See Also: {@link #getComponentPlacementScope}
   * 
   * @param m_componentPlacementScope
   *        The scope of automatic component placement
   */
  public void setComponentPlacementScope(int m_componentPlacementScope) {
    this.m_componentPlacementScope = m_componentPlacementScope;
  }

  /**
   * Returns the data director type.
   * 
   * @return the data director type.
   **/
  public int getDataDirectorType() {
    return m_dataDirectorType;
  }

  /**
   * Sets the data director type.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * type Specifies the data director type, 0 (row) or 1 (column).
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getDataDirectorType}
   * 
   * @param m_dataDirectorType
   *        specifies the data director type
   */
  public void setDataDirectorType(int m_dataDirectorType) {
    // Only 0 and 1 are accepted. Other values are logged and the stored type is kept.
    if (m_dataDirectorType >= 0 && m_dataDirectorType <= 1) {
      this.m_dataDirectorType = m_dataDirectorType;
    } else {
      getErrorHandler().log("invalid data directory type", this.getClass().getName(), 
        "setDataDirectorType(int type)");
    }
  }

  /**
   * return true if DataRowShownAsASeries is set true,
   * otherwise DataColumnShownAsASeries is set as true;
   *
   * @return boolean data row shown as a series
   */
  public boolean isDataRowShownAsASeries() {
    return m_pfj.getSeriesAreRows();
  }

  /**
   * If bVal is set true, the data would be shown as row as a series,
   *  otherwise the data column is shown as a series.
   */
  public void setDataRowShownAsASeries(boolean bVal) {
    // Both callbacks are told the new orientation before the renderer is, even when the value is
    // the same as before.
    m_tooltipCallback.setDataRowShownAsASeries(bVal);
    m_dataCallback.setDataRowShownAsASeries(bVal);
    // This compares the renderer's current orientation, before it is flipped further down. Moving
    // the flip above this line would make the check always false, and the data would never be
    // marked dirty.
    if (isDataRowShownAsASeries() != bVal) {
      // The data is only marked dirty when the scatter data model is non-zero and the orientation
      // really changes.
      if (getScatterDataModel() != 0) {
        m_dataCallback.setDirty(true);
      }
    }
    // The renderer is flipped, and the O1 titles swapped, only on a real change. Setting the same
    // value twice therefore does not swap the titles back.
    if (m_pfj.getSeriesAreRows() != bVal) {   
      m_pfj.setSeriesAreRows(bVal);
      getO1Title().swapTitles();
    }
  }

  /**
   * Gets the 3D depth angle of the entire graph.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the angle of the graph in 3D space.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #setDepthAngle}
   */
  public int getDepthAngle() {
    return m_pfj.getDepthAngle();
  }

  /**
   * Sets the 3-dimensional depth.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * angle The angle of the depth in 3 Dimensional space ranging from 0 to 180
   * degrees.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #getDepthAngle}
   */
  public void setDepthAngle(int i) {
    // The range is inclusive, so 0 and 180 are both accepted.
    if (i >= 0 && i <= 180) {
      m_pfj.setDepthAngle(i);
      setPropertyOverrideFlags(2);
    } else {
      getErrorHandler().log("invalid angle", this.getClass().getName(), "setDepthAngle(int angle)");
    }
  }

  /**
   * Gets the Z radius of the 3-dimensional graphs.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the Z radius.
   *  
   * </pre>
   * 
   * <p>See Also: {@link #setDepthRadius}
   */
  public int getDepthRadius() {
    return m_pfj.getDepthRadius();
  }

  /**
   * Sets the Z radius of the 3 Dimensional graphs.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * depth The Z radius of the graph. This value ranges from 0 to 100.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #getDepthRadius}
   */
  public void setDepthRadius(int i) {
    if (i >= 0 && i <= 100) {
      m_pfj.setDepthRadius(i);
      setPropertyOverrideFlags(3);
    } else {
      getErrorHandler().log("invalid depth", this.getClass().getName(), "setDepthRadius(int depth)");
    }
  }

  /**
   * Gets the number of viewable data groups.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the number of viewable groups
   * 
   * </pre>
   * 
   * <p>See Also: {@link #setDisplayGroups}
   */
  public int getDisplayGroups() {
    return m_pfj.getViewableGroups();
  }

  /**
   * Sets the number of viewable data groups.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * maxGroup The maximum number of groups that OSC can display. Values above
   * the display groups limit are reduced to that limit.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getDisplayGroups}
   */
  public void setDisplayGroups(int i) {
    // A value over the limit is logged but then clamped and applied. Only a negative value is
    // rejected without applying anything.
    if (i > m_DisplayGroupsLimit) {
      i = m_DisplayGroupsLimit;
      getErrorHandler().log("number of groups exceeds DisplayGroupsLimit", this.getClass().getName(), 
        "setDisplayGroups (int maxGroup)");
    } else if (i < 0) {
      getErrorHandler().log("invalid maximum number of Groups", this.getClass().getName(), 
        "setDisplayGroups (int maxGroup)");
      return;
    }
    // The regular and stock viewable counts are always set to the same value.
    m_pfj.setViewableGroups(i);
    m_pfj.setViewableGroupsStock(i);
  }

  /**
   * Gets the largest number of groups that setDisplayGroups accepts.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the display groups limit
   * 
   * </pre>
   * 
   * <p>
   * Default: 50 <p>See Also: {@link #setDisplayGroupsLimit}
   */
  public int getDisplayGroupsLimit() {
    return m_DisplayGroupsLimit;
  }

  /**
   * Sets the limit to the maximum number of groups that can be displayed on a
   * graph.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * maxDisplayGroups The maximum number of groups that can display on a graph,
   * from 1 to 10000000.
   * 
   * </pre>
   * 
   * <p>
   * Default: 50 <p>See Also: {@link #getDisplayGroupsLimit}
   */
  public void setDisplayGroupsLimit(int maxDisplayGroups) {
    // Changing the limit does not re-clamp a viewable group count that is already set.
    if (maxDisplayGroups > 0 && maxDisplayGroups <= 10000000) {
      m_DisplayGroupsLimit = maxDisplayGroups;
    } else {
      getErrorHandler().log("invalid display groups limit", this.getClass().getName(), 
        "setDisplayGroupsLimit (int maxDisplayGroups)");
    }
  }

  /**
   * Gets the number of viewable data series.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the number of viewable series.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #setDisplaySeries}
   */
  public int getDisplaySeries() {
    return m_pfj.getViewableSeries();
  }

  /**
   * Sets the number of viewable data series.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * maxSeries The maximum number of series that OSC can display. Values above
   * the display series limit are reduced to that limit.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getDisplaySeries}
   */
  public void setDisplaySeries(int i) {
    // Unlike setDisplayGroups, clamping to the series limit is not logged. A negative value is
    // logged and ignored.
    if (i > m_DisplaySeriesLimit) {
      i = m_DisplaySeriesLimit;
    } else if (i < 0) {
      getErrorHandler().log("invalid maximum number of Series", this.getClass().getName(), 
        "setDisplaySeries (int maxSeries)");
      return;
    }
    m_pfj.setViewableSeries(i);
    m_pfj.setViewableSeriesStock(i);
  }

  /**
   * Gets the largest number of series that setDisplaySeries accepts.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the display series limit
   * 
   * </pre>
   * 
   * <p>
   * Default: 50 <p>See Also: {@link #setDisplaySeriesLimit}
   */
  public int getDisplaySeriesLimit() {
    return m_DisplaySeriesLimit;
  }

  /**
   * Sets the limit to the maximum number of series that can be displayed on a
   * graph.
   * <p>
   * Parameter:<br>
   * 
   * <pre>
   * 
   * maxDisplaySeries The maximum number of series that can be displayed on a
   * graph. A value of 0 is ignored.
   * 
   * </pre>
   * 
   * <p>
   * Default: 50 <p>See Also: {@link #getDisplaySeriesLimit}
   */
  public void setDisplaySeriesLimit(int maxDisplaySeries) {
    // Zero is ignored without a log entry, and there is no upper bound here, unlike the groups
    // limit.
    if (maxDisplaySeries > 0) {
      m_DisplaySeriesLimit = maxDisplaySeries;
    } else if (maxDisplaySeries < 0) {
      getErrorHandler().log("invalid display series limit", this.getClass().getName(), 
        "setDisplaySeriesLimit (int maxDisplaySeries)");
    }
  }

  /**
   * Returns true if the graph image is fit to its container.
   * <p>
   * See Also:{@link #setFitToContainer}
   * 
   * @return true if the graph image is fit to its container
   */
  public boolean isFitToContainer() {
    return m_fitToContainer;
  }

  /**
   * Specifies if the graph image is fit to its container.
   * <p>
   * See Also:{@link #isFitToContainer }
   * 
   * @param fit
   *        specifies if the graph image is fit to its container
   */
  public void setFitToContainer(boolean fit) {
    m_fitToContainer = fit;
    // A null container skips the relayout, so the flag only takes effect at the next layout.
    if (m_pfjContainer != null)
      m_pfjContainer.doLayout();
  }

  /**
   * Returns true if Frame Size is Automatic.
   * <p>
   * See Also: {@link #setFrameSizeAutomatic}
   * 
   * @return True if Frame Size is Automatic
   */
  public boolean isFrameSizeAutomatic() {
    return m_isAuto;
  }

  /**
   * Sets OSC to specify the frame size automatically or manually. In automatic
   * mode, OSC resizes the frame when graph style is changed.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * auto The frame size depending on graph style is automatic
   *      (true) or manual (false)
   * 
   * </pre>
   * 
   * <p>
   * Default: true.
   * <p>
   * See Also: {@link #isFrameSizeAutomatic}
   */
  public void setFrameSizeAutomatic(boolean auto) {
    m_isAuto = auto;
  }

  /**
   * Gets the graph type.
   * <p>
   * See Also: {@link #setGraphType}
   */
  public int getGraphType() {
    return m_pfj.getGraphType();
  }

  /**
   * Sets the graph type.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * type The graph type, from 0 to 94, or 102.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getGraphType}
   */
  public void setGraphType(int type) {
    // The previous type is captured before the renderer changes, because displayMarkers needs the
    // old value below.
    int oldGraphType = m_pfj.getGraphType();
    int nCM;
    // Graph types 12 to 14 always get renderer color mode 0. Other types get the stored
    // m_colorMode back, which may have been kept while one of those types was active. This step
    // runs before the type range check, so it also runs for a type that is then rejected.
    if (type >= 12
      && type <= 14) {
      nCM = 0;
    } else {
      nCM = m_colorMode;
    }
    if (m_pfj.getColorMode() != nCM) {
      m_pfj.setColorMode(nCM);
    }
    if ((type >= 0 && type <= 94)
      || type == 102) {
      // The legend is given the old type and the new one before the renderer switches to the new
      // type.
      getLegendArea().graphTypeChanged(m_pfj.getGraphType(), type);
      m_pfj.setGraphType(type);
      m_dataCallback.setDirty(true);
      clearDrillState();
      m_tooltipCallback.setGraphType(type);
      _setMarkerShapeInLegend();
      getSeries().displayMarkers(oldGraphType);
      m_dataCallback.setGraphType(type);
      // The frame is resized for the new type only in automatic frame size mode.
      if (isFrameSizeAutomatic()) {
        setFrameSize(type);
      }
      getO1TickLabel().setAutoHorizAlignment();
      getZTickLabel().setAutoHorizAlignment();
      // Axis title alignment is redone only for non-pie types. The dual Y and O1 support checks
      // add further titles.
      if (!isPie(type)) {
        autoSetAxisTitleVerticalAlignment(6);
        if (isDualY(type))
          autoSetAxisTitleVerticalAlignment(7);
        if (!isO1AxisSupported()) {
          autoSetAxisTitleVerticalAlignment(10);
        }
      }
      // Any effect of 1 or more is applied again after the type change. Effect 0 and negative
      // values are not reapplied.
      if (getSeriesEffect() >= 1) {
        setSeriesEffect(getSeriesEffect());
      }
    } else {
      getErrorHandler().log("invalid graph type", this.getClass().getName(), 
        "setGraphType(int type)");
    }
  }

  /**
   * Gets the group tooltip label type.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * type The tool tip label type.
   *      0 - No Label
   *      1 - Name Label
   *      2 - Value Label
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #setGroupTooltipLabelType}
   */
  public int getGroupTooltipLabelType() {
    return m_tooltipCallback.getGroupTooltipLabelType();
  }

  /**
   * Sets the group tooltip (for 2D charts) / slice tooltip (for 3D charts)
   * label type.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * type The label type:
   *       0 - None
   *       1 - Name
   *       2 - Value
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getGroupTooltipLabelType}
   */
  public void setGroupTooltipLabelType(int i) {
    // The value 0 turns the group tooltip label off. Values outside 0 to 2 are logged and ignored.
    if (i >= 0 && i <= 2) {
      m_tooltipCallback.setGroupTooltipLabelType(i);
      setPropertyOverrideFlags(6);
    } else {
      getErrorHandler().log("invalid tool tip type", this.getClass().getName(), 
        "setGroupTooltipLabelType(int type)");
    }
  }

  /**
   * Returns the image size for the graph.
   * <p>
   * See Also: {@link #setImageSize}
   * 
   * @return the image size for the graph
   **/
  public java.awt.Dimension getImageSize() {
    return m_pfj.getImageSize();
  }

  /**
   * Sets the image size for the graph.
   * <p>
   * See Also: {@link #getImageSize}
   * 
   * @param sizeValue -
   *        The image size of the graph
   **/
  public void setImageSize(java.awt.Dimension sizeValue) {
    m_pfj.setImageSize(sizeValue);
    // Relayout only happens when the graph is not fit to its container and a container exists.
    if (!m_fitToContainer)
      if (m_pfjContainer != null)
        m_pfjContainer.doLayout();
  }

  public java.awt.Dimension getDefaultImageSize() {
    // A new Dimension is returned on each call, so changing it does not affect the stored default.
    return new java.awt.Dimension(imageWidth, imageHeight);
  }

  public void setDefaultImageSize(java.awt.Dimension sizeValue) {
    // This only stores the width and height; the renderer's image size is not changed. A null
    // argument throws a NullPointerException.
    imageWidth = sizeValue.width;
    imageHeight = sizeValue.height;
  }

  /**
   * Returns true if line data line is displayed
   * <p>
   * See Also: {@link #setLineDataLineDisplayed}
   * 
   * @return line data line displayed
   **/
  public boolean isLineDataLineDisplayed() {
    return m_pfj.getConnectLineMarkers();
  }

  /**
   * Sets if line data line displayed. Hiding the line also turns the markers
   * on if they are off.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * bDisplayed The line data line is displayed or not.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #isLineDataLineDisplayed}
   */
  public void setLineDataLineDisplayed(boolean bDisplayed) {
    m_pfj.setConnectLineMarkers(bDisplayed);
    setPropertyOverrideFlags(9);
    // Hiding the data line while markers are off also turns the markers on.
    if (!bDisplayed && !isMarkerDisplayed())
      setMarkerDisplayed(true);
  }

  /**
   * Returns true if the graph line primitives are antialiased.
   * <p>
   * See Also: {@link #setGraphicAntialiasing}
   * @return true if the graph line primitives are antialiased
   **/
  public boolean isGraphicAntialiasing() {
    return m_pfj.getPrimitiveAntialiasing();
  }

  /**
   * Sets whether or not the primitives of the graph are antialiased.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * true This boolean controls the antialiasing of the primitives, such as
   * lines or shapes inside the graph.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #isGraphicAntialiasing}
   */
  public void setGraphicAntialiasing(boolean value) {
    m_pfj.setPrimitiveAntialiasing(value);
    setPropertyOverrideFlags(8);
  }

  /**
   * Returns true if the text in the Graph is antialiased.
   * <p>
   * See Also: {@link #setTextAntialiasing}
   * @return true if the text in the Graph is antialiased
   **/
  public boolean isTextAntialiasing() {
    return m_pfj.getTextAntialiasing();
  }

  /**
   * Sets whether or not the text in the complete graph is antialiased.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * true This boolean controls the antialiasing of the text on all of the
   * components including titles, labels and subcomponents in the graph.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #isTextAntialiasing}
   */
  public void setTextAntialiasing(boolean value) {
    m_pfj.setTextAntialiasing(value);
    setPropertyOverrideFlags(19);
  }

  /**
   * Returns true if marker is displayed(for Line type or scatter type).
   * <p>
   * See Also: {@link #setMarkerDisplayed}
   * @return marker displayed
   **/
  public boolean isMarkerDisplayed() {
    return m_pfj.getMarkerDisplay();
  }

  /**
   * Sets whether marker is displayed or not for Line type or scatter type.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * bDisplayed Display the markers for Line type or scatter type.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #isMarkerDisplayed}
   */
  public void setMarkerDisplayed(boolean bDisplayed) {
    m_pfj.setMarkerDisplay(bDisplayed);
    // The legend marker shape is updated every time marker display changes.
    _setMarkerShapeInLegend();
    setPropertyOverrideFlags(10);
  }

  /**
   * Returns true if marker shape is shown in legend.
   * <p>
   * See Also: {@link #setMarkerShapeInLegend}
   * @return marker shape in legend
   **/
  public boolean isMarkerShapeInLegend() {
    return m_pfj.getUseSeriesShapes();
  }

  /**
   * Specifies whether or not the marker shape will be shown in the legend.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * bShown Display the series with markers or not.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #isMarkerShapeInLegend}
   */
  public void setMarkerShapeInLegend(boolean bShown) {
    m_pfj.setUseSeriesShapes(bShown);
    setPropertyOverrideFlags(11);
  }

  /**
   * Gets the marker tooltip type.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the marker tooltip type.
   *  
   * 
   * </pre>
   * 
   * <p>See Also: {@link #setMarkerTooltipType} {@link #getMarkerText}
   */
  public int getMarkerTooltipType() {
    return m_tooltipCallback.getMarkerTooltipType();
  }

  /**
   * Sets the marker tooltip label types to be displayed in the marker tooltip
   * text field. The value is a combination of label type flags.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * type The marker tool tip flags, from 0 to 15.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getMarkerTooltipType}
   */
  public void setMarkerTooltipType(int type) {
    // The type is a set of flags, so any value from 0 to 15 is a valid combination.
    if (type >= 0 && type < 16) {
      m_tooltipCallback.setMarkerTooltipType(type);
      setPropertyOverrideFlags(7);
    } else {
      getErrorHandler().log("invalid marker tooltip type", this.getClass().getName(), 
        "setMarkerTooltipType(int type)");
    }
  }

  /**
   * Gets the allowed mouse actions for your graphs.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the mouse actions.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #setMouseActions}
   */
  public int getMouseActions() {
    return m_pfj.getSelectionEnable();
  }

  /**
   * Sets the allowed mouse actions for your graphs.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * actions The mouse actions: 0, 1 or 5.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getMouseActions}
   */
  public void setMouseActions(int actions) {
    // Only 0, 1 and 5 are accepted. Other values are logged and the current selection setting is
    // kept.
    switch (actions) {
      case 0 :
      case 1 :
      case 5 :
          m_pfj.setSelectionEnable(actions);
          break;
      default :
          getErrorHandler().log("invalid mouse actions", this.getClass().getName(), 
            "setMouseActions(int actions)");
    }
  }

  /**
   * Returns true if the series and groups of the graph can be moved with the
   * mouse.
   * <p>
   * See Also: {@link #setMouseMovingEnabled}
   */
  public boolean isMouseMovingEnabled() {
    return m_pfj.getSelectionEnableMove();
  }

  /**
   * Specifies whether the series and groups of the graph can be moved with
   * the mouse.
   * <p>
   * See Also: {@link #isMouseMovingEnabled}
   */
  public void setMouseMovingEnabled(boolean enabled) {
    m_pfj.setSelectionEnableMove(enabled);
  }

  /**
   * Returns true if font sizes are absolute.
   * <p>
   * See Also: {@link #setFontSizeAbsolute}
   */
  public boolean isFontSizeAbsolute() {
    return m_fontSizeAbsolute;
  }

  /**
   * Specifies whether the font sizes of the graph's text objects are absolute.
   * <p>
   * See Also: {@link #isFontSizeAbsolute}
   */
  public void setFontSizeAbsolute(boolean absolute) {
    // Each text object of the renderer is updated before the field. isFontSizeAbsolute only
    // reflects the new value after all of these calls return.
    m_pfj.setFontSizeAbsolute(m_pfj.getDataText(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getTitle(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getSubtitle(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getFootnote(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getLegendText(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getY1Label(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getO1Label(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getY2Label(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getX1Label(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getPieLabel(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getPieSliceLabel(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getPieRingLabel(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getO1Title(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getX1Title(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getY1Title(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getY2Title(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getO2Title(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getO2Label(), absolute);
    m_fontSizeAbsolute = absolute;
    setPropertyOverrideFlags(13);
  }

  /**
   * Sets the typeface of all text in the graph, including the data error
   * font, the paging control and the dataview titles and footnote.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * name The font name.
   * 
   * </pre>
   */
  public void setFontName(String name) {
    // A null name is rejected before any font is built, so no text object is partly updated.
    if (name == null) {
      getErrorHandler().log("null font name", this.getClass().getName(), 
        "void setFontName(String name)");
      return;
    }
    // Each AWT font is rebuilt with only the name changed, and keeps its style and size.
    Font errorFont = getDataErrorFont();
    setDataErrorFont(new Font(name, errorFont.getStyle(), errorFont.getSize()));
    ((GraphTitle) getTitle()).getGraphFont().setGraphFontTypeface(name);
    ((GraphSubtitle) getSubtitle()).getGraphFont().setGraphFontTypeface(name);
    ((GraphFootnote) getFootnote()).getGraphFont().setGraphFontTypeface(name);
    getO1Title().getGraphFont().setGraphFontTypeface(name);
    getX1Title().getGraphFont().setGraphFontTypeface(name);
    getY1Title().getGraphFont().setGraphFontTypeface(name);
    getY2Title().getGraphFont().setGraphFontTypeface(name);
    getZTitle().getGraphFont().setGraphFontTypeface(name);
    getLegendText().getGraphFont().setGraphFontTypeface(name);
    getMarkerText().getGraphFont().setGraphFontTypeface(name);
    getO1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getPieLabel().getGraphFont().setGraphFontTypeface(name);
    getRingTotalLabel().getGraphFont().setGraphFontTypeface(name);
    getSliceLabel().getGraphFont().setGraphFontTypeface(name);
    getX1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getY1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getY2TickLabel().getGraphFont().setGraphFontTypeface(name);
    getZTickLabel().getGraphFont().setGraphFontTypeface(name);
    getPagingControl().getViewStyle().setFontName(name);
    Font titleFont = getDataviewTitle().getFont();
    getDataviewTitle().setFont(
      new Font(name, titleFont.getStyle(), titleFont.getSize()));
    Font subtitleFont = getDataviewSubtitle().getFont();
    getDataviewSubtitle().setFont(
      new Font(name, subtitleFont.getStyle(), subtitleFont.getSize()));
    Font footnoteFont = getDataviewFootnote().getFont();
    getDataviewFootnote().setFont(
      new Font(name, footnoteFont.getStyle(), footnoteFont.getSize()));
  }

  /**
   * Returns true if the Pareto bars are connected.
   * <p>
   * See Also: {@link #setParetoBarsConnected}
   */
  public boolean isParetoBarsConnected() {
    return m_pfj.getConnectParetoBars();
  }

  /**
   * Specifies whether the Pareto bars are connected.
   * <p>
   * See Also: {@link #isParetoBarsConnected}
   */
  public void setParetoBarsConnected(boolean connected) {
    m_pfj.setConnectParetoBars(connected);
    setPropertyOverrideFlags(14);
  }

  /**
   * Gets the depth of pie graphs.
   * <p>
   * See Also: {@link #setPieDepth}
   */
  public int getPieDepth() {
    return m_pfj.getPieDepth();
  }

  /**
   * Sets the depth of pie graphs, from 0 to 100.
   * <p>
   * See Also: {@link #getPieDepth}
   */
  public void setPieDepth(int depth) {
    if (depth >= 0 && depth <= 100) {
      m_pfj.setPieDepth(depth);
      setPropertyOverrideFlags(4);
    } else {
      getErrorHandler().log("invalid depth", this.getClass().getName(), "setPieDepth(int depth)");
    }
  }

  /**
   * Gets the rotation of pie graphs in degrees.
   * <p>
   * See Also: {@link #setPieRotation}
   */
  public int getPieRotation() {
    return m_pfj.getPieRotate();
  }

  /**
   * Sets the rotation of pie graphs, from 0 to 359 degrees.
   * <p>
   * See Also: {@link #getPieRotation}
   */
  public void setPieRotation(int degrees) {
    // The value 360 is rejected, so a full turn must be given as 0.
    if (degrees >= 0 && degrees <= 359) {
      m_pfj.setPieRotate(degrees);
      setPropertyOverrideFlags(15);
    } else {
      getErrorHandler().log("invalid degrees", this.getClass().getName(), 
        "setPieRotation(int degrees)");
    }
  }

  /**
   * Gets the tilt of pie graphs.
   * <p>
   * See Also: {@link #setPieTilt}
   */
  public int getPieTilt() {
    return m_pfj.getPieTilt();
  }

  /**
   * Sets the tilt of pie graphs, from 0 to 100.
   * <p>
   * See Also: {@link #getPieTilt}
   */
  public void setPieTilt(int tilt) {
    if (tilt >= 0 && tilt <= 100) {
      m_pfj.setPieTilt(tilt);
      setPropertyOverrideFlags(16);
    } else {
      getErrorHandler().log("invalid pie tilt", this.getClass().getName(), "setPieTilt(int tilt)");
    }
  }

  /**
   * Returns the height of the graph's bounds.
   */
  public int getPresentationHeight() {
    return m_pfj.getBounds().height;
  }

  /**
   * Returns the width of the graph's bounds.
   */
  public int getPresentationWidth() {
    return m_pfj.getBounds().width;
  }

  /**
   * Returns true if the markers of scatter graphs are connected by a line.
   * <p>
   * See Also: {@link #setScatterDataLineDisplayed}
   */
  public boolean isScatterDataLineDisplayed() {
    return m_pfj.getConnectScatterMarkers();
  }

  /**
   * Specifies whether the markers of scatter graphs are connected by a line.
   * <p>
   * See Also: {@link #isScatterDataLineDisplayed}
   */
  public void setScatterDataLineDisplayed(boolean bDisplayed) {
    m_pfj.setConnectScatterMarkers(bDisplayed);
    setPropertyOverrideFlags(17);
  }

  /*
   * Returns the series effect of the graph. <p> See Also: {@link
   * #setSeriesEffect}
   * 
   * @return the series effect of the graph
   */
  public int getSeriesEffect() {
    return m_seriesEffect;
  }

  /**
   * Sets the series effect of the graph. <p>Parameter:
   * <pre>
   * effect 1 or 2 turn on gradient effects and primitive antialiasing;
   * any other value turns them off.
   *
   * </pre>
   * <p>See Also: {@link #getSeriesEffect}
   */
  public void setSeriesEffect(int effect) {
    m_seriesEffect = effect;
    // Existing series effects are cleared before the new effect is applied to each series and to
    // the three stock risers.
    getSeries().clearSFX();
    IdentObj risers[] =
      {
        m_pfj.getStockRisingRiser(), m_pfj.getStockFallingRiser(),
        m_pfj.getStockVolumeRiser()};
    switch (effect) {
      case 1 :
      case 2 :
          m_pfj.setPrimitiveAntialiasing(true);
          // The loop covers the series looping count, not the number of data series.
          for (int i = 0; i < getSeriesObjectCount(); i++) {
            m_pfj.setSeriesGradientEffect(i, effect);
          }
          for (int i = 0; i < risers.length; i++) {
            m_pfj.setStockRiserGradientEffect(risers[i], true);
          }
          break;
      // Any value other than 1 or 2 turns antialiasing and stock riser gradients off. The raw
      // effect value is still passed to each series.
      default :
          m_pfj.setPrimitiveAntialiasing(false);
          for (int i = 0; i < getSeriesObjectCount(); i++) {
            m_pfj.setSeriesGradientEffect(i, effect);
          }
          for (int i = 0; i < risers.length; i++) {
            m_pfj.setStockRiserGradientEffect(risers[i], false);
          }
    }
    setPropertyOverrideFlags(26);
  }

  /**
   * Returns the series object count of the graph.
   * <p>
   * See Also: {@link #setSeriesObjectCount}
   * 
   * @return the series object count of the graph
   */
  public int getSeriesObjectCount() {
    return m_pfj.getSeriesLooping();
  }

  /**
   * Sets series appearance for series data objects.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * count  The number of series objects, from 1 to 128. Series added beyond
   *        the first 30 get the default series colors.
   * 
   * </pre>
   * <p>
   * See Also: {@link #getSeriesObjectCount}
   * 
   * @param count
   *        the series object count
   */
  public void setSeriesObjectCount(int count) {
    // A count outside 1 to 128 is logged and changes nothing, not even the override flags.
    if (count < 1 || count > 128) {
      getErrorHandler().log("invalid series object count", this.getClass().getName(), 
        "setSeriesObjectCount(int count)");
      return;
    }
    // The old count has to be read before setSeriesLooping changes it. The loops below start from
    // this value.
    int o_nObjectCount = m_pfj.getSeriesLooping();
    setPropertyOverrideFlags(18);
    m_pfj.setSeriesLooping(count);
    // This return comes after the looping count and the override flag are already set. With no
    // series object, the count still changes, but no colors or gradients are assigned.
    if (getSeries() == null)
      return;
    // userOverrideMode and styleOverrideMode save the two modes. The restore at the end gives each
    // mode its own value back.
    final boolean userOverrideMode = isUserOverrideMode();
    final boolean styleOverrideMode = isStyleOverrideMode();
    // Both override modes stay off while the default colors are assigned. They are restored after
    // the try block, so a SeriesOutOfRangeException still leaves them as they were.
    setUserOverrideMode(false);
    setStyleOverrideMode(false);
    try {
      // Only indices from the old count up to the new count get default colors, and only when the
      // new count passes 30. For example, going from 28 to 35 recolors series 28 to 34 with
      // default entries 28, 29, 0, 1, 2, 3, 4, because the index wraps with i % 30. Shrinking the
      // count, or any count of 30 or less, leaves colors alone.
      if ((count > 30) && (o_nObjectCount < count)) {
        for (int i = o_nObjectCount; i < count; i++)
          getSeries().setColor(
            new Color(
              GraphDefaultValues.getDefaultSeriesColor()[i % 30]), i);
      }
    } catch (SeriesOutOfRangeException exception) {
      getErrorHandler().log("Series out of range", this.getClass().toString(), 
        "setSeriesObjectCount(int count)");
    }
    // New series get the current series effect, so they match the ones already there. This runs
    // even if the color loop was cut short by the exception.
    for (int i = o_nObjectCount; i < count; i++) {
      m_pfj.setSeriesGradientEffect(i, getSeriesEffect());
    }
    setUserOverrideMode(userOverrideMode);
    setStyleOverrideMode(styleOverrideMode);
  }

  /**
   * Gets the series tool tip label type.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * The tool tip label type.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #setSeriesTooltipLabelType}
   */
  public int getSeriesTooltipLabelType() {
    return m_tooltipCallback.getSeriesTooltipLabelType();
  }
    protected ThreeDViewMatrix m_3DViewMatrix;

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
  /**
   * Snapshot that paint draws while in print or preview mode; set to null when that mode is left.
   */
  protected Image m_offscreenImage;
  protected boolean m_printOrPreviewMode;
  
  /**
   * Sets the amount by which the font size is scaled when the Graph is exported as a GIF.
   *
   * @param scaleFontSize The amount to scale the font size in the generated GIF.
   */
  public void setScaleFontSizeForGIF( int scaleFontSize )
  {
    m_gifFontScaled = scaleFontSize;
  }
  
  /**
   * Gets the amount by which the font size is scaled when the Graph is exported as a GIF.
   *
   * @return The amount to scale the font size in the generated GIF.
   */
  public int getScaleFontSizeForGIF( )
  {
    return m_gifFontScaled;
  }
  
  /**
   * The component itself and m_pfj always change opacity. The scroll pane, its viewport and
   * m_pfjContainer are changed only when isJavaComponent() is true.
   */
  protected void setBackgroundTransparent( boolean transparent )
  {
    setOpaque(!transparent);
    if (isJavaComponent())
    {
      m_pane.getViewport().setOpaque(!transparent);
      m_pane.setOpaque(!transparent);
      m_pfjContainer.setOpaque(!transparent);
    }
    m_pfj.setOpaque(!transparent);
  }

  /**
   * In print or preview mode, draws the offscreen image instead of painting normally.
   */
  public void paint( java.awt.Graphics g )
  {
    // While repaints are stopped nothing is drawn at all, in either mode.
    if( m_stopRepaints ){
      return ;
    }

    if( !m_printOrPreviewMode ){
      super.paint( g );
      return ;
    }
    else if( m_offscreenImage != null )
    {
      // In print or preview mode with no snapshot, for example after createImage returned null,
      // the component paints nothing.
      g.drawImage( m_offscreenImage, 0, 0, null );
    }
  }

  /**
   * Clears the lazy-fetch message and marks the view dirty. When m_invokeCWD is set, it asks m_pfj
   * to recalculate, all before the superclass handles the event. Drill state is cleared only after
   * that handling.
   */
  public void modelWaitDataAvailable( WaitDataAvailableEvent event )
  {
    // prevent wait data message from displaying
    m_pfj.setLazyDataFetchMessage(null);

    setDirty( true ); // assume data has changed since last
                      // available

    if( m_invokeCWD )
    {
      m_pfj.needRecalc();
 
    }
	  
    super.modelWaitDataAvailable( event );

    clearDrillState();
  }

  public void setPieBarSeries( int series )
  {
    // Negative series numbers are logged and ignored, leaving the current pie-bar series
    // unchanged; zero is accepted.
    if( series < 0 )
    {
      getErrorHandler().log( 
          "invalid series number",
          this.getClass().getName(),
          "setPieBarSeries(int series)" );
      return;
    }
    m_pfj.setPieBarSeries( series );
  }
 
  public int getPieBarSeries( )
  {
    return m_pfj.getPieBarSeries( );
  }

  /**
   * Answers for the graph type currently set on this Graph.
   */
  public boolean isDualY( )
  {
    return isDualY( getGraphType( ) );
  }
  
  /**
   * This method sets whether the Graph is in print mode.  
   * @param isPrintMode  true means the graph is in print preview or print mode.
   *
   */
  public void setPrintOrPreviewMode( boolean isPrintMode )
  {
    Graphics g = null;
    m_pfj.setPrintOrPreviewMode(isPrintMode);
    if( isPrintMode )
    {
      Dimension size = this.getSize( );
      // An existing image is kept and repainted, not recreated, so it keeps the size it had when
      // first created. createImage returns null when the component is not displayable; the mode
      // still switches in that case.
      if( m_offscreenImage == null )
      {
        m_offscreenImage = this.createImage( size.width, size.height );
      }
      if( m_offscreenImage != null )
      {
        Graphics g2 = m_offscreenImage.getGraphics( );
        g2.setClip( 0, 0, size.width, size.height );
        // The snapshot is painted before m_printOrPreviewMode is set, so this call still takes the
        // normal super.paint path. If the flag were set first, paint would only copy the
        // still-empty image into itself. While m_stopRepaints is set, nothing is drawn into the
        // image.
        this.paint( g2 );
      }
      m_printOrPreviewMode = isPrintMode;
    }
    else
    {
      m_printOrPreviewMode = isPrintMode;
      if( g != null )
        g.dispose( );
      // Dropping the snapshot means the next switch into print mode creates a new image at the
      // size the component has then.
      m_offscreenImage = null;
    }
  }
  
  public boolean isPrintOrPreviewMode()
  {
	  return m_printOrPreviewMode;
  }

  protected void firePrintBegin( Object params )
  {
    super.firePrintBegin( params );
  }
  
  protected void firePrintEnd( Object params )
  {
    super.firePrintEnd( params );
  }

  protected GraphBadDogCallback getGraphBadDogCallback()
  {
    return m_badDogCallback;
  }
  
  protected void updateResourceBundle( )
  {
    try
    {
      // With no locale set, getBundle looks the bundle up for the JVM default locale.
      if( this.getLocale( ) != null )
      {
        localStrings = ResourceBundle.getBundle(
            "oracle.dss.graph.resource.GraphBundle", this.getLocale( ) );
      }
      else
      {
        localStrings = ResourceBundle.getBundle( 
            "oracle.dss.graph.resource.GraphBundle" );
      }
    }
    catch( MissingResourceException ex )
    {
      getErrorHandler().log( "Missing Graph Resource exception",
          this.getClass( ).getName( ), "updateResourceBundle" );
      // A missing bundle is logged, not rethrown, so localStrings can be null afterwards and
      // readers must allow for that.
      localStrings = null;
    }
  }
  
  protected int convertTooltipLabelTypeToInt( String labelType )
  {
    // A null labelType throws NullPointerException; unrecognised names give -1.
    if (labelType.equals("TLT_NONE")) {
      return 0;
    }
    if (labelType.equals("TLT_MEMBER")) {
      return 1;
    }
    if (labelType.equals("TLT_DIM_MEMBER")) {
      return 2;
    }
    return -1;
  }

  protected String convertTooltipLabelTypeToString(int labelType)
  {
    // Any code other than 0, 1 or 2 becomes TLT_NONE. This includes the -1 from
    // convertTooltipLabelTypeToInt, so a failed conversion comes back as TLT_NONE rather than as
    // an error.
    String typeName = "TLT_NONE";
    switch (labelType)
    {
    case 0:
      typeName = "TLT_NONE";
      break;
    case 1:
      typeName = "TLT_MEMBER";
      break;
    case 2:
      typeName = "TLT_DIM_MEMBER";
    }

    return typeName;
  }

  protected String convertMarkerTooltipTypeToString(int tooltipType)
  {
    String typeName = "MTT_NONE";
    // The codes combine as flags: MTT_VALUES 1, MTT_CUM_VAL 2, MTT_PERCENT_VAL 4, MTT_TEXT 8. For
    // example 13 = 8 + 4 + 1 is percent with values and text, and 5 = 4 + 1, 9 = 8 + 1, 12 = 8 +
    // 4. Only these combinations have names; any other code, such as 3 or -1, yields MTT_NONE.
    switch (tooltipType)
    {
    case 0:
      typeName = "MTT_NONE";
      break;
    case 1:
      typeName = "MTT_VALUES";
      break;
    case 2:
      typeName = "MTT_CUM_VAL";
      break;
    case 4:
      typeName = "MTT_PERCENT_VAL";
      break;
    case 8:
      typeName = "MTT_TEXT";
      break;
    case 9:
      typeName = "MTT_VALUES_TEXT";
      break;
    case 5:
      typeName = "MTT_PERCENT_VAL_VALUES";
      break;
    case 12:
      typeName = "MTT_PERCENT_VAL_TEXT";
      break;
    case 13:
      typeName = "MTT_PERCENT_VAL_VALUES_TEXT";
    }

    return typeName;
  }

  protected int convertMarkerTooltipTypeToInt(String tooltipType)
  {
    // Inverse of convertMarkerTooltipTypeToString for the nine names it produces. Any other string
    // gives -1, and a null string throws NullPointerException because equals is called on it.
    Object typeValue;
    if (tooltipType.equals("MTT_NONE"))
      typeValue = new Integer(0);
    
    else if (tooltipType.equals("MTT_VALUES"))
      typeValue = new Integer(1);
    
    else if (tooltipType.equals("MTT_CUM_VAL"))
      typeValue = new Integer(2);
    
    else if (tooltipType.equals("MTT_PERCENT_VAL"))
      typeValue = new Integer(4);
    
    else if (tooltipType.equals("MTT_TEXT"))
      typeValue = new Integer(8);
    
    else if (tooltipType.equals("MTT_PERCENT_VAL_VALUES"))
      typeValue = new Integer(5);
    
    else if (tooltipType.equals("MTT_PERCENT_VAL_TEXT"))
      typeValue = new Integer(12);
    
    else if (tooltipType.equals("MTT_PERCENT_VAL_VALUES_TEXT"))
      typeValue = new Integer(13);
    
    else if (tooltipType.equals("MTT_VALUES_TEXT")) {
      typeValue = new Integer(9);
    }
    else
      typeValue = new Integer(-1);
    return ((Integer)typeValue).intValue();
  }

  public static String convertGraphTypeToString(int graphType)
  {
    // Codes with no case, such as 3, 8, 11, 15, 16 and 95 to 101, fall back to BAR_VERT_CLUST
    // rather than failing. This includes the -1 that convertGraphTypeToInt returns for unknown
    // names.
    String typeName = "BAR_VERT_CLUST";
    switch (graphType)
    {
    case 0:
      typeName = "THREED_BAR";
      break;
    case 1:
      typeName = "THREED_PYRAMID";
      break;
    case 2:
      typeName = "THREED_OCTAGON";
      break;
    case 4:
      typeName = "THREED_CUBE";
      break;
    case 5:
      typeName = "THREED_DIAMOND";
      break;
    case 6:
      typeName = "THREED_AREA_SERIES";
      break;
    case 7:
      typeName = "THREED_RIBBON_SERIES";
      break;
    case 9:
      typeName = "THREED_AREA_GROUP";
      break;
    case 10:
      typeName = "THREED_RIBBON_GROUP";
      break;
    case 12:
      typeName = "THREED_SURFACE";
      break;
    case 13:
      typeName = "THREED_SURFACE_SIDES";
      break;
    case 14:
      typeName = "THREED_SURFACE_HONEYCOMB";
      break;
    case 17:
      typeName = "BAR_VERT_CLUST";
      break;
    case 18:
      typeName = "BAR_VERT_STACK";
      break;
    case 19:
      typeName = "BAR_VERT_CLUST2Y";
      break;
    case 20:
      typeName = "BAR_VERT_STACK2Y";
      break;
    case 21:
      typeName = "BAR_VERT_CLUST_SPLIT2Y";
      break;
    case 22:
      typeName = "BAR_VERT_STACK_SPLIT2Y";
      break;
    case 23:
      typeName = "BAR_VERT_PERCENT";
      break;
    case 24:
      typeName = "BAR_HORIZ_CLUST";
      break;
    case 25:
      typeName = "BAR_HORIZ_STACK";
      break;
    case 26:
      typeName = "BAR_HORIZ_CLUST_2Y";
      break;
    case 27:
      typeName = "BAR_HORIZ_STACK_2Y";
      break;
    case 28:
      typeName = "BAR_HORIZ_CLUST_SPLIT2Y";
      break;
    case 29:
      typeName = "BAR_HORIZ_STACK_SPLIT2Y";
      break;
    case 30:
      typeName = "BAR_HORIZ_PERCENT";
      break;
    case 31:
      typeName = "AREA_VERT_ABS";
      break;
    case 32:
      typeName = "AREA_VERT_STACK";
      break;
    case 33:
      typeName = "AREA_VERT_ABS_SPLIT2Y";
      break;
    case 34:
      typeName = "AREA_VERT_STACK_SPLIT2Y";
      break;
    case 35:
      typeName = "AREA_VERT_PERCENT";
      break;
    case 36:
      typeName = "AREA_HORIZ_ABS";
      break;
    case 37:
      typeName = "AREA_HORIZ_STACK";
      break;
    case 38:
      typeName = "AREA_HORIZ_ABS_SPLIT2Y";
      break;
    case 39:
      typeName = "AREA_HORIZ_STACK_SPLIT2Y";
      break;
    case 40:
      typeName = "AREA_HORIZ_PERCENT";
      break;
    case 41:
      typeName = "LINE_VERT_ABS";
      break;
    case 42:
      typeName = "LINE_VERT_STACK";
      break;
    case 43:
      typeName = "LINE_VERT_ABS_2Y";
      break;
    case 44:
      typeName = "LINE_VERT_STACK_2Y";
      break;
    case 45:
      typeName = "LINE_VERT_ABS_SPLIT2Y";
      break;
    case 46:
      typeName = "LINE_VERT_STACK_SPLIT2Y";
      break;
    case 47:
      typeName = "LINE_VERT_PERCENT";
      break;
    case 48:
      typeName = "LINE_HORIZ_ABS";
      break;
    case 49:
      typeName = "LINE_HORIZ_STACK";
      break;
    case 50:
      typeName = "LINE_HORIZ_ABS_2Y";
      break;
    case 51:
      typeName = "LINE_HORIZ_STACK_2Y";
      break;
    case 52:
      typeName = "LINE_HORIZ_ABS_SPLIT2Y";
      break;
    case 53:
      typeName = "LINE_HORIZ_STACK_SPLIT2Y";
      break;
    case 54:
      typeName = "LINE_HORIZ_PERCENT";
      break;
    case 55:
      typeName = "PIE";
      break;
    case 56:
      typeName = "RING";
      break;
    case 57:
      typeName = "PIE_MULTI";
      break;
    case 58:
      typeName = "RING_MULTI";
      break;
    case 59:
      typeName = "PIE_MULTI_PROP";
      break;
    case 60:
      typeName = "RING_MULTI_PROP";
      break;
    case 61:
      typeName = "SCATTER";
      break;
    case 62:
      typeName = "SCATTER_2Y";
      break;
    case 63:
      typeName = "SCATTER_LABELS";
      break;
    case 64:
      typeName = "SCATTER_LABELS_2Y";
      break;
    case 65:
      typeName = "POLAR";
      break;
    case 66:
      typeName = "POLAR_2Y";
      break;
    case 67:
      typeName = "RADAR_LINE";
      break;
    case 68:
      typeName = "RADAR_AREA";
      break;
    case 69:
      typeName = "RADAR_LINE_2Y";
      break;
    case 70:
      typeName = "STOCK_OHLC_CANDLE";
      break;
    case 71:
      typeName = "STOCK_OHLC_CANDLE_VOLUME";
      break;
    case 72:
      typeName = "STOCK_CANDLE";
      break;
    case 73:
      typeName = "STOCK_HILO";
      break;
    case 74:
      typeName = "STOCK_HILO_2Y";
      break;
    case 75:
      typeName = "STOCK_HILO_SPLIT2Y";
      break;
    case 76:
      typeName = "STOCK_HILO_CLOSE";
      break;
    case 77:
      typeName = "STOCK_HILO_CLOSE2Y";
      break;
    case 78:
      typeName = "STOCK_HILO_CLOSE_SPLIT2Y";
      break;
    case 79:
      typeName = "STOCK_OPEN_HILO_CLOSE";
      break;
    case 80:
      typeName = "STOCK_2Y";
      break;
    case 81:
      typeName = "STOCK_SPLIT_2Y";
      break;
    case 82:
      typeName = "STOCK_HILO_VOLUME";
      break;
    case 83:
      typeName = "STOCK_VOLUME";
      break;
    case 84:
      typeName = "STOCK_CANDLE_VOLUME";
      break;
    case 85:
      typeName = "HIST_VERT";
      break;
    case 86:
      typeName = "HIST_HORIZ";
      break;
    case 87:
      typeName = "SPECTRAL";
      break;
    case 88:
      typeName = "STOCK_HILO_CLOSE_VOLUME";
      break;
    case 89:
      typeName = "BUBBLE";
      break;
    case 90:
      typeName = "BUBBLE_LABELS";
      break;
    case 91:
      typeName = "BUBBLE_2Y";
      break;
    case 92:
      typeName = "BUBBLE_LABELS_2Y";
      break;
    case 93:
      typeName = "PIE_BAR";
      break;
    case 94:
      typeName = "RING_BAR";
      break;
    case 102:
      typeName = "PARETO";
    }

    return typeName;
  }

  public static int convertGraphTypeToInt(String graphType)
  {
    // Matching is exact and case-sensitive. Every name produced by convertGraphTypeToString maps
    // back to its own code. THREED_START and THREED_END are extra aliases for 0 and 14, so
    // converting them back yields THREED_BAR and THREED_SURFACE_HONEYCOMB. Unknown names give -1,
    // and null throws NullPointerException.
    Object typeValue;
    if (graphType.equals("AREA_VERT_ABS"))
      typeValue = new Integer(31);
    else if (graphType.equals("AREA_VERT_ABS_SPLIT2Y"))
      typeValue = new Integer(33);
    else if (graphType.equals("AREA_VERT_PERCENT"))
      typeValue = new Integer(35);
    else if (graphType.equals("AREA_VERT_STACK"))
      typeValue = new Integer(32);
    else if (graphType.equals("AREA_VERT_STACK_SPLIT2Y"))
      typeValue = new Integer(34);
    else if (graphType.equals("BAR_HORIZ_CLUST"))
      typeValue = new Integer(24);
    else if (graphType.equals("BAR_HORIZ_CLUST_2Y"))
      typeValue = new Integer(26);
    else if (graphType.equals("BAR_HORIZ_CLUST_SPLIT2Y"))
      typeValue = new Integer(28);
    else if (graphType.equals("BAR_HORIZ_STACK"))
      typeValue = new Integer(25);
    else if (graphType.equals("BAR_HORIZ_STACK_2Y"))
      typeValue = new Integer(27);
    else if (graphType.equals("BAR_HORIZ_STACK_SPLIT2Y"))
      typeValue = new Integer(29);
    else if (graphType.equals("BAR_VERT_CLUST"))
      typeValue = new Integer(17);
    else if (graphType.equals("BAR_VERT_CLUST_SPLIT2Y"))
      typeValue = new Integer(21);
    else if (graphType.equals("BAR_VERT_CLUST2Y"))
      typeValue = new Integer(19);
    else if (graphType.equals("BAR_VERT_PERCENT"))
      typeValue = new Integer(23);
    else if (graphType.equals("BAR_VERT_STACK"))
      typeValue = new Integer(18);
    else if (graphType.equals("BAR_VERT_STACK_SPLIT2Y"))
      typeValue = new Integer(22);
    else if (graphType.equals("BAR_VERT_STACK2Y"))
      typeValue = new Integer(20);
    else if (graphType.equals("BUBBLE"))
      typeValue = new Integer(89);
    else if (graphType.equals("BUBBLE_2Y"))
      typeValue = new Integer(91);
    else if (graphType.equals("LINE_VERT_ABS"))
      typeValue = new Integer(41);
    else if (graphType.equals("LINE_VERT_ABS_2Y"))
      typeValue = new Integer(43);
    else if (graphType.equals("LINE_VERT_ABS_SPLIT2Y"))
      typeValue = new Integer(45);
    else if (graphType.equals("LINE_VERT_PERCENT"))
      typeValue = new Integer(47);
    else if (graphType.equals("LINE_VERT_STACK"))
      typeValue = new Integer(42);
    else if (graphType.equals("LINE_VERT_STACK_2Y"))
      typeValue = new Integer(44);
    else if (graphType.equals("LINE_VERT_STACK_SPLIT2Y"))
      typeValue = new Integer(46);
    else if (graphType.equals("PARETO"))
      typeValue = new Integer(102);
    else if (graphType.equals("PIE"))
      typeValue = new Integer(55);
    else if (graphType.equals("PIE_BAR"))
      typeValue = new Integer(93);
    else if (graphType.equals("PIE_MULTI"))
      typeValue = new Integer(57);
    else if (graphType.equals("POLAR"))
      typeValue = new Integer(65);
    else if (graphType.equals("POLAR_2Y"))
      typeValue = new Integer(66);
    else if (graphType.equals("RADAR_LINE"))
      typeValue = new Integer(67);
    else if (graphType.equals("RING"))
      typeValue = new Integer(56);
    else if (graphType.equals("RING_BAR"))
      typeValue = new Integer(94);
    else if (graphType.equals("RING_MULTI"))
      typeValue = new Integer(58);
    else if (graphType.equals("SCATTER"))
      typeValue = new Integer(61);
    else if (graphType.equals("SCATTER_2Y"))
      typeValue = new Integer(62);
    else if (graphType.equals("STOCK_HILO_CLOSE"))
      typeValue = new Integer(76);
    else if (graphType.equals("STOCK_HILO_CLOSE_VOLUME"))
      typeValue = new Integer(88);
    else if (graphType.equals("STOCK_OHLC_CANDLE"))
      typeValue = new Integer(70);
    else if (graphType.equals("STOCK_OHLC_CANDLE_VOLUME"))
      typeValue = new Integer(71);
    else if (graphType.equals("STOCK_OPEN_HILO_CLOSE"))
      typeValue = new Integer(79);
    else if (graphType.equals("THREED_AREA_SERIES"))
      typeValue = new Integer(6);
    else if (graphType.equals("THREED_BAR"))
      typeValue = new Integer(0);
    else if (graphType.equals("THREED_CUBE"))
      typeValue = new Integer(4);
    else if (graphType.equals("THREED_RIBBON_SERIES"))
      typeValue = new Integer(7);
    else if (graphType.equals("THREED_SURFACE_SIDES"))
      typeValue = new Integer(13);
    else if (graphType.equals("AREA_HORIZ_ABS"))
      typeValue = new Integer(36);
    else if (graphType.equals("AREA_HORIZ_ABS_SPLIT2Y"))
      typeValue = new Integer(38);
    else if (graphType.equals("AREA_HORIZ_PERCENT"))
      typeValue = new Integer(40);
    else if (graphType.equals("AREA_HORIZ_STACK"))
      typeValue = new Integer(37);
    else if (graphType.equals("AREA_HORIZ_STACK_SPLIT2Y"))
      typeValue = new Integer(39);
    else if (graphType.equals("BAR_HORIZ_PERCENT"))
      typeValue = new Integer(30);
    else if (graphType.equals("BUBBLE_LABELS"))
      typeValue = new Integer(90);
    else if (graphType.equals("BUBBLE_LABELS_2Y"))
      typeValue = new Integer(92);
    else if (graphType.equals("HIST_HORIZ"))
      typeValue = new Integer(86);
    else if (graphType.equals("HIST_VERT"))
      typeValue = new Integer(85);
    else if (graphType.equals("LINE_HORIZ_ABS"))
      typeValue = new Integer(48);
    else if (graphType.equals("LINE_HORIZ_ABS_2Y"))
      typeValue = new Integer(50);
    else if (graphType.equals("LINE_HORIZ_ABS_SPLIT2Y"))
      typeValue = new Integer(52);
    else if (graphType.equals("LINE_HORIZ_PERCENT"))
      typeValue = new Integer(54);
    else if (graphType.equals("LINE_HORIZ_STACK"))
      typeValue = new Integer(49);
    else if (graphType.equals("LINE_HORIZ_STACK_2Y"))
      typeValue = new Integer(51);
    else if (graphType.equals("LINE_HORIZ_STACK_SPLIT2Y"))
      typeValue = new Integer(53);
    else if (graphType.equals("PIE_MULTI_PROP"))
      typeValue = new Integer(59);
    else if (graphType.equals("RADAR_AREA"))
      typeValue = new Integer(68);
    else if (graphType.equals("RADAR_LINE_2Y"))
      typeValue = new Integer(69);
    else if (graphType.equals("RING_MULTI_PROP"))
      typeValue = new Integer(60);
    else if (graphType.equals("SCATTER_LABELS"))
      typeValue = new Integer(63);
    else if (graphType.equals("SCATTER_LABELS_2Y"))
      typeValue = new Integer(64);
    else if (graphType.equals("SPECTRAL"))
      typeValue = new Integer(87);
    else if (graphType.equals("STOCK_2Y"))
      typeValue = new Integer(80);
    else if (graphType.equals("STOCK_CANDLE"))
      typeValue = new Integer(72);
    else if (graphType.equals("STOCK_CANDLE_VOLUME"))
      typeValue = new Integer(84);
    else if (graphType.equals("STOCK_HILO"))
      typeValue = new Integer(73);
    else if (graphType.equals("STOCK_HILO_2Y"))
      typeValue = new Integer(74);
    else if (graphType.equals("STOCK_HILO_CLOSE2Y"))
      typeValue = new Integer(77);
    else if (graphType.equals("STOCK_HILO_CLOSE_SPLIT2Y"))
      typeValue = new Integer(78);
    else if (graphType.equals("STOCK_HILO_SPLIT2Y"))
      typeValue = new Integer(75);
    else if (graphType.equals("STOCK_HILO_VOLUME"))
      typeValue = new Integer(82);
    else if (graphType.equals("STOCK_SPLIT_2Y"))
      typeValue = new Integer(81);
    else if (graphType.equals("STOCK_VOLUME"))
      typeValue = new Integer(83);
    else if (graphType.equals("THREED_AREA_GROUP"))
      typeValue = new Integer(9);
    else if (graphType.equals("THREED_DIAMOND"))
      typeValue = new Integer(5);
    else if (graphType.equals("THREED_OCTAGON"))
      typeValue = new Integer(2);
    else if (graphType.equals("THREED_PYRAMID"))
      typeValue = new Integer(1);
    else if (graphType.equals("THREED_RIBBON_GROUP"))
      typeValue = new Integer(10);
    else if (graphType.equals("THREED_START"))
      typeValue = new Integer(0);
    else if (graphType.equals("THREED_SURFACE"))
      typeValue = new Integer(12);
    else if (graphType.equals("THREED_SURFACE_HONEYCOMB"))
      typeValue = new Integer(14);
    else if (graphType.equals("THREED_END"))
      typeValue = new Integer(14);
    else
      typeValue = new Integer(-1);
    return ((Integer)typeValue).intValue();
  }

  /**
   * Pushes m_context into both the format and style managers. Each cast throws ClassCastException
   * unless the manager is the rule-based type.
   */
  public void setContext()
  {
    ((GraphRuleFormatter)getGraphFormatManager()).setContext(m_context);
    ((GraphRuleStyles)getGraphStyleManager()).setContext(m_context);
  }
  
	/**
	 * Returns the GraphXML object model of this view.
	 *
	 * @return the GraphXML of this Graph.
	 */
	protected DataviewXML getViewXML( )
	{
		return _graphXML;
	}  
    protected boolean d_dataErrorFontBold;
    protected boolean d_dataErrorFontItalic;
    protected int d_dataErrorFontSize;
    protected String d_dataErrorFontTypeface;

    /**
     * With bFull true, every property and child is written; otherwise only values that differ from
     * the baselines are written. Children are appended in the order of these statements, so that
     * order is the element order in the output.
     */
    protected ObjectNode getObjectNode(boolean bFull) {

        ObjectNode xml = new ObjectNode("Graph");

        // Written unconditionally, even in a partial export.
        xml.addProperty("version", "3.2.0.22");

        // Base Dataview properties go in before the graph-specific ones.
        super.getObjectNode(xml, bFull);

        getGraphStyleAttributes(bFull,xml);

        if (bFull || getGraphType() != graphType) {
            xml.addProperty("graphType", convertGraphTypeToString(getGraphType()));
        }

        if (bFull || isEnabled() != enabled) {
            xml.addProperty("enabled", (isEnabled()));
        }
        // Only 0 and 1 have names. Any other value writes no dataDirectorType at all, even when
        // bFull is true.
        if (bFull || getDataDirectorType() != d_dataDirectorType) {
            int it = (getDataDirectorType());

              if (it == 0)
                  xml.addProperty("dataDirectorType", "DDT_CUBE");
              else if (it == 1)
                  xml.addProperty("dataDirectorType", "DDT_RELATIONAL");
        }
        if (bFull || isDataRowShownAsASeries() != datarowshownasaseries) {
            xml.addProperty("dataRowShownAsASeries", (isDataRowShownAsASeries()));
        }
        if (bFull || getDataErrorFont().isBold() != d_dataErrorFontBold) {
            xml.addProperty("dataErrorFontBold", (getDataErrorFont().isBold()));
        }
        if (bFull || getDataErrorFont().isItalic() != d_dataErrorFontItalic) {
            xml.addProperty("dataErrorFontItalic", (getDataErrorFont().isItalic()));
        }
        if (bFull || getDataErrorFont().getSize() != d_dataErrorFontSize) {
            xml.addProperty("dataErrorFontSize", (getDataErrorFont().getSize()));
        }
        // String.equals(null) is false, so a null baseline typeface makes the name count as
        // changed every time.
        if (bFull || !getDataErrorFont().getName().equals(d_dataErrorFontTypeface)) {
            xml.addProperty("dataErrorFontTypeface", (getDataErrorFont().getName()));
        }
         if (bFull || getDisplayGroups() != displaygroups) {
            xml.addProperty("displayGroups", (getDisplayGroups()));
        }
         if (bFull || getDisplayGroupsLimit() != displaygroupslimit) {
            xml.addProperty("displayGroupsLimit", (getDisplayGroupsLimit()));
        }
        if (bFull || getDisplaySeries() != displayseries) {
            xml.addProperty("displaySeries", (getDisplaySeries()));
        }
       if (bFull ||  getDisplaySeriesLimit() != displayserieslimit) {
            xml.addProperty("displaySeriesLimit", (getDisplaySeriesLimit()));
        }
        // Only 0 to 2 map to names. Any other value is silently left out.
        if (bFull || getLegendScrollbarPresence()  != d_legendScrollbarPresence) {
            int it = (getLegendScrollbarPresence());
              if (it == 0)
                  xml.addProperty("legendScrollbarPresence",  "SP_NEVER");
              else if (it == 1)
                  xml.addProperty("legendScrollbarPresence",  "SP_AS_NEEDED");
              else if (it == 2)
                  xml.addProperty("legendScrollbarPresence",  "SP_ALWAYS");
        }
        if (bFull || getLegendSeriesCount() != d_legendSeriesCount) {
            xml.addProperty("legendSeriesCount", (getLegendSeriesCount()));
        }
       if (bFull || getLegendSeriesStart() != d_legendSeriesStart) {
            xml.addProperty("legendSeriesStart", (getLegendSeriesStart()));
        }
       if (bFull || getMaxTickLabelAutoFontSize() != d_maxTickLabelAutoFontSize)
        { xml.addProperty("maxTickLabelAutoFontSize", (getMaxTickLabelAutoFontSize()));
        }
       if (bFull || getMinTickLabelAutoFontSize() != d_minTickLabelAutoFontSize)
        { xml.addProperty("minTickLabelAutoFontSize", (getMinTickLabelAutoFontSize()));
        }
       // Only 0, 1 and 5 are mapped. Values such as 2, 3 or 4 produce no mouseActions property.
       if (bFull || getMouseActions() != mouseactions)
       {
            int it = getMouseActions();
            if (it == 0)
               xml.addProperty("mouseActions",  "MA_NONE");
            else if (it == 1)
               xml.addProperty("mouseActions",  "MA_SELECT");
            else if (it == 5)
                xml.addProperty("mouseActions",  "MA_SCROLL_ZOOM");

        }
      if (bFull || isMouseMovingEnabled() != mousemovingenabled)
        { xml.addProperty("mouseMovingEnabled", (isMouseMovingEnabled()));
       }
        if (bFull || getPieBarSeries() != pieBarSeries)
        { xml.addProperty("pieBarSeries", (getPieBarSeries()));
        }
        if (bFull || getScrollbarPresenceGroups() != scrollbarpresencegroups)
        { int it = getScrollbarPresenceGroups();

        if (it == 0)
               xml.addProperty("scrollbarPresenceGroups",  "SP_NEVER");
            else if (it == 1)
               xml.addProperty("scrollbarPresenceGroups",  "SP_AS_NEEDED");
            else if (it == 2)
                xml.addProperty("scrollbarPresenceGroups",  "SP_ALWAYS");
        }
        if (bFull || getScrollbarPresenceSeries() != scrollbarpresenceseries)
        { int it = getScrollbarPresenceSeries();
            if (it == 0)
               xml.addProperty("scrollbarPresenceSeries",  "SP_NEVER");
            else if (it == 1)
               xml.addProperty("scrollbarPresenceSeries",  "SP_AS_NEEDED");
            else if (it == 2)
                xml.addProperty("scrollbarPresenceSeries",  "SP_ALWAYS");
        }
        if (bFull || getStartGroup() != startgroup)
        { xml.addProperty("startGroup", (getStartGroup()));
        }
        if (bFull || getStartSeries() != startseries)
        { xml.addProperty("startSeries", (getStartSeries()));
        }
        // No baseline field exists for this property. True is treated as the default, so a partial
        // export writes it only when it is false.
        if (bFull || !isSwapAllowed())
        { xml.addProperty("swapAllowed", (isSwapAllowed()));
        }
        if (bFull || getToolTipDelay() != tooltipdelay)
        { xml.addProperty("toolTipDelay", (getToolTipDelay()));
        }
        if (bFull || getZoomDirection() != zoomdirection)
        { int it = getZoomDirection();
              if ( it == 0)
                xml.addProperty("zoomDirection",  "ZD_BOTH_AXES");
            else if (it == 1)
                xml.addProperty("zoomDirection",  "ZD_XAXIS_ONLY");
            else if (it == 2)
                xml.addProperty("zoomDirection",  "ZD_YAXIS_ONLY");
        }
       if (bFull || isFitToContainer() != fitToContainer)
        { xml.addProperty("fitToContainer", (isFitToContainer()));
        }
        if (bFull ||  isFrameSizeAutomatic() != frameSizeAutomatic)
        { xml.addProperty("frameSizeAutomatic", (isFrameSizeAutomatic()));
        }
        // Unlike the other enumerations, the else branch writes SCATTER_DESKTOP_MODEL for every
        // value other than 0 and 1, so this property is never dropped.
        if (bFull ||  getScatterDataModel()!= scatterDataModel)
        { int it= getScatterDataModel();
            if ( it == 0)
                 xml.addProperty("scatterDataModel",  "SCATTER_DEFAULT_MODEL");
              else if ( it == 1)
                 xml.addProperty("scatterDataModel",  "SCATTER_EXCEL_MODEL");
               else 
                 xml.addProperty("scatterDataModel",  "SCATTER_DESKTOP_MODEL");
         }    

        // Each child returns null when it has nothing to write, and a null child is skipped.
        ObjectNode childnode = m_Background.getXML(bFull, true);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_dataCallback.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = m_DataMarker.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = ((Footnote)getDataviewFootnote()).getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = ((Subtitle)getDataviewSubtitle()).getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = ((Title)getDataviewTitle()).getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        // Width and height are checked separately. For example, with imageWidth 400, d_imageWidth
        // 300 and d_imageHeight 400, a partial export writes DefaultImageSize with width 400 and
        // no height.
        if (bFull || imageWidth != d_imageWidth || imageHeight != d_imageHeight)
        {
            ObjectNode elenode = new ObjectNode("DefaultImageSize");

            if (bFull || imageWidth != d_imageWidth)
                    elenode.addProperty("width", (imageWidth));

            if (bFull || imageHeight != d_imageHeight)
                    elenode.addProperty("height", (imageHeight));

            xml.addProperty(elenode);
        }

        // Handle array elements
        //
        ContainerNode arraynode = new ContainerNode("ExceptionalRisers");

        // Set once any riser yields a node, so an empty ExceptionalRisers container is never
        // added.
        boolean hasItem = false;

        int size = vector.size();

        for (int i=0; i<size; i++)
        {
            // Any element that is not an ExceptionalRiser throws ClassCastException here.
            childnode = ((ExceptionalRiser)(vector.elementAt(i))).getXML(bFull, true);
            if (childnode != null)
            {
                hasItem = true;
                arraynode.addContainedObject(childnode);
            }
        }

        if (hasItem)
            xml.addContainer(arraynode);

        childnode = m_Footnote.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         // Check for GraphRuleFormatter

         if (getGraphFormatManager() != null && getGraphFormatManager() instanceof GraphRuleFormatter)
        {
            ((GraphRuleFormatter)(getGraphFormatManager())).setContext( m_context);
            // The context must be set before getXML, since the formatter receives m_context only
            // through setContext.
            childnode = ((GraphRuleFormatter)(getGraphFormatManager())).getXML(bFull, this);

        if (childnode != null)
            xml.addProperty(childnode);

        }

        // Uses the live image size against the same baselines as DefaultImageSize, so the two
        // elements can differ in which fields they carry.
        if (bFull || getImageSize().width != d_imageWidth || getImageSize().height != d_imageHeight)
        {
            ObjectNode elenode = new ObjectNode("ImageSize");

            if (bFull || getImageSize().width != d_imageWidth)
                    elenode.addProperty("width", (getImageSize().width));

            if (bFull || getImageSize().height != d_imageHeight)
                    elenode.addProperty("height", (getImageSize().height));

            xml.addProperty(elenode);
        }

        childnode = m_LegendArea.getXML(bFull, true);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_LegendMarker.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_LegendText.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = m_MarkerText.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = m_O1Axis.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_O1MajorTick.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_O1TickLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_O1Title.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = getPagingControl().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = ((ParetoLine)getParetoLine()).getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = getParetoMarker().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_PlotArea.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = m_PieFrame.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = m_PieLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        // adds its own nodes to xml
        m_QuadrantLine.getXML(bFull, xml);


       childnode = m_RingTotalLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        // Series export is a container rather than a single property node, so it is added with
        // addContainer.
        arraynode = m_Series.getXML(bFull, true);
        if (arraynode != null)
            xml.addContainer(arraynode);

        childnode = m_Slice.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_SliceLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = m_StockMarker.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        if (getGraphStyleManager() != null && getGraphStyleManager() instanceof GraphRuleStyles)
        {
            ((GraphRuleStyles)(getGraphStyleManager())).setContext(m_context);
            // As with the rule formatter, setContext runs first so getXML sees the current
            // m_context.
            childnode = ((GraphRuleStyles)(getGraphStyleManager())).getXML(bFull, this);

        if (childnode != null)
            xml.addProperty(childnode);

        }

        childnode = m_Subtitle.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_3DFloor.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_3DLeftWall.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_3DRightWall.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = get3DViewMatrix().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = ((GraphTitle)getTitle()).getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = m_VolumeMarker.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_X1Axis.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_X1MajorTick.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        // Like the quadrant line, this is handed the parent node and its return value is not used.
        m_X1ReferenceLine.getXML(bFull, xml);


        childnode = getX1TickLabel().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


       childnode = getX1Title().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = m_XPanelGrid.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y1Axis.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y1BaseLine.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y1MajorTick.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        // Same pattern as the X1 reference line: the parent node is passed in.
        m_Y1ReferenceLine.getXML(bFull, xml);


        childnode = getY1TickLabel().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);


        childnode = getY1Title().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = m_Y1ZeroLine.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = getY2Axis().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y2BaseLine.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y2MajorTick.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        // Same pattern as the other reference lines.
        m_Y2ReferenceLine.getXML(bFull, xml);

       childnode = m_Y2TickLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

       childnode = getY2Title().getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y2ZeroLine.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_Y3DMarkerGrid.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_YPanelGrid.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_ZPanelGrid.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        childnode = m_ZTickLabel.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

         childnode = m_ZTitle.getXML(bFull);
        if (childnode != null)
            xml.addProperty(childnode);

        return xml;
    }

	/**
	 * Reads the graph definition from the given XML node.
	 * @param node the node representing the dataview
	 * @param resetLevel the reset level; when nonzero, the graph is first
	 * reset to its defaults at that level
	 */
    protected void setXML(ObjectNode node, int resetLevel) {
        // Returns before the flag is set and before any reset, so a null node leaves the graph
        // untouched even with a nonzero resetLevel.
        if (node == null)
            return;
        
        // Captured before anything is applied, because setGraphType below replaces it. The check
        // after reading the graphType property needs the type the graph had on entry.
        int graphType = getGraphType();
        m_settingXML = true;
        
        PropertyNode version_node = node.getProperty("version"); 
        // Used when the node has no version property. This string, or the one read, is what
        // resetToDefault and the child setXML calls receive.
        String version = "3.2.0.22";
        if(version_node != null)
            version = version_node.getValueAsString();

        // Resetting happens before any property is read, so the XML overrides the defaults. With
        // resetLevel 0 nothing is reset, and only properties present in the node change the graph.
        if (resetLevel != 0)
            resetToDefault(resetLevel, version);
       	if(version.equals("1.5.0.5")){
	        //--- name
	        String nullPropValue = "NULL";
	        PropertyNode n = node.getProperty("name");
	        if (n != null) {
	            String s = n.getValueAsString();
	            if (s.equals(nullPropValue))
	                setName("");
	            else
	                setName(s);
	        }
	        
	        //--- localName
	        n = node.getProperty("localName");
	        if (n != null) {
	            String s = n.getValueAsString();
	            if (s.equals(nullPropValue))
	                setLocalName("");
	            else
	                setLocalName(s);
	        }
	        
	        //--- description
	        n = node.getProperty("description");
	        if (n != null) {
	            String s = n.getValueAsString();
	            if (s.equals(nullPropValue))
	                setDescription("");
	            else
	                setDescription(s);
	        }

	        //--- pagingControlVisible
	        n = node.getProperty("pagingControlVisible");
	        if (n != null)
	            setPagingControlVisible(n.getValueAsBoolean());

       	}else{ 
	       	
	        
	        setStylePathXML(node);
	        
	        super.setXML(node);
       	}
        
        // Runs for both version branches and before the individual properties. Where a style and
        // an explicit property set the same thing, the explicit property read later wins.
        this.setGraphStyleAttributes(node, resetLevel);

        PropertyNode n;

        // For this and the other enumerated properties below, a string that matches none of the
        // names leaves the current setting unchanged.
        n = node.getProperty("automaticComponentPlacement");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("ACP_NEVER")) {
                setAutomaticComponentPlacement(0);
            } else if (s.equals("ACP_ALWAYS")) {
                setAutomaticComponentPlacement(1);
            }
        }        
        
        n = node.getProperty("graphType");
        if (n != null) {
            int gt = convertGraphTypeToInt(n.getValueAsString());
            setGraphType(gt);
            // The graph is marked dirty only when the type really changes and the old and new
            // types have different group sizes. Switching between two types with the same group
            // size leaves the dirty flag as it was.
            if ((graphType != gt) && (getGroupSize(graphType) != getGroupSize(gt))) {
                setDirty(true);
            }
        }

        n = node.getProperty("enabled");
        if (n != null)
        	setEnabled(n.getValueAsBoolean());        
        
        // The two names map to 1 and 2; no name maps to 0.
        n = node.getProperty("colorMode");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("COLOR_BY_SERIES")) {
                setColorMode(1);
            } else if (s.equals("COLOR_BY_GROUP")) {
                setColorMode(2);
            }
        }        
        
        // Cube maps to 0 and relational to 1.
        n = node.getProperty("dataDirectorType");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("DDT_CUBE")) {
                setDataDirectorType(0);
            } else if (s.equals("DDT_RELATIONAL")) {
                setDataDirectorType(1);
            }
        }        
        
        n = node.getProperty("dataRowShownAsASeries");
        if (n != null)
        	setDataRowShownAsASeries(n.getValueAsBoolean());            	
        
        // Starts from the current data error font so each of the four properties below is
        // optional. For example, with a current font of Dialog, bold, 12 and only
        // dataErrorFontSize=14 in the node, the new font is Dialog, bold, 14. With none of them
        // present the existing font object is kept.
        Font f = getDataErrorFont();
        String typeface = f.getName();
        int size = f.getSize();
        boolean bold = f.isBold();
        boolean italic = f.isItalic();
        boolean changed = false;
    
        // handle typeface
        n = node.getProperty("dataErrorFontTypeface");
        if (n != null) {		// if it's set, use the specified value
        	typeface = n.getValueAsString();
        	changed = true;
        }
         
        // handle font size
        n = node.getProperty("dataErrorFontSize");
        if (n != null) {
        	size = n.getValueAsInteger();
        	changed = true;
        }
         
        // handle bold
        n = node.getProperty("dataErrorFontBold");
        if (n != null) {
        	bold = n.getValueAsBoolean();
        	changed = true;
        }
        
        // handle italic
        n = node.getProperty("dataErrorFontItalic");
        if (n != null) {
        	italic = n.getValueAsBoolean();
        	changed = true;
        }
        
        if (changed) {
        	// Bold and italic combine as bit flags. Both true gives Font.BOLD | Font.ITALIC, which
        	// is 3; neither gives Font.PLAIN, which is 0.
        	int style = 0;
        	if (bold)
        		style |= Font.BOLD;
        	if (italic)
        		style |= Font.ITALIC;
        	f = new Font(typeface, style, size);
        	setDataErrorFont(f);
        }
        
       
        
        n = node.getProperty("displayGroups");
        if (n != null) {
            setDisplayGroups(n.getValueAsInteger());
        }
        
        n = node.getProperty("displayGroupsLimit");
        if (n != null) {
            setDisplayGroupsLimit(n.getValueAsInteger());
        }
        
        n = node.getProperty("displaySeries");
        if (n != null) {
            setDisplaySeries(n.getValueAsInteger());
        }
        
        n = node.getProperty("displaySeriesLimit");
        if (n != null) {
            setDisplaySeriesLimit(n.getValueAsInteger());
        }    
        
        // The same coding, SP_NEVER 0, SP_AS_NEEDED 1 and SP_ALWAYS 2, is used for the group and
        // series scrollbar properties below.
        n = node.getProperty("legendScrollbarPresence");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("SP_NEVER")) {
                setLegendScrollbarPresence(0);
            } else if (s.equals("SP_AS_NEEDED")) {
                setLegendScrollbarPresence(1);
            } else if (s.equals("SP_ALWAYS")) {
                setLegendScrollbarPresence(2);
            }
        }        
        
        n = node.getProperty("legendSeriesCount");
        if (n != null) {
            setLegendSeriesCount(n.getValueAsInteger());
        }
        
        n = node.getProperty("legendSeriesStart");
        if (n != null) {
            setLegendSeriesStart(n.getValueAsInteger());
        }
        
        n = node.getProperty("maxTickLabelAutoFontSize");
        if (n != null) {
            setMaxTickLabelAutoFontSize(n.getValueAsInteger());
        }
        
        n = node.getProperty("minTickLabelAutoFontSize");
        if (n != null) {
            setMinTickLabelAutoFontSize(n.getValueAsInteger());
        }    
        
        // The three names map to 0, 1 and 5; no name accepted here produces the values in between.
        n = node.getProperty("mouseActions");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("MA_NONE")) {
                setMouseActions(0);
            } else if (s.equals("MA_SELECT")) {
                setMouseActions(1);
            } else if (s.equals("MA_SCROLL_ZOOM")) {
                setMouseActions(5);
            }
        }
        	
        n = node.getProperty("mouseMovingEnabled");
        if (n != null)
            setMouseMovingEnabled(n.getValueAsBoolean());        
        
        n = node.getProperty("pieBarSeries");
        if (n != null)
            setPieBarSeries(n.getValueAsInteger());

        n = node.getProperty("scrollbarPresenceGroups");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("SP_NEVER")) {
                setScrollbarPresenceGroups(0);
            } else if (s.equals("SP_AS_NEEDED")) {
                setScrollbarPresenceGroups(1);
            } else if (s.equals("SP_ALWAYS")) {
                setScrollbarPresenceGroups(2);
            }
        }        
        
        n = node.getProperty("scrollbarPresenceSeries");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("SP_NEVER")) {
                setScrollbarPresenceSeries(0);
            } else if (s.equals("SP_AS_NEEDED")) {
                setScrollbarPresenceSeries(1);
            } else if (s.equals("SP_ALWAYS")) {
                setScrollbarPresenceSeries(2);
            }
        }        
        
        n = node.getProperty("startGroup");
        if (n != null)
            setStartGroup(n.getValueAsInteger());
        
        n = node.getProperty("startColumn");
        if (n != null)
            setStartColumn(n.getValueAsInteger());
        
        n = node.getProperty("startSeries");
        if (n != null)
            setStartSeries(n.getValueAsInteger());
        
        n = node.getProperty("startRow");
        if (n != null)
            setStartRow(n.getValueAsInteger());
        
        n = node.getProperty("swapAllowed");
        if (n != null)
            setSwapAllowed(n.getValueAsBoolean());

        n = node.getProperty("toolTipDelay");
        if (n != null)
            setToolTipDelay(n.getValueAsInteger());

        n = node.getProperty("zoomDirection");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("ZD_BOTH_AXES")) {
                setZoomDirection(0);
            } else if (s.equals("ZD_XAXIS_ONLY")) {
                setZoomDirection(1);
            } else if (s.equals("ZD_YAXIS_ONLY")) {
                setZoomDirection(2);
            }
        }        

        n = node.getProperty("fitToContainer");
        if (n != null)
            setFitToContainer(n.getValueAsBoolean());        
        
        n = node.getProperty("frameSizeAutomatic");
        if (n != null)
            setFrameSizeAutomatic(n.getValueAsBoolean());

        // Unlike the other enumerated properties, an unrecognised value here is not ignored. Any
        // string other than the two names selects model 2.
        n = node.getProperty("scatterDataModel");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("SCATTER_DEFAULT_MODEL")) {
                setScatterDataModel(0);
            } else if (s.equals("SCATTER_EXCEL_MODEL")) {
                setScatterDataModel(1);
            } else {
                setScatterDataModel(2);
            }
        }        
        

        ObjectNode on = node.getPropertyValueAsObjectNode("Background", true);
        if (on != null) {
            this.getGraphBackground().setXML(on, true);
        }        

    	
        
        // A DataFilter node requires m_dataCallback to be non-null, since the field is used
        // directly.
        on = node.getPropertyValueAsObjectNode("DataFilter", true);
        if (on != null) {
        	m_dataCallback.setXML(on);
        }
        
        
        on = node.getPropertyValueAsObjectNode("DataMarker", true);
        if (on != null) {
            getDataMarker().setXML(on);
        }        

        // The dataview title, subtitle and footnote receive the version and reset level. The
        // graph's own Title, Subtitle and Footnote, read further down, are given only their node.
        on = node.getPropertyValueAsObjectNode("DataviewFootnote", true);
        if (on != null) {
            ((Footnote) (this.getDataviewFootnote())).setXML(on,version,resetLevel);
        }        

        on = node.getPropertyValueAsObjectNode("DataviewSubtitle", true);
        if (on != null) {
            ((Subtitle) (this.getDataviewSubtitle())).setXML(on,version,resetLevel);
        }        

        on = node.getPropertyValueAsObjectNode("DataviewTitle", true);
        if (on != null) {
            ((Title) (this.getDataviewTitle())).setXML(on,version,resetLevel);
        }        

        // a missing width or height falls back to the default image size
        on = node.getPropertyValueAsObjectNode("DefaultImageSize", true);
        // The result is applied through setImageSize. With a default of 640x480 and only width 800
        // in the node, the image size becomes 800x480. With neither dimension present nothing is
        // set.
        if (on != null) {
            PropertyNode width = on.getProperty("width");
            PropertyNode height = on.getProperty("height");
            
            boolean widthChanged = false;
            boolean heightChanged = false;

            int w = -1;
            int h = -1;
            if (width != null) {
                w = width.getValueAsInteger();
                widthChanged = true;
            } else
                w = getDefaultImageSize().width;

            if (height != null) {
                h = height.getValueAsInteger();
                heightChanged = true;
            } else
                h = getDefaultImageSize().height;

            if ((widthChanged || heightChanged) )  
                setImageSize(new Dimension(w,h));
        }        

        // Every entry must carry both a series and a group property. A riser is created for that
        // series and group and then reads the rest of its settings from the same entry.
        ContainerNode cn = node.getContainer("ExceptionalRisers");
        if (cn != null) {
            Enumeration enumObjects = cn.getContainedObject();
            while (enumObjects.hasMoreElements()) {
                ObjectNode riserNode = (ObjectNode) enumObjects.nextElement();
                PropertyNode tempNode = riserNode.getProperty("series");
                PropertyNode tempNode2 = riserNode.getProperty("group");
                createExceptionalRiser(tempNode.getValueAsInteger(), tempNode2.getValueAsInteger())
                        .setXML(riserNode, true);
            }
        }
        on = node.getPropertyValueAsObjectNode("Footnote", true);
        if (on != null) {
            ((GraphFootnote) (this.getFootnote())).setXML(on);
        }

  
        // The context is handed over before setXML so it is in place while the container is read.
        // With any other kind of format manager the FormatManager container is not read.
        if(this.getGraphFormatManager() != null && this.getGraphFormatManager() instanceof GraphRuleFormatter)
        {
        	cn = node.getContainer("FormatManager");
        	if(cn != null)
        	{
        		((GraphRuleFormatter) this.getGraphFormatManager()).setContext(m_context);
        		((GraphRuleFormatter) this.getGraphFormatManager()).setXML(cn, this,version,resetLevel);
        	}
        }
        
        
        
        // a missing width or height keeps the current image size
        on = node.getPropertyValueAsObjectNode("ImageSize", true);
        // Read after DefaultImageSize, so when both nodes give a size this one wins. With a
        // current size of 800x480 and only height 300, the size becomes 800x300.
        if (on != null) {
            PropertyNode width = on.getProperty("width");
            PropertyNode height = on.getProperty("height");
            int w, h;
            boolean widthChanged = false;
            boolean heightChanged = false;
            if (width != null) {
                w = width.getValueAsInteger();
                widthChanged = true;
            } else
                w = getImageSize().width;

            if (height != null) {
                h = height.getValueAsInteger();
                heightChanged = true;
            } else
                h = getImageSize().height;

            if ((widthChanged || heightChanged) )  
                setImageSize(new Dimension(w,h));
        }
        
        on = node.getPropertyValueAsObjectNode("LegendArea", true);
        if (on != null) {
            getLegendArea().setXML(on, true);
        }
        
        on = node.getPropertyValueAsObjectNode("LegendMarker", true);
        if (on != null) {
            getLegendMarker().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("LegendText", true);
        if (on != null) {
            getLegendText().setXML(on);
        }
 	

 	    on = node.getPropertyValueAsObjectNode("MarkerText", true);
        if (on != null) {
            getMarkerText().setXML(on, version, resetLevel);
        }

        on = node.getPropertyValueAsObjectNode("O1Axis", true);
        if (on != null) {
            getO1Axis().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("O1MajorTick", true);
        if (on != null) {
            getO1MajorTick().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("O1TickLabel", true);
        if (on != null) {
            getO1TickLabel().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("O1Title", true);
        if (on != null) {
            getO1Title().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("PageHeader", true);
        if (on != null) {
            getPagingControl().setXML(on, version, resetLevel);
        }
        
        on = node.getPropertyValueAsObjectNode("PlotArea", true);
        if (on != null) {
            getPlotArea().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("PieFrame", true);
        if (on != null) {
            getPieFrame().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("PieLabel", true);
        if (on != null) {
            getPieLabel().setXML(on);
        }
 	
        // Quadrant lines, reference lines and series items are read from containers of entries,
        // not from a single object node.
        cn = node.getContainer("QuadrantLine");
        if (cn != null) {
            getQuadrantLine().setXML(cn);
        }
        
        on = node.getPropertyValueAsObjectNode("RingTotalLabel", true);
        if (on != null) {
            getRingTotalLabel().setXML(on);
        }
 
 	    cn = node.getContainer("SeriesItems");
        if (cn != null) {
            getSeries().setXML(cn, true);
        }

 	    on = node.getPropertyValueAsObjectNode("ParetoLine", true);
        if (on != null) {
            ((ParetoLine) (getParetoLine())).setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("ParetoMarker", true);
        if (on != null) {
            getParetoMarker().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("Slice", true);
        if (on != null) {
            getSlice().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("SliceLabel", true);
        if (on != null) {
            getSliceLabel().setXML(on, version, resetLevel);
        }

        on = node.getPropertyValueAsObjectNode("StockMarker", true);
        if (on != null) {
            getStockMarker().setXML(on);
        }
        
        // As with the format manager, the context is set first, and the StyleManager container is
        // read only for a GraphRuleStyles manager.
        if(this.getGraphStyleManager() != null && this.getGraphStyleManager() instanceof GraphRuleStyles)
        {
        	cn = node.getContainer("StyleManager");
        	if(cn != null)
        	{
        		((GraphRuleStyles) this.getGraphStyleManager()).setContext(m_context);
        		((GraphRuleStyles) this.getGraphStyleManager()).setXML(cn, this,version,resetLevel);
        	}
        }
        
        on = node.getPropertyValueAsObjectNode("Subtitle", true);
        if (on != null) {
            ((GraphSubtitle) getSubtitle()).setXML(on);
        }
        
        on = node.getPropertyValueAsObjectNode("ThreeDFloor", true);
        if (on != null) {
            get3DFloor().setXML(on);
        }
        
        on = node.getPropertyValueAsObjectNode("ThreeDLeftWall", true);
        if (on != null) {
            get3DLeftWall().setXML(on);
        }
        
        on = node.getPropertyValueAsObjectNode("ThreeDRightWall", true);
        if (on != null) {
            get3DRightWall().setXML(on);
        }
        
        on = node.getPropertyValueAsObjectNode("ThreeDViewMatrix", true);
        if (on != null) {
            get3DViewMatrix().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("Title", true);
        if (on != null) {
            ((GraphTitle) getTitle()).setXML(on);
        }

        ObjectNode volumeMarker = node.getPropertyValueAsObjectNode("VolumeMarker", true);
        if (volumeMarker != null) {
           getVolumeMarker().setXML(volumeMarker);
        }

 	    // The X1, Y1 and Y2 axes and the X1 and Y1 tick labels are reached through their fields.
 	    // Those fields must be non-null whenever the matching node is present.
 	    on = node.getPropertyValueAsObjectNode("X1Axis", true);
        if (on != null) {
        	 m_X1Axis.setXML(on, version, resetLevel); 
        }
 	
        on = node.getPropertyValueAsObjectNode("X1MajorTick", true);
        if (on != null) {
            getX1MajorTick().setXML(on);
        }

        cn = node.getContainer("X1ReferenceLine");
        if (cn != null) {
            getX1ReferenceLine().setXML(cn);
        }
        
        on = node.getPropertyValueAsObjectNode("X1TickLabel", true);
        if (on != null) {
            m_X1TickLabel.setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("X1Title", true);
        if (on != null) {
            getX1Title().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("XPanelGrid", true);
        if (on != null) {
            getXPanelGrid().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("Y1Axis", true);
        if (on != null) {
        	m_Y1Axis.setXML(on,version, resetLevel);
        }
        
        on = node.getPropertyValueAsObjectNode("Y1BaseLine", true);
        if (on != null) {
            getY1BaseLine().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("Y1MajorTick", true);
        if (on != null) {
            getY1MajorTick().setXML(on);
        }
        cn = node.getContainer("Y1ReferenceLine");
        if (cn != null) {
            getY1ReferenceLine().setXML(cn);
        }
        
        on = node.getPropertyValueAsObjectNode("Y1TickLabel", true);
        if (on != null) {
            m_Y1TickLabel.setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("Y1Title", true);
        if (on != null) {
            getY1Title().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("Y1ZeroLine", true);
        if (on != null) {
            getY1ZeroLine().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("Y2Axis", true);
        if (on != null) {
        	m_Y2Axis.setXML(on,version,resetLevel);
        }
 	
        on = node.getPropertyValueAsObjectNode("Y2BaseLine", true);
        if (on != null) {
            getY2BaseLine().setXML(on);
        }
 	
 	    on = node.getPropertyValueAsObjectNode("Y2MajorTick", true);
        if (on != null) {
            getY2MajorTick().setXML(on);
        }

 	    cn = node.getContainer("Y2ReferenceLine");
        if (cn != null) {
            getY2ReferenceLine().setXML(cn);
        }

 	    on = node.getPropertyValueAsObjectNode("Y2TickLabel", true);
        if (on != null) {
            getY2TickLabel().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("Y2Title", true);
        if (on != null) {
            getY2Title().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("Y2ZeroLine", true);
        if (on != null) {
            getY2ZeroLine().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("Y3DMarkerGrid", true);
        if (on != null) {
            getY3DMarkerGrid().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("YPanelGrid", true);
        if (on != null) {
            getYPanelGrid().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("ZPanelGrid", true);
        if (on != null) {
            getZPanelGrid().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("ZTickLabel", true);
        if (on != null) {
            getZTickLabel().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("ZTitle", true);
        if (on != null) {
            getZTitle().setXML(on);
        }
 	    
 	    // local data is processed last
       on = node.getPropertyValueAsObjectNode("LocalGridData", true);
       // Grid data takes precedence: LocalRelationalData is read only when there is no
       // LocalGridData node. If no data source is built, the current data source is kept.
       if (on != null) {
            LocalXMLDataSource ds =createLocalGridDataSource(on);
            if (ds != null)
            	setDataSource(ds);
       } else {
      	   ContainerNode cn3 = node.getContainer("LocalRelationalData");
           if (cn3 != null) {
               LocalXMLDataSource ds =createLocalRelationalDataSource(cn3);
               if (ds != null)
               	setDataSource(ds);
           }
       }
       
        // Cleared only after every property, including the data source, has been applied.
        m_settingXML = false;
        	        	        
        // Reset after every load, whatever the node contained.
        m_bMarkerShapeInLegendExplicitlySet = false;
       
    }

  /**
   * The one shared instance marks a null cell inside the data Hashtable. It is recognised by
   * instanceof.
   */
  private static class NullObject
  {
    private static NullObject m_nullObj;

    NullObject()
    {
    }

    public static NullObject getNullObject()
    {
      if (m_nullObj == null) {
        m_nullObj = new NullObject();
      }
      return m_nullObj;
    }
  }


    /**
     * stylePath is written only when enforce is set or user-override flag 20 is set, and a style
     * path exists. The return value tells whether anything was written.
     */
    private boolean getStylePathXML(boolean enforce, ObjectNode zNode)
    {
        boolean wrote = false;
        if((enforce || isUserOverrideFlag(20)) && getStylePath() != null)
        {
            zNode.addProperty("stylePath", getStylePath());
            wrote = true;
        }
        return wrote;
    }

    /**
     * With no stylePath property, the current style path is left unchanged. A style that cannot be
     * set is logged instead of thrown, so the rest of the load continues.
     */
    private void setStylePathXML(ObjectNode zNode)
    {
        PropertyNode pNode = zNode.getProperty("stylePath");
        if(pNode != null)
        {
            String stylePath = pNode.getValueAsString();
            try
            {
                setStylePath(stylePath);
            }
            catch(Exception e)
            {
                getErrorHandler().log("Style '" + stylePath + "'" + " not found.", (getClass()).getName(), "setStylePath(String stylePath)");
            }
        }
    }

    /**
     * This only stores the string. Building and applying the style waits for loadCompleted. The
     * method always returns true.
     */
    public boolean setXMLAsString(String xmlString)
        throws BIPersistenceException
    {
        boolean success = true;
        try
        {
            _saveXML = xmlString;
        }
        catch(Exception ex)
        {
            throw new BIPersistenceException(ex.getMessage(), ex);
        }
        return success;
    }

    /**
     * Merging happens on the result of m_attrs.clone() or on a new object, not on m_attrs itself.
     * The title is the dataview title unless that text is "", in which case the graph title is
     * used.
     */
    public PersistableAttributes getPersistableAttributes(PersistableAttributes persistAttrs)
    {
        PersistableAttributes attrs = null;
        if(m_attrs == null)
            attrs = new PersistableAttributes();
        else
            attrs = (PersistableAttributes)m_attrs.clone();
        if(persistAttrs != null)
            attrs.merge(persistAttrs);
        attrs.setObjectType("Graph");
        String title = null;
        if(!getDataviewTitle().getText().equals(""))
            title = getDataviewTitle().getText();
        else
            title = ((GraphTitle)getTitle()).getText();
        attrs.setTitle(title);
        attrs.setCompSubType1(convertGraphTypeToString(getGraphType()));
        attrs.setObjectTypeVersion(1);
        return attrs;
    }

    /**
     * The base style is appended as one extra component, and only when it has XML. Its index
     * equals the old length, i.e. its position at the end. For example, three components from
     * super give an array of four with the style at index 3. A null array from super is treated as
     * empty, giving an array of one.
     */
    public AggregateInfo[] getPersistableComponents()
    {
        AggregateInfo components[] = super.getPersistableComponents();
        CustomStyle baseStyle = getBaseStyle();
        if(baseStyle != null && baseStyle.getXMLAsString() != null)
        {
            int compLength = components != null ? components.length : 0;
            AggregateInfo tempComponents[] = new AggregateInfo[compLength + 1];
            int i;
            for(i = 0; i < compLength; i++)
                tempComponents[i] = components[i];

            tempComponents[i] = new AggregateInfo(baseStyle, compLength);
            components = tempComponents;
        }
        return components;
    }

    public void setPersistableComponents(AggregateInfo components[])
    {
        if(components != null)
        {
            super.setPersistableComponents(components);
            // Only the first CustomStyle among the components becomes the base style. Any later
            // ones are ignored.
            for(int i = 0; i < components.length; i++)
            {
                Persistable pc = components[i].getPersistable();
                if(pc instanceof CustomStyle)
                {
                    setBaseStyle((CustomStyle)pc);
                    break;
                }
            }

        }
        // loadCompleted runs even when components is null. Its exceptions are dropped here, so a
        // failure while applying pending XML is not reported to the caller.
        try
        {
            loadCompleted();
        }
        catch(Exception ex) { }
    }

    /**
     * Applies the style XML held back by setXMLAsString. It does nothing when nothing is pending.
     * _saveXML is cleared only after applyStyle succeeds, so after a failure the XML stays pending
     * for a later call.
     */
    public void loadCompleted()
        throws BIPersistenceException
    {
        if(_saveXML != null)
        {
            CustomStyle newStyle = new CustomStyle(_saveXML);
            // The new style gets the current base style before that base is read back and applied,
            // so the base in effect after loading comes from newStyle.
            newStyle.setBaseStyle(_baseStyle);
            try
            {
                setBaseStyle(newStyle.getBaseStyle());
                applyStyle(newStyle, 0, false);
            }
            catch(Exception ex)
            {
                throw new BIPersistenceException(ex.getMessage(), ex);
            }
            _saveXML = null;
        }
    }

    /**
     * Builds a data source from "Row" nodes, each holding rowKey, columnKey and dataValue. Rows
     * and columns get indexes in the order their keys are first seen. Returns null when a declared
     * key count is below 1 or when no row or column key was found.
     */
    protected LocalXMLDataSource createLocalRelationalDataSource(ContainerNode zNode)
    {
        int columnKeyCount = 0;
        int rowKeyCount = 0;
        boolean isTime = false;
        boolean millisecondDates = false;
        PropertyNode pNode = zNode.getProperty("timeAxis");
        if(pNode != null)
            isTime = pNode.getValueAsBoolean();
        // With no dateFormat property, time keys are read as millisecond timestamps. Any value
        // other than "milliseconds" becomes the pattern of the shared m_pfjDateFormat and stays
        // set after this call.
        pNode = zNode.getProperty("dateFormat");
        if(pNode != null)
        {
            String dateStr = pNode.getValueAsString();
            if(dateStr.equals("milliseconds"))
                millisecondDates = true;
            else
                m_pfjDateFormat.setDateFormat(dateStr);
        } else
        {
            millisecondDates = true;
        }
        pNode = zNode.getProperty("RowKeyCount");
        if(pNode != null)
        {
            rowKeyCount = pNode.getValueAsInteger();
            if(rowKeyCount < 1)
            {
                getErrorHandler().log("row count less than 1", (getClass()).getName(), "createLocalRelationalDataSource");
                return null;
            }
        }
        pNode = zNode.getProperty("ColumnKeyCount");
        if(pNode != null)
        {
            columnKeyCount = pNode.getValueAsInteger();
            if(columnKeyCount < 1)
            {
                getErrorHandler().log("column count less than 1", (getClass()).getName(), "createLocalRelationalDataSource");
                return null;
            }
        }
        int _rowIndex = 0;
        int _columnIndex = 0;
        Hashtable rowIndexByKey = new Hashtable();
        Hashtable columnIndexByKey = new Hashtable();
        Hashtable data = new Hashtable();
        List rows = new ArrayList();
        List columns = new ArrayList();
        String rowKey = null;
        Object ck = null;
        Object dv = null;
        Object dataValue = null;
        String valueString = "";
        String rowColKey = null;
        for(Enumeration e = zNode.getContainedObject("Row"); e.hasMoreElements();)
        {
            ObjectNode oNode = (ObjectNode)e.nextElement();
            if(oNode != null)
            {
                try
                {
                    rowKey = oNode.getPropertyValueAsString("rowKey");
                }
                catch(NoSuchPropertyException npe)
                {
                    getErrorHandler().error(npe, (getClass()).getName(), "createLocalRelationDataSource");
                    // A Row without rowKey is kept under the key "".
                    rowKey = "";
                }
                if(!rowIndexByKey.containsKey(rowKey))
                {
                    rowIndexByKey.put(rowKey, new Integer(_rowIndex++));
                    rows.add(rowKey);
                }
                try
                {
                    if(!isTime)
                    {
                        ck = oNode.getPropertyValueAsString("columnKey");
                    } else
                    {
                        String cks = null;
                        cks = oNode.getPropertyValueAsString("columnKey");
                        if(millisecondDates)
                        {
                            long msecs = Long.parseLong(cks);
                            ck = new Date(msecs);
                        } else
                        {
                            ck = m_pfjDateFormat.stringToDate(cks);
                            if(ck == null)
                                getErrorHandler().log("stringToDate() returned null, ParseException in ViewFormat", (getClass()).getName(), "createLocalRelationalDataSource");
                        }
                    }
                }
                catch(NoSuchPropertyException npe)
                {
                    getErrorHandler().error(npe, (getClass()).getName(), "createLocalRelationalDataSource");
                    ck = "";
                }
                // A time column whose text stringToDate could not parse leaves ck null. That Row
                // still creates its row and its data entry but adds no column.
                if(ck != null)
                {
                    if(!columnIndexByKey.containsKey(ck))
                    {
                        columnIndexByKey.put(ck, new Integer(_columnIndex++));
                        columns.add(ck);
                    }
                }
                // The cell key is "rowKey,columnKey", and a Date column contributes its
                // millisecond value. For example, row "East" with a column at 86400000 ms gives
                // "East,86400000". When ck is null the key is just "East,".
                rowColKey = new StringBuffer(String.valueOf(rowKey.toString())).append(",").toString();
                if(ck != null)
                {
                    if(ck instanceof Date)
                        rowColKey = new StringBuffer(String.valueOf(rowColKey)).append(((Date)ck).getTime()).toString();
                    else
                        rowColKey = new StringBuffer(String.valueOf(rowColKey)).append(ck.toString()).toString();
                }
                dv = null;
                try
                {
                    dv = oNode.getPropertyValueAsString("dataValue");
                }
                catch(NoSuchPropertyException npe)
                {
                    getErrorHandler().error(npe, (getClass()).getName(), "createLocalRelationalDataSource");
                    dv = "";
                }
                // An empty dataValue string means no value. Any other text is read again as a
                // double.
                if(((String)dv).equals(valueString))
                {
                    dataValue = null;
                } else
                {
                    try
                    {
                        dataValue = new Double(oNode.getPropertyValueAsDouble("dataValue"));
                    }
                    catch(NoSuchPropertyException npe)
                    {
                        getErrorHandler().error(npe, (getClass()).getName(), "createLocalRelationalDataSource");
                        dataValue = null;
                    }
                }
                if(data.containsKey(rowColKey))
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("duplicate data at (row,column) = ("))).append(rowColKey).append(")").toString(), (getClass()).getName(), "createLocalRelationalDataSource");
                // Hashtable rejects null values, so a cell whose value is empty or unreadable is
                // stored as the shared NullObject marker. A duplicate (row, column) pair is only
                // logged, and the later Row overwrites the earlier value.
                if(dataValue != null)
                    data.put(rowColKey, dataValue);
                else
                    data.put(rowColKey, NullObject.getNullObject());
                // Skips the null-node log below, which is reached only for null Row nodes.
                continue;
            }
            getErrorHandler().log("null Row node", (getClass()).getName(), "createLocalRelationalDataSource");
        }

        if(_rowIndex < 1 || _columnIndex < 1)
        {
            getErrorHandler().log("fewer than 1 column or 1 row of data provided", (getClass()).getName(), "createLocalRelationalDataSource");
            return null;
        }
        // A declared RowKeyCount or ColumnKeyCount takes precedence. Without one, the size is the
        // number of distinct keys seen. The arrays are sized from these counts, and _data is
        // indexed [column][row].
        if(rowKeyCount < 1)
            rowKeyCount = _rowIndex;
        if(columnKeyCount < 1)
            columnKeyCount = _columnIndex;
        Object rowLabel[] = new Object[rowKeyCount];
        Object columnLabel[] = new Object[columnKeyCount];
        Object _data[][] = new Object[columnKeyCount][rowKeyCount];
        _fillRelationalDataArrays(columnKeyCount, rowKeyCount, columns, rows, data, columnLabel, rowLabel, _data);
        return new LocalXMLDataSource(columnLabel, rowLabel, _data);
    }

    /**
     * rowCount and colCount are both required and must be at least 1, otherwise null is returned.
     * Labels and cells are placed by position. Entries past a count are logged and dropped, and
     * missing entries stay null and are logged.
     */
    protected LocalXMLDataSource createLocalGridDataSource(ObjectNode zNode)
    {
        int columnCount = 0;
        int rowCount = 0;
        boolean isTime = false;
        boolean millisecondDates = false;
        PropertyNode pNode = zNode.getProperty("rowCount");
        if(pNode == null)
        {
            getErrorHandler().log("no row count provided", (getClass()).getName(), "createLocalGridDataSource");
            return null;
        }
        rowCount = pNode.getValueAsInteger();
        if(rowCount < 1)
        {
            getErrorHandler().log("row count less than 1", (getClass()).getName(), "createLocalGridDataSource");
            return null;
        }
        pNode = zNode.getProperty("colCount");
        if(pNode == null)
        {
            getErrorHandler().log("no column count provided", (getClass()).getName(), "createLocalGridDataSource");
            return null;
        }
        columnCount = pNode.getValueAsInteger();
        pNode = zNode.getProperty("timeAxis");
        if(pNode != null)
            isTime = pNode.getValueAsBoolean();
        pNode = zNode.getProperty("dateFormat");
        if(pNode != null)
        {
            String dateStr = pNode.getValueAsString();
            if(dateStr.equals("milliseconds"))
                millisecondDates = true;
            else
                m_pfjDateFormat.setDateFormat(dateStr);
        } else
        {
            millisecondDates = true;
        }
        if(columnCount < 1)
        {
            getErrorHandler().log("column count less than 1", (getClass()).getName(), "createLocalGridDataSource");
            return null;
        }
        Object rowLabel[] = new Object[rowCount];
        Object columnLabel[] = new Object[columnCount];
        Object _data[][] = new Object[columnCount][rowCount];
        int _rowIndex = 0;
        int _columnIndex = 0;
        ContainerNode cNode = zNode.getContainer("RowLabels");
        if(cNode != null)
        {
            for(Enumeration e = cNode.getPropertyNodes("Label"); e.hasMoreElements();)
            {
                pNode = (PropertyNode)e.nextElement();
                if(pNode != null)
                {
                    if(_rowIndex < rowCount)
                        rowLabel[_rowIndex] = pNode.getValueAsString();
                    else
                        getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("label for out of bounds row index "))).append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                } else
                if(_rowIndex < rowCount)
                {
                    rowLabel[_rowIndex] = null;
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null label node for row index "))).append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                } else
                {
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null label node for out of bounds row index "))).append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                }
                // The index advances even for a null label node, so later labels keep their
                // positions.
                _rowIndex++;
            }

            // New array slots already start as null. These assignments accompany a log entry for
            // each label that was not supplied.
            while(_rowIndex < rowCount) 
            {
                rowLabel[_rowIndex] = null;
                getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("label missing for row index "))).append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                _rowIndex++;
            }
        } else
        {
            while(_rowIndex < rowCount) 
            {
                rowLabel[_rowIndex] = null;
                getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("no row labels: row index "))).append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                _rowIndex++;
            }
        }
        cNode = zNode.getContainer("ColLabels");
        if(cNode != null)
        {
            for(Enumeration e = cNode.getPropertyNodes("Label"); e.hasMoreElements();)
            {
                pNode = (PropertyNode)e.nextElement();
                if(pNode != null)
                {
                    if(_columnIndex < columnCount)
                    {
                        // On a time axis, column labels become Dates, either from milliseconds or
                        // through the pattern in m_pfjDateFormat. Otherwise they stay strings.
                        if(!isTime)
                            columnLabel[_columnIndex] = pNode.getValueAsString();
                        else
                        if(millisecondDates)
                        {
                            long millisecs = Long.parseLong(pNode.getValueAsString());
                            columnLabel[_columnIndex] = new Date(millisecs);
                        } else
                        {
                            columnLabel[_columnIndex] = m_pfjDateFormat.stringToDate(pNode.getValueAsString());
                        }
                    } else
                    {
                        getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("label for out of bounds column index "))).append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                    }
                } else
                if(_columnIndex < columnCount)
                {
                    columnLabel[_columnIndex] = null;
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null label node for column index "))).append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                } else
                {
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null label node for out of bounds column index "))).append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                }
                _columnIndex++;
            }

            while(_columnIndex < columnCount) 
            {
                columnLabel[_columnIndex] = null;
                getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("label missing for column index "))).append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                _columnIndex++;
            }
        } else
        {
            while(_columnIndex < columnCount) 
            {
                columnLabel[_columnIndex] = null;
                getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("no column labels: column index "))).append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                _columnIndex++;
            }
        }
        _columnIndex = 0;
        _rowIndex = 0;
        cNode = zNode.getContainer("DataValues");
        if(cNode != null)
        {
            String valueString = "";
            // Each RowData is one row, and its Cells fill columns left to right. For example, with
            // rowCount 2 and colCount 3, one RowData holding two Cells leaves _data[2][0] null,
            // leaves all of row 1 null, and logs four missing cells.
            for(Enumeration e = cNode.getContainerNodes("RowData"); e.hasMoreElements();)
            {
                // Reassigning cNode does not change this loop, whose enumeration was taken from
                // DataValues beforehand.
                cNode = (ContainerNode)e.nextElement();
                if(cNode != null)
                {
                    for(Enumeration x = cNode.getPropertyNodes("Cell"); x.hasMoreElements();)
                    {
                        pNode = (PropertyNode)x.nextElement();
                        if(pNode != null)
                        {
                            if(_columnIndex < columnCount && _rowIndex < rowCount)
                            {
                                String dv = pNode.getValueAsString();
                                // A null or empty cell text stays null. Any other text is read as
                                // a double.
                                if(dv == null || dv.equals(valueString))
                                    _data[_columnIndex][_rowIndex] = null;
                                else
                                    _data[_columnIndex][_rowIndex] = new Double(pNode.getValueAsDouble());
                            } else
                            {
                                getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("cell at out of bounds (col, row) indexes ("))).append(_columnIndex).append(", ").append(_rowIndex).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                            }
                        } else
                        if(_columnIndex < columnCount && _rowIndex < rowCount)
                        {
                            _data[_columnIndex][_rowIndex] = null;
                            getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null cell node at (col, row) indexes ("))).append(_columnIndex).append(", ").append(_rowIndex).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                        } else
                        {
                            getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null cell node at out of bounds (col, row) indexes ("))).append(_columnIndex).append(", ").append(_rowIndex).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                        }
                        _columnIndex++;
                    }

                    while(_columnIndex < columnCount) 
                    {
                        if(_rowIndex < rowCount)
                        {
                            _data[_columnIndex][_rowIndex] = null;
                            getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("missing data for column index "))).append(_columnIndex).append(" at row index ").append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                        } else
                        {
                            getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("missing data for column index "))).append(_columnIndex).append(" at out of bounds row index ").append(_rowIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                        }
                        _columnIndex++;
                    }
                } else
                if(_rowIndex < rowCount)
                {
                    for(int x = 0; x < columnCount; x++)
                    {
                        _data[x][_rowIndex] = null;
                        getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null row data node at (col, row) indexes ("))).append(x).append(", ").append(_rowIndex).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                    }

                } else
                {
                    for(int x = 0; x < columnCount; x++)
                    {
                        getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("null row data node at out of bounds (col, row) indexes ("))).append(x).append(", ").append(_rowIndex).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                    }

                }
                _rowIndex++;
                // Column position restarts for each RowData.
                _columnIndex = 0;
            }

            // _columnIndex is 0 here, so each remaining row is filled from its first column.
            while(_rowIndex < rowCount) 
            {
                while(_columnIndex < columnCount) 
                {
                    _data[_columnIndex][_rowIndex] = null;
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("missing data for row index "))).append(_rowIndex).append(" at column index ").append(_columnIndex).toString(), (getClass()).getName(), "createLocalGridDataSource");
                    _columnIndex++;
                }
                _rowIndex++;
                _columnIndex = 0;
            }
        } else
        {
            for(int x = 0; x < columnCount; x++)
            {
                for(int y = 0; y < rowCount; y++)
                {
                    _data[x][y] = null;
                    getErrorHandler().log(new StringBuffer(String.valueOf(String.valueOf("no data for cell at (column, row) indexes ("))).append(x).append(", ").append(y).append(")").toString(), (getClass()).getName(), "createLocalGridDataSource");
                }

            }

        }
        return new LocalXMLDataSource(columnLabel, rowLabel, _data);
    }

    /**
     * Given to a freshly loaded style as its base in loadCompleted.
     */
    private CustomStyle _baseStyle;
    /**
     * Style XML waiting for loadCompleted. null means nothing is pending.
     */
    private String _saveXML;
  protected boolean m_metaDrillSupported;
  protected boolean m_metaDateSupported;
  protected boolean m_metaDrillParentDateSupported;
  protected boolean m_metaDrillParentDateSpanSupported;
  protected boolean m_metaDateSpanSupported;
  /**
   * Base sizes saved by saveFontSizes. They stay 0 until it is called.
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
   * Each element is an Object[] of {column label, row label, value}. It returns false for a null
   * list, when no element is usable, or when no labels result. Otherwise it installs a
   * LocalXMLDataSource and returns true.
   */
  public boolean setTabularData(List tableRows)
  {
    if (tableRows == null) {
      getErrorHandler().log("tableRows list null", getClass().getName(), "setTabularData");
      return false;
    }

    boolean validTableRows = false;

    int rowCount = 0;
    int columnCount = 0;

    Hashtable rowIb = new Hashtable();
    Hashtable columnIb = new Hashtable();

    Hashtable dI = new Hashtable();

    List rowLabels = new ArrayList();
    List columnLabels = new ArrayList();

    for (Iterator itr = tableRows.iterator(); itr.hasNext(); ) {
      Object rowObject = itr.next();
      Object[] rowArray = (Object[])null;
      if (rowObject == null) {
        getErrorHandler().log("element of tableRows list null", getClass().getName(), "setTabularData");
      }
      else if (!(rowObject instanceof Object[])) {
        getErrorHandler().log("element of tableRows list not Object[]", getClass().getName(), "setTabularData");
      }
      else {
        validTableRows = true;
        rowArray = (Object[])rowObject;
        // Rows shorter than three entries are padded with nulls. {"Q1"} becomes {"Q1", null,
        // null}: a "" row label and a null cell, each logged.
        if (rowArray.length < 3) {
          Object[] oldRowArray = rowArray;
          rowArray = new Object[3];
          for (int jc = 0; jc < oldRowArray.length; jc++) {
            rowArray[jc] = oldRowArray[jc];
          }
        }
        // Element 0 is the column label, element 1 the row label and element 2 the value. Labels
        // are numbered in the order first seen, and that order becomes the axis order.
        Object columnLabel = rowArray[0];
        if (columnLabel == null) {
          getErrorHandler().log("null column label", getClass().getName(), "setTabularData");
          columnLabel = "";
        }
        if (!columnIb.containsKey(columnLabel)) {
          columnIb.put(columnLabel, new Integer(columnCount++));
          columnLabels.add(columnLabel);
        }
        Object rowLabel = rowArray[1];
        if (rowLabel == null) {
          getErrorHandler().log("null row label", getClass().getName(), "setTabularData");
          rowLabel = "";
        }
        if (!rowIb.containsKey(rowLabel)) {
          rowIb.put(rowLabel, new Integer(rowCount++));
          rowLabels.add(rowLabel);
        }

        // The cell key is the row label text, a comma, then the column text. A java.sql.Date
        // column uses its millisecond time instead, so row "East" with a Date whose getTime() is
        // 1000 gives "East,1000". _fillRelationalDataArrays rebuilds keys the same way, and both
        // must stay identical or every cell reads as missing.
        String dataKey = new StringBuffer(rowLabel.toString()).append(",").toString();
        if ((columnLabel instanceof Date))
          dataKey = new StringBuffer(dataKey).append(((Date)columnLabel).getTime()).toString();
        else {
          dataKey = new StringBuffer(dataKey).append(columnLabel.toString()).toString();
        }
        Object value = rowArray[2];

        // A duplicate is only logged. The put below replaces the earlier value, so the last row
        // for a cell wins.
        if (dI.containsKey(dataKey)) {
          getErrorHandler().log(new StringBuffer("duplicate data at (row,column) = (").append(dataKey).append(")").toString(), getClass().getName(), "setTabularData");
        }

        // Hashtable rejects null values, so a null cell is stored as the shared NullObject marker.
        // _fillRelationalDataArrays turns it back into null, which keeps "present but null" apart
        // from "never given".
        if (value != null)
          dI.put(dataKey, value);
        else {
          dI.put(dataKey, NullObject.getNullObject());
        }
      }
    }
    // Reached when the list is empty or no element is an Object[].
    if (!validTableRows) {
      getErrorHandler().log("all relational rows are null", getClass().getName(), "setTabularData");
      return false;
    }

    if ((rowCount < 1) || (columnCount < 1)) {
      getErrorHandler().log("fewer than 1 column or 1 row of data provided", getClass().getName(), "setTabularData");
      return false;
    }

    int numRows = rowCount;
    int numColumns = columnCount;

    Object[] rowArray = new Object[numRows];
    Object[] columnArray = new Object[numColumns];
    // Data is column-major, [column][row], the same layout setGridData expects.
    Object[][] dataArrays = new Object[numColumns][numRows];

    _fillRelationalDataArrays(numColumns, numRows, columnLabels, rowLabels, dI, columnArray, rowArray, dataArrays);

    setDataSource(new LocalXMLDataSource(columnArray, rowArray, dataArrays));

    return true;
  }

  private void _fillRelationalDataArrays(int numColumns, int numRows, List columnLabels, List rowLabels, Hashtable dI, Object[] columnArray, Object[] rowArray, Object[][] dataArrays)
  {
    int currentIndex = 0;
    // rowLabels and numRows grow together in setTabularData, so both out-of-range branches only
    // fire for mismatched arguments.
    for (Iterator i = rowLabels.iterator(); i.hasNext(); currentIndex++) {
      Object rLabel = i.next();
      int rIdx = currentIndex;
      if (rIdx < numRows)
        rowArray[rIdx] = rLabel;
      else {
        getErrorHandler().log(new StringBuffer("label for out of bounds row index ").append(rIdx).toString(), getClass().getName(), "_fillRelationalDataArrays");
      }

    }

    for (; currentIndex < numRows; currentIndex++) {
      getErrorHandler().log(new StringBuffer("missing label for row index ").append(currentIndex).toString(), getClass().getName(), "_fillRelationalDataArrays");

      rowArray[currentIndex] = null;
    }

    currentIndex = 0;
    for (Iterator i = columnLabels.iterator(); i.hasNext(); currentIndex++) {
      Object cLabel = i.next();
      int cIdx = currentIndex;
      if (cIdx < numColumns)
        columnArray[cIdx] = cLabel;
      else {
        getErrorHandler().log(new StringBuffer("label for out of bounds column index ").append(cIdx).toString(), getClass().getName(), "_fillRelationalDataArrays");
      }

    }

    for (; currentIndex < numColumns; currentIndex++) {
      getErrorHandler().log(new StringBuffer("missing label for column index ").append(currentIndex).toString(), getClass().getName(), "_fillRelationalDataArrays");

      columnArray[currentIndex] = null;
    }

    int numCells = numColumns * numRows;
    int dataCount = 0;
    Object value = null;

    for (int rIdx = 0; rIdx < numRows; rIdx++) {
      Object rLabel = rowArray[rIdx];
      // Null labels become "", matching the substitution setTabularData made when it built the
      // keys.
      if (rLabel == null) {
        rLabel = "";
      }
      for (int cIdx = 0; cIdx < numColumns; cIdx++) {
        Object cLabel = columnArray[cIdx];
        if (cLabel == null) {
          cLabel = "";
        }
        String dataKey = new StringBuffer(rLabel.toString()).append(",").toString();
        if ((cLabel instanceof Date))
          dataKey = new StringBuffer(dataKey).append(((Date)cLabel).getTime()).toString();
        else {
          dataKey = new StringBuffer(dataKey).append(cLabel.toString()).toString();
        }
        // remove rather than get, so that afterwards the table holds only entries that matched no
        // (row, column) pair. The final loop reports those.
        value = dI.remove(dataKey);
        // A NullObject cell becomes null and a missing key stays null. Only the missing case is
        // logged.
        if (value != null) {
          if ((value instanceof NullObject))
            value = null;
          else
            dataCount++;
        }
        else
          getErrorHandler().log(new StringBuffer("missing data for cell at (row,column) = (").append(dataKey).append(")").toString(), getClass().getName(), "_fillRelationalDataArrays");

        dataArrays[cIdx][rIdx] = value;
      }
    }

    // whatever is left in the table matched no row/column pair
    for (Enumeration enumerator = dI.keys(); enumerator.hasMoreElements(); ) {
      String key = (String)enumerator.nextElement();
      getErrorHandler().log(new StringBuffer("unused data for (row,column) = (").append(key).append(")").toString(), getClass().getName(), "_fillRelationalDataArrays");
    }
  }

  /**
   * The first call builds a SampleDataSource around this graph. Later calls reuse it through
   * setSampleDataSource.
   */
  public void applySampleData() {
    if (m_sampleDataSource == null)
      m_sampleDataSource = new SampleDataSource(this);
    else
      m_sampleDataSource.setSampleDataSource();
  }

  public boolean setGridData(Object[] columnLabels, Object[] rowLabels, Object[][] dataArrays)
  {
    if (columnLabels == null) {
      getErrorHandler().log("columnLabels array null", getClass().getName(), "setGridData");
      return false;
    }

    if (rowLabels == null) {
      getErrorHandler().log("rowLabels array null", getClass().getName(), "setGridData");
      return false;
    }

    if (dataArrays == null) {
      getErrorHandler().log("data array null", getClass().getName(), "setGridData");
      return false;
    }

    int numColumns = columnLabels.length;
    int numRows = rowLabels.length;

    // Outer index is the column. Its length must equal the number of column labels.
    if (dataArrays.length != numColumns) {
      getErrorHandler().log("data column count different from column label count", getClass().getName(), "setGridData");

      return false;
    }

    for (int cIdx = 0; cIdx < numColumns; cIdx++) {
      // A null column array passes this check and is only logged per cell below. Null labels are
      // also only logged. Empty label arrays are accepted here, unlike in setTabularData.
      if ((dataArrays[cIdx] != null) && (dataArrays[cIdx].length != numRows)) {
        getErrorHandler().log("data row count different from row label count", getClass().getName(), "setGridData");

        return false;
      }

    }

    for (int cIdx = 0; cIdx < numColumns; cIdx++) {
      if (columnLabels[cIdx] == null) {
        getErrorHandler().log(new StringBuffer("column label null at column ").append(cIdx).toString(), getClass().getName(), "setGridData");
      }

    }

    for (int rIdx = 0; rIdx < numRows; rIdx++) {
      if (rowLabels[rIdx] == null) {
        getErrorHandler().log(new StringBuffer("row label null at row ").append(rIdx).toString(), getClass().getName(), "setGridData");

      }

    }

    for (int cIdx = 0; cIdx < numColumns; cIdx++) {
      for (int rIdx = 0; rIdx < numRows; rIdx++) {
        if (dataArrays[cIdx] == null) {
          getErrorHandler().log(new StringBuffer("data cell null at column ").append(cIdx).append(", row ").append(rIdx).toString(), getClass().getName(), "setGridData");

        }

      }

    }

    setDataSource(new LocalXMLDataSource(columnLabels, rowLabels, dataArrays));

    return true;
  }

  /**
   * Each size is the value captured by saveFontSizes scaled by the factor, not the current size.
   * Calling 1.5 twice therefore scales the saved size once by 1.5, not by 2.25. Until
   * saveFontSizes runs, every saved size is 0.
   */
  public void applyFontSizes(float multiplicationFactor)
  {
    // Both override modes are switched off for the duration and then restored. The caller's modes
    // are the same before and after.
    boolean isUserOverride = isUserOverrideMode();
    boolean isStyleOverride = isStyleOverrideMode();
    setUserOverrideMode(false);
    setStyleOverrideMode(false);
    ((GraphTitle)getTitle()).getGraphFont().setGraphFontSize(calcFontSize(titleFontSize, multiplicationFactor));

    ((GraphSubtitle)getSubtitle()).getGraphFont().setGraphFontSize(calcFontSize(subtitleFontSize, multiplicationFactor));

    ((GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(calcFontSize(footnoteFontSize, multiplicationFactor));

    getO1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(o1TickLabelFontSize, multiplicationFactor));

    getX1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(x1TickLabelFontSize, multiplicationFactor));

    getY1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(y1TickLabelFontSize, multiplicationFactor));

    getY2TickLabel().getGraphFont().setGraphFontSize(calcFontSize(y2TickLabelFontSize, multiplicationFactor));

    getZTickLabel().getGraphFont().setGraphFontSize(calcFontSize(zTickLabelFontSize, multiplicationFactor));

    getLegendText().getGraphFont().setGraphFontSize(calcFontSize(legendTextFontSize, multiplicationFactor));

    getO1Title().getGraphFont().setGraphFontSize(calcFontSize(o1TitleFontSize, multiplicationFactor));

    getX1Title().getGraphFont().setGraphFontSize(calcFontSize(x1TitleFontSize, multiplicationFactor));

    getY1Title().getGraphFont().setGraphFontSize(calcFontSize(y1TitleFontSize, multiplicationFactor));

    getY2Title().getGraphFont().setGraphFontSize(calcFontSize(y2TitleFontSize, multiplicationFactor));

    getZTitle().getGraphFont().setGraphFontSize(calcFontSize(zTitleFontSize, multiplicationFactor));

    getMarkerText().getGraphFont().setGraphFontSize(calcFontSize(markerTextFontSize, multiplicationFactor));

    getPieLabel().getGraphFont().setGraphFontSize(calcFontSize(pieLabelFontSize, multiplicationFactor));

    getSliceLabel().getGraphFont().setGraphFontSize(calcFontSize(sliceLabelFontSize, multiplicationFactor));

    getRingTotalLabel().getGraphFont().setGraphFontSize(calcFontSize(ringTLabelFontSize, multiplicationFactor));

    setUserOverrideMode(isUserOverride);
    setStyleOverrideMode(isStyleOverride);
  }

  /**
   * Captures the current font size of every text component. applyFontSizes and resetFontSizes work
   * from these values.
   */
  public void saveFontSizes()
  {
    titleFontSize = ((GraphTitle)getTitle()).getGraphFont().getGraphFontSize();

    subtitleFontSize = ((GraphSubtitle)getSubtitle()).getGraphFont().getGraphFontSize();

    footnoteFontSize = ((GraphFootnote)getFootnote()).getGraphFont().getGraphFontSize();

    o1TickLabelFontSize = getO1TickLabel().getGraphFont().getGraphFontSize();

    x1TickLabelFontSize = getX1TickLabel().getGraphFont().getGraphFontSize();

    y1TickLabelFontSize = getY1TickLabel().getGraphFont().getGraphFontSize();

    y2TickLabelFontSize = getY2TickLabel().getGraphFont().getGraphFontSize();

    zTickLabelFontSize = getZTickLabel().getGraphFont().getGraphFontSize();

    legendTextFontSize = getLegendText().getGraphFont().getGraphFontSize();

    o1TitleFontSize = getO1Title().getGraphFont().getGraphFontSize();

    x1TitleFontSize = getX1Title().getGraphFont().getGraphFontSize();

    y1TitleFontSize = getY1Title().getGraphFont().getGraphFontSize();

    y2TitleFontSize = getY2Title().getGraphFont().getGraphFontSize();

    zTitleFontSize = getZTitle().getGraphFont().getGraphFontSize();

    markerTextFontSize = getMarkerText().getGraphFont().getGraphFontSize();

    pieLabelFontSize = getPieLabel().getGraphFont().getGraphFontSize();

    sliceLabelFontSize = getSliceLabel().getGraphFont().getGraphFontSize();

    ringTLabelFontSize = getRingTotalLabel().getGraphFont().getGraphFontSize();
  }

  /**
   * Puts back the sizes captured by saveFontSizes, with the same override-mode save and restore as
   * applyFontSizes.
   */
  protected void resetFontSizes()
  {
    boolean isUserOverride = isUserOverrideMode();
    boolean isStyleOverride = isStyleOverrideMode();
    setUserOverrideMode(false);
    setStyleOverrideMode(false);
    ((GraphTitle)getTitle()).getGraphFont().setGraphFontSize(titleFontSize);

    ((GraphSubtitle)getSubtitle()).getGraphFont().setGraphFontSize(subtitleFontSize);

    ((GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(footnoteFontSize);

    getO1TickLabel().getGraphFont().setGraphFontSize(o1TickLabelFontSize);

    getX1TickLabel().getGraphFont().setGraphFontSize(x1TickLabelFontSize);

    getY1TickLabel().getGraphFont().setGraphFontSize(y1TickLabelFontSize);

    getY2TickLabel().getGraphFont().setGraphFontSize(y2TickLabelFontSize);

    getZTickLabel().getGraphFont().setGraphFontSize(zTickLabelFontSize);

    getLegendText().getGraphFont().setGraphFontSize(legendTextFontSize);

    getO1Title().getGraphFont().setGraphFontSize(o1TitleFontSize);

    getX1Title().getGraphFont().setGraphFontSize(x1TitleFontSize);

    getY1Title().getGraphFont().setGraphFontSize(y1TitleFontSize);

    getY2Title().getGraphFont().setGraphFontSize(y2TitleFontSize);

    getZTitle().getGraphFont().setGraphFontSize(zTitleFontSize);

    getMarkerText().getGraphFont().setGraphFontSize(markerTextFontSize);

    getPieLabel().getGraphFont().setGraphFontSize(pieLabelFontSize);

    getSliceLabel().getGraphFont().setGraphFontSize(sliceLabelFontSize);

    getRingTotalLabel().getGraphFont().setGraphFontSize(ringTLabelFontSize);

    setUserOverrideMode(isUserOverride);
    setStyleOverrideMode(isStyleOverride);
  }

  public int getColumnCount()
  throws EdgeOutOfRangeException
  {
    // m_dataCallback must be set before any of these data-access calls.
    return m_dataCallback.getColumns();
  }

  public int getRowCount() throws EdgeOutOfRangeException {
    return m_dataCallback.getRows();
  }

  public Object getDataAccessSliceLabel(int location, int index, String labelType)
    throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    // Location 1 selects a row label and every other location a column label. labelType is not
    // consulted.
    if (location == 1)
    {
      return m_dataCallback.rowLabel(index);
    }

    return m_dataCallback.columnLabel(index);
  }

  protected void setMetadataDrillSupported(boolean metaDrillSupported)
  {
    m_metaDrillSupported = metaDrillSupported;
  }

  protected boolean isMetadataDrillSupported() {
    return m_metaDrillSupported;
  }

  protected void setDataUnformattedSupported(boolean dataUnformattedSupported)
  {
    super.setDataUnformattedSupported(dataUnformattedSupported);
  }

  protected void setMetadataLongLabelSupported(boolean metaLongLabelSupported) {
    super.setMetadataLongLabelSupported(metaLongLabelSupported);
  }

  protected void setMetadataMediumLabelSupported(boolean metaMediumLabelSupported) {
    super.setMetadataMediumLabelSupported(metaMediumLabelSupported);
  }

  protected void setMetadataShortLabelSupported(boolean metaShortLabelSupported) {
    super.setMetadataShortLabelSupported(metaShortLabelSupported);
  }

  protected void setMetadataValueSupported(boolean metaValueSupported) {
    super.setMetadataValueSupported(metaValueSupported);
  }

  protected void setMetadataViewStyleSupported(boolean metaViewStyleSupported) {
    m_metaViewStyleSupported = metaViewStyleSupported;
  }

  protected void setMetadataDateSupported(boolean metaDateSupported) {
    m_metaDateSupported = metaDateSupported;
  }

  protected boolean isMetadataDateSupported() {
    return m_metaDateSupported;
  }

  protected void setMetadataDrillParentDateSupported(boolean metaParentDateSupported) {
    m_metaDrillParentDateSupported = metaParentDateSupported;
  }

  protected boolean isMetadataDrillParentDateSupported() {
    return m_metaDrillParentDateSupported;
  }

  protected void setMetadataDrillParentDateSpanSupported(boolean metaParentDateSpanSupported)
  {
    m_metaDrillParentDateSpanSupported = metaParentDateSpanSupported;
  }

  protected boolean isMetadataDrillParentDateSpanSupported()
  {
    return m_metaDrillParentDateSpanSupported;
  }

  protected void setMetadataDateSpanSupported(boolean metaDateSpanSupported)
  {
    m_metaDateSpanSupported = metaDateSpanSupported;
  }

  protected boolean isMetadataDateSpanSupported() {
    return m_metaDateSpanSupported;
  }

  protected void setLayerMetaMediumLabelSupported(boolean layerMetaMediumLabelSupported) {
    super.setLayerMetaMediumLabelSupported(layerMetaMediumLabelSupported);
  }

  protected void setLayerMetaShortLabelSupported(boolean layerMetaShortLabelSupported) {
    super.setLayerMetaShortLabelSupported(layerMetaShortLabelSupported);
  }

  protected void setLayerMetaNameSupported(boolean layerMetaNameSupported) {
    super.setLayerMetaNameSupported(layerMetaNameSupported);
  }

  /**
   * The graph is always marked dirty and repainted. A recalculation is requested only while no
   * axis change block is open.
   */
  protected void metadataLabelTypeChanged()
  {
    super.metadataLabelTypeChanged();
    setDirty(true);
    if (m_invokeCWD) {
      m_pfj.needRecalc();
    }
    repaint();
  }

  /**
   * Names the superclass knows come first. 62 to 68 extend that set, and they must stay in step
   * with convertComponentTypeToString. A null label reaches label.equals when the superclass
   * returns -1.
   */
  public int convertComponentTypeToInteger(String label)
  {
    int result = super.convertComponentTypeToInteger(label);
    if (result != -1) {
      return result;
    }
    if (label.equals("XVALUE"))
      return 62;
    if (label.equals("Y1VALUE"))
      return 63;
    if (label.equals("Y2VALUE"))
      return 64;
    if (label.equals("ZVALUE"))
      return 65;
    if (label.equals("XTICKLBL")) {
      return 66;
    }
    if (label.equals("Y1TICKLBL")) {
      return 67;
    }
    if (label.equals("Y2TICKLBL")) {
      return 68;
    }
    return -1;
  }

  public String convertComponentTypeToString(int value)
  {
    String result = super.convertComponentTypeToString(value);
    if (result != null) {
      return result;
    }
    if (value == 62)
      return "XVALUE";
    if (value == 63)
      return "Y1VALUE";
    if (value == 64)
      return "Y2VALUE";
    if (value == 65)
      return "ZVALUE";
    if (value == 66)
      return "XTICKLBL";
    if (value == 67)
      return "Y1TICKLBL";
    if (value == 68)
      return "Y2TICKLBL";
    // -1 gets a name only when the superclass has none for it. Any other unknown value yields
    // null.
    if (value == -1) {
      return "UNDEFINEDTYPE";
    }
    return null;
  }

  /**
   * Suppresses the recalculation in metadataLabelTypeChanged until endAxisChanges. This is a flag,
   * not a counter: with nested calls, the first endAxisChanges re-enables it.
   */
  public void beginAxisChanges()
  {
    m_invokeCWD = false;
  }

  /**
   * Only re-enables recalculation. It does not request one for changes made while it was off.
   */
  public void endAxisChanges()
  {
    m_invokeCWD = true;
  }

  public void setSwapAllowed(boolean value)
  {
    // The old value is read before the change so listeners receive the previous state.
    boolean oldValue = getPagingControl().isSwapAllowed();
    getPagingControl().setSwapAllowed(value);

    Boolean oldValueO = new Boolean(oldValue);
    Boolean newValueO = new Boolean(value);
    firePropertyChange(this, "SwapAllowed", oldValueO, newValueO);
  }

  public boolean isSwapAllowed()
  {
    return getPagingControl().isSwapAllowed();
  }

  protected void setLayerMetaLongLabelSupported(boolean layerMetaLongLabelSupported) {
    super.setLayerMetaLongLabelSupported(layerMetaLongLabelSupported);
  }
  /**
   * Bad dog callback. Builds the message shown when there is not enough data
   * and hands it to the bad dog callback.
   * @param neData Bad callback structure, contain row/column info. 
   * @see oracle.dss.graph.NotEnoughData
   */
  public void notEnoughData(NotEnoughData neData) {
    MessageFormat msgFormat = new MessageFormat("");
    // The locale is set before any applyPattern so that subformats built from the localized
    // patterns use it.
    msgFormat.setLocale(getLocale());
    NumberFormat numFormat = null;
    String pattern = null;
    String[] message = null;
    ChoiceFormat rowFormat = null;
    ChoiceFormat columnFormat = null;
    String G_NO_ROWS = "insufficient rows";
    double[] rowLimits = {0, 1, 2};
    String strRows = null;
    String[] rows = null;
    String G_NO_COLUMNS = "insufficient columns";
    double[] columnLimits = {0, 1, 2};
    String strColumns = null;
    String[] columns = null;
    Format[] formats = null;
    Object[] vargs = null;

    // Only conditions 1 (columns), 2 (rows) and 3 (both) produce text.
    switch (neData.insufficientDataCondition) {
      case 1:
        getErrorHandler().log("insufficient data: not enough columns", this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
        message = new String[3];
        pattern = G_NO_COLUMNS;
        // we have one column, or 0 columns or more than one column
        message[0] = getIntlString(pattern, localStrings);
        strColumns = getIntlString("columns", localStrings);
        columns = new String[] {strColumns, getIntlString("column", localStrings), strColumns};
        // Limits {0, 1, 2} give the plural for 0, the singular for exactly 1 and the plural for 2
        // or more. A negative count is below the first limit and also gets the plural. For
        // example, required 3 gives "columns" and provided 1 gives "column".
        columnFormat = new ChoiceFormat(columnLimits, columns);
        msgFormat.applyPattern(getIntlString("required data", localStrings));
        numFormat = NumberFormat.getInstance(getLocale());
        formats = new Format[] {numFormat, columnFormat};
        // The two formats go to the pattern's placeholders in the order they appear in the pattern
        // text, not by argument index. If a localized "required data" or "provided data" pattern
        // swaps them, the count is formatted by the ChoiceFormat. The count is passed twice so
        // that each placeholder gets a copy.
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.requiredColumnCount), new Integer(neData.requiredColumnCount)};
        message[1] = msgFormat.format(vargs);
        msgFormat.applyPattern(getIntlString("provided data", localStrings));
        // applyPattern discards the formats set for the previous pattern, so they have to be set
        // again after every applyPattern.
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.actualColumnCount), new Integer(neData.actualColumnCount)};
        message[2] = msgFormat.format(vargs);
        break;
      case 2:
        getErrorHandler().log("insufficient data: not enough rows", this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
        message = new String[3];
        pattern = G_NO_ROWS;
        // we have one row or 0 rows or more than one row
        message[0] = getIntlString(pattern, localStrings);
        strRows = getIntlString("rows", localStrings);
        rows = new String[] {strRows, getIntlString("row", localStrings), strRows};
        rowFormat = new ChoiceFormat(rowLimits, rows);
        msgFormat.applyPattern(getIntlString("required data", localStrings));
        numFormat = NumberFormat.getInstance(getLocale());
        formats = new Format[] {numFormat, rowFormat};
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.requiredRowCount), new Integer( neData.requiredRowCount)};
        message[1] = msgFormat.format(vargs);
        msgFormat.applyPattern(getIntlString("provided data", localStrings));
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.actualRowCount), new Integer(neData.actualRowCount)};
        message[2] = msgFormat.format(vargs);        
        break;
      case 3:
        getErrorHandler().log("insufficient data: not enough columns and rows", this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
        // Seven lines: the rows block at 0–2, an empty separator at 3 and the columns block at
        // 4–6.
        message = new String[7];
        pattern = G_NO_ROWS;
        // we have one row or 0 rows or more than one row
        message[0] = getIntlString(pattern, localStrings);
        strRows = getIntlString("rows", localStrings);
        rows = new String[] {strRows, getIntlString("row", localStrings), strRows};
        rowFormat = new ChoiceFormat(rowLimits, rows);
        msgFormat.applyPattern(getIntlString("required data", localStrings));
        numFormat = NumberFormat.getInstance(getLocale());
        formats = new Format[] {numFormat, rowFormat};
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.requiredRowCount), new Integer(neData.requiredRowCount)};
        message[1] = msgFormat.format(vargs);
        msgFormat.applyPattern(getIntlString("provided data", localStrings));
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.actualRowCount), new Integer(neData.actualRowCount)};
        message[2] = msgFormat.format(vargs);
        message[3] = "";
        pattern = G_NO_COLUMNS;
        // we have one column, or 0 columns or more than one column
        message[4] = getIntlString(pattern, localStrings);
        strColumns = getIntlString("columns", localStrings);
        columns = new String[] {strColumns, getIntlString("column", localStrings), strColumns};
        columnFormat = new ChoiceFormat(columnLimits, columns);
        msgFormat.applyPattern(getIntlString("required data", localStrings));
        numFormat = NumberFormat.getInstance(getLocale());
        formats = new Format[] {numFormat, columnFormat};
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.requiredColumnCount), new Integer( neData.requiredColumnCount)};
        message[5] = msgFormat.format(vargs);
        msgFormat.applyPattern(getIntlString("provided data", localStrings));
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.actualColumnCount), new Integer(neData.actualColumnCount)};
        message[6] = msgFormat.format(vargs);
        break;
      default:
         // For an unknown condition no text is built, so message stays null. That null is what the
         // callback sees, and it reaches setNotEnoughDataMessage unless the callback supplies
         // text.
         getErrorHandler().log("unknown insufficient data condition", this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
         break;
    }

    DataErrorTextCallback cb = getDataErrorTextCallback();
    if (cb != null) {      
      String[] s = cb.getDataErrorText(message, neData);
      if (s != null) {
        boolean bAllNulls = true;
        // The scan stops at the first non-null entry. The callback's array replaces the built
        // message only if at least one entry is non-null. Otherwise the built text is kept and the
        // case is logged.
        for (int i = 0; i < s.length && bAllNulls; i++) {
          if (s[i] != null) {
            bAllNulls = false;
          }
        }
        if (bAllNulls == false) {
          message = s;
        } else {
          getErrorHandler().log("DataErrorTextCallback returned only null strings", getClass().getName(), "void notEnoughData(NotEnoughData neData)"); 
        }
      } else {
        getErrorHandler().log("DataErrorTextCallback returned null array", getClass().getName(), "void notEnoughData(NotEnoughData neData)"); 
      }
    }
    getGraphBadDogCallback().setNotEnoughDataMessage(message);
  }
  
  /**
   * Returns true if the given series supports a
   * "group tooltip" style tooltip, else false. A series does not
   * support it if it has more than one layer, if its QDR has no
   * measure member, or if the QDR cannot be inspected properly for any reason.
   *
   * @param nSeriesIndex zero based series index
   */
  public boolean isGroupSeriesTooltipSupported(int nSeriesIndex) {
    DataAccess dataAccess = getGraphModel().getDataAccess();
    if ((dataAccess == null) || (nSeriesIndex < 0)) {
      return false;
    }

    int nLayerCount = 0;
    try {
      nLayerCount = dataAccess.getLayerCount(nSeriesIndex);
      // More than one layer gives false; no layers gives true without looking at a QDR.
      if (nLayerCount > 1) {
        return false;
      } else if (dataAccess.getLayerCount(nSeriesIndex) == 0) {
        return true;
      } else {
	      // With exactly one layer, support depends on whether the QDR at (nSeriesIndex, 0, 0) has
	      // a member for the measure dimension.
	      QDR qdr = dataAccess.getSliceQDR(nSeriesIndex, 0, 0);
        if (qdr != null) {
          if (qdr.getDimMember(qdr.getMeasureDim()) != null) {
            return true;
          } else {
            return false;
          }
        } else {
          return false;
        }
      } 
    } catch (Exception ex) {
      // Any exception from the data access counts as unsupported instead of being passed on.
      return false;
    } 
  }
  
  /**
   * Returns the DataFilter that Graph built to attach to this
   * dataCallback
   */
  public DataFilter getDataFilter() {
    return m_dataCallback;
  }
  
  protected int m_maxBarWidth = d_maxBarWidth;
  
  /**
   * Sets the maximum width of all the bars in a Graph.
   * @param maxBarWidth is maximum bar width. If maxBarWidth is -1, then the maximum width is automatically set. 
   * @see #getMaxBarWidth
   */
   public void setMaxBarWidth(int maxBarWidth) {
      // Valid widths are -1 (automatic) and 1 or more. Zero and other negatives are logged and
      // leave both the field and m_pfj unchanged, so the two stay in step.
      if (maxBarWidth < 1 && maxBarWidth != -1) {
        getErrorHandler().log("invalid maximum bar width", this.getClass().getName(), "void setMaxBarWidth(int width)");
        return;
      }
      m_maxBarWidth = maxBarWidth;
      getPFJ().setMaxBarWidth(maxBarWidth);
      // The override flag is set only after a width has been accepted.
      setPropertyOverrideFlags(12);

    }

  /**
   * Gets the maximum width of all the bars in a Graph.
   * @return the maximum bar width for all series. If maxBarWidth is -1, then the maximum width is automatically set. 
   * @see #setMaxBarWidth
   */
  public int getMaxBarWidth() {
      return m_maxBarWidth;
  }

  /**
   * Sets the drill enable flag. If true, data is drillable within the graph.
   * @param bEnabled true if drillable, false otherwise.
   */
  public void setDrillingEnabled(boolean bEnabled) {
    super.setDrillingEnabled(bEnabled);
    m_pfj.needRecalc();
  }

  private String m_drillDimension;
  /**
   * Sets the graph's drill dimension.
   * @param dimName - The name of the next drill dimension to use on the next drill event.
   */
  public void setDrillDimension(String dimName) {
	  m_drillDimension = dimName;
  }
  
  /**
   * Gets the graph's drill dimension.
   * @return The drill dimension.
   */
  public String getDrillDimension() {
	  return m_drillDimension;
  }

  /**
   * Returns the maximum point size into which the Graph can auto-fit when auto-fitting the Y Axis tick labels.
   * @return point size
   * @see #setMaxTickLabelAutoFontSize
   */
  public int getMaxTickLabelAutoFontSize() {
      return m_pfj.getAxisTextAutofitMax();
  }

  /**
   * Sets the maximum point size into which the Graph can auto-fit when auto-fitting the Y Axis tick labels.
   * @param n point size
   * @see #getMaxTickLabelAutoFontSize
   */
  public void setMaxTickLabelAutoFontSize(int n) {
    // Sizes below 1 are logged and ignored. The same rule applies to the minimum size.
    if (n < 1) {
      getErrorHandler().log("invalid size", this.getClass().getName(), "void setMaxTickLabelAutoFontSize(int size)");
      return;
    }
    m_pfj.setAxisTextAutofitMax(n);
  }


  /**
   * Gets the minimum Y tick label setting.
   * @return The minimum Y tick label setting
   * @see #setMinTickLabelAutoFontSize
   */
  public int getMinTickLabelAutoFontSize() {
      return m_pfj.getAxisTextAutofitMin();
  }

  /**
   * Sets the minimum Y tick label setting.
   * @param n The minimum Y tick label setting
   * @see #getMinTickLabelAutoFontSize
   */
  public void setMinTickLabelAutoFontSize(int n) {
    if (n < 1) {
      getErrorHandler().log("invalid size", this.getClass().getName(), "void setMinTickLabelAutoFontSize(int size)");
      return;
    }
    m_pfj.setAxisTextAutofitMin(n);
  }

  


  /**
   * Gets the series count per legend page.
   * @return The series count per legend page.
   * @see #setLegendSeriesCount
   */
  public int getLegendSeriesCount() {
      return m_pfj.getLegendSeriesCount();
  }

  /**
   * Sets the series count per legend page.
   * @param n The series count per legend page.
   * @see #getLegendSeriesCount
   */
  public void setLegendSeriesCount(int n) {
    // Zero is accepted; only negatives are rejected.
    if (n < 0) {
      getErrorHandler().log("invalid count", this.getClass().getName(), "void setLegendSeriesCount(int count)");
      return;
    }
    m_pfj.setLegendSeriesCount(n);
  }

  /**
   * Gets the legend starting point for the first series on a legend page.
   * @return The legend starting point for the first series on a legend page.
   * @see #setLegendSeriesStart
   */
  public int getLegendSeriesStart() {
      return m_pfj.getLegendSeriesStart();
  }

  /**
   * Sets the legend starting point for the first series on a legend page.
   * @param n The legend starting point for the first series on a legend page.
   * @see #getLegendSeriesStart
   */
  public void setLegendSeriesStart(int n) {
    // The start is accepted from 0 to 10000 inclusive.
    if ((n < 0) || (n > 10000)) {
      getErrorHandler().log("invalid start", this.getClass().getName(), "void setLegendSeriesStart(int start)");
      return;
    }
    m_pfj.setLegendSeriesStart(n);
  }

  /**
   * Gets the legend scrollbar presence flag.
   * @return The legend scrollbar presence flag.
   * @see #setLegendScrollbarPresence
   */
  public int getLegendScrollbarPresence() {
      return m_pfj.getLegendScroll();

  }

  /**
   * Sets the legend scrollbar presence flag.
   * @param n  The legend scrollbar presence flag, from 0 to 2.
   * @see #getLegendScrollbarPresence
   */
  public void setLegendScrollbarPresence(int n) {
    // Only 0, 1 and 2 are accepted.
    if (n < 0 || n > 2) {
      getErrorHandler().log("invalid presence", this.getClass().getName(), "void setLegendScrollbarPresence(int presence)");
      return;
    }
    m_pfj.setLegendScroll(n);
  }

  /**
   * Forces a pass of the render chain, calculating the pixel placement of the axes without rendering the Graph
   */
  public void calculatePlacement() {
    m_pfj.calcWithoutDrawing();
  }

  /**
   * Adds an ErrorHandler to receive notification of errors
   * @param eh the error handler
   */
  public void addErrorHandler(ErrorHandler eh) {
    super.addErrorHandler(eh);
    // m_pfj can still be null here. The handler is always registered with the superclass and
    // reaches m_pfj only if it exists.
    if (m_pfj != null) 
      m_pfj.setErrorHandler(eh);
  }
  
  public ViewStyle getComponentViewStyle( ComponentHandle ch) {
    // Only page item handles have a style here; any other handle yields null.
    if (ch instanceof PageItemComponentHandle) {
      return getGraphStyleManager().getMetadataStyle(this, null, getPagingControl().getViewStyle(), 2, ((PageItemComponentHandle)ch).getPageItem(), 0);
    } 
    return null;
  }
   
  public void applyViewStyle(ComponentHandle ch, ViewStyle vs) {
    DataAccess da = getGraphModel().getDataAccess();
    // Without data access there is no QDR to build, so the style is dropped.
    if (da == null) {
      // no data yet
      return;
    }
    if (ch instanceof PageItemComponentHandle) {
      // Any exception in this block is discarded without logging. A rule removed before the
      // failure is not put back.
      try {
      //Find the QDR for this pageItem
      QDR q = da.getLayerQDR(2, ((PageItemComponentHandle)ch).getPageItem(), 0);
      // The QDR comes from layer 2 at the page item's index and is targeted at the member named by
      // that layer's "dimName" metadata.
      q.setTarget(new QDRMember(da.getLayerMetadata(2, ((PageItemComponentHandle)ch).getPageItem(), "dimName").toString()));
      //Create discriminator and rule
      QDRDiscriminator qd = new QDRDiscriminator(q, 4);
      DiscriminatorRule rule = new DiscriminatorRule(qd, vs);
      Vector vBundles = getGraphStyleManager().getBundles();
      if (vBundles == null) 
        vBundles = new Vector();
      // Only the first bundle is ever edited. With no bundles, a new one is created and becomes
      // the first.
      RuleBundle bundle = null;
      //use the first rule bundle
      if (vBundles.size() == 0) {
        bundle = new RuleBundle();
        vBundles.addElement(bundle);
      } else {
        bundle = (RuleBundle) vBundles.elementAt(0);
      }
      int nCount = bundle.getCount();
      // At most one equal DiscriminatorRule is removed, and the loop stops right after the
      // removal, so shifted indices are never read. The new rule is then appended at the end, so
      // repeated calls with an equal rule keep a single copy in this bundle.
      for (int i = 0; i < nCount; i++) {
        //remove the first DiscriminatorRule that equals the new rule
        if (bundle.getRule(i) instanceof DiscriminatorRule && rule != null) {
          if (((DiscriminatorRule)bundle.getRule(i)).equals(rule)) {
            bundle.removeRule(i);
            break;
          }
        }
      }
      bundle.addRule(rule);
      // vBundles may be a new Vector the style manager does not hold yet, so it is handed back
      // explicitly.
      getGraphStyleManager().setBundles(this, vBundles);
      } catch (Exception e) {}
    }
  }
  
  public int getViewType() {
    return 1;
  }
  protected Font m_dataErrorFont;
  
  /**
   * Gets the font for the error message
   * @return the font.
   */
  public Font getDataErrorFont(){
    // The font is built on first use from the d_dataErrorFont* defaults.
    if (m_dataErrorFont == null)
      m_dataErrorFont = _createDefaultDataErrorFont();
    return m_dataErrorFont;
  }
  /**
   * Sets the font for the error message
   * @param f  The font. If null, the default font is used.
   */
  public void setDataErrorFont(Font f){
    // Null is logged and replaced by a freshly built default font.
    if (f == null) {
      getErrorHandler().log("null DataErrorFont", this.getClass().getName(), "public void setDataErrorFont(Font font)");
      m_dataErrorFont = _createDefaultDataErrorFont();
    } else
      m_dataErrorFont = f;
  }

  protected int m_scatterDataModel = 0;

  public void setScatterDataModel(int m) {
    // m_dataCallback and m_pfj must already exist here. The callback gets the model and is marked
    // dirty so the data is re-read before the recalculation.
    m_scatterDataModel = m;
    //need to be updated if it changed
    m_dataCallback.setScatterDataModel(m);
    m_dataCallback.setDirty(true);
    m_pfj.needRecalc();
  }
  public int getScatterDataModel() { return m_scatterDataModel; }



  protected Font _createDefaultDataErrorFont() {
    // Bold and italic both set gives Font.BOLD | Font.ITALIC; neither gives Font.PLAIN.
    int attrs = Font.PLAIN;
    if (d_dataErrorFontBold)
        attrs |= Font.BOLD;
    if (d_dataErrorFontItalic)
        attrs |= Font.ITALIC;
    return new Font(d_dataErrorFontTypeface, attrs, d_dataErrorFontSize);
}
  /**
   * Check to see if the graph is Excel-style or DeskTop scatter
   */
  public boolean isExcelOrDeskTop() {
    int type = getGraphType();
    // True only when the scatter data model is nonzero and the graph type is one of these four.
    if (m_scatterDataModel != 0) {
      // scatter graph types
      if ((type == 61) || (type == 62) || (type == 65) || (type == 66))
        return true;
    }
    return false;
  }

  // property override flag for each time axis level
  protected static final int[] ATTR_TIMEAXISDATEFORMAT =
  {
    21,
    22,
    23,
    24,
    25
  };
  
   /**
   * Sets the date format for the time axis level.
   * @param nLevel is the level: 0 year, 1 month, 2 day, 3 time, 4 quarter
   * @param strDateFormat is the format that corresponds to nLevel
   */
  public void setTimeAxisDateFormat(int nLevel, String strDateFormat) {
    // The level is checked first so that ATTR_TIMEAXISDATEFORMAT[nLevel] is in range. Null is
    // checked before the format check, which calls equals on the string. Rejected input is logged
    // and changes nothing.
    if (!_isValidTimeAxisElement(nLevel)) {
      getErrorHandler().log("invalid element", this.getClass().getName(), "public void setTimeAxisDateFormat(int element, String format)");
    }
    else if (strDateFormat == null) {
      getErrorHandler().log("null format", this.getClass().getName(), "public void setTimeAxisDateFormat(int element, String format)");
    } 
    else if (!_isValidTimeAxisFormat(nLevel, strDateFormat)) {
      getErrorHandler().log("invalid format", this.getClass().getName(), "public void setTimeAxisDateFormat(int element, String format)");
    } 
    else {
      m_pfj.setTimeAxisDateFormat(nLevel, strDateFormat);
      // ATTR_TIMEAXISDATEFORMAT has one entry per level 0–4, so its length must match the levels
      // _isValidTimeAxisElement accepts.
      setPropertyOverrideFlags(ATTR_TIMEAXISDATEFORMAT[nLevel]);				
    }
  }
  /**
   * Gets the date format for the time axis level.
   * @param nLevel is the level: 0 year, 1 month, 2 day, 3 time, 4 quarter
   * @return The date format for the time axis level.
   */
  public String getTimeAxisDateFormat(int nLevel) {
    if (!_isValidTimeAxisElement(nLevel)) {
      getErrorHandler().log("invalid element", this.getClass().getName(), "public String getTimeAxisDateFormat(int element)");
			// An invalid level returns "NONE", the same value a level set to "NONE" returns.
			return "NONE";
		} 
    return m_pfj.getTimeAxisDateFormat(nLevel);
	}
	
	private boolean _isValidTimeAxisElement(int nLevel) {
		switch (nLevel) {
			case 0:
				return true;
			case 1:
				return true;
			case 2:
				return true;
			case 3:
				return true;
			case 4:
				return true;
			default: 
				return false;
		}
	}

	private boolean _isValidTimeAxisFormat(int nLevel, String strDateFormat) {

		// Matching is exact and case-sensitive. "AUTO" and "NONE" are valid at every level.
		switch (nLevel) {
			case 0:
				if (
					strDateFormat.equals("AUTO") ||
					strDateFormat.equals("NONE") ||
					strDateFormat.equals("YYYY") ||
					strDateFormat.equals("Y,YYY") ||
					strDateFormat.equals("YY") ||
					strDateFormat.equals("'YY")
					) {
					return true;
				} 
				else {
					return false;
				}

			case 1:
				if (
					strDateFormat.equals("AUTO") ||
					strDateFormat.equals("NONE") ||
					strDateFormat.equals("Month") ||
					strDateFormat.equals("Mon") ||
					strDateFormat.equals("MM") ||
					strDateFormat.equals("M")
					) {
					return true;
				} 
				else {
					return false;
				}

			case 2:
				if (
					strDateFormat.equals("AUTO") ||
					strDateFormat.equals("NONE") ||
					strDateFormat.equals("D") ||
					strDateFormat.equals("Day") ||
					strDateFormat.equals("DD") ||
					strDateFormat.equals("Dy") ||
					strDateFormat.equals("DS")
					) {
					return true;
				} 
				else {
					return false;
				}
				
			case 3:
				if (
					strDateFormat.equals("AUTO") ||
					strDateFormat.equals("NONE") ||
					strDateFormat.equals("HH") ||
					strDateFormat.equals("HH24") ||
					strDateFormat.equals("HH:MI") ||
					strDateFormat.equals("HH24:MI") ||
					strDateFormat.equals("HH:MI:SS") ||
					strDateFormat.equals("HH24:MI:SS") 
					) {
					return true;
				} 
				else {
					return false;
				}

			case 4:
				if (
					strDateFormat.equals("AUTO") ||
					strDateFormat.equals("NONE") ||
					strDateFormat.equals("Quarter") ||
					strDateFormat.equals("Qtr") ||					
					strDateFormat.equals("Q")
					) {
					return true;
				} 
				else {
					return false;
				}

			default: 
				return false;
		}
	}

	private static String _convertTimeAxisFormatToString(int nLevel, String strDateFormat) {

		// This accepts the same strings as _isValidTimeAxisFormat and has to be kept in step with
		// it. It returns null for any other string, or for a level outside 0–4. For levels 0–4
		// strDateFormat must be non-null.
		switch (nLevel) {
			case 0:
				{
					if (strDateFormat.equals("AUTO")) return "AUTOMATIC";
					else if (strDateFormat.equals("NONE")) return "NONE";

					else if (strDateFormat.equals("YYYY")) return "YEAR_LONG";
					else if (strDateFormat.equals("Y,YYY")) return "YEAR_LONG_WITH_COMMA";
					else if (strDateFormat.equals("YY")) return "YEAR_SHORT";
					else if (strDateFormat.equals("'YY")) return "YEAR_SHORT_WITH_APOSTROPHE";
					else return null;
				}

			case 1:
				{
					if (strDateFormat.equals("AUTO")) return "AUTOMATIC";
					else if (strDateFormat.equals("NONE")) return "NONE";

					else if (strDateFormat.equals("Month")) return "MONTH_LONG";

					else if (strDateFormat.equals("Mon")) return "MONTH_SHORT";
					else if (strDateFormat.equals("MM")) return "MONTH_NUMBER";
					else if (strDateFormat.equals("M")) return "MONTH_SINGLE_LETTER";
					else return null;
				}
			case 2:
				{
					if (strDateFormat.equals("AUTO")) return "AUTOMATIC";
					else if (strDateFormat.equals("NONE")) return "NONE";

					else if (strDateFormat.equals("D")) return "DAY_OF_WEEK_NUMBER";
					else if (strDateFormat.equals("Day")) return "DAY_OF_WEEK";
					else if (strDateFormat.equals("DD")) return "DAY_OF_MONTH";
					else if (strDateFormat.equals("Dy")) return "DAY_OF_WEEK_ABBR";
					else if (strDateFormat.equals("DS")) return "DAY_SINGLE_LETTER";
					else return null;
				}
			case 3:
				{
					if (strDateFormat.equals("AUTO")) return "AUTOMATIC";
					else if (strDateFormat.equals("NONE")) return "NONE";

					else if (strDateFormat.equals("HH")) return "HOUR";
					else if (strDateFormat.equals("HH24")) return "HOUR24";
					else if (strDateFormat.equals("HH:MI")) return "HOUR_MINUTE";
					else if (strDateFormat.equals("HH24:MI")) return "HOUR24_MINUTE";
					else if (strDateFormat.equals("HH:MI:SS")) return "HOUR_MINUTE_SECOND";
					else if (strDateFormat.equals("HH24:MI:SS")) return "HOUR24_MINUTE_SECOND";
					else return null;
				}
			case 4:
				{
					if (strDateFormat.equals("AUTO")) return "AUTOMATIC";
					else if (strDateFormat.equals("NONE")) return "NONE";

					else if (strDateFormat.equals("Quarter")) return "QUARTER_LONG";
					else if (strDateFormat.equals("Qtr")) return "QUARTER_SHORT";
					else if (strDateFormat.equals("Q")) return "QUARTER_SINGLE_LETTER";
					else return null;
				}
		}
		return null;
	}

  private boolean m_bExporting;
  private boolean m_drillState = true;

  private boolean m_drillEnabled;

  /*
   * Maps a time axis format name to its format constant.
   * level: 0 = year, 1 = month, 2 = day, 3 = hour, 4 = quarter.
   * Returns null for an unknown level or format.
   */
  private static String _convertTimeAxisFormatToConstant(int level, String format)
  {
    // format must not be null, since equals is called on it. AUTOMATIC and NONE are accepted at
    // every level.
    switch (level) {
      case 0:
        if (format.equals("AUTOMATIC"))
          return "AUTO";
        if (format.equals("NONE"))
          return "NONE";
        if (format.equals("YEAR_LONG"))
          return "YYYY";
        if (format.equals("YEAR_LONG_WITH_COMMA"))
          return "Y,YYY";
        if (format.equals("YEAR_SHORT"))
          return "YY";
        if (format.equals("YEAR_SHORT_WITH_APOSTROPHE"))
          return "'YY";
        break;
      case 1:
        if (format.equals("AUTOMATIC"))
          return "AUTO";
        if (format.equals("NONE"))
          return "NONE";
        if (format.equals("MONTH_LONG"))
          return "Month";
        if (format.equals("MONTH_SHORT"))
          return "Mon";
        if (format.equals("MONTH_NUMBER"))
          return "MM";
        if (format.equals("MONTH_SINGLE_LETTER"))
          return "M";
        break;
      case 2:
        if (format.equals("AUTOMATIC"))
          return "AUTO";
        if (format.equals("NONE"))
          return "NONE";
        if (format.equals("DAY_OF_WEEK_NUMBER"))
          return "D";
        if (format.equals("DAY_OF_WEEK"))
          return "Day";
        if (format.equals("DAY_OF_MONTH"))
          return "DD";
        if (format.equals("DAY_OF_WEEK_ABBR"))
          return "Dy";
        if (format.equals("DAY_SINGLE_LETTER"))
          return "DS";
        break;
      case 3:
        if (format.equals("AUTOMATIC"))
          return "AUTO";
        if (format.equals("NONE"))
          return "NONE";
        if (format.equals("HOUR"))
          return "HH";
        if (format.equals("HOUR24"))
          return "HH24";
        if (format.equals("HOUR_MINUTE"))
          return "HH:MI";
        if (format.equals("HOUR24_MINUTE"))
          return "HH24:MI";
        if (format.equals("HOUR_MINUTE_SECOND"))
          return "HH:MI:SS";
        if (format.equals("HOUR24_MINUTE_SECOND"))
          return "HH24:MI:SS";
        break;
      case 4:
        if (format.equals("AUTOMATIC"))
          return "AUTO";
        if (format.equals("NONE"))
          return "NONE";
        if (format.equals("QUARTER_LONG"))
          return "Quarter";
        if (format.equals("QUARTER_SHORT"))
          return "Qtr";
        if (format.equals("QUARTER_SINGLE_LETTER"))
          return "Q";
        break;
      default:
        break;
    }
    return null;
  }

  /*
  * Returns the DataviewCommon for this Dataview object.
  */
  public DataviewCommon getDataviewCommon() {
      return this;
  }

  public ViewStyle getMetadataStyle(Object member, ViewStyle viewStyle, int edge, int layer, int slice)
  {
      return getGraphStyleManager().getMetadataStyle(this, member, viewStyle, edge, layer, slice);
  }

  /**
   * Gets the ViewStyle associated with the paging control.
   */
  public ViewStyle getPagingControlViewStyle()
  {
    return getPagingControl().getViewStyle();
  }

    /**
     * Export runs in print or preview mode with drilling off. This method always returns true.
     */
    public boolean startExport()
    {
        m_bExporting = true;
        // m_drillEnabled records that drilling was on, so endExport can turn it back on. The
        // Dataview version is called directly, which bypasses any override in Graph or its
        // subclasses.
        if(isDrillingEnabled())
        {
            m_drillEnabled = true;
            super.setDrillingEnabled(false);
        }
        setPrintOrPreviewMode(true);
        return true;
    }

    public void endExport()
    {
        setPrintOrPreviewMode(false);
        m_bExporting = false;
        // Drilling comes back only when startExport found it enabled.
        if(m_drillEnabled)
            super.setDrillingEnabled(true);
    }

    public boolean isExporting()
    {
        return m_bExporting;
    }

    protected class GraphBadDogCallback implements BadDogCallback {

	/**
	 * This callback only draws. Asking it whether the chart is valid always throws
	 * AssertionException.
	 */
	public boolean isValidChart() {
	    throw new AssertionException();
	}

	public void drawBadDog(Graphics g) {
	    _paintNotEnoughDataMessage(g);
	}

	protected void setNotEnoughDataMessage(String[] message) {
	    m_sNotEnoughDataMessage = message;
	}

	private String  m_sNotEnoughDataMessage[];

	/**
	 * Paints white over the whole PFJ area, then draws the message lines in black. The lines are
	 * placed as one block, using the widest line for horizontal centering. The Graphics color and
	 * font are restored afterwards.
	 */
	private void _paintNotEnoughDataMessage(Graphics g)
	{
	    // save old color and font
	    Color col = g.getColor();
	    Font f = g.getFont();
	    Dimension ptDimension = m_pfj.getSize();

	    // fill in background
	    g.setColor(Color.white);
	    g.fillRect(0,0,ptDimension.width,ptDimension.height);

	    // setup font
	    if (m_sNotEnoughDataMessage != null)
	    {
		Font font = getDataErrorFont();

		g.setColor(Color.black);
		g.setFont(font);

		FontMetrics fontMetrics = g.getFontMetrics(font);
		int lineHeight = fontMetrics.getHeight();
		int x=0,y=0;
		int i;
		int maxStringLen=0,curStringLen=0;
		for (i = 0; i<m_sNotEnoughDataMessage.length;i++) {
		    if (m_sNotEnoughDataMessage[i] != null) {
		       curStringLen = fontMetrics.stringWidth(m_sNotEnoughDataMessage[i]);
		       if (curStringLen>maxStringLen) {
			     maxStringLen = curStringLen;
		       }
		    }
		}
		// center message
		x = ptDimension.width/2 - maxStringLen/2;
		// When the text is wider than the area, it still starts one max-advance width from the
		// left edge and runs off the right.
		if (x< fontMetrics.getMaxAdvance()) {
		  x = fontMetrics.getMaxAdvance();
		}
		y = (ptDimension.height/2)
			- (lineHeight*m_sNotEnoughDataMessage.length)/2
			+ fontMetrics.getAscent()+fontMetrics.getLeading();
		// When the text is taller than the area, the first baseline stays at ascent plus leading,
		// so the top line is not clipped.
		if (y<(fontMetrics.getAscent()+fontMetrics.getLeading())) {
			y = fontMetrics.getAscent()+fontMetrics.getLeading();
		}
		for (i = 0; i<m_sNotEnoughDataMessage.length;i++) {
		    String sMessage = m_sNotEnoughDataMessage[i];
		    // Null entries are ignored when measuring but still take a line slot, so the lines
		    // after them keep their spacing.
		    if (sMessage==null)
			  sMessage = "";
		    g.drawString(sMessage,x,y+lineHeight*i);
		}
	    }
	    else {
		// Without a message the area is only blanked, and the missing message is logged.
		getErrorHandler().log("insufficient data message not initialized",
		    getClass().getName(),
		    "_paintNotEnoughDataMessage");
	    }

	    // restore old color and font
	    g.setFont(f);
	    g.setColor(col);
	}

    }

  //private fields to keep track of drill state
    protected boolean[] m_rowDrillState;
    protected boolean[] m_columnDrillState;
  protected String m_rowDrillUpLabel;
  protected String m_columnDrillUpLabel;

    private static final String m_method_setMaxBarWidth = "void setMaxBarWidth(int width)";
    private static final String m_method_setMaxTickLabelAutoFontSize = "void setMaxTickLabelAutoFontSize(int size)";
    private static final String m_method_setMinTickLabelAutoFontSize = "void setMinTickLabelAutoFontSize(int size)";
    private static final String m_method_setLegendSeriesCount = "void setLegendSeriesCount(int count)";
    private static final String m_method_setLegendSeriesStart = "void setLegendSeriesStart(int start)";
    private static final String m_method_setLegendScrollbarPresence = "void setLegendScrollbarPresence(int presence)";
    private static final String m_method_notEnoughData = "void notEnoughData(NotEnoughData neData)";
    private static final String m_method_setFontName = "void setFontName(String name)";
    private static final String m_method_setDataErrorFont = "public void setDataErrorFont(Font font)";
    private static final String m_method_setTabularData = "setTabularData";
    private static final String m_method_setGridData = "setGridData";
    private static final String m_method__fillRelationalDataArrays = "_fillRelationalDataArrays";
    private static final String m_method_setTickLabelCallback = "setTickLabelCallback";
    private static final String m_method_getTickLabelCallback = "getTickLabelCallback";

    protected static final int ATTR_AUTOLAYOUT = 0;
    protected static final int ATTR_COLORMODE = 1;
    protected static final int ATTR_DEPTHANGLE = 2;
    protected static final int ATTR_DEPTHRADIUS = 3;
    protected static final int ATTR_PIEDEPTH = 4;
    protected static final int ATTR_SERIESTOOLTIPLABELTYPE = 5;
    protected static final int ATTR_GROUPTOOLTIPLABELTYPE = 6;
    protected static final int ATTR_MARKERTOOLTIPTYPE = 7;
    protected static final int ATTR_GRAPHICANTIALIASING = 8;
    protected static final int ATTR_LINEDATALINEDISPLAYED = 9;
    protected static final int ATTR_MARKERDISPLAYED = 10;
    protected static final int ATTR_MARKERSHAPEINLEGEND = 11;
    protected static final int ATTR_MAXBARWIDTH = 12;
    protected static final int ATTR_FONTSIZEABSOLUTE = 13;
    protected static final int ATTR_PARETOBARSCONNECTED = 14;
    protected static final int ATTR_PIEROTATION = 15;
    protected static final int ATTR_PIETILT = 16;
    protected static final int ATTR_SCATTERDATALINEDISPLAYED = 17;
    protected static final int ATTR_SERIESOBJECTCOUNT = 18;
    protected static final int ATTR_TEXTANTIALIASING = 19;
    protected static final int ATTR_STYLEPATH = 20;

  /**
   * m_drillState true means no state is saved, which isDrillStateClear reports.
   */
  protected void clearDrillState() {
      m_rowDrillState = null;
      m_columnDrillState = null;
      m_rowDrillUpLabel = null;
      m_columnDrillUpLabel = null;
      m_drillState = true;
  }

  protected boolean isDrillStateClear() {
      return m_drillState;
  }

  /**
   * When metadata drilling is unsupported, the arrays and labels are dropped but m_drillState
   * keeps its value. The arrays are sized from the filtered row and column counts and indexed by
   * view position, while drillOK is asked about the matching data-access position. An edge with no
   * layers keeps all flags false.
   */
  protected void saveDrillState() {
      if (!isMetadataDrillSupported()) {
          m_rowDrillState = null;
          m_columnDrillState = null;
          m_rowDrillUpLabel = null;
          m_columnDrillUpLabel = null;
          return;
      }

      try {
          int rowCount = getRowCount();
          int columnCount = getColumnCount();

          m_rowDrillState = new boolean[rowCount];
          m_columnDrillState = new boolean[columnCount];

          // edge 0 holds the columns, edge 1 the rows; drill type 1 is down, 16 is up
          if (getModel().getDataAccess().getLayerCount(0) > 0) {
              for (int i=0; i<columnCount; i++) {
                m_columnDrillState[i] = getModel().getDataDirector()
                    .drillOK(0, 0, getDataFilter().getDataAccessColumn(i), 1);
              }
          }
          if (getModel().getDataAccess().getLayerCount(1) > 0) {
              for (int i=0; i<rowCount; i++) {
    		  m_rowDrillState[i]    = getModel().getDataDirector()
                    .drillOK(1, 0, getDataFilter().getDataAccessRow(i), 1);
              }
          }

          // The label is read only when the edge has layers and the controller allows an up-drill
          // at layer 0, index 0. Otherwise the field is left as it was.
          if ((getModel().getDataAccess().getLayerCount(1) > 0) && getModel().getControllerActions().canDrill(this, 1, 0, 0, 16)) {
    	      m_rowDrillUpLabel = (String) (getModel().getDataAccess().getMemberMetadata(1, 0, 0, "drillParentLongName"));
          }

          if ((getModel().getDataAccess().getLayerCount(0) > 0) && getModel().getControllerActions().canDrill(this, 0, 0, 0, 16)) {
    	      m_columnDrillUpLabel = (String) (getModel().getDataAccess().getMemberMetadata(0, 0, 0, "drillParentLongName"));
          }
          // Reached only when every query succeeded. After a DataException the arrays may be
          // partly filled and m_drillState is unchanged.
          m_drillState = false;
      }
      catch (DataException e) {
          getErrorHandler().error(e, this.getClass().getName(), "saveDrillState");
      }
  }

  /**
   * Edge 1 is rows and edge 0 is columns. Any other edge, or no saved array, gives false. The
   * index must be below the saved array length.
   */
  protected boolean getDrillState(int edge, int index) {
      boolean state = false;
      if (edge == 1 && m_rowDrillState != null) {
          state = m_rowDrillState[index];
      }
      else if (edge == 0 && m_columnDrillState != null) {
          state = m_columnDrillState[index];
      }
      return state;
  }

  /**
   * Any edge other than 0 or 1 gives null.
   */
  protected String getDrillUpLabel(int edge) {
      String label = null;
      if (edge == 1) {
          label = m_rowDrillUpLabel;
      }
      else if (edge == 0) {
          label = m_columnDrillUpLabel;
      }
      return label;
  }

  /**
   * The result is truncated and never below 1. For example, 10 at ratio 0.55 gives 5, and 1 at
   * ratio 0.4 gives 1 instead of 0.
   */
  private int calcFontSize(int fResize, float fRatio) {
    int nFontSize = (int)(fResize * fRatio);
    if (nFontSize < 1)
      nFontSize = 1;
    return nFontSize;
  }
  /**
   * Scale of the current image against the 400x400 reference, using the smaller axis so text fits
   * both ways. For example, 800x600 gives min(2.0, 1.5) = 1.5.
   */
  private float calcFontRatio() {
    float fRatioHeight = (float)getImageSize().height / imageHeight;
    float fRatioWidth = (float)getImageSize().width / imageWidth;
    float fRatio = fRatioHeight;
    if (fRatioWidth < fRatioHeight)
      fRatio = fRatioWidth;
    return fRatio;
  }

  /**
   * Drilling is never supported when isExcelOrDeskTop is true. With one column per group, types
   * 93, 94, 0 to 5 and 17 to 60 qualify; otherwise 61 to 66 and 89 to 92 qualify. Since && binds
   * tighter than ||, each range is one pair of bounds.
   */
  public boolean isDrillingSupported() {
	    boolean flag = false;

	    int nGraphType = getGraphType();

	    if (isExcelOrDeskTop()) flag =  false;

	    else if(getPFJ().getNumColumnsInGroup() == 1){
	      if (nGraphType == 93 ||
		  nGraphType == 94 ||
		  nGraphType >= 0 &&
		  nGraphType <= 5 ||
		  nGraphType >= 17 &&
		  nGraphType <= 60)
		flag = true;
	    }
	    else {
	      if (nGraphType >= 61 &&
		  nGraphType <= 66 ||
		  nGraphType >= 89 &&
		  nGraphType <= 92)
		flag = true;
	    }
      return flag;

  }

  /*
   * Returns {edge, layer, index, drill type} for a drill on the given
   * component, or null when no drill applies.
   */
  public int[] getDrillParameters(ComponentHandle handle) {
      int[] params = null;
      if (isDrillingSupported()) {
          int id = handle.getID();
          int edge = -1;
          // drillType starts as a down-drill. Only the drill components of cases 70 to 73 change
          // it to up.
          int index = -1;
          int drillType = 1;
          int nGraphType = getGraphType();
          boolean bMultiGraph = nGraphType == 93 || nGraphType == 94;
          switch (id) {
              case 10:
              case 13:
              case 17:
              case 18:
              case 59:
              {
                  SeriesComponentHandle seriesHandle = (SeriesComponentHandle) handle;
                  index = seriesHandle.getSeries();
                  edge = seriesHandle.getEdge();
                  break;
              }
              case 40:
                  // In a multi-graph (types 93 and 94) this component uses the handle's group
                  // index, and its edge is the opposite of the one chosen for cases 14 and 38.
                  if (bMultiGraph) {
                      index = ((DataComponentHandle) handle).getGroup();
                      if (isDataRowShownAsASeries()) {
                          edge = 0;
                          break;
                      }
                      edge = 1;
                      break;
                  }
                  // otherwise handled like case 32
              case 32:
                  if (bMultiGraph) {
                      SeriesComponentHandle seriesHandle = (SeriesComponentHandle) handle;
                      index = seriesHandle.getSeries();
                      edge = seriesHandle.getEdge();
                      break;
                  }
                  // otherwise handled like cases 14 and 38
              case 14:
              case 38:
                  index = ((DataComponentHandle) handle).getSeries();
                  if (isDataRowShownAsASeries()) {
                      edge = 1;
                  }
                  else {
                      edge = 0;
                  }
                  break;
              case 24:
              case 28:
              {
                  GroupComponentHandle groupHandle = (GroupComponentHandle) handle;
                  GroupComponentInfo componentInfo = (GroupComponentInfo) handle.getComponentInfo();
                  // On a time axis with two label levels, layer-0 group labels never drill: this
                  // break leaves edge at -1.
                  if (m_pfj.isTimeAxis() && componentInfo.getLayer() == 0
                          && m_pfj.getO1LabelCallBack().getNumLevels() == 2) {
                      break;
                  }
                  index = groupHandle.getGroup();
                  edge = groupHandle.getEdge();
                  break;
              }
              case 70:
              {
                  DrillComponentHandle drillHandle = (DrillComponentHandle) handle;
                  if (isDataRowShownAsASeries()) {
                      edge = 0;
                  }
                  else {
                      edge = 1;
                  }
                  index = 0;
                  drillType = 16;
                  break;
              }
              // These drill components take the opposite edge from case 70. Both always request an
              // up-drill at index 0.
              case 71:
              case 72:
              case 73:
              {
                  DrillComponentHandle drillHandle = (DrillComponentHandle) handle;
                  if (isDataRowShownAsASeries()) {
                      edge = 1;
                  }
                  else {
                      edge = 0;
                  }
                  index = 0;
                  drillType = 16;
                  break;
              }
              default:
                  break;
          }
          // Edge stays -1 for unlisted ids and for the skipped time-axis labels, leaving params
          // null. The index taken from the handle is in view order and is converted to data-access
          // order before the state lookup and before it is returned.
          if (edge != -1) {
              if (edge == 1) {
                  index = getDataFilter().getDataAccessRow(index);
              }
              else if (edge == 0) {
                  index = getDataFilter().getDataAccessColumn(index);
              }
              // Up-drills (type 16) are returned without consulting the saved state, while
              // down-drills need the flag saveDrillState recorded, so after clearDrillState only
              // up-drills are offered.
              if (getDrillState(edge, index) || drillType == 16) {
                  params = new int[4];
                  params[0] = edge;
                  params[1] = 0;
                  params[2] = index;
                  params[3] = drillType;
              }
          }
      }
      return params;
  }

	/**
	 * Builds the drill text for a component. The handle ID picks a series, group or drill-up
	 * label, which is then put into the "drill" resource string.
	 */
	public String getAlternativeText (ComponentHandle compHandle) {

		String dataLabel = "";
		int gHandleType = compHandle.getID();
		// -3 marks an index the handle did not supply. For example, a SeriesComponentHandle leaves
		// group at -3.
		int series = -3, group = -3;

		if (compHandle instanceof DataComponentHandle) {
			series = ((DataComponentHandle) compHandle).getSeries();
			group = ((DataComponentHandle) compHandle).getGroup();
		} else if (compHandle instanceof SeriesComponentHandle) {
			series = ((SeriesComponentHandle) compHandle).getSeries();
		} else if (compHandle instanceof GroupComponentHandle) {
			group = ((GroupComponentHandle) compHandle).getGroup();
		}

		// An ID with no case keeps the label empty, but it still goes through the format below.
		switch (gHandleType) {
		case 17:
		case 18:
		case 59:
			dataLabel = m_pfj.getSeriesLabel(series);
			break;
		case 24:
		case 28:
			dataLabel = m_pfj.getGroupLabel(group);
			break;
		// ID 70 passes 0 to getDrillUpLabel when data rows are shown as series, and 1 otherwise.
		// IDs 71 to 73 pass the opposite value.
		case 70:
			dataLabel = getDrillUpLabel(isDataRowShownAsASeries() ? 0 : 1);
			break;
		case 71:
			dataLabel = getDrillUpLabel(isDataRowShownAsASeries() ? 1 : 0);
			break;
		case 72:
			dataLabel = getDrillUpLabel(isDataRowShownAsASeries() ? 1 : 0);
			break;
		case 73:
			dataLabel = getDrillUpLabel(isDataRowShownAsASeries() ? 1 : 0);
			break;
		default:
		}

		// Every path reaches this line, so localStrings must hold a "drill" entry.
		// ResourceBundle.getString throws MissingResourceException otherwise.
		dataLabel = MessageFormat.format(localStrings.getString ("drill"), new String[] { dataLabel });

		return dataLabel;
	}

	/**
	 * Entry i of GraphDefaultValues.defaultColor colors series i and its curve-fit riser alike.
	 * Series past the end of that array keep their current color.
	 */
	void setNewColorPalette() 
	{
		m_pfj.setSeriesLooping(30);

		for (int i = 0; i < GraphDefaultValues.defaultColor.length; i++) 
		{
			Color defaultColorSeries = new Color(GraphDefaultValues.defaultColor[i]);

			m_pfj.setFillColor(m_pfj.getSeries(i), defaultColorSeries);

			m_pfj.setFillColor(m_pfj
					.getCurveFitLineRiser(i), defaultColorSeries);
		}

		// Stock risers get fixed colors, independent of the series palette.
		m_pfj.setFillColor(m_pfj.getStockFallingRiser(), new Color(
				0xCC0000));

		m_pfj.setFillColor(m_pfj.getStockRisingRiser(), new Color(
				0x00CC00));

		m_pfj.setFillColor(m_pfj.getStockVolumeRiser(), new Color(
				0x0000CC));
	}

	/**
	 * Sets series 0 to 31 explicitly, matching the looping value of 32 given here. Each series and
	 * its curve-fit riser share one color. setSeriesPropertyOverrideFlags(2, i) runs right after
	 * that series' colors are set.
	 */
	private void resetToDefaultColorPalette() {
		m_pfj.setSeriesLooping(32);

		setPropertyOverrideFlags(18);


		m_pfj.setFillColor(m_pfj.getSeries(0), new Color(0, 0, 255));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(0), new Color(0, 0, 255));
		getSeries().setSeriesPropertyOverrideFlags(2, 0);

		m_pfj.setFillColor(m_pfj.getSeries(1), new Color(0, 255, 0));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(1), new Color(0, 255, 0));
		getSeries().setSeriesPropertyOverrideFlags(2, 1);

		m_pfj.setFillColor(m_pfj.getSeries(2), new Color(255, 0, 255));
                m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(2), new Color(255, 0, 255));
		getSeries().setSeriesPropertyOverrideFlags(2, 2);

		m_pfj.setFillColor(m_pfj.getSeries(3), new Color(255, 255, 0));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(3), new Color(255, 255, 0));
		getSeries().setSeriesPropertyOverrideFlags(2, 3);

		m_pfj.setFillColor(m_pfj.getSeries(4), new Color(255, 0, 0));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(4), new Color(255, 0, 0));
		getSeries().setSeriesPropertyOverrideFlags(2, 4);

		m_pfj.setFillColor(m_pfj.getSeries(5), new Color(255, 200, 0));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(5), new Color(255, 200, 0));
		getSeries().setSeriesPropertyOverrideFlags(2, 5);

		m_pfj.setFillColor(m_pfj.getSeries(6), new Color(255, 175, 175));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(6), new Color(255, 175, 175));
		getSeries().setSeriesPropertyOverrideFlags(2, 6);

		m_pfj.setFillColor(m_pfj.getSeries(7), new Color(0, 255, 255));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(7), new Color(0, 255, 255));
		getSeries().setSeriesPropertyOverrideFlags(2, 7);

		m_pfj.setFillColor(m_pfj.getSeries(8), new Color(206, 0 , 54));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(8), new Color(206, 0 , 54));
		getSeries().setSeriesPropertyOverrideFlags(2, 8);

		m_pfj.setFillColor(m_pfj.getSeries(9), new Color(255, 239, 0));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(9), new Color(255, 239, 0));
		getSeries().setSeriesPropertyOverrideFlags(2, 9);

		m_pfj.setFillColor(m_pfj.getSeries(10), new Color(0, 152, 82));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(10), new Color(0, 152, 82));
		getSeries().setSeriesPropertyOverrideFlags(2, 10);

		m_pfj.setFillColor(m_pfj.getSeries(11), new Color(0, 174, 227));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(11), new Color(0, 174, 227));
		getSeries().setSeriesPropertyOverrideFlags(2, 11);

		m_pfj.setFillColor(m_pfj.getSeries(12), new Color(42, 19, 109));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(12), new Color(42, 19, 109));
		getSeries().setSeriesPropertyOverrideFlags(2, 12);

		m_pfj.setFillColor(m_pfj.getSeries(13), new Color(206, 0, 121));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(13), new Color(206, 0, 121));
		getSeries().setSeriesPropertyOverrideFlags(2, 13);

		m_pfj.setFillColor(m_pfj.getSeries(14), new Color(243, 169, 136));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(14), new Color(243, 169, 136));
		getSeries().setSeriesPropertyOverrideFlags(2, 14);

		m_pfj.setFillColor(m_pfj.getSeries(15), new Color(248, 190, 145));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(15), new Color(248, 190, 145));
		getSeries().setSeriesPropertyOverrideFlags(2, 15);

		m_pfj.setFillColor(m_pfj.getSeries(16), new Color(253, 211, 154));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(16), new Color(253, 211, 154));
		getSeries().setSeriesPropertyOverrideFlags(2, 16);

		m_pfj.setFillColor(m_pfj.getSeries(17), new Color(255, 243, 172));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(17), new Color(255, 243, 172));
		getSeries().setSeriesPropertyOverrideFlags(2, 17);

		m_pfj.setFillColor(m_pfj.getSeries(18), new Color(217, 229, 171));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(18), new Color(217, 229, 171));
		getSeries().setSeriesPropertyOverrideFlags(2, 18);

		m_pfj.setFillColor(m_pfj.getSeries(19), new Color(191, 218, 170));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(19), new Color(191, 218, 170));
		getSeries().setSeriesPropertyOverrideFlags(2, 19);

		m_pfj.setFillColor(m_pfj.getSeries(20), new Color(165, 208, 169));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(20), new Color(165, 208, 169));
		getSeries().setSeriesPropertyOverrideFlags(2, 20);

		m_pfj.setFillColor(m_pfj.getSeries(21), new Color(163, 211, 208));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(21), new Color(163, 211, 208));
		getSeries().setSeriesPropertyOverrideFlags(2, 21);

		m_pfj.setFillColor(m_pfj.getSeries(22), new Color(158, 213, 243));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(22), new Color(158, 213, 243));
		getSeries().setSeriesPropertyOverrideFlags(2, 22);

		m_pfj.setFillColor(m_pfj.getSeries(23), new Color(179, 151, 191));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(23), new Color(179, 151, 191));
		getSeries().setSeriesPropertyOverrideFlags(2, 23);

		m_pfj.setFillColor(m_pfj.getSeries(24), new Color(200, 158, 193));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(24), new Color(200, 158, 193));
		getSeries().setSeriesPropertyOverrideFlags(2, 24);

		m_pfj.setFillColor(m_pfj.getSeries(25), new Color(240, 171, 196));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(25), new Color(240, 171, 196));
		getSeries().setSeriesPropertyOverrideFlags(2, 25);

		m_pfj.setFillColor(m_pfj.getSeries(26), new Color(242, 171, 168));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(26), new Color(242, 171, 168));
		getSeries().setSeriesPropertyOverrideFlags(2, 26);

		m_pfj.setFillColor(m_pfj.getSeries(27), new Color(230, 121, 88));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(27), new Color(230, 121, 88));
		getSeries().setSeriesPropertyOverrideFlags(2, 27);

		m_pfj.setFillColor(m_pfj.getSeries(28), new Color(240, 159, 97));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(28), new Color(240, 159, 97));
		getSeries().setSeriesPropertyOverrideFlags(2, 28);

		m_pfj.setFillColor(m_pfj.getSeries(29), new Color(248, 191, 106));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(29), new Color(248, 191, 106));
		getSeries().setSeriesPropertyOverrideFlags(2, 29);

		m_pfj.setFillColor(m_pfj.getSeries(30), new Color(255, 239, 121));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(30), new Color(255, 239, 121));
		getSeries().setSeriesPropertyOverrideFlags(2, 30);

		m_pfj.setFillColor(m_pfj.getSeries(31), new Color(195, 218, 125));
		m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(31), new Color(195, 218, 125));
		getSeries().setSeriesPropertyOverrideFlags(2, 31);

		// Each stock and volume riser color is followed by the override-flag call on its marker.
		m_pfj.setFillColor(m_pfj.getStockFallingRiser(), new Color(0xC80000));
		getStockMarker().setPropertyOverrideFlags(0);

		m_pfj.setFillColor(m_pfj.getStockRisingRiser(), new Color(0x00C800));
		getStockMarker().setPropertyOverrideFlags(1);

		m_pfj.setFillColor(m_pfj.getStockVolumeRiser(), new Color(0x0000C8));
		getVolumeMarker().setPropertyOverrideFlags(0);
	}

	/**
	 * Returns {layer, layer group, slice} for the first drillable layer group
	 * of the edge, preferring the drill dimension; null if none can be drilled.
	 */
	private int[] getDrillParametersForEdges(int layer, int data, int displayAttr, int planesDisplay) {
		int[] drillParams = null;
		DataAccess da = getModel().getDataAccess();

		int actualLayer = -1 ;
		int actualGroup = -1 ;
		int actualDisplay = -1 ;
		try
		{
			// First attempt: only layer group 0 of the given layer, and only if its "dimName"
			// metadata matches the drill dimension, ignoring case. Null metadata never matches,
			// because equalsIgnoreCase(null) returns false.
			String drillDim = getDrillDimension();

			if( drillDim != null ) {
				int localLayer = layer;
				int localDisplay = data;
				da.getLayerCount(localLayer);

				// Only group 0 is ever tried, here and in the fallback.
				int localGroup = 0;
				Object lmData = da.getLayerMetadata(localLayer, localGroup, "dimName");
				String dimName = null;
				if (lmData != null) {
					dimName = lmData.toString();
				}
				if( drillDim.equalsIgnoreCase(dimName) )
				{
					boolean status = getModel().getDataDirector().drillOK(localLayer, localGroup, localDisplay, 1);
					if( status )
					{
						actualLayer = localLayer;
						actualGroup = localGroup;
						actualDisplay = localDisplay;
					}
				}
			}

			// Fallback when there is no drill dimension, the names differ, or the drill was
			// refused. Group 0 is tried again without the name check.
			if( actualGroup == -1 )
			{
				da.getLayerCount(layer);
				int group = 0;
				boolean status = getModel().getDataDirector().drillOK(layer, group, data, 1);
				if( status )
				{
					actualLayer = layer;
					actualGroup = group;
					actualDisplay = data;
				}
			}

			// actualGroup leaves -1 only after drillOK returned true. That makes it the single
			// success test for both attempts.
			if( actualGroup != -1 )
			{
				drillParams = new int[3];
				drillParams[0] = actualLayer; 
				drillParams[1] = actualGroup; 
				drillParams[2] = actualDisplay;
			}

		}
		catch( DataException ex )
		{
			// A DataException goes to the model's error handler and the method returns null.
			// drillParams is only assigned after every data call has succeeded.
			getModel().getErrorHandler().error(ex, getClass().getName(), "getDrillParametersForEdges");
		}
		return drillParams;
	}

    // the style path set by setStylePath
    private String _stylePath;

    /**
     * Upper bound on the marker estimate in getNextComponent. At or above it, data-marker regions
     * are not produced.
     */
    protected int MAX_IMAGEMAP_MARKERS = 1000;

    private class ImagemapEnumeration implements Enumeration {
        // user specified filter, ref jdocs for ComponentHandle
        private int m_Filter;

        // Vector of Detectives
        private Vector m_PFJVector;

        // the image map component to return
        private ImagemapComponent m_Next;

        // the current index in the vector of Detectives from which we should
        // get the next detective
        private int m_currIndex;

        // a detective read ahead by collectPolygons that did not belong to
        // the collected shape; it is processed next
        private DetObj m_PendingDetObj;

        public ImagemapEnumeration(int filter) {
            m_PFJVector = m_pfj.getDetectiv().getVectorList();
            // Detectives are walked from the last one down to index 0. The first component is
            // computed now, so hasMoreElements is correct before any nextElement call.
            m_currIndex = m_PFJVector.size() - 1;
            m_Filter = filter;
            m_Next = getNextComponent();
        }

        public boolean hasMoreElements() {
            return (m_Next != null);
        }

        public Object nextElement() throws NoSuchElementException {
            Object retVal = null;
            if (m_Next != null) {
                retVal = m_Next;
                m_Next = getNextComponent();
            } else {
                throw new NoSuchElementException();
            }
            return retVal;
        }
     
        // 
        // object ids whose shapes are collected into a single polygon
        //

        private final int[] LINE_IDS = { 258, 317, 318 };

        private final int[] BAR_IDS = { 277, 312, 313 };

        private final int[] PIEBAR_IDS = { 331, 334, 335 };

        private final int[] AREA_IDS = { 256, 315, 314, 316 };
        private final int[] LINEMARKER_IDS = { 259 };
        private final int[] PARETOLINEMARKER_IDS = { 474 };
        private final int[] PARETOLINE_IDS = { 473, 475, 476 };

        private ImagemapComponent getNextComponent() {
            ImagemapComponent next = null;

            // figure out if the current graph markers are too many
            int markers = m_pfj.getNumTotalSeries() * m_pfj.getNumTotalGroups();
            if(m_pfj.isChartPieType()) {
                if(m_pfj.getGraphType() == 55 || 
                m_pfj.getGraphType() == 56) {
                    markers = m_pfj.getNumTotalGroups();
                } else if(m_pfj.getJGraphType().isPieBarType()) {
                    markers = m_pfj.getNumTotalSeries();
                }
            }
             
            // get the width or height depending on whether image is 
            // horizontal or not
            double maxSize = 0.8d; 
            if(isHorizontal()){
                maxSize *= m_pfj.getImageSize().height;
            }else{
                maxSize *= m_pfj.getImageSize().width;
            }

            // Loops until a component is built. Detectives that match no case, or whose filter bit
            // is off, leave poly or ch null and are skipped. Returns null once no detectives
            // remain.
            do {
                // holds the marker shape
                Polygon poly = null;

                // holds tooltip
                String[] tooltips = null;

                // component handle
                ComponentHandle ch = null;

                // holds the detective in question
                DetObj detObj = null;

                // get a detective
                if (m_PendingDetObj != null) {
                    detObj = m_PendingDetObj;
                    m_PendingDetObj = null;
                } else if (m_currIndex >= 0) {
                    detObj =
                            (DetObj) m_PFJVector.elementAt(m_currIndex--);
                }

                if (detObj != null) {
                    int objID = ObjClassID.stripExceptionalOffset(detObj.getObjectID());
                    int group = detObj.getGroupID();
                    int series = detObj.getSeriesID();
                    int misc = detObj.getIdentID().getMiscID();
                    // Charts at or above MAX_IMAGEMAP_MARKERS get no data-marker regions at all.
                    // The switch after this block (ids 3 to 10, 13, 14, 232 and up) runs
                    // regardless of the count.
                    if (markers < MAX_IMAGEMAP_MARKERS) {
                        if(m_pfj.isChartBLAType() || m_pfj.isChart3DType())  {
                            switch(objID) {
                                case 256:
                                case 314:
                                case 315:
                                case 316:
                                if((m_Filter & 1) != 0) {
                                    // Every part of an area is reported under handle id 256,
                                    // whatever its own id, so the merged shape has one handle.
                                    poly = collectPolygons(AREA_IDS, series,
                                        group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                    ch = getGraphComponentHandle(
                                            256, series, 
                                            group, misc);
                                }
                                break;
                                case 277:
                                case 312:
                                case 313:
                                if((m_Filter & 1) != 0 &&
                                    maxSize >= markers) {
                                    ch = getGraphComponentHandle(objID, series, 
                                            group, misc);
                                    tooltips = 
                                        m_pfj.getUserTooltipStrings(detObj);
                                    poly = collectPolygons(BAR_IDS, series, 
                                        group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                }
                                break;
                                case 258:
                                case 317:
                                case 318:
                                if((m_Filter & 1) != 0) {
                                    // Likewise, every line part uses handle id 258.
                                    poly = collectPolygons(LINE_IDS, series, 
                                        group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                    ch = getGraphComponentHandle(
                                            258, series, 
                                            group, misc);
                                }
                                break;
                                case 473:
                                case 475:
                                case 476:
                                if((m_Filter & 1) != 0 &&
                                    maxSize >= markers) {
                                    ch = getGraphComponentHandle(objID, series, 
                                            group, misc);
                                    poly = collectPolygons(PARETOLINE_IDS, 
                                        series, group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                }
                                break;
                                case 474:
                                if((m_Filter & 1) != 0 && 
                                    maxSize >= markers * 2) {
                                    ch = getGraphComponentHandle(objID, series, 
                                            group, misc);
                                    tooltips = 
                                        m_pfj.getUserTooltipStrings(detObj);
                                    poly = collectPolygons(PARETOLINEMARKER_IDS, 
                                        series, group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                }
                                break;
                                case 517:
                                    if((m_Filter & 1) != 0 &&
                                        maxSize >= markers) {
                                        ch = getGraphComponentHandle(
                                                objID, series, group, misc);
                                        tooltips = 
                                            m_pfj.getUserTooltipStrings(detObj);
                                        poly = m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC()));
                                    }
                                    break;
                            }
                        }


                        // The chart-type switches run in sequence. If a later switch also matches
                        // objID, it replaces ch, poly and tooltips.
                        if(m_pfj.isChartPieType()) {
                            switch(objID) {
                                case 295:
                                if((m_Filter & 4) != 0) {
                                    ch = getGraphComponentHandle(
                                            objID, series, 
                                            group, misc);
                                    tooltips = 
                                        m_pfj.getUserTooltipStrings(detObj);
                                    poly = m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC()));
                                }
                                break;
                                case 296:
                                if((m_Filter & 4) != 0) {
                                    ch = getGraphComponentHandle(objID, series,
                                            group, misc);
                                    poly = m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC()));
                                }
                                break;
                                case 298:
                                case 332:
                                if((m_Filter & 1) != 0) {
                                    ch = getGraphComponentHandle(objID, series, group, misc);
                                    tooltips = m_pfj.getUserTooltipStrings(detObj);
                                    poly = m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC()));
                                }
                                break;
                                case 331:
                                case 334:
                                case 335:
                                if((m_Filter & 1) != 0) {
                                    ch = getGraphComponentHandle(objID, series, group, misc);
                                    tooltips = m_pfj.getUserTooltipStrings(detObj);
                                    poly = collectPolygons(PIEBAR_IDS, series,
                                        group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                }
                                break;
                            }
                        }

                        if(m_pfj.getJGraphType().isStockType()) {
                            switch(objID) {
                                case 303:
                                case 306:
                                case 307:
                                case 308:
                                case 310:
                                case 319:
                                case 320:
                                case 321:
                                case 322:
                                if((m_Filter & 1) != 0 && 
                                    maxSize >= markers * 2) {
                                    ch = getGraphComponentHandle(objID,
                                            series, group, misc);
                                    tooltips = 
                                            m_pfj.getUserTooltipStrings(detObj);
                                    poly = m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC()));
                                }
                                break;
                            }
                        }


                        switch(objID) {
                            case 259:
                            if((m_Filter & 1) != 0 && 
                                maxSize >= markers * 2) {
                                ch = getGraphComponentHandle(objID, series, group, misc);
                                tooltips = m_pfj.getUserTooltipStrings(detObj);
                                poly = collectPolygons(LINEMARKER_IDS, series,
                                    group, m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC())));
                            }
                            break;
                            case 260: {
                                if((m_Filter & 1) != 0 && 
                                maxSize >= markers * 4) {
                                    ch = getGraphComponentHandle(objID, series,
                                            group, misc);
                                    poly = m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC()));
                                }
                            }
                            break;
                        }
                    }

                    switch(objID) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        if((m_Filter & 0x20) != 0) {
                            ch = getGraphComponentHandle(objID, series, group, misc);
                            tooltips = m_pfj.getUserTooltipStrings(detObj);
                            poly = m_pfj.getVC().virtToDest(
                                detObj.getShape(m_pfj.getVC()));
                        }
                        break;

                        case 13:
                        case 14:
                        case 234:
                        case 235:
                        if((m_Filter & 2) != 0) {
                            ch = getGraphComponentHandle(objID, series, group, misc);
                            tooltips = m_pfj.getUserTooltipStrings(detObj);
                            poly = m_pfj.getVC().virtToDest(
                                detObj.getShape(m_pfj.getVC()));
                        }
                        break;

                        case 232:
                        case 233:
                        case 270:
                        case 274:
                        if((m_Filter & 8) != 0) {
                            ch = getGraphComponentHandle(objID, series, group, misc);
                            poly = m_pfj.getVC().virtToDest(
                                detObj.getShape(m_pfj.getVC()));
                        }
                        break;

                        case 280:
                        case 284:
                        case 288:
                        if((m_Filter & 0x10) != 0) {
                            ch = getGraphComponentHandle(objID, series, group, misc);
                            poly = m_pfj.getVC().virtToDest(
                                detObj.getShape(m_pfj.getVC()));
                        }
                        break;
                    }
                } else {
                    // no detectives left
                    return next;
                }
                // Both a handle and a shape are required. A tooltip array may stay null.
                if (poly != null && ch != null) {
                    next = new ImagemapComponent(ch, poly, tooltips);
                }
            } while (next == null);
            return next;
        }

        // collects all the polygons we need to collect by looking at
        // detectives. Its expected that the detectives we collect are in
        // joined list. If a detective is not in this list, we consider that
        // to be a separate marker.
        private Polygon collectPolygons(int[] objectIDs, int series, int group, 
            Polygon original) { 
            boolean present = false;
            Polygon retPoly = original;
            Vector polys = null;
            while(m_currIndex >= 0) { // work thru the rest of the objects.
                int objID, grp;
                // Each detective read is consumed from the vector at once. If it belongs to the
                // shape it is merged and cleared. Otherwise it stays in m_PendingDetObj and
                // getNextComponent handles it next, so no detective is skipped.
                m_PendingDetObj = (DetObj)m_PFJVector.elementAt(m_currIndex--);
                objID = ObjClassID.stripExceptionalOffset(m_PendingDetObj.getObjectID());
                grp = m_PendingDetObj.getGroupID();
                // Collection stops at the first detective with a different series or group, or an
                // id outside objectIDs. Only an unbroken run directly following the original is
                // merged.
                if(m_PendingDetObj.getSeriesID() == series && grp == group) {
                    for(int i = 0;i < objectIDs.length && !present ;i++) {
                        present = objectIDs[i] == objID;
                    }
                    if(present) {
                        if(polys == null) {
                            polys = new Vector();
                        }
                        polys.addElement(m_pfj.getVC().virtToDest(
                                m_PendingDetObj.getShape(m_pfj.getVC())));
                        m_PendingDetObj = null;
                        // Reset for the next detective, because the search loop above stops as
                        // soon as present is true.
                        present = false;
                    } else { break; }
                } else { break; }
            }
            // The original goes first because mergePolygons never deduplicates polygon 0. With
            // nothing collected, the original polygon is returned unchanged.
            if(polys != null) {
                polys.insertElementAt(original, 0);
                retPoly = mergePolygons(polys);
            }
            return retPoly;
        }

        // merge the collected polygons
        private Polygon mergePolygons(Vector polys) {
            int num;
            Polygon poly = null;
            
            // get the number of points in all the polygons we have
            int totalNumPoints = 0;
            for(int i = 0;i < polys.size();i++)
                totalNumPoints += ((Polygon)polys.elementAt(i)).npoints;
            // we used the above number just to allocate conversative
            // capacity for the following vector
            Vector allPoints = new Vector(totalNumPoints);

            // locate the point with rightmost x value (across all polygons)
            int rightIndex = 0, maxX = -1;
            for(int i =0;i < polys.size();i++) {
                Polygon temp = (Polygon)polys.elementAt(i);
                int numPoints = temp.npoints;
                // A polygon whose last point repeats its first is treated as open, so the closing
                // point is neither deduplicated nor fed to the hull walk. A polygon with zero
                // points would throw here.
                if(temp.xpoints[0] == temp.xpoints[numPoints - 1] && 
                    temp.ypoints[0] == temp.ypoints[numPoints - 1])
                    --numPoints;

                // adding the points to the vector we allocated capacity for
                int actualNumPoints = 0;
                for(int j = 0;j < numPoints ;j++) {
                    boolean present = false;

                    // try to detect duplicates. No need to duplicates
                    // if we are processing the first polygon
                    if(i != 0)
                        // check if this point exists in oldAllPoints already
                        for(int k = 0;!present && k < allPoints.size()
                            - actualNumPoints; k++) {
                            present = temp.xpoints[j] == 
                                ((Point)allPoints.elementAt(k)).x &&
                                temp.ypoints[j] == 
                                ((Point)allPoints.elementAt(k)).y;
                        }

                    // This points is a new point and should be added
                    if(!present) {
                        ++actualNumPoints;
                        allPoints.addElement(new Point(temp.xpoints[j], 
                            temp.ypoints[j]));
                        // Strictly greater, so among points with equal maximum x the first added
                        // becomes p1.
                        if(temp.xpoints[j] > maxX) { 
                            maxX = temp.xpoints[j];
                            rightIndex = allPoints.size()-1;
                        }
                    }
                }
            }

            // finalPoints is conservatively allocated for numPoints.
            // For most cases, that is enough
            Vector finalPoints = new Vector(allPoints.size());
            double xFinal, yFinal;

            // now compute the slope of the line joining the rightmost point and
            // one of the other points. Use that slope to to find a point that
            // has max slope.
            Point p1 = (Point)allPoints.elementAt(rightIndex);
            Point p2 = p1;
            double distance;
            double maxSlope = -1;
            int maxIndex = 0;
            // Pick the first hull point: among all points except p1, the one whose offset from p1
            // has the largest dy/distance. Ties keep the earliest index.
            for(int i = 0;i < allPoints.size();i++) {
                if(i != rightIndex) {
                    p2 = (Point)allPoints.elementAt(i);
                    xFinal = p2.x;
                    yFinal = p2.y;

                    distance = Math.sqrt(Math.pow((xFinal - p1.x),2) + 
                        Math.pow((yFinal - p1.y), 2));
                    // the vertical offset divided by the distance (the sine
                    // of the angle to the x axis) stands in for the slope
                    if( (yFinal - p1.y)/distance > maxSlope) {
                        maxSlope = (yFinal - p1.y)/distance;
                        maxIndex = i;
                    }
                }
            }
            
            // by this time we have found the maxIndex and have thus
            // determined a point between which we find a polygon that
            // encircles the markers. We know the point on the polygon already
            // and thus iterate until we either run out of points or reach
            // starting point.
            Point defPoint = (Point)allPoints.elementAt(maxIndex);
            finalPoints.addElement(defPoint);
            allPoints.removeElementAt(maxIndex);
            Point prevPoint = p1;
            Point currPoint = defPoint;
            // Gift-wrapping walk: from the previous and current hull points, pick the remaining
            // point with the smallest cosine at the current point, which is the widest turn. p1 is
            // never removed from allPoints, so the walk stops when it comes back to p1 or when the
            // points run out. For the corners (0,0),(10,0),(10,10),(0,10): p1=(10,0), start
            // (10,10), then (0,10) (cos 0 beats 0.707 and 1), then (0,0), then p1, so the result
            // is (10,10),(0,10),(0,0),(10,0).
            while(allPoints.size() > 0) {
                num = finalPoints.size();
                double maxCosValue = 1;
                int currIndex = 0;
                Point pt1, pt2, pt3;
                pt1 = prevPoint;
                pt2 = currPoint;
                double distVPT1PT2, distance1, cos;
                distance = Math.sqrt(Math.pow((pt1.x - pt2.x),2) + 
                    Math.pow((pt1.y - pt2.y), 2));
                for(int i = 0;i < allPoints.size();i++) {
                    pt3 = (Point)allPoints.elementAt(i);
                    distance1 = Math.sqrt(Math.pow((pt3.x - pt2.x),2) + 
                        Math.pow((pt3.y - pt2.y), 2));
                    distVPT1PT2 = distance * distance1;
                    cos = ((pt1.x - pt2.x)*(pt3.x - pt2.x) + 
                            (pt1.y - pt2.y)*(pt3.y - pt2.y))/distVPT1PT2;
                    // Strict comparison against a start of 1 means a candidate with cosine exactly
                    // 1 (straight back along the previous edge) is never chosen, and currIndex
                    // stays 0 if nothing is lower. A candidate equal to pt2 gives 0/0 = NaN, which
                    // never compares lower.
                    if((cos < maxCosValue)) {
                        currIndex = i;
                        maxCosValue = cos;
                    }
                }
                prevPoint = currPoint;
                currPoint = (Point)allPoints.elementAt(currIndex);
                if(currPoint.equals(p1))
                    break;
                finalPoints.addElement(currPoint);
                allPoints.removeElementAt(currIndex);
            }
            // p1 was never added during the walk. Appending it last closes the outline without
            // repeating the first point.
            finalPoints.addElement(p1);
            poly = new Polygon();
            for(int i = 0;i < finalPoints.size();i++) {
                currPoint = (Point)finalPoints.elementAt(i);
                poly.addPoint(currPoint.x,currPoint.y);
            }
            return poly;
        }
    }

    
    /**
     * Applies the CustomStyle, its base styles first.
     * @param style style to be applied.
     * @param reset reset mode passed to resetToDefault when the style has
     *              no base style; 0 does no reset
     * @param isStyleDefault if true, user override mode is <I>false</I> 
     *                       and if false, it is set <I>true</I>
     * @exception BIParseException
     * @exception BISAXException
     * @exception BIIOException
     */
    private void _applyStyle(CustomStyle style, int reset, boolean
        isStyleDefault)
        throws BIParseException, BISAXException, BIIOException {

        // prepare the CustomStyle
        if (style == null || style.getXMLAsString() == null) return;
        String xml = style.getXMLAsString();
        XMLObjectReader xr = new XMLObjectReader(xml);
        ObjectNode o = xr.readObjectNode();
        if (m_validate) {
            xr.setValidationMode(true);
            try {
                xr.setDTD("/oracle/dss/graph/Graph.dtd", "Graph");
            } catch (BIParseException e) {
                System.out.println("Syntax error in DTD in line number " + 
                    e.getLineNumber());
            }
        }
        CustomStyle baseStyle = style.getBaseStyle();
           
        // if this style has no base, then apply reset and then apply
        // this style. Else recursively call this method until all the
        // base styles are applied and then apply this style
        if (baseStyle != null) {
            // Base styles are applied first, always with isStyleDefault true, so only the
            // outermost style uses the caller's flag. The reset runs once, at the end of the chain
            // that has no base, before any style XML is applied.
            _applyStyle(baseStyle, reset, true);
        } else {
            if (reset != 0) {
                String currentVersion = "3.2.0.22";
                // The reset uses the version stored in the style XML, or the built-in default when
                // that property is absent.
                PropertyNode pn = o.getProperty("version");
                if (pn != null) {
                    currentVersion = pn.getValueAsString();
                }
                resetToDefault(reset, currentVersion);
            }
        }
        setUserOverrideMode(!isStyleDefault);
        setStyleOverrideMode(true);

        // apply the style to the component
        if (o.getName().equals("Graph")) {
            setXML(o, 0);
        } else {
            setStyleXML(o, 0);
        }
    }
 
    /**
     * Applies the CustomStyle to the Graph component.
     * Optionally removes the current style properties.
     * @param style style to be set.
     * @param reset reset mode, 0 to 4; 0 does no reset
     * @param isStyleDefault if true, user override mode is <I>false</I> 
     *                       and if false, it is set <I>true</I>
     * @exception BIParseException
     * @exception BISAXException
     * @exception BIIOException
     */
    protected void applyStyle(CustomStyle style, int reset, boolean isStyleDefault)
        throws BIParseException, BISAXException, BIIOException {

        // Out-of-range reset values are logged and treated as 0, meaning no reset.
        if (reset < 0 || reset > 4) {
            getErrorHandler().log("invalid reset argument", getClass().getName(),
                "public void applyStyle(CustomStyle style, int reset, boolean "+
                "isStyleDefault)");
            reset = 0;
        }
        // m_invokeCWD stays false while the style is applied. The override modes are saved so
        // _applyStyle can change them freely. If _applyStyle throws, the restore steps below do
        // not run.
        m_invokeCWD = false;
        clearStyleModified();
        boolean userOverrideMode = isUserOverrideMode();
        boolean styleOverrideMode = isStyleOverrideMode();

        _applyStyle(style, reset, isStyleDefault);

        setUserOverrideMode(userOverrideMode);
        setStyleOverrideMode(styleOverrideMode);
        m_invokeCWD = true;
        // Applying the style invalidates the graph layout, so a recalculation is requested.
        m_pfj.needRecalc();
    }

    /**
     * Returns the base CustomStyle used by the Graph component.
     */
    public CustomStyle getStyle() {
        return getBaseStyle();
    }


    /**
     * Sets the base CustomStyle used by the Graph component.
     * All previous styles (base and non-base) are removed before
     * the specified style is applied.
     * @param style style to be set as the base style.
     * @exception BIParseException
     * @exception BISAXException
     * @exception BIIOException
     */
    public void setStyle(CustomStyle style)
        throws BIParseException, BISAXException, BIIOException {

        // The base is recorded before resetStyle clears the previous styles. A null style leaves
        // the graph with its style cleared and no base.
        setBaseStyle(style);
        resetStyle();
        if (style != null) {
            applyStyle(style, 0, true);
        }
    }


    /**
     * Returns the style path if the style is set by setStylePath.
     */
    public String getStylePath() {
        return _stylePath;
    }


    /**
     * Reads the CustomStyle from a prescribed path and calls setStyle
     * with it.
     * @param path the style path.
     * @exception BIParseException
     * @exception BISAXException
     * @exception BIIOException
     */
    public void setStylePath(String path)
        throws BIParseException, BISAXException, BIIOException, IOException
    {
        CustomStyle style = null;
        // A null path clears the style. _stylePath is recorded only after setStyle returns without
        // an exception.
        if (path != null)
            style = new CustomStyle (getClass(), path);
        setStyle(style);
        // Re-sets the current series effect once the new style has been applied.
        setSeriesEffect (getSeriesEffect());
        _stylePath = path;
        setPropertyOverrideFlags(20);
    }


    /**
     * Creates a Graph CustomStyle object with the current Graph state,
     * and with a current base style.
     * @return the style with current Graph property values.
     */
    public CustomStyle createStyle() {
        CustomStyle style = new CustomStyle();
        style.setPersistableObjectType("GraphStyle");
        updateStyle(style);
        return style;
    }


    /**
     * Uses the specified CustomStyle to initialize Graph properties.
     * No reset is done.
     * @param style style to be used.
     * @exception BIParseException
     * @exception BISAXException
     * @exception BIIOException
     */
    public void editStyle(CustomStyle style)
        throws BIParseException, BISAXException, BIIOException
    {
        // A null style is logged and ignored, and the current style stays in place.
        if (style == null) {
            getErrorHandler().log("invalid style argument",
                getClass().getName(),
                "public void editStyle(CustomStyle style)");
            return;
        }

        // The base of the given style becomes the graph's base, and the style is applied with user
        // override mode on, since isStyleDefault is false.
        resetStyle();
        setBaseStyle(style.getBaseStyle());
        applyStyle(style, 0, false);
    }


    /**
     * Creates a CustomStyle, associated with Graph,
     * from the current Graph properties.
     * @return the style object using the current Graph.
     */
    public CustomStyle createGraphStyle() {
        CustomStyle style = new CustomStyle(getXML(false));
        style.setPersistableObjectType("Graph");
        style.setBaseStyle(getBaseStyle());
        return style;
    }


    /**
     * Updates the specified CustomStyle object to reflect the
     * current state of the Graph.
     * @param style style to be updated.
     */
    public void updateStyle(CustomStyle style) {

        // A null style is logged and left untouched.
        if (style == null) {
            getErrorHandler().log("invalid style argument",
                getClass().getName(),
                "public void updateStyle(CustomStyle style)");
            return;
        }

        // Only style XML is stored, unlike createGraphStyle, which stores the full XML.
        style.setXMLAsString(getStyleXML(false));
        style.setBaseStyle (getBaseStyle());
    }

	/**
	 * Returns every component's style to the built-in base style and clears the override flags,
	 * skipping all work when the style is unmodified.
	 */
	protected void resetStyle()
	{
		// only do the work if the style is modified.
		if (!isStyleModified())
			return;

		// Both modes stay off for the whole reset and are switched back on only at the end of this
		// method.
		setUserOverrideMode(false);
		setStyleOverrideMode(false);

		// restore default values system style and user property overrides
		resetToBuiltInBaseStyle();

		// call reset Style for the title properties
		((oracle.dss.dataView.Title)getDataviewTitle()).resetStyle();
		((oracle.dss.dataView.Subtitle)getDataviewSubtitle()).resetStyle();
		((oracle.dss.dataView.Footnote)getDataviewFootnote()).resetStyle();

		((GraphTitle)getTitle()).resetStyle();
		((GraphSubtitle)getSubtitle()).resetStyle();
		((GraphFootnote)getFootnote()).resetStyle();

		// call reset Style for the axis titles, tick labels and pie labels
		getO1TickLabel().resetStyle();
		getO1Title().resetStyle();
		getX1TickLabel().resetStyle();
		getX1Title().resetStyle();
		getY1TickLabel().resetStyle();
		getY1Title().resetStyle();
		getY2TickLabel().resetStyle();
		getY2Title().resetStyle();
		getZTickLabel().resetStyle();		
		getZTitle().resetStyle();
		getPieLabel().resetStyle();		
		getRingTotalLabel().resetStyle();
		getSliceLabel().resetStyle();

		// invoke reset Style for the text properties of Graph
		getLegendText().resetStyle();
		getMarkerText().resetStyle();

		// invoke reset Style for the axial properties of Graph	
		getLegendMarker().resetStyle();
		getO1Axis().resetStyle();
		getO1MajorTick().resetStyle();
		getX1Axis().resetStyle();
		getX1MajorTick().resetStyle();
		getY1Axis().resetStyle();
		getY1MajorTick().resetStyle();
		getY1ZeroLine().resetStyle();
		getY2Axis().resetStyle();
		getY2MajorTick().resetStyle();
		getY2ZeroLine().resetStyle();
		getY3DMarkerGrid().resetStyle();
		getQuadrantLine().resetStyle();

		getSlice().resetStyle();

		// This method will instantiate the view matrix if it is null, as a result
		// must protect against this.
		if (m_3DViewMatrix != null)
		{
			// Called only when the matrix already exists, so a reset never creates one.
			get3DViewMatrix();
		}

		// invoke reset Style for the layout properties of Graph
		getLegendArea().resetStyle();
		getPlotArea().resetStyle();
		getPieFrame().resetStyle();
		get3DFloor().resetStyle();
		get3DLeftWall().resetStyle();
		get3DRightWall().resetStyle();
		getGraphBackground().resetStyle();

		// invoke reset Style for the custom series styles of Graph	
		getSeries().resetStyle();
		((ParetoLine)getParetoLine()).resetStyle();
		getStockMarker().resetStyle();
		getVolumeMarker().resetStyle();
		getDataMarker().resetStyle();

		// invoke reset Style for the panel grid properties of Graph	
		getXPanelGrid().resetStyle();
		getYPanelGrid().resetStyle();
		getZPanelGrid().resetStyle();

		// destroy the exceptional riser prototypes if they exist
		destroyAllExceptionalRisers();

		// reset the override flags owned by the Graph object itself
		createPropertyOverrideFlags();
		
		// Re-enabled last, so that property changes made after the reset are tracked again.
		setUserOverrideMode(true);
		setStyleOverrideMode(true);
	}

	/**
	* clear all graph property user override flags for the graph and any component objects of the graph
	* @see #getStyleXML(boolean)
	* @see #resetStyle()
	*/
	public void clearOverrideFlags() {

		// Nothing is cleared unless the style is modified, matching resetStyle().
		if (!isStyleModified())
			return;
		createPropertyOverrideFlags();
		((oracle.dss.dataView.Title)getDataviewTitle()).createPropertyOverrideFlags();
		((oracle.dss.dataView.Subtitle)getDataviewSubtitle()).createPropertyOverrideFlags();
		((oracle.dss.dataView.Footnote)getDataviewFootnote()).createPropertyOverrideFlags();
		((GraphTitle)getTitle()).createPropertyOverrideFlags();
		((GraphSubtitle)getSubtitle()).createPropertyOverrideFlags();
		((GraphFootnote)getFootnote()).createPropertyOverrideFlags();
		getO1TickLabel().createPropertyOverrideFlags();
		getO1Title().createPropertyOverrideFlags();
		getX1TickLabel().createPropertyOverrideFlags();
		getX1Title().createPropertyOverrideFlags();
		getY1TickLabel().createPropertyOverrideFlags();
		getY1Title().createPropertyOverrideFlags();
		getY2TickLabel().createPropertyOverrideFlags();
		getY2Title().createPropertyOverrideFlags();
		getZTickLabel().createPropertyOverrideFlags();		
		getZTitle().createPropertyOverrideFlags();
		getPieLabel().createPropertyOverrideFlags();		
		getRingTotalLabel().createPropertyOverrideFlags();
		getLegendText().createPropertyOverrideFlags();
		getMarkerText().createPropertyOverrideFlags();
		getLegendMarker().createPropertyOverrideFlags();
		getO1Axis().createPropertyOverrideFlags();
		getO1MajorTick().createPropertyOverrideFlags();
		getX1Axis().createPropertyOverrideFlags();
		getX1MajorTick().createPropertyOverrideFlags();
		getY1Axis().createPropertyOverrideFlags();
		getY1MajorTick().createPropertyOverrideFlags();
		getY1ZeroLine().createPropertyOverrideFlags();
		getY2Axis().createPropertyOverrideFlags();
		getY2MajorTick().createPropertyOverrideFlags();
		getY2ZeroLine().createPropertyOverrideFlags();
		getY3DMarkerGrid().createPropertyOverrideFlags();
		// The quadrant line and the series are cleared through their own clearOverrideFlags()
		// rather than by recreating flags directly.
		getQuadrantLine().clearOverrideFlags();
		getSlice().createPropertyOverrideFlags();
		getSliceLabel().createPropertyOverrideFlags();
		// Tested on the field, so clearing flags never instantiates the 3D view matrix.
		if (m_3DViewMatrix != null)
			get3DViewMatrix().createPropertyOverrideFlags();					
		getPlotArea().createPropertyOverrideFlags();
		getPieFrame().createPropertyOverrideFlags();
		get3DFloor().createPropertyOverrideFlags();
		get3DLeftWall().createPropertyOverrideFlags();
		get3DRightWall().createPropertyOverrideFlags();
		getGraphBackground().createPropertyOverrideFlags();
		getSeries().clearOverrideFlags();
		((ParetoLine)getParetoLine()).createPropertyOverrideFlags();
		getParetoMarker().createPropertyOverrideFlags();
		getStockMarker().createPropertyOverrideFlags();
		getVolumeMarker().createPropertyOverrideFlags();
		getDataMarker().createPropertyOverrideFlags();
		getXPanelGrid().createPropertyOverrideFlags();
		getYPanelGrid().createPropertyOverrideFlags();
		getZPanelGrid().createPropertyOverrideFlags();		
	}

	/**
	* @internal
	* Returns the style XML of this Graph object.
	* @param includedefaults true if default values are to be included in resulting DTD; false otherwise
	* @return the XML document string of the Graph object. Null will be returned if no style is set
	* or the style could not be written.
	*/
	public String getStyleXML(boolean includedefaults)
	{
		// A null node means no style is set; the method then returns null.
		ObjectNode styleNode = getStyleObjectNode(includedefaults);
		if (styleNode!=null)
		{
			XMLObjectWriter objWriter = new XMLObjectWriter();
			try
			{
				// Indent mode 1 is applied before writing the node.
				objWriter.setIndentMode(1);
				objWriter.writeObjectNode(styleNode);
				return objWriter.toString();
			}
			catch (BIIOException e) 
			{
				// A write failure is only logged; control falls through to return null, so callers
				// must handle null.
				getErrorHandler().log("oracle.dss.util.xml.BIIOException occured",this.getClass().getName(),"getStyleXML(boolean allProperties)");
			}
		}
		return null;
	}


	/** 
	* @internal
	* Saves Graph style attributes as XML.
	* @return true if any value was written to the node
	*/
	protected boolean getGraphStyleAttributes(boolean allProps, ObjectNode node) {
		// Seeded with the style path result, so the method returns true if either the path or any
		// property below was written.
		boolean valueWasWritten = getStylePathXML(allProps, node);
		
		// Each property is written when all properties are requested or its own user override flag
		// is set. Flag ids do not follow writing order: 8 is written after 10, 19 after 8, and 26
		// before 18.
		if (allProps || isUserOverrideFlag(0)) {
			int layoutValue = getAutoLayout();
			// Only layout values 0 to 2 produce a property; any other value writes nothing, yet
			// the method still reports a write.
			if (layoutValue==0)
				node.addProperty("autoLayout","AL_NEVER");
			else if (layoutValue==1)
				node.addProperty("autoLayout","AL_AS_NEEDED");
			else if (layoutValue==2)
				node.addProperty("autoLayout","AL_ALWAYS");
			valueWasWritten = true;
		}
		
		if (allProps || isUserOverrideFlag(1))
		{
			int colorMode = getColorMode();
			// Only color modes 1 and 2 produce a property; any other value writes nothing but
			// still counts as written.
			if (colorMode==1)
				node.addProperty("colorMode","COLOR_BY_SERIES");
			else if (colorMode==2)
				node.addProperty("colorMode","COLOR_BY_GROUP");
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(2))
		{
			node.addProperty("depthAngle",getDepthAngle());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(3))
		{
			node.addProperty("depthRadius",getDepthRadius());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(4))
		{
			node.addProperty("pieDepth",getPieDepth());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(5))
		{
			node.addProperty("seriesTooltipLabelType",convertTooltipLabelTypeToString(getSeriesTooltipLabelType()));
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(6))
		{
			node.addProperty("groupTooltipLabelType",convertTooltipLabelTypeToString(getGroupTooltipLabelType()));
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(7))
		{
			node.addProperty("markerTooltipType",convertMarkerTooltipTypeToString(getMarkerTooltipType()));
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(9))
		{
			node.addProperty("lineDataLineDisplayed",isLineDataLineDisplayed());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(10))
		{
			node.addProperty("markerDisplayed",isMarkerDisplayed());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(8))
		{
			node.addProperty("graphicAntialiasing",isGraphicAntialiasing());
			valueWasWritten = true;		
		}

		if (allProps || isUserOverrideFlag(19))
		{
			node.addProperty("textAntialiasing",isTextAntialiasing());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(11))
		{
			node.addProperty("markerShapeInLegend",isMarkerShapeInLegend());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(12))
		{
			node.addProperty("maxBarWidth",getMaxBarWidth());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(13))
		{
			node.addProperty("fontSizeAbsolute",isFontSizeAbsolute());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(14))
		{
			node.addProperty("paretoBarsConnected",isParetoBarsConnected());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(15))
		{
			node.addProperty("pieRotation",getPieRotation());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(16))
		{
			node.addProperty("pieTilt",getPieTilt());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(17))
		{
			node.addProperty("scatterDataLineDisplayed",isScatterDataLineDisplayed());
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(26))
		{
			int seriesEffectValue = getSeriesEffect();
			// Only effect values 0 to 2 produce a property; any other value still counts as
			// written.
			if (seriesEffectValue==0)
				node.addProperty("seriesEffect","SE_NONE");
			else if (seriesEffectValue==1)
				node.addProperty("seriesEffect","SE_GRADIENT");
			else if (seriesEffectValue==2)
				node.addProperty("seriesEffect","SE_AUTO_GRADIENT");
			valueWasWritten = true;
		}

		if (allProps || isUserOverrideFlag(18))
		{
			node.addProperty("seriesObjectCount",getSeriesObjectCount());
			valueWasWritten = true;
		}

		// Time axis formats are indexed by level through ATTR_TIMEAXISDATEFORMAT. For example, the
		// quarter format at level 4 checks flag 25. They are written in the order year (0),
		// quarter (4), month (1), day (2), time (3).
		if (allProps || isUserOverrideFlag(ATTR_TIMEAXISDATEFORMAT[0]))
		{
			String val = _convertTimeAxisFormatToString(0, getTimeAxisDateFormat(0));
			// Unlike the properties above, a time axis format counts as written only when its
			// conversion returns a non-null string.
			if (val != null)
			{
				node.addProperty("timeAxisYearFormat", val);
				valueWasWritten=true;
			}
		}

		if (allProps || isUserOverrideFlag(ATTR_TIMEAXISDATEFORMAT[4]))
		{
			String val = _convertTimeAxisFormatToString(4, getTimeAxisDateFormat(4));
			if (val != null)
			{
				node.addProperty("timeAxisQuarterFormat", val);
				valueWasWritten=true;
			}
		}

		if (allProps || isUserOverrideFlag(ATTR_TIMEAXISDATEFORMAT[1]))
		{
			String val = _convertTimeAxisFormatToString(1, getTimeAxisDateFormat(1));
			if (val != null)
			{
				node.addProperty("timeAxisMonthFormat", val);
				valueWasWritten=true;
			}
		}

		if (allProps || isUserOverrideFlag(ATTR_TIMEAXISDATEFORMAT[2]))
		{
			String val = _convertTimeAxisFormatToString(2, getTimeAxisDateFormat(2));
			if (val != null)
			{
				node.addProperty("timeAxisDayFormat", val);
				valueWasWritten=true;
			}
		}

		if (allProps || isUserOverrideFlag(ATTR_TIMEAXISDATEFORMAT[3]))
		{
			String val = _convertTimeAxisFormatToString(3, getTimeAxisDateFormat(3));
			if (val != null)
			{
				node.addProperty("timeAxisTimeFormat", val);
				valueWasWritten=true;
			}
		}

		return valueWasWritten;
	}

  /*
  ** Builds the graph style XML from the styleable
  ** objects of the graph. Each styleable
  ** object contains a list of attributes that
  ** are unique to the object. This includes
  ** items like font name, color, size, etc
  ** The styleable object is a ObjectNode.
  ** The init flag determines whether the XML
  ** is to be completely initialized
  */

  protected ObjectNode getStyleObjectNode(boolean init)
  {
    if (isStyleModified() == false)
      return null; // in this case, there is no custom style

    ObjectNode node = new ObjectNode("GraphStyle");
    node.addProperty("version", "3.2.0.22");

    // Get the common style information
    super.getStyleXML(init, node);
    // hasContent decides the return value. Anything super.getStyleXML puts into node does not set
    // it, nor does the series container. A node that holds only those is discarded, and null is
    // returned as if the style were unmodified.
    boolean hasContent = false;

    // Get the attributes of this object
    if ((getGraphStyleAttributes(init, node) == true) &&
        (!hasContent))
      hasContent = true;

    // Various items have other objects
    // that we need to retrieve

    ObjectNode backgroundNode = this.m_Background.getXML(init, false);
    // Every member object used from here on is dereferenced without a null check. All of them must
    // already exist when this runs, or the export fails with a NullPointerException.
    if (backgroundNode != null)
    {
      node.addProperty(backgroundNode);
      hasContent = true;
    }

    ObjectNode dataMarkerNode = this.m_DataMarker.getStyleXML(init);
    if (dataMarkerNode != null)
    {
      node.addProperty(dataMarkerNode);
      hasContent = true;
    }

    // These casts throw ClassCastException if the dataview footnote, subtitle or title is not of
    // the expected type. These three nodes are written in addition to those from m_Footnote,
    // m_Subtitle and m_Title further down, so each kind may appear twice.
    ObjectNode footnoteNode = ((Footnote)this.getDataviewFootnote()).getStyleXML(init);
    if (footnoteNode != null)
    {
      node.addProperty(footnoteNode);
      hasContent = true;
    }

    ObjectNode subtitleNode = ((Subtitle)this.getDataviewSubtitle()).getStyleXML(init);
    if (subtitleNode != null)
    {
      node.addProperty(subtitleNode);
      hasContent = true;
    }

    ObjectNode titleNode = ((Title)this.getDataviewTitle()).getStyleXML(init);
    if (titleNode != null)
    {
      node.addProperty(titleNode);
      hasContent = true;
    }

    // Here we have multiple risers. So create
    // a container and add the elements
    int size = vector.size();
    ContainerNode containerNode;
    ObjectNode exceptNode;
    boolean hasItem = false;
    // The container is always built, but it is attached only when at least one riser produced a
    // node. An empty vector, or risers that all return null, leave no ExceptionalRisers element
    // and do not count as content.
    containerNode = new ContainerNode("ExceptionalRisers");

    for (int i = 0; i < size; ++i)
    {
      // Every element of vector must be an ExceptionalRiser. Any other object makes this cast
      // throw ClassCastException.
      ExceptionalRiser er =
        (ExceptionalRiser)vector.elementAt(i);
      exceptNode = er.getXML(init, false);

      if (exceptNode != null)
      {
        hasItem = true;
        containerNode.addContainedObject(exceptNode);
      }
    }

    if (hasItem)
    {
      node.addContainer(containerNode);
      hasContent = true;
    }

    // footnoteNode is reused here for m_Footnote, which is a separate object from the dataview
    // footnote handled above.
    footnoteNode = m_Footnote.getStyleXML(init);
    if (footnoteNode != null)
    {
      node.addProperty(footnoteNode);
      hasContent = true;
    }

    ObjectNode legendAreaNode = this.m_LegendArea.getXML(init, false);
    if (legendAreaNode != null)
    {
      node.addProperty(legendAreaNode);
      hasContent = true;
    }

    ObjectNode legendMarkerNode = m_LegendMarker.getStyleXML(init);
    if (legendMarkerNode != null)
    {
      node.addProperty(legendMarkerNode);
      hasContent = true;
    }

    ObjectNode legendTextNode = m_LegendText.getStyleXML(init);
    if (legendTextNode != null)
    {
      node.addProperty(legendTextNode);
      hasContent = true;
    }

    ObjectNode markerTextNode = m_MarkerText.getStyleXML(init);
    if (markerTextNode != null)
    {
      node.addProperty(markerTextNode);
      hasContent = true;
    }

    ObjectNode o1AxisNode = m_O1Axis.getStyleXML(init);
    if (o1AxisNode != null)
    {
      node.addProperty(o1AxisNode);
      hasContent = true;
    }

    ObjectNode o1MajorTickNode = m_O1MajorTick.getStyleXML(init);
    if (o1MajorTickNode != null)
    {
      node.addProperty(o1MajorTickNode);
      hasContent = true;
    }

    ObjectNode o1TickLabelNode = m_O1TickLabel.getStyleXML(init);
    if (o1TickLabelNode != null)
    {
      node.addProperty(o1TickLabelNode);
      hasContent = true;
    }

    ObjectNode o1TitleNode = m_O1Title.getStyleXML(init);
    if (o1TitleNode != null)
    {
      node.addProperty(o1TitleNode);
      hasContent = true;
    }

    ObjectNode paretoLineNode = m_ParetoLine.getStyleXML(init);
    if (paretoLineNode != null)
    {
      node.addProperty(paretoLineNode);
      hasContent = true;
    }

    ObjectNode paretoMarkerNode = m_ParetoMarker.getStyleXML(init);
    if (paretoMarkerNode != null)
    {
      node.addProperty(paretoMarkerNode);
      hasContent = true;
    }

    ObjectNode pieFrameNode = m_PieFrame.getStyleXML(init);
    if (pieFrameNode != null)
    {
      node.addProperty(pieFrameNode);
      hasContent = true;
    }

    ObjectNode pieLabelNode = m_PieLabel.getStyleXML(init);
    if (pieLabelNode != null)
    {
      node.addProperty(pieLabelNode);
      hasContent = true;
    }

    ObjectNode plotAreaNode = m_PlotArea.getStyleXML(init);
    if (plotAreaNode != null)
    {
      node.addProperty(plotAreaNode);
      hasContent = true;
    }

    // The quadrant line adds its own properties to node directly. Only its boolean result tells
    // whether that counts as content, and the same holds for the three reference lines below.
    if (m_QuadrantLine.getStyleXML(init, node))
      hasContent = true;

    ObjectNode ringTotalLabelNode = m_RingTotalLabel.getStyleXML(init);
    if (ringTotalLabelNode != null)
    {
      node.addProperty(ringTotalLabelNode);
      hasContent = true;
    }

    // series XML alone does not count as custom style content
    ContainerNode seriesNode = m_Series.getXML(init, false);
    if (seriesNode != null)
    {
      node.addContainer(seriesNode);
    }

    ObjectNode sliceNode = m_Slice.getStyleXML(init);
    if (sliceNode != null)
    {
      node.addProperty(sliceNode);
      hasContent = true;
    }

    ObjectNode sliceLabelNode = m_SliceLabel.getStyleXML(init);
    if (sliceLabelNode != null)
    {
      node.addProperty(sliceLabelNode);
      hasContent = true;
    }

    ObjectNode stockMarkerNode = m_StockMarker.getStyleXML(init);
    if (stockMarkerNode != null)
    {
      node.addProperty(stockMarkerNode);
      hasContent = true;
    }

    ObjectNode subtitleNode2 = m_Subtitle.getStyleXML(init);
    if (subtitleNode2 != null)
    {
      node.addProperty(subtitleNode2);
      hasContent = true;
    }

    ObjectNode threeDFloorNode = m_3DFloor.getStyleXML(init);
    if (threeDFloorNode != null)
    {
      node.addProperty(threeDFloorNode);
      hasContent = true;
    }

    ObjectNode threeDLeftWallNode = m_3DLeftWall.getStyleXML(init);
    if (threeDLeftWallNode != null)
    {
      node.addProperty(threeDLeftWallNode);
      hasContent = true;
    }

    ObjectNode threeDRightWallNode = m_3DRightWall.getStyleXML(init);
    if (threeDRightWallNode != null)
    {
      node.addProperty(threeDRightWallNode);
      hasContent = true;
    }

    ObjectNode titleNode2 = m_Title.getStyleXML(init);
    if (titleNode2 != null)
    {
      node.addProperty(titleNode2);
      hasContent = true;
    }

    ObjectNode volumeMarkerNode = m_VolumeMarker.getStyleXML(init);
    if (volumeMarkerNode != null)
    {
      node.addProperty(volumeMarkerNode);
      hasContent = true;
    }

    ObjectNode x1AxisNode = m_X1Axis.getStyleXML(init);
    if (x1AxisNode != null)
    {
      node.addProperty(x1AxisNode);
      hasContent = true;
    }

    ObjectNode x1MajorTickNode = m_X1MajorTick.getStyleXML(init);
    if (x1MajorTickNode != null)
    {
      node.addProperty(x1MajorTickNode);
      hasContent = true;
    }

    if (m_X1ReferenceLine.getStyleXML(init, node))
      hasContent = true;

    ObjectNode x1TickLabelNode = m_X1TickLabel.getStyleXML(init);
    if (x1TickLabelNode != null)
    {
      node.addProperty(x1TickLabelNode);
      hasContent = true;
    }

    ObjectNode x1TitleNode = m_X1Title.getStyleXML(init);
    if (x1TitleNode != null)
    {
      node.addProperty(x1TitleNode);
      hasContent = true;
    }

    ObjectNode xPanelGridNode = m_XPanelGrid.getStyleXML(init);
    if (xPanelGridNode != null)
    {
      node.addProperty(xPanelGridNode);
      hasContent = true;
    }

    ObjectNode y1AxisNode = m_Y1Axis.getStyleXML(init);
    if (y1AxisNode != null)
    {
      node.addProperty(y1AxisNode);
      hasContent = true;
    }

    ObjectNode y1MajorTickNode = m_Y1MajorTick.getStyleXML(init);
    if (y1MajorTickNode != null)
    {
      node.addProperty(y1MajorTickNode);
      hasContent = true;
    }

    if (m_Y1ReferenceLine.getStyleXML(init, node))
      hasContent = true;

    ObjectNode y1TickLabelNode = m_Y1TickLabel.getStyleXML(init);
    if (y1TickLabelNode != null)
    {
      node.addProperty(y1TickLabelNode);
      hasContent = true;
    }

    ObjectNode y1TitleNode = m_Y1Title.getStyleXML(init);
    if (y1TitleNode != null)
    {
      node.addProperty(y1TitleNode);
      hasContent = true;
    }

    ObjectNode y1ZeroLineNode = m_Y1ZeroLine.getStyleXML(init);
    if (y1ZeroLineNode != null)
    {
      node.addProperty(y1ZeroLineNode);
      hasContent = true;
    }

    ObjectNode y2AxisNode = m_Y2Axis.getStyleXML(init);
    if (y2AxisNode != null)
    {
      node.addProperty(y2AxisNode);
      hasContent = true;
    }

    ObjectNode y2MajorTickNode = m_Y2MajorTick.getStyleXML(init);
    if (y2MajorTickNode != null)
    {
      node.addProperty(y2MajorTickNode);
      hasContent = true;
    }

    if (m_Y2ReferenceLine.getStyleXML(init, node))
      hasContent = true;

    ObjectNode y2TickLabelNode = m_Y2TickLabel.getStyleXML(init);
    if (y2TickLabelNode != null)
    {
      node.addProperty(y2TickLabelNode);
      hasContent = true;
    }

    ObjectNode y2TitleNode = m_Y2Title.getStyleXML(init);
    if (y2TitleNode != null)
    {
      node.addProperty(y2TitleNode);
      hasContent = true;
    }

    ObjectNode y2ZeroLineNode = m_Y2ZeroLine.getStyleXML(init);
    if (y2ZeroLineNode != null)
    {
      node.addProperty(y2ZeroLineNode);
      hasContent = true;
    }

    ObjectNode y3DMarkerGridNode = m_Y3DMarkerGrid.getStyleXML(init);
    if (y3DMarkerGridNode != null)
    {
      node.addProperty(y3DMarkerGridNode);
      hasContent = true;
    }

    ObjectNode yPanelGridNode = m_YPanelGrid.getStyleXML(init);
    if (yPanelGridNode != null)
    {
      node.addProperty(yPanelGridNode);
      hasContent = true;
    }

    ObjectNode zPanelGridNode = m_ZPanelGrid.getStyleXML(init);
    if (zPanelGridNode != null)
    {
      node.addProperty(zPanelGridNode);
      hasContent = true;
    }

    ObjectNode zTickLabelNode = m_ZTickLabel.getStyleXML(init);
    if (zTickLabelNode != null)
    {
      node.addProperty(zTickLabelNode);
      hasContent = true;
    }

    ObjectNode zTitleNode = m_ZTitle.getStyleXML(init);
    if (zTitleNode != null)
    {
      node.addProperty(zTitleNode);
      hasContent = true;
    }

    // A null here means no element contributed style, which callers cannot tell apart from the
    // unmodified case.
    return (hasContent) ? node : null;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Applies the graph style attributes read from XML
  ////////////////////////////////////////////////////////////////////////////

  protected void setGraphStyleAttributes(ObjectNode node, int resetLevel )
  {
    // Every property is optional. A missing one leaves the current setting unchanged. An enum
    // string outside the names tested here is ignored without error, so a misspelled value keeps
    // the previous setting.
    String str;
    PropertyNode prop;

    prop = node.getProperty("autoLayout");
    if (prop != null)
    {
      str = prop.getValueAsString();
      if (str.equals("AL_NEVER"))
        setAutoLayout(0);
      else if (str.equals("AL_AS_NEEDED"))
        setAutoLayout(1);
      else if (str.equals("AL_ALWAYS"))
        setAutoLayout(2);
    }

    prop = node.getProperty("colorMode");
    if (prop != null)
    {
      str = prop.getValueAsString();
      // No string maps to 0, so from XML the color mode can only be set to 1 or 2.
      if (str.equals("COLOR_BY_SERIES"))
        setColorMode(1);
      else if (str.equals("COLOR_BY_GROUP"))
        setColorMode(2);
    }

    prop = node.getProperty("depthAngle");
    if (prop != null)
      setDepthAngle(prop.getValueAsInteger());

    prop = node.getProperty("depthRadius");
    if (prop != null)
      setDepthRadius(prop.getValueAsInteger());

    prop = node.getProperty("pieDepth");
    if (prop != null)
      setPieDepth(prop.getValueAsInteger());

    prop = node.getProperty("seriesTooltipLabelType");
    // The converted value is passed to the setter unchecked. Whatever the converter returns for an
    // unknown name is what gets applied.
    if (prop != null)
      setSeriesTooltipLabelType(convertTooltipLabelTypeToInt (prop.getValueAsString()));

    prop = node.getProperty("groupTooltipLabelType");
    if (prop != null)
      setGroupTooltipLabelType(convertTooltipLabelTypeToInt (prop.getValueAsString()));

    prop = node.getProperty("markerTooltipType");
    if (prop != null)
      setMarkerTooltipType(convertMarkerTooltipTypeToInt (prop.getValueAsString()));

    prop = node.getProperty("lineDataLineDisplayed");
    if (prop != null)
      setLineDataLineDisplayed(prop.getValueAsBoolean());

    prop = node.getProperty("markerDisplayed");
    if (prop != null)
      setMarkerDisplayed(prop.getValueAsBoolean());

    prop = node.getProperty("markerShapeInLegend");
    if (prop != null) {
      // The flag is raised only while m_settingXML is true, so the same property set outside XML
      // processing is not recorded as explicit. This method never clears the flag.
      setMarkerShapeInLegend(prop.getValueAsBoolean());
      // remember that the value was explicitly set while reading XML
      if(m_settingXML)
        m_bMarkerShapeInLegendExplicitlySet = true;
    }

    prop = node.getProperty("maxBarWidth");
    if (prop != null)
      setMaxBarWidth(prop.getValueAsInteger());

    prop = node.getProperty("fontSizeAbsolute");
    if (prop != null)
      setFontSizeAbsolute(prop.getValueAsBoolean());

    prop = node.getProperty("paretoBarsConnected");
    if (prop != null)
      setParetoBarsConnected(prop.getValueAsBoolean());

    prop = node.getProperty("pieRotation");
    if (prop != null)
      setPieRotation(prop.getValueAsInteger());

    prop = node.getProperty("pieTilt");
    if (prop != null)
      setPieTilt(prop.getValueAsInteger());

    prop = node.getProperty("scatterDataLineDisplayed");
    if (prop != null)
      setScatterDataLineDisplayed(prop.getValueAsBoolean());

    prop = node.getProperty("seriesEffect");
    if (prop != null)
    {
      str = prop.getValueAsString();
      if (str.equals("SE_NONE"))
        setSeriesEffect(0);
      else if (str.equals("SE_GRADIENT"))
        setSeriesEffect(1);
      else if (str.equals("SE_AUTO_GRADIENT"))
        setSeriesEffect(2);
    }

    prop = node.getProperty("seriesObjectCount");
    // The count comes straight from the XML integer with no range check here.
    if (prop != null)
      setSeriesObjectCount(prop.getValueAsInteger());

    // if property is set, use it
    prop = node.getProperty("graphicAntialiasing");
    if (prop != null)
      setGraphicAntialiasing(prop.getValueAsBoolean());

    // if property is set, use it
    prop = node.getProperty("textAntialiasing");
    if (prop != null)
      setTextAntialiasing(prop.getValueAsBoolean());

      // if property is set, use it
    prop = node.getProperty("timeAxisYearFormat");
    if (prop != null) {
      // The same level index goes to both the converter and the setter: year 0, month 1, day 2,
      // time 3, quarter 4. A null from the converter leaves that level's format unchanged.
      String format =_convertTimeAxisFormatToConstant(0, prop.getValueAsString());
      if (format != null)
        setTimeAxisDateFormat(0, format);
    }

      // if property is set, use it
    prop = node.getProperty("timeAxisQuarterFormat");
    if (prop != null) {
      // Quarter uses index 4 even though it is read second. Each block's two indexes must stay
      // paired with its property name if these blocks are reordered.
      String format =_convertTimeAxisFormatToConstant(4, prop.getValueAsString());
      if (format != null)
        setTimeAxisDateFormat(4, format);
    }

      // if property is set, use it
    prop = node.getProperty("timeAxisMonthFormat");
    if (prop != null) {
      String format =_convertTimeAxisFormatToConstant(1, prop.getValueAsString());
      if (format != null)
        setTimeAxisDateFormat(1, format);
    }

      // if property is set, use it
    prop = node.getProperty("timeAxisDayFormat");
    if (prop != null) {
      String format =_convertTimeAxisFormatToConstant(2, prop.getValueAsString());
      if (format != null)
        setTimeAxisDateFormat(2, format);
    }

      // if property is set, use it
    prop = node.getProperty("timeAxisTimeFormat");
    if (prop != null) {
      String format =_convertTimeAxisFormatToConstant(3, prop.getValueAsString());
      if (format != null)
        setTimeAxisDateFormat(3, format);
    }
  }

    protected void setStyleXML(ObjectNode objectnode, int i)
    {
        if(objectnode == null)
            return;
        // Cascading stays off for the whole style load and is switched back on only by the last
        // statement, so every part below is applied without cascading. An exception thrown
        // part-way through returns with cascading still off.
        m_pfj.setCascade(false);
        setStylePathXML(objectnode);
        // Fallback version string, used only when the node has no "version" property. It is passed
        // only to the dataview title, subtitle and footnote readers, which take a version
        // argument.
        String s = "3.2.0.22"; 
        PropertyNode propertynode = objectnode.getProperty("version");
        if(propertynode != null)
            s = propertynode.getValueAsString();
        // The inherited Dataview style is applied before the graph-level attributes and the
        // sub-objects below, so where both set the same value, the graph's value is the one that
        // remains.
        super.setStyleXML(objectnode);
        setGraphStyleAttributes(objectnode, i);
        PropertyNode propertynode1 = objectnode.getProperty("fontSizeAbsolute");
        if(propertynode1 != null)
            setFontSizeAbsolute(propertynode1.getValueAsBoolean());
        ObjectNode objectnode1 = objectnode.getPropertyValueAsObjectNode("DataviewTitle", true);
        if(objectnode1 != null)
            ((Title)getDataviewTitle()).setStyleXML(objectnode1, s, i);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("DataviewSubtitle", true);
        if(objectnode1 != null)
            ((Subtitle)getDataviewSubtitle()).setStyleXML(objectnode1, s, i);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("DataviewFootnote", true);
        if(objectnode1 != null)
            ((Footnote)getDataviewFootnote()).setStyleXML(objectnode1, s, i);
        ContainerNode containernode = objectnode.getContainer("ExceptionalRisers");
        if(containernode != null)
        {
            // Each riser entry must carry both "series" and "group" properties. Their values are
            // read without a null check and give the indices of the riser that is created and then
            // filled from the entry.
            Enumeration enumeration = containernode.getContainedObject();
            do
            {
                if(!enumeration.hasMoreElements())
                    break;
                ObjectNode objectnode3 = (ObjectNode)enumeration.nextElement();
                PropertyNode propertynode4 = objectnode3.getProperty("series");
                PropertyNode propertynode5 = objectnode3.getProperty("group");
                createExceptionalRiser(propertynode4.getValueAsInteger(), propertynode5.getValueAsInteger()).setXML(objectnode3, false);
            } while(true);
        }
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Title", true);
        if(objectnode1 != null)
            ((GraphTitle)getTitle()).setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Subtitle", true);
        if(objectnode1 != null)
            ((GraphSubtitle)getSubtitle()).setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Footnote", true);
        if(objectnode1 != null)
            ((GraphFootnote)getFootnote()).setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Background", true);
        if(objectnode1 != null)
            getGraphBackground().setXML(objectnode1, false);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("LegendArea", true);
        if(objectnode1 != null)
            getLegendArea().setXML(objectnode1, false);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("LegendText", true);
        if(objectnode1 != null)
            getLegendText().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("MarkerText", true);
        if(objectnode1 != null)
            getMarkerText().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("O1Axis", true);
        if(objectnode1 != null)
            getO1Axis().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("O1MajorTick", true);
        if(objectnode1 != null)
            getO1MajorTick().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("O1TickLabel", true);
        if(objectnode1 != null)
            getO1TickLabel().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("O1Title", true);
        if(objectnode1 != null)
            getO1Title().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("PieFrame", true);
        if(objectnode1 != null)
            getPieFrame().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("PieLabel", true);
        if(objectnode1 != null)
            getPieLabel().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("PlotArea", true);
        if(objectnode1 != null)
            getPlotArea().setStyleXML(objectnode1);
        // QuadrantLine, SeriesItems and the three reference lines are read as containers, not as
        // single object nodes, so a style file must nest them the same way.
        containernode = objectnode.getContainer("QuadrantLine");
        if(containernode != null)
            getQuadrantLine().setStyleXML(containernode);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("RingTotalLabel", true);
        if(objectnode1 != null)
            getRingTotalLabel().setStyleXML(objectnode1);
        containernode = objectnode.getContainer("SeriesItems");
        if(containernode != null)
            getSeries().setXML(containernode, false);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ParetoLine", true);
        if(objectnode1 != null)
            ((ParetoLine)getParetoLine()).setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ParetoMarker", true);
        if(objectnode1 != null)
            getParetoMarker().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Slice", true);
        if(objectnode1 != null)
            getSlice().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("SliceLabel", true);
        if(objectnode1 != null)
            getSliceLabel().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("StockMarker", true);
        if(objectnode1 != null)
            getStockMarker().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ThreeDFloor", true);
        if(objectnode1 != null)
            get3DFloor().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ThreeDLeftWall", true);
        if(objectnode1 != null)
            get3DLeftWall().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ThreeDRightWall", true);
        if(objectnode1 != null)
            get3DRightWall().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("VolumeMarker", true);
        if(objectnode1 != null)
            getVolumeMarker().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("X1Axis", true);
        // The X1 and Y1 axes and tick labels, and the Y2 axis, are written through their fields
        // rather than their getters.
        if(objectnode1 != null)
            m_X1Axis.setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("X1MajorTick", true);
        if(objectnode1 != null)
            getX1MajorTick().setStyleXML(objectnode1);
        containernode = objectnode.getContainer("X1ReferenceLine");
        if(containernode != null)
            getX1ReferenceLine().setXML(containernode);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("X1TickLabel", true);
        if(objectnode1 != null)
            m_X1TickLabel.setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("X1Title", true);
        if(objectnode1 != null)
            getX1Title().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("XPanelGrid", true);
        if(objectnode1 != null)
            getXPanelGrid().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y1Axis", true);
        if(objectnode1 != null)
            m_Y1Axis.setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y1MajorTick", true);
        if(objectnode1 != null)
            getY1MajorTick().setStyleXML(objectnode1);
        containernode = objectnode.getContainer("Y1ReferenceLine");
        if(containernode != null)
            getY1ReferenceLine().setXML(containernode);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y1TickLabel", true);
        if(objectnode1 != null)
            m_Y1TickLabel.setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y1Title", true);
        if(objectnode1 != null)
            getY1Title().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y1ZeroLine", true);
        if(objectnode1 != null)
            getY1ZeroLine().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y2Axis", true);
        if(objectnode1 != null)
            m_Y2Axis.setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y2MajorTick", true);
        if(objectnode1 != null)
            getY2MajorTick().setStyleXML(objectnode1);
        containernode = objectnode.getContainer("Y2ReferenceLine");
        if(containernode != null)
            getY2ReferenceLine().setXML(containernode);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y2TickLabel", true);
        if(objectnode1 != null)
            getY2TickLabel().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y2Title", true);
        if(objectnode1 != null)
            getY2Title().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y2ZeroLine", true);
        if(objectnode1 != null)
            getY2ZeroLine().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("Y3DMarkerGrid", true);
        if(objectnode1 != null)
            getY3DMarkerGrid().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("YPanelGrid", true);
        if(objectnode1 != null)
            getYPanelGrid().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ZPanelGrid", true);
        if(objectnode1 != null)
            getZPanelGrid().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ZTickLabel", true);
        if(objectnode1 != null)
            getZTickLabel().setStyleXML(objectnode1);
        objectnode1 = objectnode.getPropertyValueAsObjectNode("ZTitle", true);
        if(objectnode1 != null)
            getZTitle().setStyleXML(objectnode1);
        m_pfj.setCascade(true);
    }

    private boolean _setXML(XMLObjectReader xmlobjectreader, int i)
        throws BIParseException, BISAXException, BIIOException
    {
        // Stays false while the XML is applied and is set back to true only after a successful
        // read. If the read throws, it is left false.
        m_invokeCWD = false;
        if(m_validate)
        {
            xmlobjectreader.setValidationMode(true);
            // A DTD syntax error is only printed to standard output. Reading continues, and the
            // document is then checked against whatever DTD state the reader was left in.
            try
            {
                xmlobjectreader.setDTD("/oracle/dss/graph/Graph.dtd", "Graph");
            }
            catch(BIParseException biparseexception)
            {
                System.out.println((new StringBuffer(String.valueOf(String.valueOf(((Object) (""))))))
                		.append("Syntax error in DTD in line number ")
                		.append(biparseexception.getLineNumber()).toString());
            }
        }
        ObjectNode objectnode = xmlobjectreader.readObjectNode();
        int j = i;
        // reset must be between 0 and 4; anything else falls back to 0
        if(j < 0 || j > 4)
        {
            getErrorHandler().log("invalid reset argument", getClass().getName(), "setXML(String xmlString, int reset)");	 
            j = 0;
        }
        // Style-modified tracking is cleared before anything is applied, so only changes made by
        // this load are recorded.
        clearStyleModified();
        // Both override modes are saved, forced on while the node is applied, and then restored to
        // the caller's settings. Nothing here restores them if setXML throws.
        boolean flag = isUserOverrideMode();
        boolean flag1 = isStyleOverrideMode();
        setUserOverrideMode(true);
        setStyleOverrideMode(true);
        setXML(objectnode, j);
        setUserOverrideMode(flag);
        setStyleOverrideMode(flag1);
        m_invokeCWD = true;
        // One recalculation is requested after all properties are set, rather than one for each
        // property.
        m_pfj.needRecalc();
        // Every path that gets this far returns true. Failures reach the caller only as the
        // declared exceptions.
        return true;
    }

    private void resetToBuiltInBaseStyle()
    {
        // Puts the graph-level properties back to the built-in defaults. Only these properties are
        // reset, and sub-objects such as axes and titles are not touched.
        setFontSizeAbsolute(GraphDefaultValues.isFontsizeabsolute());
        setDepthAngle(GraphDefaultValues.getDepthAngle());
        setDepthRadius(GraphDefaultValues.getDepthRadius());
        setPieDepth(GraphDefaultValues.getPieDepth());
        setPieTilt(GraphDefaultValues.getPieTilt());
        setColorMode(GraphDefaultValues.getColorMode());
        setGraphicAntialiasing(GraphDefaultValues.isGraphGraphicAntialiasing());
        setTextAntialiasing(GraphDefaultValues.isGraphTextAntialiasing());
        setSeriesTooltipLabelType(GraphDefaultValues.getSeriesTooltipLabelType());
        setGroupTooltipLabelType(GraphDefaultValues.getGroupTooltipLabelType());
        setMarkerTooltipType(GraphDefaultValues.getMarkerTooltipType());
        setMarkerDisplayed(GraphDefaultValues.isMarkerdisplayed());
        setLineDataLineDisplayed(GraphDefaultValues.isLineDataLinedDisplayed());
        setScatterDataLineDisplayed(GraphDefaultValues.isScatterdatalinedisplayed());
        setMarkerShapeInLegend(GraphDefaultValues.isMarkershapeinlegend());
        setParetoBarsConnected(GraphDefaultValues.isParetoBarsConnected());
        setPieRotation(GraphDefaultValues.getPierotation());
        setMaxBarWidth(GraphDefaultValues.getMaxBarWidth());
        setSeriesObjectCount(GraphDefaultValues.getSeriesObjectCount());
        setAutoLayout(GraphDefaultValues.getAutoLayout());
        // Date-format slots 0 to 3 are reset, each from the default for the same index.
        setTimeAxisDateFormat(0, GraphDefaultValues.getTimeAxisDateFormat(0));
        setTimeAxisDateFormat(1, GraphDefaultValues.getTimeAxisDateFormat(1));
        setTimeAxisDateFormat(2, GraphDefaultValues.getTimeAxisDateFormat(2));
        setTimeAxisDateFormat(3, GraphDefaultValues.getTimeAxisDateFormat(3));
    }

    public CustomStyle getBaseStyle()
    {
        return _baseStyle;
    }

    public void setBaseStyle(CustomStyle customstyle)
    {
        _baseStyle = customstyle;
    }

    public boolean isGroup3DPanels()
    {
        return _group3DPanels;
    }

    public void setGroup3DPanels(boolean flag)
    {
        _group3DPanels = flag;
    }

    /**
     * With true, depth angle 50, depth radius 8, pie depth 30 and pie tilt 20 are applied, so
     * is3DEffect() returns true. With false, the depth angle keeps its current value and only the
     * radius, pie depth and pie tilt are set to 0.
     */
    public void set3DEffect(boolean flag)
    {
        if(flag)
        {
            setDepthAngle(50);
            setDepthRadius(8);
            setPieDepth(30);
            setPieTilt(20);
        } else
        {
            setDepthRadius(0);
            setPieDepth(0);
            setPieTilt(0);
        }
    }

    /**
     * Both values must be positive. For example, after set3DEffect(false) the radius is 0, so this
     * returns false even though the angle is unchanged.
     */
    public boolean is3DEffect()
    {
        return getDepthRadius() > 0 && getDepthAngle() > 0;
    }

    /**
     * The output is always PNG, and this method returns true whatever exportToPNG does.
     */
    public boolean exportGraphToStream(OutputStream outputstream)
    {
        exportToPNG(outputstream);
        return true;
    }

    /**
     * 27 matches ATTR_STYLE_MAXID, so valid attribute ids run from 0 to 26. The user and style
     * flag sets have the same size, so an id indexes both.
     */
    protected void createPropertyOverrideFlags()
    {
        _userOverrideFlags = createPropertyOverrideFlags(27);
        _styleOverrideFlags = createPropertyOverrideFlags(27);
    }

    /**
     * A single id updates both the user and the style override sets.
     */
    protected void setPropertyOverrideFlags(int i)
    {
        setPropertyOverrideFlags(i, _userOverrideFlags, _styleOverrideFlags);
    }

    protected boolean isStyleOverrideFlag(int i)
    {
        return isPropertyOverrideFlag(i, _styleOverrideFlags);
    }

    protected boolean isUserOverrideFlag(int i)
    {
        return isPropertyOverrideFlag(i, _userOverrideFlags);
    }
    protected static final int ATTR_SERIESEFFECT = 26;
    /**
     * An exclusive upper bound and the size passed to createPropertyOverrideFlags. A new attribute
     * id needs this value raised to match.
     */
    protected static final int ATTR_STYLE_MAXID = 27;
    private BitSet _styleOverrideFlags;
    private BitSet _userOverrideFlags;
    /**
     * Starts as true, so 3D panels are grouped until setGroup3DPanels(false) is called.
     */
    private boolean _group3DPanels = true;
    /**
     * XML attribute and property names. They must match the names used in stored graph documents
     * and in Graph.dtd.
     */
    private static final String a_stylePath = "stylePath";
    private static final String a_autoLayout = "autoLayout";
    private static final String a_automaticComponentPlacement = "automaticComponentPlacement";
    private static final String a_graphType = "graphType";
    private static final String a_enabled = "enabled";
    private static final String a_depthAngle = "depthAngle";
    private static final String a_depthRadius = "depthRadius";
    private static final String a_pieDepth = "pieDepth";
    private static final String a_seriesTooltipLabelType = "seriesTooltipLabelType";
    private static final String a_groupTooltipLabelType = "groupTooltipLabelType";
    private static final String a_markerTooltipType = "markerTooltipType";
    private static final String a_colorMode = "colorMode";
    private static final String a_dataDirectorType = "dataDirectorType";
    private static final String a_dataErrorFontBold = "dataErrorFontBold";
    private static final String a_dataErrorFontItalic = "dataErrorFontItalic";
    private static final String a_dataErrorFontSize = "dataErrorFontSize";
    private static final String a_dataErrorFontTypeface = "dataErrorFontTypeface";
    private static final String a_dataRowShownAsASeries = "dataRowShownAsASeries";
    private static final String a_displayGroups = "displayGroups";
    private static final String a_displayGroupsLimit = "displayGroupsLimit";
    private static final String a_displaySeries = "displaySeries";
    private static final String a_displaySeriesLimit = "displaySeriesLimit";
    private static final String a_graphicAntialiasing = "graphicAntialiasing";
    private static final String a_group = "group";
    private static final String a_height = "height";
    private static final String a_imageSize = "ImageSize";
    private static final String a_legendScrollbarPresence = "legendScrollbarPresence";
    private static final String a_legendSeriesCount = "legendSeriesCount";
    private static final String a_legendSeriesStart = "legendSeriesStart";
    private static final String a_lineDataLineDisplayed = "lineDataLineDisplayed";
    private static final String a_markerDisplayed = "markerDisplayed";
    private static final String a_markerShapeInLegend = "markerShapeInLegend";
    private static final String a_maxBarWidth = "maxBarWidth";
    private static final String a_maxTickLabelAutoFontSize = "maxTickLabelAutoFontSize";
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
	/**
	 * true if graphic primitives such as lines, arcs, and circles
	 *  should be antialiased.
	 */
	protected boolean graphicAntialiasing;
	/**
	 * The graph antialiases text if true.
	 */
	protected boolean textAntialiasing;
	protected int d_colorMode;

	/**
	 * The date format pattern for the dimension that is scaled on the time axis.
	 */
	protected String[] d_timeAxisDateFormat;
}
