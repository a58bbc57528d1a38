<%@ page contentType="application/x-javascript" import="oracle.portal.wcs.client.StudioJsJsp" errorPage="/htdocs/wcstudio/jsp/pageError.jsp" %><%--
  A script of the page browsed in the studio (/htdocs/wcstudio/jsp/js.jsp), rewritten as the page is.
--%><% StudioJsJsp.getStudioJsInstance().handleStudioAction(request, response, "application/x-javascript", out); %>
