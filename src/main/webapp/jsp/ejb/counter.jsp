<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/ejb" prefix="ejb" %>
<%-- The EJB tags: the local home bound in JNDI at ejb/CounterHome (the test of the EJB tags binds
     one, com.dorbevel.ejb.taglib.EjbTagsTest), a counter bean created once per session, and the
     parameter n added to it. --%>
<html>
<body>
<ejb:useHome id="home" type="com.dorbevel.ejb.taglib.EjbTagsTest.CounterHome" location="ejb/CounterHome" local="true">
  <ejb:useBean id="counter" type="com.dorbevel.ejb.taglib.EjbTagsTest.Counter" scope="session" local="true">
    <ejb:createBean instance="<%= home.create() %>"/>
  </ejb:useBean>
  <p>Total: <span id="total"><%= counter.add(Integer.parseInt(request.getParameter("n"))) %></span></p>
</ejb:useHome>
</body>
</html>
