package oracle.jsp.webutil.jesi.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.calypso.invalidation.CookieInvalidator;

/**
 * The cookie tag adds a cookie based selector to the invalidation
 * request built by the enclosing object tag.
 */
public class CookieTag extends TagSupport {

/*----------------------------------------------------------------------------
 Instance variables
----------------------------------------------------------------------------*/

    private String name;
    private String value;

    private static final String MSG_FILE = 
        "oracle.jsp.webutil.jesi.tagext.LocalStrings";
    private static ResourceBundle msgs =
        ResourceBundle.getBundle(MSG_FILE);

/*----------------------------------------------------------------------------
 Public methods
----------------------------------------------------------------------------*/

/**
 * The setName method allows users to alter the value of the
 * name attribute.
 * @param name java.lang.String
 */
    public void setName(String name) {
        this.name = name;
    }

/**
 * The getName method returns the value of the 
 * name attribute.
 * @return String
 */
    public String getName() {
        return name;
    }

/**
 * The setValue method allows users to alter the value of the
 * value attribute.
 * @param value java.lang.String
 */
    public void setValue(String value) {
        this.value = value;
    }

/**
 * The getValue method returns the value of the 
 * value attribute.
 * @return String
 */
    public String getValue() {
        return value;
    }

/**
 * This methods creates a cookie based invalidator and adds to the
 * list of active invalidators maintained by the parent object tag.
 * @see ObjectTag#createAdvancedSelectorInvalidator()
 */
    public int doStartTag() throws JspTagException {
        // An empty value is allowed and becomes "", but the name must be given.
        if (name == null || name.equals("")) {
            release();
            throw new JspTagException(msgs.getString("name_null_empty"));
        }
        if(value == null) value = "";
        Tag parent = getParent();
        // The selector only makes sense inside an object tag, which gathers it into its
        // invalidation request.
        if(parent instanceof ObjectTag) {
            ((ObjectTag) parent).createAdvancedSelectorInvalidator()
                .setChild(new CookieInvalidator(name, value));
        } else {
            release();
            throw new JspTagException(msgs.getString("out_object"));
        }
        return SKIP_BODY; 
    }

    public int doEndTag() throws JspTagException {
        release();
        return EVAL_PAGE;
    }

/**
 * The release method sets the instance variables
 * to default values.
 */

    public void release() {
        name = null;
        value = null;
    }
}
