/*
 * Stand-in for the JSP container's request wrapper (oracle.jsp.runtime.JspHttpRequest): wraps the
 * web host's native request and says whether parameters are translated to the page encoding.
 */
package oracle.jsp.runtime;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class JspHttpRequest extends HttpServletRequestWrapper
{
  private boolean m_translateParams;

  public JspHttpRequest(HttpServletRequest request, boolean translateParams)
  {
    super(request);
    m_translateParams = translateParams;
  }

  public HttpServletRequest getNativeRequest()
  {
    return (HttpServletRequest)getRequest();
  }

  public boolean getTranslateParams()
  {
    return m_translateParams;
  }
}
