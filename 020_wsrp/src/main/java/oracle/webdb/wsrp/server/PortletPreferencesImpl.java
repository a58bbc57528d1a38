/*
 * Holds a portlet entity's preferences as an insertion-ordered map from name to string array plus
 * a set of read-only names, and implements the portlet preferences API over them. A request works
 * on a copy made by the copy constructor; bind gives that copy an entity reference and an action
 * flag, which reset and store need. store refuses outside an action, runs the configured
 * validator, then hands itself to the entity reference to persist. load and save give the cache a
 * binary form of the same state.
 */
package oracle.webdb.wsrp.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletPreferences;
import javax.portlet.ReadOnlyException;
import javax.portlet.ValidatorException;

import oracle.webdb.wsrp.server.meta.PreferenceType;
import oracle.webdb.wsrp.server.meta.ValueType;

/**
 * A portlet entity's preferences: names with their values and read-only flags. The defaults
 * come from portlet.xml; a request gets a copy bound to its entity reference, which store()
 * validates and writes back, during an action only.
 */
public class PortletPreferencesImpl implements PortletPreferences, CacheGroupLoader.Persistent
{
  /**
   * Name to String[]; an entry may hold a null array.
   */
  private Map mValues = new LinkedHashMap();
  private Set mReadOnly = new HashSet();
  private EntityReference mEntityReference;
  /**
   * Set only by bind; store works only when it is true.
   */
  private boolean mIsAction;

  public PortletPreferencesImpl()
  {
  }

  public PortletPreferencesImpl(List preferences)
  {
    for (Iterator i = preferences.iterator(); i.hasNext();)
    {
      PreferenceType pref = (PreferenceType)i.next();
      List values = pref.getValue();
      String[] array = new String[values.size()];
      for (int j = 0; j < array.length; j++)
        array[j] = ((ValueType)values.get(j)).getValue();
      String name = pref.getName().getValue();
      mValues.put(name, array);
      if ("true".equalsIgnoreCase(pref.getReadOnly()))
        mReadOnly.add(name);
    }
  }

  /**
   * Copies the entries and flags but shares the value arrays themselves; setValues replaces arrays
   * rather than editing them.
   */
  public PortletPreferencesImpl(PortletPreferencesImpl preferences)
  {
    mValues.putAll(preferences.mValues);
    mReadOnly.addAll(preferences.mReadOnly);
  }

  /** Binds this copy to the request that reads it. */
  void bind(EntityReference entityReference, boolean isAction)
  {
    mEntityReference = entityReference;
    mIsAction = isAction;
  }

  public boolean isReadOnly(String key)
  {
    checkKey(key, "isReadOnly");
    return mReadOnly.contains(key);
  }

  public String getValue(String key, String def)
  {
    checkKey(key, "getValue");
    String[] values = (String[])mValues.get(key);
    // Null, an empty array or a null first element all fall back to def; e.g. {null, "x"} gives
    // def.
    return values == null || values.length == 0 || values[0] == null ? def : values[0];
  }

  public String[] getValues(String key, String[] def)
  {
    checkKey(key, "getValues");
    String[] values = (String[])mValues.get(key);
    // Unlike getValue, an empty array comes back as it is, and the stored array itself is
    // returned.
    return values == null ? def : values;
  }

  public void setValue(String key, String value) throws ReadOnlyException
  {
    setValues(key, new String[] { value });
  }

  public void setValues(String key, String[] values) throws ReadOnlyException
  {
    checkKey(key, "setValues");
    if (mReadOnly.contains(key))
      throw new ReadOnlyException(key);
    // A null array is stored as a null entry, which save writes as count -1.
    mValues.put(key, values);
  }

  public Enumeration getNames()
  {
    return Collections.enumeration(mValues.keySet());
  }

  public Map getMap()
  {
    // A snapshot map: later puts and removes here do not show in it.
    return Collections.unmodifiableMap(new HashMap(mValues));
  }

  /** Back to the portlet.xml default, or no value if there is none. */
  public void reset(String key) throws ReadOnlyException
  {
    checkKey(key, "reset");
    if (mReadOnly.contains(key))
      throw new ReadOnlyException(key);
    // Without a binding there is no default to read, so the key is simply removed.
    String[] def = mEntityReference == null ? null :
      (String[])mEntityReference.getPortletEntity().getPortletConfig().getDefaultPreferences().mValues.get(key);
    if (def == null)
      mValues.remove(key);
    else
      mValues.put(key, def);
  }

  public void store() throws IOException, ValidatorException
  {
    // Only a bound copy of an action request may store; render copies and unbound ones fail with
    // e7.
    if (!mIsAction || mEntityReference == null)
      throw new ContainerIllegalStateException("e7", new Object[] { "store()" });
    PortletConfigImpl config = mEntityReference.getPortletEntity().getPortletConfig();
    // Validation runs before the write, so a ValidatorException leaves the stored preferences
    // unchanged.
    if (config.getPreferencesValidator() != null)
      config.getPreferencesValidator().validate(this);
    // The entity reference applies the consumer's policy: readOnly throws, cloneBeforeWrite first
    // clones the entity.
    mEntityReference.storePreferences(this);
  }

  private static void checkKey(String key, String method)
  {
    if (key == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { method });
  }

  public void load(InputStream in) throws IOException
  {
    DataInputStream data = new DataInputStream(in);
    // Loading replaces the whole state rather than merging into it.
    mValues.clear();
    mReadOnly.clear();
    for (int n = data.readInt(); n > 0; n--)
    {
      String name = data.readUTF();
      if (data.readBoolean())
        mReadOnly.add(name);
      int count = data.readInt();
      // Count -1 restores a null array; the loop below then runs zero times.
      String[] values = count < 0 ? null : new String[count];
      for (int i = 0; i < count; i++)
        values[i] = data.readBoolean() ? data.readUTF() : null;
      mValues.put(name, values);
    }
  }

  public void save(OutputStream out) throws IOException
  {
    DataOutputStream data = new DataOutputStream(out);
    // Format: entry count, then per entry the name, read-only flag, value count (-1 for null), and
    // per value a presence flag followed by the string.
    data.writeInt(mValues.size());
    for (Iterator i = mValues.entrySet().iterator(); i.hasNext();)
    {
      Map.Entry entry = (Map.Entry)i.next();
      String[] values = (String[])entry.getValue();
      data.writeUTF((String)entry.getKey());
      data.writeBoolean(mReadOnly.contains(entry.getKey()));
      data.writeInt(values == null ? -1 : values.length);
      for (int j = 0; values != null && j < values.length; j++)
      {
        // The flag keeps null elements apart from empty strings, since writeUTF cannot take null.
        data.writeBoolean(values[j] != null);
        if (values[j] != null)
          data.writeUTF(values[j]);
      }
    }
    data.flush();
  }
}
