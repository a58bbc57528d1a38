/*
 * Buffers a choose block and writes out one captured branch text. A nested JmlOtherwise calls
 * getCondition to learn whether a when branch held; if none did, it hands its body text over
 * through setOtherwiseBody. setWhenTag and setWhenBody record a when branch. In doAfterBody the
 * when text wins over the otherwise text, and only that chosen text reaches the enclosing writer.
 */
package oracle.jsp.jml.tagext;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class JmlChoose 
	extends BodyTagSupport{

    private static final String MSG_FILE =
            "oracle.jsp.jml.tagext.LocalStrings";
    private static ResourceBundle msgs =
            ResourceBundle.getBundle(MSG_FILE);


	// The text of the bodies, since the container reuses a BodyContent once its tag has ended.
	private String otherwiseBody;
	private String whenBody;
	private JmlWhen whenTag;
	private boolean condition;


	public JmlChoose(){
		super();
		resetAttr();
	}

	private void resetAttr(){
		otherwiseBody = null;
		whenBody = null;
		whenTag = null;
	}


	public void setOtherwiseBody(BodyContent otherwiseBody){
		this.otherwiseBody = otherwiseBody.getString();
	}

	public void setWhenBody(BodyContent whenBody){
		// Only the first when body is kept until resetAttr runs, so a later when cannot replace a
		// branch already captured.
		if(this.whenBody == null){
			this.whenBody = whenBody.getString();
		}
	}


	protected void setWhenTag(JmlWhen whenTag){
		this.whenTag = whenTag;
		this.condition = whenTag.getCondition();
	}

	/**
	 * Throws otherwise_without_when if no when tag has registered, which happens when an otherwise
	 * is reached with no when before it.
	 */
	protected boolean getCondition() throws JspException{
		if(whenTag == null){
		    throw new JspException(msgs.getString("otherwise_without_when"));
		}
		return condition;
	}


	public int doStartTag() throws JspException{
		return EVAL_BODY_TAG;
	}

	public int doAfterBody() throws JspException{
		BodyContent bc;
		bc = getBodyContent();
		// Text written straight into the choose body, such as text between the child tags, is
		// discarded.
		bc.clearBody();
		String body = (whenBody != null ? whenBody : otherwiseBody);
		if(body != null){
			try{
				getPreviousOut().write(body);
			} catch(IOException e){
		    	throw new JspException(msgs.getString("io_error"));
			}
		}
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

}
