// Stand-in for the portal provider framework's AccessControlException: the user may not reach a portlet.
package oracle.portal.provider.v2.security;

import oracle.portal.provider.v2.PortletException;

public class AccessControlException extends PortletException
{
    public AccessControlException(String message) { super(message); }
}
