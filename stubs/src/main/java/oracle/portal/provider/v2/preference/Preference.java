// Stand-in for the portal provider framework's Preference: one entry of a preference store, named by
// its owner path and type, carrying its data (or naming the class that reads it).
package oracle.portal.provider.v2.preference;

public class Preference
{
    private final String m_path;
    private final String m_type;
    private String m_dataClass;
    private PreferenceDataObject m_data;

    public Preference(String path, String type, String dataClass)
    {
        m_path = path;
        m_type = type;
        m_dataClass = dataClass;
    }

    public Preference(String path, String type, PreferenceDataObject data)
    {
        this(path, type, data.getClass().getName());
        m_data = data;
    }

    public String getPath() { return m_path; }
    public String getType() { return m_type; }
    public String getDataClass() { return m_dataClass; }
    public void setDataClass(Class dataClass) { m_dataClass = dataClass.getName(); }
    public PreferenceDataObject getData() { return m_data; }
    public void setData(PreferenceDataObject data) { m_data = data; }
}
