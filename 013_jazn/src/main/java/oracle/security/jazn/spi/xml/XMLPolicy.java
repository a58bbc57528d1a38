/*
 * Holds the XML provider's grants as a map from Grantee to a set of permissions; the inherited
 * JAZNPolicy logic works on that map through getGrants and reports edits through changed. read
 * turns each grant element into a Grantee built from its principals and an optional code-source
 * URL, plus the permissions it holds, and write emits the same layout. Principals and permissions
 * whose classes cannot be found or built are kept as Grantee.Ref and UnresolvedPermission objects
 * instead of failing the read.
 */
package oracle.security.jazn.spi.xml;

import java.net.URL;
import java.security.CodeSource;
import java.security.Permission;
import java.security.Principal;
import java.security.UnresolvedPermission;
import java.security.cert.Certificate;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.util.Dbg;

import org.w3c.dom.Element;

/**
 * The policy of the XML provider: its grants, kept under &lt;jazn-policy&gt;.
 */
public class XMLPolicy extends JAZNPolicy implements PolicyManager
{
  private XMLJAZNProvider _provider;
  private Map _grants = new LinkedHashMap();

  XMLPolicy(XMLJAZNProvider provider)
  {
    _provider = provider;
  }

  protected Map getGrants() { return _grants; }

  protected void changed() throws JAZNException
  {
    _provider.changed();
  }

  public synchronized Set getGrantees()
  {
    // A copy of the grantees in insertion order.
    return new LinkedHashSet(_grants.keySet());
  }

  /** Drops the grants of grantees holding a principal named name (or, for "realm/", of a realm). */
  synchronized void removePrincipals(String name)
  {
    // A grantee is dropped as soon as one of its principals matches, and the inner loop then stops
    // because that key is already removed; removing through the key-set iterator keeps the outer
    // iteration valid.
    for (Iterator it = _grants.keySet().iterator(); it.hasNext(); )
      for (Iterator p = ((Grantee)it.next()).getPrincipals().iterator(); p.hasNext(); )
      {
        String n = ((Principal)p.next()).getName();
        // && binds tighter than ||, so this is an exact match or, for a name ending in a slash, a
        // prefix match: realm1/ matches realm1/alice and realm1/admins, while alice matches only a
        // principal named exactly alice.
        if (n.equals(name) || name.endsWith("/") && n.startsWith(name))
        {
          it.remove();
          break;
        }
      }
  }

  void read(Element e) throws Exception
  {
    for (Iterator it = XMLJAZNProvider.children(e, "grant").iterator(); it.hasNext(); )
    {
      Element g = (Element)it.next();
      // A missing grantee or principals element gives an empty principal set, since child and
      // children accept null.
      Element ge = XMLJAZNProvider.child(g, "grantee");
      Set prins = new HashSet();
      for (Iterator p = XMLJAZNProvider.children(XMLJAZNProvider.child(ge, "principals"), "principal").iterator();
           p.hasNext(); )
      {
        Element pe = (Element)p.next();
        prins.add(principal(XMLJAZNProvider.text(pe, "class"), XMLJAZNProvider.text(pe, "name")));
      }
      String url = XMLJAZNProvider.text(XMLJAZNProvider.child(ge, "codesource"), "url");
      // A missing url gives a null CodeSource; a malformed url throws MalformedURLException, which
      // read passes up.
      Grantee grantee = new Grantee(prins, url == null ? null : new CodeSource(new URL(url), (Certificate[])null));
      Set perms = new LinkedHashSet();
      for (Iterator p = XMLJAZNProvider.children(XMLJAZNProvider.child(g, "permissions"), "permission").iterator();
           p.hasNext(); )
      {
        Element pe = (Element)p.next();
        perms.add(permission(XMLJAZNProvider.text(pe, "class"), XMLJAZNProvider.text(pe, "name"),
                             XMLJAZNProvider.text(pe, "actions")));
      }
      // If two grant elements give equal Grantee keys, the later permission set replaces the
      // earlier one rather than merging with it.
      _grants.put(grantee, perms);
    }
  }

  private Principal principal(String cls, String name) throws JAZNException
  {
    // Realm users and roles are looked up in their realm so the grant holds the realm's own
    // object; their names take the form realm/name, split at the first slash.
    boolean user = cls.equals(XMLRealmUser.class.getName());
    if (user || cls.equals(XMLRealmRole.class.getName()))
    {
      int i = name.indexOf('/');
      // With no slash or an unknown realm r is null, and the code falls through to a Grantee.Ref;
      // a user or role not found in its realm ends the same way.
      Realm r = (i < 0) ? null : _provider.getRealmManager().getRealm(name.substring(0, i));
      Principal p = (r == null) ? null : user ? (Principal)r.getUserManager().getUser(name.substring(i + 1))
        : (Principal)r.getRoleManager().getRole(name.substring(i + 1));
      if (p != null) return p;
    }
    else
    {
      try
      {
        // Any other principal class is built through a public constructor taking the name; a class
        // that is missing or lacks that constructor is logged only in debug mode and also becomes
        // a Grantee.Ref.
        return (Principal)Class.forName(cls).getConstructor(new Class[] { String.class })
          .newInstance(new Object[] { name });
      }
      catch (Exception e)
      {
        if (Dbg.LOG) e.printStackTrace();
      }
    }
    return new Grantee.Ref(cls, name);
  }

  public static Permission permission(String cls, String name, String actions)
  {
    // Tries the (name, actions) constructor first, then (name) for permission classes without
    // actions; if the class is missing or neither constructor works, the permission is kept as an
    // UnresolvedPermission with no certificates.
    try
    {
      Class c = Class.forName(cls);
      try
      {
        return (Permission)c.getConstructor(new Class[] { String.class, String.class })
          .newInstance(new Object[] { name, actions });
      }
      catch (NoSuchMethodException e)
      {
        return (Permission)c.getConstructor(new Class[] { String.class }).newInstance(new Object[] { name });
      }
    }
    catch (Exception e)
    {
      return new UnresolvedPermission(cls, name, actions, null);
    }
  }

  void write(Element e)
  {
    for (Iterator it = _grants.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry en = (Map.Entry)it.next();
      Grantee g = (Grantee)en.getKey();
      Element ge = XMLJAZNProvider.add(XMLJAZNProvider.add(e, "grant"), "grantee");
      Element ps = XMLJAZNProvider.add(ge, "principals");
      for (Iterator p = g.getPrincipals().iterator(); p.hasNext(); )
      {
        Principal pr = (Principal)p.next();
        Element pe = XMLJAZNProvider.add(ps, "principal");
        XMLJAZNProvider.add(pe, "class", Grantee.typeOf(pr));
        XMLJAZNProvider.add(pe, "name", pr.getName());
      }
      // A code source without a location gets no codesource element, which read turns back into a
      // null CodeSource.
      if (g.getCodeSource() != null && g.getCodeSource().getLocation() != null)
        XMLJAZNProvider.add(XMLJAZNProvider.add(ge, "codesource"), "url",
                            g.getCodeSource().getLocation().toString());
      // permissions goes under the grant element, beside grantee rather than inside it, matching
      // where read looks for it.
      Element perms = XMLJAZNProvider.add((Element)ge.getParentNode(), "permissions");
      for (Iterator p = ((Set)en.getValue()).iterator(); p.hasNext(); )
      {
        Permission perm = (Permission)p.next();
        Element pe = XMLJAZNProvider.add(perms, "permission");
        // Unresolved permissions are written from their stored type, name and actions, so a class
        // that was missing at read time keeps its original text.
        if (perm instanceof UnresolvedPermission)
        {
          UnresolvedPermission u = (UnresolvedPermission)perm;
          XMLJAZNProvider.add(pe, "class", u.getUnresolvedType());
          XMLJAZNProvider.add(pe, "name", u.getUnresolvedName());
          if (u.getUnresolvedActions() != null) XMLJAZNProvider.add(pe, "actions", u.getUnresolvedActions());
        }
        else
        {
          XMLJAZNProvider.add(pe, "class", perm.getClass().getName());
          XMLJAZNProvider.add(pe, "name", perm.getName());
          String a = perm.getActions();
          // Empty actions are left out, so read passes null actions to the two-argument
          // constructor.
          if (a != null && a.length() > 0) XMLJAZNProvider.add(pe, "actions", a);
        }
      }
    }
  }
}
