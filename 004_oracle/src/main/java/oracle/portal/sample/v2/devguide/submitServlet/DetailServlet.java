/*
 * Serves the show details view of the form-submission portlet, treating POST the same as GET. A
 * posted login form (detailMode=submit) is logged and answered with a redirect back. A detailMode
 * of 1, 2 or anything else selects one of three fixed detail pages.
 */
package oracle.portal.sample.v2.devguide.submitServlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.RenderContext;
import oracle.portal.provider.v2.render.http.HttpPortletRendererUtil;

public class DetailServlet extends HttpServlet
{
  public void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    doGet(req, resp);
  }

  public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
        String pDetailMode = req.getParameter("detailMode");
        if (pDetailMode != null && pDetailMode.equals("submit"))
        {
          // The render request is read from this request attribute. The redirect to its back URL
          // goes through the render request, and no page text is written for a submission.
          PortletRenderRequest rendReq = (PortletRenderRequest)req.getAttribute("oracle.portal.PortletRenderRequest");
          RenderContext context = rendReq.getRenderContext();
          processLoginFormSubmit(req);
          HttpPortletRendererUtil.sendRedirect(rendReq, context.getBackURL());
          return;
        }

        PrintWriter writer = resp.getWriter();

        if(pDetailMode != null && pDetailMode.equals("1"))
        {
                writer.println("<I>This is detail page 1</I>");
        }
        else if (pDetailMode != null && pDetailMode.equals("2"))
        {
                writer.println("<I>This is detail page 2</I>");
        }
        else
        {
                // A missing detailMode, or any value other than submit, 1 or 2, shows the main
                // page.
                writer.println("<I>This is the main detail page</I>");
        }
  }
    
  // Just prints the login form parameters to stderr, with the password masked
  private void processLoginFormSubmit(HttpServletRequest req)
  { 
    String pvUsername = req.getParameter("pv_username");
    String pvPassword = req.getParameter("pv_password");
    
    System.err.println("Username: " + pvUsername);
    System.err.println("Password: " + (pvPassword == null ? null : "********"));
    System.err.flush();

  }
}
