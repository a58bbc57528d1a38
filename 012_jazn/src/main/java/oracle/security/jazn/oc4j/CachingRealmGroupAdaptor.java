/*
 * Group adaptor that resolves its realm and realm role once, at construction, and serves both from
 * fields afterwards. The name-based constructor looks them up in the realm named by the principal
 * info and wraps any failure in JAZNInitException. The role-based constructor takes both from the
 * given role.
 */
package oracle.security.jazn.oc4j;

import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.util.Dbg;

class CachingRealmGroupAdaptor extends RealmGroupAdaptor
{
  protected Realm _realm;
  protected RealmRole _realmRole;

  CachingRealmGroupAdaptor(GenericUserManager userMgr, String name)
  {
    super(userMgr, name);

    try
    {
      _realm = _userMgr.getJAZNConfig().getRealmManager().
          getRealm(_prInfo.realmName);
      _realmRole = _realm.getRoleManager().getRole(name);
    }
    catch (Throwable ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();
      throw new JAZNInitException(ex.getMessage(), ex);
    }
  }

  CachingRealmGroupAdaptor(GenericUserManager userMgr, RealmRole role)
  {
    super(userMgr, role.getName());

    _realm = role.getRealm();
    _realmRole = role;
  }

  public Realm getRealm()
  {
    return _realm;
  }

  public RealmRole getRealmRole()
  {
    return _realmRole;
  }

  public String toString()
  {
    return new StringBuffer(75)
        .append("[CachingRealmGroupAdaptor: ")
        .append(_name)
        .append("]")
        .toString();
  }
}
