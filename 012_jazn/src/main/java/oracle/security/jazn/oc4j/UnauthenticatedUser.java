package oracle.security.jazn.oc4j;

import java.security.Permission;

/**
 * The user of a request that carries no credentials: no password makes it authenticated and it
 * holds no permission.
 */
class UnauthenticatedUser extends GenericUser
{
  UnauthenticatedUser(GenericUserManager userMgr, String name)
  {
    super(userMgr, name);
  }

  /**
   * Every password, null included, fails, so this user can never log in.
   */
  public boolean authenticate(String password)
  {
    return false;
  }

  public boolean hasPermission(Permission p)
  {
    return false;
  }
}
