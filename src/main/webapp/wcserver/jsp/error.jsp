<%@ page trimDirectiveWhitespaces="true" import="java.io.ObjectOutputStream" %><%--
  010_wcs: the error answer of the wireless clipping server, forwarded here by
  WirelessServerServlet. In objectStream mode the message (WIRELESS_REQUEST_ERROR_MESSAGE) is
  sent as one serialized String; otherwise as text.
--%><%
  String szMsg = (String)request.getAttribute("WIRELESS_REQUEST_ERROR_MESSAGE");
  if ("objectStream".equals(request.getAttribute("_orawcs_responseType")))
  {
    response.setContentType("application/x-java-serialized-object");
    ObjectOutputStream oos = new ObjectOutputStream(response.getOutputStream());
    oos.writeObject(szMsg);
    oos.close();
    return;
  }
  response.setContentType("text/plain;charset=UTF-8");
  out.print(szMsg);
%>
