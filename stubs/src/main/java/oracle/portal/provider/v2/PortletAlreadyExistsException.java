// Stand-in for the portal provider framework's PortletAlreadyExistsException: a portlet instance is registered twice.
package oracle.portal.provider.v2;

public class PortletAlreadyExistsException extends PortletException
{
    public PortletAlreadyExistsException(String message) { super(message); }
}
