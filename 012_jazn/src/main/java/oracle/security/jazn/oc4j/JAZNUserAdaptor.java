package oracle.security.jazn.oc4j;

import javax.security.auth.Subject;

import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmUser;

/**
 * The user a JAZN user manager hands to the container: it exposes the realm user, its realm and
 * the Subject of its JAAS login.
 */
public class JAZNUserAdaptor extends JAZNUserManager.JAZNFilterUser
{
  JAZNUserAdaptor(GenericUser delegate)
  {
    super(delegate);
  }

  /**
   * All three getters read the delegate on each call; the adaptor caches nothing.
   */
  public Realm getRealm()
  {
    return getDelegate().getRealm();
  }

  public RealmUser getRealmUser()
  {
    return getDelegate().getRealmUser();
  }

  public Subject getSubject()
  {
    return getDelegate().getSubject();
  }
}
