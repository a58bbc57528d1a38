/*
 * Shows an HTML form for a name and an age that posts to an action URL, then echoes the last
 * submitted values. processAction stores both fields as portlet-scoped session attributes, and the
 * render that follows reads them back from the same session. Values therefore stay for the user's
 * session until overwritten. A request carrying neither field is treated as an edit-form action
 * and handed to CustomizablePortlet.
 */
package oracle.portal.portlet.sample;

import java.io.IOException;
import java.io.PrintWriter;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class FormInputPortlet extends CustomizablePortlet {
  public static final String NAME_FIELD       = "name";
  public static final String AGE_FIELD        = "age";
  public static final String SUBMIT_FIELD     = "submit";
  public static final String NAME_ATTRIBUTE   = "name_attribute";
  public static final String AGE_ATTRIBUTE    = "age_attribute";

  public void doView(RenderRequest request, RenderResponse response)
    throws PortletException,IOException {
    response.setContentType("text/html");

    PrintWriter out = response.getWriter();

    // An action URL makes the POST reach processAction first; the render that follows shows the
    // stored values.
    PortletURL url = response.createActionURL();

    // get session with portlet scope
    PortletSession session = request.getPortletSession(true);
    // get attributes representing current field values
    String nameValue = (String)session.getAttribute(NAME_ATTRIBUTE);
    // getAttribute without a scope argument reads portlet scope, the same scope storeSubmission
    // writes to, so it finds the stored values.
    String ageValue = (String)session.getAttribute(AGE_ATTRIBUTE);


    // generate form posting to an action URL so processAction
    // handles the submission
    out.print("<form method=\"POST\" action=\"");
    out.print(url.toString());
    out.println("\">");

    out.print("<center><table><tr>");
    out.print("<td class=\"portlet-section-header\" colspan=\"2\">");
    out.print("This portlet shows how to post and process " +
             "information from HTML forms.");
    out.print("</td></tr>");
    out.print("<tr><td class=\"portlet-form-field\">Name :</td><td>");
    out.print("<input  class=\"portlet-form-input-field\" type=\"text\" size=\"20\" name=\"");
    out.print(NAME_FIELD);
    // Inputs always start empty; earlier values appear only in the summary below.
    out.print("\" value=\"\">");
    out.print("</td></tr>");
    out.print("<tr><td class=\"portlet-form-field\">Age :</td><td>");
    out.print("<input class=\"portlet-form-input-field\" type=\"text\" size=\"3\" name=\"");
    out.print(AGE_FIELD);
    out.print("\" value=\"\">");
    out.print("</td></tr>");
    out.print("<tr><td colspan=\"2\" align=\"center\">");
    out.print("<input type=\"submit\" class=\"portlet-form-button\" name=\"");
    out.print(SUBMIT_FIELD);
    out.print("\" value=\"Submit\">");
    out.print("</td></tr></table></form>");

    out.print("<p class=\"portlet-font\">");
    // Both null means nothing has been stored in this session yet. Stored values are HTML-escaped
    // before output because they come straight from user input.
    if((nameValue == null) && (ageValue == null)) {
      out.print("No values have been submitted yet.");
    }
    else{
      out.print("Last submitted values:<br>");
      out.print("<table class=\"portlet-font\"><tr><td>Name:</td><td>");
      out.print(escapeHtml(nameValue));
      out.print("</td></tr><tr><td>Age:</td><td>");
      out.print(escapeHtml(ageValue));
      out.print("</td></tr></table>");
    }
    out.println("</p>");

    out.println("</center>");
  }

  public void processAction(ActionRequest request, ActionResponse response)
    throws PortletException,IOException {
    // storeSubmission returns false when neither field was posted, which is how the inherited OK
    // and Apply title handling still works for this portlet.
    if(!storeSubmission(request)) {
      // some other action caused the action event (e.g. Apply and OK buttons
      // on the preferences page.
      super.processAction(request, response);
    }
  }

  private boolean storeSubmission(ActionRequest request) {
    // read parameters using standard request
    String nameValue = request.getParameter(NAME_FIELD);
    String ageValue = request.getParameter(AGE_FIELD);
    // A browser posts empty text fields as empty strings, so submitting an empty form still counts
    // as a submission and overwrites the stored values.
    if((nameValue == null) && (ageValue == null)) {
        return false;
    }
    // get session with portlet scope
    PortletSession session = request.getPortletSession(true);
    // need to store attributes in portlet scope so available during subsequent
    // render events, which will be another client-server interaction
    session.setAttribute(NAME_ATTRIBUTE, nameValue, PortletSession.PORTLET_SCOPE);
    // Both values are written together so the view always shows the pair from one submission.
    session.setAttribute(AGE_ATTRIBUTE, ageValue, PortletSession.PORTLET_SCOPE);
    return true;
  }
}
