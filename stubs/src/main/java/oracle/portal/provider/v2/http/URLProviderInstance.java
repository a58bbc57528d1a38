// Stand-in for the portal provider framework's URLProviderInstance: the registered instance of a
// URL provider.
package oracle.portal.provider.v2.http;

import oracle.portal.provider.v2.ProviderInstance;

public class URLProviderInstance extends ProviderInstance
{
}
