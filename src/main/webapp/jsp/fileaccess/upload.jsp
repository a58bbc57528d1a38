<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/fileaccess" prefix="fa" %>
<%@ taglib uri="http://dorbevel.com/taglib/sql" prefix="sql" %>
<%-- GET: the upload form, posting to this page with the GET's ?to, ?dest, ?type and ?overwrite.
     POST (multipart): the files stored in the folder ?dest= of
     the base folder (?to=filesystem), or as rows of table fileaccess (BLOB) or, with
     ?type=character, fileaccess_text (CLOB) under the prefix ?dest= (?to=database). --%>
<html>
<body>
<% if (!"POST".equals(request.getMethod())) {
     // The form posts multipart data, whose fields the page can't read: the destination goes in
     // the action's query, taken from this request's.
     StringBuffer action = new StringBuffer("upload.jsp");
     String[] names = { "to", "dest", "type", "overwrite" };
     char sep = '?';
     for (int i = 0; i < names.length; i++)
       if (request.getParameter(names[i]) != null) {
         action.append(sep).append(names[i]).append('=').append(java.net.URLEncoder.encode(request.getParameter(names[i]), "UTF-8"));
         sep = '&';
       } %>
<fa:httpUploadForm formsAction="<%= action.toString() %>" includeNumbers="true" submitButtonText="Send">
</fa:httpUploadForm>
<% } else if ("database".equals(request.getParameter("to"))) {
     String type = request.getParameter("type") == null ? "binary" : request.getParameter("type"); %>
<sql:dbOpen URL="jdbc:oracle:thin:@127.0.0.1:1521:orcl" user="scott" password="tiger" commitOnClose="true">
<fa:httpUpload destinationType="database" destination='<%= request.getParameter("dest") %>' fileType="<%= type %>"
  table='<%= "binary".equals(type) ? "fileaccess" : "fileaccess_text" %>' overwrite='<%= request.getParameter("overwrite") %>'/>
</sql:dbOpen>
<p id="done">stored</p>
<% } else { %>
<fa:httpUpload destinationType="filesystem" destination='<%= request.getParameter("dest") %>' overwrite='<%= request.getParameter("overwrite") %>'/>
<p id="done">stored</p>
<% } %>
</body>
</html>
