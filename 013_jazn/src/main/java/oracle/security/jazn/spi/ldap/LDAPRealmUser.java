package oracle.security.jazn.spi.ldap;

import javax.naming.AuthenticationException;
import javax.naming.NamingException;

import oracle.ldap.util.jndi.ConnectionUtil;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.realm.RealmUser;

/**
 * A user of a directory realm: an entry under the realm's user search base, named by the realm's
 * nickname attribute. The directory keeps and checks its password.
 */
public class LDAPRealmUser extends LDAPRealmPrincipal implements RealmUser
{
  LDAPRealmUser(LDAPRealm realm, String name, String dn, String description)
  {
    super(realm, name, dn, description);
  }

  /** Whether the directory takes password for this user: a bind as the user succeeds (never with none). */
  public boolean authenticate(String password)
  {
    // Refused before any bind: a simple bind with an empty password is an unauthenticated bind in
    // LDAP and may succeed.
    if (password == null || password.length() == 0) return false;
    try
    {
      // The connection is opened only to test the bind and is closed at once.
      ConnectionUtil.getDirCtx(((LDAPRealm)getRealm()).getProvider().getJAZNConfig().getLocationPath(),
                               getFullName(), password, false).close();
      return true;
    }
    catch (AuthenticationException e)
    {
      // A wrong password gives false. Any other directory failure is thrown.
      return false;
    }
    catch (NamingException e)
    {
      throw new JAZNRuntimeException(LDAPJAZNProvider.naming(e).getMessage(), e);
    }
  }
}
