/*
 * Parses an XML document with the v2 DOMParser. The input is a resource located through TagUtil
 * or, when resource is null, the tag's own body text. If a DTD resource is named, the DTD is
 * parsed first for the root element and the parser is switched to validating mode with that
 * doctype. The resulting XMLDocument is stored as a page attribute when toXMLObjName is set, and
 * is always passed to TagUtil.setToXMLObj. The body is never written out.
 */
package oracle.jsp.jml.tagext;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.jsp.webutil.tagutil.TagUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLDocument;

public class JmlParseXML 
	extends BodyTagSupport{

	private static final String MSG_FILE =
            "oracle.jsp.jml.tagext.LocalStrings";
    private static ResourceBundle msgs =
            ResourceBundle.getBundle(MSG_FILE);


	private String resource;
	private String toXMLObjName;
	private String validateResource;
	private String root;


	public JmlParseXML(){
		super();
		resetAttr();
	}

	private void resetAttr(){
		resource = null;
		validateResource = null;
		toXMLObjName = null;
		root = null;
	}


	public void setResource(String resource){
		this.resource = resource;
	}

	public String getResource(){
		return resource;
	}

	public void setRoot(String root){
		this.root = root;
	}

	public String getRoot(){
		return root;
	}

	public void setToXMLObjName(String toXMLObjName){
		this.toXMLObjName = toXMLObjName;
	}

	public String getToXMLObjName(){
		return toXMLObjName;
	}

	public void setValidateResource(String validateResource){
		this.validateResource = validateResource;
	}

	public String getValidateResource(){
		return validateResource;
	}


	public int doStartTag() throws JspException{
		return EVAL_BODY_TAG;
	}

	public int doAfterBody() throws JspException{
		try{
			BodyContent bc = getBodyContent();
			URL dtdurl = null;
			// The DTD URL is resolved before the document source, so a bad DTD name fails before
			// the document is opened.
			if(validateResource != null){
				dtdurl = TagUtil.getURLFromResource(pageContext,
					validateResource,".dtd");
			}
			Reader in = null;
			URL url = null;
			DOMParser parser = new DOMParser();
    		DTD doctype = null;
			if(resource != null){
				url = TagUtil.getURLFromResource(pageContext,
					resource,".xml");
				InputStream is = url.openStream();
				in = new InputStreamReader(is);
			} else {
				in = bc.getReader();
			}
			// The doctype is captured from the DTD parse and the parser is reset. Before the
			// document is parsed, the captured doctype is set back along with validation mode,
			// warnings, and System.err as the error stream.
			if(dtdurl != null){
				parser.parseDTD(dtdurl,root);
    			doctype = parser.getDoctype();
				parser.reset();
				parser.setErrorStream(System.err);
				parser.setValidationMode(true);
				parser.showWarnings(true);
				parser.setDoctype(doctype);
			}
			parser.parse(in);
			XMLDocument doc = parser.getDocument();
			if(toXMLObjName != null){
				pageContext.setAttribute(toXMLObjName,doc);
			}
			TagUtil.setToXMLObj(this,doc);
			// The body served only as parser input, so it is cleared rather than written to the
			// enclosing writer.
			bc.clearBody();
			return SKIP_BODY;
		} catch(Exception e){
		    throw new JspException(e.toString());
		}
	}

	public int doEndTag(){
		resetAttr();
		return EVAL_PAGE;
	}

	public void release(){
		resetAttr();
		super.release();
	}

}
