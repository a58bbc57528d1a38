package oracle.webdb.wcs.client.urlservices;

import javax.servlet.http.HttpServletRequest;

import oracle.panama.wcs.client.WirelessEditJsp;
import oracle.portal.wcs.client.TrackingConstants;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.provider.WcPortletDefinition;
import oracle.portal.wcs.util.HttpServletRequestUtil;

/**
 * The UrlServicesEditJsp is responsible for presenting configuration information 
 * about a specific clip in a portal definition.
 *
 * @public
 */
public class UrlServicesEditJsp extends WirelessEditJsp implements TrackingConstants
{
  private WcPortletDefinition m_pd; // The portletDefinition passed in when instantiated

  /**
   * Constructs the JSP with the requested definition.
   * @param pd	the requested portlet definition
   */
	public UrlServicesEditJsp (WcPortletDefinition pd)
 	{
  	super ();
  	m_pd = pd;	// store the portlet definition
 	}

  /**
   * Gets the Web Clipping portlet definition based on the passed RequestContext.
   * @param rc	the request context
   * @return	the retrieved portlet definition
   */
  protected WcPortletDefinition getWcPortletDef(WcProviderRequestContext rc)
  {
  	// The request context is ignored; every call returns the definition given to the constructor.
  	return m_pd;
  }

  /**
   * Checks whether a parameter is supported.
   * @param szAttributeName	the attribute to check
   * @return	true when supported
   */
  protected boolean isAttributeSupported(String szAttributeName)
  {
	// Adds the clip render type and expiration attributes to those the superclass accepts.
	return super.isAttributeSupported(szAttributeName) ||
		"_orawcs_clipRenderType".equals(szAttributeName) ||
		"_orawcs_clipExpiration".equals(szAttributeName) ;
  }
	
  /**
   * Gets the JavaScript as an URL link.
   * @param request	the current HTTP request
   * @return	the JavaScript as an URL
   */
	public String javascriptLink(HttpServletRequest request)
	{
    	// The script URL is the context base URL with "editPage.js" appended directly, so the base
    	// URL must already end with a separator.
    	return (new StringBuffer().append(HttpServletRequestUtil.getContextBaseUrl(request)).append("editPage.js")).toString();
	}
}
