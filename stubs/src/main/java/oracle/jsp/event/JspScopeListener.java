/*
 * Stand-in for the JSP container's scope listener (oracle.jsp.event.JspScopeListener): an object
 * kept in a JSP scope that is told when the scope ends.
 */
package oracle.jsp.event;

import java.util.EventListener;

public interface JspScopeListener extends EventListener
{
  public void outOfScope(JspScopeEvent event);
}
