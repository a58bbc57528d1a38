package oracle.dss.graph;

import java.awt.Color;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The series of a graph: colour, marker shape, line width, riser type in combination graphs
 * (marker type 0 default, 1 bar, 2 line, 3 area), Y2 assignment and fill effects of each series.
 * Valid series indexes run from 0 to the graph's series object count - 1. Each series has its own
 * override flags (IDs below; 2 is the colour). Marker shapes: -1 automatic (each series gets one
 * of the six shapes in turn), 0 none, 1 square, 2 circle, 3 diamond, 4 plus, 5 triangle down,
 * 6 triangle up. XML: a "SeriesItems" container of "Series" objects keyed by "id".
 */
public class Series extends BaseGraphComponent implements UISeries
{
  protected static final int ATTR_MARKERSHAPE = 0;
  protected static final int ATTR_LINEWIDTH = 1;
  protected static final int ATTR_COLOR = 2;
  protected static final int ATTR_MARKERTYPE = 3;
  protected static final int ATTR_ASSIGNEDTOY2 = 4;
  protected static final int ATTR_STYLE_MAXID = 5;

  private static final String[] MARKER_SHAPES = {"MS_AUTOMATIC", "MS_NONE", "MS_SQUARE", "MS_CIRCLE",
    "MS_DIAMOND", "MS_PLUS", "MS_TRIANGLE_DOWN", "MS_TRIANGLE_UP"};

  // per series: user and style override flags (BitSet), fill effects (SFX)
  protected Vector m_userFlags = new Vector();
  protected Vector m_styleFlags = new Vector();
  protected Hashtable m_sfx = new Hashtable();
  protected int m_defaultMarkerShape = -1;

  public Series(Graph graph)
  {
    super(graph);
  }

  protected String getComponentName()
  {
    return "Series";
  }

  /**
   * Every per-series method calls this first, even those that pass the index straight on, so a bad
   * index throws before anything reaches m_pfj.
   */
  private IdentObj _getID(int series) throws SeriesOutOfRangeException
  {
    if (series < 0 || series >= m_graph.getSeriesObjectCount())
      throw new SeriesOutOfRangeException(series, m_graph.getSeriesObjectCount());
    return m_pfj.getSeries(series);
  }

  public boolean selectObject(int series, int group)
  {
    try
    {
      IdentObj id = _getID(series);
      m_pfj.setSelection(id);
      return id.equals(m_pfj.getSelectionID());
    }
    catch (SeriesOutOfRangeException e)
    {
      return false;
    }
  }

  public Color getColor(int series) throws SeriesOutOfRangeException
  {
    return m_pfj.getFillColor(_getID(series));
  }

  /**
   * The curve fit line of the series takes the same colour.
   */
  public void setColor(Color color, int series) throws SeriesOutOfRangeException
  {
    // The range is checked before the colour, so a bad index throws even when the colour is null.
    IdentObj id = _getID(series);
    if (color == null)
    {
      m_graph.getErrorHandler().log("invalid Color value", getClass().getName(), "setColor(Color color, int series)");
      return;
    }
    m_pfj.setFillColor(id, color);
    // The curve fit line stays paired with its series; setDefaultColor and resetStyle keep the
    // same pairing.
    m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(series), color);
    // Flags are set only after a valid change; rejected values return earlier and leave the flags
    // untouched.
    setSeriesPropertyOverrideFlags(ATTR_COLOR, series);
  }

  public int getDefaultMarkerShape()
  {
    return m_defaultMarkerShape;
  }

  /**
   * Gives every series the shape (-1: each series its automatic shape).
   */
  public void setDefaultMarkerShape(int shape)
  {
    if (shape < -1 || shape > 6)
    {
      m_graph.getErrorHandler().log("invalid marker shape", getClass().getName(), "setDefaultMarkerShape(int shape)");
      return;
    }
    m_defaultMarkerShape = shape;
    // The default setters never set override flags, so default values are written by getXML only
    // when full is true.
    for (int i = 0; i < m_graph.getSeriesObjectCount(); i++)
      m_pfj.setMarkerShape(m_pfj.getSeries(i), shape < 0 ? _automaticShape(i) : shape);
  }

  private static int _automaticShape(int series)
  {
    // Cycles through shapes 1 to 6 and never gives 0 (none): series 5 gets 6, series 6 gets 1
    // again, series 7 gets 2.
    return series % 6 + 1;
  }

  public int getMarkerShape(int series) throws SeriesOutOfRangeException
  {
    return m_pfj.getMarkerShape(_getID(series));
  }

  public void setMarkerShape(int shape, int series) throws SeriesOutOfRangeException
  {
    IdentObj id = _getID(series);
    if (shape < -1 || shape > 6)
    {
      m_graph.getErrorHandler().log("invalid marker shape", getClass().getName(), "setMarkerShape(int shape, int series)");
      return;
    }
    // -1 is not stored as such; the series gets its concrete automatic shape.
    m_pfj.setMarkerShape(id, shape < 0 ? _automaticShape(series) : shape);
    setSeriesPropertyOverrideFlags(ATTR_MARKERSHAPE, series);
  }

  public int getMarkerType(int series) throws SeriesOutOfRangeException
  {
    _getID(series);
    return m_pfj.getSeriesType(series);
  }

  public void setMarkerType(int type, int series) throws SeriesOutOfRangeException
  {
    _getID(series);
    if (type < 0 || type > 3)
    {
      m_graph.getErrorHandler().log("invalid marker type", getClass().getName(), "setMarkerType(int type, int series)");
      return;
    }
    m_pfj.setSeriesType(series, type);
    setSeriesPropertyOverrideFlags(ATTR_MARKERTYPE, series);
  }

  public int getLineWidth(int series) throws SeriesOutOfRangeException
  {
    return m_pfj.getLineWidth(_getID(series));
  }

  public void setLineWidth(int width, int series) throws SeriesOutOfRangeException
  {
    IdentObj id = _getID(series);
    if (width < 0)
    {
      m_graph.getErrorHandler().log("invalid line width", getClass().getName(), "setLineWidth(int width, int series)");
      return;
    }
    m_pfj.setLineWidth(id, width);
    setSeriesPropertyOverrideFlags(ATTR_LINEWIDTH, series);
  }

  public boolean isAssignedToY2(int series) throws SeriesOutOfRangeException
  {
    _getID(series);
    return m_pfj.getAxisAssignment(series) == 1;
  }

  public void setAssignedToY2(boolean y2, int series) throws SeriesOutOfRangeException
  {
    _getID(series);
    m_pfj.setAxisAssignment(series, y2 ? 1 : 0);
    setSeriesPropertyOverrideFlags(ATTR_ASSIGNEDTOY2, series);
  }

  // the values every series takes at once (the graph customizer's "all series" rows)
  protected int m_defaultMarkerType = GraphDefaultValues.getSeriesDefaultMarkerType();
  protected int m_defaultLineWidth = GraphDefaultValues.getSeriesDefaultLineWidth();
  protected Color m_defaultColor;
  protected int m_defaultAssignedToY2 = GraphDefaultValues.getSeriesDefaultAssignedToY2();

  public int getDefaultMarkerType()
  {
    return m_defaultMarkerType;
  }

  /**
   * Gives every series the marker type (0: each series keeps its own).
   */
  public void setDefaultMarkerType(int type)
  {
    if (type < 0 || type > 3)
    {
      m_graph.getErrorHandler().log("invalid marker type", getClass().getName(), "setDefaultMarkerType(int type)");
      return;
    }
    m_defaultMarkerType = type;
    // Type 0 is stored as the default but leaves every series as it is.
    for (int i = 0; type > 0 && i < m_graph.getSeriesObjectCount(); i++)
      m_pfj.setSeriesType(i, type);
  }

  public int getDefaultLineWidth()
  {
    return m_defaultLineWidth;
  }

  /**
   * Gives every series the line width.
   */
  public void setDefaultLineWidth(int width)
  {
    if (width < 0)
    {
      m_graph.getErrorHandler().log("invalid line width", getClass().getName(), "setDefaultLineWidth(int width)");
      return;
    }
    m_defaultLineWidth = width;
    for (int i = 0; i < m_graph.getSeriesObjectCount(); i++)
      m_pfj.setLineWidth(m_pfj.getSeries(i), width);
  }

  public Color getDefaultColor()
  {
    return m_defaultColor;
  }

  /**
   * Gives every series the colour (null: each series keeps its own).
   */
  public void setDefaultColor(Color color)
  {
    m_defaultColor = color;
    // Null is stored as the default but leaves every series as it is.
    for (int i = 0; color != null && i < m_graph.getSeriesObjectCount(); i++)
    {
      m_pfj.setFillColor(m_pfj.getSeries(i), color);
      m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(i), color);
    }
  }

  public int getDefaultAssignedToY2()
  {
    return m_defaultAssignedToY2;
  }

  /**
   * Puts every series on the Y1 (0) or the Y2 (1) axis; 2 leaves each series on its own.
   */
  public void setDefaultAssignedToY2(int assignment)
  {
    if (assignment < 0 || assignment > 2)
    {
      m_graph.getErrorHandler().log("invalid axis assignment", getClass().getName(), "setDefaultAssignedToY2(int assignment)");
      return;
    }
    m_defaultAssignedToY2 = assignment;
    // 2 is stored as the default but leaves every series as it is.
    for (int i = 0; assignment < 2 && i < m_graph.getSeriesObjectCount(); i++)
      m_pfj.setAxisAssignment(i, assignment);
  }

  public SFX getSFX(int series) throws SeriesOutOfRangeException
  {
    Integer key = new Integer(series);
    SFX sfx = (SFX)m_sfx.get(key);
    // The range check runs only when the entry is first created; the SFX keeps the series'
    // IdentObj from that moment.
    if (sfx == null)
    {
      sfx = new SFX(m_graph, _getID(series));
      m_sfx.put(key, sfx);
    }
    return sfx;
  }

  /**
   * Forgets the fill effects of all series.
   */
  void clearSFX()
  {
    m_sfx.clear();
  }

  private static boolean _needsMarkers(int graphType)
  {
    return (graphType >= 61 && graphType <= 66) || (graphType >= 89 && graphType <= 92);
  }

  /**
   * After a change of graph type: scatter, bubble and polar graphs show their data as markers, so
   * on a change to one of them from another type a series without a marker gets its automatic
   * shape.
   */
  void displayMarkers(int oldGraphType)
  {
    // Acts only on a change from a type without markers to one with them; shapes other than 0 are
    // kept.
    if (!_needsMarkers(m_graph.getGraphType()) || _needsMarkers(oldGraphType))
      return;
    for (int i = 0; i < m_graph.getSeriesObjectCount(); i++)
    {
      IdentObj id = m_pfj.getSeries(i);
      if (m_pfj.getMarkerShape(id) == 0)
        m_pfj.setMarkerShape(id, _automaticShape(i));
    }
  }

  // -1 (automatic) for an unknown name
  int convertMarkerShapeToInt(String name)
  {
    for (int i = 0; i < MARKER_SHAPES.length; i++)
      if (MARKER_SHAPES[i].equals(name))
        return i - 1;
    return -1;
  }

  String convertMarkerShapeToString(int shape)
  {
    // Shapes outside -1 to 6 are written as "MS_AUTOMATIC".
    return (shape >= -1 && shape < MARKER_SHAPES.length - 1) ? MARKER_SHAPES[shape + 1] : MARKER_SHAPES[0];
  }

  // override flags of each series

  private BitSet _flags(Vector v, int series, boolean create)
  {
    // With create false the vector never grows and no BitSet is made, so reads allocate nothing.
    if (series >= v.size())
    {
      if (!create)
        return null;
      // Growing fills the new slots with null; they get a BitSet only when written.
      v.setSize(series + 1);
    }
    BitSet flags = (BitSet)v.elementAt(series);
    if (flags == null && create)
    {
      flags = m_graph.createPropertyOverrideFlags(ATTR_STYLE_MAXID);
      v.setElementAt(flags, series);
    }
    return flags;
  }

  void setSeriesPropertyOverrideFlags(int attrID, int series)
  {
    // Both the user and the style set of the series are created, so neither is null when the graph
    // records the change.
    m_graph.setPropertyOverrideFlags(attrID, _flags(m_userFlags, series, true), _flags(m_styleFlags, series, true));
  }

  private boolean _isFlag(Vector v, int attrID, int series)
  {
    BitSet flags = _flags(v, series, false);
    // A series without flags counts as not overridden.
    return flags != null && m_graph.isPropertyOverrideFlag(attrID, flags);
  }

  /**
   * Forgets which series properties were set by the user or a style.
   */
  void clearOverrideFlags()
  {
    m_userFlags.removeAllElements();
    m_styleFlags.removeAllElements();
  }

  /**
   * Gives the series their default colours back, drops their fill effects and forgets the
   * override flags, before a style is loaded.
   */
  protected void resetStyle()
  {
    int[] colors = GraphDefaultValues.getDefaultSeriesColor();
    for (int i = 0; i < m_graph.getSeriesObjectCount(); i++)
    {
      // Default colours repeat: with three colours, series 4 takes colours[1]. Color(int) uses the
      // low 24 bits and full opacity.
      Color c = new Color(colors[i % colors.length]);
      // Set through m_pfj rather than setColor, so no override flag is set here.
      m_pfj.setFillColor(m_pfj.getSeries(i), c);
      m_pfj.setFillColor(m_pfj.getCurveFitLineRiser(i), c);
    }
    clearSFX();
    clearOverrideFlags();
    super.resetStyle();
  }

  /**
   * @param full write every property of every series
   * @param user true for the graph's XML (properties the user set), false for a style (the
   *             properties a style set)
   * @return the "SeriesItems" container, or null when no series has anything to write
   */
  ContainerNode getXML(boolean full, boolean user)
  {
    ContainerNode items = new ContainerNode("SeriesItems");
    boolean any = false;
    // User XML writes the properties flagged by the user, style XML those flagged by a style; full
    // writes all.
    Vector flags = user ? m_userFlags : m_styleFlags;
    for (int i = 0; i < m_graph.getSeriesObjectCount(); i++)
    {
      IdentObj id = m_pfj.getSeries(i);
      ObjectNode node = new ObjectNode("Series");
      boolean set = false;
      if (full || _isFlag(flags, ATTR_COLOR, i))
      {
        node.addProperty("color", toHexString(m_pfj.getFillColor(id).getRGB()));
        set = true;
      }
      if (full || _isFlag(flags, ATTR_MARKERSHAPE, i))
      {
        node.addProperty("markerShape", convertMarkerShapeToString(m_pfj.getMarkerShape(id)));
        set = true;
      }
      if (full || _isFlag(flags, ATTR_LINEWIDTH, i))
      {
        node.addProperty("lineWidth", m_pfj.getLineWidth(id));
        set = true;
      }
      if (full || _isFlag(flags, ATTR_MARKERTYPE, i))
      {
        node.addProperty("markerType", m_pfj.getSeriesType(i));
        set = true;
      }
      if (full || _isFlag(flags, ATTR_ASSIGNEDTOY2, i))
      {
        node.addProperty("assignedToY2", m_pfj.getAxisAssignment(i) == 1);
        set = true;
      }
      SFX sfx = (SFX)m_sfx.get(new Integer(i));
      // Style XML also asks for style-read effects; user XML without full gets only user-set
      // effects.
      ContainerNode sfxNode = (sfx == null) ? null : sfx.getXML(full, !user);
      if (sfxNode != null)
      {
        node.addContainer(sfxNode);
        set = true;
      }
      if (set)
      {
        // Only series with something to write get an object, so the ids written can have gaps.
        node.addProperty("id", i);
        items.addContainedObject(node);
        any = true;
      }
    }
    // Null rather than an empty container when no series has anything to write.
    return any ? items : null;
  }

  /**
   * Applies the "Series" objects of a "SeriesItems" container; user as in getXML. Series
   * outside the graph are logged and skipped.
   */
  void setXML(ContainerNode items, boolean user)
  {
    Enumeration e = items.getContainedObject("Series");
    while (e.hasMoreElements())
    {
      ObjectNode node = (ObjectNode)e.nextElement();
      PropertyNode p = node.getProperty("id");
      // Objects without an id are skipped without a log entry.
      if (p == null)
        continue;
      int i = p.getValueAsInteger();
      // An out-of-range id throws at the first setter, so the rest of that object is skipped and
      // the loop goes on with the next one.
      try
      {
        if ((p = node.getProperty("color")) != null)
          setColor(new Color(hexStringToInt(p.getValueAsString())), i);
        if ((p = node.getProperty("markerShape")) != null)
          setMarkerShape(convertMarkerShapeToInt(p.getValueAsString()), i);
        if ((p = node.getProperty("lineWidth")) != null)
          setLineWidth(p.getValueAsInteger(), i);
        if ((p = node.getProperty("markerType")) != null)
          setMarkerType(p.getValueAsInteger(), i);
        if ((p = node.getProperty("assignedToY2")) != null)
          setAssignedToY2(p.getValueAsBoolean(), i);
        ContainerNode sfxNode = node.getContainer("SFX");
        if (sfxNode != null)
          getSFX(i).setXML(sfxNode, user);
      }
      catch (SeriesOutOfRangeException ex)
      {
        m_graph.getErrorHandler().log("Series out of range", getClass().getName(), "setXML(ContainerNode, boolean)");
      }
    }
  }
}
