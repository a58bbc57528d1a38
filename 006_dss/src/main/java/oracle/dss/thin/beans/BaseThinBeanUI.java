package oracle.dss.thin.beans;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.xml.ObjectNode;

/**
 * The base of the thin beans made of parts (tools, dialogs, form elements). A part is a child
 * bean; its event origin is its parent's origin followed by its own name, so that a request can
 * name the part (parameter "bi_origin") and the part's form fields carry its origin in their
 * names. The event source is the name of the topmost bean, the one a page registers.
 * <p>
 * The base and checkpoint states of a bean are those of its children: each child's state is a
 * property of the bean's state node, under the child's name.
 */
public class BaseThinBeanUI extends BaseStatefulThinBean implements ChildThinBeanUI
{
  public BaseThinBeanUI()
  {
    // This runs before a subclass's fields are initialized, so an override must not rely on them.
    // With no locale yet, the default locale's bundle is loaded.
    updateResourceBundle();
  }

  public String getThinBeanName()
  {
    return m_thinBeanName;
  }

  public void setThinBeanName(String name)
  {
    m_thinBeanName = name;
  }

  /**
   * The origin of the request's event: its "bi_origin" parameter; without one, the path of the
   * part that posted it ("bi_cPath", which the customizer pages' parts post alone).
   */
  public static String getEventOrigin(QueryParameterProvider provider)
  {
    String origin = provider.getQueryParameter("bi_origin");
    // When both are posted, bi_origin wins over bi_cPath.
    return (origin != null) ? origin : provider.getQueryParameter("bi_cPath");
  }

  /**
   * This bean's origin: the parent's origin followed by this bean's name.
   */
  public String getEventOrigin()
  {
    String name = (m_thinBeanName == null) ? "" : m_thinBeanName;
    if (m_parent instanceof BaseThinBeanUI)
      return ((BaseThinBeanUI)m_parent).getEventOrigin() + name;
    if (m_parent != null)
      return m_parent.getThinBeanName() + name;
    return name;
  }

  /**
   * The name of the topmost bean, which the "source" parameter of this bean's events names.
   */
  public String getEventSource()
  {
    if (m_parent instanceof BaseThinBeanUI)
      return ((BaseThinBeanUI)m_parent).getEventSource();
    if (m_parent != null)
      return m_parent.getThinBeanName();
    // At the top of the tree, the source is this bean's own name, which may be null.
    return m_thinBeanName;
  }

  public void setEventTarget(String event, EventTarget target)
  {
    if (target == null)
      m_eventTargets.remove(event);
    else
      m_eventTargets.put(event, target);
  }

  public EventTarget getEventTarget(String event)
  {
    return (EventTarget)m_eventTargets.get(event);
  }

  /**
   * Handles the event if its source is this bean's event source.
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
    String source = provider.getQueryParameter("source");
    // Events from another source return 1 without reaching the children.
    if (source != null && source.equals(getEventSource()))
      return handleComponentEvent(provider);
    return 1;
  }

  /**
   * Passes the event to the child whose origin it came from (or whose origin begins it).
   */
  public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
  {
    String origin = getEventOrigin(provider);
    if (origin == null)
      return 1;
    for (int i = 0; i < getChildCount(); i++)
    {
      ChildThinBeanUI child = getChild(i);
      // A child outside this class is matched by its bare name, without the parent's origin in
      // front.
      String childOrigin = (child instanceof BaseThinBeanUI) ? ((BaseThinBeanUI)child).getEventOrigin()
                           : child.getThinBeanName();
      // The first child, in the order added, whose origin is a prefix of the request's origin
      // takes the event. Children with a null origin are skipped.
      if (childOrigin != null && origin.startsWith(childOrigin))
        return child.handleComponentEvent(provider);
    }
    return 1;
  }

  /**
   * Reads this bean's own input, then its children's.
   */
  public void processInput(QueryParameterProvider provider) throws ThinException
  {
    // This bean's input is read before any child's.
    processComponentInput(provider);
    for (int i = 0; i < getChildCount(); i++)
      getChild(i).processInput(provider);
  }

  /**
   * Reads the input of this bean alone; a bean with input of its own overrides it.
   */
  protected void processComponentInput(QueryParameterProvider provider) throws ThinException
  {
  }

  /**
   * Sets the bean up for its next rendering.
   */
  protected void init()
  {
  }

  public UINode getContentUINode(RenderingContext context)
  {
    return null;
  }

  public void setParentThinBean(ChildThinBeanUI parent)
  {
    m_parent = parent;
  }

  public ChildThinBeanUI getParentThinBean()
  {
    return m_parent;
  }

  /**
   * Makes the bean a part of this one, in the locale of this one.
   */
  public void addChild(ChildThinBeanUI child)
  {
    // A null child or one already added is ignored, so each bean appears once and keeps its place
    // in event and state order.
    if (child == null || m_children.contains(child))
      return;
    m_children.addElement(child);
    child.setParentThinBean(this);
    // With no locale set here, the child keeps its own.
    if (child instanceof BaseThinBeanUI && m_locale != null)
      ((BaseThinBeanUI)child).setLocale(m_locale);
  }

  public void removeChild(ChildThinBeanUI child)
  {
    if (m_children.removeElement(child))
      child.setParentThinBean(null);
  }

  public int getChildCount()
  {
    return m_children.size();
  }

  public ChildThinBeanUI getChild(int index)
  {
    return (ChildThinBeanUI)m_children.elementAt(index);
  }

  public ChildThinBeanUI getChild(String name)
  {
    for (int i = 0; i < getChildCount(); i++)
      if (name != null && name.equals(getChild(i).getThinBeanName()))
        return getChild(i);
    return null;
  }

  public void setChildDialog(PageThinBeanUI dialog)
  {
    m_childDialog = dialog;
    if (dialog != null)
      dialog.setParentThinBean(this);
  }

  public PageThinBeanUI getChildDialog()
  {
    return m_childDialog;
  }

  public PageThinBeanUI getActiveChildDialog()
  {
    PageThinBeanUI dialog = m_childDialog;
    // Follows the chain of open dialogs to the innermost one; null when none is open.
    while (dialog != null && dialog.getChildDialog() != null)
      dialog = dialog.getChildDialog();
    return dialog;
  }

  public void closeChildDialog(QueryParameterProvider provider) throws ThinException
  {
    // Only this bean's link to its own dialog is dropped; the provider is not read.
    m_childDialog = null;
  }

  /**
   * Adds this bean's messages (a bean adds those of the children it shows itself).
   */
  public void populateMessageData(RenderingContext context, BIMessageData data)
  {
    populateComponentMessageData(context, data);
  }

  protected void populateComponentMessageData(RenderingContext context, BIMessageData data)
  {
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
    // The bundle is reloaded and the locale is pushed down to every descendant, so the whole tree
    // shares one locale.
    updateResourceBundle();
    for (int i = 0; i < getChildCount(); i++)
      if (getChild(i) instanceof BaseThinBeanUI)
        ((BaseThinBeanUI)getChild(i)).setLocale(locale);
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Loads the thin beans bundle of the bean's locale (the default locale if none is set).
   */
  protected void updateResourceBundle()
  {
    try
    {
      m_localStrings = (m_locale == null) ? ResourceBundle.getBundle(BUNDLE)
                    : ResourceBundle.getBundle(BUNDLE, m_locale);
    }
    catch (MissingResourceException e)
    {
      getErrorHandler().log("missing resource bundle " + BUNDLE, getClass().getName(), "updateResourceBundle()");
      // With no bundle, getResourceString returns keys unchanged instead of failing on every
      // lookup.
      m_localStrings = null;
    }
  }

  /**
   * The string under the key in the bean's bundle; the key itself if the bundle could not be
   * loaded. A key the bundle lacks throws MissingResourceException (the rotate tool's tips are
   * there for some graph types only).
   */
  public String getResourceString(String key)
  {
    return getResourceString(key, m_localStrings);
  }

  /**
   * The string under the key in the bundle; the key itself if there is no bundle.
   */
  protected String getResourceString(String key, ResourceBundle bundle)
  {
    if (bundle == null || key == null)
      return key;
    return bundle.getString(key);
  }

  public void addErrorHandler(ErrorHandler handler)
  {
    if (handler != null)
      m_errorHandler = handler;
  }

  /**
   * The error handler added, else one that prints errors.
   */
  public ErrorHandler getErrorHandler()
  {
    if (m_errorHandler == null)
      return s_defaultErrorHandler;
    return m_errorHandler;
  }

  public void establishBaseState() throws ThinException
  {
    for (int i = 0; i < getChildCount(); i++)
      if (getChild(i) instanceof BaseStatefulThinBean)
        ((BaseStatefulThinBean)getChild(i)).establishBaseState();
  }

  public void establishCheckpointState() throws ThinException
  {
    for (int i = 0; i < getChildCount(); i++)
      if (getChild(i) instanceof BaseStatefulThinBean)
        ((BaseStatefulThinBean)getChild(i)).establishCheckpointState();
  }

  public ObjectNode getStateAsObjectNode(String name, boolean checkpoint) throws ThinException
  {
    ObjectNode node = null;
    for (int i = 0; i < getChildCount(); i++)
    {
      if (!(getChild(i) instanceof BaseStatefulThinBean))
        continue;
      BaseStatefulThinBean child = (BaseStatefulThinBean)getChild(i);
      ObjectNode childNode = child.getStateAsObjectNode(child.getThinBeanName(), checkpoint);
      if (childNode != null)
      {
        // The node is created only once some child returns state. With no stateful children, or
        // only null child states, the result is null rather than an empty node.
        if (node == null)
          node = new ObjectNode(name);
        node.addProperty(childNode);
      }
    }
    return node;
  }

  public void setStateAsObjectNode(ObjectNode node, boolean checkpoint) throws ThinException
  {
    for (int i = 0; i < getChildCount(); i++)
    {
      if (!(getChild(i) instanceof BaseStatefulThinBean))
        continue;
      BaseStatefulThinBean child = (BaseStatefulThinBean)getChild(i);
      // Every stateful child is called even when nothing is stored for it; it then gets null. The
      // lookup uses the child's current name, which is the name its state was saved under.
      ObjectNode childNode = (node == null) ? null
                             : node.getPropertyValueAsObjectNode(child.getThinBeanName(), true);
      child.setStateAsObjectNode(childNode, checkpoint);
    }
  }

  protected Locale m_locale;
  protected ErrorHandler m_errorHandler;
  protected ResourceBundle m_localStrings;

  private String m_thinBeanName;
  private ChildThinBeanUI m_parent;
  protected Vector m_children = new Vector();
  private Hashtable m_eventTargets = new Hashtable();
  protected PageThinBeanUI m_childDialog;

  private static final String BUNDLE = "oracle.dss.thin.resource.ThinBeansBundle";
  private static final ErrorHandler s_defaultErrorHandler = new DefaultErrorHandler();

  // The format customizer's pages and sections
  /** The property under which a bean saves the state of its context. */
  protected static final String S_CONTEXT = "ct";

  /**
   * The node that shows where the page stands within its dialog (bread crumbs, say); null: none.
   */
  protected oracle.cabo.ui.UINode getComponentLocationUINode(RenderingContext context)
  {
    return null;
  }
}
