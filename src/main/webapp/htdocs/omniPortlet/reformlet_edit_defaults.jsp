<%--
  The data portlet's edit defaults page (017_webdb): the edit page in edit defaults mode (5), whose
  settings become the instance's defaults (ReformletPersonalizationObject.save, then handleOK).
--%><jsp:include page="reformlet_custom.jsp"/>
