package oracle.portal.portlet.sample;

import java.io.IOException;
import java.io.PrintWriter;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;

import oracle.webdb.utils.SimpleStringBuffer;

/**
 * A simple sample portlet whose title can be customized by
 * users.
 */
public class CustomizablePortlet extends GenericPortlet {
  /**
   * This name is used both as the preference key and as the edit form's input name, so
   * processAction reads the submitted value under the same key it stores.
   */
  private static final String  TITLE_KEY                  = "title";

  protected static final String OK_ACTION                 = "ok_action";

  protected static final String APPLY_ACTION              = "apply_action";

  /**
   * Custom modes are matched by PortletMode equality in doDispatch, so these names must equal the
   * mode names the portal sends.
   */
  protected static final PortletMode PREVIEW_MODE
                                                          = new PortletMode("preview");

  protected static final PortletMode EDIT_DEFAULTS_MODE
                                               = new PortletMode("EDIT_DEFAULTS");

  protected static final PortletMode ABOUT_MODE = new PortletMode("ABOUT");




  ////////////////////////////////////////////////////////////////////////////
  //
  // Portlet API methods
  //

  /**
   * Returns the value of the title preferences attribute, falling back
   * to the <code>javax.portlet.title</code> entry of the portlet's
   * resource bundle.
   */
  public String getTitle(RenderRequest request) {
    // The preference wins whenever it is set. The resource bundle's "javax.portlet.title" is only
    // the default value.
    return request.getPreferences().getValue(TITLE_KEY,
                                             getPortletConfig().getResourceBundle(request.getLocale()).getString("javax.portlet.title"));
  }


  /**
   * Configure portlet.
   * This implementation generates a non-dynamic form.  Only the Title
   * preference is configurable by this example.
   * <p>
   * The resulting form contains an input field for the Title, an Apply button
   * to change the value of the Title, and an OK button to change the value
   * of the Title and return to the normal view window state.
   * <p>
   * Overrides method in super class.
   *
   * @param request render request.
   * @param response render response to use for setting content type and
   *        rendered output.
   * @throws PortletException if an exception occurs that interferes with
   *         the portlet's normal operation.
   * @throws IOException if an exception occurrs that interferes with
   *         the portlet's normal operation.
   */
  public void doEdit(RenderRequest request, RenderResponse response)
    throws PortletException,IOException {
    response.setContentType("text/html");

    PrintWriter out = response.getWriter();

    // generate form
    out.print("<FORM ACTION=\"");
    // Subclasses may override this to add parameters to the action URL, such as the saved window
    // state.
    out.print(getEditFormSubmitURL(request, response));
    out.println("\" METHOD=\"POST\">");
    out.println("<TABLE BORDER=\"0\">");
    out.println("<TR>");
    out.println("<TD WIDTH=\"20%\">");
    out.println("<P CLASS=\"portlet-form-field\" ALIGN=\"RIGHT\">Title:");
    out.println("</TD>");
    out.println("<TD WIDTH=\"80%\">");
    out.print("<INPUT CLASS=\"portlet-form-input-field\" TYPE=\"TEXT\" NAME=\"");
    out.print(TITLE_KEY);
    out.print("\" VALUE=\"");
    // The title is user-editable, so it is escaped before being placed inside the quoted VALUE
    // attribute.
    out.print(escapeHtml(getTitle(request)));
    out.println("\" SIZE=\"20\">");
    out.println("</TD>");
    out.println("</TR>");
    out.println("<TR>");
    out.println("<TD COLSPAN=\"2\" ALIGN=\"CENTER\">");
    out.print("<INPUT CLASS=\"portlet-form-button\" TYPE=\"SUBMIT\" NAME=\"");
    // processAction tells the two buttons apart only by which submit name is present in the
    // request.
    out.print(OK_ACTION);
    out.print("\" VALUE=\"OK\">");
    out.print("<INPUT CLASS=\"portlet-form-button\" TYPE=\"SUBMIT\" NAME=\"");
    out.print(APPLY_ACTION);
    out.print("\" VALUE=\"Apply\">");
    out.println("</TD>");
    out.println("</TR>");
    out.println("</TABLE>");
    out.println("</FORM>");
  }


  /**
   * Generate a form submission URL for use by the portlet's rendering of the
   * edit defaults mode form.  This method may be overridden by subclasses.
   * This implementation creates a URL reference with no parameters.
   * Performing a submit of the form will then perform the default behavior
   * of the processAction handling of OK and Apply button actions.
   *
   * @param request The <code>RenderRequest</code> instance passed to the
   *                doEdit method.
   * @param response The <code>RenderResponse</code> instance passed to the
   *                 doEdit method.
   *
   * @return URL reference
   */
  protected String getEditFormSubmitURL(RenderRequest request,
                                        RenderResponse response) {
    // This URL carries no parameters, so only the form fields reach processAction.
    return response.createActionURL().toString();
  }

  /**
   * Provide help specific to the current portlet.  The output is
   * rather minimal.
   *
   * @param request render request.
   * @param response render response to use for setting content type and
   *        rendered output.
   * @throws PortletException if an exception occurs that interferes with
   *         the portlet's normal operation.
   * @throws IOException if an exception occurrs that interferes with
   *         the portlet's normal operation.
   */
  public void doHelp(RenderRequest request, RenderResponse response)
    throws PortletException,IOException {
    response.setContentType("text/html");
    PrintWriter out = response.getWriter();
    out.print("Help for <i><b>");
    out.print(escapeHtml(getTitle(request)));
    out.println("</b></i>.");
  }


  public void doAbout(RenderRequest request, RenderResponse response)
    throws PortletException,IOException {
    // The path is built from the portlet name. For example, a portlet named "hello" gives
    // "/about_hello.html".
    String HELP_PATH = new SimpleStringBuffer(30).append("/about_")
    .append(getPortletName())
    .append(".html").toString();

    PortletRequestDispatcher disp = getPortletContext().getRequestDispatcher(HELP_PATH);
    response.setContentType("text/html");
    // A null dispatcher triggers a generated fallback page instead of an include.
    if(disp != null) {
      disp.include(request, response);
    }
    else {
      PrintWriter out = response.getWriter();
      out.print("<p class=\"portlet-font\">This is the about page for ");
      out.print(escapeHtml(getTitle(request)));
      out.print(".</p><p class=\"portlet-font\">");
      out.print("To customize the contents of this page, create a file named '");
      // The leading "/" is dropped so the message names the file relative to the web application
      // root.
      out.print(HELP_PATH.substring(1));
      out.print("' in the Portlet web application's root directory containing HTML ");
      out.print("to appear here. ");
      out.print("Alternatively, override the <code>CustomizablePortlet</code> ");
      out.println("class's <code>doAbout()</code> method.</p>");
    }
  }

  /**
   * Dispatches the preview, edit defaults and about modes to their
   * render methods; all other requests go to the super class.
   */
  public void doDispatch(RenderRequest request, RenderResponse response) throws PortletException,IOException {
    WindowState state = request.getWindowState();

    // In the minimized state, even custom modes go to the superclass, so none of the custom render
    // methods run.
    if( state.equals(WindowState.MINIMIZED) ) {
      super.doDispatch(request,response);
    }
    else {
      PortletMode mode = request.getPortletMode();
      // Preview reuses doView, and edit-defaults reuses the same edit form as edit mode.
      if( mode.equals(PREVIEW_MODE) ) {
        doView(request, response);
      }
      else if( mode.equals(EDIT_DEFAULTS_MODE) ) {
        doEdit(request, response);
      }
      else if( mode.equals(ABOUT_MODE) ) {
        doAbout(request, response);
      }
      else{
        super.doDispatch(request,response);
      }
    }
  }

  /**
   * Handle OK and Apply button actions.
   *
   * @param request action request.
   * @param response action response to use for setting portlet mode
   *        and window state.
   * @throws PortletException if an exception occurs that interferes with
   *         the portlet's normal operation.
   * @throws IOException if an exception occurrs that interferes with
   *         the portlet's normal operation.
   */
  public void processAction(ActionRequest request, ActionResponse response)
    throws PortletException,IOException {
    // Every call overwrites and stores the title, including from subclasses that fall through to
    // this method.
    String title = request.getParameter(TITLE_KEY);
    PortletPreferences prefs = request.getPreferences();
    prefs.setValue(TITLE_KEY, title);
    prefs.store();

    // Apply leaves mode and window state untouched, while OK returns to VIEW mode in NORMAL state.
    if( request.getParameter(OK_ACTION) != null ) {
      // set portlet mode to view mode: subsequent render
      // event will invoke default render method, which
      // will in turn invoke doView()
      response.setPortletMode(PortletMode.VIEW);

      // set window state to normal (no maximized or minimized) state
      response.setWindowState(WindowState.NORMAL);
    }
  }

  /**
   * Escapes characters with special meaning in HTML text and attribute
   * values.  Returns null for null input.
   */
  protected static String escapeHtml(String value) {
    // Null passes through unchanged. Callers printing the result on a PrintWriter will see "null".
    if (value == null) {
      return null;
    }
    // The buffer is sized for the unescaped length and grows when entities are added. For example,
    // "a<b" becomes "a&lt;b".
    StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&':  buf.append("&amp;");  break;
        case '<':  buf.append("&lt;");   break;
        case '>':  buf.append("&gt;");   break;
        case '"':  buf.append("&quot;"); break;
        case '\'': buf.append("&#39;");  break;
        default:   buf.append(c);
      }
    }
    return buf.toString();
  }

} // end of class CustomizablePortlet
