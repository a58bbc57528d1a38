/*
 * Writes one of three fixed help pages chosen by the helpMode parameter, treating POST the same as
 * GET.
 */
package oracle.portal.sample.v2.devguide.submitServlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HelpServlet extends HttpServlet
{
  public void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    doGet(req, resp);
  }
  
  public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    PrintWriter writer = resp.getWriter();
    String showHelpMode = req.getParameter("helpMode");
    if(showHelpMode != null && showHelpMode.equals("1"))
    {
      writer.println("<I>This is context sensitive help page 1</I>");
      
    }
    else if (showHelpMode != null && showHelpMode.equals("2"))
    {
      writer.println("<I>This is context sensitive help page 2</I>");
    }
    else
    {
      // A missing helpMode, or any value other than 1 or 2, falls through to the main page.
      // ShowServlet's help links send exactly these two values.
      writer.println("<I>This is the main help page</I>");
    }   
  }
}
