// Stand-in for the portal provider framework's ServletProviderUser: the portal user of a request made
// to a servlet-hosted provider, with what the portal tells of the user's login.
package oracle.portal.provider.v2.http;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.ProviderUser;

public class ServletProviderUser extends ProviderUser
{
    public ServletProviderUser(HttpServletRequest request, String name)
    {
        super(name, request);
    }

    public ServletProviderUser(HttpServletRequest request, String name, String displayName, String subscriptionKey,
                               String realm, int authLevel, String mappedName, long loginTime,
                               String portalSessionId, String location)
    {
        super(name, request, subscriptionKey, realm, authLevel, mappedName, loginTime, portalSessionId, location);
    }
}
