<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/ejb" prefix="ejb" %>
<%-- The EJB tags: the counter's local home that WEB-INF/jetty-env.xml binds at
     java:comp/env/ejb/CounterHome, a counter bean created once per session, and the parameter n
     added to it. --%>
<html>
<body>
<ejb:useHome id="home" type="appserver.ejb.CounterHome" location="java:comp/env/ejb/CounterHome" local="true">
  <ejb:useBean id="counter" type="appserver.ejb.Counter" scope="session" local="true">
    <ejb:createBean instance="<%= home.create() %>"/>
  </ejb:useBean>
  <p>Total: <span id="total"><%= counter.add(Integer.parseInt(request.getParameter("n"))) %></span></p>
</ejb:useHome>
</body>
</html>
