package oracle.security.jazn.spi.ldap;

import javax.naming.directory.Attributes;

import oracle.ldap.util.Util;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.realm.UserManager;

/**
 * A realm of the directory provider: a subscriber. Its own product context (cn=Common,
 * cn=Products,cn=OracleContext below the subscriber entry) says where its users and roles are
 * (orclCommonUserSearchBase, orclCommonGroupSearchBase; by default cn=Users and cn=Groups below
 * the subscriber) and which attribute names a user (orclCommonNickNameAttribute, uid by default).
 */
public class LDAPRealm extends Realm
{
  static final String NICKNAME = "orclcommonnicknameattribute";
  static final String USER_BASE = "orclcommonusersearchbase";
  static final String GROUP_BASE = "orclcommongroupsearchbase";

  private LDAPJAZNProvider _provider;
  private String _name;
  private String _dn;
  private Attributes _common;
  private LDAPUserManager _users = new LDAPUserManager(this);
  private LDAPRoleManager _roles = new LDAPRoleManager(this);

  LDAPRealm(LDAPJAZNProvider provider, String name, String dn) throws JAZNException
  {
    _provider = provider;
    _name = name;
    _dn = dn;
    // Read once: later changes to the product context are not seen by this object.
    _common = provider.attributes(LDAPJAZNProvider.COMMON + "," + dn, null);
  }

  public String getName() { return _name; }

  /** The subscriber's DN. */
  public String getFullName() { return _dn; }

  public UserManager getUserManager() { return _users; }

  public RoleManager getRoleManager() { return _roles; }

  LDAPJAZNProvider getProvider() { return _provider; }

  /** The value of the attribute of the realm's product context, or dflt when it has none. */
  String getCommonAttribute(String id, String dflt) throws JAZNException
  {
    String v = LDAPJAZNProvider.value(_common, id);
    return (v == null) ? dflt : v;
  }

  String getUserBase() throws JAZNException
  {
    // For a subscriber "o=r1,cn=S" the default is "cn=Users,o=r1,cn=S".
    return getCommonAttribute(USER_BASE, "cn=Users," + _dn);
  }

  String getGroupBase() throws JAZNException
  {
    return getCommonAttribute(GROUP_BASE, "cn=Groups," + _dn);
  }

  String getNickNameAttribute() throws JAZNException
  {
    return getCommonAttribute(NICKNAME, "uid");
  }

  public boolean equals(Object o)
  {
    // DNs are compared normalized, so two spellings that normalize alike give equal realms.
    // hashCode uses the same form to match.
    return (o instanceof LDAPRealm) && Util.normalizeDN(_dn).equals(Util.normalizeDN(((LDAPRealm)o)._dn));
  }

  public int hashCode()
  {
    return Util.normalizeDN(_dn).hashCode();
  }
}
