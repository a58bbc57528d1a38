package oracle.security.jazn.oc4j;

import java.security.Permission;
import java.security.PermissionCollection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.util.Dbg;

/**
 * Adaptor exposing a JAZN realm role as an OC4J group.
 *
 * @see com.dorbevel.security.Group
 */
class RealmGroupAdaptor extends GenericGroup
{
  protected RealmPrincipalInfo _prInfo;

  /**
   * RealmGroupAdaptor class initializer.
   *
   * @param userMgr The UserManager that owns this Group.
   * @param role The associated RealmRole for this group.
   */
  RealmGroupAdaptor(GenericUserManager userMgr, RealmRole role)
  {
    // The role name is parsed as given, with no default-realm lookup, so a name without "/" leaves
    // the realm name null.
    super(userMgr, role.getName());
    _prInfo = new RealmPrincipalInfo(role.getName());
  }

  /**
   * RealmGroupAdaptor class initializer.
   *
   * @param userMgr The UserManager that owns this Group.
   * @param fullName The fullName of the associated role in the realm for this group.
   */
  RealmGroupAdaptor(GenericUserManager userMgr, String fullName)
  {
    super(userMgr, fullName);
    // With fetchDefault false a name without "/" gets no realm name, so getRealm is then asked for
    // a null realm name.
    _prInfo = new RealmPrincipalInfo(userMgr, fullName, false);
  }


  /**
   * Get the Realm containing the role mapped to this group
   *
   * @return  Realm
   */
  public Realm getRealm()
  {
    // Any lookup failure, including a missing configuration, becomes a JAZNRuntimeException, so
    // callers see one unchecked type.
    try
    {
      return(getJAZNConfig().getRealmManager().getRealm(_prInfo.realmName));
    }
    catch (Throwable e)
    {
      if (Dbg.LOG) e.printStackTrace();
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  /**
   * Get the role mapped to this group
   *
   * @return  RealmRole
   */
  public RealmRole getRealmRole()
  {
    try
    {
      return(getRealm().getRoleManager().getRole(_prInfo.nickName));
    }
    catch (Throwable e)
    {
      if (Dbg.LOG) e.printStackTrace();
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  /**
   * Get RealmPrincipal which is implemented by this class.
   *
   * @return RealmPrincipal
   */
  public RealmPrincipal getRealmPrincipal()
  {
    return getRealmRole();
  }


  /**
   * Internal method to get the role. This is used in case the
   * RealmRole could not be retrieved on object contruction.
   *
   */
  protected RealmRole getRealmRoleInternal()
  {
    return getRealmRole();
  }

  /**
   * Get the fully qualified role name
   *
   * @return String
   */
  public String getFullName()
  {
    // Each call below looks the role up again; nothing is cached between the null check and the
    // read.
    return (getRealmRoleInternal() == null) ? null : getRealmRoleInternal().getFullName();
  }


  /**
   * Get the display-name for the role
   *
   * @return String
   */
  public String getDisplayName()
  {
    return (getRealmRoleInternal() == null) ? null : getRealmRoleInternal().getDisplayName();
  }


  /**
   * Get the description for the role
   *
   * @return String
   */
  public String getDescription()
  {
    return (getRealmRoleInternal() == null) ? null : getRealmRoleInternal().getDescription();
  }


  /**
   * Checks if a given Permission is implied by the role mapped to this group
   *
   * @param permission the Permission, unable to be null.
   *
   * @return boolean
   */
  public boolean hasPermission(Permission permission)
  {
    // A null permission is rejected before any policy lookup.
    if (permission == null) throw new IllegalArgumentException();

    try
    {
      // A role that cannot be resolved surfaces through the catch below as IllegalStateException,
      // not as a false result.
      Grantee grantee = new Grantee(getRealmRole());
      boolean hasPermission = getJAZNConfig().getPolicy().hasPermission(grantee, permission);

      if (Dbg.LOG)
      {
        if (!hasPermission)
          System.out.println("JAAS-OC4J: Permission check for permission: "
                             + permission + " failed for user: " + this.getName());
      }

      return hasPermission;
    }
    catch (Throwable e)
    {
      if (Dbg.LOG) e.printStackTrace();
      // Unlike getRealm, failures here become IllegalStateException, and only the message is kept,
      // not the cause.
      throw new IllegalStateException (e.getMessage());
    }
  }

  /**
   * Returns all of the Permissions granted to the role mapped to this group
   *
   * @return Set collection of Permissions
   */
  public Set getPermissions() throws UnsupportedOperationException
  {
    try
    {
      PermissionCollection rolePermissions =
        getJAZNConfig().getPolicy().getPermissions(new Grantee(getRealmRole()), null);

      // The result is a new set built from the policy's collection, so changes to it do not touch
      // the policy.
      Set permSet = new HashSet();

      for (Enumeration e = rolePermissions.elements() ; e.hasMoreElements() ;)
        permSet.add((Permission) e.nextElement());

      return permSet;
    }
    catch (Throwable e)
    {
      if (Dbg.LOG) e.printStackTrace();
      throw new IllegalStateException(e.getMessage());
    }
  }

  /**
   * String representation of the RealmGroupAdaptor instance.
   *
   * @returns String
   */
  public String toString()
  {
    return new StringBuffer()
           .append("[RealmGroupAdaptor: ").append(_name).append("]")
           .toString();
  }
}
