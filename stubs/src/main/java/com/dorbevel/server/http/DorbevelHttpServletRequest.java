/*
 * Stand-in for the app server's own HTTP request (com.dorbevel.server.http.DorbevelHttpServletRequest):
 * a request of a web application that knows the servlet the filter chain leads to.
 */
package com.dorbevel.server.http;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class DorbevelHttpServletRequest extends HttpServletRequestWrapper
{
  /** The servlet the request reaches after its filters. */
  public Servlet currentPostFilterServlet;

  private HttpApplication m_application;

  public DorbevelHttpServletRequest(HttpServletRequest request, HttpApplication application,
                                    Servlet servlet)
  {
    super(request);
    m_application = application;
    currentPostFilterServlet = servlet;
  }

  public HttpApplication getApplication()
  {
    return m_application;
  }
}
