package oracle.security.jazn.oc4j;

import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;

/**
 * The group a JAZN user manager hands to the container: it exposes the realm role and its realm.
 */
public class JAZNGroupAdaptor extends JAZNUserManager.JAZNFilterGroup
{
  /**
   * Wraps an existing group; the other constructor has the manager derive the delegate.
   */
  JAZNGroupAdaptor(GenericGroup delegate)
  {
    super(delegate);
  }

  /** The adaptor of the manager's kind (admin, caching, realm or generic) for the role. */
  JAZNGroupAdaptor(GenericUserManager um, RealmRole role)
  {
    super(um, role);
  }

  /**
   * The realm and the realm role are read from the delegate on each call; the adaptor caches
   * neither.
   */
  public Realm getRealm()
  {
    return getDelegate().getRealm();
  }

  public RealmRole getRealmRole()
  {
    return getDelegate().getRealmRole();
  }
}
