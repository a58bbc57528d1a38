<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/jesi" prefix="jesi" %>
<%-- ESI template with a fragment cached on its own terms --%>
<jesi:template expiration="3600">
<html><body>
<p>head</p>
<jesi:fragment expiration="60"><p>fragment</p></jesi:fragment>
<p>tail</p>
</body></html>
</jesi:template>
