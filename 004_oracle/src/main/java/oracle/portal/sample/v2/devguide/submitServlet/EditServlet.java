/*
 * Serves edit and edit defaults mode for the form-submission portlet through the render request
 * held in a request attribute. Both modes run the same renderEdit. With no action value it writes
 * a title form field; with one it saves the posted hw_title into the portlet's
 * ServletPersonalization and flags the change in the session. doGet then redirects to the back URL
 * on OK and to the page URL on Apply, so the save always comes before the redirect.
 */
package oracle.portal.sample.v2.devguide.submitServlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.provider.v2.ProviderSession;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRendererUtil;
import oracle.portal.provider.v2.render.RenderContext;
import oracle.portal.provider.v2.render.http.HttpPortletRendererUtil;

/**
 * Servlet to handle edit and edit defaults modes
 */
public class EditServlet extends HttpServlet
{
  public EditServlet()
  {
  }
  
  public void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    doGet(req, resp); 
  }
  
  public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    PortletRenderRequest rendReq = (PortletRenderRequest)req.getAttribute("oracle.portal.PortletRenderRequest");
    RenderContext context = rendReq.getRenderContext();
    // renderEdit reads the same action value. Null here means the form was not submitted, and then
    // no redirect follows.
    String editAction = rendReq.getParameter(PortletRendererUtil.getEditFormParameter(rendReq));
    
    switch (rendReq.getMode())
    {
      case 3: // edit
        renderEdit(rendReq);
        break;
      case 5: // edit defaults
        renderEditDefaults(rendReq);
        break;
      default:
        // Any mode other than 3 or 5 ends the request with an error before any redirect.
        throw new ServletException("Incorrect mode supplied!!");
    }
    
    // Compared ignoring case. An action value other than OK or Apply is still saved by renderEdit
    // but gets no redirect and no output.
    if ((editAction != null) && (editAction.equalsIgnoreCase("OK")))
    {
      // Redirect to the back url
      HttpPortletRendererUtil.sendRedirect(rendReq, context.getBackURL());
    }
    else if ((editAction != null) && (editAction.equalsIgnoreCase("APPLY")))
    {
      // Redirect to the same url
      HttpPortletRendererUtil.sendRedirect(rendReq, context.getPageURL());
    }
  }
  
  /**
   * Function called by doGet to implement
   * edit mode
   */
  private void renderEdit(PortletRenderRequest rendReq)
  {   
    try{
      PrintWriter out = rendReq.getWriter();
      
      String postValue = rendReq.getParameter(PortletRendererUtil.getEditFormParameter(rendReq));
      
      ProviderSession session = rendReq.getSession();

      // The cast expects the edit data to be a ServletPersonalization, whose init sets the default
      // title.
      ServletPersonalization edit = (ServletPersonalization) PortletRendererUtil.getEditData(rendReq);

      if(postValue != null)
      {
          edit.setPortletTitle(rendReq.getParameter("hw_title"));
          PortletRendererUtil.submitEditData(rendReq, edit);
          // The flag is stored as Boolean true under a name that portletParameter scopes to this
          // portlet. Without a session the title is still saved, but no flag is set.
          if(session != null)
              { session.setAttribute(PortletRendererUtil.portletParameter(rendReq,"hasChanged"), new Boolean(true)); } 
      }
      else
      {     
        // Render the edit mode form
        out.println("<table BORDER CELLSPACING=0>");

        // The submit branch reads back the field named hw_title. The title is escaped, for example
        // a"b becomes a&quot;b, so it stays inside the VALUE attribute.
        out.println("<tr><td>Title:</td>" +
                    "<td><INPUT TYPE=\"text\" SIZE=\"40\" MAXLENGTH=\"60\" " +
                    "NAME=\"" + "hw_title" + "\" " +
                    "VALUE=\"" + escapeMarkup(edit.getPortletTitle()) + "\" /></td></tr>");
      }
    }catch(Exception e) {}
  }
  
  /**
   * & < > " and ' become entities, and null is returned as null; for example, x<y becomes x&lt;y.
   */
  private static String escapeMarkup(String value)
  {
    if (value == null)
    {
      return null;
    }
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Renders edit defaults mode
   */
  private void renderEditDefaults(PortletRenderRequest rendReq)
  {
    renderEdit(rendReq);
  }
}
