/*
 * User manager that adds creation and removal of users and groups on top of RealmUserManager, and
 * hands out the editable Admin adaptors for realm users and roles. A create call resolves the
 * target realm from the name through RealmPrincipalInfo and creates the principal in that realm's
 * user or role manager. It then wraps the result in a JAZNUserAdaptor or JAZNGroupAdaptor. A
 * remove call unwraps the adaptor and drops the principal from the realm it belongs to. Each
 * create or remove call runs checkValidity before touching a realm.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;
import com.dorbevel.security.UserAlreadyExistsException;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.spi.xml.XMLRoleManager;
import oracle.security.jazn.util.Dbg;

/**
 * Extends the RealmUserManager class to allow creating and removing
 * users and groups.
 */

class AdminRealmUserManager extends RealmUserManager
{
  public AdminRealmUserManager()
  {
  }

  public AdminRealmUserManager(JAZNConfig jazn)
  {
    super(jazn);
  }

  /**
   * Overrides the factory so that users produced by this manager are AdminRealmUserAdaptor
   * instances.
   */
  protected RealmUserAdaptor getRealmUserAdaptor(RealmUser realmUser)
  {
    if (realmUser == null)
      throw new IllegalArgumentException();

    return new AdminRealmUserAdaptor(this, realmUser);
  }

  /**
   * Overrides the factory so that groups produced by this manager are AdminRealmGroupAdaptor
   * instances.
   */
  protected RealmGroupAdaptor getRealmGroupAdaptor(RealmRole realmRole)
  {
    if (realmRole == null)
      throw new IllegalArgumentException();

    return new AdminRealmGroupAdaptor(this, realmRole);
  }

  public User createUser(String name, String password)
      throws InstantiationException, UserAlreadyExistsException
  {
    // Fails before any other work when there is no default realm, although the user is then
    // created in the realm that RealmPrincipalInfo derives from the name.
    if (getDefaultRealm() == null)
      throw new InstantiationException
          (s_res.getString("The specified realm does not exist in the system."));

    checkValidity();
    RealmUser realmUser = null;
    try
    {
      RealmPrincipalInfo prInfo = new RealmPrincipalInfo(this, name);
      // The password is handed unchanged to the realm's user manager.
      realmUser = prInfo.realm.getUserManager().createUser(name, password);
      return new JAZNUserAdaptor(getRealmUserAdaptor(realmUser));
    }
    catch (JAZNObjectExistsException ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      // A duplicate name becomes UserAlreadyExistsException; every other failure becomes
      // InstantiationException, and only the message is kept.
      throw new UserAlreadyExistsException(ex.getMessage());
    }
    catch (Throwable ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      throw new InstantiationException(ex.getMessage());
    }
  }

  public Group createGroup(String name) throws InstantiationException
  {
    // Unlike createUser, a null name is rejected directly, and no default-realm check is made.
    if (name == null)
      throw new IllegalArgumentException
          (s_res.getString("Invalid input arguments."));

    checkValidity();
    RealmRole realmRole = null;
    try
    {
      RealmPrincipalInfo prInfo = new RealmPrincipalInfo(this, name);
      realmRole = prInfo.realm.getRoleManager().createRole(name);
      return new JAZNGroupAdaptor(getRealmGroupAdaptor(realmRole));
    }
    catch (JAZNObjectExistsException ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      // A duplicate group name is reported as IllegalArgumentException, not as
      // InstantiationException.
      throw new IllegalArgumentException(ex.getMessage());
    }
    catch (Throwable ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      throw new InstantiationException(ex.getMessage());
    }
  }

  /**
   * Returns false on any failure instead of throwing; only a null or foreign User throws. The drop
   * goes through the user's own realm.
   */
  public boolean remove(User user)
  {
    if (user == null || !(user instanceof JAZNUserAdaptor))
      throw new IllegalArgumentException
          (s_res.getString("Invalid input arguments."));

    checkValidity();
    try
    {
      RealmUser realmUser = ((JAZNUserAdaptor ) user).getRealmUser();
      if (realmUser == null)
        return false;
      // Drops the user by display name, passing true as the second argument.
      realmUser.getRealm().getUserManager().dropUser(realmUser.getDisplayName(), true);
    }
    catch (Throwable ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      return false;
    }
    return true;
  }

  public boolean remove(Group group)
  {
    if (group == null || !(group instanceof JAZNGroupAdaptor))
      throw new IllegalArgumentException
          (s_res.getString("Invalid input arguments."));

    checkValidity();
    try
    {
      RealmPrincipal realmRole = ((JAZNGroupAdaptor ) group).getRealmRole();
      Realm realm = realmRole.getRealm();
      // A role with no realm counts as nothing removed.
      if (realm == null)
        return false;

      RoleManager roleMgr = realm.getRoleManager();
      // Role managers of type XMLRoleManager use the two-argument dropRole with true; all others
      // use the one-argument form.
      if (roleMgr instanceof XMLRoleManager)
        ((XMLRoleManager ) roleMgr).dropRole(realmRole.getName(), true);
      else
        roleMgr.dropRole(realmRole.getName());
    }
    catch (Throwable ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      return false;
    }
    return true;
  }

  public String toString()
  {
    return new StringBuffer(75)
        .append("[AdminRealmUserManager: dftRealm=")
        .append(_dftRealmName)
        .append("]")
        .toString();
  }
}
