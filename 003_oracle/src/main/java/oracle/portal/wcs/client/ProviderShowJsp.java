/*
 * Renders a clipping into a portlet, answering from the provider cache when it still holds a valid
 * copy. show applies the user's customizations to the stored definition, prepares the transport
 * session (timeout, subscriber, proxy refresh, external principal), wires input and output
 * contexts into the request context, and picks the render mode and action listener from the render
 * type. The engine then renders, and the result is cached. getProviderShowInstance returns one
 * shared instance, whose context name fields also drive the script link.
 */
package oracle.portal.wcs.client;

import java.io.Writer;
import java.util.Date;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.provider.v2.ProviderSession;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.provider.ProviderCacheManager;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.provider.WcProviderUtils;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.request.RequestConstants;
import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.transport.http.DefaultHttpOutputContext;
import oracle.portal.wcs.util.RenderTypeUtil;
import oracle.portal.wcs.util.log.Logger;

public class ProviderShowJsp extends ProviderJsp
		implements RequestConstants, RenderConstants, TrackingConstants 
    {
	public static ProviderShowJsp getProviderShowInstance()
	    { return ms_self; }

	/**
	 * Created when the class loads and shared by every request.
	 */
	private static ProviderShowJsp ms_self = new ProviderShowJsp();
	
	protected String m_szContextName = "wcprovider";
	/**
	 * Computed once from the initial context name when the object is built; changing
	 * m_szContextName afterwards does not update it.
	 */
	protected String m_szShowJs = m_szContextName + "/jsp/show.js";
	
	protected ProviderShowJsp()
	    {}

	/**
	 * Returns false only when there is no clipping definition; a cache hit and a completed render
	 * both return true. Engine failures propagate as WcException.
	 */
	public boolean show(WcProviderRequestContext rc, 
	HttpServletResponse response, Writer out, 
	String szOutContentType) throws WcException
	    {
		ClippingDef cdef = rc.getClippingDef();
	        
		Logger.instance.log("==> ProviderShowJsp.show : clipping def = \n" + cdef);
 		if(cdef == null)
    		{ return false; }
		    
		// apply the customizable parameters from rc
		ClippingDef cdefCust = cdef;
	     // The customized definition drives cache, transport session, path and signature, while
	     // the render type checks below read the stored definition.
	     cdefCust = cdef.updateCusts(rc.getCustomizableParameters());           

		Logger.instance.log("==> Cdef after customization = \n" + cdefCust);
		// validate cache
	  	if (ProviderCacheManager.validateCache(rc, cdefCust))
    		{
        	Logger.instance.log("ProviderShowJsp cache hit");
			return true;
    		}

		ProviderTransportSessionContext ptsc = rc.getTransportSessionContext(cdefCust);
		// The clip's timeout is set before rendering and set again in the finally block after it.
		ptsc.setTimeout(cdefCust.getTimeout());

		// if there's subscriber, pass the subscriber to transport session context
		PortletRenderRequest prr = rc.getPortletRenderRequest();
		if ( prr != null && prr.getUser() != null ) 
		{
			ptsc.setSubscriber( prr.getUser().getName() );
		}
				
		// Check if user has not refreshed the page yet after proxy changed
		ApplicationContext appCtx = ApplicationContext.getInstance();
		String propName = "wcs.http.proxy.ctx.new";
		// Once the proxy settings change, a session whose stored time is missing or older gets a
		// fresh transport context one time. The new time is saved in the session so that later
		// requests reuse the context. This applies only when there is a render request with a
		// user.
		if ( appCtx.isDefined(propName) && prr != null && prr.getUser() != null ) 
		{
			String szCtxNew = appCtx.getProperty(propName);
			// Both times are parsed as longs, so a non-numeric value throws NumberFormatException.
			// Example: an application value of 1000 with a session value of 900 marks the context
			// new and stores the current time; a later request whose stored time exceeds 1000
			// reuses the context.
			long lLastProxyUpdate = Long.parseLong(szCtxNew);
			ProviderSession ps = prr.getUser().getSession();
			String szSessProxyCtxNew = (String) ps.getAttribute(propName);
			if ( szSessProxyCtxNew == null || 
			     Long.parseLong(szSessProxyCtxNew) < lLastProxyUpdate 
			   )
			{
				ptsc.setNew(true);
				long lLastUserProxyUpdate = (new Date()).getTime();
				ps.setAttribute("wcs.http.proxy.ctx.new", String.valueOf(lLastUserProxyUpdate) );
			}
		}

		setupExternalApp(rc, ptsc);

   		// The HTTP input context is built from the customized definition, this transport session,
   		// the request's input headers and the external principal, and is kept on rc for the
   		// engine.
   		InputContext ic = AbstractInputContextFactory.getInputContextFactory(AbstractInputContextFactory.TRANSPORT_HTTP).createInputContext(cdefCust,
									ptsc, rc.getInputHeaders(), rc.getExternalPrincipal());

		rc.setInputContext(ic);
     		OutputContext oc  = new DefaultHttpOutputContext(szOutContentType, out, response);
	
		rc.setOutputContext(oc);
		rc.setAttribute("REQUEST_INLINE_JAVASCRIPT", Boolean.TRUE);

		// SSO and inline types get their own render modes; every other value falls back to the
		// plain show mode.
		switch(cdef.getRenderType())
	    	{
			case RenderTypeUtil.PORTLET_RENDER_TYPE_SSO:
		    	rc.setRenderModeShowSSO();
		    	break;

			case RenderTypeUtil.PORTLET_RENDER_TYPE_INLINE:
		    	rc.setRenderModeShowInline();
		    	break;		
			
			default:
				rc.setRenderModeShow();
	    	}

		// A root path means the whole page is the clip, so it is marked as already inside the clip
		// and found.
		if (cdef.getPath().equals("/"))
	    	{
		    rc.setAttribute("REQUEST_INSIDE_CLIP", RenderConstants.RENDER_INSIDE_CLIP);
		    rc.setAttribute("REQUEST_CLIP_FOUND", Boolean.TRUE);
	    	}

		addJsOutputParams(rc);
		setupHtmlActionListener(rc, cdef);	

		rc.setAttribute("REQUEST_CLIP_PATH", cdefCust.getPath());
		rc.setAttribute("REQUEST_CLIP_SIGNATURE", cdefCust.getSignature());

		try
    		{ 
		      // Caching happens only when render returns without throwing; the finally block
		      // restores the timeout either way.
		      WcProviderEngine.getInstance().render(rc); 
		      ProviderCacheManager.cache(rc, cdefCust);
		    }
		finally
    		{
		      ptsc.setTimeout(cdefCust.getTimeout());
		    }

		// Reached only after a successful render, so after a failure a context marked new stays
		// marked for the next attempt.
		ptsc.setNew(false);
		
		// set the encoding of the HTTP response based on encoding of remote content
		if (cdef.getRenderType() == RenderTypeUtil.PORTLET_RENDER_TYPE_INLINE)
		  WcProviderUtils.setInlineResponseEncoding(rc, ic.getResponseEncoding());

		return true;
	    }

	/**
	 * Passes the external principal to the transport session when one exists; otherwise nothing is
	 * passed.
	 */
	private void setupExternalApp(WcProviderRequestContext rc, TransportSessionContext ptsc)
				throws WcException
	{
		WcExternalPrincipal ep = rc.getExternalPrincipal();
        if ( ep != null ) 
		{ 
			Logger.instance.log("Render clip with ExternalPrincipal : " + ep.toString());
			ptsc.pass(ep);
		}
	} 

	/**
	 * Chooses the listener stored as REQUEST_ACTION_LISTENER. The shared default stays for types
	 * other than SSO and inline, and for SSO without an external principal. SSO whose auth method
	 * is BASICAUTH, in any letter case, gets a basic-auth listener holding the principal's name
	 * and password; any other method gets form-based SSO with the login server URL and redirect
	 * field name. Inline gets a listener with the inline URL and this request context.
	 */
	private void setupHtmlActionListener(WcProviderRequestContext rc, ClippingDef cdef)
		throws WcException
    { 
    	
		HtmlShowActionListener lis = HtmlShowActionListener.getInstance();

		switch(cdef.getRenderType())
	    	{
			case RenderTypeUtil.PORTLET_RENDER_TYPE_SSO:
		    	WcExternalPrincipal ep = rc.getExternalPrincipal();
		    	if(ep != null)
			    	{
					if (ep.getAuthMethod().equalsIgnoreCase("BASICAUTH"))
						{
				  		lis = new HtmlBasicAuthShowActionListener();
				  		((HtmlBasicAuthShowActionListener)lis).setUsername(ep.getName());
				  		((HtmlBasicAuthShowActionListener)lis).setPassword(ep.getPassword());
						}
					else
    					{
    						Logger.instance.log("Render portlet with Form-based SSO...");
				  		lis = new HtmlSSOShowActionListener();
    						((HtmlSSOShowActionListener)lis).setLoginServerUrl(rc.getLoginServerUrl());
    						((HtmlSSOShowActionListener)lis).setRedirectParamName(ep.getRedirectFieldName());
    					}
			    	}

		    	break;

			case RenderTypeUtil.PORTLET_RENDER_TYPE_INLINE:
		    	lis = new HtmlInlineShowActionListener();

		    	String szInlineUrl = rc.getInlineUrl();
		    	Logger.instance.log("Inline Url = " + szInlineUrl);
		    	((HtmlInlineShowActionListener)lis).setInlineUrl(szInlineUrl);
				((HtmlInlineShowActionListener)lis).setRequestContext(rc);
		    	break;
			
			default:
				break;
	    	}

		rc.setAttribute("REQUEST_ACTION_LISTENER", lis);
    }

	/**
	 * Adds the four clipping key parts as output parameters; Hashtable rejects null values, so a
	 * null key part throws NullPointerException here.
	 */
	private final void addJsOutputParams(WcProviderRequestContext rc)
    {
		ClippingKey cdk = rc.getClippingKey();
		Hashtable htCdk = new Hashtable();

		htCdk.put("_orawcs_providerId",cdk.getProviderId());
		htCdk.put("_orawcs_userId",cdk.getPortalUserId());
		htCdk.put("_orawcs_portletId",cdk.getPortletId());
		htCdk.put("_orawcs_portletInstanceId",cdk.getPortletInstanceName());

		rc.addOutputParam(htCdk);
    }

	/**
	 * Like the edit page's script link, but cut at the last m_szContextName and ending in
	 * m_szShowJs: servlet path "/wcprovider/x" is cut to "/", which gives the path
	 * "wcprovider/jsp/show.js" after the context path. The servlet path must contain the context
	 * name or substring throws.
	 */
	public final String javascriptLink(HttpServletRequest request)
    {
		String szServletPathRoot = request.getServletPath();
		szServletPathRoot = szServletPathRoot.substring(0, szServletPathRoot.lastIndexOf(m_szContextName));

		StringBuffer sb = new StringBuffer();
		sb.append(request.getScheme())
		    .append("://")
		    .append(request.getServerName())
		    .append(':')
		    .append(request.getServerPort())
		    .append(request.getContextPath())
		    .append(szServletPathRoot)
		    .append(m_szShowJs);

		return sb.toString();
    }

	/**
	 * Drops the cached version of the portlet and the user's transport session of this clip,
	 * so that the next show starts afresh.
	 */
	public void cleanCacheAndTransportSession(WcProviderRequestContext rc)
    {
		ProviderCacheManager.invalidateCache(rc);
		WcProviderUtils.getUserTransportSessionContextManager(rc.getPortletRenderRequest())
		    .removeProviderTransportSessionContext(rc.getClippingKey(), true);
    }
    }
