/*
 * Keeps the provider's realms by name and creates and drops them under its own lock. It loads and
 * saves them through the provider's DOM element, one realm element each. Each create and drop
 * calls the provider's changed(), and persist hands saving back to the provider. Loading through
 * read adds realms without that call.
 */
package oracle.security.jazn.spi.xml;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.realm.InitRealmInfo;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Misc;

import org.w3c.dom.Element;

/**
 * The realms of the XML provider.
 */
public class XMLRealmManager extends RealmManager
{
  private XMLJAZNProvider _provider;
  private Map _realms = new LinkedHashMap();

  XMLRealmManager(XMLJAZNProvider provider)
  {
    _provider = provider;
  }

  XMLJAZNProvider getProvider() { return _provider; }

  public Realm createRealm(String name, InitRealmInfo info) throws JAZNException
  {
    // The InitRealmInfo's type becomes the realm's description; a null info gives the realm none.
    return create(name, info == null ? null : info.getType());
  }

  /** A new realm with its administrator: the user admin (password adminPwd) granted adminRole. */
  public synchronized Realm createRealm(String name, String admin, String adminPwd, String adminRole)
    throws JAZNException
  {
    // If the user or role step throws, the new realm stays registered without that administrator,
    // since nothing here undoes create.
    Realm r = create(name, null);
    RealmUser u = r.getUserManager().createUser(admin, adminPwd);
    r.getRoleManager().grantRole(u, r.getRoleManager().createRole(adminRole));
    return r;
  }

  private synchronized Realm create(String name, String desc) throws JAZNException
  {
    // A null or empty name is refused; a repeated name raises JAZNObjectExistsException instead of
    // replacing the realm.
    if (name == null || name.length() == 0)
      throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));
    if (_realms.containsKey(name))
      throw new JAZNObjectExistsException(Misc.getResourceBundle().getString(
        "The specified realm already exists in the system."));
    XMLRealm r = new XMLRealm(this, name, desc);
    _realms.put(name, r);
    _provider.changed();
    return r;
  }

  public void dropRealm(String name) throws JAZNException
  {
    dropRealm(name, true);
  }

  /** Drops the realm; with cascade, also the grants to its users and roles. */
  public synchronized void dropRealm(String name, boolean cascade) throws JAZNException
  {
    if (_realms.remove(name) == null)
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified realm does not exist in the system."));
    // With cascade, the policy removes principals by the realm name plus "/", the prefix that
    // every user and role name of this realm starts with.
    if (cascade) ((XMLPolicy)_provider.getPolicy()).removePrincipals(name + "/");
    _provider.changed();
  }

  public synchronized Realm getRealm(String name)
  {
    return (name == null) ? null : (Realm)_realms.get(name);
  }

  public synchronized Set getRealms()
  {
    // Returns a copy, so callers can iterate it while realms are added or dropped.
    return new LinkedHashSet(_realms.values());
  }

  public void persist() throws JAZNException
  {
    _provider.persist();
  }

  void read(Element e)
  {
    for (Iterator it = XMLJAZNProvider.children(e, "realm").iterator(); it.hasNext(); )
    {
      Element re = (Element)it.next();
      // The name and description come from the element before r.read fills in users and roles; a
      // repeated realm name replaces the earlier realm in the map.
      XMLRealm r = new XMLRealm(this, XMLJAZNProvider.text(re, "name"), XMLJAZNProvider.text(re, "description"));
      _realms.put(r.getName(), r);
      r.read(re);
    }
  }

  void write(Element e)
  {
    for (Iterator it = _realms.values().iterator(); it.hasNext(); )
      ((XMLRealm)it.next()).write(XMLJAZNProvider.add(e, "realm"));
  }
}
