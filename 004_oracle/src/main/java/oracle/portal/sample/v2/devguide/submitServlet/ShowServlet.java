/*
 * Writes the show mode body of the form-submission portlet: a login form plus links to two detail
 * pages and two help pages. Hidden fields make the form submit in show details mode with
 * detailMode=submit, which DetailServlet handles. The links carry detailMode or helpMode values 1
 * and 2, which DetailServlet and HelpServlet use to pick a page. All output goes to the writer of
 * the render request read from the request attribute.
 */
package oracle.portal.sample.v2.devguide.submitServlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRendererUtil;
import oracle.portal.provider.v2.url.UrlUtils;
import oracle.portal.utils.NameValue;

public class ShowServlet extends HttpServlet
{
  /**
   * These parameter names must match the literals DetailServlet and HelpServlet read, so changing
   * one here means changing it there too.
   */
  public static final String DETAIL_MODE                      = "detailMode";
  public static final String DETAIL_MODE_SUBMIT               = "submit";
  public static final String HELP_MODE                        = "helpMode";
  
  public void doPost(HttpServletRequest req, HttpServletResponse resp) 
    throws ServletException, IOException
  {
    doGet(req, resp);
  }
  
  public void doGet(HttpServletRequest req, HttpServletResponse resp) 
    throws ServletException, IOException
  {
    PortletRenderRequest rendReq = (PortletRenderRequest)req.getAttribute("oracle.portal.PortletRenderRequest");
    PrintWriter writer = rendReq.getWriter();
    writer.println("<form method=\"post\" action=\"" + UrlUtils.htmlFormActionLink(rendReq, UrlUtils.DESIGN_LINK) + "\" name=\"" + UrlUtils.htmlFormName(rendReq, null) + "\">");    
    writer.println("<table>");
    // Submit the form in show details mode (6)
    writer.println(PortletRendererUtil.emitHiddenField("_mode"
                                                      ,Integer.toString(6)));
    
    // The literal submit must equal the value DetailServlet tests for before it processes the
    // login fields.
    writer.println(PortletRendererUtil.emitHiddenField(DETAIL_MODE, "submit"));

    // Adds the hidden fields UrlUtils supplies for the same DESIGN_LINK used in the form action.
    writer.println(UrlUtils.htmlFormHiddenFields(rendReq, UrlUtils.DESIGN_LINK));
    
    writer.println("<tr><td>Username: </td><td><input type=text name=pv_username></td></tr>");
    
    writer.println("<tr><td>Password: </td><td><input type=password name=pv_password></td></tr>");
    
    writer.println("<tr><td colspan=2><input type=submit></td></tr>");
      
    
    try
    {
      // One array is reused for all four links. Its single entry is replaced before each link is
      // built, so each link carries exactly one parameter.
      NameValue[] parameters = new NameValue[1];
      parameters[0] = new NameValue(DETAIL_MODE, "1");
      String detailLinkOne = UrlUtils.constructDetailHTMLLink(rendReq, parameters, " Detail Page 1 ", "", 
                                               true, false);
      writer.print("<tr><td>");
      writer.print(detailLinkOne);
      writer.println("</td></tr>");
 
      parameters[0] = new NameValue(DETAIL_MODE, "2");      
      String detailLinkTwo = UrlUtils.constructDetailHTMLLink(rendReq, parameters, " Detail Page 2 ", "", 
                                               true, false);
      writer.print("<tr><td>");
      writer.print(detailLinkTwo);
      writer.println("</td></tr>");
    
      
      parameters[0] = new NameValue(HELP_MODE, "1");      
      String helpLinkOne = UrlUtils.constructHelpHTMLLink(rendReq, parameters, " Help Page 1 ", "", 
                                             true, false);
      writer.print("<tr><td>");
      writer.print(helpLinkOne);
      writer.println("</td></tr>");
 
      parameters[0] = new NameValue(HELP_MODE, "2");      
      String helpLinkTwo = UrlUtils.constructHelpHTMLLink(rendReq, parameters, " Help Page 2 ", "", 
                                             true, false);
      writer.print("<tr><td>");
      writer.print(helpLinkTwo);
      writer.println("</td></tr>");
    }
    catch (PortletException pe)
    {
      // The trace goes to stderr and the failure is rethrown as a ServletException built from the
      // exception's text. In that case the closing table and form tags are not written.
      pe.printStackTrace();
      throw new ServletException(pe.toString());
    }

    writer.println("</table>");
    writer.println("</form>");
  }

}
