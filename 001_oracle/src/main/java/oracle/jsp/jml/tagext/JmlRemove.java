/*
 * Removes the attribute named by id when the tag starts. With no scope or an empty scope, it
 * removes the name from every scope. Otherwise it removes it only from the scope that
 * JmlUse.translateScope maps the name to.
 */
package oracle.jsp.jml.tagext;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class JmlRemove 
	extends TagSupport{



	private String id;
	private String scope;

	public JmlRemove(){
		super();
		resetAttr();
	}

	private void resetAttr(){
		id = null;
		scope = null;
	}


	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setScope(String scope){
		this.scope = scope;
	}

	public String getScope(){
		return scope;
	}


	public int doStartTag() throws JspException{
		if(scope == null || scope.length() == 0){
			pageContext.removeAttribute(id);
		} else {
			// A scope name other than page, request, session or application makes translateScope
			// throw a JspException.
			int scopeVal = JmlUse.translateScope(scope);
			pageContext.removeAttribute(id,scopeVal);
		}
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException{
		resetAttr();
		return EVAL_PAGE;
	}

	public void release(){
		resetAttr();
		super.release();
	}


}
