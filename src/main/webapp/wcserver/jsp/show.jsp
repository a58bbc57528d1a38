<%@ page trimDirectiveWhitespaces="true" import="java.io.ObjectOutputStream" %><%--
  010_wcs: the answer of the wireless clipping server to an executed clip, forwarded here by
  WirelessServerServlet. In objectStream mode the scraped result set (REQUEST_SCRAPE_RESULTSET)
  is sent as one serialized object; otherwise the records are listed as text.
--%><%
  Object rs = request.getAttribute("REQUEST_SCRAPE_RESULTSET");
  if ("objectStream".equals(request.getAttribute("_orawcs_responseType")))
  {
    response.setContentType("application/x-java-serialized-object");
    ObjectOutputStream oos = new ObjectOutputStream(response.getOutputStream());
    oos.writeObject(rs);
    oos.close();
    return;
  }
  response.setContentType("text/plain;charset=UTF-8");
  out.print(request.getAttribute("REQUEST_RESULT_TITLE") + "\n" + rs);
%>
