<%--
  The data portlet's preview (017_webdb): the portlet as its show page draws it.
--%><jsp:include page="reformlet_show.jsp"/>
