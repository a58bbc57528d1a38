/*
 * Keeps in memory the settings a graph exposes through UIGraph, with no chart or data behind them.
 * Most getters return a field or a helper object built once per adapter, and a few setters change
 * plain flags. The legend, ticks, filter, series and titles are private inner objects that answer
 * the same interfaces a live graph would. Every per-series call fails because the series count is
 * zero, while series defaults and title settings are still stored and read back.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Font;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerListener;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.graph.DataFilter;
import oracle.dss.graph.DataFilterImpl;
import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.MajorTick;
import oracle.dss.graph.UIGraph;
import oracle.dss.graph.UILegendArea;
import oracle.dss.graph.UISeries;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * A graph as the customizing panels see it, held in memory without a live chart: the default graph
 * type, effects, legend, ticks, series attributes and titles. Panels and thin
 * customizers read it where there is no graph view (the thin view-type tool). It holds no data
 * (isDataUnavailable is always true).
 */
public class UIGraphAdapter implements UIGraph
{
  /**
   * These start from GraphDefaultValues. This class has no setter for the graph type, so it keeps
   * the default it was given here.
   */
  private int m_graphType = GraphDefaultValues.getGraphType();
  private int m_seriesEffect = GraphDefaultValues.getSeriesEffect();
  /**
   * Starts false, since no default is read for it.
   */
  private boolean m_3DEffect;
  private int m_autoLayout = GraphDefaultValues.getAutoLayout();
  private boolean m_dataRowShownAsASeries = GraphDefaultValues.isDataRowShownAsASeries();
  private boolean m_lineDataLineDisplayed = GraphDefaultValues.isLineDataLinedDisplayed();
  private boolean m_customColorsEnabled = true;
  private boolean m_swapAllowed = true;
  /**
   * Fixed to the JVM default locale when the adapter is built, and getLocale returns it unchanged.
   */
  private final Locale m_locale = Locale.getDefault();

  private final UILegendArea m_legendArea = new UILegendAreaAdapter();
  /**
   * Each axis has its own tick object, so settings made through one axis getter do not show on the
   * others.
   */
  private final MajorTick m_x1Tick = new MajorTickAdapter();
  private final MajorTick m_y1Tick = new MajorTickAdapter();
  private final MajorTick m_y2Tick = new MajorTickAdapter();
  private final Filter m_dataFilter = new Filter();
  /**
   * One object serves both getUISeries and getUISeriesColor, so defaults set through either
   * interface are seen through the other.
   */
  private final SeriesAttributes m_series = new SeriesAttributes();
  private final Title m_title = new Title();
  private final Title m_subtitle = new Title();
  private final Title m_footnote = new Title();
  /**
   * Holds listeners without duplicates, in the order they were added.
   */
  private final Vector m_listeners = new Vector();
  private final ErrorHandler m_errorHandler = new DefaultErrorHandler();
  private ComponentHandle m_selected;
  private GraphTypeConverter m_typeConverter;
  private TokenSubstitution m_tokens;

  /**
   * Gives the filter the graph type and the row-as-series flag, so it starts in step with the
   * adapter. No setter here changes either value later.
   */
  public UIGraphAdapter()
  {
    m_dataFilter.setGraphType(m_graphType);
    m_dataFilter.setDataRowShownAsASeries(m_dataRowShownAsASeries);
  }

  public int getGraphType() { return m_graphType; }

  public int getSeriesEffect() { return m_seriesEffect; }
  public void setSeriesEffect(int effect) { m_seriesEffect = effect; }
  public boolean is3DEffect() { return m_3DEffect; }
  public void set3DEffect(boolean flag) { m_3DEffect = flag; }
  public UILegendArea getUILegendArea() { return m_legendArea; }
  public MajorTick getUIX1MajorTick() { return m_x1Tick; }
  public MajorTick getUIY1MajorTick() { return m_y1Tick; }
  public MajorTick getUIY2MajorTick() { return m_y2Tick; }
  public ComponentHandle getSelectedObject() { return m_selected; }
  public int getAutoLayout() { return m_autoLayout; }
  public boolean isDataRowShownAsASeries() { return m_dataRowShownAsASeries; }

  public boolean isLineDataLineDisplayed() { return m_lineDataLineDisplayed; }
  public UISeries getUISeries() { return m_series; }
  public UISeriesColor getUISeriesColor() { return m_series; }

  /** The adapter holds no data: no series, rows or columns. */
  public int getSeriesObjectCount() { return 0; }
  public DataFilter getDataFilter() { return m_dataFilter; }
  public int getRowCount() { return 0; }
  public int getColumnCount() { return 0; }

  /** Always true: the adapter holds no data, so axes have no data end points. */
  public boolean isDataUnavailable()
  {
    return true;
  }

  public Locale getLocale() { return m_locale; }
  public GraphTypeConverter getGraphTypeConverter() { return m_typeConverter; }
  public void setGraphTypeConverter(GraphTypeConverter typeCvt) { m_typeConverter = typeCvt; }

  /**
   * A null listener is ignored, and so is one already held. This keeps removeControllerListener
   * able to drop a listener with a single removeElement.
   */
  public void addControllerListener(ControllerListener listener)
  {
    if (listener != null && !m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public void removeControllerListener(ControllerListener listener)
  {
    // Removes the matching entry if present and does nothing otherwise.
    m_listeners.removeElement(listener);
  }

  public DataviewTitles getDataviewTitle() { return m_title; }
  public DataviewTitles getDataviewSubtitle() { return m_subtitle; }
  public DataviewTitles getDataviewFootnote() { return m_footnote; }
  public boolean isCustomColorsEnabled() { return m_customColorsEnabled; }
  public void setCustomColorsEnabled(boolean b) { m_customColorsEnabled = b; }
  public TokenSubstitution getTokenSubstitution() { return m_tokens; }
  public int getViewType() { return Dataview.VIEW_TYPE_GRAPH; }
  public boolean isSwapAllowed() { return m_swapAllowed; }
  public void setSwapAllowed(boolean allowed) { m_swapAllowed = allowed; }

  /** The data filter of the adapter: it keeps the measure choices; there are no values. */
  private class Filter extends DataFilterImpl
  {
    /**
     * There is no data, so every cell reads as null whatever row and column are asked for.
     */
    public Object getValue(int row, int column)
    {
      return null;
    }

    /**
     * Left empty, so the filter never asks for records to be fetched.
     */
    protected void needRec()
    {
    }

    /**
     * Null, because there is no data source to read from.
     */
    protected DataAccess getDataAccess()
    {
      return null;
    }

    /**
     * Reports through the adapter's own DefaultErrorHandler, so the filter and the adapter share
     * one handler.
     */
    protected ErrorHandler getErrorHandler()
    {
      return m_errorHandler;
    }
  }

  /** Per-series attributes; with no data every series is out of range. */
  private class SeriesAttributes implements UISeries, UISeriesColor
  {
    /**
     * Starts at 0 by Java default, as do the default marker type and the null default colour. Line
     * width and the Y2 assignment start from GraphDefaultValues.
     */
    private int m_defaultShape;

    public int getDefaultMarkerShape() { return m_defaultShape; }
    public void setDefaultMarkerShape(int shape) { m_defaultShape = shape; }
    private int m_defaultType;
    private int m_defaultWidth = GraphDefaultValues.getSeriesDefaultLineWidth();
    private Color m_defaultColor;
    private int m_defaultY2 = GraphDefaultValues.getSeriesDefaultAssignedToY2();

    public int getDefaultMarkerType() { return m_defaultType; }
    public void setDefaultMarkerType(int type) { m_defaultType = type; }
    public int getDefaultLineWidth() { return m_defaultWidth; }
    public void setDefaultLineWidth(int width) { m_defaultWidth = width; }
    public Color getDefaultColor() { return m_defaultColor; }
    public void setDefaultColor(Color color) { m_defaultColor = color; }
    public int getDefaultAssignedToY2() { return m_defaultY2; }
    public void setDefaultAssignedToY2(int assignment) { m_defaultY2 = assignment; }
    /**
     * Each per-series getter and setter throws at once, whatever the index. With a count of zero,
     * even series 0 is out of range. Callers such as the Series panel catch the exception and
     * leave their cells unfilled.
     */
    public int getMarkerShape(int series) throws SeriesOutOfRangeException { throw outOfRange(series); }
    public void setMarkerShape(int shape, int series) throws SeriesOutOfRangeException { throw outOfRange(series); }
    public int getMarkerType(int series) throws SeriesOutOfRangeException { throw outOfRange(series); }
    public void setMarkerType(int type, int series) throws SeriesOutOfRangeException { throw outOfRange(series); }
    public int getLineWidth(int series) throws SeriesOutOfRangeException { throw outOfRange(series); }
    public void setLineWidth(int width, int series) throws SeriesOutOfRangeException { throw outOfRange(series); }
    public boolean isAssignedToY2(int series) throws SeriesOutOfRangeException { throw outOfRange(series); }
    public void setAssignedToY2(boolean y2, int series) throws SeriesOutOfRangeException { throw outOfRange(series); }
    public Color getColor(int series) throws SeriesOutOfRangeException { throw outOfRange(series); }
    public void setColor(Color color, int series) throws SeriesOutOfRangeException { throw outOfRange(series); }

    /**
     * Builds the exception from the requested index and the series count, which is always 0 here.
     * For example, series 2 gives an exception for 2 against 0 series. The methods above throw
     * what this returns.
     */
    private SeriesOutOfRangeException outOfRange(int series)
    {
      return new SeriesOutOfRangeException(series, getSeriesObjectCount());
    }
  }

  /** A title, subtitle or footnote: its text and look. */
  private static class Title implements DataviewTitles
  {
    /**
     * Starts as an empty string, and setText turns null into one, so getText and getUnParseText
     * never return null.
     */
    private String m_text = "";
    private Font m_font;
    private int m_alignment;
    private boolean m_underline;
    /**
     * Starts false, so a new title is hidden until setVisible(true) is called.
     */
    private boolean m_visible;
    /**
     * The foreground starts black, while the font and background start null.
     */
    private Color m_foreground = Color.black;
    private Color m_background;

    public Font getFont() { return m_font; }
    public void setFont(Font font) { m_font = font; }
    public int getHorizontalAlignment() { return m_alignment; }
    public void setHorizontalAlignment(int alignment) { m_alignment = alignment; }
    public String getText() { return m_text; }
    /**
     * Returns the same text as getText, since this title does no token parsing.
     */
    public String getUnParseText() { return m_text; }
    public void setText(String text) { m_text = text != null ? text : ""; }
    public boolean isUnderline() { return m_underline; }
    public void setUnderline(boolean set) { m_underline = set; }
    public boolean isVisible() { return m_visible; }
    public void setVisible(boolean visible) { m_visible = visible; }
    public Color getForeground() { return m_foreground; }
    public void setForeground(Color fg) { m_foreground = fg; }
    public Color getBackground() { return m_background; }
    public void setBackground(Color bg) { m_background = bg; }
  }
}
