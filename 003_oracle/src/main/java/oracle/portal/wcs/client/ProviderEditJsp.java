/*
 * Backs the portlet edit page for a web clipping. It builds the attribute fields the edit form
 * shows, the parameters and links that open the studio, and the parametrization table headers, and
 * it saves what the user submits back to the repository. getProviderEditInstance hands out one
 * shared instance, and every method reads from the request context, which supplies the clipping
 * definition, clipping key, locale and render request. getClippingAttributes reads the stored
 * definition to fill the form, and saveProperties writes submitted values through the repository;
 * timeouts are whole seconds in the form and milliseconds in storage. Starting URLs come from the
 * definition's first browse URL, with the external application's URL as the fallback.
 */
package oracle.portal.wcs.client;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.provider.WcPortletDefinition;
import oracle.portal.wcs.provider.WcProviderUtils;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;
import oracle.portal.wcs.transport.http.HttpUrlParameter;
import oracle.portal.wcs.util.RenderTypeUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

public class ProviderEditJsp extends ProviderJsp
		implements TrackingConstants, BridgeConstants, ClientMessagesConstants 
    {
	/**
	 * Expiration shown for a clip whose stored expiration is -1 when no configured expiration
	 * property parses as an integer.
	 */
	protected static final int DEFAULT_EXPIRATION = 30;
	
	public static ProviderEditJsp getProviderEditInstance()
	    { return ms_self; }

	/**
	 * Created when the class loads; getProviderEditInstance returns this one object to every
	 * caller, so it must not keep per-request state.
	 */
	private static ProviderEditJsp ms_self = new ProviderEditJsp();

	protected ProviderEditJsp()
	    {}

	/**
	 * Gates the optional form fields: getClippingAttributes sizes and fills its array by these
	 * answers, so an override returning false for expiration or render type drops that field.
	 * Title, description and timeout are emitted whatever this returns.
	 */
	protected boolean isAttributeSupported(String szAttributeName)
	    {
	    return (("_orawcs_clipTitle".equals(szAttributeName)) ||
			("_orawcs_clipDescription".equals(szAttributeName)) ||
			("_orawcs_clipTimeout".equals(szAttributeName)) || 
			("_orawcs_clipExpiration".equals(szAttributeName)) || 
			("_orawcs_clipRenderType".equals(szAttributeName)));
	    }
	
	/**
	 * Returns the form fields in a fixed order: render type (only when editing defaults), title,
	 * description, timeout, expiration. With no clipping definition, or when none is found, the
	 * result is an empty array, not null.
	 */
	public HttpUrlParameter[] getClippingAttributes(WcProviderRequestContext rc)
	    {
			boolean bIsEditDefault = rc.isEditDefault();
			
			ClippingDef cdef = null;
			try
			    { cdef = rc.getClippingDef(); }
			catch(NoClipDefFoundException e)
			    { return (new HttpUrlParameter[0]); }
	
			if(cdef == null)
	   		    { return (new HttpUrlParameter[0]); }
	
			String szTitle = cdef.getTitle();
			// A pending definition shows the fixed placeholder description instead of its stored
			// one.
			String szDesc = (cdef.isPending()) ? "New Desc" : cdef.getDescription();
			// Stored timeout is in milliseconds and the form shows whole seconds, e.g. 45000
			// becomes 45; saveProperties multiplies by 1000 on the way back.
			int iTimeout = cdef.getTimeout() / 1000;
			
			//Restrict the timeout
			PortletDefinition pd = getWcPortletDef(rc);
			// Capped by the portlet definition's timeout: 45 from the clip and 30 from the portlet
			// gives 30. Without a render request there is no cap.
			if(pd != null)
			    { iTimeout = Math.min(iTimeout, pd.getTimeout()); } 
	
			// Counts title, description and timeout; each optional field below adds one, and the
			// array size must equal the number of writes that follow or a write goes out of
			// bounds.
			int iNumAttributes = 3;
			int iExpiration = cdef.getExpiration();
			if (isAttributeSupported("_orawcs_clipExpiration"))
			{
			  iNumAttributes++;
			  // -1 means the clip uses the default expiration
			  if (iExpiration == -1)
			  {
			    iExpiration = DEFAULT_EXPIRATION;
			  
			    // If another expiration value is configured, use it.
			    String szExpiration = ApplicationContext.getInstance().getProperty("wcs.provider.cache.expiration");
			    // Trace: a stored -1 with the property set to "60" gives 60; with no property, or
			    // a non-numeric one such as "abc", it stays at DEFAULT_EXPIRATION, 30, because the
			    // parse error is swallowed.
			    if (szExpiration != null)
			    {
			      try 
			      {
				      iExpiration = Integer.parseInt(szExpiration);
			      }
			      catch (NumberFormatException ex) 
				    {
			      }
			    }
			  }
			}
			
			//The render type choice is offered only when editing defaults.
			Logger.instance.log("==> CDEF render type = " + cdef.getRenderType());
			// Counted under the same two conditions as the render type write below, keeping the
			// size and the writes in step.
			if(isAttributeSupported("_orawcs_clipRenderType"))
			  if(bIsEditDefault) iNumAttributes++;
	
			int iParamCounter = 0;
			HttpUrlParameter[] params = new HttpUrlParameter[iNumAttributes];
	
			Locale locale = rc.getLocale();
	
			if(isAttributeSupported("_orawcs_clipRenderType"))
			  if(bIsEditDefault)
    			{
	    		WcExternalPrincipal ep = rc.getExternalPrincipal();
			  // Without an external principal, single sign-on is treated as off when building the
			  // render type list.
			  boolean bSSOEnabled = (ep != null) ? ep.isSSOEnabled() : false;
			  String[] szRenderTypes = RenderTypeUtil.getRenderTypeList(cdef.getRenderType(), bSSOEnabled);
			  String[] szLocalizedRenderTypes = RenderTypeUtil.getLocalizedRenderTypeList(szRenderTypes,locale);
	
				// Choice field pairing the raw render type values with their localized labels, so
				// the first slot holds it whenever it is present.
				params[iParamCounter++] = new HttpUrlParameter("_orawcs_clipRenderType", 
					szRenderTypes, 
					szLocalizedRenderTypes, 
					getLabel(locale, "URL_REWRITING_LABEL"));
	   			}
	
			params[iParamCounter++] = new HttpUrlParameter("_orawcs_clipTitle", 
			   (szTitle == null)? "New Title": szTitle, 
				getLabel(locale, "PROVIDER_EDIT_PORTLET_TITLE"));
	
			params[iParamCounter++] = new HttpUrlParameter("_orawcs_clipDescription", 
			   szDesc, 
				getLabel(locale, "PROVIDER_EDIT_PORTLET_DESCRIPTION"));
	
			params[iParamCounter++] = new HttpUrlParameter("_orawcs_clipTimeout", 
				String.valueOf(iTimeout), 
				getLabel(locale, "PROVIDER_EDIT_PORTLET_TIMEOUT"));
			
			// Written last, so it lands in the slot reserved by the expiration increment above.
			if (isAttributeSupported("_orawcs_clipExpiration"))
			  params[iParamCounter++] = new HttpUrlParameter("_orawcs_clipExpiration", String.valueOf(iExpiration), getLabel(locale, "PROVIDER_EDIT_PORTLET_EXPIRATION"));
	
			return params;
	    }

	protected final String getLabel(Locale locale, String szLabelConstant)
	    { return ClientMessagesUtil.getMessage(locale, szLabelConstant); }

	/**
	 * User name from the render request, or null when there is none; getStudioParams then leaves
	 * the subscriber out.
	 */
	protected String getSubscriber(WcProviderRequestContext rc)
	    {
		PortletRenderRequest prr = rc.getPortletRenderRequest();
		if(prr != null)
	   		{ return prr.getUser().getName(); }
		return null;
	    }

	/**
	 * Properties is a Hashtable, so a null value makes put and setProperty throw
	 * NullPointerException; that is why the external application and subscriber are added only
	 * when present, while the locale, remote URI and clipping key parts must be non-null.
	 */
	public final Properties getStudioParams(WcProviderRequestContext rc)
    {
		Properties props = new Properties();

		//=================== External Application ===============================
		String szExtApp = getSerializedExtApp(rc);
		if (szExtApp != null)
      props.put("_orawcs_extapp", szExtApp);

		//=================== Locale ===============================
		props.setProperty("_orawcs_locale", rc.getLocale().toString());

		//=================== Subscriber ===============================
		String szSubscriber = getSubscriber(rc);
		if(szSubscriber != null)
	    		{ props.setProperty("_orawcs_subscriber",szSubscriber); }

		//=================== Provider ===============================
		props.setProperty("_orawcs_editPageUrl", rc.getRemoteUri());
		props.setProperty("_orawcs_removeBinding", "");
    props.setProperty("_orawcs_isEditDefault", String.valueOf(rc.isEditDefault()));

    // The studio opens in browse mode with neither cancel nor ok taken.
    props.setProperty("_orawcs_action", "browse");
    props.setProperty("_orawcs_cancelAction", String.valueOf(false));
    props.setProperty("_orawcs_okAction", String.valueOf(false));

		//=================== ClipKey ===============================
		ClippingKey ck = rc.getClippingKey();
		props.setProperty("_orawcs_providerId", ck.getProviderId());
		props.setProperty("_orawcs_portletId",String.valueOf(ck.getPortletId()));
		props.setProperty("_orawcs_portletInstanceId", ck.getPortletInstanceName());
		props.setProperty("_orawcs_userId", ck.getPortalUserId());

		return props;
    }

	
	protected final Properties getExtAppParams(WcProviderRequestContext rc)
	{ return WcProviderUtils.getExtAppParams(rc.getPortletRenderRequest()); }
	  
	protected final String getSerializedExtApp(WcProviderRequestContext rc)
	{ return WcProviderUtils.getSerializedExtApp(rc.getPortletRenderRequest()); }
	    
	/**
	 * Absolute studio URL: scheme, host, explicit port and context path, then the servlet path cut
	 * before its last "wcprovider". E.g. servlet path "/app/wcprovider/show" is cut to "/app/", so
	 * context "/c" yields the path "/c/app/wcstudio/jsp/wcs.jsp". The servlet path must contain
	 * "wcprovider", otherwise lastIndexOf gives -1 and substring throws.
	 */
	public final String studioLink(HttpServletRequest request)
	    {
    		String szServletPathRoot = request.getServletPath();
	    	szServletPathRoot = szServletPathRoot.substring(0, szServletPathRoot.lastIndexOf("wcprovider"));

	    StringBuffer sb = new StringBuffer();
	    sb.append(request.getScheme())
		.append("://")
		.append(request.getServerName())
		.append(':')
		.append(request.getServerPort())
		.append(request.getContextPath())
		.append(szServletPathRoot)
		.append("wcstudio/jsp/wcs.jsp");		
	    return sb.toString();
	    }

	/**
	 * Same construction as studioLink, ending in the edit page script under the wcprovider folder
	 * instead.
	 */
	public String javascriptLink(HttpServletRequest request)
	    {
	    String szServletPathRoot = request.getServletPath();
		szServletPathRoot = szServletPathRoot.substring(0, szServletPathRoot.lastIndexOf("wcprovider"));
		StringBuffer sb = new StringBuffer();
	    sb.append(request.getScheme())
		.append("://")
		.append(request.getServerName())
		.append(':')
		.append(request.getServerPort())
		.append(request.getContextPath())
		.append(szServletPathRoot)
		.append("wcprovider/jsp/editPage.js");
	    return sb.toString();
	    }

	/**
	 * A value counts as customizable only when its default value contains an ampersand.
	 */
	private final boolean isParamValueCustomizable(WcrUrlParameter param)
	    { return param.getDefValue().indexOf("&") >= 0; }

	private final boolean isParamNameCustomizable(WcrUrlParameter param)
	    { return true; }

	/**
	 * Since the name check is always true, the default value alone decides the result.
	 */
	public final boolean isParameterCustomizable(WcrUrlParameter param)
	    { return isParamNameCustomizable(param) && isParamValueCustomizable(param); }

	/**
	 * Prefers the first browse URL of the clipping definition; when the definition is missing or
	 * not found, when that URL is null, or when it equals the fixed SSO address literal, the
	 * external application's starting URL is used.
	 */
	public final String getStartingUrl(WcProviderRequestContext rc)
      {
		ClippingDef cdef = null;
		try
		    { cdef = rc.getClippingDef(); }
		catch(NoClipDefFoundException e)
		    {}

		String szStartingUrl = getStartingUrlFromClippingDef(cdef);
      
      if (szStartingUrl == null || szStartingUrl.equals("http://sso.effective.uri"))
			szStartingUrl = getStartingUrlFromExtApp(rc);

		return szStartingUrl;
      }

	/**
	 * Returns null for a null definition or on any failure; an empty browse URL enumeration throws
	 * from nextElement, which is logged at DEBUG and also yields null.
	 */
	protected final String getStartingUrlFromClippingDef(ClippingDef cdef)
      {
        String szUrlLocation = null;
  		try
  	    { 
  	      if (cdef != null)
  	     {
          	//only the first browse url is used
          	Enumeration browseUrls = cdef.getBrowseUrls();
          	WcrBrowseUrl bUrl = (WcrBrowseUrl)browseUrls.nextElement();
          	
          	if(bUrl != null)
      	      {
                Enumeration enumParams = bUrl.getParameters();
                String szUri = bUrl.getUrl();
                // A URL without parameters is returned as stored; one with parameters goes through
                // UrlUtil.toSimplifiedForm.
                if(!enumParams.hasMoreElements()) 
                  { szUrlLocation = szUri; }
                else 
                  { szUrlLocation = UrlUtil.toSimplifiedForm(szUri); }
        	}
          }
      }
      
      catch(Exception e) 
          { Logger.instance.log("DEBUG", e);  }
        
      return szUrlLocation;
      }   
      

  private final String getStartingUrlFromExtApp(WcProviderRequestContext rc)
  {
    PortletRenderRequest prr = rc.getPortletRenderRequest();
    return WcProviderUtils.getStartingUrlFromExtApp(prr);
  }

  
  /**
   * Null when there is no render request; the cast requires the portlet definition to be a
   * WcPortletDefinition.
   */
  protected WcPortletDefinition getWcPortletDef(WcProviderRequestContext rc)
    { 
      PortletRenderRequest prr = rc.getPortletRenderRequest();
      return (prr == null) ? null : (WcPortletDefinition)prr.getPortletDefinition(); 
    }  
  
  
  /**
   * Column header holding already localized text plus a centering flag and a style flag.
   */
  public static class TableHeader
    {
	private String m_szId = "";
	private boolean m_bHasStyle = false;
	private boolean m_bCentered = false;

	/**
	 * Spaces become hyphens, e.g. "Default Value" gives "Default-Value", so the text can serve as
	 * an id.
	 */
	public String getId()
	    { return m_szId.replace(' ', '-'); }

	public String getMessage()
	    {
		if(!m_bCentered)
	   		{ return m_szId; }

		return new StringBuffer().append("<center>").append(m_szId).append("</center>").toString();
	    }

	/**
	 * Either the fixed column scope and left border attribute string or the empty string, never
	 * null.
	 */
	public String getStyle()
	    {
		if(!m_bHasStyle)
   			{ return ""; }

		return "scope=\"col\" style=\"border-left:1px solid #f7f7e7\"";
	    }

	public TableHeader(String szId, boolean bCentered, boolean bHasStyle)
	    {
		m_szId = szId;
		m_bCentered = bCentered;
		m_bHasStyle = bHasStyle;
	    }
    }

	
	protected TableHeader getHeader(WcProviderRequestContext rc, boolean bCentered, boolean bHasStyle, String key)
    {
		String szMessage = ClientMessagesUtil.getMessage(rc.getLocale(), key);
		return new TableHeader(szMessage, bCentered, bHasStyle);
	}

	
	/**
	 * Six headers in fixed column order; none are centered, and only the last four carry the
	 * border style.
	 */
	public TableHeader[] getParametrizationHeaders(WcProviderRequestContext rc)
    {
		return new TableHeader[]
        {
   			getHeader(rc, false, false, "PROVIDER_EDIT_PARAMETRIZING_INDEX"),
   		    getHeader(rc, false, false, "PROVIDER_EDIT_PARAMETRIZING_URL"),
   		    getHeader(rc, false, true, "PROVIDER_EDIT_PARAMETRIZING_PARAMETERS"),
			getHeader(rc, false, true, "PROVIDER_EDIT_PARAMETRIZING_CUSTOMIZABLE"),
			getHeader(rc, false, true, "PROVIDER_EDIT_PARAMETRIZING_DISPLAY_NAME"),
			getHeader(rc, false, true, "PROVIDER_EDIT_PARAMETRIZING_DEFAULT_VALUE")
        };
    }


	/**
	 * Proxy credentials are saved first and their result is the fallback return value. Non-empty
	 * clipping customizations are inserted and end the method at once, so neither default URL
	 * parameters nor clip attributes are touched in that request. Otherwise default URL parameter
	 * changes are applied when editing defaults, then clip attributes are written if they differ
	 * from the stored definition. Any SQLException is rethrown as WcException "WCS-300".
	 */
	public final boolean saveProperties(WcProviderRequestContext rc) throws WcException
      {
		WcProviderEngine.getInstance();
        WcRepository wcr = WcProviderEngine.getRepository();
		Hashtable htParams = rc.getInputParams();
        boolean bModified = StudioJsp.saveProxyCredentials(htParams);
        
		//Save clipping customization. Then do not check if updated.
		Hashtable htCustomizable = rc.getCustomizableParameters();

		Logger.instance.log("htCustomizable is = " + htCustomizable.toString());
	    	if (!htCustomizable.isEmpty())
        	{
	    		try
    		    {
				WcPortletDefinition pd = getWcPortletDef(rc);
				// Customizations are stored under the key as translated by the portlet definition,
				// not the raw request key.
				ClippingKey ck = pd.translateClippingKey(rc.getClippingKey());
	    			wcr.insertClippingCusts(ck, htCustomizable);
				return true;
			}
	    		catch(SQLException sqle)
    		    { 
    		      throw new WcException("WCS-300", sqle);
    		    }
	  		}
        
	    if(rc.isEditDefault())
	      {
        	Hashtable htDefUrlChanges = new Hashtable();
			Enumeration enumParams = rc.getParametersWithPrefix("URLSubmit");

			while(enumParams.hasMoreElements())
		    	{
				String szParamName = (String)enumParams.nextElement();
				// The map key is what follows the prefix: a parameter "URLSubmit2" with value "x"
				// maps "2" to "x".
				String szIndex = szParamName.substring("URLSubmit".length());
				String szParamValue = rc.getParameter(szParamName);
				htDefUrlChanges.put(szIndex, szParamValue);
		    	}
        
			if(!htDefUrlChanges.isEmpty())
		    	{
        		try
	        	    { 
	        	      // Uses the raw clipping key, unlike the translated key used for
	        	      // customizations and attributes; this update alone does not make the method
	        	      // return true.
	        	      wcr.updateDefUrlParameters(rc.getClippingKey(), htDefUrlChanges);
              }
	        	catch(SQLException sqle)
        	        {
        	          throw new WcException("WCS-300", sqle);
        		    }
			    }
        }
        
    WcProviderRequestContext.ClipAttrs ca = rc.getClipAttrs();

    if(ca.updated(rc.getClippingDef()))
    	{
		try
		    {
		    	Logger.instance.log("ERROR", 
		    		"##### RenderType is " + ca.getRenderType());
    			WcPortletDefinition pd = getWcPortletDef(rc);
			ClippingKey ck = pd.translateClippingKey(rc.getClippingKey());
			Logger.instance.log("updateClippingDefProperties ck: " + ck);
    			// Timeout goes back to milliseconds, the inverse of the division in
    			// getClippingAttributes: 30 seconds is stored as 30000.
    			wcr.updateClippingDefProperties(ck, 
	       	    				ca.getTitle(),
	       				    	ca.getDescription(),
	       				    	ca.getTimeOut() * 1000,
	       				    	ca.getMaxTries(),
	       				    	ca.getExpiration(),
	       				    	ca.getRenderType());
    		    	return true;
		    }
		catch(SQLException sqle)
		    {
		    	Logger.instance.log(sqle);
			throw new WcException("WCS-300", sqle);
		    }
	    	}
	    else
	    	Logger.instance.log("ClipAttrs is not updated");

	    return bModified;
	    }


	
	/**
	 * Hands the request's clipping key to the engine, which performs the revert.
	 */
	public final void revertToDefault(WcProviderRequestContext rc)
	    { 
	      Logger.instance.log("Revert to default " + rc.getClippingKey());
	      WcProviderEngine.getInstance().revertToDefault(rc.getClippingKey()); 
	    }

	/**
	 * A missing definition is only printed and logged, so the caller cannot tell a failed removal
	 * from a successful one.
	 */
	private final void removeClipping(WcProviderRequestContext rc)
    {
		Logger.instance.log("Removing " + rc.getClippingKey());

		try
		    { WcProviderEngine.getInstance().removeClipping(rc.getClippingKey()); }
		catch(NoClipDefFoundException e)
		    { e.printStackTrace();
		      Logger.instance.log("TRACE", "##### Failed removing clipping"); }
    }

	
	/**
	 * True when a definition exists and either has been customized or was not created by editing
	 * defaults; null gives false.
	 */
	public final boolean isRevertable(ClippingDef cdef)
	  { return ((cdef != null) && ((cdef.isCustomized()) || (!cdef.isCreatedByEditDefault())));
	  }
	
    }
