// Stand-in for the portal provider framework's PortletException: a failure in a provider or its portlets.
package oracle.portal.provider.v2;

public class PortletException extends Exception
{
    public PortletException(String message) { super(message); }
    public PortletException(Throwable cause) { super(cause); }
    public PortletException(String message, Throwable cause) { super(message, cause); }
}
