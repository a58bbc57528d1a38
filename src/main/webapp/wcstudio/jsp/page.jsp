<%@ page contentType="text/html;charset=utf-8" import="oracle.panama.wcs.client.WirelessStudioPageJsp" %><%--
  010_wcs: the wireless studio's page frame: the page browsed, its sections, the section chosen or
  its values (normal view), by the request's _orawcs_action.
--%><script type="text/javascript" src="<%= request.getContextPath() %>/htdocs/wcstudio/jsp/studio.js"></script>
<% WirelessStudioPageJsp.getWirelessStudioPageInstance().handleStudioAction(request, response, "text/html;charset=utf-8", out); %>
