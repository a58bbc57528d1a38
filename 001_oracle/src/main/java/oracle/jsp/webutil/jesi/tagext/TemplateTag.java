package oracle.jsp.webutil.jesi.tagext;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * An TemplateTag instance is constructed for each {@code <jesi:template-tag>}
 * element in the source, and can nest (zero or more) FragmentTags.
 *
 * @see      oracle.jsp.webutil.jesi.tagext.FragmentTag
 */

/*
<jesi:template-tag-syntax>
	::=>
	<jesi:template-tag>
	  zero-or-more-jesi-fragment-tags
	</jesi:template-tag>
</jesi:template-tag-syntax>
*/


public class TemplateTag extends JESIBodyTag {

    // number of fragment tags seen within this template
    int fragmentTagCount = 0; 

    // the fragment requested if this
    // is a sub-request
    int requestFragment = -1; 

    // the content of the fragment tag 
    // when there is a sub-request
    // if this one is not null no other
    // fragment within this template
    // will be evaluated
    String requestFragmentBody = null;
    
    // If a surrogate control has been set
    // If not it will be set from the TemplateTag
    boolean controlSet = false;

/**
*  Tag callbacks.
*/

	public int doStartTag() 
		throws JspTagException {

        // The templatetag attribute is never removed, so a second template in the same request
        // fails; inuse is still set only while an outer template is open, which marks a nested
        // one.
        if (pageContext.getAttribute("oracle.jsp.webutil.jesi.tagext.templatetag", 
                                PageContext.REQUEST_SCOPE) != null) {
            release();
            if (pageContext.getAttribute("oracle.jsp.webutil.jesi.tagext.template.inuse", 
                                PageContext.REQUEST_SCOPE) != null) {
                throw new JspTagException(msgs.getString("nested_template"));
            } else {
                throw new JspTagException(msgs.getString("multiple_template"));
            }
        }
        
        // Both markers are set before any early return so checks in the same request always see
        // them.
        pageContext.setAttribute("oracle.jsp.webutil.jesi.tagext.templatetag", this, PageContext.REQUEST_SCOPE);
        pageContext.setAttribute("oracle.jsp.webutil.jesi.tagext.template.inuse", this, PageContext.REQUEST_SCOPE);

        // see if a controltag has been executed already
        // this is to avoid duplicate Surrogate-Control headers.
        if (pageContext.getAttribute("oracle.jsp.webutil.jesi.tagext.controltag",
                                     PageContext.REQUEST_SCOPE) != null) {
            // A control tag that ran earlier has already sent Surrogate-Control, so the template
            // does not add a second one.
            controlSet = true;
        }
        
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

        requestFragment = -1;

        // clear any buffer before going on
        try {
            // Output written before the template is discarded when a buffer exists; without one,
            // the IOException is ignored.
            pageContext.getOut().clearBuffer();
        } catch (IOException e) {
            // ok, doesn't matter there is no buffer
        }

        // we do the normal thing if not surrogate
        if (!JESITag.requestFromSurrogate_10(request)) {
            return Tag.EVAL_BODY_INCLUDE;
        }
        
        // otherwise a surrogate processes the request:
        // we will see if the requested fragment is in this template
        // we extract the fragment from the parameters and override
        // the doEnd method
        try {
           // A missing or non-numeric fragment parameter counts as -1, which means the whole page.
           requestFragment = Integer.parseInt(request.getParameter("__esi_fragment"));
        } catch (Exception e) {
            requestFragment = -1;
        }

        // if there is no fragment requested, and we don't have a control tag
        // then we generate one
        if (requestFragment == -1 && !controlSet) {
            ((HttpServletResponse)pageContext.getResponse()).setHeader("Surrogate-Control",
                                                                       makeSurrogateControl());
        }

        // A fragment request buffers the body so that only the chosen fragment's text reaches the
        // output at the end.
        if (requestFragment == -1) {
            return Tag.EVAL_BODY_INCLUDE;
        } else {
            // we buffer the contents because
            // we already know we're not the page
            // and we don't want to mess with 
            // any error page being written in here.
            return EVAL_BODY_BUFFERED;
        }
		
	}
  
	public int doEndTag()
		throws JspTagException {

        if (JESITag.requestFromSurrogate_10((HttpServletRequest)pageContext.getRequest()) &&
            requestFragment != -1) {
            try {
                // If no fragment set the body, this prints the string "null".
                getBodyContent().getEnclosingWriter().print(requestFragmentBody);
                getBodyContent().clearBody();
            } catch (IOException ioe) {
                throw new JspTagException(ioe.toString());
            }
        }

		// Only the inuse marker is cleared, so later templates in the same request still fail as
		// multiple templates.
		pageContext.removeAttribute("oracle.jsp.webutil.jesi.tagext.template.inuse", 
                                    PageContext.REQUEST_SCOPE);
		
        release();

		return Tag.EVAL_PAGE;
	}  
  
/**
*  Unset all tag attributes/instance variables.
*/
	public void release() {
        // requestFragmentBody is reset here so it cannot carry over if this instance is reused.
        requestFragmentBody = null;
        fragmentTagCount = 0;
        requestFragment = -1;
        controlSet = false;
		super.release();
	}

    int getFragmentTagCount() {
        return fragmentTagCount;
    }
    
    void incrementFragmentTagCount() {
        fragmentTagCount += 1;
    }

    int getRequestFragment() {
        return requestFragment;
    }

    void setRequestFragmentBody(String body) {
        requestFragmentBody = body;
    }

    String getRequestFragmentBody() {
        return requestFragmentBody;
    }

}
