/*
 * Renders a portlet body that greets the current portal user and shows the subscription key held
 * by the provider instance, with fallback text when either value is absent.
 * IllegalArgumentException and IOException raised while building the output are rethrown as
 * PortletException.
 */
package oracle.portal.sample.v2.devguide.subscriber;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.ProviderInstance;
import oracle.portal.provider.v2.ProviderSubscription;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.http.BaseManagedRenderer;

public class SubscriberRenderer extends BaseManagedRenderer {
  public void renderBody(PortletRenderRequest portletRenderRequest)
    throws PortletException {
    
    // Get the portal username from portletRequest object.
    String userName = null;
    try {
    userName = portletRenderRequest.getUser().getName();

    // Get the subscription key, from the provider preference stored at the portlet registration time,
    // by the register() method of provider instance.      
    ProviderInstance pi = portletRenderRequest.getProviderInstance();
    ProviderSubscription ps = pi.getSubscription();
    String subscriptionKey = null;
    // The subscription is null when nothing was stored for this provider, for example before
    // registration or after deregistration, and the key then stays null.
    if ( ps != null ) {
      subscriptionKey = ps.getSubscriptionKey();
    }

    PrintWriter out = portletRenderRequest.getWriter("text/html");
    // A null user name falls back to a generic greeting.
    if (userName != null)
      out.println("<b> Hello " + userName + " </b>");
    else
      out.println("<b> Hello World! </b>");

    if (subscriptionKey != null)
      out.println("<b> your Subscription key is " + subscriptionKey + " </b>");
    else
      out.println("<b> your Subscription key is NOT AVAILABLE </b>");
    }
     catch (IllegalArgumentException iaex) {
    throw new PortletException(iaex);    
    }
    catch (IOException ioex) {
    throw new PortletException(ioex);    
    }

  }
}
