// Stand-in for the portal provider framework's ParameterDefinition: a parameter a portlet takes from
// the portal page.
package oracle.portal.provider.v2;

public class ParameterDefinition
{
    private String m_name;
    private String m_displayName;
    private String m_description;

    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    public String getDisplayName() { return m_displayName; }
    public void setDisplayName(String displayName) { m_displayName = displayName; }
    public String getDescription() { return m_description; }
    public void setDescription(String description) { m_description = description; }
}
