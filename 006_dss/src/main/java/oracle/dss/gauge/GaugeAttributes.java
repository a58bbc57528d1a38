/*
 * Defines the string keys and int codes for the properties Map that GaugeEngine and MinMaxObj
 * read. METRIC, MIN_VALUE and MAX_VALUE values are cast to Double, NUMBER_TYPE to Integer and
 * LOCALE to java.util.Locale, so a value of any other type fails with ClassCastException where it
 * is read.
 */
package oracle.dss.gauge;

public interface GaugeAttributes {
  // Gauge property labels...

  // data properties
  public static final String METRIC = "Metric";
  public static final String MIN_VALUE = "MinValue";
  public static final String MAX_VALUE = "MaxValue";
  public static final String THRESHOLD_VALUES = "ThresholdValues";
  public static final String THRESHOLD_COLORS = "ThresholdColors";

  /**
   * MinMaxObj treats any NUMBER_TYPE other than NUMBER_TYPE_NUMBER as a percent, giving a missing
   * bound 1 or -1 instead of 100 or -100. A missing key counts as NUMBER_TYPE_NUMBER.
   */
  public static final String NUMBER_TYPE = "NumberType";
  public static final int NUMBER_TYPE_NUMBER = 0;
  public static final int NUMBER_TYPE_PERCENT = 1;

  // style properties
  public static final String TOP_LABEL = "TopLabel";
  public static final String BOTTOM_LABEL = "BottomLabel";
  public static final String BACKGROUND_TRANSPARENT = "BackgroundTrans";
  public static final String BACKGROUND_COLOR = "BackgroundColor";
  public static final String PLOTAREA_COLOR = "PlotAreaColor";
  public static final String TOP_LABEL_FONT = "TopLabelFont";
  public static final String BOTTOM_LABEL_FONT = "BottomLabelFont";
  public static final String TOP_LABEL_COLOR = "TopLabelColor";
  public static final String BOTTOM_LABEL_COLOR = "BottomLabelColor";

  public static final String INDICATOR_TYPE = "IndicatorType";
  public static final int INDICATOR_TYPE_LINE = 0;
  public static final int INDICATOR_TYPE_FILL = 1;
  public static final int INDICATOR_TYPE_NEEDLE = 2;
  
  public static final String INDICATOR_COLOR = "Indicator Color";
  
  /**
   * The TICK_ codes are bit masks that can be combined with |. TICK_MIN_MAX spans the two low bits
   * 0x1 and 0x2, so it does not overlap TICK_INCREMENTS, TICK_THRESHOLD or TICK_METRIC.
   */
  public static final String TICKLABEL_CONTENT = "TickLabelContent";
  public static final int TICK_NONE = 0;
  public static final int TICK_MIN_MAX = 0x3;
  public static final int TICK_INCREMENTS = 0x4;
  public static final int TICK_THRESHOLD = 0x8;
  public static final int TICK_METRIC = 0x10;

  public static final String TICKLABEL_FONT = "TickLabelFont";
  public static final String TICKLABEL_COLOR = "TickLabelColor";
  public static final String TICKMARKS_DISPLAYED = "TickMarksDisplayed";

  public static final String METRIC_LABEL_PLACEMENT = "MetricLabelPlacement";
  public static final int METRIC_LABEL_NONE = 0;
  public static final int METRIC_LABEL_BELOW_BOTTOM_LABEL = 1;
  public static final String METRIC_LABEL_FONT = "MetricLabelFont";
  public static final String METRIC_LABEL_COLOR = "MetricLabelColor";
  
  // locale properties
  public static final String LOCALE = "Locale";
  
  public static final String TOOLTIP_TEXT = "Tooltip";
}
