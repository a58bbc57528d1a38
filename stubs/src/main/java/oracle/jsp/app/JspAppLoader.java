/*
 * Stand-in for the JSP container's application loader (oracle.jsp.app.JspAppLoader): the name under
 * which the JSP servlet is mapped (setting oracle.jsp.servletName, default "jsp").
 */
package oracle.jsp.app;

public class JspAppLoader
{
  public static String getOJSP_SERVLET_NAME()
  {
    return System.getProperty("oracle.jsp.servletName", "jsp");
  }
}
