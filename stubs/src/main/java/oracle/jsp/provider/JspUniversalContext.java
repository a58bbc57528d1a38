/*
 * Stand-in for the JSP container's servlet context (oracle.jsp.provider.JspUniversalContext): a
 * ServletContext that serves the application's resources.
 */
package oracle.jsp.provider;

import javax.servlet.ServletContext;

public interface JspUniversalContext extends ServletContext
{
}
