<%@ page contentType="text/html;charset=utf-8" import="oracle.portal.wcs.client.StudioPageJsp" errorPage="/htdocs/wcstudio/jsp/pageError.jsp" %><%--
  The studio's web page frame (/htdocs/wcstudio/jsp/page.jsp): the page browsed, its sections or
  the section chosen, by the request's _orawcs_action.
  Its links reload this frame through the studio's script.
--%><script type="text/javascript" src="<%= StudioPageJsp.getStudioPageInstance().javascriptLink(request) %>"></script>
<% StudioPageJsp.getStudioPageInstance().handleStudioAction(request, response, "text/html;charset=utf-8", out); %>
