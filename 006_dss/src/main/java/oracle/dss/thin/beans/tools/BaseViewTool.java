package oracle.dss.thin.beans.tools;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.message.MessageBoxBean;
import oracle.dss.dataView.Model;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.PartialPageSupport;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;

/**
 * BaseViewTool is the base class for the view tool hierarchy.
 * It should be used as a base class for all view tools.  
 * <p>
 * The various subclasses of this class implement specific functions of
 * a View Tool.
 */
public abstract class BaseViewTool extends BaseThinBeanUI 
                                   implements ViewTool, PartialPageSupport
{


  public BaseViewTool()
  {
  }

  /**
   * Delegates to the no-argument constructor first so any field setup there runs before the view
   * is attached.
   */
  public BaseViewTool(ThinDataviewCommon view)
  {
    this();
    setView(view);
  }
  
  abstract public UINode getContentUINode();
  
  /**
   * Sets the view on this view tool. A view is the core component that
   * is affected by the view tool.
   * 
   * @param view 
   */
  public void setView(ThinDataviewCommon view)
  {
    m_view = view;
    // Takes over the view's error handler only when none is set yet, so an explicitly added
    // handler is never replaced by a later setView.
    if ((m_view != null) && (m_errorHandler == null))
    {
      addErrorHandler(m_view.getErrorHandler());
    }
  }
  
  /**
   * Returns the view associated with this view tool, if any. If a view has
   * not been set using {@link #setView setView} or at creation time using
   * {@link #BaseViewTool(ThinDataviewCommon) BaseViewTool}, this method returns
   * <code>null</code>.
   */
  public ThinDataviewCommon getView()
  {
    return m_view;
  }
  
  /**
   * Adds an event listener to listen for view tool events. All listeners
   * registered with this method are notified when view tool events are fired.
   */
  public void addViewToolListener(ViewToolListener listener)
  {
    // The listener list is created lazily; a tool with no listeners keeps it null, and every
    // reader checks for null first.
    if (m_listeners == null)
    {
      m_listeners = new Vector();
    }
    // A listener registered twice is kept once, so each event reaches it only once.
    if (!m_listeners.contains(listener))
    {
      // not already registered add
      m_listeners.addElement(listener);
    }
  }
  
 /**
  * Removes a viewToolListener 
  * 
  * @param listener
  */
  public void removeViewToolListener(ViewToolListener listener)
  {
   if (m_listeners != null)
    {
      m_listeners.removeElement(listener);
    }
  }
  
 /**
  * Notifies the registered listeners of a view tool event
  * 
  * @param event
  */
  protected void fireViewToolEvent(ViewToolEvent event)
  {
    Vector listeners = null;

    if (m_listeners != null)
    {
      // Listeners are called on a copy, so a listener that adds or removes listeners during
      // notification does not disturb the loop; the lock covers only the copy, not the callbacks.
      synchronized(this)
      {
        listeners = (Vector)m_listeners.clone();
      }
      Enumeration eList = listeners.elements();
      while (eList.hasMoreElements())
      {
        ViewToolListener el = (ViewToolListener)eList.nextElement();
        el.handleViewToolEvent(event);
      }
    }
  }
  
// -----------------------------------
   
  /**
   * Returns the name used in display of the tool. If <code>null</code>, the
   * DHTML for the button has none.
   */
  public String getDisplayName()
  {
    return m_displayName;
  }
  
  /**
   * Sets the name used in display of the tool. This property is useful for
   * both icon and text display modes. If <code>null</code>, then the button
   * will have no text displayed.
   * 
   * @param displayName used on this tool's button
   */
  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }
  
  /**
   * Indicates whether the tool is visible.
   */
  public boolean isVisible()
  {  
    return m_bVisible;
  }
  
  /**
   * Sets is the tool is to be displayed or not. Note, that if the tool is to
   * be displayed, it can be the enabled or disabled state.
   * 
   * @param bVisible  <code>true</code> indicates visible state is enabled.
   */
  public void setVisible(boolean bVisible)
  {
    m_bVisible = bVisible;
  }
  
  /**
   * Indicates whether the view tool is enabled or disabled.
   */
  public boolean isEnabled()
  {
    return m_bEnabled;
  }
  
  /**
   * Sets is the view tool is to enabled or disabled.
   * 
   * @param bEnabled <code>true</code> indicates enabled state is on.
   */
  public void setEnabled(boolean bEnabled)
  {
    m_bEnabled = bEnabled;
  }
  
  /**
   * Returns the destination of this view tool, or <code>null</code> if one
   * has not been set. 
   */
  public String getDestination()
  {
    return m_destination;
  }
  
  /**
   * Sets the destination of this view tool.
   * 
   * @param destination
   */
  public void setDestination(String destination)
  {
    m_destination = destination;
  }
   
  /**
   * Gets the name of the toolbar associated with this tool. 
   */
  public String getToolbarName()
  {
    return m_toolbarName;
  }

  /**
   * Sets the name of the toolbar associated with this tool. 
   * 
   * @param toolbarName identifier for the toolbar 
   */
  public void setToolbarName(String toolbarName)
  {
    m_toolbarName = toolbarName;
  }
  

  /**
   * Helper method to extract DataAccess from underlying view, or null.
   */
  public DataAccess getDataAccess()
  {
    if (m_view != null)
    {
      Model model = m_view.getModel();
      if (model != null)
      {
        return model.getDataAccess();
      }
    }
    return null;
  }
  
  /**
   * Helper method to extract DataDirector from underlying view, or null.
   */
  public DataDirector getDataDirector()
  {
    if (m_view != null)
    {
      Model model = m_view.getModel();
      if (model != null)
      {
        return model.getDataDirector();
      }
   }
    return null;
  }

  /**
   * Helper method to get the view's DataSource, or null.
   */
  public DataSource getDataSource()
  {
    if (m_view != null)
    {
      Model model = m_view.getModel();
      if (model != null)
      {
        return model.getDataSource();
      }
    }
    return null;
  }
  
  /**
   * Indicates whether partial page rendering is enabled for this tool.
   * If so, only the target DHTML components are refreshed; the rest of
   * the page stays in place.
   */
  public boolean isPartialRenderEnabled()
  {
    return m_partialRenderedEnabled;
  }
  
  
  /**
   * Sets whether partial page rendering is enabled for this tool.
   * <p>
   * See {@link #isPartialRenderEnabled}
   */
  public void setPartialRenderEnabled(boolean enabled)
  {
    m_partialRenderedEnabled = enabled;
  }
  
  /**
   * Returns the array of additional target DHTML ids that are associated
   * with this view tool for partial page refresh.
   */
  public String[] getPartialTargets()
  {
    return m_partialTargets;
  }
  
  /**
   * 
   * See {@link #getPartialTargets}
   *             
   * @param targets the set of targets that will be refreshed
   */
  public void setPartialTargets(String[] targets)
  {
    m_partialTargets = targets;
  }
  
  /**
   * Utility method for partial page processing of view tools.
   *  
   * @param context of the user interaction
   * @param target is the view tool
   * 
   * @return the tool's partial targets followed by its own target id, or
   *         <code>null</code> if partial rendering does not apply
   */
  public static String[] getPartialTargets(RenderingContext context, BaseViewTool target)
  {
    String[] targets = null;
    // Partial targets apply only when both the rendering context supports partial pages and this
    // tool has partial rendering turned on; otherwise null is returned.
    boolean bPartialEnabled = CaboUtils.supportsPartialPage(context);
    bPartialEnabled = bPartialEnabled && target.isPartialRenderEnabled();
    
    if (bPartialEnabled)
    {
      String[] userTargets = target.getPartialTargets();
      if (userTargets != null)
      {
        // user targets plus our own special targets 
        targets = new String[(userTargets.length + 1)];
        int i=0;
        for (i=0; i<userTargets.length; i++)
        {
          targets[i] = userTargets[i];    
        }
        
        targets[targets.length - 1] = BaseViewTool.getPartialTargetID(target);
      }
      else
      {
        // use our own special targets 
        targets = new String[1];
        targets[0] = BaseViewTool.getPartialTargetID(target);
      }
    }
    
    return targets;
  }
  
  /**
   * Returns an id to use for partial refresh. If a toolbar is set, use the
   * toolbar name, otherwise use the unique name for this tool.
   * 
   * @return an id (exactly one) for partial refresh target
   */
  public static String getPartialTargetID(BaseViewTool target)
  {
    // Tools on the same toolbar share the toolbar name as their refresh id, so the whole toolbar
    // is refreshed together.
    String partialTarget = target.getToolbarName();
    if (partialTarget != null)
    {
      // if there is a toolbar name, then use this for partial refresh
      return partialTarget;
    }
        
    // else return a name for this tool
    return target.getEventOrigin();
  }
  
  /** 
   * Returns <code>true</code> if advanced links should be displayed. 
   */
  public boolean isAdvancedLinksDisplayed()
  {
    return m_advancedLinksDisplayed;
  }
  
  /** 
   * Sets whether advanced links should be displayed.
   * 
   * @param advancedLinks whether advanced links are used.
   * @see #getAdvancedLinkLabel
   */
  public void setAdvancedLinksDisplayed(boolean advancedLinks)
  {
    m_advancedLinksDisplayed = advancedLinks; 
  }
  
  /** 
   * Returns the label for the link the user clicks to get to this tool. 
   */
  public String getAdvancedLinkLabel()
  {
     return m_advancedLinkLabel;
  }
  
  /**
   * Sets the label for the link the user clicks to get to this tool.
   * 
   * @param text used for link
   */
  public void setAdvancedLinkLabel(String text)
  {
    m_advancedLinkLabel = text;
  }
  
  /**
   * Returns a hidden form field that marks this tool as rendered, so that
   * its input can be recognized when the form is posted back.
   */
  public UINode getProcessInputField()
  {
    // The "y" value is never read back; only whether the field is present is checked in
    // notRendered.
    return new FormValueBean(getHiddenFieldName(), "y");
  }
  
  /**
   * Name of the hidden field used to determine if  
   * this tool was already processed post response.
   */
  private String getHiddenFieldName() {
    // The field name is "bi_pi" followed by the event origin, so each tool on a page gets its own
    // marker.
    return new StringBuffer(String.valueOf("bi_pi")).append(getEventOrigin()).toString();
  }
  
  protected boolean notRendered(QueryParameterProvider qpp) {
    // True when the posted request lacks this tool's hidden field, meaning the tool was not part
    // of the submitted form.
    return (null == qpp.getQueryParameter(getHiddenFieldName()));
  }

// ---------------------------------- protected and private members
  
  protected boolean        m_bEnabled = true;
  protected boolean        m_partialRenderedEnabled;
  protected String[]       m_partialTargets;
  protected ThinDataviewCommon            m_view;
  protected Vector         m_listeners;
  protected String         m_displayName;
  protected String         m_destination;
  protected String         m_toolbarName;
  /**
   * Tools start hidden and enabled; a hidden tool may still be enabled.
   */
  protected boolean        m_bVisible     = false;
  protected boolean        m_advancedLinksDisplayed;
  protected String         m_advancedLinkLabel;
  
  /**
   * Determines whether the view is a grid view. Returns <code>true</code> if
   * the view already is a grid view. If the page renders in an editable facet
   * and no view is set, a crosstab is set as the view and <code>true</code> is
   * returned. Otherwise, outside an editable facet, an error message is
   * rendered and <code>false</code> is returned.
   */
  public boolean isGridView(RenderingContext context, UINode parent, String id) throws IOException 
  {
    if (getView() instanceof ThinGridView) 
    {
      // already displays a grid type view
      return true;
    }
    else if (CaboUtils.isEditableFacet(context))
    {
      // In an editable facet with a view already set that is not a grid view, no error is rendered
      // and false is returned.
      if (getView() == null)
      {
        ThinCrosstab ct = new ThinCrosstab();
        setView(ct);
        return true;
      }
    }  
    else
    {
      // it is a VIEW/active page, display a error message
      String msg = MessageFormat.format(getResourceString("19428"), new Object[] {getThinBeanName()});
  
      MessageBoxBean box = new MessageBoxBean();
      box.setMessageType("error");
      box.setMessage(msg);
            
      FlowLayoutBean layout = new FlowLayoutBean();
      layout.addIndexedChild(box);
      layout.setID(id);
      
      layout.render(context);
      
    }
    return false;
  }
  
  /**
   * Determines whether the view is a graph. Returns <code>true</code> if the
   * view already is a graph. If the page renders in an editable facet and no
   * view is set, a graph is set as the view and <code>true</code> is returned.
   * Otherwise, outside an editable facet, an error message is rendered and
   * <code>false</code> is returned.
   */
  public boolean isGraph(RenderingContext context, UINode parent, String id) throws IOException 
  {
    // Same rules as isGridView, with a graph as the default view and its own error resource.
    if (getView() instanceof ThinGraph) 
    {
      // already displays a graph view
      return true;
    }
    
    else if (CaboUtils.isEditableFacet(context))
    {
      if (getView() == null)
      {
        setView(new ThinGraph());
        return true;
      }
    }
    
    else
    {
      // it is a VIEW/active page, display a error message
      String msg = MessageFormat.format(getResourceString("19429"), new Object[] {getThinBeanName()});
  
      MessageBoxBean box = new MessageBoxBean();
      box.setMessageType("error");
      box.setMessage(msg);
  
      FlowLayoutBean layout = new FlowLayoutBean();
      layout.addIndexedChild(box);
      layout.setID(id);
      layout.render(context);
          
    }
    return false;
  }
  
  /**
   * Helper method to see if the underlying view is using a local data source.
   * Returns <code>false</code> only if a data source is set and its data access
   * is neither a LocalDataSource nor a SampleDataSource.
   * 
   */
  public boolean isLocalDataSource()
  {
    // Returns true whenever any part of the chain is missing: no view, model, data source or data
    // access.
    if (getView() != null)
    {
      Model model = getView().getModel();
      if (model != null)
      {
        DataSource dataSource = model.getDataSource();
        if (dataSource != null)
        {
          DataAccess dataAccess = model.getDataAccess();
          if (dataAccess != null)
          {
            String className = dataAccess.getClass().getName();
            // Matches exact class names, so a subclass of either local class counts as non-local.
            if (!className.equals("oracle.dss.dataView.LocalDataSource") && !className.equals("oracle.dss.graph.SampleDataSource"))
            {
              return false;
            }
          }
        }
      }
    }
    return true;
  }
 }
