/*
 * Sends a response back through a servlet response and a writer. Headers and status go to the
 * HttpServletResponse when one was given, while cookies are written into the writer's content as
 * script calls. The two-argument constructor leaves the response null, which makes setHeaders and
 * setStatus do nothing.
 */
package oracle.portal.wcs.transport.http;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.wcs.transport.AbstractOutputContext;

public class DefaultHttpOutputContext extends AbstractOutputContext implements HttpOutputContext
{
  protected HttpServletResponse m_resp;
  
  public DefaultHttpOutputContext(String szContentType, Writer wOut, HttpServletResponse resp)
  {
    this(szContentType, wOut);
    m_resp = resp;
  }
  
  /**
   * Stores only the writer and content type in the inherited fields; m_resp stays null unless the
   * three-argument constructor sets it afterwards.
   */
  public DefaultHttpOutputContext(String szContentType, Writer wOut)
  {
  	m_wOut = wOut;
  	m_szContentType = szContentType;
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpOutputContext#setHeaders(java.util.Hashtable)
   */
  public void setHeaders(Hashtable htHeaders)
  {
  	if (m_resp != null)
  	{
      // Each entry goes to addHeader, so a name already on the response gets an extra value
      // instead of replacing the old one; every value must be a String for the cast to work.
      Enumeration enumeration = htHeaders.keys();
      while (enumeration.hasMoreElements())
      {
        String szName = (String)enumeration.nextElement();
        String szValue = (String)htHeaders.get(szName);
        m_resp.addHeader(szName, szValue);
      }
  	}
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpOutputContext#setStatus(int)
   */
  public void setStatus(int iStatusCode)
  {
    if (m_resp != null)
      m_resp.setStatus(iStatusCode);
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpOutputContext#writeCookie(javax.servlet.http.Cookie, int)
   */
  public void writeCookie(Cookie c, int iExpires) throws IOException
  {
    // Writes a line such as setOraWcCookie('a','b', 60); with the name and value escaped so they
    // stay inside their single quotes.
    getWriter().write(new StringBuffer().append("setOraWcCookie('")
      .append(escapeJsString(c.getName())).append("','")
      .append(escapeJsString(c.getValue())).append("', ")
      .append(iExpires).append(");\n").toString());
  }

  /**
   * Escape a value for use inside a single-quoted JavaScript string.
   */
  private static String escapeJsString(String s)
  {
    // A null input returns null, which StringBuffer.append then writes as the text null inside the
    // quotes.
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      switch (ch)
      {
      case '\\': sb.append("\\\\"); break;
      case '\'': sb.append("\\'"); break;
      case '"': sb.append("\\\""); break;
      case '\n': sb.append("\\n"); break;
      case '\r': sb.append("\\r"); break;
      // Turning '<' into \x3c stops input such as </script> from ending an enclosing script
      // element; for example a'<b becomes a\'\x3cb.
      case '<': sb.append("\\x3c"); break;
      default: sb.append(ch);
      }
    }
    return sb.toString();
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpOutputContext#redirect(java.lang.String)
   */
  public void redirect(String szUrl) throws IOException
  {
  	m_resp.sendRedirect(szUrl);
  }
}
