/*
 * Renders a ThinGraph into a flow layout. It resolves the graph, or a new one logged with message
 * 19051, and works out whether navigation is possible and which font settings apply. It then
 * builds the title, subtitle and footnote tables (each only when not shown externally), the inline
 * message and the paging control, lays out the top controls, and adds the image node. getImageNode
 * exports the graph to PNG in memory, embeds it as a base64 data URL, and builds an HTML map from
 * the graph's imagemap components. getArea turns each component's polygon into an area that links
 * to an imagemap action URL, posts a drill event, or has nohref. Drill posts are only possible
 * when a form name reaches getArea, which happens only when navigation is allowed.
 */
package oracle.dss.thin.laf.browser.graph;

import java.awt.Polygon;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Base64;
import java.util.Enumeration;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.dss.dataView.BaseTitleAttributes;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.graph.ImagemapComponent;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.graph.GraphBean;
import oracle.dss.thin.beans.graph.ImagemapAction;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.laf.browser.dataView.DataviewRenderer;
import oracle.dss.thin.laf.browser.dataView.PagingControlRenderer;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;

/**
 * Renders a thin graph: its titles (unless they are external, as the grid views do), its inline
 * message and paging control, then the graph drawn as a PNG image (inline, as a data URL) with a
 * map of its parts. A part with an imagemap action links to the action's URL; otherwise, when the graph can
 * be drilled, a series, a group or a data marker posts the graph's drill event ("bi_drill") for
 * its member of the innermost layer of the series or group edge. Each part's tooltip is its title.
 */
public class GraphRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    // The attribute is cast directly, so only a null value falls back to a new graph.
    ThinGraph graph = (ThinGraph)node.getAttributeValue(context, GraphBean.GRAPH_ATTR);
    if (graph == null)
    {
      graph = new ThinGraph();
      graph.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(graph.getResourceString("19051"),
                                                            new Object[] {"ThinGraph", "GraphBean"}));
    }
    String formName = CaboUtils.getParentFormName(context, node);
    // navigate holds only when the graph is enabled, the context supports navigation and a parent
    // form exists. It gates the paging control's posts and decides whether getImageNode receives
    // the form name.
    boolean navigate = graph.isEnabled() && CaboUtils.supportsNavigation(context) && formName != null;
    boolean virtualFonts = CaboUtils.isVirtualFontsEnabled(context, graph.getLocale());
    String fontFamily = CaboUtils.getDefaultFontFamily(context);
    // Monospace suppression applies only to CJK locales whose suppress-font-name setting is
    // exactly 1.
    boolean suppressMonospace = CaboUtils.isLocaleCJK(graph.getLocale()) && graph.getSuppressFontName() == 1;
    // Title, subtitle and footnote tables are all given the image width as a string, so they line
    // up with the graph.
    String width = String.valueOf(graph.getImageSize().width);

    // A title shown externally yields null here, and layoutTopViewControls is given that null in
    // its place.
    TableLayoutBean title = !graph.isExternalTitleVisible()
      ? DataviewRenderer.getTitleTable(context, (BaseTitleAttributes)graph.getDataviewTitle(), virtualFonts, fontFamily, width, suppressMonospace) : null;
    TableLayoutBean subtitle = !graph.isExternalSubtitleVisible()
      ? DataviewRenderer.getTitleTable(context, (BaseTitleAttributes)graph.getDataviewSubtitle(), virtualFonts, fontFamily, width, suppressMonospace) : null;
    TableLayoutBean footnote = !graph.isExternalFootnoteVisible()
      ? DataviewRenderer.getTitleTable(context, (BaseTitleAttributes)graph.getDataviewFootnote(), virtualFonts, fontFamily, width, suppressMonospace) : null;
    MutableUINode inlineMessage = DataviewRenderer.getInlineMessage(context, graph);
    TableLayoutBean pagingControl = null;
    // The paging control is only built when visible, using the graph's model and its own view
    // style.
    if (graph.isPagingControlVisible())
      pagingControl = PagingControlRenderer.getPagingControlUINode(context, graph, graph.getModel(), formName, navigate,
                                                                    graph.getPagingControl().getViewStyle(),
                                                                    virtualFonts, fontFamily);

    FlowLayoutBean flow = new FlowLayoutBean();
    // The flow's ID is the graph's thin bean name, the same name the image map and drill posts
    // use.
    flow.setID(graph.getThinBeanName());
    DataviewRenderer.layoutTopViewControls(graph, flow, title, subtitle, inlineMessage, pagingControl);
    // Passing null when navigation is off keeps getArea from building any drill post, though
    // imagemap action links still apply.
    DataviewRenderer.layoutUINode(flow, getImageNode(context, graph, navigate ? formName : null));
    if (footnote != null)
    {
      // The footnote goes below the image after a clear separator of 5.
      DataviewRenderer.layoutClearSeparator(flow, 5);
      DataviewRenderer.layoutUINode(flow, footnote);
    }
    flow.render(context);
  }

  private UINode getImageNode(RenderingContext context, ThinGraph graph, String formName)
  {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    try
    {
      // The whole PNG is buffered in memory before encoding. Any exception during export becomes a
      // ThinRuntimeException carrying message 19006 and the cause.
      graph.exportToPNGWithException(png);
    }
    catch (Exception e)
    {
      throw new ThinRuntimeException("19006", graph.getResourceString("19006"), e);
    }
    // For a bean named graph1 the map is named and identified as graph1_map, and the image's
    // usemap is #graph1_map.
    String mapName = graph.getThinBeanName() + "_map";
    HTMLWebBean span = new HTMLWebBean("span");
    HTMLWebBean image = new HTMLWebBean("img");
    // The image bytes travel inside the page as a data URL, so the img element needs no separate
    // request.
    image.setHTMLAttributeValue("src", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
    image.setHTMLAttributeValue("width", new Integer(graph.getImageSize().width));
    image.setHTMLAttributeValue("height", new Integer(graph.getImageSize().height));
    image.setHTMLAttributeValue("border", "0");
    image.setHTMLAttributeValue("usemap", "#" + mapName);
    // The image's alt text is the graph title's text.
    image.setHTMLAttributeValue("alt", graph.getDataviewTitle().getText());
    span.addIndexedChild(image);

    HTMLWebBean map = new HTMLWebBean("map");
    map.setHTMLAttributeValue("name", mapName);
    map.setHTMLAttributeValue("id", mapName);
    for (Enumeration e = graph.getImagemapEnumeration(0x3f); e.hasMoreElements(); )
    {
      // A component for which getArea returns null adds nothing to the map, and the map is still
      // attached when it ends up empty.
      HTMLWebBean area = getArea(context, graph, (ImagemapComponent)e.nextElement(), formName);
      if (area != null)
        map.addIndexedChild(area);
    }
    span.addIndexedChild(map);
    return span;
  }

  private HTMLWebBean getArea(RenderingContext context, ThinGraph graph, ImagemapComponent component, String formName)
  {
    Polygon p = component.getPlacement();
    // A placement with fewer than three points cannot form a polygon, so the component gets no
    // area.
    if (p == null || p.npoints < 3)
      return null;
    ComponentHandle handle = component.getComponentHandle();
    int series = ThinGraph.SERIES_UNDEFINED;
    int group = ThinGraph.GROUP_UNDEFINED;
    // A data marker sets both indexes, a series or group handle sets only its own, and any other
    // handle leaves both at their undefined values.
    if (handle instanceof DataComponentHandle)
    {
      series = ((DataComponentHandle)handle).getSeries();
      group = ((DataComponentHandle)handle).getGroup();
    }
    else if (handle instanceof SeriesComponentHandle)
      series = ((SeriesComponentHandle)handle).getSeries();
    else if (handle instanceof GroupComponentHandle)
      group = ((GroupComponentHandle)handle).getGroup();

    // The coords list is the polygon's x,y pairs in order, so points (0,0), (10,0), (10,5) give
    // "0,0,10,0,10,5".
    StringBuffer coords = new StringBuffer();
    for (int i = 0; i < p.npoints; i++)
    {
      if (i > 0)
        coords.append(',');
      coords.append(p.xpoints[i]).append(',').append(p.ypoints[i]);
    }
    HTMLWebBean area = new HTMLWebBean("area");
    area.setHTMLAttributeValue("shape", "poly");
    area.setHTMLAttributeValue("coords", coords.toString());
    String[] tips = component.getTooltips();
    if (tips != null && tips.length > 0)
    {
      StringBuffer tip = new StringBuffer();
      // Tooltips are joined with " | ", so {"Sales", "East"} gives "Sales | East", used for both
      // title and alt. A null or empty array sets neither.
      for (int i = 0; i < tips.length; i++)
        tip.append(i > 0 ? " | " : "").append(tips[i]);
      area.setHTMLAttributeValue("title", tip.toString());
      area.setHTMLAttributeValue("alt", tip.toString());
    }
    // An imagemap action with an HREF takes precedence over drilling. The drill branch also needs
    // a form name, drilling enabled, and a non-negative series or group.
    ImagemapAction action = graph.getImagemapAction(handle.getID(), series, group);
    if (action != null && action.getHREF() != null)
      area.setHTMLAttributeValue("href", action.getHREF());
    else if (formName != null && graph.isDrillingEnabled() && (series >= 0 || group >= 0))
    {
      // a series is a member of the row edge when rows are shown as series, else of the column edge
      int edge = (series >= 0) == graph.isDataRowShownAsASeries() ? 1 : 0;
      // For a data marker the series index wins, both here and in the edge choice above. With rows
      // shown as series, series 2 gives edge 1 and slice 2, and group 3 alone gives edge 0 and
      // slice 3.
      int slice = (series >= 0) ? series : group;
      try
      {
        DataAccess access = graph.getModel().getDataAccess();
        // The drill targets the innermost layer of the chosen edge, so an edge of 3 layers sends
        // bi_layer "2".
        String[][] params = { {"source", graph.getThinBeanName()}, {"event", "bi_drill"},
                              {"bi_edge", String.valueOf(edge)},
                              {"bi_layer", String.valueOf(access.getLayerCount(edge) - 1)},
                              {"bi_slice", String.valueOf(slice)} };
        // The href is a bare "#" so the area stays a link, and the onclick handler submits the
        // form with the drill parameters.
        area.setHTMLAttributeValue("href", "#");
        area.setHTMLAttributeValue("onclick", CaboUtils.getOnClickSubmitFormScript(context, formName, null, null, params));
      }
      catch (DataException e)
      {
        // A DataException is logged, and the area is still returned without href, onclick or
        // nohref.
        context.getErrorLog().logError(e);
      }
    }
    else
      area.setHTMLAttributeValue("nohref", Boolean.TRUE);
    // The area is returned with its shape and coordinates in every case that reaches this point.
    return area;
  }
}
