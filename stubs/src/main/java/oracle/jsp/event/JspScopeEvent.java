/*
 * Stand-in for the JSP container's scope event (oracle.jsp.event.JspScopeEvent): the end of a
 * JSP scope, from the container object of that scope (e.g. the PageContext).
 */
package oracle.jsp.event;

import java.util.EventObject;

public class JspScopeEvent extends EventObject
{
  public JspScopeEvent(Object container)
  {
    super(container);
  }
}
