// Stand-in for the portal provider framework's ProviderLoader: a provider as loaded from its
// descriptor, with its registered instances.
package oracle.portal.provider.v2;

public class ProviderLoader
{
    private final ProviderDefinition m_definition;

    public ProviderLoader(ProviderDefinition definition) { m_definition = definition; }

    public ProviderDefinition getProviderDefinition() { return m_definition; }

    /** The instance registered under the id; with create, made when there is none, else null. */
    public ProviderInstance getProviderInstance(String providerId, boolean create) throws ProviderException
    {
        return create || m_definition.isRegistered(providerId) ? m_definition.getProviderInstance(providerId) : null;
    }
}
