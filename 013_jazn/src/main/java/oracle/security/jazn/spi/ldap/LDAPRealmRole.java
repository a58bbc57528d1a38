package oracle.security.jazn.spi.ldap;

import oracle.security.jazn.realm.RealmRole;

/**
 * A role of a directory realm: a groupOfUniqueNames entry named by its cn.
 */
public class LDAPRealmRole extends LDAPRealmPrincipal implements RealmRole
{
  LDAPRealmRole(LDAPRealm realm, String name, String dn, String description)
  {
    // The name is the cn; the realm prefix is added by the superclass.
    super(realm, name, dn, description);
  }
}
