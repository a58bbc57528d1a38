/*
 * Builds a portlet URL inside a JSP: a subclass chooses action or render URL, doStartTag creates
 * it from the render response kept in a request attribute and applies the optional window state,
 * mode and secure flag, the body then runs so nested param tags can add parameters, and doEndTag
 * prints the URL or stores it in a page attribute.
 */
package oracle.webdb.wsrp.server.taglib;

import java.io.IOException;

import javax.portlet.PortletMode;
import javax.portlet.PortletModeException;
import javax.portlet.PortletSecurityException;
import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Implements a base class for the ActionURLTag and RenderURLTag
 */
public abstract class PortletURLTag  extends TagSupport {


    private WindowState mWindowState;
    private PortletMode mPortletMode;
    private boolean mSecure;
    private String mVar;
    private PortletURL mPortletURL;

    public void setWindowState(String windowState) {
            mWindowState = new WindowState(windowState);
    }

    public void setPortletMode(String portletMode) {
        mPortletMode =  new PortletMode(portletMode);
    }

    public void setSecure(boolean secure) {
        mSecure = secure;
    }

    public void setVar(String varName) {
       mVar = varName;
    }

    /**
     * Null until doStartTag has run; ParamTag reads it from the body.
     */
    public PortletURL getPortletURL() {
        return mPortletURL;
    }

    protected abstract PortletURL createURL(RenderResponse response);

    protected abstract String getTagName();

    public int doStartTag() throws JspException {
        RenderResponse response = (RenderResponse) pageContext.getRequest().getAttribute("javax.portlet.response");

        if(response == null)
            throw new ContainerJSPException("e1", new Object[] {getTagName() });

        mPortletURL = createURL(response);

        try {
            // Invalid states or modes are rejected here when applied, not in the setters, and
            // surface as JspException.
            if (mWindowState != null)
                mPortletURL.setWindowState(mWindowState);
            if (mPortletMode != null)
                mPortletURL.setPortletMode(mPortletMode);
            // A false secure attribute leaves the URL's own default untouched.
            if(mSecure)
                mPortletURL.setSecure(mSecure);


        } catch (WindowStateException e) {
            throw new JspException(e);
        } catch (PortletModeException e) {
            throw new JspException(e);
        } catch(PortletSecurityException e) {
            throw new JspException(e);
        }

        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException{

        // The var name gets the URL as a String, matching the variable PortletURLTagExtraInfo
        // declares.
        if(mVar == null) {
            JspWriter out = pageContext.getOut();
            try {
                out.print(mPortletURL.toString());
            } catch (IOException e) {
                throw new JspException(e);
            }
        } else {
            pageContext.setAttribute(mVar, mPortletURL.toString());
        }

        return EVAL_PAGE;
    }


}
