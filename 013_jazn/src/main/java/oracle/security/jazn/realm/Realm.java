package oracle.security.jazn.realm;

/**
 * A realm: a named set of users and roles.
 */
public abstract class Realm
{
  public abstract String getName();

  public abstract UserManager getUserManager();

  public abstract RoleManager getRoleManager();

  public String toString()
  {
    return getName();
  }
}
