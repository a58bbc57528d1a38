<%@ page contentType="text/html;charset=utf-8" import="oracle.panama.wcs.client.WirelessToolbarJsp" %><%--
  010_wcs: the wireless studio's toolbar frame: the buttons of the action shown in the page frame.
--%><% WirelessToolbarJsp toolbar = WirelessToolbarJsp.getWirelessToolbarInstance(); %>
<html><head><script type="text/javascript" src="<%= request.getContextPath() %>/htdocs/wcstudio/jsp/studio.js"></script></head>
<body><table><tr><% toolbar.writeToolbar(request, toolbar.getRequestContext(request), out); %></tr></table></body></html>
