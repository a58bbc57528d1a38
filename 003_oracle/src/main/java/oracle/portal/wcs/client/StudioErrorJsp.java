package oracle.portal.wcs.client;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.InvalidClippingKeyException;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.exmsgs.WcExceptionConstants;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

/*
 * Singleton helper used by the WebClipping Studio pages to report errors in
 * the toolbar and in the page area.
 */
public class StudioErrorJsp extends StudioJsp
		implements WcExceptionConstants, BridgeConstants {

	/**
	 * Every caller shares this one instance, so the class must keep no per-request state in
	 * fields.
	 */
	public static StudioErrorJsp getStudioErrorInstance() {
		return ms_self;
	}

	private static StudioErrorJsp ms_self = new StudioErrorJsp();

	protected StudioErrorJsp() {
	}

	public void handlePageException(HttpServletRequest request, JspWriter out,
			Throwable t) {

		// refresh the toolbar so display information
		// about the error that occurred
		Hashtable htParams = genToolbarParamsHT(request, t);
		refreshToolbar(htParams, out);
	}

	/**
	 * Construct a hashtable including the parameters used to generate an error
	 * to be sent to the toolbar
	 * 
	 * @param request
	 * @param t
	 * 
	 * @return : Hashtable
	 */
	private Hashtable genToolbarParamsHT(HttpServletRequest request, Throwable t) {
		// This empty table is what the catch branch fills and returns, because the assignment
		// below never happens when the call throws.
		Hashtable htParams = new Hashtable();
		try {
			htParams = generateToolbarParameters(request);
		} catch (InvalidClippingKeyException e) {
			// problem with clipping key when constructing toolbar error
			Logger.instance.log("Failed to handle Exception ...");
			// On this path the table holds only the clipping-key error code, and the error code of
			// the original throwable is dropped.
			htParams.put("_orawcs_excode", e.getErrorCode());
			return htParams;
		}
		// Any throwable that is not a WcException is reported with the fixed code "nonwce".
		if (t instanceof WcException) {
			// get the WCE error code
			String szErrorCode = ((WcException) t).getErrorCode();
			Logger.instance.log("Exception error code = " + szErrorCode);
			htParams.put("_orawcs_excode", szErrorCode);
		} else {
			htParams.put("_orawcs_excode", "nonwce");
		}

		return htParams;
	}

	/**
	 * Generate the content of the parameters needed when displaying an error
	 * message in the toolbar.
	 * 
	 * @param request
	 *            : HttpServletRequest object
	 * @param t
	 *            : Throwable
	 * @return String
	 */
	public final String generateToolbarParameters(HttpServletRequest request,
			Throwable t) {
		Hashtable htParams = genToolbarParamsHT(request, t);
		return UrlUtil.paramsToString(htParams);
	}

	/**
	 * Generate the content of the parameters needed when displaying an error
	 * message in the page.
	 * 
	 * @param request
	 *            : HttpServletRequest object
	 * @return String
	 */
	public final String generatePageErrorParameters(HttpServletRequest request) {
		Hashtable htParams = HttpServletRequestUtil
				.getRequestParameters(request);
		return UrlUtil.paramsToString(htParams);
	}

	public final void saveThrowableIntoSession(HttpServletRequest request,
			Throwable t) {
		// Creates a session if none exists, and replaces any throwable stored earlier under the
		// same key.
		request.getSession(true).setAttribute("_orawcs_throwable", t);
	}

	public final Throwable getThrowableFromSession(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		Throwable t = (Throwable) session.getAttribute("_orawcs_throwable");
		// The throwable can be read only once, so a second call returns null until another one is
		// saved.
		session.removeAttribute("_orawcs_throwable");
		return t;
	}

	/**
	 * Display the error on both the Toolbar and the Page.
	 * 
	 * @param request
	 *            : HttpServletRequest object to retrieve the exception
	 * @param out
	 *            : the writer
	 * @param t
	 *            : Throwable
	 */
	public final void handleToolbarException(HttpServletRequest request,
			JspWriter out, Throwable t) {
		// store the Exception into the HttpSession so that the error
		// page can handle it later
		saveThrowableIntoSession(request, t);

		// keep the UI language of the request for the cancel button
		Locale l = null;
		try {
			WcStudioRequestContext rc = new WcStudioRequestContext(request);
			// If the context cannot be built, the locale stays null and the cancel button is
			// written with a null locale.
			l = rc.getLocale();
		} catch (WcException e) {
			e.printStackTrace();
		}

		Hashtable htInheritedParams = HttpServletRequestUtil
				.inheritParams(request);
		try {
			// The cancel button is written before the page refresh, so an IOException here also
			// skips the page-area refresh.
			StudioToolbarJsp.getToolbarInstance().writeCancelButton(
					htInheritedParams, out, l);
			// refresh the page area to show the exception
			refreshPageErr(request, out);
		} catch (IOException ioex) {
			ioex.printStackTrace();
		}
	}

	private final void refreshPageErr(HttpServletRequest request, JspWriter out)
			throws IOException {
		Hashtable htParams = HttpServletRequestUtil
				.getRequestParameters(request);
		out.println("<script type=\"text/javascript\">");
		out.println("<!--");
		// The guard leaves the page unchanged when the window has no second frame. replace() keeps
		// the error page out of the browser history.
		out.println("if ((typeof top.frames[1]) != 'undefined') {");
		out.write("top.frames[1].location.replace('pageError.jsp?");
		out.write(UrlUtil.paramsToString(htParams));
		out.println("');");
		out.println("}");
		out.println("//-->");
		out.println("</script>");
	}

}// end of class StudioErrorJsp
