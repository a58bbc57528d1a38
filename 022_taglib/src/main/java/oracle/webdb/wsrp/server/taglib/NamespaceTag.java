package oracle.webdb.wsrp.server.taglib;

import java.io.IOException;

import javax.portlet.RenderResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * The Namespace Tag outputs the portlet's namespace (RenderResponse.getNamespace()) 
 * at the current location in the Jsp script. This tag has no attributes and has no body.
 *
 *
 */
public class NamespaceTag extends TagSupport {

    public int doStartTag() throws JspException {

        // Same request attribute as DefineObjectsTag.RENDER_RESPONSE_ATTRIBUTE. A missing response
        // raises message e1 with this tag's name.
        RenderResponse response = (RenderResponse) pageContext.getRequest().getAttribute("javax.portlet.response");
        if(response == null)
            throw new ContainerJSPException("e1", new Object[] { "namespace"} );

        JspWriter out = pageContext.getOut();
        try {
            out.print(response.getNamespace());
        } catch (IOException e) {
            // Wrapped because doStartTag may only throw JspException.
            throw new JspException(e);
        }
        return SKIP_BODY;
    }
}
