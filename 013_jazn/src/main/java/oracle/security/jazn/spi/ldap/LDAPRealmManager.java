package oracle.security.jazn.spi.ldap;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.ldap.util.Util;
import oracle.ldap.util.UtilException;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.realm.InitRealmInfo;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

/**
 * The realm manager of the directory provider: realms are the subscribers of the directory's
 * product context (cn=Common,cn=Products,cn=OracleContext): the default one its
 * orclDefaultSubscriber names, and the entries under its orclSubscriberSearchBase, each named by
 * its orclSubscriberNickNameAttribute (o by default). A realm's name is the value of its entry's
 * first RDN. Realms are cached unless ldap.cache.realm.enable is false.
 */
public class LDAPRealmManager extends RealmManager
{
  private static final String CACHE = LDAPRealm.class.getName();
  private static final String DEFAULT = "orclDefaultSubscriber";
  private static final String BASE = "orclSubscriberSearchBase";
  private static final String NICK = "orclSubscriberNickNameAttribute";

  private LDAPJAZNProvider _provider;
  private boolean _cache;
  private Set _cached = new HashSet();

  LDAPRealmManager(LDAPJAZNProvider provider)
  {
    _provider = provider;
    _cache = provider.isCacheEnabled(Env.LDAP_CACHE_REALM_ENABLE);
    // The component is registered only when realms are cached.
    if (_cache) CacheManager.getCacheManager().registerComponentCache(CACHE);
  }

  private Attributes common() throws JAZNException
  {
    return _provider.attributes(LDAPJAZNProvider.COMMON, new String[] { DEFAULT, BASE, NICK });
  }

  public Realm getDefaultSubscriberRealm() throws JAZNException
  {
    String dn = LDAPJAZNProvider.value(common(), DEFAULT);
    return (dn == null) ? null : realm(dn);
  }

  /** The realm whose subscriber entry is the DN, or null. */
  public Realm getRealmByDN(String dn) throws JAZNException
  {
    return realm(dn);
  }

  public Realm getRealm(String name) throws JAZNException
  {
    if (name == null) return null;
    Attributes c = common();
    String dn = LDAPJAZNProvider.value(c, DEFAULT);
    // The default subscriber is matched by its first RDN value and takes precedence over one of
    // that name under the search base.
    if (dn != null && name.equals(nameOf(dn))) return realm(dn);
    String base = LDAPJAZNProvider.value(c, BASE);
    // Any other realm's DN is built from the nickname attribute, name and base. realm() gives null
    // when no such entry exists.
    return (base == null) ? null : realm(LDAPJAZNProvider.dn(nick(c), name, base));
  }

  public Set getRealms() throws JAZNException
  {
    Set realms = new LinkedHashSet();
    Attributes c = common();
    String dn = LDAPJAZNProvider.value(c, DEFAULT);
    // The default comes first. Because realms are equal by normalized DN, one also found under the
    // base is kept once.
    if (dn != null) add(realms, realm(dn));
    String base = LDAPJAZNProvider.value(c, BASE);
    if (base != null)
      for (Iterator it = _provider.search(base, "(objectclass=*)", SearchControls.ONELEVEL_SCOPE, new String[0])
             .iterator(); it.hasNext(); )
        add(realms, realm(((SearchResult)it.next()).getNameInNamespace()));
    return realms;
  }

  private static void add(Set realms, Realm r)
  {
    if (r != null) realms.add(r);
  }

  /**
   * A new subscriber under the subscriber search base, with its product context naming the user
   * and role search bases (the info's jazn.realm.users/roles.ldap.searchBase, else cn=Users and
   * cn=Groups under it), which are created when missing. A realm in another directory (the info
   * names a server) is not made here.
   */
  public synchronized Realm createRealm(String name, InitRealmInfo info) throws JAZNException
  {
    if (name == null || name.length() == 0)
      throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));
    if (info != null && info.getServer() != null)
      throw new UnsupportedOperationException(Misc.getResourceBundle().getString("The operation is unsupported."));
    // Checked before anything is written, and it also refuses the name of the default subscriber.
    if (getRealm(name) != null)
      throw new JAZNObjectExistsException(Misc.getResourceBundle().getString(
        "The specified realm already exists in the system."));
    Attributes c = common();
    String base = LDAPJAZNProvider.value(c, BASE);
    if (base == null)
      throw new JAZNException(BASE + " is not set in " + LDAPJAZNProvider.COMMON);
    String dn = LDAPJAZNProvider.dn(nick(c), name, base);
    // The subscriber entry is written first. If a later step fails it stays, and getRealm will
    // find it.
    _provider.create(dn, LDAPJAZNProvider.attrs(new String[] { "objectclass", "top", nick(c), name }));
    // Without info, both search bases take their defaults.
    Hashtable p = (info == null) ? new Hashtable() : info.getProperties();
    String users = (String)p.get("jazn.realm.users.ldap.searchBase");
    String groups = (String)p.get("jazn.realm.roles.ldap.searchBase");
    users = (users == null) ? "cn=Users," + dn : users;
    groups = (groups == null) ? "cn=Groups," + dn : groups;
    String common = LDAPJAZNProvider.COMMON + "," + dn;
    // The product context must exist before its attributes are replaced.
    _provider.ensure(common);
    _provider.modify(common, DirContext.REPLACE_ATTRIBUTE, LDAPRealm.USER_BASE, new Object[] { users });
    _provider.modify(common, DirContext.REPLACE_ATTRIBUTE, LDAPRealm.GROUP_BASE, new Object[] { groups });
    _provider.ensure(users);
    _provider.ensure(groups);
    // Read back through realm(), which builds the realm from the product context just written.
    return realm(dn);
  }

  /** Deletes the subscriber entry with all below it, and the grants to the realm's users and roles. */
  public synchronized void dropRealm(String name) throws JAZNException
  {
    Realm r = getRealm(name);
    if (r == null)
      throw new JAZNException(Misc.getResourceBundle().getString(
        "The specified realm does not exist in the system."));
    _provider.bulkDelete(r.getFullName());
    // Dropped after the delete so a cached realm is not returned for the removed entry.
    CacheManager.getCacheManager().invalidate(CACHE, key(r.getFullName()));
    // Principal names are "realm/name", so this prefix drops the grants of all users and roles of
    // the realm.
    _provider.getLDAPPolicy().removePrincipals(name + "/");
  }

  /** The realm of the subscriber entry dn, or null when there is no such entry. */
  private synchronized Realm realm(String dn) throws JAZNException
  {
    String key = key(dn);
    CacheManager cm = CacheManager.getCacheManager();
    // The cache is consulted only when enabled.
    if (_cache && cm.isPresent(CACHE, key)) return (Realm)cm.get(CACHE, key);
    // Only the entry's existence is checked. A missing entry is not cached, so a later creation is
    // found.
    if (_provider.attributes(dn, new String[0]) == null) return null;
    Realm r = new LDAPRealm(_provider, nameOf(dn), dn);
    if (_cache)
    {
      cm.put(CACHE, key, r);
      // The keys are kept so invalidate() drops only the entries this manager put.
      _cached.add(key);
    }
    return r;
  }

  private String key(String dn)
  {
    // The location path keeps equal DNs in different directories apart in the shared cache.
    return _provider.getJAZNConfig().getLocationPath() + " " + Util.normalizeDN(dn);
  }

  /** Drops the cached realms. */
  synchronized void invalidate()
  {
    for (Iterator it = _cached.iterator(); it.hasNext(); )
      CacheManager.getCacheManager().invalidate(CACHE, it.next());
    _cached.clear();
  }

  private static String nick(Attributes common) throws JAZNException
  {
    String n = LDAPJAZNProvider.value(common, NICK);
    return (n == null) ? "o" : n;
  }

  /** The value of the DN's first RDN. */
  static String nameOf(String dn) throws JAZNException
  {
    try
    {
      // "o=r1,cn=S" gives "r1".
      return Util.getAttrValueOfRDN(Util.getRDN(dn));
    }
    catch (UtilException e)
    {
      throw new JAZNException(e.getMessage(), e);
    }
  }
}
