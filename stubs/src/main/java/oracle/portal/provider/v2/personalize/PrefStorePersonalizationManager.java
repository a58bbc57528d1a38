// Stand-in for the portal provider framework's PrefStorePersonalizationManager: edit data of the
// class named by dataClass, kept in the provider's preference store per portlet instance (the
// defaults) and per instance and user.
package oracle.portal.provider.v2.personalize;

import java.io.IOException;

import oracle.portal.provider.v2.PortletInstance;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.preference.EntryNotFoundException;
import oracle.portal.provider.v2.preference.Preference;
import oracle.portal.provider.v2.preference.PreferenceStore;
import oracle.portal.provider.v2.preference.PreferenceStoreException;

public class PrefStorePersonalizationManager implements PortletPersonalizationManager
{
    public static final String TYPE = "personalization";

    private String m_dataClass = NameValuePersonalizationObject.class.getName();

    public void setDataClass(String dataClass) { m_dataClass = dataClass; }
    public Class getDataClass()
    {
        try
        {
            return Class.forName(m_dataClass);
        }
        catch (ClassNotFoundException e)
        {
            return null;
        }
    }

    /** Where the data of the instance (for the user, else its defaults) is kept. */
    public static String path(PortletReference reference, ProviderUser user)
    {
        PortletInstance pi = reference.getPortletInstance();
        String path = pi.getPortletDefinition().getProviderDefinition().getName() + "/" + pi.getProviderId()
            + "/" + pi.getInstanceName();
        return user == null || user.isPublicUser() ? path : path + "/" + user.getName();
    }

    private static PreferenceStore store(PortletReference reference)
    {
        return reference.getPortletDefinition().getProviderDefinition().getPreferenceStore();
    }

    public PersonalizationObject read(PortletReference reference, ProviderUser user) throws IOException
    {
        String[] paths = { path(reference, user), path(reference, null) };
        try
        {
            for (int i = 0; i < paths.length; i++)
            {
                Preference pref = new Preference(paths[i], TYPE, m_dataClass);
                try
                {
                    store(reference).read(pref);
                    return (PersonalizationObject)pref.getData();
                }
                catch (EntryNotFoundException e)
                {
                    // try the defaults, then a new object
                }
            }
        }
        catch (PreferenceStoreException e)
        {
            throw new IOException(e);
        }
        try
        {
            PersonalizationObject data = (PersonalizationObject)Class.forName(m_dataClass).newInstance();
            data.init(reference);
            return data;
        }
        catch (Exception e)
        {
            throw new IOException("cannot create " + m_dataClass, e);
        }
    }

    public boolean exists(PortletReference reference, ProviderUser user) throws IOException
    {
        try
        {
            store(reference).read(new Preference(path(reference, user), TYPE, m_dataClass));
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

    public void destroy(PortletReference reference, ProviderUser user) throws IOException
    {
        try
        {
            store(reference).destroy(new Preference(path(reference, user), TYPE, m_dataClass));
        }
        catch (PreferenceStoreException e)
        {
            throw new IOException(e);
        }
    }

    public void write(PortletReference reference, PersonalizationObject data, ProviderUser user) throws IOException
    {
        store(reference, data, user, true);
    }

    public void create(PortletReference reference, PersonalizationObject data, ProviderUser user) throws IOException
    {
        store(reference, data, user, false);
    }

    private void store(PortletReference reference, PersonalizationObject data, ProviderUser user, boolean overwrite)
        throws IOException
    {
        try
        {
            store(reference).write(new Preference(path(reference, user), TYPE, data), overwrite);
        }
        catch (PreferenceStoreException e)
        {
            throw new IOException(e);
        }
    }
}
