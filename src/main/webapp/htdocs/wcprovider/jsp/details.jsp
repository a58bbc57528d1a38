<%@ page contentType="text/html;charset=utf-8" import="oracle.portal.wcs.client.*,oracle.portal.wcs.repository.*" %><%--
  003_oracle: the web clipping portlet's details page (provider.xml showDetailsPage, mode 6): an
  inline clip's link or form followed within the portlet, and its Refresh, Back and Forward. The
  context's getClippingDef carries out that action; the show and the engine's log both ask for the
  clipping def, so the context carries it out once per request.
--%><%
  ProviderShowJsp show = ProviderShowJsp.getProviderShowInstance();
  WcProviderRequestContext context = new WcProviderInlineRequestContext(request)
  {
    ClippingDef m_cdef;
    boolean m_bDone;

    public ClippingDef getClippingDef() throws NoClipDefFoundException
    {
      if (!m_bDone)
      {
        m_cdef = super.getClippingDef();
        m_bDone = true;
      }
      return m_cdef;
    }
  };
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
