<%--
  The data portlet's show page (017_webdb, WEB-INF/providers/omniPortlet/provider.xml): draws the
  data source the settings select in their layout through ReformletRenderContext. A portlet that
  supports pagination shows the definition's rows per page through Paginator (the page number in
  the parameter <reference>_page); a chart draws all rows in one image (cached under /tmp/reformlet/,
  served by reformlet_get_image.jsp); a custom layout (/plugins/layouts) renders through
  its own page and the tags of reformlet.tld. A portlet nobody defined yet links to its edit page.
--%><%@ page contentType="text/html; charset=UTF-8"
  import="java.io.ByteArrayOutputStream, java.io.File,
          oracle.portal.provider.v2.render.PortletRenderRequest,
          oracle.portal.provider.v2.render.PortletRendererUtil,
          oracle.portal.provider.v2.url.UrlUtils,
          oracle.portal.utils.NameValue,
          oracle.webdb.reformlet.ReformletException,
          oracle.webdb.reformlet.ReformletPortlet,
          oracle.webdb.reformlet.Utility,
          oracle.webdb.reformlet.api.layout.Layout,
          oracle.webdb.reformlet.definition.LayoutManager,
          oracle.webdb.reformlet.definition.ReformletDefinition,
          oracle.webdb.reformlet.definition.ReformletPersonalizationObject,
          oracle.webdb.reformlet.page.Paginator,
          oracle.webdb.reformlet.page.ReformletLayout,
          oracle.webdb.reformlet.page.ReformletPageState,
          oracle.webdb.reformlet.page.ResultSetModel,
          oracle.webdb.reformlet.renderer.ReformletRenderContext,
          java.text.MessageFormat, java.util.ResourceBundle" %><%
  PortletRenderRequest prr = (PortletRenderRequest)request.getAttribute(PortletRenderRequest.ATTRIBUTE);
  ReformletPortlet portlet = (ReformletPortlet)prr.getPortletDefinition();
  ReformletDefinition def = (ReformletDefinition)portlet.getDefinition();
  ResourceBundle bundle = portlet.getResourceBundle(prr.getLocale());
  ReformletRenderContext rrc = new ReformletRenderContext(prr);
  request.setAttribute(ReformletRenderContext.CLASS_NAME, rrc);
  ByteArrayOutputStream buf = new ByteArrayOutputStream();
  try
  {
    ReformletPersonalizationObject po = ReformletPersonalizationObject.load(prr);
    rrc.setPortlet(portlet);
    rrc.setCustomizations(po);
    rrc.addParameters(); // the values of the portlet's parameters, which its data source may name (##name##)
    rrc.setDefaultRenderer();
    rrc.setOutputStream(buf);
    String imageCache = "/tmp/reformlet/";
    new File(application.getRealPath(imageCache)).mkdirs();
    rrc.setImageCache(imageCache, request.getContextPath() + imageCache);
    def.getDataSourceManager(request);
    Layout layout = def.getLayoutManager(request).getLayout(rrc);
    if (!Utility.isPortletDefined(po, def))
    {
      String link = UrlUtils.constructHTMLLink(prr, UrlUtils.DESIGN_LINK, PortletRendererUtil.escape(bundle.getString("Define")), "",
                      new NameValue[] { new NameValue(UrlUtils.MODE, "3") }, true, false);
      out.print(MessageFormat.format(bundle.getString("definePortletText"),
                                     new Object[] { link, PortletRendererUtil.escape(portlet.getTitle(prr.getLocale())) }));
    }
    else if (layout != null)
    {
      out.flush();
      pageContext.include(def.getLayoutManager(request).getLayoutFilePath(layout, layout.getRenderer()));
    }
    else if (portlet.supportsPagination(po) && !ReformletDefinition.VAL_STYLE_CHART.equals(def.getStyle(po)))
    {
      Paginator paginator = new Paginator(new ResultSetModel(def, rrc), ReformletLayout.class,
                                          def.getNumOfRowsPerPage(po), false);
      out.print("<table border=\"0\" align=\"center\" cellspacing=\"0\" cellpadding=\"0\" width=\"98%\">");
      paginator.getPage(new ReformletPageState(request, prr.getURLCharSet())).render(out);
      out.print("</table>");
    }
    else
    {
      portlet.renderShow(rrc);
      out.print(buf.toString(prr.getURLCharSet()));
    }
  }
  catch (Exception e)
  {
    log("data portlet " + prr.getPortletReference(), e);
    boolean userError = e instanceof ReformletException && ((ReformletException)e).isUserError();
    out.print("<p class=\"PortletText1\">" + PortletRendererUtil.escape(userError ? e.getLocalizedMessage()
                                                                         : bundle.getString("CommonErrorShowText")) + "</p>");
  }
%>
