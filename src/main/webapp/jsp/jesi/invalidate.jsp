<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/jesi" prefix="jesi" %>
<%-- Invalidation request to the cache at the setting jesi.invalidation.url (user invalidator,
     password of the setting jesi.invalidation.password), sent only for an ESI surrogate's
     request: the object ?uri= (with the cookie ?cookie= of that object, if given) and the pages
     of system info pageToken=?token=. --%>
<html><body>
<div id="result">
<jesi:invalidate url='<%= System.getProperty("jesi.invalidation.url") %>' username="invalidator"
  password='<%= System.getProperty("jesi.invalidation.password", "invalidator") %>' output="browser">
<jesi:object uri='<%= request.getParameter("uri") %>' maxRemovalDelay="0">
<% if (request.getParameter("cookie") != null) { %><jesi:cookie name='<%= request.getParameter("cookie") %>' value="1"/><% } %>
</jesi:object>
<% if (request.getParameter("token") != null) { %><jesi:system name="pageToken" value='<%= request.getParameter("token") %>'/><% } %>
</jesi:invalidate>
</div>
</body></html>
