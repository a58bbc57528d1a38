/*
 * Answers the included page's calls from the portlet request where a portlet meaning exists.
 * Parameters, locale, user and role checks come only from the portlet request. Attributes are read
 * from the portlet request first and then from the HTTP request. Writes go to the portlet request
 * only, and removals go to both. Everything else falls through to the wrapped HTTP request.
 */
package oracle.webdb.wsrp.server;

import java.security.Principal;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * The servlet request a servlet or JSP included by a portlet sees: parameters, attributes,
 * locale and user come from the portlet request; what the web host sets for the include is read
 * from the HTTP request below.
 */
public class RequestWrapper extends HttpServletRequestWrapper
{
  private PortletRequestImpl mPortletRequest;

  public RequestWrapper(HttpServletRequest request, PortletRequestImpl portletRequest)
  {
    super(request);
    mPortletRequest = portletRequest;
  }

  public String getParameter(String name) { return mPortletRequest.getParameter(name); }

  public Enumeration getParameterNames() { return mPortletRequest.getParameterNames(); }

  public String[] getParameterValues(String name) { return mPortletRequest.getParameterValues(name); }

  public Map getParameterMap() { return mPortletRequest.getParameterMap(); }

  public Object getAttribute(String name)
  {
    // The portlet value wins. A null falls through to the servlet request, where the container
    // keeps its include attributes such as javax.servlet.include.request_uri.
    Object value = mPortletRequest.getAttribute(name);
    return value != null ? value : super.getAttribute(name);
  }

  public Enumeration getAttributeNames()
  {
    // The LinkedHashSet drops names present in both and lists the servlet names first.
    Set names = new LinkedHashSet(Collections.list(super.getAttributeNames()));
    names.addAll(Collections.list(mPortletRequest.getAttributeNames()));
    return Collections.enumeration(names);
  }

  /**
   * Values the page sets reach the portlet request, so the portlet sees them after the include
   * returns; the HTTP request is left as it was.
   */
  public void setAttribute(String name, Object value) { mPortletRequest.setAttribute(name, value); }

  public void removeAttribute(String name)
  {
    mPortletRequest.removeAttribute(name);
    // Removed from both places, because getAttribute would otherwise fall back to a servlet value
    // with the same name.
    super.removeAttribute(name);
  }

  public Locale getLocale() { return mPortletRequest.getLocale(); }

  public Enumeration getLocales() { return mPortletRequest.getLocales(); }

  /**
   * Always reported as GET, whatever method the underlying HTTP request used.
   */
  public String getMethod() { return "GET"; }

  public String getRemoteUser() { return mPortletRequest.getRemoteUser(); }

  public Principal getUserPrincipal() { return mPortletRequest.getUserPrincipal(); }

  public boolean isUserInRole(String role) { return mPortletRequest.isUserInRole(role); }

  public String getAuthType() { return mPortletRequest.getAuthType(); }
}
