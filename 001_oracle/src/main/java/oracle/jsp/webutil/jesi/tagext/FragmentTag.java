package oracle.jsp.webutil.jesi.tagext;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;

/**
 * The fragment tag marks a separately cacheable fragment of a page.
 * The fragment tags must be put inside a template tag.
 * When the page is rendered for an ESI request, the fragment is replaced
 * by an &lt;esi:include&gt; tag pointing at the fragment's own URL.
 * See the ESI specification for details of this processing.
 */

public class FragmentTag extends JESIBodyTag {

/*----------------------------------------------------------------------------
 Constants and private variables
----------------------------------------------------------------------------*/

    private static final String FRAGMENT_INUSE =
        "oracle.jsp.webutil.jesi.tagext.fragment.inuse"; 

    private int tagCount = 0;
    private int requestFragment = -1;
    private TemplateTag parentTemplate = null;


/*----------------------------------------------------------------------------
 Private Methods
----------------------------------------------------------------------------*/

/**
 * Returns the position of this fragment tag within the template.
 */
    int getCurrentTagCount() {
        return tagCount;
    }

/**
 * setTagCountInfo obtains from the template tag the current
 * fragment count and the fragment requested by the current request.
 * @throws JspTagException
 */
    void setTagCountInfo() 
           throws JspTagException {      
          parentTemplate = (TemplateTag)pageContext.getAttribute(
                                            "oracle.jsp.webutil.jesi.tagext.template.inuse",
                                            PageContext.REQUEST_SCOPE);
          if(parentTemplate == null)
              throw new JspTagException(msgs.getString("out_template"));
          parentTemplate.incrementFragmentTagCount();
          tagCount = parentTemplate.getFragmentTagCount();
          requestFragment = parentTemplate.getRequestFragment();
    }


/**
 * The getURL method returns a formatted URL which is used to obtain 
 * this fragment alone in response.
 * @return String
 */
    String getURL() {
       HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
       HttpServletResponse res = (HttpServletResponse)pageContext.getResponse();
       // The fragment number goes in the __esi_fragment query parameter, then the request
       // parameters are copied after it.
       String requestWithoutQuery = req.getRequestURI()+"?"+"__esi_fragment" + "="+getCurrentTagCount();
       return copyParams(req,res,requestWithoutQuery,true,null);
    }

/**
 * Outside an ESI request the body is included as is.
 * If this fragment is the requested one, the surrogate control header is
 * set and the body is buffered. If the whole page is requested, an
 * &lt;esi:include&gt; tag for this fragment is written instead of the body.
 *
 * @return int
 * @see TemplateTag#incrementFragmentTagCount()
 */

    public int doStartTag() 
           throws JspTagException { 

        // Fragments cannot nest; the marker stays until this tag's end tag removes it.
        if(pageContext.getAttribute(FRAGMENT_INUSE,PageContext.REQUEST_SCOPE) != null) {
			release();
			throw new JspTagException(msgs.getString("nested_fragment")); 
		}

		pageContext.setAttribute(FRAGMENT_INUSE,this,PageContext.REQUEST_SCOPE);
               
        // The template counter is bumped before the check, so numbering is the same for ESI and
        // plain requests; fragment n is the n-th in the template.
        setTagCountInfo();
       
        if (!JESITag.requestFromESI_10( (HttpServletRequest) pageContext.getRequest())) {
            return EVAL_BODY_INCLUDE;
        }
        else {
            
            try {
                
                // Only the requested fragment is buffered, to be handed to the template at the
                // end.
                if(requestFragment == getCurrentTagCount()) {
                    // surrogate control set at the fragment level
                    ((HttpServletResponse) pageContext.getResponse()).setHeader("Surrogate-Control",this.makeSurrogateControl());
                    return EVAL_BODY_BUFFERED;
                } else if (requestFragment != -1)  {
                    // another fragment is requested
					return SKIP_BODY;
				}							
				// whole page is rendered
                pageContext.getOut().write(
                      "<esi:include src=\""+ 
                      getURL() +
                      "\"/>");
                      
				return SKIP_BODY;
             
           } catch (IOException e) {
			   release();
                 throw new JspTagException(e.toString()); 
           }
        }
    }


    public int doAfterBody()
        throws JspTagException {
          return EVAL_PAGE;
    }


/**
 * This method corresponds to the end tag of a fragment.
 * The parent template gets the buffered content of this tag
 * by using template.setRequestFragmentBody(String) 
 * @throws JspTagException
 * @return int
 */
    public int doEndTag() 
             throws JspTagException {
        // Same test as in doStartTag, so the body is buffered only for the requested fragment.
        if(JESITag.requestFromESI_10((HttpServletRequest)pageContext.getRequest()) && requestFragment == getCurrentTagCount()) {
             parentTemplate.setRequestFragmentBody(getBodyContent().getString());
		}
		pageContext.removeAttribute(FRAGMENT_INUSE,PageContext.REQUEST_SCOPE);
        release();
        return EVAL_PAGE;
    }

/**
 * The release method sets the instance variables
 * to default values.
 */

    public void release() {
        tagCount = 0;
        requestFragment = -1;
        parentTemplate = null;
        super.release();
    }

}
