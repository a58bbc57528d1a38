// Stand-in for the portal provider framework's ProviderRegistrationInfo: what register() hands back to the portal.
package oracle.portal.provider.v2;

public class ProviderRegistrationInfo
{
    private final String m_providerId;
    private final String m_key;

    public ProviderRegistrationInfo(String providerId, String key)
    {
        m_providerId = providerId;
        m_key = key;
    }

    public String getProviderId() { return m_providerId; }
    public String getKey() { return m_key; }
}
