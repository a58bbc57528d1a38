<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/sql" prefix="sql" %>
<%-- A statement the database rejects: dbExecute reports the failure, then fails the page. --%>
<html>
<body>
<sql:dbOpen URL="jdbc:oracle:thin:@127.0.0.1:1521:orcl" user="scott" password="tiger">
<sql:dbExecute output="yes">insert into no_such_table values (1)</sql:dbExecute>
</sql:dbOpen>
</body>
</html>
