<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/jml" prefix="jml" %>
<%-- The XML tags: XML from the tag body and from a file (?file=..., default books.xml, checked
     against books.dtd), each shown through the stylesheet books.xsl. --%>
<% String file = request.getParameter("file") == null ? "books.xml" : request.getParameter("file"); %>
<jml:parsexml resource="<%= file %>" validateResource="books.dtd" root="books" toXMLObjName="doc"> </jml:parsexml>
<html>
<body>
<div id="body"><jml:transform href="books.xsl">
  <jml:parsexml>
    <books><book year="2001"><title>Atonement</title></book><book year="1997"><title>Enduring Love</title></book></books>
  </jml:parsexml>
</jml:transform></div>
<p>Root: <span id="root"><%= doc.getDocumentElement().getNodeName() %></span></p>
<div id="file"><jml:transform href="/jsp/xml/books.xsl" fromXMLObjName="doc"> </jml:transform></div>
</body>
</html>
