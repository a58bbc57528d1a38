/*
 * Closes a connection bean that an earlier tag stored under a connection id. It looks the bean up
 * in the page, request, session or application scope named by the scope attribute. doStartTag does
 * the lookup and close, then includes the body. doEndTag calls release, which resets the id to
 * null and the scope to "page", so a reused instance starts clean. With no connId set, nothing is
 * closed and the body is still included.
 */
package oracle.jsp.dbutil.tagext;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.jsp.dbutil.ConnBean;
import oracle.jsp.webutil.tagutil.TagUtil;

public class dbCloseTag extends TagSupport
{
  /**
   * Null means no connection is looked up or closed.
   */
  private String cid;
  private String scope;

  private static final String MSG_FILE = "oracle.jsp.dbutil.tagext.LocalStrings";
  private static ResourceBundle msgs = 
                               ResourceBundle.getBundle(MSG_FILE);
  
  public dbCloseTag()
  {
    resetAttrs();
  }

  public int doStartTag() throws JspTagException
  {
    ConnBean cb = null;
    
    //
    // If there is connection open for this tag
    //	
    if (cid != null)
    {
	// A null or "page" scope uses the one-argument getAttribute, which reads page scope. Because
	// setScope only admits four values, any other scope matches one of the three branches.
	if ((scope != null) && (!scope.equals("page")))
      	{	    
	     if (scope.equals("request"))
	           cb = (ConnBean)pageContext.getAttribute(cid, 
						                                pageContext.REQUEST_SCOPE);
	     else
	     if (scope.equals("session"))
	           cb = (ConnBean)pageContext.getAttribute(cid, 
						                                 pageContext.SESSION_SCOPE);	
	     else
	     if (scope.equals("application"))
	           cb = (ConnBean)pageContext.getAttribute(cid, 
						                               pageContext.APPLICATION_SCOPE);
      	}
      	else
	    cb = (ConnBean)pageContext.getAttribute(cid);
      
	// The missing-id message is formatted with cid and scope as its arguments. Once the bean is
	// found, any exception thrown by close is discarded and the tag carries on.
	if (cb == null)
	    throw new JspTagException(MessageFormat.format(
                                  msgs.getString("connid_not_found"),
                                  new Object[] {cid, scope}));                  
	
	//
	//  Close the connection 
	//
	try  {cb.close();} catch (Exception e){}
    }

    //
    //  Include the tag body if any
    //
    return Tag.EVAL_BODY_INCLUDE;
  }

  public int doEndTag()
  {
    // Clear attributes 
    release();

    // Continue evaluating the page
    return Tag.EVAL_PAGE;
  }

  public void release()
  {
    super.release();
    // Attributes go back to their defaults after the superclass has released its state.
    resetAttrs();
  }
  
  // 
  // The database connection id
  // 
  public void setConnId(String cid) throws JspException
  {
    TagUtil.validateString(cid, "connId");
    this.cid = cid;
  }

  //
  // Set the scope
  //
  public void setScope(String value) throws JspTagException
  {
    TagUtil.validateString(value, "scope");
    
    String lval = value.toLowerCase();
    // The check ignores case, so "Session" is accepted while "global" throws with the raw value
    // appended.
    if (!lval.equals("page") && 
        !lval.equals("request") && 
        !lval.equals("session") && 
        !lval.equals("application"))
    throw new JspTagException(msgs.getString("invalid_scope") + value);
    
    // The value is stored lowercase so the exact equals checks in doStartTag match it.
    scope = value.toLowerCase();
  }


  private void resetAttrs()
  {
    cid = null;
    scope = "page";
  }
}
