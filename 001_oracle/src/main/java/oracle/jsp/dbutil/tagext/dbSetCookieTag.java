/*
 * Adds one cookie to the HTTP response, built from the tag's attributes, when the tag starts.
 * doStartTag requires a non-blank name, parses maxAge and version as integers, accepts only true
 * or false for secure, and applies comment, path and domain only when they are set. Attributes are
 * kept as strings until then and cleared by resetAttr after the tag ends or on release, so a
 * reused instance starts empty.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ResourceBundle;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.jsp.webutil.tagutil.TagUtil;

public class dbSetCookieTag extends TagSupport  {

    // -- Attributes -----------------------------------------------
    private String name;
    private String value;
    private String domain;
    private String version;
    private String comment;
    private String maxAge;
    private String path;
    private String secure;

    // -- Static vars ----------------------------------------------

    private static final String MSG_FILE
                        = "oracle.jsp.dbutil.tagext.LocalStrings" ;

    private static ResourceBundle msgs =
        ResourceBundle.getBundle (MSG_FILE);


    /*************************
     * Ctor
     *************************/

    public dbSetCookieTag() {
        resetAttr();
    }

    /***************************
     * Base class overrides
     ***************************/

    public int doStartTag() throws JspTagException {

        // A missing name or one made only of whitespace is rejected before any cookie is built.
        if (name == null || "".equals(name.trim())) {
            throw new JspTagException (msgs.getString("cookie_null"));
        }

        // The value is null if no value attribute was given.
        Cookie cookie = new Cookie (name, value);

        if (maxAge != null) {
            try {
                // The value is trimmed before parsing, so " 3600 " is accepted, while "1h" throws
                // the age_wrong message followed by the original text.
                cookie.setMaxAge(Integer.parseInt(maxAge.trim()));
            }
            catch (Exception e) {
                throw new JspTagException
                    (msgs.getString("age_wrong") + " " + maxAge);
            }
        }

        if (version != null) {
            try {
                // Parsed like maxAge; a non-integer throws the version_wrong message followed by
                // the original text.
                cookie.setVersion(Integer.parseInt(version.trim()));
            }
            catch (Exception e) {
                throw new JspTagException
                    (msgs.getString("version_wrong") + " " + version);
            }
        }

        if (secure != null) {
            // The trimmed value is written back and compared case-insensitively, so "TRUE " is
            // accepted and "yes" throws flag_wrong.
            secure = secure.trim();

            if ("true".equalsIgnoreCase(secure)) {
                cookie.setSecure(true);
            }
            else if ("false".equalsIgnoreCase(secure)) {
                cookie.setSecure(false);
            }
            else {
                throw new JspTagException
                    (msgs.getString("flag_wrong") + " " + secure);
            }
        }

        if (comment != null)
            cookie.setComment(comment);

        if (path != null)
            cookie.setPath(path);

        if (domain != null)
            cookie.setDomain(domain);

        ((HttpServletResponse)pageContext.getResponse()).addCookie(cookie);

        // The body is included unchanged; the cookie has already been added before the body runs.
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        // Clearing after each use keeps attributes from one tag occurrence out of the next one on
        // a reused instance.
        resetAttr();
        return EVAL_PAGE;
    }

    public void release() {
        resetAttr();
    }


    // -- Setter Methods --------------------------------------------------

    public void setDomain(String domain) throws JspTagException {
        // Each setter passes the value and its attribute name to TagUtil.validateString before
        // storing it.
        TagUtil.validateString (domain, "domain");
        this.domain = domain;
    }

    public void setName(String name) throws JspTagException {
        TagUtil.validateString (name, "name");
        this.name = name;
    }

    public void setValue(String value) throws JspTagException {
        TagUtil.validateString (value, "value");
        this.value = value;
    }

    public void setVersion(String version) throws JspTagException {
        TagUtil.validateString (version, "version");
        this.version = version;
    }

    public void setComment(String comment) throws JspTagException {
        TagUtil.validateString (comment, "comment");
        this.comment = comment;
    }

    public void setMaxAge(String maxAge) throws JspTagException {
        TagUtil.validateString (maxAge, "maxAge");
        this.maxAge = maxAge;
    }

    public void setPath(String path) throws JspTagException {
        TagUtil.validateString (path, "path");
        this.path = path;
    }

    public void setSecure(String secure) throws JspTagException {
        TagUtil.validateString (secure, "secure");
        this.secure = secure;
    }

    // -- private methods -----------------------------------------------

    private void resetAttr() {
        // Null means unset, and doStartTag skips every optional attribute that is null.
        name = null;
        value = null;
        domain = null;
        version = null;
        comment = null;
        maxAge = null;
        path = null;
        secure = null;
    }
}
