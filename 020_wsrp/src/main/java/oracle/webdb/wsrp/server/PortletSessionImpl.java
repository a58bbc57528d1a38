/*
 * Maps the portlet session API onto the one HTTP session a consumer holds with the producer, which
 * every portlet entity of that consumer shares. Each attribute call turns its name and scope into
 * a session key through name, then hands the key to the HttpSession. Portlet scope keys carry this
 * entity's prefix, so two entities that both store "count" never collide, while application scope
 * names are shared by all. Lifecycle calls go straight to the HTTP session, so invalidate ends it
 * for every entity, while releasePortletSession removes only this entity's prefixed keys.
 */
package oracle.webdb.wsrp.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSession;

/**
 * The session of one portlet entity, kept in the consumer's HTTP session with the producer:
 * application scope attributes under their own names, portlet scope ones under
 * "javax.portlet.p.&lt;entity id&gt;?&lt;name&gt;".
 */
public class PortletSessionImpl implements PortletSession
{
  /**
   * The consumer's HTTP session; the attributes of every entity live here side by side.
   */
  private HttpSession mSession;
  private String mPrefix;
  private PortletContext mContext;

  public PortletSessionImpl(HttpSession session, String entityId, PortletContext context)
  {
    mSession = session;
    // The '?' ends the entity id, so entity "1" gets the prefix "javax.portlet.p.1?", which no key
    // of entity "10" ("javax.portlet.p.10?...") starts with.
    mPrefix = "javax.portlet.p." + entityId + '?';
    mContext = context;
  }

  /**
   * Turns a caller's name into a session key. A null name, or a scope other than the two
   * constants, is rejected before the session is touched.
   */
  private String name(String name, int scope)
  {
    if (name == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "PortletSession" });
    if (scope == APPLICATION_SCOPE)
      return name;
    if (scope != PORTLET_SCOPE)
      throw new ContainerIllegalArgumentException("e13", new Object[] { String.valueOf(scope) });
    return mPrefix + name;
  }

  public Object getAttribute(String name) { return getAttribute(name, PORTLET_SCOPE); }

  public Object getAttribute(String name, int scope) { return mSession.getAttribute(name(name, scope)); }

  public Enumeration getAttributeNames() { return getAttributeNames(PORTLET_SCOPE); }

  public Enumeration getAttributeNames(int scope)
  {
    List names = new ArrayList();
    // Scans every key in the session. Keys with this entity's prefix are listed only for portlet
    // scope, with the prefix stripped. Every other key, including keys prefixed for other
    // entities, is listed for application scope.
    for (Enumeration e = mSession.getAttributeNames(); e.hasMoreElements();)
    {
      String name = (String)e.nextElement();
      if (name.startsWith(mPrefix))
      {
        if (scope == PORTLET_SCOPE)
          names.add(name.substring(mPrefix.length()));
      }
      else if (scope == APPLICATION_SCOPE)
        names.add(name);
    }
    // The names are copied into a list first, so the result is a snapshot. releasePortletSession
    // relies on this when it removes keys while it iterates.
    return Collections.enumeration(names);
  }

  public long getCreationTime() { return mSession.getCreationTime(); }

  public String getId() { return mSession.getId(); }

  public long getLastAccessedTime() { return mSession.getLastAccessedTime(); }

  public int getMaxInactiveInterval() { return mSession.getMaxInactiveInterval(); }

  public void invalidate() { mSession.invalidate(); }

  public boolean isNew() { return mSession.isNew(); }

  public void removeAttribute(String name) { removeAttribute(name, PORTLET_SCOPE); }

  public void removeAttribute(String name, int scope) { mSession.removeAttribute(name(name, scope)); }

  public void setAttribute(String name, Object value) { setAttribute(name, value, PORTLET_SCOPE); }

  public void setAttribute(String name, Object value, int scope) { mSession.setAttribute(name(name, scope), value); }

  public void setMaxInactiveInterval(int interval) { mSession.setMaxInactiveInterval(interval); }

  public PortletContext getPortletContext() { return mContext; }

  /** True when the entity has portlet scope attributes in the session. */
  boolean hasAttributes()
  {
    return getAttributeNames(PORTLET_SCOPE).hasMoreElements();
  }

  /** Ends the entity's session: removes its portlet scope attributes. */
  public void releasePortletSession()
  {
    // The names come back without the prefix, so it is added again to rebuild each session key.
    for (Enumeration e = getAttributeNames(PORTLET_SCOPE); e.hasMoreElements();)
      mSession.removeAttribute(mPrefix + e.nextElement());
  }
}
