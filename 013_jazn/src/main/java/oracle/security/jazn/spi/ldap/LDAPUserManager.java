/*
 * Creates, finds, lists and deletes directory users for one LDAPRealm, which supplies the nickname
 * attribute, the user search base and the provider that does the directory work. Every name lookup
 * and listing goes through the private search, which runs a subtree search under the user base and
 * wraps each hit as an LDAPRealmUser carrying its name, full DN and description. createUser checks
 * for an existing name before creating, and dropUser removes role memberships before the entry;
 * both are synchronized on the manager, while the reads are not.
 */
package oracle.security.jazn.spi.ldap;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.ldap.util.Util;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Misc;

/**
 * The users of a directory realm: inetOrgPerson entries under the realm's user search base, each
 * named by the realm's nickname attribute, with the password in userPassword.
 */
public class LDAPUserManager implements ExtRealm
{
  private LDAPRealm _realm;

  LDAPUserManager(LDAPRealm realm)
  {
    _realm = realm;
  }

  public RealmUser createUser(String name) throws JAZNException
  {
    // Delegates with a null password, which goes into the attribute list as the userPassword
    // value.
    return createUser(name, null);
  }

  public synchronized RealmUser createUser(String name, String password) throws JAZNException
  {
    if (name == null || name.length() == 0)
      throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));
    // The existence check and the create below run under this object's lock, so two callers of
    // this manager cannot both pass the check for the same name.
    if (getUser(name) != null)
      throw new JAZNObjectExistsException(Misc.getResourceBundle().getString(
        "The specified user already exists in the system."));
    String nick = _realm.getNickNameAttribute();
    // The DN is built from the nickname attribute, the name and the user base; the same DN is
    // returned as the user's full name, so a later dropUser works on it directly.
    String dn = LDAPJAZNProvider.dn(nick, name, _realm.getUserBase());
    // attrs takes alternating attribute and value strings, so objectclass appears four times to
    // give four values; the name fills cn, sn and the nickname attribute alike.
    _realm.getProvider().create(dn, LDAPJAZNProvider.attrs(new String[] {
      "objectclass", "top", "objectclass", "person", "objectclass", "organizationalPerson",
      "objectclass", "inetOrgPerson", "cn", name, "sn", name, nick, name, "userPassword", password }));
    // A newly created user has no description, hence the null.
    return new LDAPRealmUser(_realm, name, dn, null);
  }

  /** Deletes the user's entry and its role grants; with cascade, also its policy grants. */
  public synchronized void dropUser(String name, boolean cascade) throws JAZNException
  {
    RealmUser u = getUser(name);
    if (u == null)
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified user does not exist in the system."));
    ((LDAPRoleManager)_realm.getRoleManager()).removeMember(u.getFullName());
    // The entry is destroyed only after its role memberships were removed by the same DN; the cast
    // before that requires the realm's role manager to be an LDAPRoleManager.
    _realm.getProvider().destroy(u.getFullName());
    // Policy principals are removed by the short name, not by the DN.
    if (cascade) _realm.getProvider().getLDAPPolicy().removePrincipals(u.getName());
  }

  public RealmUser getUser(String name) throws JAZNException
  {
    // The name goes through LDAPJAZNProvider.filter before it is placed in the (nick=name) filter;
    // when several entries share the name, the first result returned is used, and null means no
    // match.
    Iterator it = search("(" + _realm.getNickNameAttribute() + "=" + LDAPJAZNProvider.filter(name) + ")").iterator();
    return it.hasNext() ? (RealmUser)it.next() : null;
  }

  public Set getUsers() throws JAZNException
  {
    // The presence filter (nick=*) matches every entry under the user base that has the nickname
    // attribute.
    return search("(" + _realm.getNickNameAttribute() + "=*)");
  }

  public int getUserCount() throws JAZNException
  {
    // Counts by running the full search and building every user object.
    return getUsers().size();
  }

  /** The attribute the realm's product context gives for the naming property; else the nickname attribute. */
  public String getUserNamingAttribute(String property) throws JAZNException
  {
    return _realm.getCommonAttribute(property, _realm.getNickNameAttribute());
  }

  /** The user by its DN (Util.IDTYPE_DN) or name, read with the attributes asked for, or null. */
  public RealmUser getUser(String id, int idType, String[] attributes) throws JAZNException
  {
    // Any idType other than DN is treated as a plain name, and the attributes list is then
    // ignored.
    if (idType != Util.IDTYPE_DN) return getUser(id);
    String[] ask = attributes;
    // The nickname attribute is appended so the name can be read back; for example {"mail"}
    // becomes {"mail", "uid"} when uid is the nickname attribute, while a null list is passed
    // through unchanged.
    if (attributes != null)
    {
      ask = new String[attributes.length + 1];
      System.arraycopy(attributes, 0, ask, 0, attributes.length);
      ask[attributes.length] = _realm.getNickNameAttribute();
    }
    Attributes a = _realm.getProvider().attributes(id, ask);
    String name = LDAPJAZNProvider.value(a, _realm.getNickNameAttribute());
    // An entry without the nickname attribute gives null rather than a user with no name.
    return (name == null) ? null : new LDAPRealmUser(_realm, name, id, LDAPJAZNProvider.value(a, "description"));
  }

  private Set search(String filter) throws JAZNException
  {
    String nick = _realm.getNickNameAttribute();
    // Only the nickname and description attributes are requested, since those are all an
    // LDAPRealmUser is built from here.
    List l = _realm.getProvider().search(_realm.getUserBase(), filter, SearchControls.SUBTREE_SCOPE,
                                         new String[] { nick, "description" });
    // A LinkedHashSet keeps the directory's result order; whether two users count as the same
    // depends on LDAPRealmUser's equals.
    Set users = new LinkedHashSet();
    for (Iterator it = l.iterator(); it.hasNext(); )
    {
      SearchResult r = (SearchResult)it.next();
      users.add(new LDAPRealmUser(_realm, LDAPJAZNProvider.value(r.getAttributes(), nick), r.getNameInNamespace(),
                                  LDAPJAZNProvider.value(r.getAttributes(), "description")));
    }
    return users;
  }
}
