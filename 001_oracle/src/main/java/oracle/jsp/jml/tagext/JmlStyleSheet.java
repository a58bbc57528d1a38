/*
 * Passes the body reader, the enclosing writer, href and a source document to
 * JmlTransform.transform, then keeps any returned DOM. The source document comes from the page
 * attribute named by fromXMLObjName or is set earlier through setImplicitFromXMLObj. The output
 * DOM is stored under toXMLObjName and handed to the implicit consumer found by TagUtil, when
 * either is present. resetAttr clears all of this per use, and toWriter goes back to true.
 */
package oracle.jsp.jml.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.jsp.webutil.tagutil.ImplicitXMLObjConsumer;
import oracle.jsp.webutil.tagutil.JmlTransform;
import oracle.jsp.webutil.tagutil.TagUtil;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;

public class JmlStyleSheet 
	extends BodyTagSupport
  implements ImplicitXMLObjConsumer 
{

    private static final String MSG_FILE =
            "oracle.jsp.jml.tagext.LocalStrings";
    private static ResourceBundle msgs =
            ResourceBundle.getBundle(MSG_FILE);


	private String href;


	public JmlStyleSheet(){
		super();
		resetAttr();
	}

	private void resetAttr(){
		href = null;
		fromXMLObjName = null;
		fromXMLObj = null;
		toXMLObjName = null;
		toWriter = true;
	}


	public void setHref(String href){
		this.href = href;
	}

	public String getHref(){
		return href;
	}

	public void setFromXMLObjName(String name){
		this.fromXMLObjName = name;
	}

	public String getFromXMLObjName(){
		return fromXMLObjName;
	}

	public void setToXMLObjName(String name){
		this.toXMLObjName = name;
	}

	public String getToXMLObjName(){
		return toXMLObjName;
	}

	public void setToWriter(boolean towriter){
		this.toWriter = towriter;
	}

	public boolean getToWriter(){
		return toWriter;
	}



	public int doStartTag() throws JspException{
		return EVAL_BODY_TAG;
	}

	public int doAfterBody() throws JspException{
		BodyContent bc;
		try{
			bc = getBodyContent();
			// A document already set through setImplicitFromXMLObj takes precedence; the named
			// attribute is read only when none is held. A value of another class fails the cast
			// and is reported below.
			if(fromXMLObjName != null && fromXMLObj == null){
				fromXMLObj = (XMLDocument)pageContext.getAttribute(fromXMLObjName);
			}
			ImplicitXMLObjConsumer consumer = TagUtil.getImplicitXMLObjConsumer(this);
			// An in-memory result is requested only if something will receive it. For example,
			// with no toXMLObjName and no consumer, tomem is false and only the toWriter setting
			// governs output.
			boolean tomem = toXMLObjName != null || consumer != null;
			XMLDocument outdom = JmlTransform.transform(pageContext,
					bc.getReader(),getPreviousOut(),href,fromXMLObj,
					tomem,toWriter);
			if(toXMLObjName != null && outdom != null){
				pageContext.setAttribute(toXMLObjName,outdom);
			}
			if(consumer != null && outdom != null){
				consumer.setImplicitFromXMLObj(outdom);
			}
		} catch(Throwable e){
		    throw new JspException(msgs.getString("error_stylesheet") + " " +
		        href + " " + e.getMessage());
		}
		// The body served only as transform input, so it is cleared instead of being written out.
		bc.clearBody();
		return SKIP_BODY;
	}

	public int doEndTag(){
		resetAttr();
		return EVAL_PAGE;
	}

	public void release(){
		resetAttr();
		super.release();
	}

    /** Set the implicit XML object */
    public void setImplicitFromXMLObj(Document doc)
        throws JspTagException {
        // A second source is refused, so only one implicit document is accepted per use, until
        // resetAttr clears fromXMLObj.
        if (fromXMLObj != null) {
            throw new JspTagException("Already have fromXMLObj");
        }
        fromXMLObj = (XMLDocument) doc;
    }

	/**
	 * These fields are initialised here for construction, and resetAttr restores the same values
	 * after each use.
	 */
	private String fromXMLObjName = null, toXMLObjName = null;
	private boolean toWriter = true;
	private XMLDocument fromXMLObj = null;
}
