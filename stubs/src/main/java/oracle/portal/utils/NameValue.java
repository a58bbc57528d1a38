// Stand-in for the portal framework's name/value pair.
package oracle.portal.utils;

public class NameValue
{
    private String m_name;
    private String m_value;

    public NameValue()
    {
    }

    public NameValue(String name, String value)
    {
        m_name = name;
        m_value = value;
    }

    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    public String getValue() { return m_value; }
    public void setValue(String value) { m_value = value; }
}
