/*
 * Stand-in for the JSP container's request of an include (oracle.jsp.provider.JspUniversalHttpRequest):
 * the servlet path and path info of the included page, and the re-decoding of parameter text
 * read as ISO-8859-1 into the page encoding.
 */
package oracle.jsp.provider;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class JspUniversalHttpRequest extends HttpServletRequestWrapper
{
  public JspUniversalHttpRequest(HttpServletRequest request)
  {
    super(request);
  }

  public String getIncludedServletPath()
  {
    return (String)getAttribute("javax.servlet.include.servlet_path");
  }

  public String getIncludedPathInfo()
  {
    return (String)getAttribute("javax.servlet.include.path_info");
  }

  /** An unknown encoding leaves the text as it is. */
  public static String translateString(String s, String enc)
  {
    try
    {
      return s == null || enc == null ? s : new String(s.getBytes("ISO-8859-1"), enc);
    }
    catch (UnsupportedEncodingException e)
    {
      return s;
    }
  }
}
