/*
 * Stand-in for the JSP container's own servlet context (oracle.jsp.runtime.JspServletContext),
 * which the code asks for attributes and resources like any ServletContext.
 */
package oracle.jsp.runtime;

import javax.servlet.ServletContext;

public interface JspServletContext extends ServletContext
{
}
