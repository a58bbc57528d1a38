package oracle.security.jazn.realm;

/**
 * A realm: a named set of users and roles.
 */
public abstract class Realm
{
  public abstract String getName();

  public abstract UserManager getUserManager();

  public abstract RoleManager getRoleManager();

  /** The name that identifies the realm in its store (a subscriber's DN for a directory). */
  public String getFullName()
  {
    // Defaults to the plain name. Subclasses whose store names realms otherwise override it.
    return getName();
  }

  public String toString()
  {
    return getName();
  }
}
