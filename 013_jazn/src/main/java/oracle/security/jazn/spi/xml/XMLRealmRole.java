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

  XMLRealmRole(XMLRealm realm, String name)
  {
    _realm = realm;
    _name = realm.getName() + "/" + name;
  }

  public String getName() { return _name; }

  public Realm getRealm() { return _realm; }

  public boolean equals(Object o)
  {
    return (o instanceof XMLRealmRole) && _name.equals(((XMLRealmRole)o)._name);
  }

  public int hashCode() { return _name.hashCode(); }

  public String toString() { return "[XMLRealmRole: " + _name + "]"; }
}
