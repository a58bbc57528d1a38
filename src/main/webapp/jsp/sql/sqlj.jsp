<%@ page contentType="text/html; charset=UTF-8" import="java.sql.*, sqlj.runtime.ref.DefaultContext" %>
<%-- The SQLJ connection beans on the database behind the vendor URL (setting
     oracle.jdbc.target.url): a SqljConnBean's default context, closed with its connection, and
     contexts from a SqljConnCacheBean. --%>
<jsp:useBean id="sqlj" class="oracle.sqlj.runtime.SqljConnBean" scope="page">
  <jsp:setProperty name="sqlj" property="URL" value="jdbc:oracle:thin:@127.0.0.1:1521:orcl"/>
  <jsp:setProperty name="sqlj" property="user" value="scott"/>
  <jsp:setProperty name="sqlj" property="password" value="tiger"/>
  <jsp:setProperty name="sqlj" property="commitOnClose" value="true"/>
</jsp:useBean>
<jsp:useBean id="sqljCache" class="oracle.sqlj.runtime.SqljConnCacheBean" scope="page">
  <jsp:setProperty name="sqljCache" property="URL" value="jdbc:oracle:thin:@127.0.0.1:1521:orcl"/>
  <jsp:setProperty name="sqljCache" property="user" value="scott"/>
  <jsp:setProperty name="sqljCache" property="password" value="tiger"/>
</jsp:useBean>
<%!
  static String names(Connection c) throws SQLException
  {
    StringBuffer sb = new StringBuffer();
    ResultSet rs = c.createStatement().executeQuery("select name from city order by name");
    while (rs.next())
      sb.append(rs.getString(1)).append(' ');
    rs.close();
    return sb.toString().trim();
  }
%>
<html>
<body>
<%
  DefaultContext ctx = sqlj.getDefaultContext();
  Statement st = ctx.getConnection().createStatement();
  st.executeUpdate("create table if not exists city (name varchar(40))");
  st.executeUpdate("delete from city");
  st.executeUpdate("insert into city values ('Oslo')");
  st.executeUpdate("insert into city values ('Lima')");
  st.close();
  String fromBean = names(ctx.getConnection());
  boolean same = sqlj.getDefaultContext() == ctx;
  sqlj.close();
  boolean closedWithConnection = ctx.getConnection() == null;

  DefaultContext c1 = sqljCache.getDefaultContext();
  String fromCache = names(c1.getConnection());
  c1.close(true);
  DefaultContext c2 = sqljCache.getDefaultContext();
  String again = names(c2.getConnection());
  c2.close(true);
  sqljCache.close();
%>
<p>From the bean: <span id="bean"><%= fromBean %></span></p>
<p>Same context: <span id="same"><%= same %></span></p>
<p>Context closed with the connection: <span id="closed"><%= closedWithConnection %></span></p>
<p>From the cache: <span id="cache"><%= fromCache %></span> <span id="again"><%= again %></span></p>
</body>
</html>
