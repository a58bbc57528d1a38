<%-- $(COPYRIGHT) --%>
<%@ page contentType="text/html;charset=UTF-8" import="javax.naming.InitialContext,javax.resource.cci.Connection,javax.resource.cci.ConnectionFactory,javax.resource.cci.MappedRecord,javax.resource.cci.Record,oracle.webclipping.jca.WcInteractionSpec" %>
<%-- Runs the web clipping "$(CLIP_TITLE)" (id $(CLIP_ID)) through the web clipping resource adapter
     (webclipping.rar, bound as java:comp/env/eis/webclipping) and lists its records. --%>
<html><head><title>$(CLIP_TITLE)</title></head><body>
<h1>$(CLIP_TITLE)</h1>
<p>$(CLIP_DESCRIPTION)</p>
<form method="post"><table><tr>
$(CLIP_CUST_PARAMS_IN_HTML)
</tr></table><input type="submit"></form>
<%
  ConnectionFactory cf = (ConnectionFactory)new InitialContext().lookup("java:comp/env/eis/webclipping");
  Connection con = cf.getConnection();
  try
  {
    MappedRecord recIn = cf.getRecordFactory().createMappedRecord("Input");
    recIn.put("oracle.webclipping.clip.id", "$(CLIP_ID)");
    recIn.put("oracle.webclipping.servlet.request", request);
    $(CLIP_CUST_PARAMS_IN_JAVA)
    Record recOut = con.createInteraction().execute(new WcInteractionSpec($(CLIP_ID)), recIn);
%><pre><%= recOut %></pre><%
  }
  finally
  {
    con.close();
  }
%>
</body></html>
