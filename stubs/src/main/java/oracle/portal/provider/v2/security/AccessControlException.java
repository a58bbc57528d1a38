// Stand-in for the portal provider framework's AccessControlException: the user may not reach a portlet.
package oracle.portal.provider.v2.security;

public class AccessControlException extends Exception
{
    public AccessControlException(String message) { super(message); }
}
