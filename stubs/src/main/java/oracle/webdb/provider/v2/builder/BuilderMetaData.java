// Stand-in for the provider framework's BuilderMetaData: the <providerBuilder>/<portletBuilder>
// element of a provider descriptor, naming the builder style that made the provider or portlet
// (implementationStyle) and whether it was seeded (seededProvider).
package oracle.webdb.provider.v2.builder;

public class BuilderMetaData
{
    private String m_implementationStyle;
    private boolean m_seededProvider;

    public String getImplementionStyle() { return m_implementationStyle; }
    public void setImplementationStyle(String style) { m_implementationStyle = style; }
    public boolean isSeededProvider() { return m_seededProvider; }
    public void setSeededProvider(boolean seeded) { m_seededProvider = seeded; }
}
