package oracle.security.jazn.spi.ldap;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;

/**
 * The realm manager of a directory provider: realms are subscribers, found by their DN.
 */
public abstract class LDAPRealmManager extends RealmManager
{
  public abstract Realm getDefaultSubscriberRealm() throws JAZNException;

  /** The realm whose subscriber entry is the DN, or null. */
  public abstract Realm getRealmByDN(String dn) throws JAZNException;
}
