package oracle.dss.graph.gui;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;
import oracle.dss.graph.UIGraph;

/**
 * The graph type table of the type dialogs and tools. Each Type has an id (its index below) and
 * subtypes whose ids are Graph graph-type constants. Names and descriptions come from
 * GraphGUIBundle: the type name under the key in TYPES, a subtype under "CONSTANT_name" and
 * "CONSTANT_desc".
 * <pre>
 *  0 Bar            BAR_VERT_CLUST, _STACK, _PERCENT, _CLUST2Y, _STACK2Y, _CLUST_SPLIT2Y, _STACK_SPLIT2Y
 *  1 Horizontal Bar BAR_HORIZ_CLUST, _STACK, _PERCENT, _CLUST_2Y, _STACK_2Y, _CLUST_SPLIT2Y, _STACK_SPLIT2Y
 *  2 Line           LINE_VERT_ABS, _STACK, _PERCENT, _ABS_2Y, _STACK_2Y, _ABS_SPLIT2Y, _STACK_SPLIT2Y
 *  3 Point          the line types LINE_VERT_ABS, _ABS_2Y, _ABS_SPLIT2Y with the data line hidden
 *  4 Area           AREA_VERT_ABS, _STACK, _PERCENT, _ABS_SPLIT2Y, _STACK_SPLIT2Y
 *  5 Combination    BAR_VERT_CLUST, BAR_VERT_CLUST2Y with series drawn as bar, line and area in turn
 *  6 Pareto         PARETO
 *  7 Pie            PIE, PIE_MULTI, PIE_BAR, RING, RING_MULTI, RING_BAR
 *  8 Scatter/Bubble SCATTER, SCATTER_2Y, BUBBLE, BUBBLE_2Y
 *  9 Stock          STOCK_HILO_CLOSE, _HILO_CLOSE_VOLUME, _OPEN_HILO_CLOSE, _VOLUME, _CANDLE,
 *                   _CANDLE_VOLUME, _OHLC_CANDLE, _OHLC_CANDLE_VOLUME
 * 10 Circular       POLAR, RADAR_LINE
 * 11 3D             THREED_BAR, _CUBE, _AREA_SERIES, _RIBBON_SERIES, _SURFACE
 * </pre>
 * The 3D effect can be switched for the 2D types bar to pie; 3D types are always 3D.
 */
public class GraphTypeConverterAdapter implements GraphTypeConverter
{
  /**
   * Indexes into TYPES that need special handling: Point reuses line constants, and Combination
   * reuses bar constants.
   */
  private static final int POINT = 3, COMBINATION = 5;
  private static final String[] TYPES = {"GraphTypeBar", "Horizontal Bar", "GraphTypeLine", "Point",
    "GraphTypeArea", "Combination", "Pareto", "Pie", "ScatterBubble", "Stock Market", "Circular", "ThreeD"};
  private static final String[] ICONS = {"bar_vert_clust", "bar_horiz_clust", "line_vert_abs", "point_vert_abs",
    "area_vert_abs", "combo_graph", "pareto", "pie", "scatter", "stock_hilo_close", "polar", "threed_bar"};
  /**
   * Per type, whether the 3D effect can be switched; type 11 (3D) is made 3D-only in buildTypes
   * instead.
   */
  private static final boolean[] SWITCH_3D = {true, true, true, false, true, true, true, true, false, false, false, false};
  // subtype names (as in the bundle keys) and Graph constants, per type
  private static final Object[][] SUBTYPES = {
    {"BAR_VERT_CLUST", 17, "BAR_VERT_STACK", 18, "BAR_VERT_PERCENT", 23, "BAR_VERT_CLUST2Y", 19,
     "BAR_VERT_STACK2Y", 20, "BAR_VERT_CLUST_SPLIT2Y", 21, "BAR_VERT_STACK_SPLIT2Y", 22},
    {"BAR_HORIZ_CLUST", 24, "BAR_HORIZ_STACK", 25, "BAR_HORIZ_PERCENT", 30, "BAR_HORIZ_CLUST_2Y", 26,
     "BAR_HORIZ_STACK_2Y", 27, "BAR_HORIZ_CLUST_SPLIT2Y", 28, "BAR_HORIZ_STACK_SPLIT2Y", 29},
    {"LINE_VERT_ABS", 41, "LINE_VERT_STACK", 42, "LINE_VERT_PERCENT", 47, "LINE_VERT_ABS_2Y", 43,
     "LINE_VERT_STACK_2Y", 44, "LINE_VERT_ABS_SPLIT2Y", 45, "LINE_VERT_STACK_SPLIT2Y", 46},
    {"POINT_VERT_ABS", 41, "POINT_VERT_ABS_2Y", 43, "POINT_VERT_ABS_SPLIT2Y", 45},
    {"AREA_VERT_ABS", 31, "AREA_VERT_STACK", 32, "AREA_VERT_PERCENT", 35, "AREA_VERT_ABS_SPLIT2Y", 33,
     "AREA_VERT_STACK_SPLIT2Y", 34},
    {"COMBO_GRAPH", 17, "COMBO_GRAPH_2Y", 19},
    {"PARETO_GRAPH", 102},
    {"PIE", 55, "PIE_MULTI", 57, "PIE_BAR", 93, "RING", 56, "RING_MULTI", 58, "RING_BAR", 94},
    {"SCATTER", 61, "SCATTER_2Y", 62, "BUBBLE", 89, "BUBBLE_2Y", 91},
    {"STOCK_HILO_CLOSE", 76, "STOCK_HILO_CLOSE_VOLUME", 88, "STOCK_OPEN_HILO_CLOSE", 79, "STOCK_VOLUME", 83,
     "STOCK_CANDLE", 72, "STOCK_CANDLE_VOLUME", 84, "STOCK_OHLC_CANDLE", 70, "STOCK_OHLC_CANDLE_VOLUME", 71},
    {"POLAR", 65, "RADAR_LINE", 67},
    {"THREED_BAR", 0, "THREED_CUBE", 4, "THREED_AREA_SERIES", 6, "THREED_RIBBON_SERIES", 7, "THREED_SURFACE", 12}};

  /**
   * Replaced as a whole on each setThin or setLocale, so a Vector or Type taken earlier keeps the
   * old names.
   */
  private Vector m_types;
  private Locale m_locale;
  private boolean m_thin;
  /**
   * The type and subtype last read or set; isPointType depends on it.
   */
  private GraphTypeAndSubtype m_last;

  public GraphTypeConverterAdapter()
  {
    // Built at once with the default locale and the non-thin names.
    m_types = buildTypes();
  }

  /** The thin (HTML) beans use their own names for the scatter and circular types. */
  public void setThin(boolean thin)
  {
    m_thin = thin;
    m_types = buildTypes();
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
    m_types = buildTypes();
  }

  public Vector getTypes()
  {
    // Returns the live Vector, which setThin and setLocale replace.
    return m_types;
  }

  /** The type with the given id, or null. */
  public Type getType(int id)
  {
    // Ids are positions in m_types, 0 to 11; anything else returns null.
    return (id >= 0 && id < m_types.size()) ? (Type)m_types.elementAt(id) : null;
  }

  private Vector buildTypes()
  {
    // A null locale uses the JVM default. A missing type key throws MissingResourceException,
    // unlike a missing subtype key, which falls back.
    ResourceBundle bundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle",
                                                     m_locale == null ? Locale.getDefault() : m_locale);
    Vector types = new Vector();
    for (int t = 0; t < TYPES.length; t++)
    {
      String key = TYPES[t];
      // These are 8 (Scatter/Bubble) and 10 (Circular); for example, the key becomes
      // "ThinScatterBubble".
      if (m_thin && (t == 8 || t == 10))
        key = "Thin" + key;
      // Type 11 is the only type with supportsNon3D false, and it always gets supports3D. For
      // example, the pie small icon is images/es_pie.gif.
      Type type = new Type(t, bundle.getString(key), "images/" + ICONS[t] + ".gif", "images/es_" + ICONS[t] + ".gif",
                           SWITCH_3D[t] || t == 11, t != 11);
      // Each SUBTYPES row alternates name and constant, so s steps by 2 and s + 1 holds the
      // constant.
      for (int s = 0; s < SUBTYPES[t].length; s += 2)
      {
        // For COMBO_GRAPH_2Y the description key becomes COMBO_GRAPG_2Y_desc, since 11 is the
        // length of "COMBO_GRAPH".
        String name = (String)SUBTYPES[t][s];
        // the bundle spells the combination descriptions COMBO_GRAPG
        String desc = name.startsWith("COMBO_GRAPH") ? "COMBO_GRAPG" + name.substring(11) : name;
        // The icon is the lower-cased subtype name, for example images/bar_vert_clust.gif.
        type.subtypes.addElement(new Subtype(((Integer)SUBTYPES[t][s + 1]).intValue(), string(bundle, name + "_name"),
                                             string(bundle, desc + "_desc"), "images/" + name.toLowerCase() + ".gif"));
      }
      types.addElement(type);
    }
    return types;
  }

  private static String string(ResourceBundle bundle, String key)
  {
    try
    {
      return bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      // Falling back to the key keeps one missing name or description from failing the whole
      // table.
      return key;
    }
  }

  /**
   * A bar graph with a series drawn as something else (a marker type other than automatic) is
   * a combination graph.
   */
  public boolean isCombinationType(UIGraph graph)
  {
    // Only BAR_VERT_CLUST and BAR_VERT_CLUST2Y can be combination graphs, matching SUBTYPES row 5.
    int graphType = graph.getGraphType();
    if (graphType != Graph.BAR_VERT_CLUST && graphType != Graph.BAR_VERT_CLUST2Y)
      return false;
    // Any exception while reading the series counts as not a combination graph.
    try
    {
      for (int i = 0; i < graph.getSeriesObjectCount(); i++)
        if (graph.getUISeries().getMarkerType(i) != 0)
          return true;
    }
    catch (Exception e)
    {
    }
    return false;
  }

  public GraphTypeAndSubtype getTypeAndSubtype(UIGraph graph)
  {
    int graphType = graph.getGraphType();
    int type = -1;
    // The order matters. Combination is tested first because it shares 17 and 19 with Bar, and
    // Point before the general search because it shares line constants.
    if (isCombinationType(graph))
      type = COMBINATION;
    else if (graphType >= Graph.LINE_VERT_ABS && graphType <= Graph.LINE_VERT_PERCENT && !graph.isLineDataLineDisplayed()
             && indexOf(POINT, graphType) >= 0)
      type = POINT;
    else
      for (int t = 0; t < SUBTYPES.length && type < 0; t++)
        if (t != POINT && t != COMBINATION && indexOf(t, graphType) >= 0)
          type = t;
    // A graph type found in no row maps to type 0 with its first subtype, BAR_VERT_CLUST (17).
    m_last = new GraphTypeAndSubtype(Math.max(type, 0), type < 0 ? ((Subtype)getType(0).subtypes.elementAt(0)).id : graphType);
    return m_last;
  }

  private static int indexOf(int type, int graphType)
  {
    // The search starts at 1, the first constant; s / 2 is the subtype's position, so s 5 gives 2.
    for (int s = 1; s < SUBTYPES[type].length; s += 2)
      if (((Integer)SUBTYPES[type][s]).intValue() == graphType)
        return s / 2;
    return -1;
  }

  /**
   * Sets the graph type to the subtype's constant. The point type hides the data line and shows
   * the markers, the line type shows the line; the combination type draws the series as bar,
   * line and area in turn, every other type draws them all as the graph type does.
   */
  public void setTypeAndSubtype(UIGraph uiGraph, GraphTypeAndSubtype typeAndSubtype)
  {
    // A UIGraph that is not a Graph throws ClassCastException here.
    Graph graph = (Graph)uiGraph;
    m_last = typeAndSubtype;
    graph.setGraphType(typeAndSubtype.subtype);
    // Point and Line share constants, so the data line flag set here is what later tells them
    // apart.
    if (typeAndSubtype.type == POINT)
    {
      graph.setLineDataLineDisplayed(false);
      graph.setMarkerDisplayed(true);
    }
    else if (typeAndSubtype.type == 2)
      graph.setLineDataLineDisplayed(true);
    try
    {
      // Combination gives series 0, 1, 2, 3 the marker types 1, 2, 3, 1. Every other type resets
      // all series to 0, so isCombinationType becomes false.
      for (int i = 0; i < graph.getSeriesObjectCount(); i++)
        graph.getUISeries().setMarkerType(typeAndSubtype.type == COMBINATION ? 1 + i % 3 : 0, i);
    }
    catch (Exception e)
    {
    }
  }

  public boolean isPointType()
  {
    // Reflects the last getTypeAndSubtype or setTypeAndSubtype call, not the graph's current
    // state.
    return m_last != null && m_last.type == POINT;
  }
}
