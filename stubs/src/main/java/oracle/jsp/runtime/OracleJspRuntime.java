/*
 * Stand-in for the JSP container's runtime helpers (oracle.jsp.runtime.OracleJspRuntime): ends the
 * page scope of a page context by telling its JspScopeListener attributes (also at the end of a
 * compiled page's request, extraHandlePCFinally).
 */
package oracle.jsp.runtime;

import java.util.Enumeration;

import javax.servlet.jsp.PageContext;

import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;

public class OracleJspRuntime
{
  public static void checkPageScopeListener(PageContext pageContext)
  {
    if (pageContext == null)
      return;
    JspScopeEvent event = new JspScopeEvent(pageContext);
    for (Enumeration e = pageContext.getAttributeNamesInScope(PageContext.PAGE_SCOPE);
         e.hasMoreElements(); )
    {
      Object o = pageContext.getAttribute((String)e.nextElement(), PageContext.PAGE_SCOPE);
      if (o instanceof JspScopeListener)
        ((JspScopeListener)o).outOfScope(event);
    }
  }

  /**
   * Called by compiled pages in their finally block, before the page context is released: the
   * page scope ends. The flag of the callers (false) is not used by this stand-in.
   */
  public static void extraHandlePCFinally(PageContext pageContext, boolean flag)
  {
    checkPageScopeListener(pageContext);
  }
}
