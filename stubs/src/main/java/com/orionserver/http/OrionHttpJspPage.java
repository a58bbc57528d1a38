// Stand-in for the app server's base class of compiled JSP pages (com.orionserver.http.OrionHttpJspPage):
// an HttpServlet that is the page, handing each request to the page's _jspService.
package com.orionserver.http;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;

public abstract class OrionHttpJspPage extends HttpServlet implements HttpJspPage
{
  public void init(ServletConfig config) throws ServletException
  {
    super.init(config);
    jspInit();
  }

  public void destroy()
  {
    jspDestroy();
    super.destroy();
  }

  public void jspInit()
  {
  }

  public void jspDestroy()
  {
  }

  protected void service(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    _jspService(request, response);
  }

  public abstract void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException;
}
