/*
 * Keeps the policy grants in the directory, one entry per grantee one level below POLICY. load
 * searches those entries and parses their principal, code source and permission strings into a map
 * from Grantee to permission set, noting each entry's DN by grantee. getGrants hands out that map,
 * reloading it on every call unless caching is on and it is already loaded. grant and revoke
 * record the grantee, then defer to the parent. changed then has store write that grantee's entry,
 * which it deletes, rewrites or creates. removePrincipals drops and stores the grants of grantees
 * holding a matching principal.
 */
package oracle.security.jazn.spi.ldap;

import java.net.URL;
import java.security.CodeSource;
import java.security.Permission;
import java.security.Principal;
import java.security.UnresolvedPermission;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.spi.xml.XMLPolicy;
import oracle.security.jazn.util.Env;

/**
 * The policy of the directory provider: each grantee is an entry under cn=Policy of the JAZN
 * context holding its principals ("jaznPrincipal: class:name"), its code source ("jaznCodeSource:
 * URL", when it has one) and its permissions ("jaznPermission: class:actions:name"). A change is
 * written at once; the grants are read again for each use unless ldap.cache.policy.enable is on.
 */
public class LDAPPolicy extends JAZNPolicy implements PolicyManager
{
  static final String POLICY = "cn=Policy," + LDAPJAZNProvider.JAZN_CONTEXT;
  private static final String PRINCIPAL = "jaznPrincipal";
  private static final String CODESOURCE = "jaznCodeSource";
  private static final String PERMISSION = "jaznPermission";

  private LDAPJAZNProvider _provider;
  /**
   * When false, every getGrants call runs a fresh directory search.
   */
  private boolean _cache;
  /** Grantee -> Set of Permission, and Grantee -> DN of its entry, as last read. */
  private Map _grants;
  /**
   * Keyed by the same Grantee objects as _grants; store checks it to choose between deleting,
   * modifying and creating an entry.
   */
  private Map _dns;
  /** The grantee a grant or revoke changes. */
  private Grantee _changed;

  LDAPPolicy(LDAPJAZNProvider provider)
  {
    _provider = provider;
    _cache = provider.isCacheEnabled(Env.LDAP_CACHE_POLICY_ENABLE);
  }

  protected synchronized Map getGrants()
  {
    // Loads when nothing is loaded yet or caching is off; a failed search or parse is rethrown
    // unchecked, keeping its cause.
    if (_grants == null || !_cache)
      try
      {
        load();
      }
      catch (Exception e)
      {
        throw new JAZNRuntimeException(e.getMessage(), e);
      }
    return _grants;
  }

  /**
   * The next getGrants reloads; _dns stays until that load replaces it.
   */
  synchronized void invalidate()
  {
    _grants = null;
  }

  private void load() throws Exception
  {
    // Linked so grantees keep the order the search returned their entries.
    Map grants = new LinkedHashMap();
    Map dns = new HashMap();
    List l = _provider.search(POLICY, "(objectclass=*)", SearchControls.ONELEVEL_SCOPE,
                              new String[] { PRINCIPAL, CODESOURCE, PERMISSION });
    for (Iterator it = l.iterator(); it.hasNext(); )
    {
      SearchResult r = (SearchResult)it.next();
      Attributes a = r.getAttributes();
      Set prins = new HashSet();
      for (Iterator p = LDAPJAZNProvider.values(a, PRINCIPAL).iterator(); p.hasNext(); )
      {
        String v = (String)p.next();
        // Split at the first colon only, so the type may hold no colon but the name may:
        // "a.B:x/y:z" gives type "a.B" and name "x/y:z".
        int i = v.indexOf(':');
        prins.add(new Grantee.Ref(v.substring(0, i), v.substring(i + 1)));
      }
      String url = LDAPJAZNProvider.value(a, CODESOURCE);
      // The code source carries the URL only, with no certificates; an entry without
      // jaznCodeSource yields a grantee with no code source.
      Grantee g = new Grantee(prins, url == null ? null : new CodeSource(new URL(url), (Certificate[])null));
      Set perms = new LinkedHashSet();
      for (Iterator p = LDAPJAZNProvider.values(a, PERMISSION).iterator(); p.hasNext(); )
      {
        String v = (String)p.next();
        // Split at the first two colons into class, actions and name:
        // "java.io.FilePermission:read:/a:b" gives actions "read" and name "/a:b"; empty actions
        // become null.
        int i = v.indexOf(':'), j = v.indexOf(':', i + 1);
        String actions = v.substring(i + 1, j);
        perms.add(XMLPolicy.permission(v.substring(0, i), v.substring(j + 1), actions.length() == 0 ? null : actions));
      }
      grants.put(g, perms);
      // The full DN is kept so store can later modify or delete this exact entry.
      dns.put(g, r.getNameInNamespace());
    }
    _grants = grants;
    _dns = dns;
  }

  public synchronized void grant(Grantee grantee, Permission perm) throws JAZNException
  {
    // Recorded before super.grant so that changed, which stores _changed, writes this grantee's
    // entry; the lock keeps another grant from replacing it in between.
    _changed = grantee;
    super.grant(grantee, perm);
  }

  public synchronized void revoke(Grantee grantee, Permission perm) throws JAZNException
  {
    _changed = grantee;
    super.revoke(grantee, perm);
  }

  protected void changed() throws JAZNException
  {
    store(_changed);
  }

  /** Writes the grantee's grants to its entry: a new one, a changed one, or none when it holds none. */
  private void store(Grantee g) throws JAZNException
  {
    // Needs _grants and _dns already loaded; a null permission set means the grantee holds nothing
    // any more.
    Set perms = (Set)_grants.get(g);
    String dn = (String)_dns.get(g);
    if (perms == null)
    {
      // With no DN the grantee was never written, so there is nothing to delete; dropping it from
      // _dns makes a later grant create a fresh entry.
      if (dn != null) _provider.destroy(dn);
      _dns.remove(g);
      return;
    }
    List values = new ArrayList();
    for (Iterator it = perms.iterator(); it.hasNext(); )
    {
      Permission p = (Permission)it.next();
      // Unresolved permissions are written by their unresolved type, so load can read them back;
      // null actions are written empty, which load turns back into null.
      if (p instanceof UnresolvedPermission)
      {
        UnresolvedPermission u = (UnresolvedPermission)p;
        values.add(u.getUnresolvedType() + ":" + text(u.getUnresolvedActions()) + ":" + u.getUnresolvedName());
      }
      else
        values.add(p.getClass().getName() + ":" + text(p.getActions()) + ":" + p.getName());
    }
    if (dn != null)
    {
      // Only the permission values are replaced; principals and code source stay, since they make
      // up the grantee.
      _provider.modify(dn, DirContext.REPLACE_ATTRIBUTE, PERMISSION, values.toArray());
      return;
    }
    // A random cn keeps each new entry's DN distinct from every other grantee's.
    String id = UUID.randomUUID().toString();
    dn = LDAPJAZNProvider.dn("cn", id, POLICY);
    List attrs = new ArrayList();
    attrs.add("objectclass");
    attrs.add("top");
    attrs.add("cn");
    attrs.add(id);
    for (Iterator it = g.getPrincipals().iterator(); it.hasNext(); )
    {
      Principal p = (Principal)it.next();
      attrs.add(PRINCIPAL);
      attrs.add(Grantee.typeOf(p) + ":" + p.getName());
    }
    // A code source without a location gets no jaznCodeSource value, so load reads the grantee
    // back with no code source.
    if (g.getCodeSource() != null && g.getCodeSource().getLocation() != null)
    {
      attrs.add(CODESOURCE);
      attrs.add(g.getCodeSource().getLocation().toString());
    }
    for (Iterator it = values.iterator(); it.hasNext(); )
    {
      attrs.add(PERMISSION);
      attrs.add(it.next());
    }
    // The POLICY container must exist before a child entry is created below it.
    _provider.ensure(POLICY);
    _provider.create(dn, LDAPJAZNProvider.attrs((String[])attrs.toArray(new String[attrs.size()])));
    // Recording the DN makes later changes to this grantee modify the entry instead of creating
    // another.
    _dns.put(g, dn);
  }

  private static String text(String s)
  {
    return (s == null) ? "" : s;
  }

  public synchronized Set getGrantees()
  {
    // A copy, in load order, so callers can iterate while grants change.
    return new LinkedHashSet(getGrants().keySet());
  }

  /** Drops the grants of grantees holding a principal named name (or, for "realm/", of a realm). */
  synchronized void removePrincipals(String name) throws JAZNException
  {
    // Iterates a copy because _grants.remove below would otherwise break the live key-set
    // iterator.
    for (Iterator it = new ArrayList(getGrants().keySet()).iterator(); it.hasNext(); )
    {
      Grantee g = (Grantee)it.next();
      for (Iterator p = g.getPrincipals().iterator(); p.hasNext(); )
      {
        String n = ((Principal)p.next()).getName();
        // Either exact, or a prefix when name ends with "/": "sales/" matches "sales/alice" and
        // "sales/admins", while "sales/alice" matches only itself.
        if (n.equals(name) || name.endsWith("/") && n.startsWith(name))
        {
          _grants.remove(g);
          store(g);
          // One matching principal is enough; the grantee is already removed and stored.
          break;
        }
      }
    }
  }
}
