<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/sql" prefix="sql" %>
<%-- The SQL tags on the database behind the vendor URL (setting oracle.jdbc.target.url):
     rows inserted with bound parameters, read as an HTML table and row by row, a cookie set
     from a column (sqlxml.jsp reads them as XML). ?dept=... selects the rows listed one by one. --%>
<html>
<body>
<sql:dbOpen connId="con" URL="jdbc:oracle:thin:@127.0.0.1:1521:orcl" user="scott" password="tiger" commitOnClose="true"/>
<sql:dbExecute connId="con">create table if not exists emp (id int primary key, name varchar(40), dept varchar(20))</sql:dbExecute>
<sql:dbExecute connId="con">delete from emp</sql:dbExecute>
<% String[][] rows = { { "1", "Ann", "sales" }, { "2", "Bob", "research" }, { "3", "Cy", "sales" } };
   for (int i = 0; i < rows.length; i++) { %>
<sql:dbSetParam name="empId" value="<%= rows[i][0] %>"/>
<sql:dbSetParam name="empName" value="<%= rows[i][1] %>"/>
<sql:dbSetParam name="empDept" value="<%= rows[i][2] %>"/>
<span class="insert"><sql:dbExecute connId="con" output="yes" bindParams="empId empName empDept">insert into emp values (?, ?, ?)</sql:dbExecute></span>
<% } %>
<div id="html"><sql:dbQuery connId="con">select id, name from emp order by id</sql:dbQuery></div>
<sql:dbQuery connId="con" queryId="inDept" output="JDBC" bindParams="dept">select name from emp where dept = ? order by id</sql:dbQuery>
<ul id="rows"><sql:dbNextRow queryId="inDept"><li><%= inDept.getString(1) %></li></sql:dbNextRow></ul>
<sql:dbCloseQuery queryId="inDept"/>
<sql:dbQuery connId="con" queryId="first" output="JDBC">select name from emp where id = 1</sql:dbQuery>
<sql:dbNextRow queryId="first"><sql:dbSetCookie name="firstName" value="<%= first.getString(1) %>" maxAge="600"/></sql:dbNextRow>
<sql:dbCloseQuery queryId="first"/>
<sql:dbClose connId="con"/>
</body>
</html>
