<%@ page isErrorPage="true" contentType="text/html;charset=utf-8" import="oracle.portal.wcs.client.StudioErrorJsp" %><%--
  003_oracle: the error page of the studio (wcs.jsp): the error, and the studio's Cancel button.
--%>
<html><body><p><%= String.valueOf(exception.getLocalizedMessage()).replaceAll("&", "&amp;").replaceAll("<", "&lt;") %></p>
<table><tr><% StudioErrorJsp.getStudioErrorInstance().handleToolbarException(request, out, exception); %></tr></table></body></html>
