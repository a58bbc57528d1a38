<%@ page contentType="text/html; charset=UTF-8" import="java.sql.*, oracle.jsp.dbutil.*" %>
<%@ taglib uri="http://dorbevel.com/taglib/jml" prefix="jml" %>
<%-- The database beans on the database behind the vendor URL (setting oracle.jdbc.target.url):
     a ConnBean with prepared, plain and callable CursorBeans, a ConnCacheBean connection, and a
     DBBean giving query results as an HTML table and as XML; a page-scope ConnBean closed at the
     end of jml:checkPageScopeListener. --%>
<jsp:useBean id="conn" class="oracle.jsp.dbutil.ConnBean" scope="page">
  <jsp:setProperty name="conn" property="URL" value="jdbc:oracle:thin:@127.0.0.1:1521:orcl"/>
  <jsp:setProperty name="conn" property="user" value="scott"/>
  <jsp:setProperty name="conn" property="password" value="tiger"/>
  <jsp:setProperty name="conn" property="commitOnClose" value="true"/>
</jsp:useBean>
<jsp:useBean id="cache" class="oracle.jsp.dbutil.ConnCacheBean" scope="page">
  <jsp:setProperty name="cache" property="URL" value="jdbc:oracle:thin:@127.0.0.1:1521:orcl"/>
  <jsp:setProperty name="cache" property="user" value="scott"/>
  <jsp:setProperty name="cache" property="password" value="tiger"/>
</jsp:useBean>
<jsp:useBean id="db" class="oracle.jsp.dbutil.DBBean" scope="page">
  <jsp:setProperty name="db" property="URL" value="jdbc:oracle:thin:@127.0.0.1:1521:orcl"/>
  <jsp:setProperty name="db" property="user" value="scott"/>
  <jsp:setProperty name="db" property="password" value="tiger"/>
</jsp:useBean>
<html>
<body>
<%
  conn.connect();
  CursorBean cursor = conn.getCursorBean(CursorBean.PLAIN_STMT, null);
  cursor.executeUpdate("create table if not exists item (id int primary key, name varchar(40), price int)");
  cursor.executeUpdate("delete from item");
  cursor.close();

  cursor = conn.getCursorBean(CursorBean.PREP_STMT, "insert into item values (?, ?, ?)");
  String[] names = { "pen", "ink", "pad" };
  int inserted = 0;
  for (int i = 0; i < names.length; i++)
  {
    cursor.setInt(1, i + 1);
    cursor.setString(2, names[i]);
    cursor.setInt(3, 10 * (i + 1));
    inserted += cursor.executeUpdate();
  }
  cursor.close();

  cursor = conn.getCursorBean(CursorBean.PREP_STMT, "update item set price = price + ? where name = ?");
  cursor.setInt(1, 5);
  cursor.setString(2, "ink");
  int updated = cursor.executeUpdate();
  cursor.close();

  cursor = conn.getCursorBean(CursorBean.CALL_STMT, "{? = call upper(?)}");
  cursor.registerOutParameter(1, Types.VARCHAR);
  cursor.setString(2, "pad");
  cursor.execute();
  String called = cursor.getString(1);
  cursor.close();

  cursor = conn.getCursorBean(CursorBean.PLAIN_STMT, null);
  String table = cursor.getResultAsHTMLTable("select name, price from item order by id");
  cursor.close();
  conn.close();

  Connection c = cache.getConnection();
  ResultSet rs = c.createStatement().executeQuery("select sum(price) from item");
  rs.next();
  int total = rs.getInt(1);
  c.close();
  cache.close();
%>
<p>Inserted: <span id="inserted"><%= inserted %></span></p>
<p>Updated: <span id="updated"><%= updated %></span></p>
<p>Called: <span id="called"><%= called %></span></p>
<p>Total: <span id="total"><%= total %></span></p>
<div id="cursor"><%= table %></div>
<% db.connect(); %>
<div id="html"><%= db.getResultAsHTMLTable("select name from item where price > 15 order by id") %></div>
<div id="xml"><%= db.getResultAsXMLString("select name, price from item where id = 2") %></div>
<% db.close(); %>
<% Connection held = null; %>
<jml:checkPageScopeListener>
  <% conn.connect(); held = conn.getConnection(); %>
</jml:checkPageScopeListener>
<p>Closed at the end of the page scope: <span id="scope"><%= held.isClosed() %></span></p>
</body>
</html>
