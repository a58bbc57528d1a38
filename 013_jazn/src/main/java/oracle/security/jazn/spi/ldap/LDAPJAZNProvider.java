package oracle.security.jazn.spi.ldap;

import java.io.InputStream;
import java.net.URL;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.List;
import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.action.GetSystemPropertyAction;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.spi.xml.XMLLoginModuleManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

import org.w3c.dom.Element;

/**
 * The directory provider. The configuration's location is an ldap:// URL, reached as ldap.user
 * (ldap.password) through LDAPUtil. Realms are the subscribers of the directory's product context
 * (LDAPRealmManager), their users and roles directory entries and groups; the policy is kept in the
 * directory under the JAZN context (LDAPPolicy). Login modules are kept as the XML provider keeps
 * them, in the &lt;jazn-loginconfig&gt; of the jazn-data.xml that the property ldap.loginconfig
 * names. Every change goes to the directory at once. The permission and principal class catalogues
 * are not kept.
 */
public class LDAPJAZNProvider implements JAZNProvider
{
  /** The product context entry of the directory, or (below a subscriber) of a subscriber. */
  static final String COMMON = "cn=Common,cn=Products,cn=OracleContext";
  /**
   * The entry under which the policy is kept in the directory.
   */
  static final String JAZN_CONTEXT = "cn=JAZNContext,cn=Products,cn=OracleContext";

  private JAZNConfig _config;
  private LDAPUtil _util;
  private LDAPRealmManager _realms;
  private LDAPPolicy _policy;
  private XMLLoginModuleManager _loginModules;
  private boolean _outOfSync;

  public LDAPJAZNProvider(JAZNConfig config)
  {
    _config = config;
    // Checked first, so a missing location fails before LDAPUtil is set up.
    if (config.getLocationPath() == null)
      throw new JAZNInitException("No location of the directory is configured.");
    _util = LDAPUtil.getLDAPUtil(config);
    _realms = new LDAPRealmManager(this);
    _policy = new LDAPPolicy(this);
    // Parsed last. A missing ldap.loginconfig gives the manager a null element.
    _loginModules = new XMLLoginModuleManager(loginConfig());
  }

  /** The &lt;jazn-loginconfig&gt; of the file ldap.loginconfig names (relative to jazn.xml), or null. */
  private Element loginConfig()
  {
    String loc = _config.getProperty(Env.LDAP_LOGINCONFIG);
    if (loc == null) return null;
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      // Keeps the parser from loading an external DTD that the file names. A parser without this
      // feature throws, and that fails construction of the provider.
      f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      // The location is resolved against the deployment URL of the configuration.
      InputStream in = Misc.getURL(_config.getDeploymentURL(), loc).openStream();
      try
      {
        // item(0) is null when the file has no jazn-loginconfig element.
        return (Element)f.newDocumentBuilder().parse(in).getElementsByTagName("jazn-loginconfig").item(0);
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new JAZNInitException(e.getMessage(), e);
    }
  }

  public JAZNConfig getJAZNConfig() { return _config; }

  public RealmManager getRealmManager() { return _realms; }

  public JAZNPolicy getPolicy() { return _policy; }

  public PolicyManager getPolicyManager() { return _policy; }

  public PermissionClassManager getPermissionClassManager()
  {
    // This provider keeps no catalogue of permission or principal classes.
    throw new UnsupportedOperationException(Misc.getResourceBundle().getString("The operation is unsupported."));
  }

  public PrincipalClassManager getPrincipalClassManager()
  {
    throw new UnsupportedOperationException(Misc.getResourceBundle().getString("The operation is unsupported."));
  }

  public LoginModuleManager getLoginModuleManager() { return _loginModules; }

  /** Nothing to write: the directory holds every change already. */
  public void persist()
  {
  }

  public void setOutOfSyncBit(boolean bit)
  {
    _outOfSync = bit;
  }

  public boolean isOutOfSync()
  {
    return _outOfSync;
  }

  /** Drops what is cached of the realms and the policy; they are read again when next asked. */
  public synchronized void refresh()
  {
    // Both caches are dropped before the out-of-sync bit is cleared.
    _realms.invalidate();
    _policy.invalidate();
    _outOfSync = false;
  }

  /** Whether the cache of that property is on: a system property, else the configuration's (default on). */
  boolean isCacheEnabled(String key)
  {
    // The system property wins over the configuration's, and both are read with this code's own
    // privileges. Only "true", in any case, turns the cache on, so "yes" turns it off.
    String v = (String)AccessController.doPrivileged(new GetSystemPropertyAction(key, null));
    if (v == null)
      v = (String)AccessController.doPrivileged(
        new GetJAZNConfigPropertyAction(_config, key, Env.LDAP_CACHE_ENABLE_DEFAULT));
    return Boolean.valueOf(v).booleanValue();
  }

  LDAPPolicy getLDAPPolicy() { return _policy; }

  // the directory, through LDAPUtil

  /** The attributes asked for (all for null) of the entry, or null when there is no such entry. */
  Attributes attributes(String dn, String[] ids) throws JAZNException
  {
    try
    {
      // An empty ids array fetches no attributes, which ensure uses as a pure existence test.
      return _util.getAttributes(dn, ids);
    }
    catch (NameNotFoundException e)
    {
      return null;
    }
    catch (NamingException e)
    {
      throw naming(e);
    }
  }

  /** The SearchResults under base (none when base is missing). */
  List search(String base, String filter, int scope, String[] ids) throws JAZNException
  {
    SearchControls sc = new SearchControls();
    sc.setSearchScope(scope);
    sc.setReturningAttributes(ids);
    List l = new ArrayList();
    try
    {
      // A missing base gives an empty list. The results are read in full before returning.
      NamingEnumeration ne = _util.search(base, filter, sc);
      while (ne != null && ne.hasMore()) l.add(ne.next());
    }
    catch (NameNotFoundException e)
    {
    }
    catch (NamingException e)
    {
      throw naming(e);
    }
    return l;
  }

  void create(String dn, Attributes attrs) throws JAZNException
  {
    try
    {
      // The returned context is only needed to make the entry, so it is closed at once.
      _util.createSubcontext(dn, attrs).close();
    }
    catch (NamingException e)
    {
      throw naming(e);
    }
  }

  /** Creates the entry, and those above it that are missing, each with its naming attribute alone. */
  void ensure(String dn) throws JAZNException
  {
    // Stops at the first existing entry, and parents are created before the child. For
    // "cn=a,cn=b,o=c" with only o=c present, cn=b,o=c is made first, then cn=a with objectclass
    // top and cn a.
    if (attributes(dn, new String[0]) != null) return;
    try
    {
      LdapName n = new LdapName(dn);
      // LdapName indexes from the right, so the prefix of size-1 is the parent and RDN size-1 is
      // the leftmost one.
      if (n.size() > 1) ensure(n.getPrefix(n.size() - 1).toString());
      Rdn rdn = n.getRdn(n.size() - 1);
      create(dn, attrs(new String[] { "objectclass", "top", rdn.getType(), rdn.getValue().toString() }));
    }
    catch (NamingException e)
    {
      throw naming(e);
    }
  }

  void destroy(String dn) throws JAZNException
  {
    try
    {
      _util.destroySubcontext(dn);
    }
    catch (NamingException e)
    {
      throw naming(e);
    }
  }

  /** Deletes the entry with everything below it. */
  void bulkDelete(String dn) throws JAZNException
  {
    try
    {
      _util.bulkDelete(dn);
    }
    catch (NamingException e)
    {
      throw naming(e);
    }
  }

  /** Adds, replaces or removes (DirContext.*_ATTRIBUTE) the attribute with the values. */
  void modify(String dn, int op, String id, Object[] values) throws JAZNException
  {
    BasicAttribute a = new BasicAttribute(id);
    // values must not be null. With no values, a remove drops the whole attribute.
    for (int i = 0; i < values.length; i++) a.add(values[i]);
    try
    {
      _util.modifyAttributes(dn, new ModificationItem[] { new ModificationItem(op, a) });
    }
    catch (NamingException e)
    {
      throw naming(e);
    }
  }

  /** Attributes from id, value, id, value...; an id given again adds a value. */
  static Attributes attrs(String[] pairs)
  {
    // Attribute ids are matched without regard to case.
    BasicAttributes a = new BasicAttributes(true);
    for (int i = 0; i + 1 < pairs.length; i += 2)
    {
      // A null value skips its pair, and a trailing id without a value is ignored. Example:
      // objectclass, top, objectclass, person, cn, null gives objectclass {top, person} and no cn.
      if (pairs[i + 1] == null) continue;
      Attribute at = a.get(pairs[i]);
      if (at == null) a.put(at = new BasicAttribute(pairs[i]));
      at.add(pairs[i + 1]);
    }
    return a;
  }

  /** The first value of the attribute, or null. */
  static String value(Attributes a, String id) throws JAZNException
  {
    List l = values(a, id);
    return l.isEmpty() ? null : (String)l.get(0);
  }

  static List values(Attributes a, String id) throws JAZNException
  {
    List l = new ArrayList();
    // Null attributes or a missing attribute give an empty list. Every value is turned into a
    // string.
    Attribute at = (a == null) ? null : a.get(id);
    try
    {
      for (int i = 0; at != null && i < at.size(); i++) l.add(String.valueOf(at.get(i)));
    }
    catch (NamingException e)
    {
      throw naming(e);
    }
    return l;
  }

  /** The value as it may stand in a search filter. */
  static String filter(String value)
  {
    return LDAPUtil.escapeFilterValue(value);
  }

  /** The DN of the entry named attr=value under base. */
  static String dn(String attr, String value, String base)
  {
    // Only the value is escaped: dn("cn", "a,b", "cn=Users") gives cn=a\,b,cn=Users. attr and base
    // must already be valid.
    return attr + "=" + Rdn.escapeValue(value) + "," + base;
  }

  static JAZNNamingException naming(NamingException e)
  {
    // A lost connection gets a fixed message, and other errors keep the JNDI message. The cause is
    // kept either way.
    return new JAZNNamingException((e instanceof CommunicationException)
      ? Misc.getResourceBundle().getString("The system is unable to communicate with the directory or naming service.")
      : e.getMessage(), e);
  }
}
