/*
 * Prints the eval attribute to the page writer in doEndTag, skipping the body and ignoring any
 * write failure, then clears eval.
 */
package oracle.jsp.jml.tagext;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class JmlPrint 
	extends TagSupport{



	private String eval;


	public JmlPrint(){
		super();
		resetAttr();
	}

	private void resetAttr(){
		eval = null;
	}

	public void setEval(String eval){
		this.eval = eval;
	}

	public String getEval(){
		return eval;
	}


	public int doStartTag() throws JspException{
		return SKIP_BODY;
	}

	public int doEndTag(){
		try{
			// JspWriter.print of a null String writes the text "null", so a missing eval prints
			// that word.
			pageContext.getOut().print(eval);
		} catch(Throwable e){
		}
		resetAttr();
		return EVAL_PAGE;
	}

	public void release(){
		super.release();
		resetAttr();
	}

}
