package oracle.dss.thin.beans.tools;

import java.util.Locale;

import oracle.cabo.ui.UINode;
import oracle.dss.dataView.datacache.BaseCachedDataSource;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;

/**
 * This tool allows the end user to set the view type as well as, if the
 * current view is a Graph, the graph type and graph sub type.
 *
 */
public class ViewTypeTool extends BaseViewTool
{
  /**
   * The Default Constructor for a ViewTypeTool instance.
   */
  public ViewTypeTool()
  {
    setThinBeanName(m_defaultName);
    // Extract the view types
    m_viewTypes = new String[]{CROSSTAB, GRAPH};
  }

  public int handleComponentEvent(QueryParameterProvider theRequest)
          throws ThinException
  {
    // 1: event not handled by this tool, 0: event handled
    int handleStatus = 1;
    // A request without an "event" parameter throws NullPointerException here, since equals is
    // called on the returned value.
    String theEvent = theRequest.getQueryParameter("event");
    if (theEvent.equals("bi_adViewType"))
    {
      // notify client that the view type advanced button has been clicked
      fireViewToolEvent(new ViewToolEvent(this, "bi_adViewType",
                                   theRequest));
      handleStatus = 0;
    }
    else if (theEvent.equals("bi_viewType"))
      handleStatus = handleViewTypeChangedEvent(theRequest);

    // Returns 0 when this tool handled the event and 1 when it did not, so the caller can offer
    // the event to other tools.
    return handleStatus;
  }

  // handle all types of viewTypeChanged events
  protected int handleViewTypeChangedEvent(QueryParameterProvider theRequest)
  {
    // Every view type change counts as handled, including one with a missing view type or
    // unparsable graph types.
    int handleStatus = 0;
    // determine the origin of the event
    String origin = BaseThinBeanUI.getEventOrigin(theRequest);
    // extract the view type from the the request
    String queryParam = "bi_vt" + origin;
    // Parameter names carry the event origin as a suffix, so several tools on one page read
    // separate values; origin "x" reads "bi_vtx".
    String newViewType = theRequest.getQueryParameter(queryParam);
    if (newViewType != null && newViewType.equals(GRAPH))
    {
      // the graph type and sub type are passed as separate parameters
      queryParam = "bi_gt" + origin;
      String theGraphType = theRequest.getQueryParameter(queryParam);
      queryParam = "bi_gst" + origin;
      String theSubType = theRequest.getQueryParameter(queryParam);
      // try to convert graph types to integer values
      try
      {
        // A missing graph type or sub type makes parseInt throw NumberFormatException, which leads
        // to the plain view type event below.
        int graphType = Integer.parseInt(theGraphType);
        int graphSubType = Integer.parseInt(theSubType);
        ViewToolEvent theEvent =
          new ViewTypeChangedEvent(this, newViewType, graphType,
                                   graphSubType, theRequest);
        // notify client about about view type change event
        fireViewToolEvent(theEvent);
        // Returning here keeps a second, plain event from also being fired for the same graph
        // change.
        return handleStatus;
      }
      catch (NumberFormatException nfe)
      {
        // report unparsable graph types, then fall back to a plain view type change
        getErrorHandler().error(nfe, this.getClass().getName(),
                                           "handleViewTypeChangedEvent()");
      }
    }
    // either crosstab or table, or a graph without usable graph types
    ViewToolEvent theEvent =
      new ViewTypeChangedEvent(this, newViewType, theRequest);
    // notify client about view type change event
    fireViewToolEvent(theEvent);
    // newViewType may be null here when the request carried no view type parameter.
    return handleStatus;
  }

  /**
   * Set the GraphTypeConverter for this instance of the
   * ViewTypeTool
   *
   * @param theGraphTypeConverter - an instance of
   * GraphTypeConverter for converting graph types to/from
   * Strings.
   */
  public void setGraphTypeConverter(GraphTypeConverter theGraphTypeConverter)
  {
    // A null converter is allowed; it just disables locale propagation until a converter is set.
    m_graphTypeConverter = theGraphTypeConverter;
    if (m_graphTypeConverter != null)
      m_graphTypeConverter.setLocale(getLocale());
  }

  /**
   * Get the graph type converter for this instance of
   * the ViewTypeTool
   *
   * @return Returns an instance of a Graph Type Converter
   */
  public GraphTypeConverter getGraphTypeConverter()
  {
    return m_graphTypeConverter;
  }

  /**
   * Set the view which is associated with this toolbar.
   *
   * @param theView - input parameter to associate with
   *                  this tool-bar.
   */
  public void setView(ThinDataviewCommon theView)
  {
    // The converter is cleared on every view change so a converter from an earlier graph is never
    // kept for a non-graph view.
    super.setView(theView);

    // flush the cached graph converter before determining the
    // new one
    m_graphTypeConverter = null;

    // Determine if the view is a graph, and if it is, extract the GraphTypeConverter
    if (theView != null && theView instanceof ThinGraph)
      setGraphTypeConverter(((ThinGraph)theView).getGraphTypeConverter());
  }

  /**
   * Get the UI Component representing this toolbar instance
   *
   * @return - Returns a UINode instance representing this
   *           toolbar
   */
  public UINode getContentUINode()
  {
    // Created lazily and then reused, so the same UI node is returned on every render.
    if (m_UINode == null)
      m_UINode = new ViewTypeToolBean(this);
    return m_UINode;
  }

  /**
   * Get the name of this UI component to be used
   * in the Label
   *
   * @return - returns a java.lang.String instance
   *           representing this toolbar's label
   */
  public String getDisplayName()
  {
    String displayName = super.getDisplayName();
    // A name set through the superclass overrides the localized "viewType" resource label.
    if (displayName == null)
      displayName = getResourceString("viewType");
    return displayName;
  }

  /**
   * Tell this toolbar instance what locale it should use
   *
   * @param theLocale - the locale in use by the client
   */
  public void setLocale(Locale theLocale)
  {
    super.setLocale(theLocale);
    // Keeps the graph converter's labels in the same locale as this tool.
    if (m_graphTypeConverter != null)
      m_graphTypeConverter.setLocale(theLocale);
  }

  /**
   * Determine whether this view type tool is enabled or not
   *
   * @return - boolean value - true means it is enabled
   * false - it is not.
   */
  public boolean isEnabled()
  {
    // Disabled when there is no view, or when the view's data source is a BaseCachedDataSource.
    return (super.isEnabled() && getView() != null) ?
            !(getView().getDataSource() instanceof
              BaseCachedDataSource) : false;
  }

  /**
   * Get the String array of view types
   *
   * @return the view types
   */
  public String[] getViewTypes()
  {
    return m_viewTypes;
  }

  /**
   * Set the String array of view types
   *
   * @param viewTypes java.lang.String array of view type names
   */
  public void setViewTypes(String[] viewTypes)
  {
    // The array is stored as passed, without a copy.
    this.m_viewTypes = viewTypes;
  }

  /**
   * Initialized before the constructor body runs, so the constructor can pass it to
   * setThinBeanName.
   */
  protected String m_defaultName = "vtt";
  protected String m_viewType;
  protected GraphTypeConverter m_graphTypeConverter;
  protected UINode m_UINode;

  protected String[] m_viewTypes;

  /**
   * These display flags and m_viewType are not read by any method of this class.
   */
  protected boolean m_crosstabDisplayed = true;
  protected boolean m_tableDisplayed = true;
  protected boolean m_graphDisplayed = true;

  public static final String CROSSTAB = "crosstab";
  public static final String TABLE = "table";
  public static final String GRAPH = "graph";

}
