/*
 * Personalization data for the form-submission portlet, giving it a default title as soon as it is
 * initialized for a portlet reference.
 */
package oracle.portal.sample.v2.devguide.submitServlet;

import oracle.portal.provider.v2.personalize.NameValuePersonalizationObject;
import oracle.portal.provider.v2.personalize.PortletReference;

/**
 * Personalization class for the form submission portlet
 */
public class ServletPersonalization extends NameValuePersonalizationObject
{
  public void init(PortletReference reference)
  {
    super.init(reference);
    setPortletTitle("Private Form Submission Portlet");   
  }
}
