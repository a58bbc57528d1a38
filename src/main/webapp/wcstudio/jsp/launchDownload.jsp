<%@ page contentType="text/html;charset=utf-8" import="oracle.panama.wcs.client.WirelessDownloadJsp" %><%--
  010_wcs: the adapter downloads (WirelessDownloadJsp has run): the JCA resource adapter and the
  client library.
--%><html><head><title>Download</title></head><body>
<ul><li><a href="<%= request.getAttribute(WirelessDownloadJsp.RAR_DOWNLOAD_URL) %>">webclipping.rar</a></li>
<li><a href="<%= request.getAttribute(WirelessDownloadJsp.JAR_DOWNLOAD_URL) %>">wcbean.jar</a></li></ul>
<a href="launchManager.jsp">Web Clipping Manager</a> <a href="<%= request.getAttribute(WirelessDownloadJsp.HELP_URL) %>">Help</a>
</body></html>
