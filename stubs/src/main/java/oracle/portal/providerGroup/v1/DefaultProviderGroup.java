// Stand-in for the portal provider-group API's DefaultProviderGroup: a provider group kept in memory
// in the order the providers were added; names are unique ignoring case.
package oracle.portal.providerGroup.v1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefaultProviderGroup implements ProviderGroup
{
    private String m_name;
    private String m_baseLanguage;
    private List m_displayNames = new ArrayList();
    private final List m_providers = new ArrayList();

    public String getName() { return m_name; }

    public void setName(String name) { m_name = name; }

    public String getBaseLanguage() { return m_baseLanguage; }

    public void setBaseLanguage(String baseLanguage) { m_baseLanguage = baseLanguage; }

    public Translation[] getDisplayNames()
    {
        return (Translation[])m_displayNames.toArray(new Translation[m_displayNames.size()]);
    }

    public void addDisplayName(Translation name) { m_displayNames.add(name); }

    public synchronized ProviderMetadata[] getProviders()
    {
        return (ProviderMetadata[])m_providers.toArray(new ProviderMetadata[m_providers.size()]);
    }

    public synchronized ProviderMetadata getProvider(String name)
    {
        for (Iterator i = m_providers.iterator(); i.hasNext();)
        {
            ProviderMetadata pm = (ProviderMetadata)i.next();
            if (pm.getName() != null && pm.getName().equalsIgnoreCase(name))
                return pm;
        }
        return null;
    }

    /** Adds the provider; one of the same name must not be in the group yet. */
    public synchronized void addProvider(ProviderMetadata provider) throws ProviderGroupException
    {
        if (provider == null || provider.getName() == null)
            throw new ProviderGroupException("provider has no name");
        if (getProvider(provider.getName()) != null)
            throw new ProviderGroupException("provider " + provider.getName() + " already exists in group " + m_name);
        m_providers.add(provider);
    }

    /** Removes and returns the provider of that name, or null if the group has none. */
    public synchronized ProviderMetadata removeProvider(String name)
    {
        ProviderMetadata pm = getProvider(name);
        if (pm != null)
            m_providers.remove(pm);
        return pm;
    }
}
