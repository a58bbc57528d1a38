<%--
  019_wcs: the clipping studio of the data portlet's web page source (/webData/omniPortlet/wcstudio/jsp/,
  OmniPortletServerServlet forwards here): the studio's page of /wcstudio/jsp.
--%><%@ include file="/wcstudio/jsp/js.jsp" %>