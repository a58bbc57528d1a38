/*
 * Supplies one named part to the enclosing InvokeTag through addPart. If a value attribute is set,
 * doStartTag adds that object at once and skips the body. Otherwise the body is buffered, then
 * doAfterBody calls processBodyContent, which parses the body as XML and adds the document's root
 * element. The name, the value and a flag that stops a second body parse are cleared at
 * construction and again in doEndTag.
 */
package oracle.jsp.webutil.ws.tagext;

import java.io.StringReader;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.soap.util.xml.XmlUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The custom action <part> specifies the parameter for the Invoke. This tag 
 * must be nested within InvokeTag.
*/
public class PartTag  extends BodyTagSupport {
    
    private String _name;
    private Object _value;

    /**
     * This flag ensures the body is parsed and added at most once per use of the tag. It is set
     * only after a successful addPart.
     */
    private boolean got_bodyContent;

    private static final String MSG_FILE =
          "oracle.jsp.webutil.ws.tagext.LocalStrings";
    private static ResourceBundle msgs =
        ResourceBundle.getBundle (MSG_FILE);

    public PartTag ()
    {
        super();
        // The fields start cleared, so the first use sees the same state as any later use after
        // doEndTag.
        resetAttr();
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return (_name);
    }

    public void setValue(Object value)
    {
        _value = value;
    }

    /**
     * Get the _value
     */
    public Object getValue()
    {
        return (_value);
    }

    public int doStartTag() throws JspTagException
    {
        InvokeTag itag = (InvokeTag) findAncestorWithClass(this,
            (invokeTagClass != null)
              ? invokeTagClass
            : (invokeTagClass = loadClass
               ("oracle.jsp.webutil.ws.tagext.InvokeTag")));
        
        // Nesting is checked before the name, so a misplaced tag reports nest_part even when its
        // name is also missing.
        if (itag == null)  throw new JspTagException(msgs.getString("nest_part"));
        
        if (_name == null || _name.trim().length() == 0)
        {
            throw new JspTagException(msgs.getString("no_name"));
        }
        
        // without a value attribute the part is taken from the XML body
        if (_value == null) {
            // The body is buffered into a BodyContent, which processBodyContent later reads
            // through getBodyContent.
            return EVAL_BODY_TAG;
        }
        
        // With a value attribute the object is passed to the invoke tag as it is, with no parsing.
        itag.addPart(_name,_value);
        
        return SKIP_BODY;
    }
    
     /**
     * Save contents of body on first invocation and terminate iterations of body.
     * @return int
     * @throws JspTagException
     */
    public int doAfterBody () throws JspTagException
    {
        // Returning SKIP_BODY ends the body after one pass.
        if (!got_bodyContent) processBodyContent();
        return SKIP_BODY;
    }

    /**
     * Process the body content
     * @throws JspTagException
     */
    public void processBodyContent () throws JspTagException
    {
        
        String body;
        
        try{
            InvokeTag itag = (InvokeTag) findAncestorWithClass(this,
            (invokeTagClass != null)
              ? invokeTagClass
            : (invokeTagClass = loadClass
               ("oracle.jsp.webutil.ws.tagext.InvokeTag")));
        
            if (itag == null)  throw new JspTagException(msgs.getString("nest_part"));
            
            // Trimming removes whitespace around the markup, so a body that starts with a line
            // break before an XML declaration still parses.
            body = getBodyContent().getString().trim();
            
            // The body must be one well-formed document. For "<a><b/></a>", the a element is the
            // part value.
            Document doc = XmlUtils.parseXml(new StringReader(body));
            Element docRootElement = doc.getDocumentElement();
    
            itag.addPart(_name,docRootElement);
                
        }catch(Exception e){
            // Any failure in the block is reported with the xml_parse message, including a missing
            // InvokeTag found here.
            throw new JspTagException(msgs.getString("xml_parse"));
        }

        got_bodyContent = true;
    }


    public int doEndTag()
    {
        // Clearing the fields here lets a reused instance start its next use without the previous
        // name, value or parsed flag.
        resetAttr();
        return EVAL_PAGE;
    }

    /**
     * reset/init the internal fields
     */
    private void resetAttr()
    {
        _name = null;
        _value = null;
        
        got_bodyContent = false;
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
    static Class invokeTagClass;
}
