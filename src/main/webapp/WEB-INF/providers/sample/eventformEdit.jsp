<%-- Edit and edit defaults of the event form portlet: the customizable labels and mobile values.
     A posted form (its action parameter set) is saved; "restore" drops the customized labels. --%><%@ page import="
    java.util.ResourceBundle, oracle.portal.provider.v2.personalize.PortletReference,
    oracle.portal.provider.v2.render.*, oracle.portal.sample.v2.devguide.eventform.EventFormCustomization" %><%!
  static String field(ResourceBundle b, String label, String name, String value)
  {
    return "<tr><td>" + b.getString(label) + "</td><td><input type=\"text\" name=\"" + name + "\" value=\""
      + PortletRendererUtil.escape(value) + "\"/></td></tr>";
  }
%><%
  PortletRenderRequest pr = (PortletRenderRequest)request.getAttribute("oracle.portal.PortletRenderRequest");
  PortletReference ref = pr.getPortletReference();
  EventFormCustomization c = (EventFormCustomization)PortletRendererUtil.getEditData(pr);
  if (pr.getParameter(PortletRendererUtil.getEditFormParameter(pr)) != null)
  {
    if (pr.getParameter("ef_restore") != null)
      c.removeEditDefaultData();
    else
    {
      c.setPortletTitle(pr.getParameter("ef_title"));
      c.setSplashText(pr.getParameter("ef_splash"));
      c.setParameter1Label(pr.getParameter("ef_p1label"));
      c.setParameter1ValueForMobile(pr.getParameter("ef_p1value"));
      c.setParameter2Label(pr.getParameter("ef_p2label"));
      c.setParameter2ValueForMobile(pr.getParameter("ef_p2value"));
      c.setSubmitLabel(pr.getParameter("ef_submit"));
      c.setCancelLabel(pr.getParameter("ef_cancel"));
    }
    PortletRendererUtil.submitEditData(pr, c);
    return;
  }
  ResourceBundle b = pr.getPortletDefinition().getResourceBundle(ref.getLocale());
%><table>
<%= field(b, "TITLELABEL", "ef_title", c.getPortletTitle()) %>
<%= field(b, "SPLASHTEXTLABEL", "ef_splash", c.getSplashText(ref)) %>
<%= field(b, "PARAM1LABELLABEL", "ef_p1label", c.getParameter1Label(ref)) %>
<%= field(b, "PARAM1VALUELABEL", "ef_p1value", c.getParameter1ValueForMobile()) %>
<%= field(b, "PARAM2LABELLABEL", "ef_p2label", c.getParameter2Label(ref)) %>
<%= field(b, "PARAM2VALUELABEL", "ef_p2value", c.getParameter2ValueForMobile()) %>
<%= field(b, "SUBMITLABELLABEL", "ef_submit", c.getSubmitLabel(ref)) %>
<%= field(b, "CANCELLABELLABEL", "ef_cancel", c.getCancelLabel(ref)) %>
<tr><td colspan="2"><label><input type="checkbox" name="ef_restore" value="1"/> restore the defaults</label></td></tr>
</table>
