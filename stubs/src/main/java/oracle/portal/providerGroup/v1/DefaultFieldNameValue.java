// Stand-in for the portal provider-group API's DefaultFieldNameValue: a bean holding a field name and value.
package oracle.portal.providerGroup.v1;

public class DefaultFieldNameValue implements FieldNameValue
{
    private String m_name;
    private String m_value;

    public DefaultFieldNameValue() {}

    public DefaultFieldNameValue(String name, String value)
    {
        m_name = name;
        m_value = value;
    }

    public String getName() { return m_name; }

    public void setName(String name) { m_name = name; }

    public String getValue() { return m_value; }

    public void setValue(String value) { m_value = value; }
}
