package oracle.dss.graph;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;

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

}
