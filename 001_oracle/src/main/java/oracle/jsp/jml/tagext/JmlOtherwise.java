/*
 * Supplies the fallback branch of the nearest enclosing JmlChoose. When that choose reports a true
 * when condition, the body is skipped. Otherwise the body is evaluated once into a buffer and
 * handed to the choose through setOtherwiseBody; the choose does the writing.
 */
package oracle.jsp.jml.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class JmlOtherwise 
	extends BodyTagSupport{

    private static final String MSG_FILE =
            "oracle.jsp.jml.tagext.LocalStrings";
    private static ResourceBundle msgs =
            ResourceBundle.getBundle(MSG_FILE);


	private JmlChoose myChoose;


	public JmlOtherwise(){
		super();
		resetAttr();
	}

	private void resetAttr(){
		myChoose = null;
	}


	public int doStartTag() throws JspException{
		// The JmlChoose class is resolved lazily, once, and cached. If no ancestor is found, the
		// tag is outside a choose and fails with otherwise_outside_choose.
		myChoose = (JmlChoose)findAncestorWithClass(this,
			jmlChooseClass == null ?
			(jmlChooseClass = classForName("oracle.jsp.jml.tagext.JmlChoose")) :
			jmlChooseClass);
		if(myChoose == null){
		    throw new JspException(msgs.getString("otherwise_outside_choose"));
		}
		// getCondition itself throws when no when tag registered before this one.
		if(myChoose.getCondition())
			return SKIP_BODY;
		return EVAL_BODY_TAG;
	}

	public int doAfterBody() throws JspException{
		BodyContent bc = getBodyContent();
		myChoose.setOtherwiseBody(bc);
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

	static Class jmlChooseClass;

	static Class classForName(String className){
		try{
			return Class.forName(className);
		} catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
