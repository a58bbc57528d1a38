/*
 * Toolbar that owns an ordered list of view tools and shows at most one of them. It passes its
 * view, listeners, name, locale and partial-render settings down to each tool, including tools
 * added later. Events either show a named tool, hide all tools, or are routed to the tool whose
 * name matches the "bi_origin" parameter. The id of the visible tool is saved under "t" only when
 * it differs from the base or checkpoint snapshot taken by establishBaseState or
 * establishCheckpointState.
 */
package oracle.dss.thin.beans.toolbar;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.thin.beans.BaseStatefulThinBean;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.PartialPageSupport;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.thin.beans.tools.FormatTool;
import oracle.dss.thin.beans.tools.GraphTool;
import oracle.dss.thin.beans.tools.RotateTool;
import oracle.dss.thin.beans.tools.StoplightTool;
import oracle.dss.thin.beans.tools.ViewSortTool;
import oracle.dss.thin.beans.tools.ViewTool;
import oracle.dss.thin.beans.tools.ViewToolListener;
import oracle.dss.thin.beans.tools.ViewTypeTool;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class ViewToolbar extends BaseThinBeanUI
  implements PartialPageSupport
{
  protected String m_defaultName = "vt";

  protected ThinDataviewCommon m_view;
  /**
   * Listeners are kept here so that addViewTool can attach them to tools added after registration.
   */
  protected Vector m_listeners;
  protected Vector m_viewTools;
  /**
   * Holds the last id given to setVisibleTool even when no tool matched it, so it can differ from
   * getVisibleTool, which scans the tools.
   */
  protected String m_lastVisibleTool;
  protected boolean m_partialRenderedEnabled;
  protected String[] m_partialTargets;

  /**
   * Snapshot of the visible tool id for checkpoint state; m_baseState below holds the one for base
   * state.
   */
  protected BaseState m_checkpointState = new BaseState();

  protected BaseState m_baseState = new BaseState();

  protected static final String VISIBLETOOL_ID = "t";

  /**
   * Tools are added in a fixed order, which decides which tool getVisibleTool reports first. The
   * saved selection tool is created from its class name. If that fails, the error goes to the
   * error handler and the toolbar works without it. The name is set while the tool list is still
   * null, so each tool gets the toolbar name from addViewTool.
   */
  public ViewToolbar()
  {
    setThinBeanName(m_defaultName);

    addViewTool(new ViewTypeTool());
    addViewTool(new RotateTool());
    addViewTool(new FormatTool());
    addViewTool(new StoplightTool());
    addViewTool(new ViewSortTool());
    addViewTool(new GraphTool());
    try {
      Class clz = Class.forName("oracle.dss.thin.beans.tools.query.SavedSelectionTool");
      if (clz != null)
        addViewTool((ViewTool)clz.newInstance());
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      getErrorHandler().error(localClassNotFoundException, getClass().getName(), "ViewToolbar()");
    }
    catch (IllegalAccessException localIllegalAccessException) {
      getErrorHandler().error(localIllegalAccessException, getClass().getName(), "ViewToolbar()");
    }
    catch (InstantiationException localInstantiationException) {
      getErrorHandler().error(localInstantiationException, getClass().getName(), "ViewToolbar()");
    }
  }

  public void establishBaseState() throws ThinException {
    _setBaseState(m_baseState);
  }

  public void establishCheckpointState() throws ThinException {
    _setBaseState(m_checkpointState);
  }

  /**
   * Both snapshots record only the id of the currently visible tool.
   */
  private void _setBaseState(BaseState state) {
    state.visibleTool = getVisibleTool();
  }

  /**
   * A "t" value in the node wins. Without one, the id stored in the checkpoint or base snapshot
   * for the chosen mode is shown, so a missing property returns the toolbar to that snapshot.
   */
  public void setStateAsObjectNode(ObjectNode objectNode, boolean checkpoint) throws ThinException
  {
    super.setStateAsObjectNode(objectNode, checkpoint);

    PropertyNode tProperty = BaseStatefulThinBean.getPropertyNode(objectNode, "t");
    String visibleTool = null;
    if (tProperty != null) {
      visibleTool = tProperty.getValueAsString();
    }
    else visibleTool = checkpoint ? m_checkpointState.visibleTool : m_baseState.visibleTool;

    setVisibleTool(visibleTool);
  }

  public ObjectNode getStateAsObjectNode(String name, boolean checkpoint) throws ThinException
  {
    ObjectNode objectNode = super.getStateAsObjectNode(name, checkpoint);
    boolean changed = false;
    if (objectNode != null)
      changed = true;
    else objectNode = new ObjectNode(name);

    String visibleTool = getVisibleTool();
    // checkpoint picks the snapshot to compare with, so "t" is written only when the visible
    // tool differs from it.
    String refState = checkpoint ? m_checkpointState.visibleTool : m_baseState.visibleTool;

    if (Utility.compareObj(visibleTool, refState) == false) {
      changed = true;
      objectNode.addProperty("t", visibleTool);
    }
    return changed ? objectNode : null;
  }

  /**
   * The view's error handler is adopted only if the toolbar has none yet. Every tool receives the
   * same view, including null.
   */
  public void setView(ThinDataviewCommon view)
  {
    this.m_view = view;
    if ((view != null) && (m_errorHandler == null)) {
      addErrorHandler(view.getErrorHandler());
    }

    if (this.m_viewTools != null) {
      Enumeration enumTools = this.m_viewTools.elements();
      while (enumTools.hasMoreElements()) {
        ViewTool viewTool = (ViewTool)enumTools.nextElement();
        viewTool.setView(view);
      }
    }
  }

  public ThinDataviewCommon getView() {
    return this.m_view;
  }

  /**
   * The list keeps a listener only once, but each tool gets the add call again every time; whether
   * a tool ignores duplicates is up to the tool.
   */
  public void addViewToolListener(ViewToolListener listener) {
    if (this.m_listeners == null) {
      this.m_listeners = new Vector();
    }
    if (!this.m_listeners.contains(listener)) {
      this.m_listeners.addElement(listener);
    }

    if (this.m_viewTools != null) {
      Enumeration enumTools = this.m_viewTools.elements();
      while (enumTools.hasMoreElements()) {
        ViewTool viewTool = (ViewTool)enumTools.nextElement();
        viewTool.addViewToolListener(listener);
      }
    }
  }

  public void removeViewToolListener(ViewToolListener listener) {
    if (this.m_listeners != null) {
      this.m_listeners.removeElement(listener);
    }
    if (this.m_viewTools != null) {
      Enumeration enumTools = this.m_viewTools.elements();
      while (enumTools.hasMoreElements()) {
        ViewTool viewTool = (ViewTool)enumTools.nextElement();
        viewTool.removeViewToolListener(listener);
      }
    }
  }

  /**
   * Tools are told the toolbar name because handleViewToolEvent matches origins built from toolbar
   * name plus tool name.
   */
  public void setThinBeanName(String thinBeanName) {
    super.setThinBeanName(thinBeanName);
    if (this.m_viewTools != null) {
      Enumeration enumTools = this.m_viewTools.elements();
      while (enumTools.hasMoreElements()) {
        ViewTool viewTool = (ViewTool)enumTools.nextElement();
        viewTool.setToolbarName(thinBeanName);
      }
    }
  }

  /**
   * Events other than show and hide go to handleViewToolEvent, which returns 1 when no tool claims
   * them.
   */
  public int handleComponentEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    int rc = 1;

    String eventName = qpp.getQueryParameter("event");

    if (eventName.equals("bi_showTool"))
      rc = handleShowToolEvent(qpp);
    else if (eventName.equals("bi_hideTools"))
      rc = handleHideToolsEvent();
    else {
      rc = handleViewToolEvent(qpp);
    }
    return rc;
  }

  /**
   * Returns 0 even when there are no tools. m_lastVisibleTool is left unchanged, so
   * getLastVisibleTool still reports the tool shown before.
   */
  protected int handleHideToolsEvent() {
    int rc = 0;

    if (this.m_viewTools != null) {
      Enumeration enumTools = this.m_viewTools.elements();
      while (enumTools.hasMoreElements()) {
        ViewTool tool = (ViewTool)enumTools.nextElement();
        tool.setVisible(false);
      }
      rc = 0;
    }
    return rc;
  }

  /**
   * A missing "bi_tool" parameter yields null, which hides every tool.
   */
  protected int handleShowToolEvent(QueryParameterProvider qpp)
  {
    String visibleToolId = qpp.getQueryParameter("bi_tool");
    setVisibleTool(visibleToolId);

    return 0;
  }

  /**
   * A first pass looks for a BaseViewTool whose origin is the toolbar name plus the tool name. For
   * toolbar "vt" and a tool named "x", origin "vtx" matches and that tool's result is returned at
   * once. A second pass matches any tool by its own name. The result stays 1 when origin is absent
   * or nothing matches.
   */
  protected int handleViewToolEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    int rc = 1;

    String origin = qpp.getQueryParameter("bi_origin");
    if ((this.m_viewTools != null) && (origin != null)) {
      // Tools that are child beans are addressed by toolbar name plus tool name
      Enumeration enumTools = this.m_viewTools.elements();
      while (enumTools.hasMoreElements()) {
        ViewTool tool = (ViewTool)enumTools.nextElement();
        if (((tool instanceof BaseViewTool)) && (origin.equals(getThinBeanName() + tool.getThinBeanName())))
        {
          BaseViewTool btool = (BaseViewTool)tool;
          return btool.handleEvent(qpp);
        }
      }
      enumTools = this.m_viewTools.elements();
      while (enumTools.hasMoreElements()) {
        ViewTool tool = (ViewTool)enumTools.nextElement();
        if (origin.equals(tool.getThinBeanName())) {
          rc = tool.handleEvent(qpp);
          break;
        }
      }
    }

    return rc;
  }

  /**
   * Every tool whose name does not equal the id is hidden, so an unknown id hides them all. Tools
   * that share the id would all be shown.
   */
  public void setVisibleTool(String visibleToolId)
  {
    if (this.m_viewTools != null) {
      Enumeration enumTools = this.m_viewTools.elements();
      while (enumTools.hasMoreElements()) {
        ViewTool tool = (ViewTool)enumTools.nextElement();
        String id = tool.getThinBeanName();
        if (visibleToolId == null) {
          tool.setVisible(false);
        } else {
          boolean visible = id.equals(visibleToolId);
          tool.setVisible(visible);
        }
      }
    }
    this.m_lastVisibleTool = visibleToolId;
  }

  /**
   * Returns the first visible tool in list order, or null when none is visible.
   */
  public String getVisibleTool() {
    String visibleToolId = null;
    if (this.m_viewTools != null) {
      Enumeration enumTools = this.m_viewTools.elements();
      while (enumTools.hasMoreElements()) {
        ViewTool tool = (ViewTool)enumTools.nextElement();
        if (tool.isVisible()) {
          visibleToolId = tool.getThinBeanName();
          break;
        }
      }
    }
    return visibleToolId;
  }

  public String getLastVisibleTool() {
    return this.m_lastVisibleTool;
  }

  /**
   * Base tools become child beans and take the toolbar's current partial-render settings. The list
   * skips a tool that is already present, yet the view, locale, toolbar name and listeners are
   * pushed onto the tool each time.
   */
  public void addViewTool(ViewTool tool) {
    if (this.m_viewTools == null) {
      this.m_viewTools = new Vector();
    }

    if (tool != null) {
      if ((tool instanceof BaseViewTool)) {
        addChild((BaseViewTool)tool);
        ((BaseViewTool)tool).setPartialTargets(getPartialTargets());
        ((BaseViewTool)tool).setPartialRenderEnabled(isPartialRenderEnabled());
      }
      if (!this.m_viewTools.contains(tool)) {
        this.m_viewTools.addElement(tool);
      }
      tool.setView(this.m_view);
      tool.setLocale(m_locale);
      tool.setToolbarName(getThinBeanName());
      if (this.m_listeners != null) {
        Enumeration enumListeners = this.m_listeners.elements();
        while (enumListeners.hasMoreElements()) {
          ViewToolListener listener = (ViewToolListener)enumListeners.nextElement();
          tool.addViewToolListener(listener);
        }
      }
    }
  }

  /**
   * Does nothing before any tool was added. A removed tool's toolbar name is cleared so it no
   * longer builds toolbar-qualified origins.
   */
  public void removeViewTool(ViewTool tool) {
    if (this.m_viewTools != null) {
      if ((tool instanceof BaseViewTool)) {
        removeChild((BaseViewTool)tool);
      }
      this.m_viewTools.removeElement(tool);
      tool.setToolbarName(null);
    }
  }

  /**
   * Returns the live list, so changes made through it skip the propagation done by addViewTool and
   * removeViewTool.
   */
  public Vector getViewTools() {
    return this.m_viewTools;
  }

  public void setLocale(Locale locale) {
    super.setLocale(locale);
    if (this.m_viewTools != null) {
      Enumeration enumTools = this.m_viewTools.elements();
      while (enumTools.hasMoreElements()) {
        ViewTool tool = (ViewTool)enumTools.nextElement();
        tool.setLocale(locale);
      }
    }
  }

  public boolean isPartialRenderEnabled() {
    return this.m_partialRenderedEnabled;
  }

  /**
   * Only BaseViewTool instances take partial-render settings; other tools are skipped here and in
   * setPartialTargets.
   */
  public void setPartialRenderEnabled(boolean enabled) {
    this.m_partialRenderedEnabled = enabled;
    if (this.m_viewTools != null) {
      Enumeration tools = this.m_viewTools.elements();
      while (tools.hasMoreElements()) {
        ViewTool tool = (ViewTool)tools.nextElement();
        if ((tool instanceof BaseViewTool))
          ((BaseViewTool)tool).setPartialRenderEnabled(enabled);
      }
    }
  }

  public String[] getPartialTargets()
  {
    return this.m_partialTargets;
  }

  public void setPartialTargets(String[] targets) {
    this.m_partialTargets = targets;
    if (this.m_viewTools != null) {
      Enumeration tools = this.m_viewTools.elements();
      while (tools.hasMoreElements()) {
        ViewTool tool = (ViewTool)tools.nextElement();
        if ((tool instanceof BaseViewTool))
          ((BaseViewTool)tool).setPartialTargets(targets);
      }
    }
  }

  /**
   * Holds one saved visible tool id, where null means no tool was visible.
   */
  class BaseState
  {
    public String visibleTool;

    BaseState()
    {
    }
  }
}
