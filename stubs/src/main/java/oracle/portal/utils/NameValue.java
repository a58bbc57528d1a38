// Stand-in for the portal framework's name/value pair.
package oracle.portal.utils;

public class NameValue
{
    private final String m_name;
    private final String m_value;

    public NameValue(String name, String value)
    {
        m_name = name;
        m_value = value;
    }

    public String getName() { return m_name; }
    public String getValue() { return m_value; }
}
