package oracle.security.jazn.spi.xml;

import java.security.MessageDigest;
import java.util.Base64;

import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmUser;

/**
 * A user of an XML realm. The password is kept recoverable, "{903}" obfuscated (a DIGEST login needs
 * it); a stored "{SHA}" + Base64(SHA-1) hash still verifies.
 */
public class XMLRealmUser implements RealmUser, java.io.Serializable
{
  private transient XMLRealm _realm;
  private String _name;
  private String _desc;
  private String _cred;

  XMLRealmUser(XMLRealm realm, String name, String credentials)
  {
    _realm = realm;
    // Full name "realm/name". equals, hashCode and the member sets use it, so same-named users of
    // two realms differ.
    _name = realm.getName() + "/" + name;
    // a clear password ("!" marked) is kept, and written back, obfuscated
    _cred = (credentials != null && credentials.startsWith("!"))
      ? keep(credentials.substring(1)) : credentials;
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
      _realm.getProvider().changed();
    }
    catch (oracle.security.jazn.JAZNException e)
    {
      throw new oracle.security.jazn.JAZNRuntimeException(e.getMessage(), e);
    }
  }

  /** Sets the description read from the store. */
  void initDescription(String description) { _desc = description; }

  public boolean hasCredentials()
  {
    return _cred != null;
  }

  String getCredentials() { return _cred; }

  /**
   * The clear password when the store keeps it recoverable ("{903}" obfuscated), else null (a
   * "{SHA}" hash).
   */
  public char[] getClrCredentials()
  {
    if (_cred == null) return null;
    // 5 is the length of "{903}", so only the part after the prefix is decoded.
    if (_cred.startsWith("{903}")) return ChecksumHelper.decAsc(_cred.substring(5)).toCharArray();
    // Any other stored form, such as a "{SHA}" hash, has no recoverable password.
    return null;
  }

  /** Sets a new password (null: none) without asking for the old one. */
  public void setCredentialsNoCheck(String password) throws oracle.security.jazn.JAZNException
  {
    // Stored in the "{903}" form whatever form the old credentials had.
    _cred = (password == null) ? null : keep(password);
    _realm.getProvider().changed();
  }

  /** Whether password is this user's password (a user without one takes none). */
  public boolean authenticate(String password)
  {
    // Without stored credentials, only a null or empty password passes.
    if (_cred == null) return password == null || password.length() == 0;
    char[] clr = getClrCredentials();
    if (clr != null)
      return password != null && MessageDigest.isEqual(new String(clr).getBytes(), password.getBytes());
    // Otherwise the stored value must equal "{SHA}" + Base64 of the SHA-1 of the UTF-8 password.
    // The 20 digest bytes give 28 Base64 characters, 33 characters in all.
    return password != null && MessageDigest.isEqual(_cred.getBytes(), hash(password).getBytes());
  }

  /** Sets a new password (null: none); the old one must be given. */
  public void setCredentials(String oldPassword, String newPassword) throws oracle.security.jazn.JAZNException
  {
    // A user with no password can be given one without an old password.
    if (_cred != null && !authenticate(oldPassword))
      throw new SecurityException(oracle.security.jazn.util.Misc.getResourceBundle().getString(
        "Incorrect password."));
    // A new password is always kept in the "{903}" form, so a user held by a "{SHA}" hash is
    // switched to it here.
    _cred = (newPassword == null) ? null : keep(newPassword);
    _realm.getProvider().changed();
  }

  private static byte[] utf8(String s)
  {
    try
    {
      return s.getBytes("UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      // UTF-8 is supported on every Java platform, so this is not expected.
      throw new IllegalStateException(e.getMessage());
    }
  }

  /** The stored, recoverable form of a password: "{903}" obfuscated. */
  static String keep(String password)
  {
    // The result starts with "{" and never with "!", so the constructor leaves a kept value as it
    // is.
    return "{903}" + ChecksumHelper.encAsc(utf8(password));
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
      // SHA-1 and UTF-8 are required on every Java platform.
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
