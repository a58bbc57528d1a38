/*
 * Flushes the page's current writer when the tag starts, ignores any failure, and never evaluates
 * the body.
 */
package oracle.jsp.jml.tagext;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class JmlFlush 
	extends TagSupport{


	public JmlFlush(){
		super();
	}

	public int doStartTag() throws JspException{
		try{
			pageContext.getOut().flush();
		} catch(Throwable e){
		}
		return SKIP_BODY;
	}

}
