<%--
  The "list" custom layout of the data portlet: renders through the layout tags (WEB-INF/reformlet.tld).
--%><%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://dorbevel.com/taglib/reformlet" prefix="rf" %>
<rf:getColumnNames id="columns"/><rf:getProperty name="separator" id="separator"/>
<ul class="PortletText1">
<rf:forEachRow><li><% for (int i = 0; columns != null && i < columns.length; i++) { %><%= i > 0 ? separator : "" %><rf:getColumnValue name="<%= columns[i] %>"/><% } %></li>
</rf:forEachRow></ul>
