/*
 * Base user manager that fills in the container's UserManager and callback contracts with
 * defaults, so a subclass must supply only init, getJAZNConfig, getPublicGroup and
 * getUnauthenticatedUser. Lookups by name, by certificate issuer and serial number, and of the
 * anonymous user are forwarded to the parent manager stored by setParent. They return null while
 * no parent is set. The lifecycle callbacks do nothing, and the feature switches report caching
 * and external sync off and role hierarchy on. Every count, listing, create, remove and
 * default-group method throws UnsupportedOperationException unless a subclass overrides it.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;
import com.dorbevel.security.UserAlreadyExistsException;
import com.dorbevel.security.UserManager;
import com.dorbevel.server.http.HttpAuthenticator;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletRequest;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.util.Env;

abstract class AbstractUserManager implements UserManager, OC4JCallback
{
  /**
   * Manager that the name, certificate and anonymous-user lookups delegate to; it stays null until
   * setParent is called, and until then those lookups return null.
   */
  protected UserManager _parent;

  /* (non-Javadoc)
   * @see oracle.security.jazn.oc4j.OC4JCallback#isUpdated()
   */
  public boolean isUpdated()
  {
    // Always reports no pending change unless a subclass overrides it.
    return false;
  }

  /* (non-Javadoc)
   * @see oracle.security.jazn.oc4j.OC4JCallback#update()
   */
  public void update() throws InstantiationException
  {
  }

  /* (non-Javadoc)
   * @see oracle.security.jazn.oc4j.OC4JCallback#invalidate()
   */
  public void invalidate()
  {
  }

  /* (non-Javadoc)
   * @see oracle.security.jazn.oc4j.OC4JCallback#create(java.net.URL)
   */
  public void create(URL location) throws IOException
  {
  }

  /* (non-Javadoc)
   * @see oracle.security.jazn.oc4j.OC4JCallback#store()
   */
  public void store() throws IOException
  {
  }

  /* (non-Javadoc)
   * @see oracle.security.jazn.oc4j.OC4JCallback#init(java.util.Properties)
   */
  abstract public void init(Properties props);

  /* (non-Javadoc)
   * @see oracle.security.jazn.oc4j.OC4JCallback#setParent(com.dorbevel.security.UserManager)
   */
  public void setParent(UserManager um)
  {
    _parent = um;
  }

  /**
   * Subclasses must supply the configuration; getJAZNProvider and getProviderType dereference the
   * result with no null check.
   */
  abstract protected JAZNConfig getJAZNConfig();

  protected JAZNProvider getJAZNProvider()
  {
    return getJAZNConfig().getJAZNProvider();
  }

  protected String getProviderType()
  {
    return getJAZNConfig().getProviderType();
  }

  abstract protected Group getPublicGroup();

  abstract protected User getUnauthenticatedUser();

  protected String getPublicGroupName()
  {
    // Uses the default group name from Env; override to use another name.
    return Env.PUBLIC_GROUP_DEFAULT;
  }

  protected Realm getDefaultRealm()
  {
    // No default realm at this level; subclasses that resolve principals against a realm override
    // this.
    return null;
  }

  protected boolean isCacheEnabled()
  {
    // Caching is off by default; subclasses override this to turn it on.
    return false;
  }

  protected boolean isRBACHierarchyEnabled()
  {
    return true;
  }

  /**
   * Returns true if "external synchronization" mechanism is enabled.
   *
   * @return          true if "external synchronization" mechanism is enabled.
   */
  protected boolean isExtSyncEnabled()
  {
    return false;
  }

  public User getUser(HttpServletRequest request, String name)
  {
    return null;
  }

  /**
   * Returns the filter plugin to be used for the web container.
   * @return the filter plugin for the web container
   */
  public Filter getFilter()
  {
    // Delegates with a null web-app config, so overriding the one-argument form changes both entry
    // points.
    return getFilter(null);
  }

  public Filter getFilter(JAZNWebAppConfig webAppCfg)
  {
    return null;
  }

  /**
   * Returns the HTTP authenticator to be used for the web container.
   * @return the HTTP authenticator for the web container
   */
  public HttpAuthenticator getHttpAuthenticator()
  {
    // Delegates with a null web-app config, so overriding the one-argument form changes both entry
    // points.
    return getHttpAuthenticator(null);
  }

  public HttpAuthenticator getHttpAuthenticator(JAZNWebAppConfig webAppCfg)
  {
    return null;
  }

  public UserManager getParent()
  {
    return _parent;
  }

  public User getUser(String name)
  {
    // Forwards to the parent on each call; no result is kept here.
    return getParent() != null ? getParent().getUser(name) : null;
  }

  public Group getGroup(String name)
  {
    return getParent() != null ?  getParent().getGroup(name) : null;
  }

  public User getUser(String issuerName, BigInteger serialNumber)
  {
    return getParent() != null ? getParent().getUser(issuerName, serialNumber) : null;
  }

  public User getUser(X509Certificate cert)
  {
    // Reduces the certificate to its issuer DN name and serial number, so the result comes from
    // the issuer/serial overload and therefore from the parent.
    return getUser(cert.getIssuerDN().getName(), cert.getSerialNumber());
  }

  /**
   * Synchronized on this manager, so concurrent anonymous-user requests are serialized around the
   * parent call.
   */
  synchronized public User getAnonymousUser()
  {
    return getParent() != null ? getParent().getAnonymousUser() : null;
  }

  public User getAdminUser()
  {
    return null;
  }

  public Set getDefaultGroups()
  {
    return null;
  }

  public int getUserCount()
  {
    // Counting and listing are unsupported at this level and throw until a subclass overrides
    // them.
    throw new UnsupportedOperationException();
  }

  public int getGroupCount()
  {
    throw new UnsupportedOperationException();
  }

  public List getUsers(int start, int count)
  {
    throw new UnsupportedOperationException();
  }

  public List getGroups(int start, int count)
  {
    throw new UnsupportedOperationException();
  }

  public User createUser(String name, String password)
      throws InstantiationException, UserAlreadyExistsException
  {
    // Creation, removal and addDefaultGroup also throw here; subclasses that allow editing
    // override them.
    throw new UnsupportedOperationException();
  }

  public Group createGroup(String name) throws InstantiationException
  {
    throw new UnsupportedOperationException();
  }

  public boolean remove(User user)
  {
    throw new UnsupportedOperationException();
  }

  public boolean remove(Group group)
  {
    throw new UnsupportedOperationException();
  }

  public void addDefaultGroup(String groupName)
  {
    throw new UnsupportedOperationException();
  }

  public String toString()
  {
    return "[AbstractUserManager]";
  }
}
