<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/jesi" prefix="jesi" %>
<%-- ESI control and include: for an ESI surrogate (header Surrogate-Capability with ESI/1.0) the
     Surrogate-Control header and an esi:include of part.jsp; for a browser part.jsp itself. --%>
<jesi:control expiration="60" maxRemovalDelay="10" cache="yes"/>
<html><body>
<div id="part"><jesi:include page="part.jsp"><jesi:param name="who" value="Ann"/></jesi:include></div>
</body></html>
