/*
 * Routes the provider's HTTP requests by their _action parameter. handleHttp takes the servlet,
 * request and response from SOAPContext, turns the action name into an int through
 * extractActionParam, and either renders the edit-portlet page or hands the request to the base
 * adapter. editPortlet gathers component versions and validation errors. It stores them as request
 * attributes along with the provider loader, servlet config, portlet id and page URI, then
 * includes the configured JSP, which reads those attributes.
 */
package oracle.portal.wcs.provider;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.ProviderLoader;
import oracle.portal.provider.v2.utils.ValidationError;
import oracle.webdb.provider.v2.adapter.SOAPContext;
import oracle.webdb.provider.v2.adapter.soapV1.ProviderAdapter;
import oracle.webdb.provider.v2.utils.http.ProviderRequestWrapper;

public class WcProviderAdapter extends ProviderAdapter
{
    /**
     * Code returned by extractActionParam for the editPortlet action name and matched in
     * handleHttp's switch.
     */
    protected static final int ACTION_EDIT_PORTLET = 16;
    
    // string parameter encapsulates invocations
    public static final String ACTIONNAME_EDIT_PORTLET = "editPortlet";
    /**
     * Used both as the request parameter name read in editPortlet and as the request attribute
     * name set for the page.
     */
    public static final String PORTLET_ID = "_portlet_id";
    /**
     * Used both as the servlet init parameter that names the page and as the request attribute
     * carrying the chosen URI.
     */
    public static final String EDIT_PORTLET_URI = "_edit_portlet_uri";

    // handles the edit portlet action, everything else goes to the base adapter
    public void handleHttp(String dummyArg) throws IOException
    {
        LogManager.debug("Entering WcProviderAdapter.handleHttp");

        HttpServlet servlet = SOAPContext.getServlet();
        // If this cast fails, the ClassCastException is caught below and rethrown as an
        // IOException.
        ProviderRequestWrapper wReq = (ProviderRequestWrapper)SOAPContext.getServletRequest();
        HttpServletResponse response = SOAPContext.getServletResponse();

        try {
	    String actionName = wReq.getParameter("_action");
	    // A null action gives 0, which is not 16 and so reaches the default branch.
	    int action = this.extractActionParam(actionName);

	    switch(action)
	    {
	    case ACTION_EDIT_PORTLET:
		this.editPortlet(servlet, wReq, response);
		break;

	    default:
		// Every action other than editPortlet, unknown ones included, goes to the base adapter
		// with the original argument.
		super.handleHttp(dummyArg);
		break;
	    }
	} catch (Throwable t)
	{
            // IOException reaches the caller as is; every other failure, runtime errors included,
            // is printed and passed on to the caller wrapped in an IOException.
            if (t instanceof java.io.IOException)
                throw (java.io.IOException)t;
            t.printStackTrace();
            IOException ioe = new IOException(t.toString());
            ioe.initCause(t);
            throw ioe;
	}
    }

    /**
     * Display default edit portlet page.
     * 
     * The page is taken from the servlet init parameter _edit_portlet_uri,
     * or a default jsp when that is not set.
     */
    protected void editPortlet(HttpServlet servlet, HttpServletRequest request, HttpServletResponse response)
	throws IOException
    {
	LogManager.debug("Entering WcProviderAdapter.editPortlet");

	response.setContentType("text/html;charset=UTF-8");
        	
	// Available component versions
	Map compVers = new HashMap();
	// A package entry is added only when both the Package and its specification version are
	// non-null, so the map may be empty; each key already ends in ": " for display.
	java.lang.Package pdkjava = java.lang.Package.getPackage("oracle.portal.provider.v2");
	String specVer = (pdkjava != null) ? pdkjava.getSpecificationVersion() : null;
	if (pdkjava != null && specVer != null)
	    compVers.put("pdkjava.jar version: ", specVer);
	java.lang.Package ptlshare = java.lang.Package.getPackage("oracle.webdb.utils");
	specVer = (ptlshare != null) ? ptlshare.getSpecificationVersion() : null;
	if (ptlshare != null && specVer != null)
	    compVers.put("ptlshare.jar version: ", specVer);
	java.lang.Package wce = java.lang.Package.getPackage("oracle.portal.wcs");
	specVer = (wce != null) ? wce.getSpecificationVersion() : null;
	if (wce != null && specVer != null)
	    compVers.put("wce.jar version: ", specVer);
    
	ValidationError errors = new ValidationError();
	// Errors found by the base validation are handed to the page through the ValidationErrors
	// attribute.
	this.validate(null, errors);
        	
	ServletConfig servletConfig = servlet.getServletConfig();
	String editPortletURI = servletConfig.getInitParameter(WcProviderAdapter.EDIT_PORTLET_URI);
	// A missing init parameter falls back to the bundled edit-portlet JSP.
	if (editPortletURI == null)
		editPortletURI = "/htdocs/wcprovider/jsp/urlservices_mig_editPortlet.jsp";

	String portletId = request.getParameter(PORTLET_ID);

	// set the attributes as needed by the page.
	ProviderLoader providerLoader = this.getProviderLoader();
	request.setAttribute("oracle.portal.provider.v2.ProviderLoader", providerLoader);
	request.setAttribute("oracle.portal.ServletConfig", servletConfig);
	request.setAttribute("oracle.portal.provider.v2.ValidationErrors", errors);
	request.setAttribute("oracle.portal.provider.v2.ComponentVersions", compVers);
	request.setAttribute(PORTLET_ID, portletId);
	request.setAttribute(EDIT_PORTLET_URI, editPortletURI);

	response.setContentType("text/html");

	ServletContext sc = servlet.getServletContext();
	javax.servlet.RequestDispatcher dispatcher = sc.getRequestDispatcher(editPortletURI);
	// The anonymous wrapper below can only read a final local, so the possibly reassigned URI is
	// copied here.
	final String editPortletURIFinal = editPortletURI;
	try
	{
	    // The included page sees its own URI as the servlet path instead of the adapter's.
	    dispatcher.include(new HttpServletRequestWrapper(request) {
		    // the included page sees its own URI as the servlet path
		    public String getServletPath() {return editPortletURIFinal;}
		}, response);
	} catch (ServletException se)
	{
	    LogManager.severe("ProviderAdapter.editPortletURI Servlet Exception", se);
	    // Only the ServletException's text is carried into the IOException.
	    throw new IOException(se.toString());
	}
    }
        
    /**
     * Returns int representation of action
     */
    protected int extractActionParam(String action)
    {
	if (action == null) return 0;
        
	String actionName = action;
	// A prefix up to the first colon is dropped only when the colon is not the last character:
	// "x:editPortlet" becomes "editPortlet", while "abc:" stays unchanged.
	int j = actionName.indexOf(":");
	// drop any prefix up to the first colon
	if (j!=-1 && j<actionName.length()-1)
	    actionName = actionName.substring(j+1);
        
	// Matching ignores case, so "EDITPORTLET" also yields 16.
	if (actionName.equalsIgnoreCase(ACTIONNAME_EDIT_PORTLET))
	    return ACTION_EDIT_PORTLET;
        
	// The base adapter receives the name without its prefix.
	return super.extractActionParam(actionName);
    }
        
}
