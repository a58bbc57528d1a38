package oracle.portal.portlet.sample;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class HelloWorldPortlet extends CustomizablePortlet {

  ////////////////////////////////////////////////////////////////////////////
  //
  // Portlet API method implementations
  //

  /**
   *
   * @see javax.portlet.GenericPortlet#doView(RenderRequest,
   *                                          RenderResponse)
   */
  public void doView(RenderRequest request, RenderResponse response)
    throws PortletException,IOException {
    // The given name from the user-info map takes priority, and the remote user is tried only when
    // that is null.
    String name = null;

    // Retrieve user attribute map
    Map userInfo = (Map)request.getAttribute("javax.portlet.userinfo");
    if(userInfo != null) {
      // Retrieve user's given name
      String KEY = "user.name.given";
      name = (String)userInfo.get(KEY);
    }
    if(name == null) {
      // Fall back on retrieving user name the old-fashion way.
      name = request.getRemoteUser();
    }

    response.setContentType("text/html");

    PrintWriter out = response.getWriter();

    // generate output
    out.print("<p class=\"portlet-font\">Hello");
    // Anonymous users get "Hello!" with no name and no leading space.
    if(name != null) {
      out.print(" ");
      out.print(escapeHtml(name));
    }
    out.println("!</p>");
  }

}
