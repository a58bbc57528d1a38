package oracle.security.jazn.spi.xml;

import java.security.MessageDigest;
import java.util.Base64;

import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmUser;

/**
 * A user of an XML realm. The password is kept only as its hash, "{SHA}" + Base64(SHA-1).
 */
public class XMLRealmUser implements RealmUser, java.io.Serializable
{
  private transient XMLRealm _realm;
  private String _name;
  private String _cred;

  XMLRealmUser(XMLRealm realm, String name, String credentials)
  {
    _realm = realm;
    _name = realm.getName() + "/" + name;
    _cred = credentials;
  }

  public String getName() { return _name; }

  public Realm getRealm() { return _realm; }

  public boolean hasCredentials()
  {
    return _cred != null;
  }

  String getCredentials() { return _cred; }

  /** Whether password is this user's password (a user without one takes none). */
  public boolean authenticate(String password)
  {
    if (_cred == null) return password == null || password.length() == 0;
    return password != null && MessageDigest.isEqual(_cred.getBytes(), hash(password).getBytes());
  }

  /** Sets a new password (null: none); the old one must be given. */
  public void setCredentials(String oldPassword, String newPassword) throws oracle.security.jazn.JAZNException
  {
    if (_cred != null && !authenticate(oldPassword))
      throw new SecurityException(oracle.security.jazn.util.Misc.getResourceBundle().getString(
        "Incorrect password."));
    _cred = (newPassword == null) ? null : hash(newPassword);
    _realm.getProvider().changed();
  }

  static String hash(String password)
  {
    try
    {
      return "{SHA}" + Base64.getEncoder().encodeToString(
        MessageDigest.getInstance("SHA-1").digest(password.getBytes("UTF-8")));
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

  public boolean equals(Object o)
  {
    return (o instanceof XMLRealmUser) && _name.equals(((XMLRealmUser)o)._name);
  }

  public int hashCode() { return _name.hashCode(); }

  public String toString() { return "[XMLRealmUser: " + _name + "]"; }
}
