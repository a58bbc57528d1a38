// Stand-in for the portal provider framework's PortletNotFoundException: no portlet has the id asked for.
package oracle.portal.provider.v2;

public class PortletNotFoundException extends PortletException
{
    public PortletNotFoundException(String message) { super(message); }
}
