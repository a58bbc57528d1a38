<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/ws" prefix="ws" %>
<%-- The web service call tags on the SOAP RPC endpoint of this server (/soap/rpc, its WSDL at
     /soap/rpc?WSDL): operation ?op= (default helloWorld) with the part param0=?name=. --%>
<% String wsdl = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()
     + request.getContextPath() + "/soap/rpc?WSDL";
   String op = request.getParameter("op") == null ? "helloWorld" : request.getParameter("op"); %>
<html><body>
<ws:webservice id="rpc" wsdlUrl="<%= wsdl %>"></ws:webservice>
<ws:invoke id="answer" webservice="rpc" operation="<%= op %>"><ws:part name="param0" value='<%= request.getParameter("name") %>'/></ws:invoke>
<p id="answer"><%= answer %></p>
</body></html>
