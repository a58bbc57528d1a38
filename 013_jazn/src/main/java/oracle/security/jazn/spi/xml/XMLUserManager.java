/*
 * Creates, drops and lists the users of one XMLRealm by editing its _users map in place; each
 * change is followed by the provider's changed().
 */
package oracle.security.jazn.spi.xml;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.util.Misc;

/**
 * The users of an XML realm.
 */
public class XMLUserManager implements UserManager
{
  private XMLRealm _realm;

  XMLUserManager(XMLRealm realm)
  {
    _realm = realm;
  }

  public RealmUser createUser(String name) throws JAZNException
  {
    return create(name, null);
  }

  public RealmUser createUser(String name, String password) throws JAZNException
  {
    // The password is stored in its recoverable form. The XMLRealmUser constructor converts only
    // values that start with "!", so this form is kept as given. With no password, the user has no
    // credentials and authenticates only with a null or empty password.
    return create(name, password == null ? null : XMLRealmUser.keep(password));
  }

  private synchronized RealmUser create(String name, String cred) throws JAZNException
  {
    if (name == null || name.length() == 0)
      throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));
    // A repeated name raises JAZNObjectExistsException, and the existing user stays.
    if (_realm._users.containsKey(name))
      throw new JAZNObjectExistsException(Misc.getResourceBundle().getString(
        "The specified user already exists in the system."));
    XMLRealmUser u = new XMLRealmUser(_realm, name, cred);
    _realm._users.put(name, u);
    _realm.getProvider().changed();
    return u;
  }

  /** Drops the user and its role grants; with cascade, also its policy grants. */
  public synchronized void dropUser(String name, boolean cascade) throws JAZNException
  {
    XMLRealmUser u = (XMLRealmUser)_realm._users.remove(name);
    if (u == null)
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified user does not exist in the system."));
    // The user is removed from every role's member set, so no grant refers to it afterwards.
    for (Iterator it = _realm._members.values().iterator(); it.hasNext(); )
      ((Set)it.next()).remove(u);
    if (cascade) ((XMLPolicy)_realm.getProvider().getPolicy()).removePrincipals(u.getName());
    _realm.getProvider().changed();
  }

  public synchronized RealmUser getUser(String name)
  {
    return (XMLRealmUser)_realm._users.get(name);
  }

  public synchronized int getUserCount()
  {
    return _realm._users.size();
  }

  public synchronized Set getUsers()
  {
    // Returns a copy, so callers can iterate it while users change.
    return new LinkedHashSet(_realm._users.values());
  }
}
