// Stand-in for the portal provider framework's URLPortletDefinition: a portlet of a URL provider,
// its show page a URLRenderer of the URL the portlet shows, with the message it shows when the URL
// cannot be fetched in time.
package oracle.portal.provider.v2.http;

import oracle.portal.provider.v2.DefaultPortletDefinition;

public class URLPortletDefinition extends DefaultPortletDefinition
{
    private String m_timeoutMessage;

    public String getTimeoutMessage() { return m_timeoutMessage; }
    public void setTimeoutMessage(String message) { m_timeoutMessage = message; }
}
