package oracle.webdb.wsrp.server.taglib;

import javax.portlet.PortletConfig;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * The DefineObjectsTag provides initialization for commonly-used objects via the PageContext.
 * The goal is to provide easier access to methods of the RenderRequest, RenderResponse, and PortletConfig.
 *
 *
 */
public class DefineObjectsTag extends TagSupport {


    /**
     * Request attribute names under which the portlet container is expected to place these
     * objects.
     */
    public static final String CONFIG_ATTRIBUTE = "javax.portlet.config";
    public static final String REQUEST_ATTRIBUTE = "javax.portlet.request";
    public static final String RENDER_RESPONSE_ATTRIBUTE = "javax.portlet.response";

    public int doStartTag() throws JspException {
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

        // Any of these may be null if the container did not set the request attribute; values are
        // copied to page scope without a check.
        RenderRequest  renderRequest = (RenderRequest) request.getAttribute(REQUEST_ATTRIBUTE);
        RenderResponse renderResponse = (RenderResponse) request.getAttribute(RENDER_RESPONSE_ATTRIBUTE);
        PortletConfig portletConfig = (PortletConfig) request.getAttribute(CONFIG_ATTRIBUTE);


        // Put the objects in page scope

        pageContext.setAttribute("renderRequest", renderRequest);
        pageContext.setAttribute("renderResponse", renderResponse);
        pageContext.setAttribute("portletConfig", portletConfig);

        // The tag has no body to evaluate; it only defines page-scoped objects.
        return SKIP_BODY;
    }

}
