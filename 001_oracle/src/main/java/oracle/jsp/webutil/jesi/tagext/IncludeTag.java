package oracle.jsp.webutil.jesi.tagext;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

import oracle.jsp.util.JspUtil;

/**
 * The include tag causes a nested 
 * &lt;esi:include src="url" alt="errorurl" onerror="continue"&gt; tag to 
 * be generated when the original request came as ESI. If not, 
 * then the tag includes the page directly. In the non-ESI case, 
 * it checks if the inclusion of the source page is successful; if not, 
 * it attempts to include the alt URL. If neither the source nor 
 * alt URL is successful, it will propagate the exception unless the 
 * ignoreError attribute is set to true. 
 */
public class IncludeTag extends JESIBodyTag {

/*----------------------------------------------------------------------------
 Instance variables
----------------------------------------------------------------------------*/

    private String  alt = null;
    private boolean onerror = false;
    private String  src = null;
    private boolean copyparam = false;
    private boolean flush = true;
    private Vector params = new Vector();

    public void setIgnoreError(String o) {
        // Only "true" or "yes", in any case, turn this on; anything else, including null, turns it
        // off.
        onerror = ("true".equalsIgnoreCase(o) || "yes".equalsIgnoreCase(o));
    }
 
    public boolean getIgnoreError() {
        return onerror;
    }

/**
 * The setAlt method allows users to alter the value of the
 * alt attribute.
 * @param alt java.lang.String
 */

    public void setAlt(String alt) {
        this.alt = alt;
    }

/**
 * The getAlt method returns the value of the 
 * alt attribute.
 * @return String
 */

    public String getAlt() {
        return alt;
    }


/**
 * The setPage method allows users to alter the value of the
 * page attribute.
 * @param src java.lang.String
 */

    public void setPage(String src) {
        this.src = src;
    }

/**
 * The getPage method returns the value of the 
 * page attribute.
 * @return String
 */

    public String getPage() {
        return src;
    }


/**
 * The setCopyparam method allows users to alter the value of the
 * copyparam attribute.
 * @param copyparam java.lang.String
 */

    public void setCopyparam(String copyparam) {
        this.copyparam = 
           ("true".equalsIgnoreCase(copyparam) || 
            "yes".equalsIgnoreCase(copyparam));
    }

/**
 * The getCopyparam method returns the value of the 
 * copyparam attribute.
 * @return boolean
 */

    public boolean getCopyparam() {
        return copyparam;
    }

    /**
     * Alias method for setCopyparam.
     */
  public void setCopyParam(String copyparam) {
      this.copyparam =
           ("true".equalsIgnoreCase(copyparam) ||
            "yes".equalsIgnoreCase(copyparam));
  }

/**
 * Alias method for getCopyparam.
 */
  public boolean getCopyParam() {
      return copyparam;
  }


/**
 * The setFlush method allows users to alter the value of the
 * flush attribute.
 * @param flush java.lang.String
 */

   public void setFlush(String flush) {
       this.flush = ("true".equalsIgnoreCase(flush) || 
                     "yes".equalsIgnoreCase(flush));
    }


/**
 * The getFlush method returns the value of the 
 * flush attribute.
 * @return boolean
 */

    public boolean getFlush() {
        return flush;
    }


/**
 * This method adds a request time parameter to the parameter list.
 */

    void addParameter(String name, String value) {
        String param[] = new String[2];
        param[0] = name;
        param[1] = value;
        // Parameters are kept in order and added to the include URL when the end tag runs.
        params.add(param);
    }


/**
 * Validates the attributes; for an ESI request it also makes sure the
 * ESI control header is set.
 * @return int
 */

    public int doStartTag() throws JspTagException {
        if(src == null || src.equals("")) {
             release();
             throw new JspTagException(msgs.getString("page_null_empty"));
        }
        if(JESITag.requestFromESI_10((HttpServletRequest)pageContext.getRequest())) {
            // If the value is empty  also it is invalid syntax
            if(alt != null && alt.equals("")) {
                release();
                throw new JspTagException(msgs.getString("alt_empty"));
            }
            // Also puts the ESI control header on the response so the surrogate processes the
            // include tag.
            JESITag.ensureESIControlHeader(pageContext);
        }  
        // The body is buffered so nested parameter tags can run; its text is thrown away in
        // doEndTag.
        return EVAL_BODY_BUFFERED;
    }

/**
 * This method checks whether the given path is an absolute URL.
 * @return boolean
 */

    boolean isAbsolutePath(String path) {
      // If there's a ?, only check the path part.
      int qMark_pos = path.indexOf("?");
      // Only a '?' after the first char counts; one in "://" inside the query is then ignored.
      if (qMark_pos > 0) {
        path = path.substring(0,qMark_pos);
      }
      return (path.indexOf("://") >= 0);
    }

    public int doEndTag() 
           throws JspTagException {

        BodyContent bc = getBodyContent();
        // Body text is dropped; only the parameters it added are used.
        if (bc != null) bc.clearBody();

        HttpServletRequest req;
        HttpServletResponse res;

        req = (HttpServletRequest)pageContext.getRequest();
        res = (HttpServletResponse)pageContext.getResponse();

        // not in an ESI context: include the page directly

        if (!JESITag.requestFromESI_10(req)) {
            try {
                // Request parameters are not copied here, only the explicit ones.
                pageContext.include(copyParams(req, res, this.src, false, params));
            } catch(Exception e) {
                if(alt != null) {
                           try {
                               pageContext.include(copyParams(req, res, this.alt, false, params));
                           } catch(Exception e2) {
                             // With ignoreError set, failing src and alt both give no output and
                             // no exception.
                             if(!onerror) {  
                               release();
                               throw new JspTagException(msgs.getString("fallback_include_error")+"\""+this.alt+", "+"\".\n");
                           }
                    }
                }
                else {
                  if(!onerror) {
                     release();
                     throw new JspTagException(msgs.getString("fallback_include_error")+"\""+this.src+"\".\n");
                }
              }
            }
        } else {
          JspWriter jw;
          jw = pageContext.getOut();
          ServletContext context = pageContext.getServletContext();
           
          try {
            
           
             String alt_copy = alt;
             String src_copy = src;
             
             // add absolute path for alt/src IF one is not already defined
             
             if (alt_copy != null && !alt_copy.equals("") && !isAbsolutePath(alt_copy)){
               alt_copy = JspUtil.getAbsoluteUrlPath(alt, context, req);
             }
             
             // Relative src and alt are made absolute because the surrogate resolves them apart
             // from this request.
             if (src_copy != null && !isAbsolutePath(src_copy)){
               src_copy = JspUtil.getAbsoluteUrlPath(src, context, req);
             }
             
             jw.print("<esi:include src=\"" +
                        copyParams(req, res, src_copy, copyparam, params) +
                        "\"" +
                        ((alt==null)?"":
                           (" alt=\"" +
                            copyParams(req, res, alt_copy, copyparam, params) +
                                      "\"")) +
                        (onerror?" onerror=\"continue\"":"") +
                        "/>");
          } catch(Exception e) {
            release();
            throw new JspTagException(e.toString());
          }
        }
        release();
        return EVAL_PAGE;     
    }

/**
 * The release method sets the instance variables
 * to default values.
 */
    public void release() {
        src = null;
        copyparam = false;
        flush = true;
        alt = null;
        onerror = false;
        // A fresh Vector is made so parameters from one use never leak into the next.
        params = new Vector();
        super.release();
    }

}
