package oracle.portal.wcs.client;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcScriptEngine;
import oracle.portal.wcs.model.UrlModel;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.request.RequestConstants;
import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.session.SessionContext;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.util.log.Logger;

public class StudioJsJsp extends StudioPageJsp
		implements RequestConstants {

	public static StudioJsJsp getStudioJsInstance() {
		return ms_self;
	}
	private static StudioJsJsp ms_self = new StudioJsJsp();

	/**
	 * Only sets the JavaScript content type on the input context; the
	 * parent's preparation is not called.
	 * @param inCtx InputContext
	 * @param outCtx OutputContext
	 */
	protected void prepareContexts(InputContext inCtx, OutputContext outCtx) {
		// With a null input context nothing is set, and no error is raised.
		if (inCtx != null) {
			inCtx.setContentType("application/x-javascript");
		}
	}

	/**
	 * Renders the current node of the session's UrlModel for the given
	 * JavaScript action.
	 *
	 * @param request HttpServletRequest
	 * @param reqCtx WcStudioRequestContext
	 * @param sessCtx SessionContext
	 * @param szAction String
	 * @param out JspWriter
	 * @return String
	 * @throws InvalidSessionException
	 * @throws WcException
	 */
	protected String handlePrivateAction(HttpServletRequest request,
			WcStudioRequestContext reqCtx, SessionContext sessCtx,
			String szAction, JspWriter out)
			throws InvalidSessionException, WcException {

		// Requires the session to hold a UrlModel under this key, and renders only its current
		// node.
		UrlModel model = (UrlModel) sessCtx.getAttribute("SESSION_URL_MODEL");
		UrlNode node = model.getCurrent();

		// put the node in the request context, for later use by Clip and Section
		reqCtx.setAttribute("REQUEST_URL_NODE", node);

		// the caller base URI for this document
		String szBaseUri = request.getParameter("_orawcs_base");

		Logger.instance.log("js base = " + szBaseUri);

		// getParameter gives null when the request has no "_orawcs_base", so the base URI may be
		// null.
		reqCtx.setBaseUri(szBaseUri);

		reqCtx.addOutputParam("_orawcs_action", szAction);

		boolean bFoundHandler = handleJsAction(reqCtx, node, szAction);
		// An unknown action is reported as WCS-010, carrying the action name.
		if (!bFoundHandler) {
			throw new WcException("WCS-010", szAction);
		}

		// Always returns null, because the output comes from the engine's rendering.
		return null;
	}

	protected boolean handleJsAction(WcStudioRequestContext reqCtx,
									 UrlNode nCurrent, String szAction)
			throws WcException {

		// Action names match without regard to case, for example "Browse" or "CLIP". Only browse
		// keeps the input context on the node.
		if ("browse".equalsIgnoreCase(szAction)) {
			reqCtx.setRenderModeBrowse();

			// Let the engine do the work
			WcScriptEngine.getInstance().render(reqCtx);
			// then keep the input context on the node for later handling
			nCurrent.addJsInputContext(reqCtx.getInputContext());
		} else if ("clip".equalsIgnoreCase(szAction)) {
			reqCtx.setRenderModeClip();

			// Let the engine do the work
			WcScriptEngine.getInstance().render(reqCtx);
		} else if ("section".equalsIgnoreCase(szAction)) {
			reqCtx.setRenderModeSection();
			WcScriptEngine.getInstance().render(reqCtx);
		} else {
			return(false);
		}

		return(true);

	}	// end of handleJsAction()

}		// end of StudioJsJsp
