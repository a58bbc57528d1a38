/*
 * Implements the portlet request for one markup or interaction call by drawing on three sources:
 * the consumer's MarkupParams, the EntityReference (entity, config, user, session, preferences)
 * and the current servlet request from ThreadContext. The constructor checks mode, content types
 * and window state up front and throws the WSRP faults when they do not fit. Parameters,
 * properties and preferences are built on first access and cached for the request. Subclasses
 * extend initPortletParameters and initPropertyMap to add their own parameters and properties.
 */
package oracle.webdb.wsrp.server;

import java.io.IOException;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.PortalContext;
import javax.portlet.PortletMode;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.WindowState;
import javax.servlet.http.HttpServletRequest;

import oracle.webdb.wsrp.ClientData;
import oracle.webdb.wsrp.MarkupParams;
import oracle.webdb.wsrp.RegistrationData;
import oracle.webdb.wsrp.RuntimeContext;
import oracle.webdb.wsrp.UnsupportedMode;
import oracle.webdb.wsrp.UnsupportedWindowState;
import oracle.webdb.wsrp.WSRPConstants;

/**
 * The portlet API request of a WSRP markup or interaction call: mode, window state, locales and
 * content types come from the consumer's MarkupParams, the user from its UserContext; the
 * parameters and properties are built on first use.
 */
public abstract class PortletRequestImpl implements PortletRequest
{
  private EntityReference mEntityReference;
  private MarkupParams mMarkupParams;
  private RuntimeContext mRuntimeContext;
  private PortletMode mMode;
  private WindowState mState;
  /**
   * Filled by expandContentTypesForMode in the constructor; its first entry is the response
   * content type.
   */
  private List mContentTypes = new ArrayList(2);
  /**
   * getLocale reads element 0 of the array filterLocales returns.
   */
  private Locale[] mLocales;
  private PortletParameters mParameters;
  /**
   * Name to List of values; null until initPropertyMap first runs.
   */
  private Map mProperties;
  /**
   * Request attributes; null values are removed, never stored.
   */
  private Map mAttributes = new HashMap();
  private PortletPreferencesImpl mPreferences;

  protected PortletRequestImpl(EntityReference entityRef, MarkupParams markupParams, RuntimeContext runtimeContext)
    throws UnsupportedMode, UnsupportedWindowState
  {
    mEntityReference = entityRef;
    mMarkupParams = markupParams;
    mRuntimeContext = runtimeContext;
    PortletConfigImpl config = getPortletConfig();
    mMode = ContainerUtils.getPortletMode(markupParams.getMode());
    String[] mimeTypes = markupParams.getMimeTypes();
    // A mode that cannot be parsed, missing mime types, or expandContentTypesForMode returning
    // false all give UnsupportedMode.
    if (mMode == null || mimeTypes == null || !config.expandContentTypesForMode(mimeTypes, mMode, mContentTypes))
      throw new UnsupportedMode(null);
    mState = ContainerUtils.getWindowState(markupParams.getWindowState());
    // Only the application's defined states are checked here; the consumer's list of valid new
    // states matters only in isWindowStateAllowed.
    if (mState == null || !getConsumerRegistration().getApplication().isWindowStateDefined(mState))
      throw new UnsupportedWindowState(null);
    mLocales = config.filterLocales(markupParams.getLocales());
  }

  /* Container methods */

  public EntityReference getEntityReference() { return mEntityReference; }

  public ConsumerRegistration getConsumerRegistration() { return mEntityReference.getPortletEntity().getConsumerRegistration(); }

  public PortletConfigImpl getPortletConfig() { return mEntityReference.getPortletEntity().getPortletConfig(); }

  public MarkupParams getMarkupParams() { return mMarkupParams; }

  /** Adds the navigational state; subclasses add theirs. */
  protected void initPortletParameters(PortletParameters portletParams)
  {
    // A null navigational state adds nothing.
    portletParams.addQueryStringParameters(mMarkupParams.getNavigationalState());
  }

  /** Builds the properties once; false when they were built already. */
  protected boolean initPropertyMap()
  {
    // The false return tells an overriding method that the properties were already built, so it
    // need not add its own again.
    if (mProperties != null)
      return false;
    mProperties = new HashMap();
    ClientData client = mMarkupParams.getClientData();
    // The user agent is the only property set here, and only when the consumer sent one.
    if (client != null && client.getUserAgent() != null)
      addProperty("user-agent", client.getUserAgent());
    return true;
  }

  protected void addProperty(String name, String value)
  {
    // A property may have several values, kept in order of addition.
    List values = (List)mProperties.get(name);
    if (values == null)
      mProperties.put(name, values = new ArrayList(1));
    values.add(value);
  }

  private PortletParameters getParameters()
  {
    if (mParameters == null)
    {
      mParameters = new PortletParameters();
      // Runs once per request, so subclass additions happen a single time.
      initPortletParameters(mParameters);
    }
    return mParameters;
  }

  private static boolean contains(String[] names, String name)
  {
    // A null list from the consumer means no restriction; e.g. null gives true, while
    // {"wsrp:view"} with "wsrp:edit" gives false.
    return names == null || Arrays.asList(names).contains(name);
  }

  /* PortletRequest methods */

  public boolean isWindowStateAllowed(WindowState state)
  {
    // Both the application's definition and the consumer's list must allow it, compared by WSRP
    // name, e.g. MAXIMIZED becomes "wsrp:maximized".
    return getConsumerRegistration().getApplication().isWindowStateDefined(state) &&
      contains(mMarkupParams.getValidNewWindowStates(), ContainerUtils.getWindowStateName(state));
  }

  public boolean isPortletModeAllowed(PortletMode mode)
  {
    // Passes null as the output list, so only the boolean result is used.
    return getPortletConfig().expandContentTypesForMode(mMarkupParams.getMimeTypes(), mode, null) &&
      contains(mMarkupParams.getValidNewModes(), ContainerUtils.getPortletModeName(mode));
  }

  public PortletMode getPortletMode() { return mMode; }

  public WindowState getWindowState() { return mState; }

  public PortletPreferences getPreferences()
  {
    if (mPreferences == null)
    {
      try
      {
        mPreferences = mEntityReference.getPreferences();
      }
      catch (IOException ex)
      {
        // Unreadable preferences are reported as state no longer found (e19).
        throw new NotFoundIllegalStateException("e19", new Object[] { mEntityReference.getId() }, ex);
      }
      // Binding with the action flag is what lets store() succeed only from an ActionRequest.
      mPreferences.bind(mEntityReference, this instanceof ActionRequest);
    }
    return mPreferences;
  }

  /**
   * Creates the session when it is missing.
   */
  public PortletSession getPortletSession() { return getPortletSession(true); }

  public PortletSession getPortletSession(boolean create) { return mEntityReference.getPortletSession(create); }

  public String getProperty(String name)
  {
    if (name == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "getProperty" });
    // Properties are built before the first read.
    initPropertyMap();
    List values = (List)mProperties.get(name);
    return values == null ? null : (String)values.get(0);
  }

  public Enumeration getProperties(String name)
  {
    if (name == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "getProperties" });
    initPropertyMap();
    List values = (List)mProperties.get(name);
    // Unknown names give an empty enumeration, not null.
    return Collections.enumeration(values == null ? Collections.EMPTY_LIST : values);
  }

  public Enumeration getPropertyNames()
  {
    initPropertyMap();
    return Collections.enumeration(mProperties.keySet());
  }

  public PortalContext getPortalContext()
  {
    // A new fixed context for each call: no portal properties, the three standard modes and
    // states, and the consumer agent from the registration data as portal info.
    return new PortalContext()
    {
      public String getProperty(String name) { return null; }

      public Enumeration getPropertyNames() { return Collections.enumeration(Collections.EMPTY_LIST); }

      public Enumeration getSupportedPortletModes()
      {
        return Collections.enumeration(Arrays.asList(new PortletMode[] { PortletMode.VIEW, PortletMode.EDIT, PortletMode.HELP }));
      }

      public Enumeration getSupportedWindowStates()
      {
        return Collections.enumeration(Arrays.asList(new WindowState[] { WindowState.NORMAL, WindowState.MAXIMIZED, WindowState.MINIMIZED }));
      }

      public String getPortalInfo()
      {
        RegistrationData data = getConsumerRegistration().getRegistrationData();
        return data == null ? null : data.getConsumerAgent();
      }
    };
  }

  public String getAuthType()
  {
    String auth = mRuntimeContext == null ? null : mRuntimeContext.getUserAuthentication();
    // Password maps to BASIC_AUTH and certificate to CLIENT_CERT_AUTH; any other value, or no
    // runtime context, gives null.
    if (WSRPConstants.AUTHENTICATION_PASSWORD.equals(auth))
      return BASIC_AUTH;
    if (WSRPConstants.AUTHENTICATION_CERTIFICATE.equals(auth))
      return CLIENT_CERT_AUTH;
    return null;
  }

  public String getContextPath()
  {
    HttpServletRequest request = ThreadContext.getServletRequest();
    // Without a current servlet request the context path is the empty string.
    return request == null ? "" : request.getContextPath();
  }

  public String getRemoteUser()
  {
    UserInfo user = mEntityReference.getUserInfo();
    // Anonymous users have no remote user name.
    return user.isAnonymous() ? null : user.getName();
  }

  public Principal getUserPrincipal()
  {
    UserInfo user = mEntityReference.getUserInfo();
    return user.isAnonymous() ? null : new RemoteUserImpl(user);
  }

  public boolean isUserInRole(String role)
  {
    // A mapped role replaces the given name before the user's categories are checked; e.g. "admin"
    // mapped to "x" checks "x".
    String mappedRole = getPortletConfig().getMappedRole(role);
    return mEntityReference.getUserInfo().getUserCategories().contains(mappedRole == null ? role : mappedRole);
  }

  public Object getAttribute(String name)
  {
    if (name == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "getAttribute" });
    Object value = mAttributes.get(name);
    // USER_INFO falls back to the user's attributes only when no attribute of that name was set; a
    // set value takes precedence.
    if (value == null && name.equals(USER_INFO))
      value = mEntityReference.getUserInfo().getUserAttributes();
    return value;
  }

  /**
   * Copies the names so later set or remove calls do not disturb the enumeration; USER_INFO is
   * listed only if it was set explicitly.
   */
  public Enumeration getAttributeNames() { return Collections.enumeration(new ArrayList(mAttributes.keySet())); }

  public void setAttribute(String name, Object value)
  {
    if (name == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "setAttribute" });
    // Setting null acts as remove.
    if (value == null)
      mAttributes.remove(name);
    else
      mAttributes.put(name, value);
  }

  public void removeAttribute(String name)
  {
    if (name == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "removeAttribute" });
    mAttributes.remove(name);
  }

  public String getParameter(String name)
  {
    if (name == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "getParameter" });
    // The first access builds the parameters.
    return getParameters().getParameter(name);
  }

  public Enumeration getParameterNames() { return getParameters().getParameterNames(); }

  public String[] getParameterValues(String name)
  {
    if (name == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "getParameterValues" });
    return getParameters().getParameterValues(name);
  }

  public Map getParameterMap() { return getParameters().getParameterMap(); }

  public boolean isSecure() { return mMarkupParams.isSecureClientCommunication(); }

  /**
   * The session ID comes from the consumer's runtime context, not from the HTTP request.
   */
  public String getRequestedSessionId() { return mRuntimeContext == null ? null : mRuntimeContext.getSessionID(); }

  public boolean isRequestedSessionIdValid()
  {
    // Passes false so that checking validity never creates a session.
    return getRequestedSessionId() != null && mEntityReference.getPortletSession(false) != null;
  }

  /**
   * The first content type the constructor expanded.
   */
  public String getResponseContentType() { return (String)mContentTypes.get(0); }

  public Enumeration getResponseContentTypes() { return Collections.enumeration(mContentTypes); }

  public Locale getLocale() { return mLocales[0]; }

  public Enumeration getLocales() { return Collections.enumeration(Arrays.asList(mLocales)); }

  public String getScheme()
  {
    HttpServletRequest request = ThreadContext.getServletRequest();
    // With no servlet request, the scheme is taken from the consumer's secure-communication flag.
    return request == null ? (isSecure() ? "https" : "http") : request.getScheme();
  }

  public String getServerName()
  {
    HttpServletRequest request = ThreadContext.getServletRequest();
    // With no servlet request there is no server name to give.
    return request == null ? null : request.getServerName();
  }

  public int getServerPort()
  {
    HttpServletRequest request = ThreadContext.getServletRequest();
    // -1 means no servlet request is available.
    return request == null ? -1 : request.getServerPort();
  }
}
