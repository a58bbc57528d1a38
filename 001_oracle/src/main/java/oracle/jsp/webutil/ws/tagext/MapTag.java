/*
 * Checks that all six mapping attributes are non-blank, then finds the enclosing WebServiceTag and
 * registers one XML-to-Java type mapping with it through addMap. The work is done entirely in
 * doStartTag, and the body is skipped. The WebServiceTag class used for the ancestor search is
 * loaded on first use and cached in a static field, so later tags reuse it.
 */
package oracle.jsp.webutil.ws.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This custom action specifies a custom SOAP type mapping which is used 
 * to serialize/deserialize the customized type. This action 
 * must be nested within WebServiceTag.
 */
public class MapTag extends TagSupport {

    /**
     * The container fills these six fields through the setters before doStartTag, and doStartTag
     * rejects any that is null or blank.
     */
    private String _encodingStyle;
    private String _namespaceUri;
    private String _localName;
    private String _javaType;
    private String _java2xmlClassName;
    private String _xml2javaClassName;

    private static final String MSG_FILE = 
      "oracle.jsp.webutil.ws.tagext.LocalStrings";
    /**
     * The bundle is loaded once, when the class is initialised, and all tag instances share it for
     * their error messages.
     */
    private static ResourceBundle msgs =
    ResourceBundle.getBundle(MSG_FILE);

    public MapTag() {
                                                                                                                                                            
        super();
    }
                                                                                                                                                             
    public int doStartTag() throws JspException {
        // The checks run in a fixed order, so only the first missing attribute is reported. A
        // value of only spaces counts as missing, because "  " trims to length 0.
        if (_encodingStyle == null || _encodingStyle.trim().length() == 0)
        {
            throw new JspTagException(msgs.getString("no_encodingStyle"));
        }
        if (_namespaceUri == null || _namespaceUri.trim().length() == 0) 
        {
            throw new JspTagException(msgs.getString("no_namespaceUri"));
        }
        if (_localName == null || _localName.trim().length() == 0) 
        {
            throw new JspTagException(msgs.getString("no_localName"));
        }
        if (_javaType == null || _javaType.trim().length() == 0) 
        {
            throw new JspTagException(msgs.getString("no_javaType"));
        }
        if (_java2xmlClassName == null || 
            _java2xmlClassName.trim().length() == 0) 
        {
            throw new JspTagException(msgs.getString("no_java2xmlClassName"));
        }
        if (_xml2javaClassName == null || 
            _xml2javaClassName.trim().length() == 0) 
        {
            throw new JspTagException(msgs.getString("no_xml2javaClassName"));
        }
        
        // The assignment inside the conditional stores the loaded Class on the first call, and
        // later calls skip loadClass. findAncestorWithClass searches up the parent chain, so the
        // WebServiceTag need not be the direct parent.
        WebServiceTag webServiceTag = (WebServiceTag) findAncestorWithClass(this,
          (webServiceTagClass != null)
        ? webServiceTagClass
        : (webServiceTagClass = loadClass("oracle.jsp.webutil.ws.tagext.WebServiceTag")));

        // A null result means no WebServiceTag encloses this tag anywhere up the chain.
        if (webServiceTag == null)
        {
            throw new JspTagException(msgs.getString("nest_map"));
        }
        
        // The argument order here is encodingStyle, localName, namespaceUri, which matches the
        // addMap signature and not the field order above.
        webServiceTag.addMap(_encodingStyle, _localName, _namespaceUri, _javaType,
                               _java2xmlClassName, _xml2javaClassName);
                               
        // The mapping is already in the parent's list at this point, before the parent's doEndTag
        // copies that list into the scoped ".mapping" attribute.
        return SKIP_BODY;
    }

    public String getEncodingStyle() { 
        return _encodingStyle;
    }

    public void setEncodingStyle(String encodingStyle) { 
        _encodingStyle = encodingStyle;
    }

    public String getNamespaceUri() { 
        return _namespaceUri;
    }

    public void setNamespaceUri(String namespaceUri) { 
        _namespaceUri = namespaceUri;
    }
                                                                                                                                                             
    public String getLocalName() { 
        return _localName;
    }

    public void setLocalName(String localName) { 
        _localName = localName;
    }
                                                                                                                                                             
    public String getJavaType() { 
        return _javaType;
    }

    public void setJavaType(String javaType) { 
        _javaType = javaType;
    }
                                                                                                                                                             
    public String getJava2xmlClassName() { 
        return _java2xmlClassName;
    }

    public void setJava2xmlClassName(String java2xmlClassName) { 
        _java2xmlClassName = java2xmlClassName;
    }
                                                     
    public String getXml2javaClassName() { 
        return _xml2javaClassName;
    }

    public void setXml2javaClassName(String xml2javaClassName) { 
        _xml2javaClassName = xml2javaClassName;
    }


    /** call <code>Class.forName</code> */
    static Class loadClass (String pClassName)
    {
      try {
        // The single-argument Class.forName resolves the name through the class loader that
        // defined this class.
        return Class.forName (pClassName);
      }
      catch (ClassNotFoundException pCNFE) {
        // The checked lookup failure becomes an Error, so doStartTag need not declare it. The
        // lookup message is kept as the Error's message.
        throw new NoClassDefFoundError (pCNFE.getMessage ());
      }
    }

    // cached <code>Class</code> objects
    static Class webServiceTagClass;

}
