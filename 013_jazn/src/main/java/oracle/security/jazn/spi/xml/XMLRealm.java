/*
 * Holds one realm's users, its roles and the grants of each role in three insertion-ordered maps
 * keyed by bare names. It loads them from a realm DOM element and writes them back to one. Its
 * user and role managers edit these same maps directly. XMLRealmManager builds each realm, reads
 * its name and description from the element, and then calls read. write emits the layout that read
 * expects, so a written realm reads back with the same entries. A principal's full name is the
 * realm name, "/", then its bare name, and bare removes that prefix.
 */
package oracle.security.jazn.spi.xml;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.realm.UserManager;

import org.w3c.dom.Element;

/**
 * A realm of the XML provider: its users, its roles and whom each role is granted to.
 */
public class XMLRealm extends Realm
{
  private XMLRealmManager _mgr;
  private String _name;
  private String _desc;
  /**
   * Maps bare user names to XMLRealmUser objects; it is package-visible so XMLUserManager and
   * XMLRoleManager can change it in place.
   */
  final Map _users = new LinkedHashMap();
  /**
   * Maps bare role names to XMLRealmRole objects; createRole and read also add a matching _members
   * entry for each key, and dropRole removes both.
   */
  final Map _roles = new LinkedHashMap();
  /** role name -> Set of RealmPrincipal (users and roles) it is granted to. */
  final Map _members = new LinkedHashMap();
  /**
   * Both managers are built with this realm and keep no maps of their own, so all their changes
   * land in the fields above.
   */
  private XMLUserManager _userMgr = new XMLUserManager(this);
  private XMLRoleManager _roleMgr = new XMLRoleManager(this);

  XMLRealm(XMLRealmManager mgr, String name, String desc)
  {
    _mgr = mgr;
    _name = name;
    _desc = desc;
  }

  public String getName() { return _name; }

  public String getDescription() { return _desc; }

  public UserManager getUserManager() { return _userMgr; }

  public RoleManager getRoleManager() { return _roleMgr; }

  XMLJAZNProvider getProvider() { return _mgr.getProvider(); }

  /** The bare name of one of this realm's principals. */
  String bare(RealmPrincipal p)
  {
    // Removes the realm name and the slash: in realm "sales", "sales/alice" gives "alice". The
    // principal must belong to this realm, or the cut lands in the wrong place.
    return p.getName().substring(_name.length() + 1);
  }

  /**
   * Users are loaded before roles, and roles are walked twice: the first pass creates every role
   * so the second can resolve members that name a role defined further down the element.
   */
  void read(Element re)
  {
    Element users = XMLJAZNProvider.child(re, "users");
    for (Iterator it = XMLJAZNProvider.children(users, "user").iterator(); it.hasNext(); )
    {
      Element u = (Element)it.next();
      String n = XMLJAZNProvider.text(u, "name");
      XMLRealmUser user = new XMLRealmUser(this, n, XMLJAZNProvider.text(u, "credentials"));
      user.initDescription(XMLJAZNProvider.text(u, "description"));
      _users.put(n, user);
    }
    Element roles = XMLJAZNProvider.child(re, "roles");
    for (Iterator it = XMLJAZNProvider.children(roles, "role").iterator(); it.hasNext(); )
    {
      Element r = (Element)it.next();
      String n = XMLJAZNProvider.text(r, "name");
      XMLRealmRole role = new XMLRealmRole(this, n);
      role.initDescription(XMLJAZNProvider.text(r, "description"));
      _roles.put(n, role);
    }
    for (Iterator it = XMLJAZNProvider.children(roles, "role").iterator(); it.hasNext(); )
    {
      Element r = (Element)it.next();
      Set m = new LinkedHashSet();
      _members.put(XMLJAZNProvider.text(r, "name"), m);
      Element members = XMLJAZNProvider.child(r, "members");
      for (Iterator mi = XMLJAZNProvider.children(members, "member").iterator(); mi.hasNext(); )
      {
        Element me = (Element)mi.next();
        // A member typed "role" is looked up among the roles and any other type among the users; a
        // name that matches nothing is dropped rather than failing the load.
        Object p = "role".equals(XMLJAZNProvider.text(me, "type"))
          ? _roles.get(XMLJAZNProvider.text(me, "name")) : _users.get(XMLJAZNProvider.text(me, "name"));
        if (p != null) m.add(p);
      }
    }
  }

  void write(Element re)
  {
    XMLJAZNProvider.add(re, "name", _name);
    if (_desc != null) XMLJAZNProvider.add(re, "description", _desc);
    Element users = XMLJAZNProvider.add(re, "users");
    for (Iterator it = _users.values().iterator(); it.hasNext(); )
    {
      XMLRealmUser u = (XMLRealmUser)it.next();
      Element ue = XMLJAZNProvider.add(users, "user");
      XMLJAZNProvider.add(ue, "name", bare(u));
      if (u.getDescription() != null) XMLJAZNProvider.add(ue, "description", u.getDescription());
      if (u.hasCredentials()) XMLJAZNProvider.add(ue, "credentials", u.getCredentials());
    }
    Element roles = XMLJAZNProvider.add(re, "roles");
    for (Iterator it = _roles.keySet().iterator(); it.hasNext(); )
    {
      String n = (String)it.next();
      Element r = XMLJAZNProvider.add(roles, "role");
      XMLJAZNProvider.add(r, "name", n);
      XMLRealmRole role = (XMLRealmRole)_roles.get(n);
      if (role.getDescription() != null) XMLJAZNProvider.add(r, "description", role.getDescription());
      Set m = (Set)_members.get(n);
      // A role with no grants gets no members element; read still gives it an empty set.
      if (m == null || m.isEmpty()) continue;
      Element members = XMLJAZNProvider.add(r, "members");
      for (Iterator mi = m.iterator(); mi.hasNext(); )
      {
        RealmPrincipal p = (RealmPrincipal)mi.next();
        Element me = XMLJAZNProvider.add(members, "member");
        // The type tag comes from the principal's class, so read puts the member back into the
        // right map.
        XMLJAZNProvider.add(me, "type", (p instanceof XMLRealmRole) ? "role" : "user");
        XMLJAZNProvider.add(me, "name", bare(p));
      }
    }
  }
}
