<%@ page contentType="text/html;charset=utf-8" import="oracle.portal.wcs.client.*,oracle.portal.wcs.provider.WcContainerRenderer" %><%--
  003_oracle: the web clipping portlet's details page (provider.xml showDetailsPage, mode 6): an
  inline clip's link or form followed within the portlet, and its Refresh, Back and Forward. The
  request's details context, which the header asked first, carries out that action.
--%><%
  ProviderShowJsp show = ProviderShowJsp.getProviderShowInstance();
  WcProviderRequestContext context = WcContainerRenderer.getDetailsContext(request);
  try
  {
    if (!show.show(context, response, out, "text/html;charset=utf-8"))
      out.print(ClientMessagesUtil.getMessage(context.getLocale(), "PROVIDER_SHOW_NO_CLIP_FOUND_MSG_1"));
  }
  catch (Exception e)
  {
    show.cleanCacheAndTransportSession(context);
    out.print(ClientMessagesUtil.getMessage(context.getLocale(), "PROVIDER_SHOW_WC_EX_ACTION"));
  }
%>
