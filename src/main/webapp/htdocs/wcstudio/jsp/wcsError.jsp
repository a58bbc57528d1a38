<%@ page isErrorPage="true" contentType="text/html;charset=utf-8" import="oracle.portal.wcs.client.StudioErrorJsp" %><%--
  003_oracle: the error page of the studio (wcs.jsp): the error, and the studio's Cancel button;
  the page frame then shows the error too (pageError.jsp).
--%>
<html><body><p><%= String.valueOf(exception.getLocalizedMessage()).replaceAll("&", "&amp;").replaceAll("<", "&lt;") %></p>
<table><tr><%
  try
  {
    StudioErrorJsp.getStudioErrorInstance().handleToolbarException(request, out, exception);
  }
  catch (IllegalArgumentException e)
  {
    // no clipping key in the request (_orawcs_providerId ...): the error above is all there is
  }
%></tr></table></body></html>
