<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/jwcache" prefix="jwcache" %>
<%-- Invalidates every cache of jsp/cache/cache.jsp in the repository named by the parameter repo. --%>
<% String repo = request.getParameter("repo"); %>
<html>
<body>
<jwcache:invalidateCache page="cache.jsp" autoInvalidateLevel="page" cacheRepositoryName="<%= repo %>"
    autoType="URI_selectedParam"/>
<p>Invalidated: <span id="repo"><%= repo %></span></p>
</body>
</html>
