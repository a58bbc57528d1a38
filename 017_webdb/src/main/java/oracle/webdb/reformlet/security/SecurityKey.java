package oracle.webdb.reformlet.security;

import java.util.ArrayList;
import java.util.List;

import oracle.portal.wcs.transport.http.HttpInputContext;

/**
 * A named set of credentials (user name, password, ...) kept in the vault. The vault's key store
 * context holds each key's parameter names ("<key>.names") and which of them are private
 * ("<key>.private"); a value context (the default one, or a user's) holds the values
 * ("<key>.<parameter>").
 */
public class SecurityKey
{
  private static final String SEPARATOR = SecurityVault.DATA_SEPARATOR;

  private String mName;
  private SecurityAuth mAuth;
  private final List mParams = new ArrayList();

  /** One credential of a key; a private one is kept per user. */
  public static class Param
  {
    private final String mName;
    private String mValue;
    private boolean mIsPrivate;

    Param(String name, String value, boolean isPrivate)
    {
      mName = name;
      mValue = value;
      mIsPrivate = isPrivate;
    }

    public String getName()
    {
      return mName;
    }

    public String getValue()
    {
      return mValue;
    }

    public boolean isPrivate()
    {
      return mIsPrivate;
    }
  }

  public SecurityKey()
  {
    this("_o_w_r_s_ignore_key_temp_security_key_name", null);
  }

  public SecurityKey(String name, SecurityAuth auth)
  {
    mName = name;
    mAuth = auth;
  }

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  /** Sets a parameter (replacing one of the same name). */
  public void addParam(String name, String value, boolean isPrivate)
  {
    Param p = getParam(name);
    if (p == null)
      mParams.add(new Param(name, value, isPrivate));
    else
    {
      // Replacing in place keeps the parameter's position, and so its slot in the saved lists.
      p.mValue = value;
      p.mIsPrivate = isPrivate;
    }
  }

  private Param getParam(String name)
  {
    for (int i = 0; i < mParams.size(); i++)
      if (((Param)mParams.get(i)).getName().equals(name))
        return (Param)mParams.get(i);
    return null;
  }

  public Param[] getParameters()
  {
    return (Param[])mParams.toArray(new Param[mParams.size()]);
  }

  /**
   * Whether two portal user names are the same user; a name may carry a "@@" suffix (its
   * subscriber) that older releases did not store.
   */
  public static boolean isSameUser(String user1, String user2)
  {
    // A null name matches nothing, not even another null.
    if (user1 == null || user2 == null)
      return false;
    return stripSuffix(user1).equalsIgnoreCase(stripSuffix(user2));
  }

  private static String stripSuffix(String user)
  {
    // lastIndexOf strips only the last suffix, so "a@@b@@c" compares as "a@@b".
    int i = user.lastIndexOf("@@");
    return i == -1 ? user : user.substring(0, i);
  }

  /** Stores the key's parameter names in the key store and its values in the value context. */
  public void save(SecurityRepository repository, HttpInputContext keyStore, HttpInputContext values)
  {
    StringBuffer names = new StringBuffer();
    StringBuffer privates = new StringBuffer();
    for (int i = 0; i < mParams.size(); i++)
    {
      Param p = (Param)mParams.get(i);
      // Names and flags are written at the same positions so load can pair them by index, with no
      // separator before the first.
      names.append(i == 0 ? "" : SEPARATOR).append(p.getName());
      privates.append(i == 0 ? "" : SEPARATOR).append(p.isPrivate());
    }
    repository.updateContext(keyStore, mName + ".names", names.toString());
    repository.updateContext(keyStore, mName + ".private", privates.toString());
    saveValue(repository, keyStore, values);
  }

  /** Stores the values that are set in the value context. */
  public void saveValue(SecurityRepository repository, HttpInputContext keyStore, HttpInputContext values)
  {
    for (int i = 0; i < mParams.size(); i++)
    {
      Param p = (Param)mParams.get(i);
      // A parameter without a value is not written, so whatever the context already holds for it
      // stays.
      if (p.getValue() != null)
        repository.updateContext(values, mName + "." + p.getName(), p.getValue());
    }
  }

  /** Reads the key's parameters from the key store, and their values from the value context. */
  public void load(HttpInputContext keyStore, HttpInputContext values)
  {
    // Cleared first, so a key with no stored names loads with no parameters.
    mParams.clear();
    String[] names = SecurityRepository.getParam(keyStore, mName + ".names");
    String[] privates = SecurityRepository.getParam(keyStore, mName + ".private");
    if (names == null)
      return;
    // Only the first value stored under each name is read.
    String[] n = SecurityUtil.getComponentNames(names[0], SEPARATOR);
    String[] p = privates == null ? new String[0] : SecurityUtil.getComponentNames(privates[0], SEPARATOR);
    for (int i = 0; i < n.length; i++)
      mParams.add(new Param(n[i], null, i < p.length && Boolean.valueOf(p[i]).booleanValue()));
    loadValue(values);
  }

  /** Takes the values the context holds for the key's parameters. */
  public void loadValue(HttpInputContext values)
  {
    for (int i = 0; i < mParams.size(); i++)
    {
      Param p = (Param)mParams.get(i);
      String[] v = SecurityRepository.getParam(values, mName + "." + p.getName());
      if (v != null)
        p.mValue = v[0];
    }
  }
}
