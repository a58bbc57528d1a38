// Stand-in for the portal provider framework's EventDefinition: an event a portlet raises, with the
// parameters it passes (ParameterDefinition).
package oracle.portal.provider.v2;

import java.util.ArrayList;
import java.util.List;

public class EventDefinition
{
    private String m_name;
    private String m_displayName;
    private String m_description;
    private String m_resource;
    private String m_descriptionKey;
    private final List m_parameters = new ArrayList();

    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    public String getDisplayName() { return m_displayName; }
    public void setDisplayName(String displayName) { m_displayName = displayName; }
    public String getDescription() { return m_description; }
    public void setDescription(String description) { m_description = description; }
    public String getResource() { return m_resource; }
    public void setResource(String resource) { m_resource = resource; }
    public String getDescriptionKey() { return m_descriptionKey; }
    public void setDescriptionKey(String key) { m_descriptionKey = key; }
    public ParameterDefinition[] getParameters()
    {
        return (ParameterDefinition[])m_parameters.toArray(new ParameterDefinition[m_parameters.size()]);
    }
    public void addParameter(ParameterDefinition parameter) { m_parameters.add(parameter); }
}
