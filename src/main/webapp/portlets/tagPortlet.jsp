<%-- The about page of the TagPortlet (WEB-INF/portlet.xml): CustomizablePortlet includes
     /about_TagPortlet.html, which web.xml maps to this page. --%>
<%@ page contentType="text/html" %>
<%@ taglib uri="/WEB-INF/portlet.tld" prefix="portlet" %>
<portlet:defineObjects/>
<p class="portlet-font">About <%= ((javax.portlet.PortletConfig)pageContext.getAttribute("portletConfig")).getPortletName() %>
in <%= ((javax.portlet.RenderRequest)pageContext.getAttribute("renderRequest")).getPortletMode() %> mode.</p>
<form id="<portlet:namespace/>form" method="POST" action="<portlet:actionURL portletMode="view"><portlet:param name="title" value="Tagged"/></portlet:actionURL>">
<a href="<portlet:renderURL portletMode="edit" windowState="maximized"/>">Edit</a>
</form>
