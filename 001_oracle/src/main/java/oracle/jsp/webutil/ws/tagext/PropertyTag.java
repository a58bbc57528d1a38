package oracle.jsp.webutil.ws.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * The custom action <property> specifies System Properties. This action must 
 * be nested within WebServiceTag.
 */

public class PropertyTag extends TagSupport{
    
    private String _name;
    private String _value;
    
    private static final String MSG_FILE = 
      "oracle.jsp.webutil.ws.tagext.LocalStrings";
    private static ResourceBundle msgs =
      ResourceBundle.getBundle(MSG_FILE);

    public PropertyTag(){
        super();
    }

    public void setName(String name){
        _name=name;
    }

    public String getName(){
        return(_name);
    }

    public void setValue(String value){
        _value = value;
    }

    public String getValue(){
        return(_value);
    }

    /**
     * Only the name is required; a null value is passed on, and WebServiceTag then neither records
     * it nor sets a system property.
     */
    public int doStartTag() throws JspException
    {
        if (_name == null || _name.trim().length() == 0) 
            throw new JspTagException(msgs.getString("no_name"));

        // This check comes after the name check, so an unnamed property outside a WebServiceTag
        // reports "no_name".
        WebServiceTag webServiceTag = (WebServiceTag) findAncestorWithClass(this,
        (webServiceTagClass != null)
        ? webServiceTagClass
        : (webServiceTagClass = loadClass("oracle.jsp.webutil.ws.tagext.WebServiceTag")));

        if (webServiceTag == null)
        {
            throw new JspTagException(msgs.getString("nest_property"));
        }
        
        // The property is applied immediately while the page runs, before the enclosing tag builds
        // its proxy in doEndTag.
        webServiceTag.setProperty(_name, _value);
        
        return SKIP_BODY;
    }

    /**
     * release the tag
     */
    public void release()
    {
        _name = null;
        _value = null;
        super.release();           
    }

    /** call <code>Class.forName</code> */
    static Class loadClass (String pClassName)
    {
      try {
        return Class.forName (pClassName);
      }
      catch (ClassNotFoundException pCNFE) {
        throw new NoClassDefFoundError (pCNFE.getMessage ());
      }
    }

    // cached <code>Class</code> objects
    static Class webServiceTagClass;

}
