// Stand-in for the portal provider framework's PortletDefinition: one portlet of a provider as the
// provider descriptor names it (id, name, titles, description, resource bundle, renderer,
// personalization, default locale); it exports its instances' default data.
package oracle.portal.provider.v2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.portal.provider.v2.personalize.PortletPersonalizationManager;
import oracle.portal.provider.v2.personalize.PrefStorePersonalizationManager;
import oracle.portal.provider.v2.render.PortletRenderer;
import oracle.portal.provider.v2.transport.TransportLogger;
import oracle.webdb.provider.v2.builder.BuilderMetaData;

public class PortletDefinition
{
    private String m_id;
    protected String mName;
    protected String mTitle;
    protected String mShortTitle;
    protected String mDescription;
    private Locale m_defaultLocale = Locale.getDefault();
    private int m_localePersonalizationLevel;
    private String m_resource;
    private String m_titleKey;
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
    private BuilderMetaData m_portletBuilder;

    public String getId() { return m_id; }
    public void setId(String id) throws PortletException { m_id = id; }
    public String getName() { return mName; }
    public void setName(String name) { mName = name; }
    /** The name shown in a locale (the descriptor gives one name for all). */
    public String getName(Locale locale) { return mName; }
    public String getTitle() { return mTitle; }
    /** The title shown in a locale: the descriptor's title, or its titleKey's text in the portlet's bundle. */
    public String getTitle(Locale locale)
    {
        return (mTitle != null || m_titleKey == null) ? mTitle : getResourceBundle(locale).getString(m_titleKey);
    }
    public void setTitleKey(String key) { m_titleKey = key; }
    /** The descriptor's <portletBuilder>: the builder that made the portlet, or null. */
    public BuilderMetaData getPortletBuilder() { return m_portletBuilder; }
    public void setPortletBuilder(BuilderMetaData builder) { m_portletBuilder = builder; }

    public void setTitle(String title) { mTitle = title; }
    public String getShortTitle() { return mShortTitle; }
    public void setShortTitle(String shortTitle) { mShortTitle = shortTitle; }
    public String getDescription() { return mDescription; }
    public void setDescription(String description) { mDescription = description; }
    public Locale getDefaultLocale() { return m_defaultLocale; }
    /** A locale as the descriptor writes it: language.country (or language_country). */
    public void setDefaultLocale(String locale)
    {
        String[] p = locale.trim().split("[._]");
        m_defaultLocale = new Locale(p[0], p.length > 1 ? p[1] : "");
    }
    /** How far edit data is kept per locale: 0 not, 1 per language, 2 per language and country. */
    public int getLocalePersonalizationLevel() { return m_localePersonalizationLevel; }
    public void setLocalePersonalizationLevel(int level) { m_localePersonalizationLevel = level; }

    /** The default edit data of the named instances of the provider registration, one after the other. */
    public byte[] exportData(ProviderInstance providerInstance, boolean changedPreferencesOnly,
                             String[] instanceNames, TransportLogger logger) throws PortletException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; instanceNames != null && i < instanceNames.length; i++)
        {
            try
            {
                ((DefaultPortletInstance)getPortletInstance(providerInstance.getProviderId(), instanceNames[i]))
                    .exportData(out, logger);
            }
            catch (Exception e)
            {
                throw new PortletException(instanceNames[i], e);
            }
        }
        return out.toByteArray();
    }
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
