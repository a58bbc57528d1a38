// Stand-in for the portal provider framework's DefaultPortletInstance: a portlet instance whose
// registration by the portal (register/deregister) is kept in the provider's preference store.
package oracle.portal.provider.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import oracle.portal.provider.v2.preference.EntryNotFoundException;
import oracle.portal.provider.v2.preference.NameValuePreferenceDataObject;
import oracle.portal.provider.v2.preference.Preference;
import oracle.portal.provider.v2.preference.PreferenceStore;
import oracle.portal.provider.v2.preference.PreferenceStoreException;
import oracle.portal.provider.v2.personalize.PersonalizationObject;
import oracle.portal.provider.v2.personalize.PortletReference;
import oracle.portal.provider.v2.personalize.PrefStorePersonalizationManager;
import oracle.portal.provider.v2.render.RenderContext;
import oracle.portal.provider.v2.transport.PrefStoreTransporter;
import oracle.portal.provider.v2.transport.TransportLogger;
import oracle.portal.provider.v2.security.AccessControlException;

public class DefaultPortletInstance implements PortletInstance
{
    private static final String TYPE = "portletInstance";

    private PortletDefinition m_definition;
    private String m_providerId;
    private String m_instanceName;

    public void init(PortletDefinition definition, String providerId, String instanceName)
    {
        m_definition = definition;
        m_providerId = providerId;
        m_instanceName = instanceName;
    }

    public String getInstanceName() { return m_instanceName; }
    public String getPortletId() { return m_definition.getId(); }
    public String getProviderId() { return m_providerId; }
    public PortletDefinition getPortletDefinition() { return m_definition; }

    private Preference record()
    {
        return new Preference(m_definition.getProviderDefinition().getName() + "/" + m_providerId + "/" + m_instanceName,
                              TYPE, NameValuePreferenceDataObject.class.getName());
    }

    public boolean isRegistered() throws IOException
    {
        try
        {
            m_definition.getProviderDefinition().getPreferenceStore().read(record());
            return true;
        }
        catch (EntryNotFoundException e)
        {
            return false;
        }
        catch (PreferenceStoreException e)
        {
            throw new IOException(e);
        }
    }

    /** The portal placed the instance on a page. */
    public void register(ProviderUser user) throws IOException, PortletAlreadyExistsException, AccessControlException
    {
        if (isRegistered())
            throw new PortletAlreadyExistsException(m_instanceName);
        NameValuePreferenceDataObject data = new NameValuePreferenceDataObject();
        data.putString("portletId", getPortletId());
        data.putString("user", user == null ? null : user.getName());
        Preference p = record();
        try
        {
            m_definition.getProviderDefinition().getPreferenceStore().write(new Preference(p.getPath(), p.getType(), data), false);
        }
        catch (PreferenceStoreException e)
        {
            throw new IOException(e);
        }
    }

    /** The user's edit data (else the defaults) in the locale. */
    public Object getEditData(ProviderUser user, Locale locale, RenderContext context)
        throws IOException, PortletNotFoundException, AccessControlException
    {
        return m_definition.getPersonalizationManager().read(new PortletReference(this, user, locale), user);
    }

    /** Moves the instance's preferences out of and into the store. */
    protected PrefStoreTransporter getPrefStoreTransporter(PreferenceStore store)
    {
        return new PrefStoreTransporter(store);
    }

    /** Writes the instance's default edit data to the stream. */
    public void exportData(OutputStream out, TransportLogger logger) throws IOException, PreferenceStoreException
    {
        PreferenceStore store = m_definition.getProviderDefinition().getPreferenceStore();
        String path = PrefStorePersonalizationManager.path(new PortletReference(this, null, null), null);
        getPrefStoreTransporter(store).export(new Preference(path, PrefStorePersonalizationManager.TYPE,
                                                             m_definition.getPersonalizationManager().getDataClass().getName()),
                                              out, logger);
    }

    /** The portal removed the instance. */
    public void deregister(ProviderUser user) throws IOException, PortletNotFoundException, AccessControlException
    {
        try
        {
            m_definition.getProviderDefinition().getPreferenceStore().destroy(record());
        }
        catch (EntryNotFoundException e)
        {
            throw new PortletNotFoundException(m_instanceName);
        }
        catch (PreferenceStoreException e)
        {
            throw new IOException(e);
        }
    }
}
