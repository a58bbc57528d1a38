package oracle.webdb.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds a URL query string ("a=1&a=2&b=3") from named parameters, encoded in a given
 * charset.  Names keep the order in which they were first added.
 */
public class QueryString
{
    private String m_charset;
    private List m_names = new ArrayList();
    private Map m_values = new HashMap(); // name -> List of String values

    public QueryString(String charset)
    {
        m_charset = charset;
    }

    /** Adds a value to those already held under the name. */
    public void addParameter(String name, String value)
    {
        // m_names and m_values must hold the same names. A name enters m_names only when its first
        // value is added.
        List values = (List) m_values.get(name);
        if (values == null) {
            values = new ArrayList(1);
            m_values.put(name, values);
            m_names.add(name);
        }
        values.add(value);
    }

    /** Replaces any values held under the name with the one value. */
    public void setParameter(String name, String value)
    {
        // Removing first moves the name to the end of the order: add a, add b, set a gives
        // "b=..&a=..".
        removeParameter(name);
        addParameter(name, value);
    }

    public void removeParameter(String name)
    {
        // Touching m_names only when the map held the name keeps the two in step.
        if (m_values.remove(name) != null) {
            m_names.remove(name);
        }
    }

    public String toString()
    {
        // An unsupported charset surfaces here, when the string is built, not in the constructor.
        SimpleStringBuffer ssb = new SimpleStringBuffer(100);
        try {
            for (Iterator names = m_names.iterator(); names.hasNext(); ) {
                String name = (String) names.next();
                String encodedName = URLEncoder.encode(name, m_charset);
                for (Iterator values = ((List) m_values.get(name)).iterator(); values.hasNext(); ) {
                    // The separator goes before every pair but the first. With no parameters the
                    // result is "".
                    if (ssb.length() > 0) {
                        ssb.append('&');
                    }
                    ssb.append(encodedName).append('=')
                       .append(URLEncoder.encode((String) values.next(), m_charset));
                }
            }
        }
        catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e.toString());
        }
        return ssb.toString();
    }
}
