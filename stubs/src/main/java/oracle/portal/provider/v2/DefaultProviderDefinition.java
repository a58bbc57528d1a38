// Stand-in for the portal provider framework's DefaultProviderDefinition: the provider class a
// descriptor's <provider> element builds; subclasses hook into its reading.
package oracle.portal.provider.v2;

import oracle.portal.utils.xml.v2.InitializableXMLObject;
import oracle.portal.utils.xml.v2.NodeHandlerException;

public class DefaultProviderDefinition extends ProviderDefinition implements InitializableXMLObject
{
    public void preInitialize(Object parent) throws NodeHandlerException
    {
    }

    public void postInitialize() throws NodeHandlerException
    {
    }
}
