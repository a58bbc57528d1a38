package oracle.security.jazn.realm;

import java.security.Principal;

/**
 * A principal of a realm; its name is "realm/name".
 */
public interface RealmPrincipal extends Principal
{
  public Realm getRealm();

  /** The name that identifies the principal in its store ("realm/name", or a DN). */
  public String getFullName();

  /** The principal's own name, without its realm. */
  public String getDisplayName();

  public String getDescription();

  public void setDescription(String description);
}
