<%@ page contentType="application/x-javascript" import="oracle.panama.wcs.client.WirelessStudioJsJsp" %><%--
  010_wcs: a script of the page browsed in the wireless studio, rewritten as the page is.
--%><% WirelessStudioJsJsp.getWirelessStudioJsInstance().handleStudioAction(request, response, "application/x-javascript", out); %>
