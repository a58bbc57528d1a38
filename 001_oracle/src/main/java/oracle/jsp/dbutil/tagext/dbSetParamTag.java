/*
 * Sets or removes one named attribute in page, request or session scope when the tag starts. A
 * missing or blank name throws, and a null value removes the attribute instead of storing it.
 * Fields are cleared after each end tag or on release.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.jsp.webutil.tagutil.TagUtil;

public class dbSetParamTag extends TagSupport {

    // -- Attributes -----------------------------------------------

    protected String scope;
    protected String name;
    protected String value;

    // -- Static vars ----------------------------------------------

    private static final String MSG_FILE
                        = "oracle.jsp.dbutil.tagext.LocalStrings" ;

    private static ResourceBundle msgs =
        ResourceBundle.getBundle (MSG_FILE);


    /*************************
     * Ctor
     *************************/

    public dbSetParamTag() {
        resetAttr();
    }

    /***************************
     * Base class overrides
     ***************************/


    public int doStartTag() throws JspTagException {

        if (name == null || "".equals(name.trim())) {
            throw new JspTagException (msgs.getString("name_null"));
        }

        // Page scope is the default and the fallback for any unrecognized scope, including
        // "application".
        int s = PageContext.PAGE_SCOPE;

        // The trimmed value is written back into the field, and an unset scope becomes "page".
        if (scope != null)
            scope = scope.trim();
        else
            scope = "page";

        // Compared case-insensitively, so "Session" selects session scope.
        if ("request".equalsIgnoreCase(scope))
            s = PageContext.REQUEST_SCOPE;
        else if ("session".equalsIgnoreCase(scope))
            s = PageContext.SESSION_SCOPE;

        // Without a value attribute, the tag removes the named attribute from the chosen scope.
        if (value != null)
            pageContext.setAttribute(name, value, s);
        else
            pageContext.removeAttribute(name, s);

        // The body runs after the attribute is set, so code inside it sees the new value.
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        // Clearing after each use keeps one occurrence's name, value or scope from leaking into
        // the next one on a reused instance.
        resetAttr();
        return EVAL_PAGE;
    }

    public void release() {
        resetAttr();
    }

    // -- Setter Methods --------------------------------------------------

    public void setScope(String scope) throws JspTagException {
        TagUtil.validateString (scope, "scope");
        this.scope = scope;
    }

    public void setName(String name) throws JspTagException {
        TagUtil.validateString (name, "name");
        this.name = name;
    }

    public void setValue(String value) throws JspTagException {
        TagUtil.validateString (value, "value");
        this.value = value;
    }

    // -- private methods -----------------------------------------------


    private void resetAttr() {
        scope = null;
        name = null;
        value = null;
    }
}
