/*
 * Includes its body directly in the page output only when the condition attribute is true.
 * doEndTag then sets condition back to false, so a reused handler starts false.
 */
package oracle.jsp.jml.tagext;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class JmlIf 
	extends TagSupport{


	private boolean condition;


	public JmlIf(){
		super();
		resetAttr();
	}

	private void resetAttr(){
		condition = false;
	}


	public void setCondition(boolean condition){
		this.condition = condition;
	}

	public boolean getCondition(){
		return condition;
	}


	public int doStartTag() throws JspException{
		if(condition)
			return EVAL_BODY_INCLUDE;
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException{
		resetAttr();
		return EVAL_PAGE;
	}

	public void release(){
		super.release();
		resetAttr();
	}

}
