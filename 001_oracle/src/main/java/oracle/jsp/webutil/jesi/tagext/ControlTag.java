package oracle.jsp.webutil.jesi.tagext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;

/**
* This class corresponds to the JESI control tag.
*/

public class ControlTag extends JESITag {
    /*** Interface specified methods ***********************************************/
	
    /**
	* doStartTag() 
	* Caching options are provided here
	*/
    public int doStartTag() throws JspTagException {
		
		// only the first control or template tag of a request sets the header
		if(pageContext.getAttribute("oracle.jsp.webutil.jesi.tagext.controltag",PageContext.REQUEST_SCOPE) != null)
			return SKIP_BODY;
		if(pageContext.getAttribute("oracle.jsp.webutil.jesi.tagext.templatetag",PageContext.REQUEST_SCOPE) != null)
			return SKIP_BODY;

		// Marked even for non-surrogate requests, so later control tags stay inert there too.
		pageContext.setAttribute("oracle.jsp.webutil.jesi.tagext.controltag",this,PageContext.REQUEST_SCOPE);

		if (!requestFromSurrogate_10( (HttpServletRequest) pageContext.getRequest()))
			return SKIP_BODY;
		
		((HttpServletResponse) pageContext.getResponse()).setHeader("Surrogate-Control",this.makeSurrogateControl());
		
		return SKIP_BODY;
    }
	
    /**
      * doEndTag()
      * releases the tag and continues evaluating the page
      */
    public int doEndTag() throws JspTagException {
		release();
		return EVAL_PAGE;
    }
}
