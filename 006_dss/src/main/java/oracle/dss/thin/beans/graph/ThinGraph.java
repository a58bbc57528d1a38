package oracle.dss.thin.beans.graph;

import java.awt.Font;
import java.text.MessageFormat;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.event.EventListenerList;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.util.GraphicsUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.graph.BILabelLayout;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphFont;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.PFJ;
import oracle.dss.graph.gui.GraphTypeConverterAdapter;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.dataView.Controller;
import oracle.dss.thin.beans.dataView.ControllerAdapter;
import oracle.dss.thin.beans.dataView.ExportEvent;
import oracle.dss.thin.beans.dataView.PageItemLOV;
import oracle.dss.thin.beans.dataView.SaveEvent;
import oracle.dss.thin.beans.dataView.ThinDataview;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataView.ThinViewListener;
import oracle.dss.thin.beans.lov.LOVFactory;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public class ThinGraph extends Graph implements ThinDataviewCommon, LOVFactory, ChildThinBeanUI
{
  /**
   * The order matters: applyXSS applies the style at index i to the font at graphFontObjects[i].
   */
  private static final String[] GRAPH_TEXT_STYLES = {
                                                      "BIGraphTitleFont",
                                                      "BIGraphSubtitleFont",
                                                      "BIGraphFootnoteFont",
                                                      "BIGraphO1TitleFont",
                                                      "BIGraphX1TitleFont",
                                                      "BIGraphY1TitleFont",
                                                      "BIGraphY2TitleFont",
                                                      "BIGraphZTitleFont",
                                                      "BIGraphLegendTextFont",
                                                      "BIGraphMarkerTextFont",
                                                      "BIGraphO1TickLabelFont",
                                                      "BIGraphX1TickLabelFont",
                                                      "BIGraphY1TickLabelFont",
                                                      "BIGraphY2TickLabelFont",
                                                      "BIGraphZTickLabelFont",
                                                      "BIGraphPieLabelFont",
                                                      "BIGraphRingTotalLabelFont",
                                                      "BIGraphSliceLabelFont"
                                                    };
  private static final String GRAPH_DEFAULT_TEXT_STYLE = "DefaultBIGraphFont";
  private static final String FONT_SIZE_PROP = "font-size";
  private static final String FONT_WEIGHT_PROP = "font-weight";
  private static final String FONT_FAMILY_PROP = "font-family";
  private static final String ANTIALIAS_STYLE = "BIGraphAntialiasing";
  private static final String TEXT_ANTIALIAS_PROP = "text-antialias";
  /**
   * Key for the imagemap action table, built from a component, series and group; two keys are
   * equal only when all three ints match.
   */
  private static class _ComponentInfo // Used to look up ImagemapAction from Dictionary.
  {
    _ComponentInfo(int componentID,int series,int group)
    {
      m_componentID = componentID;
      m_series = series;
      m_group = group;
    }

    public boolean equals(Object obj)
    {
      if(!(obj instanceof _ComponentInfo))
        return false;
      else if(obj == this)
        return true;
      _ComponentInfo info = (_ComponentInfo)obj;
      if(m_componentID!=info.m_componentID)
        return false;
      if(m_series!=info.m_series)
        return false;
      if(m_group!=info.m_group)
        return false;
      return true;
    }

    /**
     * The sum keeps equal keys at equal hashes; different triples with the same sum, such as
     * (1,2,3) and (3,2,1), share a bucket and are told apart by equals.
     */
    public int hashCode()
    {
      return m_componentID+m_series+m_group;
    }

    private int m_componentID;
    private int m_series;
    private int m_group;
  }

  public static final int SERIES_UNDEFINED = -3;
  public static final int GROUP_UNDEFINED = -3;

  public static final int DEFAULT_GROUP = 0;
  public static final int STOCK_GROUP = 1;
  public static final int BUBBLE_GROUP = 2;
  public static final int SCATTER_GROUP = 3;
  public static final int POLAR_GROUP = 4;

  /**
   * State elements joined with this separator are read back by index as type, subtype and measure.
   */
  protected static final String ELEMENT_SEPARATOR = "@"; // used to separate state elements for preserving state
  protected static final int TYPE_INDEX = 0;  // Elements of the saved state
  protected static final int SUBTYPE_INDEX = 1;
  protected static final int MEASURE_INDEX = 2;

  public ThinGraph()
  {
    super();
    thinInit();
  }

  public ThinGraph(DataSource dataSource)
  {
    super(dataSource);
    thinInit();
  }

  public ThinGraph(DataSource dataSource,int type)
  {
    super(dataSource,type);
    thinInit();
  }

  /**
   * The label layout is kept in a field as well as handed to the PFJ, and the graph's error
   * handler is passed on so PFJ errors reach it.
   */
  protected PFJ createPFJ()
  {
    PFJ pfj = new NoOpPFJ(null);
    m_biLabelLayout = new BILabelLayout(this);
    pfj.setAutoLabelLayout(m_biLabelLayout);
    pfj.setErrorHandler(getErrorHandler());
    return pfj;
  }

  protected void createPagingControl()
  {
    pagingControl = new NoOpPagingControl(null,this,getGraphModel());
  }

  public void updateUI(){}
  public void invalidate()
  {
    // no-op in the thin client
  }
  /**
   * Every reset drops the imagemap actions; only groups 4 and 2 also replace the listener list and
   * the event target table, so registered listeners and targets are lost there.
   */
  public void resetToDefault(int group)
  {
    super.resetToDefault(group);
    m_imagemapActions = null;
    if(group == 4 || group == 2)
    {
      thinlistenerList = new EventListenerList();
      m_eventTargets = new Hashtable();
    }
  }

  /**
   * Refreshes the data and clears the inline message.
   */
  protected void refreshData()
  {
    super.refreshData();
    // Any inline message is cleared whenever data is refreshed.
    setInlineMessage(null);
  }

  public void setThinController(Controller controller)
  {
    m_Controller = controller;
  }
  public Controller getThinController()
  {
    return m_Controller;
  }
  public void setThinBeanName(String name)
  {
    m_ThinName = name;
  }

  public String getThinBeanName()
  {
    return m_ThinName;
  }
  public void checkpointState()
  {
    try
    {
      establishCheckpointState();
    }
    catch(ThinException ex)
    {
      // The message template gets the bean name as both arguments; the same pattern is used for
      // each state error below with its own resource key.
      Object[] args = new Object[2];
      args[0] = this.getThinBeanName();
      args[1] = this.getThinBeanName();
      String msg = MessageFormat.format(getResourceString("19556"),args);
      // The checked ThinException is wrapped so callers of this method need no throws clause; the
      // key and the cause are kept for the caller.
      throw new ThinRuntimeException("19556",msg,ex);
    }
  }

  public void establishCheckpointState() throws ThinException
  {
    m_state.checkpointState();
  }
  public void setBaseState()
  {
    try
    {
      establishBaseState();
    }
    catch(ThinException ex)
    {
      Object[] args = new Object[2];
      args[0] = this.getThinBeanName();
      args[1] = this.getThinBeanName();
      String msg = MessageFormat.format(getResourceString("19553"),args);
      throw new ThinRuntimeException("19553",msg,ex);
    }
  }
  public void establishBaseState() throws ThinException
  {
    m_state.setBaseState();
  }
  public String getState()
  {
    try
    {
      return getStateString();
    }
    catch(ThinException ex)
    {
      Object[] args = new Object[2];
      args[0] = this.getThinBeanName();
      args[1] = this.getThinBeanName();
      String msg = MessageFormat.format(getResourceString("19552"),args);
      throw new ThinRuntimeException("19552",msg,ex);
    }

  }
  public String getStateString() throws ThinException
  {
    return m_state.getState();
  }
  public void setState(String str)
  {
    try
    {
      setStateString(str);
    }
    catch(ThinException ex)
    {
      Object[] args = new Object[2];
      args[0] = this.getThinBeanName();
      args[1] = this.getThinBeanName();
      String msg = MessageFormat.format(getResourceString("19551"),args);
      throw new ThinRuntimeException("19551",msg,ex);
    }

  }
  public void setStateString(String str) throws ThinException
  {
    m_state.setState(str);
  }
  public String getCheckpointState()
  {
    try
    {
      return getCheckpointStateString();
    }
    catch(ThinException ex)
    {
      Object[] args = new Object[2];
      args[0] = this.getThinBeanName();
      args[1] = this.getThinBeanName();
      String msg = MessageFormat.format(getResourceString("19555"),args);
      throw new ThinRuntimeException("19555",msg,ex);
    }

  }
  public String getCheckpointStateString() throws ThinException
  {
    return m_state.getCheckpointState();
  }
  public void setCheckpointState(String str) throws ThinException
  {
    setCheckpointStateString(str);
  }
  public void setCheckpointStateString(String str) throws ThinException
  {
    m_state.setCheckpointState(str);
  }
  public void setEventTarget(String key, EventTarget target)
  {
    // Hashtable rejects null keys and null targets with NullPointerException.
    m_eventTargets.put(key,target);
  }
  /**
   * A missing key returns null; a null key throws NullPointerException from Hashtable.
   */
  public EventTarget getEventTarget(String key)
  {
    if(m_eventTargets.containsKey(key))
    {
      return (EventTarget)m_eventTargets.get(key);
    }
    else
    {
      return null;
    }
  }
  public void setExportCharacterEncoding(String encoding)
  {
    m_exportEncoding = encoding;
  }

  public String getExportCharacterEncoding()
  {
    return m_exportEncoding;
  }

  public void setExternalTitleVisible(boolean visible)
  {
    m_externalTitleVisible = visible;
  }
  public boolean isExternalTitleVisible()
  {
    return m_externalTitleVisible;
  }

  public void setExternalSubtitleVisible(boolean visible)
  {
    m_externalSubtitleVisible = visible;
  }

  public boolean isExternalSubtitleVisible()
  {
    return m_externalSubtitleVisible;
  }

  public void setExternalFootnoteVisible(boolean visible)
  {
    m_externalFootnoteVisible = visible;
  }
  public boolean isExternalFootnoteVisible()
  {
    return m_externalFootnoteVisible;
  }

  public void setInlineMessageType(int type)
  {
    m_inlineMessageType = type;
  }

  public int getInlineMessageType()
  {
    return m_inlineMessageType;
  }

  public void setInlineMessage(String inlineMessage)
  {
    m_inlineMessage = inlineMessage;
  }

  public String getInlineMessage()
  {
    return m_inlineMessage;
  }

  /**
   * Passes events whose source is this bean to the controller.
   * @param provider, QueryParameterProvider instance
   *        to provide data processed by this function.
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
    // not handled unless the controller handles it
    int handled = 1;

    // check whether this bean is the event source
    String source = provider.getQueryParameter("source");
    // The name is compared against the request's source parameter; if no source is given, or it
    // names another bean, the event counts as not handled and the controller is never asked.
    if(source!=null && this.getThinBeanName().equals(source))
    {
      handled = this.getThinController().handleEvent(provider);
    }
    return handled;
  }


  /**
   * notifies registered listeners that SaveConfirmation is being requested.
   * Listeners must decide whether to allow the save operation to complete or
   * cancel it by setting a flag to indicate whether to cancel the save. They can
   * also set a property called helpTopic to indicate which help topic should be
   * associated with the dialog.
   */
  public void fireSaveConfirmationRequestedEvent(SaveEvent event)
  {
    // EventListenerList stores pairs of class and listener in one flat array, so the loop steps by
    // two from the end and calls listeners in reverse order of registration.
    Object[] listeners = thinlistenerList.getListenerList();

    // With no listeners the array is empty, i starts at -2 and the loop body never runs.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ThinViewListener.class)
      {
        ((ThinViewListener)listeners[i + 1]).saveConfirmationRequested(event);
      }
    }
  }

  /**
   * notifies registered listeners that save operation has finished be it successful or
   * not.
   */
  public void fireSavedEvent(SaveEvent event)
  {
    Object[] listeners = thinlistenerList.getListenerList();

    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ThinViewListener.class)
      {
        ((ThinViewListener)listeners[i + 1]).saved(event);
      }
    }
  }

  /**
   * notifies registered listeners that save operation is starting.
   */
  public void fireSavingEvent(SaveEvent event)
  {
    Object[] listeners = thinlistenerList.getListenerList();

    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ThinViewListener.class)
      {
        ((ThinViewListener)listeners[i + 1]).saving(event);
      }
    }
  }

  /**
   * notifies registered listeners that view is about to be exported.
   */
  public void fireExportingEvent(ExportEvent event)
  {
    Object[] listeners = thinlistenerList.getListenerList();

    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ThinViewListener.class)
      {
        ((ThinViewListener)listeners[i + 1]).viewExporting(event);
      }
    }
  }

  /**
   * notifies registered listeners that view has been exported.
   */
  public void fireExportedEvent(ExportEvent event)
  {
    Object[] listeners = thinlistenerList.getListenerList();

    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ThinViewListener.class)
      {
        ((ThinViewListener)listeners[i + 1]).viewExported(event);
      }
    }
  }

  /*******************************************************************************************
   * Adds the specified listener.
   * @param listener listener of the type specified.
   */
  public void addThinViewListener(ThinViewListener listener)
  {
    thinlistenerList.add(ThinViewListener.class, listener);
  }

  /*******************************************************************************************
   * Removes specified listeners.
   * @param listener listener to be removed.
   */
  public void removeThinViewListener(ThinViewListener listener)
  {
    thinlistenerList.remove(ThinViewListener.class, listener);
  }

  //---------------------------------------------------------------------------
  // method overrides from ChildThinBeanUI
  //---------------------------------------------------------------------------

  /**
   * Sets the parent of this Thin bean.
   * @param parent ignored; this Thin bean has no parent.
   */
  public void setParentThinBean(ChildThinBeanUI parent)
  {
    // currently we do nothing here because we have no parent
  }

  /**
   * Returns the parent of this Thin bean.
   * @return parent to this Thin bean.
   */
  public ChildThinBeanUI getParentThinBean()
  {
    return null; // as the root node, we have no parent so return null
  }

  /**
   * Handles Thin bean component events.
   * @param provider data model containing HTTP GET and POST data.
   * @return event type status handled by one or more Thin bean callback.
   */
  public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
  {
    // right now this just assumes no children to process component events.
    return 1;
  }

  /**
   * Process Thin bean configuration and prepare Thin bean for rendering.
   * @param provider data model containing HTTP GET and POST data.
   */
  public void processInput(QueryParameterProvider provider) throws ThinException
  {
    /*
      Example of an LOV update request:
      event=lovUpdate                                        [Event name]
      bi_LovUpdate_F=bi_thinBaseGraph1:pageitemlover_0     [Source LOV ID]
      bi_pageItemLOV=pageitemlover_0                        [Selected LOV ID]
      bi_lovBoxLabel=Selector defined for P1 Ys dimension [Label string]
      bi_Application=thinBaseGraph1:pageitemlover_0
      bi_pageitemlover_0=MEMBER1                             [Dimension member selected by user from LOV]
      bi_pageitemlover_0_method=pageItemViewComponent_CyPDxe [Method to process user LOV selection]
     */

    String eventName = provider.getQueryParameter("event");
    // Only the lovUpdate event is handled here; any other event, or no event at all, leaves the
    // bean unchanged.
    if(eventName!=null && eventName.equals("lovUpdate"))
    {
      // the parameter value starts with "bi_" and the bean name
      String sourceLOV = provider.getQueryParameter("bi_LovUpdate_F");
      if(sourceLOV==null)
        return;
      // The source LOV id starts with "bi_" followed by the bean name, as in
      // bi_thinBaseGraph1:pageitemlover_0 for the bean thinBaseGraph1.
      String searchStart = "bi_"+this.getThinBeanName();
      if(sourceLOV.startsWith(searchStart))
      {
        // The cast assumes the controller is a ControllerAdapter; thinInit installs a
        // GraphControllerAdapter, and a different controller set later must keep this type.
        ControllerAdapter controller = (ControllerAdapter)this.getThinController();
        controller.handlePageChangeEvent(provider);
      }
    }
  }

  /**
   * Creates a new LOV as a Thin bean.
   * @param provider data model containing HTTP GET and POST data.
   */
  public ChildThinBeanUI createLOV(QueryParameterProvider provider) throws ThinException
  {
    return null;
  }

  /**
   * Returns the Thin bean searched for based on supplied name.
   * @param name name of a Thin bean managed by this Thin bean's implementation.
   * @return Thin bean whose name matched the name supplied.
   */
  public ChildThinBeanUI getChild(String name)
  {
    return null; // currently we don't have children
  }

  /**
   * Returns the Thin bean UI node.
   * @param context data model used to render Thin bean.
   * @return UINode content node.
   */
  public UINode getContentUINode(RenderingContext context)
  {
    return null;
  }

  /**
   * Sets the dialog Thin bean that will be used to render a modal dialog.
   */
  public void setChildDialog(PageThinBeanUI dialog)
  {
  }

  /**
   * Returns the dialog Thin bean that will be used to render a modal dialog.
   */
  public PageThinBeanUI getChildDialog()
  {
    return null;
  }

  /**
   * Returns the Thin bean's active dialog that will be used to render a modal dialog.
   */
  public PageThinBeanUI getActiveChildDialog()
  {
    return null;
  }

  /**
   * Handles closing of dialog for rendering.
   * @param provider data model containing HTTP GET and POST data.
   */
  public void closeChildDialog(QueryParameterProvider provider) throws ThinException{}

  public void populateMessageData(RenderingContext context, BIMessageData data)
  {
    // no behavior defined yet, wrapped in dummy implementation
  }

  /*******************************************************************************************
   * Initializes the thin bean state, controller and font objects.
   */
  protected void thinInit()
  {
    // The state object must exist before setBaseState, which records the base state through it.
    m_state = new GraphState(this);
    // With manual redraw set, the graph is redrawn only on request.
    getPFJ().setManualRedraw(true);
    setLegendScrollbarPresence(0);
    setThinController(new GraphControllerAdapter(this));
    // initialize the base state
    this.setBaseState();
    // This must run after the graph's text objects exist, because it reads each one's GraphFont.
    initgraphFontObjects();
  }

  /**
   * initialize graph text font objects
   */
  protected void initgraphFontObjects()
  {
    // Entry i must belong to the text object that GRAPH_TEXT_STYLES[i] styles, because applyXSS
    // pairs them by index; adding a style means adding its font at the same index.
    graphFontObjects = new GraphFont[GRAPH_TEXT_STYLES.length];
    graphFontObjects[0] = this.m_Title.getGraphFont();
    graphFontObjects[1] = this.m_Subtitle.getGraphFont();
    graphFontObjects[2] = this.m_Footnote.getGraphFont();
    graphFontObjects[3] = this.m_O1Title.getGraphFont();
    graphFontObjects[4] = this.m_X1Title.getGraphFont();
    graphFontObjects[5] = this.m_Y1Title.getGraphFont();
    graphFontObjects[6] = this.m_Y2Title.getGraphFont();
    graphFontObjects[7] = this.m_ZTitle.getGraphFont();
    graphFontObjects[8] = this.m_LegendText.getGraphFont();
    graphFontObjects[9] = this.m_MarkerText.getGraphFont();
    graphFontObjects[10] = this.m_O1TickLabel.getGraphFont();
    graphFontObjects[11] = this.m_X1TickLabel.getGraphFont();
    graphFontObjects[12] = this.m_Y1TickLabel.getGraphFont();
    graphFontObjects[13] = this.m_Y2TickLabel.getGraphFont();
    graphFontObjects[14] = this.m_ZTickLabel.getGraphFont();
    graphFontObjects[15] = this.m_PieLabel.getGraphFont();
    graphFontObjects[16] = this.m_RingTotalLabel.getGraphFont();
    graphFontObjects[17] = this.m_SliceLabel.getGraphFont();
  }

  /**
   * Associates an imagemap action with the given HREF with a given graph component.
   *
   * @param componentID component identifier
   * @param seriesID series identifier
   * @param groupID group identifier
   * @param href HREF of the imagemap action
   * @see #getImagemapAction
   *
   */
  public void setImagemapAction(int componentID,int seriesID,int groupID,String href)
  {
    ImagemapAction action = new ImagemapAction();
    action.setHREF(href);
    setImagemapAction(componentID,seriesID,groupID,action);
  }

  /**
   * Associates an imagemap action with a given graph component.
   *
   * @param componentID component identifier
   * @param seriesID series identifier
   * @param groupID group identifier
   * @param action imagemap action to set or null to clear
   *               a previously set imagemap action.
   * @see #getImagemapAction
   *
   */
  public void setImagemapAction(int componentID,int seriesID,int groupID,ImagemapAction action)
  {
    // The table is created on first use, and resetToDefault sets it back to null, so every reader
    // must check for null.
    if(m_imagemapActions==null)
      m_imagemapActions = new Hashtable();

    // A fresh key is built for each call; lookup works because _ComponentInfo compares by value,
    // not by identity.
    _ComponentInfo info = new _ComponentInfo(componentID,seriesID,groupID);
    // A null action removes the entry, so passing null clears a mapping instead of storing null,
    // which Hashtable would reject.
    if(action!=null)
      m_imagemapActions.put(info,action);
    else if( m_imagemapActions.size() > 0)
      m_imagemapActions.remove(info);
  }

  /**
   * Returns the imagemap action associated with the specified
   * component, series, and group.
   * <p>
   * The imagemap action is searched based on the following search strategy.
   * <ol>
   * <li>Get imagemap action associated with componentID, seriesID, and groupID.</li>
   * <li>Get imagemap action associated with component 67, seriesID, and groupID.</li>
   * <li>Get imagemap action associated with component 67, seriesID, and groupID = UNDEFINED.</li>
   * <li>Get imagemap action associated with component 67, seriesID = UNDEFINED, and groupID.</li>
   * <li>Get imagemap action associated with componentID, seriesID = UNDEFINED, and groupID = UNDEFINED.</li>
   * </ol>
   *
   * @param componentID the component id of the graph component for which the action should be retrieved.
   * @param seriesID the series id of the series part of the graph component
   * @param groupID the group id of the series part of the graph component if there is one.
   *
   * @return an imagemap action associated with the specified graph component or null if
   *         there is no imagemap action associated with this component.
   *
   * @see #setImagemapAction
   */
  public ImagemapAction getImagemapAction(int componentID, int seriesID, int groupID)
  {
    // The lookup runs from the most specific key to the most general and returns the first match,
    // so an action set for the exact component, series and group always wins over any fallback
    // entry.
    ImagemapAction action = null;
    if(m_imagemapActions!=null)
    {
      _ComponentInfo info = new _ComponentInfo(componentID,seriesID,groupID);
      action = (ImagemapAction)m_imagemapActions.get(info);
      if(action!=null)
        return action;

      _ComponentInfo data = null;
      // This step runs only when both series and group are defined, because the keys it builds use
      // component 67 with the caller's exact series and group.
      if((seriesID != SERIES_UNDEFINED)&&(groupID != GROUP_UNDEFINED))
      {
        data = new _ComponentInfo(67, seriesID, groupID);
        action = (ImagemapAction)m_imagemapActions.get(data);
        if(action!=null)
          return action;
      }

      if(seriesID != SERIES_UNDEFINED)
      {
        // SERIES_UNDEFINED and GROUP_UNDEFINED are both -3, so this key is component 67, this
        // series, and an undefined group, which matches entries stored with GROUP_UNDEFINED.
        data = new _ComponentInfo(67, seriesID, SERIES_UNDEFINED);
        action = (ImagemapAction)m_imagemapActions.get(data);
        if(action!=null)
          return action;
      }

      if (groupID != GROUP_UNDEFINED)
      {
        data = new _ComponentInfo(67, SERIES_UNDEFINED, groupID);
        action = (ImagemapAction)m_imagemapActions.get(data);
        if(action!=null)
          return action;
      }

      // When componentID is already 67, the steps above have covered it, so only other components
      // get this last fallback.
      if (componentID != 67)
      {
        // fall back to the component itself with undefined series and group
        data = new _ComponentInfo(componentID, SERIES_UNDEFINED, GROUP_UNDEFINED);
        action = (ImagemapAction)m_imagemapActions.get(data);
        if(action!=null)
          return action;
      }
    }
    // Reaching here means every lookup missed, so action is null; it is also null when no action
    // was ever set.
    return action;
  }


  /**
   * Returns true if this graph has at least one imagemap action set; otherwise, false.
   */
  public boolean hasImagemapActions()
  {
    return (m_imagemapActions!=null && !m_imagemapActions.isEmpty());
  }

   /**
    * Returns the graph type converter, creating a thin converter if none is set.
    */
   public GraphTypeConverter getGraphTypeConverter()
   {
     // The converter is created on first request and stored, so later calls return the same
     // instance with the locale current at creation.
     GraphTypeConverter converter = super.getGraphTypeConverter();
     if(converter == null)
     {
       converter = new GraphTypeConverterAdapter();
       ((GraphTypeConverterAdapter)converter).setThin(true);
       converter.setLocale(getLocale());
       setGraphTypeConverter(converter);
     }

     return converter;
   }

  /**
   * Apply the XSS style map
   */
  public void applyXSS(StyleContext context, StyleMap map)
  {
    StyleContext
      sCtx = context;

    // Both modes are saved, turned off and restored at the end so that applying styles is not
    // taken as a user or style override; an exception in between leaves them off.
    boolean
      oldUserOverrideMode = isUserOverrideMode(),
      oldStyleOverrideMode = isStyleOverrideMode();

    // turn off override modes while styles are applied; restored at the end
    setUserOverrideMode(false);
    setStyleOverrideMode(false);

    Style antialiasStyle = map.getStyleByName(sCtx, ANTIALIAS_STYLE);

    if (antialiasStyle != null)
    {
      Boolean val = (Boolean) antialiasStyle.getParsedProperty(Style.TEXT_ANTIALIAS_KEY);
      // The value from the style sheet is used only when style override flag 19 is not set, so a
      // value already set keeps priority.
      if((null != val) && (!isStyleOverrideFlag(19)))
        setTextAntialiasing(val);
    }

    for (int i = 0; i < graphFontObjects.length; i++)
    {
      Style textStyle = map.getStyleByName(sCtx, GRAPH_TEXT_STYLES[i]);

      if (textStyle != null)
      {
        ImmutableArray arr = (ImmutableArray) textStyle.getParsedProperty(Style.FONT_FAMILIES_KEY);
        String fontName = null;
        if ((arr != null) && (arr.size() > 0))
        {
          // Flags 0, 1, 3 and 4 on each GraphFont guard the typeface, size, bold and italic
          // settings; a set flag keeps the value already on the font.
          if(!graphFontObjects[i].isStyleOverrideFlag(0))
          {
            // The first family name that is an available font wins; if none is, the last one is
            // used anyway. For the list "A, B, serif" with only B installed, B is chosen.
            for (int j = 0; j < arr.size(); j++)
            {
              fontName = (String) arr.get(j);
              if (j == arr.size() - 1) // last one, always accept it
              {
                break;
              }
              if (GraphicsUtils.isFontName(null, fontName))
              {
                break;
              }
            }
            graphFontObjects[i].setGraphFontTypeface(fontName);
          }
        }

        Integer size = (Integer) textStyle.getParsedProperty(Style.FONT_SIZE_KEY);
        if((size != null) && (!graphFontObjects[i].isStyleOverrideFlag(1)))
          graphFontObjects[i].setGraphFontSize(size);

        Object weight = (Object) textStyle.getParsedProperty(Style.FONT_WEIGHT_KEY);
        Object style = (Object) textStyle.getParsedProperty(Style.FONT_STYLE_KEY);

        // A style that is present but not italic sets italic off; a missing style leaves italic
        // unchanged. Weight is handled the same way for bold.
        if(style != null && (!graphFontObjects[i].isStyleOverrideFlag(4)))
          graphFontObjects[i].setFontItalic(style == Style.ITALIC_FONT_STYLE);
        if((weight != null) && (!graphFontObjects[i].isStyleOverrideFlag(3)))
          graphFontObjects[i].setFontBold(weight == Style.BOLD_FONT_WEIGHT);
      }
    }
    // handle dataErrorFont
    Font defaultDataErrorFont = _createDefaultDataErrorFont();
    // The data error font is styled only while it still equals the default, so any font set before
    // is kept.
    if(!defaultDataErrorFont.equals(getDataErrorFont()))
    {
      // don't set the dataErrorFont because we've applied a user override
    }
    else
    {
      Style dataErrorFontStyle = map.getStyleByName(sCtx, GRAPH_DEFAULT_TEXT_STYLE);
      if(dataErrorFontStyle != null)
      {
        // apply the style to default font
        String name = defaultDataErrorFont.getName();
        int size = defaultDataErrorFont.getSize();
        int bold = defaultDataErrorFont.getStyle();
        // font name
        ImmutableArray arr = (ImmutableArray)dataErrorFontStyle.getParsedProperty(Style.FONT_FAMILIES_KEY);
        if ((arr != null) && (arr.size() > 0))
        {
          for (int j=0; j<arr.size(); j++)
          {
            name = (String)arr.get(j);
            if (j == arr.size() - 1) // last one, always accept it
              break;

            if (GraphicsUtils.isFontName(null, name))
              break;
          }
        }

        // font size
        Integer fontSize = (Integer)dataErrorFontStyle.getParsedProperty(Style.FONT_SIZE_KEY);
        if(fontSize!=null)
        {
          size = fontSize.intValue();
        }

        // font weight
        Object weight =
          (Object)dataErrorFontStyle.getParsedProperty(Style.FONT_WEIGHT_KEY);

        // font style
        Object style =
          (Object)dataErrorFontStyle.getParsedProperty(Style.FONT_STYLE_KEY);

        // font style (italic)
        if (style != null)
        {
          // Any font style present replaces the default style, clearing italic and bold; bold is
          // then added back only for a bold weight. An italic bold style gives ITALIC | BOLD.
          if (style == Style.ITALIC_FONT_STYLE)
            bold = Font.ITALIC; // set font to italic
          else
            bold = Font.PLAIN; // reset font so this value is no more defined
        }

        // font weight (bold)
        if (weight != null && weight == Style.BOLD_FONT_WEIGHT)
        {
          bold |= Font.BOLD; // add bold to current style
        }
        // now set the font
        setDataErrorFont(new Font(name,bold,size));
      }
    }

    setUserOverrideMode(oldUserOverrideMode);
    setStyleOverrideMode(oldStyleOverrideMode);
  }

  protected boolean isJavaComponent()
  {
    // Return false as graph isn't a Component in the Thin bean world
    return false;
  }

  public void setSuppressFontName(int value)
  {
    m_suppresFontName = value;
  }

  public int getSuppressFontName()
  {
    return m_suppresFontName;
  }

  // returns a resource string based on the locale of this graph
  public String getResourceString(String stringKey)
  {
    Locale locale = this.getLocale();
    ResourceBundle resourceBundle = null;
    String retString = stringKey;

    // Without a locale, the bundle for the default locale is loaded.
    if(null != locale)
      resourceBundle = ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle",locale);
    else
      resourceBundle = ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle");

    try
    {
      if(null != resourceBundle)
      {
        retString = resourceBundle.getString(stringKey);
      }
    }
    catch(MissingResourceException ex)
    {
      // If a string is not found return the resource handle so it will
      // show up in the text.
      retString = stringKey;
    }
    return retString;
  }

  /**
   * Returns the group (Default, Stock, Bubble, Scatter or Polar Group) that the specified
   * graphType belongs in.
   */
  public static int getGraphTypeGroup(int graphType)
  {
    // Any graph type not listed below falls into the default group.
    int group = ThinGraph.DEFAULT_GROUP;

    switch (graphType)
    {
      case 61:
      case 62:
      case 63:
      case 64:
        group = ThinGraph.SCATTER_GROUP;
        break;

      case 65:
      case 66:
        group = ThinGraph.POLAR_GROUP;
        break;

      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 88:
        group = ThinGraph.STOCK_GROUP;
        break;

      case 89:
      case 90:
      case 91:
      case 92:
        group = ThinGraph.BUBBLE_GROUP;
        break;

      default:
        break;
    }

    return group;
  }

  // *****************************************************************************************
  // Label lookups, delegated to ThinDataview.
  // *****************************************************************************************

  public String getMemberLabel(DataAccess dataModel, int edge, int layer,int slice)
  throws SliceOutOfRangeException,LayerOutOfRangeException,EdgeOutOfRangeException
  {
    // Label lookup is delegated so that graph labels are formed the same way as other thin views.
    return ThinDataview._getMemberLabel(this,dataModel, edge, layer, slice);
  }

  public String getMemberLabel(DataAccess dataModel, int edge, int[] hPos, int hIndex, int slice)
    throws SliceOutOfRangeException,LayerOutOfRangeException,EdgeOutOfRangeException
  {
    return ThinDataview._getMemberLabel(this,dataModel, edge, hPos, hIndex, slice);
  }

  public String getLayerLabel(DataAccess dataModel, int edge, int layerNumber)
    throws LayerOutOfRangeException,EdgeOutOfRangeException
  {
   return ThinDataview._getLayerLabel(this,dataModel, edge, layerNumber);
  }

  /**
   * returns true if partial render of this graph is enabled.
   */
  public boolean isPartialRenderEnabled()
  {
    return m_partialRenderedEnabled;
  }

  /**
   * Enables/disables partial rendering of this graph.
   */
  public void setPartialRenderEnabled(boolean partialRenderedEnabled)
  {
    m_partialRenderedEnabled = partialRenderedEnabled;
  }

  /**
   * Returns the array of partial target id.
   */
  public String[] getPartialTargets()
  {
    return m_partialTargets;
  }

  /**
   * Sets the array of partial target id.
   */
  public void setPartialTargets(String[] partialTargets)
  {
    m_partialTargets = partialTargets;
  }

    /**
   * Creates a page item LOV.
   * @param provider data model containing HTTP GET and POST data.
   * @return the page item LOV, or null if no LOV id was given.
   */
  public ChildThinBeanUI createLOV(QueryParameterProvider provider, String beanName)
  {
    String source = provider.getQueryParameter("bi_lovID");
    if(null != source)
    {
      // The id is expected to start with "pageItemLOV" and end with a layer number, so
      // "pageItemLOV2" yields layer 2; any other tail throws NumberFormatException, and an id
      // shorter than the prefix throws StringIndexOutOfBoundsException.
      source = source.substring("pageItemLOV".length());
      int layer = Integer.valueOf(source).intValue();
      PageItemLOV ppl = new PageItemLOV();
      // Page item LOVs always use edge 2.
      ppl.setEdge(2);
      ppl.setLayer(layer);
      ppl.setSearchString(null);
      ppl.setView(this);
      return ppl;
    }

    return null;
  }

  // event targets by key
  protected Hashtable m_eventTargets = new Hashtable();
  // registered ThinViewListeners
 protected EventListenerList thinlistenerList = new EventListenerList();

  // provides state functionality for the graph
  private GraphState m_state;

  private String m_ThinName = "ThinGraph";

  // encoding to be used when exporting
  protected String m_exportEncoding;

  // visibility of external title, subtitle and footnote
  protected boolean m_externalTitleVisible=false;
  protected boolean m_externalSubtitleVisible=false;
  protected boolean m_externalFootnoteVisible=false;

  // inline message
  protected String m_inlineMessage;
  // inline message type
  protected int m_inlineMessageType = 2;

  // partial refresh flag
  protected boolean m_partialRenderedEnabled=false;
  protected String [] m_partialTargets;

  // the dictionary of imagemap actions
  protected Dictionary m_imagemapActions;

  /**
   * Defaults to 1 until setSuppressFontName is called.
   */
  protected int m_suppresFontName = 1;
  protected Controller m_Controller;
  // graph textual font styles
  private GraphFont[] graphFontObjects;
}
