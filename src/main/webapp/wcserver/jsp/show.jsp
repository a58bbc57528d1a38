<%@ page trimDirectiveWhitespaces="true" import="java.io.ObjectOutputStream" %><%--
  010_wcs: the answer of the wireless clipping server to an executed clip, forwarded here by
  WirelessServerServlet. In objectStream mode the scraped result set (REQUEST_SCRAPE_RESULTSET)
  is sent as one serialized object; in rowsetRow mode as a row set (ROWSET, a ROW a record);
  otherwise the records are listed as text.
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
  if ("rowsetRow".equals(request.getAttribute("_orawcs_responseType")) && rs instanceof java.util.List)
  {
    // the data portlet's web page source (019's /webData) reads the records as a row set: a ROW a
    // record, in it an element a value, named after the value
    response.setContentType("text/xml;charset=UTF-8");
    StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ROWSET>");
    for (java.util.Iterator rows = ((java.util.List)rs).iterator(); rows.hasNext();)
    {
      xml.append("<ROW>");
      for (java.util.Iterator values = ((java.util.List)rows.next()).iterator(); values.hasNext();)
      {
        oracle.webclipping.data.AbstractIndexedRecord value = (oracle.webclipping.data.AbstractIndexedRecord)values.next();
        String text = value.isEmpty() ? "" : String.valueOf(value.get(0));
        // the value's name as an element name: other characters (a space) become _, a name starts with a letter or _
        String name = value.getRecordName().replaceAll("[^\\w.-]", "_").replaceFirst("^(?![A-Za-z_])", "_");
        xml.append('<').append(name).append('>')
           .append(text.replaceAll("&", "&amp;").replaceAll("<", "&lt;")).append("</").append(name).append('>');
      }
      xml.append("</ROW>");
    }
    out.print(xml.append("</ROWSET>"));
    return;
  }
  response.setContentType("text/plain;charset=UTF-8");
  out.print(request.getAttribute("REQUEST_RESULT_TITLE") + "\n" + rs);
%>
