/*
 * Renders a static sample page that shows each standard portlet CSS class applied to a line of
 * text, so the portal's stylesheet can be checked by eye. The only request input it reads is the
 * window state: when maximized it adds the alternate and footer section styles, the dim font, the
 * five message styles and a table footer. In other states it writes only the basic sections, the
 * table and the sample form. Portlet mode dispatch, editing and the customizable title come from
 * CustomizablePortlet.
 */
package oracle.portal.portlet.sample;

import java.io.IOException;
import java.io.PrintWriter;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;

/**
 * Adds only a view renderer and keeps no state between requests, so every render builds the whole
 * page from the constants below.
 */
public class CSSPortlet extends CustomizablePortlet {
  // CSS styles
  private static final String CSS_FONT             = "\"portlet-font\"";
  /**
   * Each constant, like CSS_FONT above, already holds its class name wrapped in double quotes. It
   * can therefore be concatenated straight after class= as an attribute value, and it also appears
   * quoted in the visible text, e.g. class="portlet-font-dim".
   */
  private static final String CSS_FONT_DIM         = "\"portlet-font-dim\"";
  private static final String CSS_MSG_STATUS       = "\"portlet-msg-status\"";
  private static final String CSS_MSG_INFO         = "\"portlet-msg-info\"";
  private static final String CSS_MSG_ERROR        = "\"portlet-msg-error\"";
  private static final String CSS_MSG_ALERT        = "\"portlet-msg-alert\"";
  private static final String CSS_MSG_SUCCESS      = "\"portlet-msg-success\"";
  private static final String CSS_SEC_HEADER       = "\"portlet-section-header\"";
  private static final String CSS_SEC_BODY         = "\"portlet-section-body\"";
  private static final String CSS_SEC_ALTERNATE    = "\"portlet-section-alternate\"";
  private static final String CSS_SEC_SELECTED     = "\"portlet-section-selected\"";
  private static final String CSS_SEC_SUBHEADER    = "\"portlet-section-subheader\"";
  private static final String CSS_SEC_FOOTER       = "\"portlet-section-footer\"";
  private static final String CSS_SEC_TEXT         = "\"portlet-section-text\"";
  private static final String CSS_TABLE_HEADER     = "\"portlet-table-header\"";
  private static final String CSS_TABLE_BODY       = "\"portlet-table-body\"";
  private static final String CSS_TABLE_ALTERNATE  = "\"portlet-table-alternate\"";
  private static final String CSS_TABLE_SELECTED   = "\"portlet-table-selected\"";
  private static final String CSS_TABLE_SUBHEADER  = "\"portlet-table-subheader\"";
  private static final String CSS_TABLE_FOOTER     = "\"portlet-table-footer\"";
  private static final String CSS_TABLE_TEXT       = "\"portlet-table-text\"";
  private static final String CSS_FORM_LABEL       = "\"portlet-form-label\"";
  private static final String CSS_FORM_INPUT_FIELD = "\"portlet-form-input-field\"";
  private static final String CSS_FORM_BUTTON      = "\"portlet-form-button\"";
  private static final String CSS_ICON_LABEL       = "\"portlet-icon-label\"";
  private static final String CSS_DLG_ICON_LABEL   = "\"portlet-dlg-icon-label\"";
  private static final String CSS_FORM_FIELD_LABEL = "\"portlet-form-field-label\"";
  private static final String CSS_FORM_FIELD       = "\"portlet-form-field\"";

  /**
   * Writes the page to the response writer in one pass, top to bottom, so the order of the blocks
   * below is the order they appear on the page.
   */
  public void doView(RenderRequest request, RenderResponse response)
    throws PortletException,IOException {
    // The content type is set before getWriter is called because the portlet API requires a
    // content type before the writer can be obtained. The charset lets the page be sent as UTF-8.
    response.setContentType("text/html;charset=UTF-8");

    PrintWriter out = response.getWriter();

    // Computed once and reused by every conditional block below, so a normal window state gets the
    // short version of the page.
    boolean maximized = request.getWindowState() == WindowState.MAXIMIZED;

    out.println("<p class=" + CSS_SEC_HEADER +
                ">This is a portlet section header - uses style " + CSS_SEC_HEADER + "</p>");
    out.println("<p class= " + CSS_SEC_SUBHEADER +
                ">This is a portlet section sub-header - uses style "
                + CSS_SEC_SUBHEADER + "</p>");
    out.println("<p class= " + CSS_SEC_BODY +
                ">This is a portlet section body - uses style " + CSS_SEC_BODY + "</p>");
    // Alternate and footer section styles appear only when maximized, which keeps the page shorter
    // in a smaller window.
    if (maximized) {
      out.println("<p class=" + CSS_SEC_ALTERNATE +
                  ">This is an alternate row within this section - uses style " +
                  CSS_SEC_ALTERNATE + "</p>");
      out.println("<p class=" + CSS_SEC_FOOTER +
                  ">This is a portlet section footer - uses style" + CSS_SEC_FOOTER + "</p>");
    }
    out.println("<p class=" + CSS_FONT +
                ">This is regular text with in the portlet body - uses style " + CSS_FONT + "</p>");
    // The dim font and all five message styles (status, info, error, alert, success) are shown
    // only in the maximized state.
    if (maximized) {
      out.println("<p class=" + CSS_FONT_DIM + ">This text uses style " + CSS_FONT_DIM + "</p>");
      out.println("<p class=" + CSS_MSG_STATUS +
                  ">This is a status message with in the portlet - uses style " +
                  CSS_MSG_STATUS + "</p>");
      out.println("<p class=" + CSS_MSG_INFO +
                  ">Help: This is a Help message - uses style " + CSS_MSG_INFO + "</span></p>");
      out.println("<p class=" + CSS_MSG_ERROR +
                  ">Error: This is an error message - uses style " + CSS_MSG_ERROR + "</p>");
      out.println("<p class=" + CSS_MSG_ALERT +
                  ">Warning: This is a warning - uses style " + CSS_MSG_ALERT + "</p>");
      out.println(
        "<p class=" + CSS_MSG_SUCCESS +
        ">This text is a verification of the successful completion of a task - uses style " +
        CSS_MSG_SUCCESS + "</p>");
    }

    // The table has five columns. The header row's cells span 1 + 2 + 1 + 1 = 5, matching the five
    // cells in the sub-heading and body rows and the footer's colspan of 5, so the grid lines up
    // in both window states.
    out.print("<center><table width=\"87%\" border=\"1\">");
    out.print("  <tr class=" + CSS_TABLE_HEADER + ">");
    out.print("    <td>This is a table heading - uses style" + CSS_TABLE_HEADER + "</td>");
    out.print("    <td colspan=\"2\">Heading 1</td>");
    out.print("    <td>Heading 2</td>");
    out.print("    <td>Heading 3</td>");
    out.println("</tr>");
    out.print("  <tr class=" + CSS_TABLE_SUBHEADER + ">");
    out.print("    <td>This is a table sub-heading - uses style " + CSS_TABLE_SUBHEADER + "</td>");
    out.print("    <td>Sub-heading 1</td>");
    out.print("    <td>Sub-heading 2</td>");
    out.print("    <td>&nbsp;</td>");
    out.print("    <td>&nbsp;</td>");
    out.println("</tr>");
    out.print("  <tr class=" + CSS_TABLE_BODY + ">");
    out.print("    <td>This is table body text - uses style " + CSS_TABLE_BODY + "</td>");
    out.print("    <td>Table body text</td>");
    out.print("    <td>Table body text</td>");
    out.print("    <td>Table body text</td>");
    out.print("    <td>Table body text</td>");
    out.println("</tr>");
    // table footer only in maximized window state
    if (maximized) {
      // The footer spans all five columns so it covers the full table width.
      out.print("<tr class=" + CSS_TABLE_FOOTER + ">");
      out.print("<td colspan=\"5\" align=\"center\">This is a table footer - uses style " +
                CSS_TABLE_FOOTER + "</td>");
      out.println("</tr>");
    }

    out.println("</table></center>");
    // sample form showing the form styles
    out.println("<form><p align=\"center\" class=" + CSS_SEC_HEADER + ">A Sample Form</p>");
    // Two-column layout: labels sit in the first column and controls in the second, while
    // full-width rows use colspan 2.
    out.println("<center><table>");
    out.println(
      "<tr><td class=" + CSS_FORM_LABEL + " colspan=\"2\">This is a form label - uses style " +
      CSS_FORM_LABEL + "</td></tr>");
    // The sample text is put in the input's value attribute inside single quotes, so the double
    // quotes carried by the CSS constants do not end the attribute early.
    out.println(
      "<tr><td class=" + CSS_FORM_FIELD_LABEL + ">This is text for a form field - uses style " +
      CSS_FORM_FIELD_LABEL + "</td><td><input name=\"textfield\" type=\"text\" class=" +
      CSS_FORM_INPUT_FIELD + "value='This is user input in a text field - uses style" +
      CSS_FORM_INPUT_FIELD + "'/></td></tr>");
    // The button has type button rather than submit, so clicking it sends nothing. The form has no
    // action and exists only to show the form styles.
    out.println("<tr><td class=" + CSS_FORM_LABEL +
                " colspan=\"2\" align=\"center\"><input name=\"Submit\" type=\"button\" class=" +
                CSS_FORM_BUTTON + " value='This is text on a form button - uses style " +
                CSS_FORM_BUTTON + "'/></td></tr>");
    out.println("</table></center></form>");
  }
}
