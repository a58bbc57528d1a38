/*
 * Demonstrates output that depends on render parameters, a stored preference and the window state,
 * with a generation timestamp that shows when the content was last produced. The view shows a
 * per-user counter kept in portlet preferences (only for a signed-in user), a navigational state
 * chosen through render URLs carrying nav_state, and a link into edit mode. Counter links reach
 * processAction, which updates the preference; any other action falls through to the inherited
 * title handling. nav_state, and the window state saved as view_state, are copied onto each
 * generated URL and back into render parameters so they survive actions and the round trip through
 * edit mode.
 */
package oracle.portal.portlet.sample;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;

public class CacheTestPortlet extends CustomizablePortlet {
  private static final String COUNTER_PREF   = "counter";
  private static final String ADJUST_VALUE   = "adjust_value";
  private static final String INCREMENT      = "inc";
  private static final String DECREMENT      = "dec";
  private static final String NAV_STATE      = "nav_state";
  private static final String VIEW_STATE     = "view_state";

  public void doView(RenderRequest request, RenderResponse response)
    throws PortletException,IOException {
    response.setContentType("text/html");

    PrintWriter out = response.getWriter();

    // create render URL for navigational state 1
    PortletURL nav_state_1_url = response.createRenderURL();
    nav_state_1_url.setParameter(NAV_STATE, "1"); // navigational state variable

    // create render URL for navigational state 2
    PortletURL nav_state_2_url = response.createRenderURL();
    nav_state_2_url.setParameter(NAV_STATE, "2"); // navigational state variable

    // The counter and its links appear only when the container reports a signed-in user; anonymous
    // viewers see just the navigation links and timestamp.
    if( request.getUserPrincipal() != null ) {
      // get value of counter preference
      String counterVal = request.getPreferences().getValue(COUNTER_PREF, "0");

      // create action URLs (decrement or increment counter)
      PortletURL incUrl = response.createActionURL();
      // Both links are action URLs, so a click runs processAction, which stores the new value
      // before the next render.
      incUrl.setParameter(ADJUST_VALUE, INCREMENT);
      PortletURL decUrl = response.createActionURL();
      decUrl.setParameter(ADJUST_VALUE, DECREMENT);
      // The current nav_state is copied onto the action URLs because processAction copies it back
      // as a render parameter. Without this, the view would drop to no navigational state after a
      // counter click.
      String currentNavState = request.getParameter(NAV_STATE);
      if( currentNavState != null ) {
        incUrl.setParameter(NAV_STATE, currentNavState);
        decUrl.setParameter(NAV_STATE, currentNavState);
      }

      // print counter (hyperlinked to let users change the value)
      out.print("<p class=\"portlet-msg-status\">Current count = ");
      out.print(counterVal);
      out.println(" - adjust counter: <a href=\"");
      out.print(incUrl.toString());
      out.print("\">+</a> <a href=\"");
      out.print(decUrl.toString());
      out.println("\">-</a></p>");
    }

    out.print("<p class=\"portlet-msg-status\">");
    // A value other than null, 1 or 2 prints no state text before the change-state links.
    String navigationalState = request.getParameter(NAV_STATE);
    if( navigationalState == null ) {
      out.print("No navigational state");
    }
    else if( navigationalState.equals("1") ) {
      out.print("In navigational state 1");
    }
    else if( navigationalState.equals("2") ) {
      out.print("In navigational state 2");
    }
    out.println(" - change state: [ <a href=\"");
    out.print(nav_state_1_url);
    out.print("\">State 1</a> | <a href=\"");
    out.print(nav_state_2_url);
    out.println("\">State 2</a> ]</p>");

    if( request.isPortletModeAllowed(PortletMode.EDIT) ) {
      // create render URL to transition to portlet's edit mode
	    PortletURL url = response.createRenderURL();
      // The window state and nav_state set below travel with this link into edit mode.
      // getEditFormSubmitURL then carries them on into the edit form's action, where processAction
      // uses them.
      url.setPortletMode(PortletMode.EDIT);
      // save current window state via URL parameter
      // This enables the edit page to return the user
      // to the original window state upon completing the task
      url.setParameter(VIEW_STATE, request.getWindowState().toString());
      // Preserve other render parameters we want to save
      if( navigationalState != null ){
        url.setParameter(NAV_STATE, navigationalState);
      }
  	  out.print("<p class=\"portlet-font\"><a href=\""); // present simple link to edit it
      out.print(url);
      out.println("\">Customize in current window state</a></p>");
    }

    // add timestamp
    out.print("<p class=\"portlet-msg-status\">Last generated: ");
    out.print(DateFormat.getDateTimeInstance(DateFormat.LONG,
                                             DateFormat.LONG,
                                             request.getLocale()).format(new Date()));
    out.println("</p>");
  }

  /**
   * Differs from the inherited dispatch only in preview mode, which prints a fixed placeholder
   * instead of running doView. Minimized windows and all other modes go to the parent's dispatch.
   */
  public void doDispatch(RenderRequest request, RenderResponse response)
    throws PortletException,IOException {
    WindowState state = request.getWindowState();
    if( state.equals(WindowState.MINIMIZED) ) {
      super.doDispatch(request,response);
    }
    else {
      PortletMode mode = request.getPortletMode();

      if( mode.equals(PREVIEW_MODE) ) {
        // In preview mode, show a short placeholder text.
        response.setContentType("text/html");
        response.getWriter().print("Interacting portlet preview.");
      }
      else {
        super.doDispatch(request, response);
      }
    }
  }

  public void processAction(ActionRequest request, ActionResponse response)
    throws PortletException,IOException {
    // A request with adjust_value counts as a counter click and skips the title update. Any other
    // action is treated as an edit-form submit and handled by the parent first.
    if( ! adjustCounter(request)) {
      super.processAction(request, response);

      // view_state is present only when the edit form was posted through the URL built by
      // getEditFormSubmitURL.
      String windowState = request.getParameter(VIEW_STATE);
      if( windowState != null ) {
        if( request.getParameter(APPLY_ACTION) != null ) {
          // Apply stays in edit mode, so view_state is kept as a render parameter; the redrawn
          // edit form and a later OK still know which window state to return to.
          response.setRenderParameter(VIEW_STATE, windowState);
        }
        else if( request.getParameter(OK_ACTION) != null ) {
          // This runs after super.processAction has set NORMAL for OK, so it replaces that with
          // the saved state. For example, an edit started from maximized returns to maximized.
          response.setWindowState(new WindowState(windowState));
        }
      }
    }

    // Done for counter and edit actions alike, because render parameters from before an action are
    // not kept unless they are set again on the action response.
    String navState = request.getParameter(NAV_STATE);
    if( navState != null ) {
      response.setRenderParameter(NAV_STATE, navState);
    }
  }

  /**
   * Override method from super class to preserve view state
   */
  protected String getEditFormSubmitURL(RenderRequest request, RenderResponse response){
    // create action URL
    PortletURL url = response.createActionURL();
    // Both parameters are copied only when present, so an edit page opened without them yields a
    // plain action URL, as in the parent.
    String viewState = request.getParameter(VIEW_STATE);
    if( viewState != null ) {
      url.setParameter(VIEW_STATE, viewState);
    }
    String navState = request.getParameter(NAV_STATE);
    if( navState != null ) {
      url.setParameter(NAV_STATE, navState);
    }
    return url.toString();
  }


  private boolean adjustCounter(PortletRequest request)
  throws PortletException,IOException {
    // A null value means the action came from elsewhere, so the caller falls back to the parent's
    // processing.
    String adjustValue = request.getParameter(ADJUST_VALUE);
    if(adjustValue == null) {
        return false;
    }
    PortletPreferences prefs = request.getPreferences();
    // A missing preference counts as 0. A stored value that is not an integer makes parseInt throw
    // NumberFormatException.
    int counterVal = Integer.parseInt(prefs.getValue(COUNTER_PREF, "0"));
    if( adjustValue.equals(INCREMENT) ) {
      // Plain int arithmetic, so incrementing 2147483647 wraps to -2147483648.
      ++counterVal;
    }
    else if( adjustValue.equals(DECREMENT) ) {
      --counterVal;
    }

    // An unrecognized adjust_value still stores the unchanged count and returns true, so the
    // parent's title handling is skipped.
    prefs.setValue(COUNTER_PREF, Integer.toString(counterVal));
    prefs.store();
    return true;
  }


}
