package oracle.security.jazn.realm;

import java.util.Set;
import oracle.security.jazn.JAZNException;

/**
 * The realms of a provider.
 */
public abstract class RealmManager
{
  public abstract Realm createRealm(String name, InitRealmInfo info) throws JAZNException;

  public abstract void dropRealm(String name) throws JAZNException;

  /** The realm of that name, or null. */
  public abstract Realm getRealm(String name) throws JAZNException;

  public abstract Set getRealms() throws JAZNException;
}
