/*
 * User adaptor that can change its description and group membership, granting or revoking realm
 * roles through the role manager of the user's own realm. It keeps the parent class's granted-role
 * set in a field. After each successful grant or revoke it clears that field, so the next
 * getGrantedRoles call reloads the set.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;

import java.util.Set;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Dbg;

class AdminRealmUserAdaptor extends RealmUserAdaptor
{
  /**
   * Cached result of super.getGrantedRoles; null means it is not yet loaded or was cleared by a
   * membership change. Guarded by this object's lock.
   */
  private Set _grantedRoles;

  AdminRealmUserAdaptor(GenericUserManager userMgr, String jaznName)
  {
    super(userMgr, jaznName);
  }

  AdminRealmUserAdaptor(GenericUserManager userMgr, RealmUser realmUser)
  {
    super(userMgr, realmUser);
  }

  public void setDescription(String desc)
  {
    // Does nothing when no realm user backs this adaptor.
    if (getRealmUserInternal() != null)
    {
      getRealmUserInternal().setDescription(desc);
    }
  }

  public synchronized void addToGroup(Group group) throws UnsupportedOperationException
  {
    // Only a JAZNGroupAdaptor carries a realm role, so null or any other Group type is rejected.
    if (group == null || !(group instanceof JAZNGroupAdaptor))
      throw new IllegalArgumentException();

    try
    {
      RealmRole role = ((JAZNGroupAdaptor ) group).getRealmRole();
      getRealmUser().getRealm().getRoleManager().grantRole(getRealmUser(), role);
      // The cache is reset only after the grant succeeds, so a failure leaves the old set in
      // place.
      _grantedRoles = null;
    }
    catch (Throwable ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      // Any failure, including unchecked ones, is wrapped in JAZNRuntimeException with its cause
      // kept.
      throw new JAZNRuntimeException(ex.getMessage(), ex);
    }
  }

  public synchronized void removeFromGroup(Group group) throws UnsupportedOperationException
  {
    if (group == null || !(group instanceof JAZNGroupAdaptor))
      throw new IllegalArgumentException();

    try
    {
      RealmRole role = ((JAZNGroupAdaptor ) group).getRealmRole();
      getRealmUser().getRealm().getRoleManager().revokeRole(getRealmUser(), role);
      _grantedRoles = null;
    }
    catch (Throwable ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();

      throw new JAZNRuntimeException(ex.getMessage(), ex);
    }
  }

  protected synchronized Set getGrantedRoles() throws JAZNException
  {
    if (_grantedRoles == null)
      _grantedRoles = super.getGrantedRoles();

    return _grantedRoles;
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
        .append("[AdminRealmUserAdaptor: ")
        .append(_name)
        .append("]")
        .toString();
  }
}
