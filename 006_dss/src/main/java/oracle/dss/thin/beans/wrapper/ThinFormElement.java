package oracle.dss.thin.beans.wrapper;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FormElementBean;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * This class represents any component that can be plugged into a toolbar.
 *
 */
public class ThinFormElement extends BaseThinBeanUI
{
  /**
   *  This constructor takes a name and a form element bean.  This name is
   *  used in query results and passed to the BaseThinBeanUI constructor.
   *  The container is used to look up resource strings for this form
   *  element.
   */
  public ThinFormElement(String name, FormElementBean formElement, ChildThinBeanUI container)
  {
    // The container may be null; resource lookups then fall back to this element's own bundle.
    _element = formElement;

    _resource = container;

    setThinBeanName(name);
  }

  /**
   *  This constructor takes a name and a form element bean.  This name is
   *  used in query results and passed to the BaseThinBeanUI constructor.
   */
  public ThinFormElement(String name, FormElementBean formElement)
  {
    this(name, formElement, null);
  }

  protected FormElementBean getFormElement()
  {
    return _element;
  }

  /**
   *  Returns true if visible.
   */
  public boolean isVisible()
  {
    return _visible;
  }

  /**
   *  Set this to be visible.  An item that is not visible is not enabled
   *  and does not accept input in the processComponentInput() call.
   */
  public void setVisible(boolean visible)
  {
    _visible = visible;

  }

  /**
   * Returns true if disabled.  This is true if either the item is not visible
   * or the element is disabled.  A disabled item does not
   * accept input in the processComponentInput() call.
   */
  public boolean isDisabled()
  {
    // An invisible element always counts as disabled, whatever the bean's own disabled flag says.
    if (!isVisible())
      return true;
    else
      return _element.isDisabled();
  }

  /**
   *  Enable or disable this element.
   */
  public void setDisabled(boolean disabled)
  {
    _element.setDisabled(disabled);
  }

  public boolean isModified()
  {
    return _modified;
  }

  public void setModified(boolean modified)
  {
    _modified = modified;
  }

  /**
   *  Indicate whether this was rendered last time.
   */
  public void setRendered(boolean rendered)
  {
    _rendered = rendered;
  }

  /**
   *  Indicate whether something was rendered last time.
   */
  public boolean isRendered()
  {
    return _rendered;
  }

  /**
   *  Get the content of this element if it is to be rendered.  Otherwise
   *  return null.
   */
  public UINode getContentUINode(RenderingContext renderingContext)
  {
    // Invisible elements render nothing and are recorded as not rendered.
    if (isVisible())
    {
      setRendered(true);

      // setup for this rendering pass
      String name = getName(renderingContext);

      // Name and ID are both set to the encoded event origin, the same key that
      // processComponentInput reads back from the request.
      _element.setName(name);
      _element.setID(name);
      return _element;
    }
    else
    {
      setRendered(false);
      return null;
    }
  }

  /**
   * The origin is URL-encoded for use as a request parameter name.
   */
  public String getName(RenderingContext renderingContext)
  {
    // encode the event origin for use as a parameter name
    return CaboUtils.getURLEncoder(renderingContext).encodeParameter(this.getEventOrigin());
  }

  /**
   *  Look at the current event and handle it, unless this element
   *  is disabled.
   */
  public void processInput(QueryParameterProvider theQuery)
    throws ThinException
  {
    // Disabled or hidden elements ignore submitted input, so a forged parameter cannot change
    // their state.
    if (!isDisabled())
      super.processInput(theQuery);
    // Cleared after every input pass, so the next render must set it again.
    setRendered(false);
  }

  /**
   *  Look up a label in a resource bundle.  The resource container may be
   *  null, in which case this element's own resource bundle is used.
   */
  public String getResourceString(String key)
  {
    if (_resource != null)
      return _resource.getResourceString(key);
    else
      return super.getResourceString(key);
  }

  /**
   * Init is called before rendering.  It should set the state of
   * this item for the next rendering.
   */
  public void init()
  {
    // Makes the element visible and unmodified before a new rendering.
    setModified(false);
    setVisible(true);
    setRendered(false);
  }

  /**
   *  Callback called to indicate that the locale has changed and
   *  that any cached values should be cleared.
   */
  public void setLocale(Locale theLocale)
  {
    // The locale is written straight to the field instead of calling super.setLocale, and then the
    // resource bundle is reloaded.
    super.m_locale = theLocale;
    updateResourceBundle();
  }


  /**
   *  Add a property change listener.
   *  @param l a property change listener
   *  @see PropertyChangeListener
   */
  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    // The support object is created lazily, so elements with no listeners carry none.
    if (eventSupport == null)
    {
      eventSupport = new PropertyChangeSupport(this);
    }

    eventSupport.addPropertyChangeListener(l);
  }

  /**
   *  Remove a property change listener.
   *  @param l a property change listener
   *  @see PropertyChangeListener
   */
  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    // no listener has been added yet if there is no support object
    if (eventSupport != null)
    {
      eventSupport.removePropertyChangeListener(l);
    }
  }

  /**
   *  Fire a property changed event with the proper origin.
   */
  protected void firePropertyChange(Object oldValue, Object newValue)
  {
    // Nothing is fired until at least one listener has been added.
    if (eventSupport != null)
    {
      eventSupport.firePropertyChange(getEventOrigin(),
                                      oldValue, newValue);
    }
  }

  /**
   *  Set ourself from a state node.  This accepts a node that contains
   *  all information about our state.  It is used to set ourself to the
   *  state indicated by that node.
   */
  public void setStateAsObjectNode(ObjectNode state, boolean checkpointNode)
    throws ThinException
  {
    super.setStateAsObjectNode(state, checkpointNode);
    boolean visible =
      (checkpointNode ? _checkpointVisible : _baseVisible);

    PropertyNode visibleNode =
      (state == null) ? null : state.getProperty(VISIBLE_ID);

    // Visibility is restored before the disabled flag; each one falls back to its base or
    // checkpoint value when it has no property.
    setVisible((visibleNode == null)
              ? visible : Utility.getValueAsBoolean(visibleNode));


    boolean disabled =
      (checkpointNode ? _checkpointDisabled : _baseDisabled);

    PropertyNode disabledNode =
      (state == null) ? null : state.getProperty(DISABLED_ID);

    // Writes to the bean directly, because setDisabled only delegates to it.
    setDisabled((disabledNode == null)
                ? disabled : Utility.getValueAsBoolean(disabledNode));
  }

  /**
   *  Return the current state of this as an ObjectNode.
   */
  public ObjectNode getStateAsObjectNode(String name,
                   boolean checkpointNode)
    throws ThinException
  {
    ObjectNode obj = super.getStateAsObjectNode(name,
                         checkpointNode);

    // only save the state if it differs from the base
    boolean visible = isVisible();
    // Visible and disabled are saved separately, and each only when it differs from its reference.
    if (visible != (checkpointNode
                    ? _checkpointVisible
                    : _baseVisible))
    {
      if (obj == null)
        obj = new ObjectNode(name);

      obj.addProperty(VISIBLE_ID,
                      Utility.getBooleanAsChar(visible));
    }

    // Reads the bean's own flag, not isDisabled, so hidden elements do not save disabled as true.
    boolean disabled = _element.isDisabled();
    if (disabled != (checkpointNode
                     ? _checkpointDisabled
                     : _baseDisabled))
    {
      if (obj == null)
        obj = new ObjectNode(name);

      obj.addProperty(DISABLED_ID,
                      Utility.getBooleanAsChar(disabled));
    }

    return obj;
  }

  private boolean _visible = true;
  private boolean _baseVisible = true;
  private boolean _checkpointVisible = true;
  private boolean _baseDisabled = false;
  private boolean _checkpointDisabled = false;
  private boolean _modified = false;

  private boolean _rendered;

  private FormElementBean _element;
  private ChildThinBeanUI _resource;

  // Used to notify property change listeners of changes.
  protected PropertyChangeSupport eventSupport;

  protected static final String VISIBLE_ID = "vi";
  protected static final String DISABLED_ID = "di";
}
