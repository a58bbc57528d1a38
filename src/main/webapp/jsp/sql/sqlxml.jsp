<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/sql" prefix="sql" %>
<%-- The rows of sqltags.jsp of the department ?dept=... (bound as a parameter) as XML, also
     kept as the document "staff". --%>
<html>
<body>
<sql:dbOpen URL="jdbc:oracle:thin:@127.0.0.1:1521:orcl" user="scott" password="tiger">
<div id="xml"><sql:dbQuery output="XML" toXMLObjName="staff" bindParams="dept">select id, name from emp where dept = ? order by id</sql:dbQuery></div>
<p>Rows: <span id="rows"><%= staff.getDocumentElement().getChildNodes().getLength() %></span></p>
</sql:dbOpen>
</body>
</html>
