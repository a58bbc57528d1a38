// Stand-in for the portal provider framework's NameValuePreferenceDataObject: named strings kept by a preference store.
package oracle.portal.provider.v2.preference;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class NameValuePreferenceDataObject implements PreferenceDataObject
{
    private final Map m_values = new TreeMap();

    public String getString(String name) { return (String)m_values.get(name); }

    public void putString(String name, String value)
    {
        if (value == null)
            m_values.remove(name);
        else
            m_values.put(name, value);
    }

    public void remove(String name) { m_values.remove(name); }

    public Iterator getNames() { return m_values.keySet().iterator(); }

    public Integer getInteger(String name)
    {
        String v = getString(name);
        return v == null ? null : Integer.valueOf(v);
    }

    public void putInteger(String name, Integer value) { putString(name, value == null ? null : value.toString()); }

    public Boolean getBoolean(String name)
    {
        String v = getString(name);
        return v == null ? null : Boolean.valueOf(v);
    }

    public void putBoolean(String name, Boolean value) { putString(name, value == null ? null : value.toString()); }

    /** Writes the values as properties. */
    public void write(OutputStream out) throws IOException
    {
        Properties p = new Properties();
        writeTo(p);
        p.store(out, null);
    }

    /** Reads values written by write. */
    public void read(InputStream in) throws IOException
    {
        Properties p = new Properties();
        p.load(in);
        readFrom(p);
    }

    /** The array is kept as name.length and name.0, name.1 ... */
    public void putStringArray(String name, String[] values)
    {
        for (int i = 0; getString(name + "." + i) != null; i++)
            remove(name + "." + i);
        putString(name + ".length", values == null ? null : String.valueOf(values.length));
        for (int i = 0; values != null && i < values.length; i++)
            putString(name + "." + i, values[i]);
    }

    public String[] getStringArray(String name)
    {
        String n = getString(name + ".length");
        if (n == null)
            return null;
        String[] values = new String[Integer.parseInt(n)];
        for (int i = 0; i < values.length; i++)
            values[i] = getString(name + "." + i);
        return values;
    }

    public void readFrom(Properties values) { m_values.putAll(values); }

    public void writeTo(Properties values)
    {
        for (Iterator i = m_values.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry e = (Map.Entry)i.next();
            values.setProperty((String)e.getKey(), (String)e.getValue());
        }
    }
}
