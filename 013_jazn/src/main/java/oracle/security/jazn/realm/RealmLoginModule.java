/*
 * Works as a JAAS login module. login gathers the name and password through the callback handler
 * and checks them with mylogin, which keeps the authenticated user and its roles in fields. commit
 * then adds those principals to the subject, logout removes them and abort forgets the user.
 */
package oracle.security.jazn.realm;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.callback.JAZNConfigCallback;
import oracle.security.jazn.spi.ldap.LDAPRealmUser;
import oracle.security.jazn.spi.xml.XMLRealmUser;

/**
 * Logs a user of a realm in: the name is "realm/user" (or "user" of the default realm), checked
 * against the user's password; the user and the roles granted to it (also through roles) join
 * the subject.
 */
public class RealmLoginModule implements LoginModule
{
  private Subject _subject;
  private CallbackHandler _handler;
  /**
   * These carry the result of a successful mylogin to commit and logout.
   */
  private RealmUser _user;
  private Set _roles;

  public void initialize(Subject subject, CallbackHandler handler, Map sharedState, Map options)
  {
    _subject = subject;
    _handler = handler;
  }

  public boolean login() throws LoginException
  {
    NameCallback nc = new NameCallback("Username: ");
    PasswordCallback pc = new PasswordCallback("Password: ", false);
    JAZNConfigCallback cc = new JAZNConfigCallback();
    try
    {
      try
      {
        _handler.handle(new Callback[] { nc, pc, cc });
      }
      catch (UnsupportedCallbackException e)
      {
        // A handler that rejects the configuration callback is asked again for the name and
        // password only, so the default configuration is used.
        _handler.handle(new Callback[] { nc, pc });
      }
      JAZNConfig config = (cc.getJAZNConfig() == null) ? JAZNConfig.getJAZNConfig() : cc.getJAZNConfig();
      if (!mylogin(config, nc.getName(), pc.getPassword()))
        throw new FailedLoginException("Authentication failed for user " + nc.getName());
      return true;
    }
    catch (LoginException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Any other failure becomes a LoginException that keeps the caught exception as its cause.
      LoginException le = new LoginException(e.getMessage());
      le.initCause(e);
      throw le;
    }
  }

  /**
   * Checks the password of a user ("realm/name", or a name of the default realm) against the
   * configuration's realms; on success the user and its granted roles are kept for commit.
   */
  public boolean mylogin(JAZNConfig config, String name, char[] pw) throws LoginException
  {
    try
    {
      if (name == null) throw new FailedLoginException("No user name");
      int i = name.indexOf('/');
      // Splits at the first slash: "r/alice" gives realm "r" and user "alice". For "alice" the
      // index is -1, so substring(0) keeps the whole name and the default realm is used.
      String realmName = (i < 0) ? config.getDefaultRealm() : name.substring(0, i);
      Realm realm = config.getRealmManager().getRealm(realmName);
      RealmUser user = (realm == null) ? null : realm.getUserManager().getUser(name.substring(i + 1));
      String password = (pw == null) ? null : new String(pw);
      // A missing realm or user fails both instanceof tests and returns false; only XML and LDAP
      // users are checked against the password.
      if (!(user instanceof XMLRealmUser ? ((XMLRealmUser)user).authenticate(password)
            : user instanceof LDAPRealmUser && ((LDAPRealmUser)user).authenticate(password)))
        return false;
      _user = user;
      // Asks for the roles granted through other roles as well, not only the direct ones.
      _roles = realm.getRoleManager().getGrantedRoles(user, false);
      return true;
    }
    catch (LoginException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      LoginException le = new LoginException(e.getMessage());
      le.initCause(e);
      throw le;
    }
  }

  public boolean commit()
  {
    // Without a successful login there is nothing to add, and false tells the LoginContext to
    // ignore this module.
    if (_user == null) return false;
    _subject.getPrincipals().add(_user);
    for (Iterator it = _roles.iterator(); it.hasNext(); )
      _subject.getPrincipals().add((java.security.Principal)it.next());
    return true;
  }

  public boolean abort()
  {
    // Only forgets the user; principals that an earlier commit added stay in the subject.
    _user = null;
    return true;
  }

  public boolean logout()
  {
    if (_user != null)
    {
      _subject.getPrincipals().remove(_user);
      _subject.getPrincipals().removeAll(_roles);
    }
    _user = null;
    return true;
  }
}
