/*
 * Lets its body through unchanged. When the container releases the handler, it has
 * OracleJspRuntime check the page-scope listener for the page context, then runs the base release.
 */
package oracle.jsp.jml.tagext;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.jsp.runtime.OracleJspRuntime;

public class CheckPageScopeListenerTag extends TagSupport
{
  public int doStartTag() throws JspException
  {
    return EVAL_BODY_INCLUDE;
  }

  public void release() 
  {
    OracleJspRuntime.checkPageScopeListener(pageContext);
    super.release();
  }
}
