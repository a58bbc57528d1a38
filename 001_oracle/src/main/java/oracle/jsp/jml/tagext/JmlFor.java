/*
 * Repeats its body once for each integer from from to to, inclusive, and publishes the current
 * value as a page attribute named by id. doStartTag seeds the attribute. Each doAfterBody writes
 * the buffered pass to the enclosing writer, clears the buffer and advances the counter.
 */
package oracle.jsp.jml.tagext;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class JmlFor 
	extends BodyTagSupport{

    private static final String MSG_FILE =
            "oracle.jsp.jml.tagext.LocalStrings";
    private static ResourceBundle msgs =
            ResourceBundle.getBundle(MSG_FILE);


	private String id;
	private int from;
	private int to;


	public JmlFor(){
		super();
		resetAttr();
	}

	private void resetAttr(){
		id = null;
		from = 0;
		to = 0;
	}


	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setFrom(int from){
		this.from = from;
	}

	public int getFrom(){
		return from;
	}

	public void setTo(int to){
		this.to = to;
	}

	public int getTo(){
		return to;
	}


	public int doStartTag() throws JspException{
		pageContext.setAttribute(id,new Integer(from));
		// When from is greater than to, the body never runs, but the attribute is still set to
		// from.
		if(from <= to)
			return EVAL_BODY_TAG;
		return SKIP_BODY;
	}

	public int doAfterBody() throws JspException{
		BodyContent bc = getBodyContent();
		try{
			bc.writeOut(getPreviousOut());
		} catch(IOException e){
		    throw new JspException(msgs.getString("io_error"));
		}
		bc.clearBody();
		// The counter is read back from the page attribute, not from a field, so a body that
		// changes the attribute changes the iteration. For example, from=1 and to=3 gives passes
		// with 1, 2 and 3.
		int i = ((Integer)pageContext.getAttribute(id)).intValue();
		i++;
		if (i <= to){
			pageContext.setAttribute(id, new Integer(i));
			return EVAL_BODY_TAG;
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
