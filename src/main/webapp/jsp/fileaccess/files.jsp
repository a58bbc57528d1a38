<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/fileaccess" prefix="fa" %>
<%@ taglib uri="http://dorbevel.com/taglib/sql" prefix="sql" %>
<%-- Links to the files of the folder ?src= of the base folder (?from=filesystem, with
     subfolders), or to the rows of tables fileaccess (BLOB) and fileaccess_text (CLOB) under the
     prefix ?src= (?from=database); ?src=* lists all. The links lead to the download servlet
     (web.xml, /files/fs/* and /files/db/*). --%>
<html>
<body>
<div id="files">
<% if ("database".equals(request.getParameter("from"))) { %>
<sql:dbOpen URL="jdbc:oracle:thin:@127.0.0.1:1521:orcl" user="scott" password="tiger">
<fa:httpDownload sourceType="database" source='<%= request.getParameter("src") %>' recurse="false" servletPath="/files/db">
</fa:httpDownload>
<fa:httpDownload sourceType="database" source='<%= request.getParameter("src") %>' recurse="false" servletPath="/files/db"
  fileType="character" table="fileaccess_text">
</fa:httpDownload>
</sql:dbOpen>
<% } else { %>
<fa:httpDownload sourceType="filesystem" source='<%= request.getParameter("src") %>' servletPath="/files/fs">
</fa:httpDownload>
<% } %>
</div>
</body>
</html>
