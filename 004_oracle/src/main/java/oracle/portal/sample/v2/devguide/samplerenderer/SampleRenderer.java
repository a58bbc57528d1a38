/*
 * Renders a portlet in each of its modes by writing fixed markup to the request's writer, and
 * stores a posted title as the portlet's personalization data. render first fixes the content
 * type, then optionally sleeps. It then either handles a posted OK or Apply action in edit or edit
 * defaults mode, or writes the header, the mode body and the footer. The name of the form's action
 * parameter comes from the portlet framework, falling back to dr_action, and whether it has a
 * value decides between handling a submission and rendering. The dr_title field written by
 * renderEdit is the one handleEditData reads back.
 */
package oracle.portal.sample.v2.devguide.samplerenderer;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.PortletNotFoundException;
import oracle.portal.provider.v2.personalize.NameValuePersonalizationObject;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRenderer;
import oracle.portal.provider.v2.render.PortletRendererUtil;
import oracle.portal.provider.v2.render.http.HttpPortletRendererUtil;
import oracle.portal.provider.v2.security.AccessControlException;

public class SampleRenderer extends PortletRenderer
{
  /**
   * Milliseconds render pauses before writing anything. The constructor's -1 means no pause, as
   * does any other negative value, because render only sleeps when the value is above -1.
   */
  private long mSleepTime;
  
  public SampleRenderer()
  {
      mSleepTime  = -1;
  }

  /**
   * Parses value as a decimal long. Text that fails to parse, including null, leaves the previous
   * value in place, so "abc" after "200" keeps 200.
   */
  public void setSleepTime(String value)
  {
      try
      {
          mSleepTime = Long.parseLong(value);
      }
      catch (NumberFormatException nfe)
      {
          ;
      }
  }

  public void render(PortletRenderRequest renderRequest)
    throws PortletException, AccessControlException
  {
    // Set before any output, because renderShow and renderLink both branch on the content type.
    decideContentType(renderRequest);

    if (mSleepTime > -1)
    {
        try
        {
            // An interrupt cuts the pause short and rendering goes on as normal.
            Thread.sleep(mSleepTime);
        }
        catch (InterruptedException ie)
        {
            ;
        }
    }
    try
    {
      // In edit (3) or edit defaults (5) mode, a posted OK or Apply action is
      // handled here. OK and Apply should not render any HTML.
      if ((renderRequest.getMode() == 3) ||
          (renderRequest.getMode() == 5))
      {
        // Returning here skips the header, body and footer, so a submission writes nothing and
        // only stores the title and possibly redirects.
        if (hasCustomizeAction(renderRequest))
        {
          handleEditData(renderRequest);
          return;
        }
      }

      // The header and footer return early when an action value is present. In a mode such as
      // show, a posted action value therefore suppresses them while the mode body still renders.
      renderPortletHeader(renderRequest);

      switch (renderRequest.getMode())
      {
        case 1: // show
          renderShow(renderRequest);
          break;
        case 6: // show details
          renderShowDetails(renderRequest);
          break;
        case 4: // help
          renderHelp(renderRequest);
          break;
        case 2: // about
          renderAbout(renderRequest);
          break;
        case 7: // preview
          renderPreview(renderRequest);
          break;
        case 3: // edit
          renderEdit(renderRequest);
          break;
        case 5: // edit defaults
          renderEditDefaults(renderRequest);
          break;
        case 8: // link
          renderLink(renderRequest);
          break;
        default:
          // Any mode number outside 1 to 8 ends here, after the header has already been written.
          throw new PortletException("Render Mode not supported");
      }

      renderPortletFooter(renderRequest);

    }
    catch (IOException ioe)
    {
      // An IOException from any step, including a redirect, is wrapped so that callers see a
      // PortletException.
      throw new PortletException(ioe);
    }
  }

  public void renderShow(PortletRenderRequest renderRequest)
    throws IOException
  {
    // A collapsed portlet writes no body, but the header and footer still surround it.
    if (renderRequest.getRenderContext().isCollapsed())
    {
      return;
    }

    // This is a prefix match, while renderLink compares exactly. Both see the same value because
    // decideContentType only ever sets the exact mobilexml type or text/html.
    if (renderRequest.getContentType().startsWith("text/vnd.oracle.mobilexml"))
    {
      renderRequest.getWriter().println("<SimpleText><SimpleTextItem>This is the default <em>show</em> mode</SimpleTextItem></SimpleText>");
    }
    else
    {
      renderRequest.getWriter().println("This is the default <i>show</i> mode");
    }
  }

  public void renderAbout(PortletRenderRequest renderRequest)
    throws IOException
  {
    renderRequest.getWriter().println("This is the Default <i>about</i> mode");
  }

  public void renderHelp(PortletRenderRequest renderRequest)
    throws IOException
  {
    renderRequest.getWriter().println("This is the Default <i>help</i> mode");
  }

  public void renderPreview(PortletRenderRequest renderRequest)
    throws IOException
  {
    renderRequest.getWriter().println("This is the Default <i>preview</i> mode");
  }

  public void renderShowDetails(PortletRenderRequest renderRequest)
    throws IOException
  {
  
    renderRequest.getWriter().println("This is the Default <i>show details</i> mode");
  }
  
  public void renderEdit(PortletRenderRequest renderRequest)
    throws PortletNotFoundException, IOException, AccessControlException
  {
    PrintWriter out = renderRequest.getWriter();

    // Edit and edit defaults share this form, and only the heading depends on the mode number.
    if (renderRequest.getMode() == 5)
    {
      out.println("This is the Default <i>edit defaults</i> mode");
      out.println("<p>");
    }
    else
    {
      out.println("This is the Default <i>edit</i> mode");
      out.println("<p>");
    }

    // The cast expects the edit data to be a NameValuePersonalizationObject, the same type
    // handleEditData stores back.
    NameValuePersonalizationObject edit = (NameValuePersonalizationObject)PortletRendererUtil.getEditData(renderRequest);
    out.println("<table BORDER=\"0\" CELLSPACING=0>");

    // handleEditData reads the field named dr_title on submission. The current title is escaped so
    // it stays inside the VALUE attribute; for example, Tom's becomes Tom&#39;s. A null title
    // stays null and is concatenated as the text null.
    out.println("<tr><td>Title:</td>" +
        "<td><INPUT TYPE=\"text\" SIZE=\"40\" MAXLENGTH=\"60\" " +
        "NAME=\"" + "dr_title" + "\" " +
        "VALUE=\"" + escapeMarkup(edit.getPortletTitle()) + "\" /></td></tr>" +
        "</table>");
  }

  public void renderEditDefaults(PortletRenderRequest renderRequest)
    throws PortletNotFoundException, IOException, AccessControlException
  {
    renderEdit(renderRequest);
  }

  public void renderLink(PortletRenderRequest renderRequest)
    throws IOException, AccessControlException
  {
    // The title is escaped as markup text. The page URL is markup-escaped before it goes into the
    // href or target.
    String title = escapeMarkup(PortletRendererUtil.getTitle(renderRequest));
    // Produces a single link back to the page URL, labelled with the portlet title: a SimpleHref
    // for the mobile type and an anchor otherwise.
    String backURL = escapeMarkup(renderRequest.getRenderContext().getPageURL());

    if (renderRequest.getContentType().equals("text/vnd.oracle.mobilexml"))
    {
      renderRequest.getWriter().println(
          "<SimpleHref target=\"" +  backURL + "\">" + title + "</SimpleHref>");
    }
    else
    {
      renderRequest.getWriter().println("<a href=\"" + backURL + "\">" + title + "</a>");
    }
  }
  
  protected void decideContentType(PortletRenderRequest request)
  {
    // A null preference, or any type other than the exact mobilexml string (one with a charset
    // suffix, for example), becomes text/html.
    String contentType = request.getPreferredContentType();

    // Check if the client requested text/vnd.oracle.mobilexml
    // If it did not ask for it, default to a content-type of text/html
    if ((contentType == null) ||
         !(contentType.equals("text/vnd.oracle.mobilexml")))
    {
      contentType = "text/html";
    }

    request.setContentType(contentType);
  }

  protected void handleEditData(PortletRenderRequest renderRequest)
    throws PortletNotFoundException, IOException, AccessControlException
  {
    String action = retrieveActionParam(renderRequest);
    // This is only reached after hasCustomizeAction found a value, so actionValue is non-null
    // here.
    String actionValue = renderRequest.getParameter(action);

    NameValuePersonalizationObject edit = (NameValuePersonalizationObject)PortletRendererUtil.getEditData(renderRequest);
    // The title is saved on every submission, whatever the action value. A missing dr_title
    // parameter passes null as the title.
    edit.setPortletTitle(renderRequest.getParameter("dr_title"));
    PortletRendererUtil.submitEditData(renderRequest, edit);

    // The comparison ignores case, so "ok" also redirects back. Any value other than OK or Apply
    // saves the title but sends no redirect, and because render returns, no markup is written.
    if (actionValue.equalsIgnoreCase("OK"))
    {
      // Redirect to the back url
      HttpPortletRendererUtil.sendRedirect(renderRequest, renderRequest.getRenderContext().getBackURL());
    }
    else if (actionValue.equalsIgnoreCase("APPLY"))
    {
      // Redirect to the same url
      HttpPortletRendererUtil.sendRedirect(renderRequest, renderRequest.getRenderContext().getPageURL());
    }
  }

  protected void renderPortletHeader(PortletRenderRequest renderRequest)
    throws AccessControlException, IOException
  {
    if (hasCustomizeAction(renderRequest))
    {
      return;
    }

    PortletRendererUtil.renderPortletHeader(renderRequest, true, retrieveActionParam(renderRequest));
  }

  protected void renderPortletFooter(PortletRenderRequest renderRequest)
    throws AccessControlException, IOException
  {
    if (hasCustomizeAction(renderRequest))
    {
      return;
    }

    PortletRendererUtil.renderPortletFooter(renderRequest, true);
  }

  private boolean hasCustomizeAction(PortletRenderRequest renderRequest)
  {
    String action = retrieveActionParam(renderRequest);
    String actionValue = renderRequest.getParameter(action);

    // The action counts as present whenever the parameter exists, even with an empty value.
    if (actionValue != null)
    {
      return true;
    }

    return false;
  }

  /**
   * Replaces the five markup characters with entities; null is returned as null. For example,
   * a<b"c becomes a&lt;b&quot;c.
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

  private String retrieveActionParam(PortletRenderRequest renderRequest)
  {
    String actionParam = PortletRendererUtil.getEditFormParameter(renderRequest);
    if (actionParam == null)
    {
      // The framework may supply no parameter name; dr_action is then used for reading the action
      // as well as for the header.
      actionParam = "dr_action";
    }

    return actionParam;
  }
}
