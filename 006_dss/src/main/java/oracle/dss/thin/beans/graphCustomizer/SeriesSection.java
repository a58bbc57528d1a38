/*
 * Builds the Series page of the graph customizer: a table with one row per graph series and one
 * column per supported series property, such as color, line, marker and axis. The child property
 * beans fill each row's map in createDictionary, and getTableBean turns the visible children into
 * table columns. determineVisibility must run before rows are built, because only visible
 * properties are initialised and asked for row data. A cached row count is cleared, and the
 * children reset, when the DataDirector reports changed data or the context reports a GraphType
 * change.
 */
package oracle.dss.thin.beans.graphCustomizer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.graph.GraphUtils;
import oracle.dss.graph.UISeries;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * The Series page shows a table of per-series graph properties (color, line, marker, axis).
 */
public class SeriesSection extends BaseGraphPage
{
  public SeriesSection()
  {
    setThinBeanName("ss"); // NOTS
    // Child order sets the default column order in getTableBean: series, color, line, shape, Y
    // axis, then marker type, which getTableBean moves in front of the line column.
    addChild(new SeriesProperty());
    addChild(new ColorProperty());
    LineProperty lineProperty = new LineProperty();
    addChild(lineProperty);

    MarkerShapeProperty shapeProperty = new MarkerShapeProperty();
    addChild(shapeProperty);
    addChild(new YAxisProperty());

    MarkerTypeProperty markerTypeProperty = new MarkerTypeProperty();
    addChild(markerTypeProperty);
    // Marker type changes notify both line and shape, and line and shape notify each other, so a
    // change in one control can update the choices offered by the others.
    markerTypeProperty.addPropertyChangeListener(lineProperty);
    markerTypeProperty.addPropertyChangeListener(shapeProperty);
    shapeProperty.addPropertyChangeListener(lineProperty);
    lineProperty.addPropertyChangeListener(shapeProperty);
  }

  /**
   * Return the title for this page.
   */
  public String getTitle()
  {
    // Falls back to the resource title only when no title has been set explicitly.
    if (super.getTitle() == null)
    {
      // NOTS
      return getResourceString("SeriesSectionTitle");
    }
    return super.getTitle();
  }

  /**
   * Get the UINode for this page.
   */
  public UINode getContentUINode(RenderingContext rc)
  {
    return new SeriesSectionBean(this);
  }

  /**
   * Handler's method for receipt of inputed values on the client.
   */
  public void processInput(QueryParameterProvider provider) throws ThinException
  {
    if (notRendered(provider))
      return;

    // Visibility is recomputed before the superclass reads input, so children hidden for the
    // current graph type do not take part in input handling.
    if (isVisible())
    {
      determineVisibility();
      super.processInput(provider);
    }
  }

  /////////////////////////////////////////////////
  // Helper Functions for getting state of Graph

  public int getSeriesCount(ThinGraph graph)
  {
    // Series come from rows or columns depending on how the graph lays out data, capped at the
    // number of series objects; for example 5 rows shown as series with 3 series objects gives 3.
    int seriesCount = 0;
    try
    {

      if (graph.isDataRowShownAsASeries())
      {
        seriesCount = graph.getRowCount();
      }
      else
      {
        seriesCount = graph.getColumnCount();
      }

      if (seriesCount > graph.getSeriesObjectCount())
        seriesCount = graph.getSeriesObjectCount();


    }
    catch (EdgeOutOfRangeException e)
    {
      // If the first count call fails, 0 is returned; a failure in the cap step returns the
      // uncapped count.
      e.printStackTrace();
    }

    return seriesCount;
  }


  // -1 indicates that the row count has not been computed yet
  private int rowCount = -1;

  /**
   * Clears the cached row count.
   */

  protected void resetComponent()
  {
    rowCount = -1;
  }

  /**
   * Returns the series count plus one, computed on first use.
   */

  public int getRowCount()
  {
    if (rowCount == -1)
    {
      // For example 3 series gives 4.
      rowCount = getSeriesCount(getGraph()) + 1;
    }
    return rowCount;
  }

/**
 * Series index used to indicate all series.
 */
  public final static int ALL_SERIES = -1;
  /**
   * Handler's call for whenever data, and therefore the number of series, has changed.
   */
  public void handleDataChanged()
  {

    // Nothing is cached while the count is -1, so children are reset only after getRowCount has
    // run at least once.
    if (rowCount == -1)
    {
      //page was never rendered so nothing to do
      return;
    }
    rowCount = -1;
    for (int i = 0; i < getChildCount(); i++)
    {
      ChildThinBeanUI child = getChild(i);
      if (child instanceof BaseGraphProperty)
      {
        ((BaseGraphProperty)child).resetComponent();
      }
    }
  }

  private DataDirectorListener      m_listener;
  private PropertyChangeListener    m_propListener;
  public void setDataviewPageContext(DataviewPageContext context)
  {
    super.setDataviewPageContext(context);
    if( context != null && context.getView()!= null )
    {
      DataDirector dd = context.getDataDirector();
      if(dd != null )
      {
        // Each listener is created once and reused; removing it before adding keeps repeated calls
        // with the same director from registering it twice.
        if( m_listener != null )
          dd.removeDataDirectorListener(m_listener);
        else
        {
          m_listener = new DataDirectorListener()
            {
              public void viewDataChanged(DataChangedEvent event)
              {
                handleDataChanged();
              }

              public void viewDataAvailable(DataAvailableEvent event)
              {
              }
              public void waitDataAvailable(WaitDataAvailableEvent event)
              {
              }
            };
        }
        dd.addDataDirectorListener(m_listener);
      }

      // The context must be a GraphCustomizerContext, otherwise these casts throw
      // ClassCastException.
      if( m_propListener != null )
        ((GraphCustomizerContext)context).removePropertyChangeListener(m_propListener);
      else
      {
        m_propListener = new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
              // Only GraphType changes from the current context count, since a new graph type can
              // change the number and kind of series.
              if( evt.getSource() != getDataviewPageContext() ||
                !evt.getPropertyName().equals("GraphType")) // NOTS
                return;
              handleDataChanged();
            }
          };
      }
      ((GraphCustomizerContext)context).addPropertyChangeListener(m_propListener);

    }
  }
  
  /////////////////////////////////////////////////

  public void determineVisibility()
  {
    ThinGraph graph = getGraph();
    int visibleChildren = 0;

    // No series properties for graph type 12
    if (graph.getGraphType() != 12)
    {
      for (int i = 0; i < getChildCount(); i++)
      {
        ChildThinBeanUI child = getChild(i);
        if (child instanceof BaseGraphProperty)
        {
          BaseGraphProperty property = (BaseGraphProperty)child;
          if (property.isPropertySupported(graph))
          {
            visibleChildren++;
            property.setVisible(true);
          }
          else
          {
            property.setVisible(false);
          }
        }
      }
    }
    // The page is shown only when at least one property is supported by the current graph.
    setVisible(visibleChildren > 0);
  }

  public ArrayDataSet createDictionary(RenderingContext rc, String entryName)
  {
    ThinGraph graph = getGraph();

    int graphType = graph.getGraphType();
    SeriesRow[] rows= null;
    try
    {
      // Graph type 102 uses the pareto rows
      if (graphType != 102)
      {
        int seriesCount = getSeriesCount(graph);
        int rowCnt = 0;
        String[] partialTargets = getPartialTargets(rc);
        initProperties(graph);

        // The all-series row takes index 0 and shifts the series rows down by one. With 3 series,
        // rows has length 4; rowCnt++ moves rowCnt to 1 before the argument seriesCount + rowCnt
        // is evaluated, so every row gets 4, the total row count. Without the all-series row each
        // row gets 3.
        if(_isAllSeriesSupported(graphType))
        {
          rows = new SeriesRow[seriesCount + 1];
          rows[rowCnt++] = createRowData(rc, entryName, graph, ALL_SERIES, seriesCount + rowCnt, partialTargets);
        }
        else
          rows = new SeriesRow[seriesCount];

        for (int i = 0; i < seriesCount; i++)
        {
          rows[i + rowCnt] = createRowData (rc, entryName, graph, i, seriesCount + rowCnt, partialTargets);
        }
      }
      else
      {
        rows = createParetoDictionary (rc, graph);
      }
    }
    catch (SeriesOutOfRangeException e)
    {
      // Any series lookup failure drops the whole table data rather than a single row.
      return null;
    }
    return new ArrayDataSet(rows);
  }

  /**
   *  Whether an "all series" row is offered for the given graph type.
   */
  private boolean _isAllSeriesSupported(int graphType)
  {
     // Graph type 12, stock graphs and graph type 102, which uses the two fixed pareto rows, get
     // no all-series row.
     return (graphType != 12 &&
             !GraphUtils.isStockGraph(graphType) &&
             graphType != 102);
  }

  private void initProperties(ThinGraph graph) throws SeriesOutOfRangeException
  {
    for (int i = 0; i < getChildCount(); i++)
    {
      if (getChild(i) instanceof BaseGraphProperty)
      {
        BaseGraphProperty property = (BaseGraphProperty)getChild(i);
        if (property.isVisible())
        {
          property.init(graph);
        }
      }
    }
  }

  private void initParetoProperties(ThinGraph graph) throws SeriesOutOfRangeException
  {
    for (int i = 0; i < getChildCount(); i++)
    {
      if (getChild(i) instanceof BaseGraphProperty)
      {
        BaseGraphProperty property = (BaseGraphProperty)getChild(i);
        if (property.isVisible())
        {
          property.initPareto(graph);
        }
      }
    }
  }

  /**
   * Each visible property writes its own column values into the shared row map for the given
   * series index, which is ALL_SERIES for the combined row.
   */
  private SeriesRow createRowData(RenderingContext rc, String entryName, ThinGraph graph,
                             int seriesIndex, int seriesCount, String[] partialTargets)
    throws SeriesOutOfRangeException
  {
    UISeries uiSeries = graph.getUISeries();

      // Rows built in this class pass no container, so their section field stays null.
      SeriesRow row = new SeriesRow(null);
      // Let each visible property fill in its values for this series
      //
      for (int i = 0; i < getChildCount(); i++)
      {
        ChildThinBeanUI child = getChild(i);
        if (child instanceof BaseGraphProperty)
        {
          BaseGraphProperty property = (BaseGraphProperty)child;
          if (property.isVisible())
          {
            property.setSeriesRowData(rc, row, entryName, uiSeries, seriesIndex, seriesCount, partialTargets);
          }
        }
      }
      return row;
  }

  private SeriesRow[] createParetoDictionary(RenderingContext rc, ThinGraph graph)
    throws SeriesOutOfRangeException
  {
    // Pareto graphs always get exactly two rows, and each property fills row 0 or row 1 by index.
    SeriesRow[] rows = new SeriesRow[2];

    initParetoProperties(graph);
    for (int i = 0; i < rows.length; i++)
    {
      SeriesRow row = new SeriesRow(null);
      rows[i] = row;
      // Let each visible property fill in its values for this line
      for (int j = 0; j < getChildCount(); j++)
      {
        ChildThinBeanUI child = getChild(j);
        if (child instanceof BaseGraphProperty)
        {
          BaseGraphProperty property = (BaseGraphProperty)child;
          if (property.isVisible())
          {
            property.setParetoRowData(rc, row, graph, i);
          }
        }
      }
    }
    return rows;
  }
  public String[] getPartialTargets(RenderingContext context)
  {
    URLEncoder encoder = CaboUtils.getURLEncoder(context);
    String[] targets = null;
    // Null means partial page rendering is off; otherwise the single target is the encoded event
    // origin of this page.
    if (CaboUtils.supportsPartialPage(context) && getGraphCustomizerContext().isPartialRenderEnabled())
      targets = new String[]{ encoder.encodeParameter(getEventOrigin()) };
    return targets;
  }

  public TableBean getTableBean(RenderingContext rc, String entryName)
  {
    URLEncoder encoder = CaboUtils.getURLEncoder(rc);
    ArrayDataSet ads = createDictionary(rc, entryName);
    // The same encoded id serves as both the table name and its ID, so it matches the partial
    // target from getPartialTargets.
    String id = encoder.encodeParameter(getEventOrigin());
    TableBean table = new TableBean(id, ads);
    table.setSummary(getResourceString("SeriesSectionSummary"));
    // NOTS
    table.setID(id);
    table.setNameTransformed(false);

    MarkerTypeProperty mtBuddy = null;
    // Keeps the last visible marker type property; it is emitted once, either just before the line
    // column or at its own child position if no line column came first.
    for (int i = 0; i < getChildCount(); i++)
    {
      if ((getChild(i) instanceof MarkerTypeProperty) && ((MarkerTypeProperty)getChild(i)).isVisible())
        mtBuddy = (MarkerTypeProperty)getChild(i);
    }
    ColorProperty colorObj = null;
    for (int i = 0; i < getChildCount(); i++)
    {
      if ((getChild(i) instanceof BaseGraphProperty))
      {
        BaseGraphProperty property = (BaseGraphProperty)getChild(i);
        if (property.isVisible())
        {
          // The color column is still added below; the property is also remembered so it can
          // supply the table footer.
          if (property instanceof ColorProperty)
          {
            colorObj = (ColorProperty)property;
          }
          else if (mtBuddy != null && ((property instanceof LineProperty) || (property instanceof LineProperty)) )
          {
            table.addIndexedChild(mtBuddy.getContentUINode(rc));
            mtBuddy = null;
          }
          else if (property instanceof MarkerTypeProperty)
          {
            if (mtBuddy != null)
            {
              table.addIndexedChild(mtBuddy.getContentUINode(rc));
              mtBuddy = null;
            }
            // Skips the generic add below, because the marker type column has either just been
            // added here or was already placed before the line column.
            continue;
          }
          table.addIndexedChild(property.getContentUINode(rc));
        }
      }
    }
    if( colorObj != null)
    {
      // The color property sets up its footer content, and the table gets an empty row layout as
      // its footer.
      colorObj.setFooter(rc, entryName, getPartialTargets(rc));
      table.setFooter(new RowLayoutBean());
    }

    return table;
  }

  /////////////////////////////////////////////////

  /**
   * Row data of the series table, keyed by column.
   */

  static class SeriesRow extends HashMap implements DataObject
  {
    /**
     * A row maps column keys to the values the property beans put in, and selectValue reads them
     * back for the table.
     */
    SeriesRow(SeriesSection container)
    {
      section = container;
    }

    public Object selectValue(RenderingContext rc, Object localKey)
    {
      // A null key yields null instead of a lookup.
      if (localKey == null)
        return null;
      return get(localKey);
    }

    final SeriesSection section;
  }

}
