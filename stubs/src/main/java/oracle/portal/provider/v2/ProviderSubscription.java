// Stand-in for the portal provider framework's ProviderSubscription: the key of one registration.
package oracle.portal.provider.v2;

public class ProviderSubscription
{
    private final String m_key;

    public ProviderSubscription(String key) { m_key = key; }

    public String getSubscriptionKey() { return m_key; }
}
