<%@ page contentType="text/html;charset=utf-8" import="java.util.*,oracle.panama.wcs.client.*,oracle.portal.wcs.client.ClientMessagesUtil" %><%--
  010_wcs: the values chosen in the normal view (WirelessSelectedElementsJsp keeps them in the
  studio session), each with the name it has in the clip's records; the form the toolbar's Continue
  posts to the studio. Repeat widens (or narrows) the values to the repeated rows around them.
--%><%
  WirelessWcStudioRequestContext rc = new WirelessWcStudioRequestContext(request);
  WirelessSelectedElementsJsp.getInstance().handleRequest(rc);
  List rows = (List)rc.getAttribute(WirelessSelectedElementsJsp.SELECTED_ELEMENTS_TABLE);
  if (rows == null)
    rows = new ArrayList();
  ResourceBundle rb = ResourceBundle.getBundle("oracle.panama.wcs.resource.WirelessClientResourceBundle", request.getLocale());
%><html><body><form method="post" target="_top" action="studio.jsp">
<input type="hidden" name=":length" value="<%= rows.size() %>">
<table><tr><th><%= rb.getString("SELECTED_ELEMENTS") %>: <%= rb.getString("TABLE_HEADER_NAME") %></th><th><%= rb.getString("TABLE_HEADER_VALUE") %></th></tr>
<% for (int i = 0; i < rows.size(); i++) { Map row = (Map)rows.get(i); %>
<tr><td><input type="hidden" name=":XPATH:<%= i %>" value="<%= row.get(WirelessSelectedElementsJsp.TABLE_COL_XPATH) %>">
<input type="hidden" name=":WLDXPATH:<%= i %>" value="<%= row.get(WirelessSelectedElementsJsp.TABLE_COL_WLDXPATH) %>">
<input type="text" name=":NAME:<%= i %>" value="<%= row.get(WirelessSelectedElementsJsp.TABLE_COL_NAME) %>"></td>
<td><%= row.get(WirelessSelectedElementsJsp.TABLE_COL_VALUE) %></td></tr>
<% } %></table></form>
<% String szKey = (String)rc.getAttribute(WirelessSelectedElementsJsp.CLIP_URL);
   if ("false".equals(rc.getAttribute(WirelessSelectedElementsJsp.UPBUTTON))) { %><a href="treeclipview.jsp?<%= szKey %>&_orawcs_ACTION1=<%= WirelessSelectedElementsJsp.REPEATUP %>">Repeat +</a><% }
   if ("false".equals(rc.getAttribute(WirelessSelectedElementsJsp.DOWNBUTTON))) { %><a href="treeclipview.jsp?<%= szKey %>&_orawcs_ACTION1=<%= WirelessSelectedElementsJsp.REPEATDOWN %>">Repeat -</a><% } %>
</body></html>
