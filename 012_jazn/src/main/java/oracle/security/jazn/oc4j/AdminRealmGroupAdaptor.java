/*
 * Group adaptor whose description and permission grants can be edited. Description changes are
 * written to the backing realm role, and permission changes go to the policy from getJAZNConfig.
 */
package oracle.security.jazn.oc4j;

import java.security.Permission;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.util.Dbg;

/**
 * Extends the RealmGroupAdaptor class to allow modifying the group's
 * description and permissions.
 **/

class AdminRealmGroupAdaptor extends RealmGroupAdaptor
{
  AdminRealmGroupAdaptor(GenericUserManager userMgr, String name)
  {
    super(userMgr, name);
  }

  AdminRealmGroupAdaptor(GenericUserManager userMgr, RealmRole role)
  {
    super(userMgr, role);
  }

  public void setDescription(String desc) throws UnsupportedOperationException
  {
    getRealmRole().setDescription(desc);
  }

  public void addPermission(Permission perm) throws UnsupportedOperationException
  {
    try
    {
      // The grantee wraps the role from getRealmRole, so the policy records the permission against
      // that role as a principal.
      Grantee grantee = new Grantee(getRealmRole());
      getJAZNConfig().getPolicy().grant(grantee, perm);
    }
    catch (JAZNException ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      // Policy errors are rethrown unchecked and keep only the message; the stack trace is printed
      // only when Dbg.LOG is on.
      throw new IllegalStateException(ex.getMessage());
    }
  }

  public void removePermission(Permission perm) throws UnsupportedOperationException
  {
    try
    {
      Grantee grantee = new Grantee(getRealmRole());
      // Mirrors addPermission: it builds the same grantee from the role and revokes the permission
      // instead of granting it.
      getJAZNConfig().getPolicy().revoke(grantee, perm);
    }
    catch (JAZNException ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      throw new IllegalStateException(ex.getMessage());
    }
  }

  public String toString()
  {
    return new StringBuffer(75)
        .append("[AdminRealmGroupAdaptor: ")
        .append(_name)
        .append("]")
        .toString();
  }
}
