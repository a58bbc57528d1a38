<%@ page contentType="text/html;charset=utf-8" %><%--
  010_wcs: the wireless studio (WirelessStudioJsp has run): its toolbar and page frames, or, once
  the clip is continued or cancelled, the way back to the page that opened the studio.
--%><% String szBack = (String)request.getAttribute("WIRELESS_REQUEST_REDIRECT_URL");
   if (szBack != null) { %><html><head><meta http-equiv="Refresh" content="0; URL=<%= szBack %>"></head></html><% return; } %>
<html><head><title>Web Clipping Studio</title></head>
<frameset rows="80,*"><frame name="_Control" src="toolbar.jsp">
<frame name="_WebPage" src="page.jsp?<%= request.getAttribute("WIRELESS_REQUEST_STUDIO_PAGE_PARAMS") %>"></frameset></html>
