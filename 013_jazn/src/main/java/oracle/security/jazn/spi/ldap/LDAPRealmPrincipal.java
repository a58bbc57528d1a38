/*
 * Holds a principal's realm, realm-qualified name, entry DN and description. Equality and hash use
 * only the qualified name and the exact class, so a user and a role with the same name never
 * match.
 */
package oracle.security.jazn.spi.ldap;

import javax.naming.directory.DirContext;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;

/**
 * A user or role of a directory realm: named "realm/name", kept as the directory entry of its DN.
 */
public abstract class LDAPRealmPrincipal implements RealmPrincipal, java.io.Serializable
{
  /**
   * Not serialized; a deserialized copy holds null here.
   */
  private transient LDAPRealm _realm;
  private String _name;
  private String _dn;
  private String _desc;

  LDAPRealmPrincipal(LDAPRealm realm, String name, String dn, String description)
  {
    _realm = realm;
    _name = realm.getName() + "/" + name;
    _dn = dn;
    _desc = description;
  }

  public String getName() { return _name; }

  public Realm getRealm() { return _realm; }

  /** The DN of the principal's entry. */
  public String getFullName() { return _dn; }

  /**
   * Strips the realm name and slash: realm "sales" and name "sales/alice" give "alice".
   */
  public String getDisplayName() { return _name.substring(_realm.getName().length() + 1); }

  public String getDescription() { return _desc; }

  public void setDescription(String description)
  {
    try
    {
      // Replacing with no values removes the attribute, so null clears it; the field changes only
      // after the write succeeds.
      _realm.getProvider().modify(_dn, DirContext.REPLACE_ATTRIBUTE, "description",
                                  description == null ? new Object[0] : new Object[] { description });
    }
    catch (JAZNException e)
    {
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
    _desc = description;
  }

  public boolean equals(Object o)
  {
    return o != null && o.getClass() == getClass() && _name.equals(((LDAPRealmPrincipal)o)._name);
  }

  public int hashCode() { return _name.hashCode(); }

  public String toString() { return "[" + getClass().getSimpleName() + ": " + _name + "]"; }
}
