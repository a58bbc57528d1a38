package oracle.webdb.wsrp.server;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.webdb.wsrp.InvalidSession;
import oracle.webdb.wsrp.RuntimeContext;
import oracle.webdb.wsrp.SessionContext;
import oracle.webdb.wsrp.UserContext;
import oracle.webdb.wsrp.WSRPConstants;

/**
 * A portlet entity as one request of one user reaches it: the user, the session, the
 * preferences, and what the consumer allows to happen to the entity's state. Its ID, given to
 * the consumer as WSRP session ID, is the entity's portlet handle; the user's HTTP session with
 * the producer (from initCookie) tells users apart.
 */
public class EntityReference
{
  /**
   * The portlet handle is appended, so one HTTP session keeps a UserInfo per entity.
   */
  private static final String USER_INFO_ATTRIBUTE = "oracle.webdb.wsrp.server.userinfo.";

  private PortletEntity mEntity;
  private UserInfo mUserInfo;
  private String mPortletStateChange = WSRPConstants.PORTLET_STATE_READ_WRITE;
  private boolean mWasTransferred;
  private PortletSessionImpl mSession;

  public EntityReference(PortletEntity entity, RuntimeContext runtimeContext, String[] locales, UserContext userContext)
    throws InvalidSession
  {
    mEntity = entity;
    HttpServletRequest request = ThreadContext.getServletRequest();
    HttpSession session = request == null ? null : request.getSession(false);
    String sessionId = runtimeContext == null ? null : runtimeContext.getSessionID();
    // A session ID the producer gave out needs the HTTP session it was given in.
    if (sessionId != null && (session == null || !sessionId.equals(getId())))
      throw new InvalidSession(null);
    String key = USER_INFO_ATTRIBUTE + entity.getPortletHandle();
    // Without a runtime context the user info saved by an earlier request is reused; with one, a
    // new UserInfo replaces it in the session.
    if (runtimeContext == null && session != null)
      mUserInfo = (UserInfo)session.getAttribute(key);
    // Without a session or saved info it is built from the user context, which may be null.
    if (mUserInfo == null)
      mUserInfo = new UserInfo(userContext);
    if (runtimeContext != null && session != null)
      session.setAttribute(key, mUserInfo);
  }

  public String getId()
  {
    return mEntity.getPortletHandle();
  }

  public PortletEntity getPortletEntity()
  {
    return mEntity;
  }

  public UserInfo getUserInfo()
  {
    return mUserInfo;
  }

  /** readWrite, cloneBeforeWrite or readOnly; null keeps readWrite. */
  public void setPortletStateChange(String portletStateChange)
  {
    if (portletStateChange != null)
      mPortletStateChange = portletStateChange;
  }

  /** True when a write made a clone the consumer must use from now on. */
  public boolean wasTransferred()
  {
    return mWasTransferred;
  }

  /** The entity's session in the user's HTTP session; null if none and create is false. */
  public PortletSessionImpl getPortletSession(boolean create)
  {
    if (mSession == null)
    {
      HttpServletRequest request = ThreadContext.getServletRequest();
      // An HTTP session is created only when create is true.
      HttpSession session = request == null ? null : request.getSession(create);
      if (session != null)
        mSession = new PortletSessionImpl(session, getId(), mEntity.getPortletConfig().getPortletContext());
    }
    return mSession;
  }

  /** The session context to return to the consumer, once the portlet keeps a session. */
  public SessionContext getSessionContext()
  {
    PortletSessionImpl session = getPortletSession(false);
    // No session context goes back to the consumer until the portlet has stored something in its
    // session.
    if (session == null || !session.hasAttributes())
      return null;
    return new SessionContext(getId(), session.getMaxInactiveInterval(), null);
  }

  public PortletPreferencesImpl getPreferences() throws IOException
  {
    return mEntity.getPreferences();
  }

  /**
   * Stores preferences as the consumer allows: not at all for readOnly, in a new clone for
   * cloneBeforeWrite.
   */
  public void storePreferences(PortletPreferencesImpl preferences) throws IOException
  {
    if (WSRPConstants.PORTLET_STATE_READ_ONLY.equals(mPortletStateChange))
      throw new ContainerUnsupportedOperationException("e45", new Object[] { getId() });
    // Clones at most once per reference; later writes go to the clone.
    if (WSRPConstants.PORTLET_STATE_CLONE.equals(mPortletStateChange) && !mWasTransferred)
    {
      try
      {
        mEntity = mEntity.clonePortlet();
      }
      catch (oracle.ias.cache.ObjectNotFoundException ex)
      {
        // getId() still gives the original handle here, as mEntity is not yet replaced.
        throw new NotFoundIllegalStateException("e35", new Object[] { getId() }, ex);
      }
      mWasTransferred = true;
    }
    // Any state change value other than readOnly and cloneBeforeWrite writes to the entity itself.
    mEntity.storePreferences(preferences);
  }
}
