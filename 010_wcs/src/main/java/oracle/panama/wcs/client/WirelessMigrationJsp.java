/*
 * Handles the WIDL import pages in three request-driven steps. A multipart upload is parsed into a
 * WidlClippingDefBuilder, the 'view' action lays out one service's browse URLs and parameter
 * defaults, and the 'continue' action copies edited defaults into that service's clipping
 * definition and runs the migration engine. Session attributes carry state between the steps: the
 * builder, the service names, the selected service, the browse URL list, and one parameter list
 * per browse URL under URL_PARAMS plus its index. A successful migration stores the definition in
 * the session and redirects to launchStudio.jsp; other outcomes show a localized import error.
 */
package oracle.panama.wcs.client;

import HTTPClient.URI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.panama.wcs.engine.WirelessWidlMigrationEngine;
import oracle.panama.wcs.engine.WirelessWidlParseEngine;
import oracle.panama.wcs.repository.WidlClippingDef;
import oracle.panama.wcs.repository.WidlClippingDefBuilder;
import oracle.panama.wcs.request.WirelessRequestConstants;
import oracle.panama.wcs.util.UixUtil;
import oracle.panama.wcs.util.WirelessUtil;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.InputContextFactory;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.LocaleUtil;
import oracle.portal.wcs.util.log.Logger;

public class WirelessMigrationJsp implements RequestHandler, WirelessRequestConstants, WirelessTrackingConstants
{
	public static final String ACTION = "_action";
	public static final String ACTION_VIEW = "view";
	public static final String ACTION_CONTINUE = "continue";
	
	public static final String WIDL_CDEF_BUILDER = "_widl_cdef_builder";
	public static final String URL_PARAMS = "_td_urlParams";
	public static final String BROWSE_URL = "_browse_url";
	public static final String PARAM_NAME = "_param_name";
	public static final String PARAM_VAL = "_param_val";
	public static final String WIDL_SERVICE_NAMES = "_widl_svc_names";
	public static final String SELECTED_WIDL_SVC = "_selected_widl_svc";
	public final static String HELP_URL = "_help_url";

	
	/**
	 * Shared instance; per-user data lives only in the request and session.
	 */
	public static WirelessMigrationJsp ms_self = new WirelessMigrationJsp();

	public static WirelessMigrationJsp getInstance()
	{
	   return ms_self;
	}
	private WirelessMigrationJsp()
	{
	}
	public void handleRequest(HttpServletRequest request,
		                      HttpServletResponse response)
		                    throws ServletException,
	                               IOException
	{
		request.setAttribute("_selected_tab",WIRELESS_STUDIO_TAB);
		UixUtil.clearMsgBox(request);
		String szContentType = request.getHeader("Content-Type");
		// The Content-Type is lowercased so that upload detection ignores case.
		if (szContentType != null &&
		    szContentType.toLowerCase().startsWith("multipart/form-data"))
		{
		   handleParse(request, response);
		}
		else
		{
			String szAction = request.getParameter(ACTION);
			Logger.instance.log(new StringBuffer().append("WirelessMigrationJsp action : ").append(szAction).toString());
			if (ACTION_VIEW.equals(szAction))
			{
			   handleView(request, response);
			}
			else if (ACTION_CONTINUE.equals(szAction))
			{
			   handleMigrate(request, response);
			}
		}
		// Runs after the action, so a parse that stores service names switches the help topic
		// within the same request.
		setHelpUrl(request);
	}
	private void setHelpUrl(HttpServletRequest request)
	{
		HttpSession session = request.getSession(true);
		String szAppBase= HttpServletRequestUtil.getApplicationBaseUrl(request);
		// Before any upload is parsed the import topic is used; afterward the service-selection
		// topic is used.
		String szHelpTopic = ((session.getAttribute(WIDL_SERVICE_NAMES) == null)
		      ? "wireclipwidlimport"
			  : "wireclipwidlgetsvc");
		URI url = LocaleUtil.findLocalizedHelpSet(szAppBase+"help",  szHelpTopic, request.getLocale());
		request.setAttribute(HELP_URL,(url!=null)?url.toString():"Help unavailable");
	}
	private void handleView(HttpServletRequest request, HttpServletResponse response)
	{
		String szSvc = request.getParameter(SELECTED_WIDL_SVC);
		setupView(request, szSvc);
	}
	private void setupView(HttpServletRequest request, String szSvc)
	{
		HttpSession session = request.getSession(true);
		// The builder is read from the session, where handleParse put it. The selection is stored
		// before building, even if building then fails.
		WidlClippingDefBuilder builder = (WidlClippingDefBuilder)session.getAttribute(WIDL_CDEF_BUILDER);
		session.setAttribute(SELECTED_WIDL_SVC, szSvc);
		ClippingDef cdef = null;
		try
		{
		   cdef = builder.getClippingDef(szSvc);
		}
		catch(Exception e)
		{
		   handleException(request, e);
		   return;
		}
		// The URLs are indexed in enumeration order: the first URL's parameters go under
		// _td_urlParams0, the second's under _td_urlParams1, and so on. updateClipping relies on
		// these same indexes.
		Enumeration enumBrowseUrl = cdef.getBrowseUrls();
		ArrayList alUrl = new ArrayList();
		// build a two-dimensional collection of Map to hold parmeter name value pair
		int iCount = 0;
		while (enumBrowseUrl.hasMoreElements())
		{
			WcrBrowseUrl wbu = (WcrBrowseUrl)enumBrowseUrl.nextElement();
			alUrl.add(wbu.getUrl());
			Enumeration enumParams = wbu.getParameterNames();
			ArrayList params = new ArrayList();
			while (enumParams.hasMoreElements())
			{
				HashMap pv = new HashMap();
				String szParamName = (String) enumParams.nextElement();
				WcrUrlParameter param = wbu.getParameter(szParamName);
				pv.put(PARAM_NAME, szParamName);
				pv.put(PARAM_VAL, param.getValue());
				params.add(pv);
			}
			session.setAttribute(URL_PARAMS+iCount, params);
			iCount++;
		}
		session.setAttribute(BROWSE_URL, alUrl);
	}
	private void handleParse(HttpServletRequest request, HttpServletResponse response)
	{
		WirelessWcMigrationRequestContext rc = new WirelessWcMigrationRequestContext(request);
		// The empty builder reaches the parse engine through this request-context attribute and is
		// read back, filled, after render.
		rc.setAttribute("WIRELESS_REQUEST_MIGRATION_CLIPDEFS",
		                new WidlClippingDefBuilder());
		try
		{
			WirelessWidlParseEngine.getInstance().render(rc);
		}
		catch(WcException ex)
		{
			handleException(request, ex);
			return;
		}
		WidlClippingDefBuilder builder = (WidlClippingDefBuilder) rc.getAttribute("WIRELESS_REQUEST_MIGRATION_CLIPDEFS");
		Enumeration enumServices = builder.getServiceNames();
		Vector vctSvcNames = new Vector();
		while(enumServices.hasMoreElements())
		{
			vctSvcNames.add(enumServices.nextElement());
		}
		rc.getHttpSession().setAttribute(WIDL_SERVICE_NAMES, vctSvcNames);
		rc.getHttpSession().setAttribute(WIDL_CDEF_BUILDER, builder);
		// The first service name is shown by default, so the parse must yield at least one
		// service.
		setupView(request, (String)vctSvcNames.elementAt(0));
	}
	private void updateClipping(HttpServletRequest request, ClippingDef cdef)
	{
		HttpSession session = request.getSession(true);
		HttpServletRequestUtil.printRequestParameters(request,"updateClipping");
		Hashtable htParams=HttpServletRequestUtil.getRequestParameters(request);
		// Submitted field names begin with ':_param_val'; all other parameters are skipped.
		String szUixParamValue = ":"+PARAM_VAL;
		Enumeration enumNames = htParams.keys();
		while (enumNames.hasMoreElements())
		{
			String szName = (String)enumNames.nextElement();
		    if (!szName.startsWith(szUixParamValue))
			{
				continue;
			}
			// full name has the format :_param_val<x>:<y> where x and y are integers
			int iLastIndexOfColon = szName.lastIndexOf(":");
			// For ':_param_val1:3', the browse URL index is 1 and the parameter index is 3. The
			// name is taken from item 3 of session list _td_urlParams1, and the submitted value
			// becomes that parameter's default on browse URL 1.
			String szBrowseUrlIdx =  szName.substring(szUixParamValue.length(), iLastIndexOfColon);
			String szParamIdx = szName.substring(iLastIndexOfColon+1);
			int iBrowseUrlIdx = Integer.parseInt(szBrowseUrlIdx);
			int iParamIdx = Integer.parseInt(szParamIdx);
			ArrayList arUrlParams = (ArrayList) session.getAttribute(URL_PARAMS+iBrowseUrlIdx);
			HashMap pv = (HashMap) arUrlParams.get(iParamIdx);
			String szParamName = (String)pv.get(PARAM_NAME);
			((WidlClippingDef)cdef).updateParamDefaultValue(iBrowseUrlIdx, szParamName, (String) htParams.get(szName));
		};
	}
	private void handleMigrate(HttpServletRequest request, HttpServletResponse response)
	{
	   Logger.instance.log("WIDL handleMigrate ...");
	   WirelessWcMigrationRequestContext rc = new WirelessWcMigrationRequestContext(request);
	   try
	   {
		   // get the service name, find the clippingDef, and populate the widl parameter
		   InputContextFactory inCtxFact = AbstractInputContextFactory.getInputContextFactory(AbstractInputContextFactory.TRANSPORT_HTTP);
		   String szSvcName = rc.getMigrationServiceName();
		   WidlClippingDefBuilder builder = rc.getBuilder();
		   ClippingDef cdef = rc.getClippingDef();
		   // Edited defaults are applied before migration so the engine sees the user's values.
		   updateClipping(request, cdef);
		   Logger.instance.log(new StringBuffer().append("before migrating cdef : ").append(cdef).toString());
		   // The migration engine receives the definition through this request-context attribute.
		   rc.setAttribute("WIRELESS_REQUEST_MIGRATED_CLIPDEF", cdef);
		   // prepare the input context
		   ProviderTransportSessionContext ptsc = rc.getTransportSessionContext(cdef);
		   ptsc.setTimeout(cdef.getTimeout());
		   Hashtable htHeaders = rc.getInputHeaders();
		   // The input context is created from the definition, a transport session limited by the
		   // definition's timeout, and the request's input headers.
		   InputContext inCtx = inCtxFact.createInputContext(cdef, ptsc, htHeaders);
		   rc.setInputContext(inCtx);
		   ScrapingDef sd = cdef.getScrapingDef();
		   rc.setAttribute("REQUEST_CLIP_PATH", cdef.getPath());
		   rc.setAttribute("REQUEST_CLIP_ELEMENTS", sd);

		   WirelessWidlMigrationEngine.getInstance().render(rc);
		   ptsc.closeTransportSession();
		   Logger.instance.log(new StringBuffer().append("after migration cdef : ").append(cdef).toString());
		   Logger.instance.log(new StringBuffer().append("WIDL migration status : ").append(((WidlClippingDef)cdef).getStatus()).toString());
		   int iStatus = ((WidlClippingDef)cdef).getStatus();
		   // Only WIDL_CDEF_MIGRATED stores the result and redirects. PARSED is logged as not
		   // migratable and any other status as already migrated; both fall through to the error
		   // message.
		   if (iStatus == WidlClippingDef.WIDL_CDEF_MIGRATED)
		   {
		       Logger.instance.log("Redirect to launchStudio to edit the clip ..");
			   builder.setClippingDef(szSvcName, cdef);
			   rc.getHttpSession().setAttribute(WirelessUtil.getCdefKeyInHttpSession(rc.getClippingKey()), cdef);
			   response.sendRedirect(HttpServletRequestUtil.relToAbs(request,"launchStudio.jsp"));
			   return;
		   }
		   else if (iStatus == WidlClippingDef.WIDL_CDEF_PARSED)
		   {
			   Logger.instance.log("ERROR",  new StringBuffer().append("Cannot migrate the WIDL service <").append(szSvcName).append(">").toString());
		   }
		   else
		   {
			   Logger.instance.log("ERROR", new StringBuffer().append("The WIDL service <").append(szSvcName).append("> has been migrated").toString());
		   }
		   handleException(request);
		   return;
	   }
	   catch(Exception e)
	   {
		   Logger.instance.log(e);
		   handleException(request, e);
		   return;
	   }
	}

	/**
	 * Logs the throwable, then shows the same generic import error as the no-argument variant.
	 */
	private void handleException(HttpServletRequest request, Throwable t)
	{
		Logger.instance.log(t);
		handleException(request);
	}
	private void handleException(HttpServletRequest request)
	{
		// The message always uses the IMPORT_ERROR keys from the studio bundle in the request's
		// locale, whatever the cause.
		ResourceBundle bundle = ResourceBundle.getBundle ("oracle.panama.wcs.resource.WirelessStudioResourceBundle", request.getLocale());
		UixUtil.errorMsgBox(request, bundle.getString("IMPORT_ERROR"), bundle.getString("IMPORT_ERROR_DESC"));
	}
}
