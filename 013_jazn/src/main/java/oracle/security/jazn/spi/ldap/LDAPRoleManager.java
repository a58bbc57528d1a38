/*
 * Manages a realm's roles as group entries, each looked up by a fresh directory search. search
 * wraps a filter with the group class and builds new role objects from the results, so roles
 * compare by name, not identity. Granting and revoking add or remove one membership value on the
 * role's entry. The recursive queries walk membership upward (groups holding a DN) or downward
 * (members of a group), with the result set stopping repeats. dropRole removes the role from every
 * group, then deletes its entry, then drops its policy grants.
 */
package oracle.security.jazn.spi.ldap;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.util.Misc;

/**
 * The roles of a directory realm: groupOfUniqueNames entries under the realm's group search base,
 * named by cn; a role is granted to a user or role by its DN among the group's uniqueMember values.
 */
public class LDAPRoleManager implements RoleManager
{
  private static final String GROUP = "groupOfUniqueNames";
  private static final String MEMBER = "uniqueMember";

  private LDAPRealm _realm;

  LDAPRoleManager(LDAPRealm realm)
  {
    _realm = realm;
  }

  public synchronized RealmRole createRole(String name) throws JAZNException
  {
    // Empty names are rejected before any search.
    if (name == null || name.length() == 0)
      throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));
    // Existence is checked by a search; the new entry is cn=name directly under the group base.
    if (getRole(name) != null)
      throw new JAZNObjectExistsException(Misc.getResourceBundle().getString(
        "The specified role already exists in the system."));
    String dn = LDAPJAZNProvider.dn("cn", name, _realm.getGroupBase());
    // Name and value pairs; objectclass appears twice, giving the entry both classes.
    _realm.getProvider().create(dn, LDAPJAZNProvider.attrs(new String[] {
      "objectclass", "top", "objectclass", GROUP, "cn", name }));
    return new LDAPRealmRole(_realm, name, dn, null);
  }

  /** Deletes the role's entry and its grants to others; also its policy grants. */
  public synchronized void dropRole(String name) throws JAZNException
  {
    RealmRole r = getRole(name);
    if (r == null)
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified role does not exist in the realm."));
    // Memberships go first, so no group is left holding the DN of the deleted entry; policy grants
    // are then dropped by the qualified name.
    removeMember(r.getFullName());
    _realm.getProvider().destroy(r.getFullName());
    _realm.getProvider().getLDAPPolicy().removePrincipals(r.getName());
  }

  public RealmRole getRole(String name) throws JAZNException
  {
    // The name is escaped for the filter; when several groups in the subtree share the cn, the
    // first result wins.
    Iterator it = search("(cn=" + LDAPJAZNProvider.filter(name) + ")").iterator();
    return it.hasNext() ? (RealmRole)it.next() : null;
  }

  public Set getRoles() throws JAZNException
  {
    return search("(cn=*)");
  }

  public int getRoleCount() throws JAZNException
  {
    // Counted by fetching every role.
    return getRoles().size();
  }

  /** The roles whose groups hold the grantee's DN; unless direct, also those holding theirs. */
  public Set getGrantedRoles(RealmPrincipal grantee, boolean direct) throws JAZNException
  {
    Set result = new LinkedHashSet();
    // Passing !direct makes a non-direct query recursive.
    addGranted(grantee.getFullName(), !direct, result);
    return result;
  }

  private void addGranted(String dn, boolean recursive, Set result) throws JAZNException
  {
    for (Iterator it = search("(" + MEMBER + "=" + LDAPJAZNProvider.filter(dn) + ")").iterator(); it.hasNext(); )
    {
      RealmRole role = (RealmRole)it.next();
      // add returns false for a role already found, which ends cycles: if the grantee is in A, A
      // is in B and B is in A, it finds A, then B, then A again and stops.
      if (result.add(role) && recursive) addGranted(role.getFullName(), true, result);
    }
  }

  /** The users and roles the role's group holds; unless direct, also those the held roles hold. */
  public Set getGrantees(RealmRole role, boolean direct) throws JAZNException
  {
    Set result = new LinkedHashSet();
    if (role != null) addGrantees(role, !direct, result);
    return result;
  }

  private void addGrantees(RealmRole role, boolean recursive, Set result) throws JAZNException
  {
    LDAPJAZNProvider p = _realm.getProvider();
    String nick = _realm.getNickNameAttribute();
    // The role entry's uniqueMember values are the member DNs.
    List members = LDAPJAZNProvider.values(p.attributes(role.getFullName(), new String[] { MEMBER }), MEMBER);
    for (Iterator it = members.iterator(); it.hasNext(); )
    {
      String dn = (String)it.next();
      Attributes a = p.attributes(dn, new String[] { "objectclass", "cn", nick, "description" });
      // A member DN with no readable entry is skipped.
      if (a == null) continue;
      boolean group = false;
      // Any objectclass value equal, ignoring case, to the group class makes the member a role;
      // otherwise it is a user named by the realm's nickname attribute.
      for (Iterator oc = LDAPJAZNProvider.values(a, "objectclass").iterator(); oc.hasNext(); )
        group |= GROUP.equalsIgnoreCase((String)oc.next());
      String desc = LDAPJAZNProvider.value(a, "description");
      Object m = group ? (Object)new LDAPRealmRole(_realm, LDAPJAZNProvider.value(a, "cn"), dn, desc)
        : new LDAPRealmUser(_realm, LDAPJAZNProvider.value(a, nick), dn, desc);
      // Only roles are expanded, and each only the first time it is added.
      if (result.add(m) && recursive && group) addGrantees((RealmRole)m, true, result);
    }
  }

  public void grantRole(RealmPrincipal grantee, RealmRole role) throws JAZNException
  {
    try
    {
      // Adding a value already present fails with AttributeInUseException as the cause, reported
      // as already existing; other naming failures pass through.
      _realm.getProvider().modify(check(grantee, role), DirContext.ADD_ATTRIBUTE, MEMBER,
                                  new Object[] { grantee.getFullName() });
    }
    catch (JAZNNamingException e)
    {
      if (!(e.getCause() instanceof AttributeInUseException)) throw e;
      throw new JAZNObjectExistsException(Misc.getResourceBundle().getString(
        "The specified grantee already exists in the system."), e);
    }
  }

  public void revokeRole(RealmPrincipal grantee, RealmRole role) throws JAZNException
  {
    try
    {
      // Removing an absent value fails with NoSuchAttributeException, reported as no such grantee.
      _realm.getProvider().modify(check(grantee, role), DirContext.REMOVE_ATTRIBUTE, MEMBER,
                                  new Object[] { grantee.getFullName() });
    }
    catch (JAZNNamingException e)
    {
      if (!(e.getCause() instanceof NoSuchAttributeException)) throw e;
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified grantee does not exist in the system."), e);
    }
  }

  /** The role's DN, when both are given. */
  private static String check(RealmPrincipal grantee, RealmRole role) throws JAZNException
  {
    if (grantee == null)
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified grantee does not exist in the system."));
    if (role == null)
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified role does not exist in the realm."));
    // Only null is checked; the role's DN is used as it stands.
    return role.getFullName();
  }

  /** Takes the DN out of every group of the realm that holds it. */
  void removeMember(String dn) throws JAZNException
  {
    // Used when a role is dropped: each group holding the DN loses just that one value.
    for (Iterator it = search("(" + MEMBER + "=" + LDAPJAZNProvider.filter(dn) + ")").iterator(); it.hasNext(); )
      _realm.getProvider().modify(((RealmRole)it.next()).getFullName(), DirContext.REMOVE_ATTRIBUTE, MEMBER,
                                  new Object[] { dn });
  }

  /** The roles under the group search base that the filter (with the group class) finds. */
  private Set search(String filter) throws JAZNException
  {
    // Subtree scope, so groups in containers below the base count too; only cn and description are
    // fetched.
    List l = _realm.getProvider().search(_realm.getGroupBase(), "(&(objectclass=" + GROUP + ")" + filter + ")",
                                         SearchControls.SUBTREE_SCOPE, new String[] { "cn", "description" });
    Set roles = new LinkedHashSet();
    for (Iterator it = l.iterator(); it.hasNext(); )
    {
      SearchResult r = (SearchResult)it.next();
      roles.add(new LDAPRealmRole(_realm, LDAPJAZNProvider.value(r.getAttributes(), "cn"), r.getNameInNamespace(),
                                  LDAPJAZNProvider.value(r.getAttributes(), "description")));
    }
    return roles;
  }
}
