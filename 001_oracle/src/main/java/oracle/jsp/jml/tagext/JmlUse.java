/*
 * Declares a typed JML variable in a chosen scope. doStartTag turns the scope name into a
 * PageContext constant, defaulting to page scope, and stores it in scopeVal. setJmlValue then
 * finds or creates the JmlString, JmlBoolean, JmlNumber or JmlFPNumber named by id in that scope
 * and assigns the given text to it. JmlRemove also uses translateScope.
 */
package oracle.jsp.jml.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.jsp.jml.JmlBoolean;
import oracle.jsp.jml.JmlFPNumber;
import oracle.jsp.jml.JmlNumber;
import oracle.jsp.jml.JmlString;

public class JmlUse 
	extends TagSupport{

    private static final String MSG_FILE =
            "oracle.jsp.jml.tagext.LocalStrings";
    private static ResourceBundle msgs =
            ResourceBundle.getBundle(MSG_FILE);


	private String id;
	private String scope;
	private String type;
	/**
	 * Set in doStartTag and reset to 0 by resetAttr, so setJmlValue is meant to run between
	 * doStartTag and doEndTag; 0 matches none of the four scope constants.
	 */
	private int scopeVal;

	public JmlUse(){
		super();
		resetAttr();
	}

	private void resetAttr(){
		scope = null;
		id = null;
		type = null;
		scopeVal = 0;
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

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}


	/**
	 * Matching ignores case, so "Session" gives SESSION_SCOPE. A null, empty or unknown name
	 * throws invalid_scope.
	 */
	public static int translateScope(String scope) throws JspException{
		if(scope != null && scope.length() > 0){
			if(scope.equalsIgnoreCase("page")) return PageContext.PAGE_SCOPE;
			if(scope.equalsIgnoreCase("request")) return PageContext.REQUEST_SCOPE;
			if(scope.equalsIgnoreCase("session")) return PageContext.SESSION_SCOPE;
			if(scope.equalsIgnoreCase("application")) return PageContext.APPLICATION_SCOPE;
		}
		throw new JspException(msgs.getString("invalid_scope"));
	}


	public void setJmlValue(String value) throws JspException{
		JmlUse that = this;
		try{
			// The type is trimmed and lower-cased, so " Number " selects number. A null type
			// throws NullPointerException, which the catch below reports as cant_set_value.
			String lType = that.type.trim().toLowerCase();
			if(lType.equals("string")){
				// An existing attribute of another class fails this cast and is reported as
				// cant_set_value. An absent one is created and stored before any value is set, so
				// even a null value leaves an empty variable in scope.
				JmlString jNew = (JmlString) pageContext.
					getAttribute(that.id, that.scopeVal);
				if(jNew == null){
					jNew = new JmlString();
					pageContext.setAttribute(that.id, jNew, that.scopeVal);
				}
				// A null value leaves the current value unchanged.
				if(value != null)
					jNew.setValue(value);
				return;
			}
			if(lType.equals("boolean")){
				JmlBoolean jNew = (JmlBoolean) pageContext.
					getAttribute(that.id, that.scopeVal);
				if(jNew == null){
					jNew = new JmlBoolean();
					pageContext.setAttribute(that.id, jNew, that.scopeVal);
				}
				if(value != null)
					jNew.setTypedValue(value);
				return;
			}
			if(lType.equals("number")){
				JmlNumber jNew = (JmlNumber) pageContext.
					getAttribute(that.id, that.scopeVal);
				if(jNew == null){
					jNew = new JmlNumber();
					pageContext.setAttribute(that.id, jNew, that.scopeVal);
				}
				if(value != null)
					jNew.setTypedValue(value);
				return;
			}
			if(lType.equals("fpnumber")){
				JmlFPNumber jNew = (JmlFPNumber) pageContext.
					getAttribute(that.id, that.scopeVal);
				if(jNew == null){
					jNew = new JmlFPNumber();
					pageContext.setAttribute(that.id, jNew, that.scopeVal);
				}
				if(value != null)
					jNew.setTypedValue(value);
				return;
			}
		}catch(Throwable e){
		    // Any Throwable from the lookup, the cast or a setter is reported with the same
		    // cant_set_value message.
		    throw new JspException(msgs.getString("cant_set_value"));
		}
		// Reached only when the type matched none of string, boolean, number or fpnumber.
		throw new JspException(msgs.getString("invalid_jml_type"));
	}


	public int doStartTag() throws JspException{
		// An absent or empty scope means page scope, so translateScope is consulted only for a
		// non-empty name.
		if(scope == null || scope.length() == 0){
			scopeVal = PageContext.PAGE_SCOPE;
		} else {
			scopeVal = translateScope(scope);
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
