/*
 * A realm role identified by its full "realm/name" string, which also drives equality, hashing and
 * the display name; changing its description notifies the provider.
 */
package oracle.security.jazn.spi.xml;

import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;

/**
 * A role of an XML realm.
 */
public class XMLRealmRole implements RealmRole, java.io.Serializable
{
  private transient XMLRealm _realm;
  private String _name;
  private String _desc;

  XMLRealmRole(XMLRealm realm, String name)
  {
    _realm = realm;
    // For realm "sales" and role "manager" this gives "sales/manager"; getDisplayName cuts at the
    // first slash and gives back "manager".
    _name = realm.getName() + "/" + name;
  }

  public String getName() { return _name; }

  public Realm getRealm() { return _realm; }

  public String getFullName() { return _name; }

  public String getDisplayName() { return _name.substring(_name.indexOf('/') + 1); }

  public String getDescription() { return _desc; }

  public void setDescription(String description)
  {
    _desc = description;
    try
    {
      // setDescription declares no checked exception, so a failing change notice is rethrown as a
      // JAZNRuntimeException.
      _realm.getProvider().changed();
    }
    catch (oracle.security.jazn.JAZNException e)
    {
      throw new oracle.security.jazn.JAZNRuntimeException(e.getMessage(), e);
    }
  }

  /** Sets the description read from the store. */
  void initDescription(String description) { _desc = description; }

  public boolean equals(Object o)
  {
    // Two roles are equal when their full names match, whichever realm object each one holds.
    return (o instanceof XMLRealmRole) && _name.equals(((XMLRealmRole)o)._name);
  }

  public int hashCode() { return _name.hashCode(); }

  public String toString() { return "[XMLRealmRole: " + _name + "]"; }
}
