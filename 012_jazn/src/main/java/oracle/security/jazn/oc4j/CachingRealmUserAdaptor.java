/*
 * User adaptor that keeps its realm and realm user from construction and answers permission,
 * membership and group queries from the user's granted roles. The granted roles come from the
 * realm's role manager, with a flag set from the role-hierarchy configuration property. They are
 * kept in a field only when the user manager has caching enabled. getGroups wraps each granted
 * role in a CachingRealmGroupAdaptor and keeps the resulting set for the life of this adaptor.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;

import java.security.AccessController;
import java.security.Permission;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;

class CachingRealmUserAdaptor extends RealmUserAdaptor
{
  private Realm _realm;
  private RealmUser _realmUser;
  /**
   * Cached role set; it is filled only when the user manager's cache is enabled.
   */
  private Set _grantedRoles;
  /**
   * Group set built by getGroups; it is kept whatever the cache setting is, and this class never
   * clears it.
   */
  private Set _oc4jGroups;

  CachingRealmUserAdaptor(GenericUserManager userMgr, RealmUser realmUser)
  {
    super(userMgr, realmUser.getName());

    _realm = realmUser.getRealm();
    _realmUser = realmUser;
  }

  CachingRealmUserAdaptor(GenericUserManager userMgr, String jaznName)
  {
    super(userMgr, jaznName);

    try
    {
      // The realm is chosen by the realm name that the parent constructor resolved into _prInfo.
      _realm = _userMgr.getJAZNConfig().getRealmManager().
          getRealm(_prInfo.realmName);
      _realmUser = _realm.getUserManager().getUser(jaznName);
    }
    catch (Throwable ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();
      throw new JAZNInitException(ex.getMessage(), ex);
    }
  }

  private String getJAZNProperty(String key)
  {
    return getJAZNProperty(key, null);
  }

  private String getJAZNProperty(String key, String dflt)
  {
    JAZNConfig config = getJAZNConfig();
    GetJAZNConfigPropertyAction act =
        new GetJAZNConfigPropertyAction(config, key, dflt);
    // The property is read inside doPrivileged, so the permissions of callers further up the stack
    // do not limit the read.
    return ( (String) AccessController.doPrivileged(act));
  }

  public Realm getRealm()
  {
    return _realm;
  }

  public RealmUser getRealmUser()
  {
    return _realmUser;
  }

  protected RealmUser getRealmUserInternal()
  {
    return getRealmUser();
  }

  public boolean hasPermission(Permission perm)
  {
    try
    {
      // Append the roles with the user so that user permissions are taken also
      // into account while answering the access control query
      HashSet hs = (HashSet) ((HashSet) getGrantedRoles()).clone();
      // Adding to the clone leaves the cached role set unchanged; the cast expects getGrantedRoles
      // to return a HashSet.
      hs.add(getRealmUser());

      Grantee grantee = new Grantee(hs, null);
      boolean check = getJAZNConfig().getPolicy().hasPermission(grantee, perm);
      if (Dbg.LOG && !check)
      {
        System.out.println("JAAS-OC4J: Permission check for " +
                           "permission: " + perm + " failed " +
                           "for user: " + getName());
      }
      return check;
    }
    catch (Throwable ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      throw new JAZNRuntimeException(ex.getMessage(), ex);
    }
  }

  public boolean isMemberOf(Group group)
  {
    // A group that is not backed by a realm role falls back to the parent's membership check.
    if (!(group instanceof JAZNGroupAdaptor))
    {
      return super.isMemberOf(group);
    }
    try
    {
      RealmRole role = ( (JAZNGroupAdaptor) group).getRealmRole();
      // Membership means the role is contained in the granted-role set from getGrantedRoles.
      return getGrantedRoles().contains(role);
    }
    catch (Throwable ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      if (Dbg.LOG)
      {
        System.out.println("JAAS-OC4J: Membership check for group: "
                           + group.getName() + " failed for " + "user: "
                           + getName());
      }
    }
    // Errors are printed only when Dbg.LOG is on and are reported as not a member instead of being
    // thrown.
    return false;
  }

  public synchronized Set getGroups() throws UnsupportedOperationException
  {
    // Once built, the set is returned as is, so role changes made after that are not reflected
    // here.
    if (_oc4jGroups != null)
    {
      return _oc4jGroups;
    }
    try
    {
      Set groups = new HashSet();
      Set grantedRoles = getGrantedRoles();
      Iterator iter = grantedRoles.iterator();
      while (iter.hasNext())
      {
        RealmRole role = (RealmRole) iter.next();
        RealmGroupAdaptor adaptor =
            new CachingRealmGroupAdaptor(getUserManager(), role);
        groups.add(new JAZNGroupAdaptor(adaptor));
      }
      _oc4jGroups = groups;
      return groups;
    }
    catch (JAZNException ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      throw new JAZNRuntimeException(ex.getMessage(), ex);
    }
  }

  protected synchronized Set getGrantedRoles() throws JAZNException
  {
    if (_grantedRoles != null)
      return _grantedRoles;

    // Stays true if reading the property throws; otherwise any value other than "true" (ignoring
    // case) yields false.
    boolean transitiveGroups = true;
    RoleManager roleMgr = getRealm().getRoleManager();
    try
    {
      transitiveGroups =
            (new Boolean(getJAZNProperty(Env.RBAC_HIERARCHY,
                                         Env.RBAC_HIERARCHY_DEFAULT))).
          booleanValue();
    }
    catch(Exception e)
    {
      if(Dbg.LOG)
      {
        e.printStackTrace();
      }
    }

    // The second argument is the negation of the hierarchy setting and is passed straight to the
    // role manager.
    Set grantedRoles = roleMgr.getGrantedRoles(getRealmUser(), !transitiveGroups);
    // Without caching, each call queries the role manager again.
    if (_userMgr.isCacheEnabled())
      _grantedRoles = grantedRoles;

    return grantedRoles;
  }

  public boolean equals(Object obj)
  {
    if (obj != null && obj instanceof User)
    {
      // Equality is by name alone, compared with any User implementation.
      return getName().equals(((User ) obj).getName());
    }
    return false;
  }

  public String toString()
  {
    return new StringBuffer(75)
        .append("[CachingRealmUserAdaptor: ")
        .append(_name)
        .append("]")
        .toString();
  }
}
