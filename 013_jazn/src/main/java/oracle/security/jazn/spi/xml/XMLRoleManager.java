/*
 * Edits the role and grant maps of one XMLRealm in place. _roles maps bare role names to roles,
 * and _members maps each bare role name to the users and roles it is granted to. getGrantedRoles
 * finds grants by scanning every member set for the grantee, while getGrantees reads one role's
 * set. Both follow role-to-role grants when asked for indirect results. Every public method that
 * touches the maps is synchronized on this manager or delegates to one that is, and every change
 * calls the provider's changed().
 */
package oracle.security.jazn.spi.xml;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.util.Misc;

/**
 * The roles of an XML realm and their grants to users and roles.
 */
public class XMLRoleManager implements RoleManager
{
  private XMLRealm _realm;

  XMLRoleManager(XMLRealm realm)
  {
    _realm = realm;
  }

  public synchronized RealmRole createRole(String name) throws JAZNException
  {
    if (name == null || name.length() == 0)
      throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));
    if (_realm._roles.containsKey(name))
      throw new JAZNObjectExistsException(Misc.getResourceBundle().getString(
        "The specified role already exists in the system."));
    XMLRealmRole r = new XMLRealmRole(_realm, name);
    _realm._roles.put(name, r);
    // grantRole and getGrantees find a role through this member set, so a role without it could
    // not be granted.
    _realm._members.put(name, new LinkedHashSet());
    _realm.getProvider().changed();
    return r;
  }

  public void dropRole(String name) throws JAZNException
  {
    dropRole(name, true);
  }

  /** Drops the role and its grants to and from others; with cascade, also its policy grants. */
  public synchronized void dropRole(String name, boolean cascade) throws JAZNException
  {
    XMLRealmRole r = (XMLRealmRole)_realm._roles.remove(name);
    if (r == null)
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified role does not exist in the realm."));
    _realm._members.remove(name);
    // The dropped role is also taken out of every other role's member set, so no grant points at
    // it afterwards.
    for (Iterator it = _realm._members.values().iterator(); it.hasNext(); )
      ((Set)it.next()).remove(r);
    if (cascade) ((XMLPolicy)_realm.getProvider().getPolicy()).removePrincipals(r.getName());
    _realm.getProvider().changed();
  }

  public synchronized RealmRole getRole(String name)
  {
    return (XMLRealmRole)_realm._roles.get(name);
  }

  public synchronized int getRoleCount()
  {
    return _realm._roles.size();
  }

  public synchronized Set getRoles()
  {
    return new LinkedHashSet(_realm._roles.values());
  }

  public synchronized Set getGrantedRoles(RealmPrincipal grantee, boolean direct)
  {
    Set result = new LinkedHashSet();
    // With direct set to true, only the roles whose set holds the grantee are returned; with
    // false, the roles those roles are granted to are added as well.
    addGranted(grantee, !direct, result);
    return result;
  }

  private void addGranted(RealmPrincipal grantee, boolean recursive, Set result)
  {
    for (Iterator it = _realm._members.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      if (((Set)e.getValue()).contains(grantee))
      {
        Object role = _realm._roles.get(e.getKey());
        // result.add returns false for a role already found, which stops the walk and keeps grant
        // cycles from recursing forever. For example, if alice is in "dev" and "dev" is in
        // "staff", the direct call gives {dev} and the indirect call gives {dev, staff}.
        if (result.add(role) && recursive) addGranted((RealmPrincipal)role, true, result);
      }
    }
  }

  public synchronized Set getGrantees(RealmRole role, boolean direct)
  {
    Set result = new LinkedHashSet();
    addGrantees(role, !direct, result);
    return result;
  }

  private void addGrantees(RealmRole role, boolean recursive, Set result)
  {
    // A null or unknown role gives an empty result rather than an error.
    Set m = (role == null) ? null : (Set)_realm._members.get(_realm.bare(role));
    if (m == null) return;
    for (Iterator it = m.iterator(); it.hasNext(); )
    {
      Object p = it.next();
      // The walk descends only into roles; users are leaf members.
      if (result.add(p) && recursive && p instanceof RealmRole) addGrantees((RealmRole)p, true, result);
    }
  }

  public synchronized void grantRole(RealmPrincipal grantee, RealmRole role) throws JAZNException
  {
    Set m = members(grantee, role);
    // Set.add returns false when the grant already exists, and that case is reported as a
    // JAZNObjectExistsException.
    if (!m.add(grantee))
      throw new JAZNObjectExistsException(Misc.getResourceBundle().getString(
        "The specified grantee already exists in the system."));
    _realm.getProvider().changed();
  }

  public synchronized void revokeRole(RealmPrincipal grantee, RealmRole role) throws JAZNException
  {
    if (!members(grantee, role).remove(grantee))
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified grantee does not exist in the system."));
    _realm.getProvider().changed();
  }

  private Set members(RealmPrincipal grantee, RealmRole role) throws JAZNException
  {
    if (grantee == null)
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified grantee does not exist in the system."));
    // The role's set is found by its bare name, so a null or unknown role fails here before any
    // grant changes.
    Set m = (role == null) ? null : (Set)_realm._members.get(_realm.bare(role));
    if (m == null)
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified role does not exist in the realm."));
    return m;
  }
}
