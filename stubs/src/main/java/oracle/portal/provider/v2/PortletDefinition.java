// Stand-in for the portal provider framework's PortletDefinition: one portlet of a provider as the
// provider descriptor names it (id, name, title, resource bundle, renderer, personalization).
package oracle.portal.provider.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.portal.provider.v2.personalize.PortletPersonalizationManager;
import oracle.portal.provider.v2.personalize.PrefStorePersonalizationManager;
import oracle.portal.provider.v2.render.PortletRenderer;

public class PortletDefinition
{
    private String m_id;
    private String m_name;
    private String m_title;
    private String m_resource;
    private PortletRenderer m_renderer;
    private PortletPersonalizationManager m_personalizationManager = new PrefStorePersonalizationManager();
    private ProviderDefinition m_provider;
    private int m_timeout;
    private boolean m_showEdit;
    private boolean m_help;
    private boolean m_showEditDefault;
    private int m_minEditAuthLevel;
    private final List m_inputParameters = new ArrayList();
    private String m_instanceClass = DefaultPortletInstance.class.getName();

    public String getId() { return m_id; }
    public void setId(String id) throws PortletException { m_id = id; }
    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    public String getTitle() { return m_title; }
    public void setTitle(String title) { m_title = title; }
    public void setResource(String resource) { m_resource = resource; }
    public PortletRenderer getRenderer() { return m_renderer; }
    public void setRenderer(PortletRenderer renderer) { m_renderer = renderer; }
    public PortletPersonalizationManager getPersonalizationManager() { return m_personalizationManager; }
    public void setPersonalizationManager(PortletPersonalizationManager manager) { m_personalizationManager = manager; }
    /** Seconds the portal waits for the portlet (0: no limit). */
    public int getTimeout() { return m_timeout; }
    public void setTimeout(int timeout) { m_timeout = timeout; }
    public boolean hasShowEdit() { return m_showEdit; }
    public void setShowEdit(boolean showEdit) { m_showEdit = showEdit; }
    public boolean hasHelp() { return m_help; }
    public void setShowHelp(boolean help) { m_help = help; }
    public boolean hasShowEditDefault() { return m_showEditDefault; }
    public void setShowEditDefault(boolean show) { m_showEditDefault = show; }
    /** The authentication level a user needs for edit mode. */
    public int getMinEditAuthLevel() { return m_minEditAuthLevel; }
    public void setMinEditAuthLevel(int level) { m_minEditAuthLevel = level; }

    /** A descriptor's <inputParameter> element. */
    public void addInputParameter(ParameterDefinition param) { m_inputParameters.add(param); }

    public ParameterDefinition[] getInputParameters()
    {
        return (ParameterDefinition[])m_inputParameters.toArray(new ParameterDefinition[m_inputParameters.size()]);
    }

    public void setPortletInstanceClass(String cls) { m_instanceClass = cls; }

    /** The instance placed under the name for the provider registration. */
    public PortletInstance getPortletInstance(String providerId, String instanceName) throws PortletException
    {
        try
        {
            DefaultPortletInstance pi = (DefaultPortletInstance)Class.forName(m_instanceClass).newInstance();
            pi.init(this, providerId, instanceName);
            return pi;
        }
        catch (Exception e)
        {
            throw new PortletException(m_instanceClass, e);
        }
    }

    public ProviderDefinition getProviderDefinition() { return m_provider; }
    void setProviderDefinition(ProviderDefinition provider) { m_provider = provider; }

    /** The portlet's bundle (descriptor element resource) in the given locale. */
    public ResourceBundle getResourceBundle(Locale locale)
    {
        return ResourceBundle.getBundle(m_resource, locale);
    }
}
