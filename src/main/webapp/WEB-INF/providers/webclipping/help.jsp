<%@ page contentType="text/html;charset=utf-8" import="oracle.portal.wcs.client.ProviderHelpJsp,oracle.portal.wcs.util.LocaleUtil" %><%--
  /help?topic=<topic>&locale=<locale>: the Help link of the web clipping studio (003), the wireless
  studio and manager (010) and the data portlet's studio (019). The first commit has no help text
  for these topics: the page names the topic, and for the portal studio's topics (pwebclip...)
  links the help it has, the web clipping portlet's edit help.
--%><%
  String szTopic = request.getParameter("topic") == null ? "" : request.getParameter("topic");
  String szTitle = szTopic.replaceAll("&", "&amp;").replaceAll("<", "&lt;");
  java.util.Locale locale = LocaleUtil.parseLocale(request.getParameter("locale"));
%><html><head><title><%= szTitle %></title></head><body><h1><%= szTitle %></h1>
<% if (szTopic.startsWith("pwebclip")) { %><p><a href="<%= request.getContextPath() %>/htdocs/wcprovider/jsp/help.jsp"><%=
  ProviderHelpJsp.getTitle(locale == null ? request.getLocale() : locale, "edit") %></a></p><% } %>
</body></html>
