<%@ page contentType="text/html;charset=utf-8" import="oracle.portal.wcs.client.StudioToolbarJsp" %><%--
  003_oracle: the studio's toolbar frame (wcs.jsp frames it; the page frame reloads it with the
  action shown): the buttons StudioToolbarJsp writes for that action.
--%><% StudioToolbarJsp toolbar = StudioToolbarJsp.getToolbarInstance(); %>
<html><head><script type="text/javascript" src="<%= toolbar.javascriptLink(request) %>"></script></head>
<body><table><tr><% toolbar.writeToolbar(request, toolbar.getRequestContext(request), out); %></tr></table></body></html>
