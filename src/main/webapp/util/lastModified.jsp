<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/util" prefix="util" %>
<% String asked = request.getParameter("locale"); if (asked == null) asked = "en,US"; %>
<html>
<body>
<p>Request locale: <span id="request"><util:lastModified/></span></p>
<p>German: <span id="german"><util:lastModified locale="de,DE"/></span></p>
<p>Locale asked for: <span id="asked"><util:lastModified locale="<%= asked %>"/></span></p>
</body>
</html>
