package oracle.security.jazn.realm;

import java.security.Principal;

/**
 * A principal of a realm; its name is "realm/name".
 */
public interface RealmPrincipal extends Principal
{
  public Realm getRealm();
}
