// Stand-in for the portal provider framework's ProviderDefinition: a provider as its descriptor
// (provider.xml) names it. The descriptor is read with JAXP and built by DefaultNodeHandler (the
// tags provider, portlet, renderer, personalizationManager, preferenceStore, inputParameter,
// proxyInfo, containerRenderer have default classes).
//   <provider>
//     <session>true</session>
//     <providerInstanceClass>...</providerInstanceClass>
//     <portlet><id>1</id><title>...</title><resource>bundle</resource>
//       <renderer class="..."><showPage>/servlet/path</showPage><editPage class="..."/></renderer>
//       <personalizationManager><dataClass>...</dataClass></personalizationManager>
//     </portlet>
//   </provider>
package oracle.portal.provider.v2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import oracle.portal.utils.xml.v2.DefaultNodeHandler;
import oracle.portal.provider.v2.preference.FilePreferenceStore;
import oracle.portal.provider.v2.preference.PreferenceStore;
import oracle.portal.provider.v2.render.ContainerBundle;
import oracle.portal.provider.v2.render.DefaultContainerRenderer;
import oracle.portal.provider.v2.render.PortletContainerRenderer;
import oracle.webdb.provider.v2.builder.BuilderMetaData;

public class ProviderDefinition
{
    private ProviderContext m_providerContext;
    private static final Map s_defaultClasses = new HashMap();
    static
    {
        s_defaultClasses.put("provider", ProviderDefinition.class.getName());
        s_defaultClasses.put("portlet", PortletDefinition.class.getName());
        s_defaultClasses.put("renderer", "oracle.portal.provider.v2.render.RenderManager");
        s_defaultClasses.put("personalizationManager", "oracle.portal.provider.v2.personalize.PrefStorePersonalizationManager");
        s_defaultClasses.put("preferenceStore", FilePreferenceStore.class.getName());
        s_defaultClasses.put("inputParameter", DefaultParameterDefinition.class.getName());
        s_defaultClasses.put("proxyInfo", ProxyInformation.class.getName());
        s_defaultClasses.put("containerRenderer", DefaultContainerRenderer.class.getName());
    }

    private String m_name;
    private boolean m_session;
    private String m_instanceClass = ProviderInstance.class.getName();
    private final List m_portlets = new ArrayList();
    private PreferenceStore m_store = new FilePreferenceStore();
    private final Map m_instances = new HashMap();
    private PortletContainerRenderer m_containerRenderer = new DefaultContainerRenderer();
    private String m_resource = ContainerBundle.class.getName();
    private BuilderMetaData m_providerBuilder;

    /** Reads a provider descriptor. */
    public static ProviderDefinition load(String name, InputStream in) throws ProviderException
    {
        try
        {
            DefaultNodeHandler h = new DefaultNodeHandler();
            for (Iterator i = s_defaultClasses.entrySet().iterator(); i.hasNext();)
            {
                Map.Entry e = (Map.Entry)i.next();
                h.mapElementClass((String)e.getKey(), (String)e.getValue());
            }
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            ProviderDefinition def = (ProviderDefinition)h.getApplicationObjectForElement(root);
            def.m_name = name;
            h.processNode(root, def);
            return def;
        }
        catch (Exception e)
        {
            throw new ProviderException("provider " + name, e);
        }
    }

    public String getName() { return m_name; }

    /** Called by the host when it starts the provider. */
    public void init(ProviderContext providerContext) { m_providerContext = providerContext; }
    public ProviderContext getProviderContext() { return m_providerContext; }
    public boolean isSession() { return m_session; }
    public void setSession(boolean session) { m_session = session; }
    public void setProviderInstanceClass(String cls) { m_instanceClass = cls; }
    public PreferenceStore getPreferenceStore() { return m_store; }
    public void setPreferenceStore(PreferenceStore store) { m_store = store; }
    public List getPortlets() { return m_portlets; }
    public PortletContainerRenderer getContainerRenderer() { return m_containerRenderer; }
    public void setContainerRenderer(PortletContainerRenderer renderer) { m_containerRenderer = renderer; }
    /** The provider resource: the bundle of the frame's labels. */
    public String getResource() { return m_resource; }
    public void setResource(String resource) { m_resource = resource; }
    public List getPortletDefinitions() { return m_portlets; }
    /** The descriptor's <providerBuilder>: the builder that made the provider, or null. */
    public BuilderMetaData getProviderBuilder() { return m_providerBuilder; }
    public void setProviderBuilder(BuilderMetaData builder) { m_providerBuilder = builder; }

    /** A <portlet> element of the descriptor. */
    public void addPortlet(PortletDefinition portlet)
    {
        addPortletDefinition(portlet);
    }

    public void addPortletDefinition(PortletDefinition portlet)
    {
        portlet.setProviderDefinition(this);
        m_portlets.add(portlet);
    }

    public PortletDefinition getPortletDefinition(String id) throws PortletNotFoundException
    {
        for (int i = 0; i < m_portlets.size(); i++)
        {
            PortletDefinition p = (PortletDefinition)m_portlets.get(i);
            if (p.getId().equals(id) || id.equals(p.getName()))
                return p;
        }
        throw new PortletNotFoundException(m_name + ": no portlet " + id);
    }

    /** The instance registered under the provider id, created and initialized on first use. */
    public synchronized ProviderInstance getProviderInstance(String providerId) throws ProviderException
    {
        ProviderInstance pi = (ProviderInstance)m_instances.get(providerId);
        if (pi == null)
        {
            try
            {
                pi = (ProviderInstance)Class.forName(m_instanceClass).newInstance();
            }
            catch (Exception e)
            {
                throw new ProviderException(m_instanceClass, e);
            }
            pi.init(providerId, this);
            m_instances.put(providerId, pi);
        }
        return pi;
    }

    public synchronized boolean isRegistered(String providerId) { return m_instances.containsKey(providerId); }

    public synchronized void removeProviderInstance(String providerId)
    {
        m_instances.remove(providerId);
    }
}
