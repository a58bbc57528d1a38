<%@ page isErrorPage="true" contentType="text/html;charset=utf-8" import="oracle.portal.wcs.client.StudioErrorJsp" %><%--
  003_oracle: the error page of the studio's page frame. As the error page of page.jsp and js.jsp
  it shows the error and has StudioErrorJsp refresh the toolbar with the error's code; loaded by
  the script of wcsError.jsp (StudioErrorJsp.handleToolbarException), it shows the error that page
  saved in the session.
--%><%
  StudioErrorJsp studioError = StudioErrorJsp.getStudioErrorInstance();
  Throwable t = exception != null ? exception : studioError.getThrowableFromSession(request);
%><html><body>
<% if (t != null) { %><p><%= String.valueOf(t.getLocalizedMessage()).replaceAll("&", "&amp;").replaceAll("<", "&lt;") %></p><% } %>
<% if (exception != null) studioError.handlePageException(request, out, exception); %>
</body></html>
