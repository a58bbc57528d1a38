/*
 * Adds one name and value parameter to the URL held by the enclosing action or render URL tag,
 * whose start tag has already created that URL before this nested tag runs.
 */
package oracle.webdb.wsrp.server.taglib;

import javax.portlet.PortletURL;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 *
 * Specifies a parameter for a PortletURL object.
 *
 *
 */
public class ParamTag extends TagSupport {


    private String mName;
    private String mValue;

    public void setName(String name) {
        mName = name;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public int doStartTag() throws JspException {
        Tag parent = getParent();
        // Any other parent, or none, raises the e2 error.
        if(parent == null || !(parent instanceof PortletURLTag)) {
            throw new ContainerJSPException("e2");
        }
        PortletURL portletURL = ((PortletURLTag)parent).getPortletURL();
        portletURL.setParameter(mName, mValue);
        return SKIP_BODY;
    }
}
