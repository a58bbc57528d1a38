package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the graph options page: its sections (titles, general, size, series, axes), rendered by the renderer the look and feel has for it; the object it
 * shows is its graphOptionPage attribute.
 */
public class GraphOptionPageBean extends BaseWebBean
{
  public static final AttributeKey GRAPH_OPTION_ATTR = AttributeKey.getAttributeKey("graphOptionPage");

  public GraphOptionPageBean(GraphOptionPage graphOptionPage)
  {
    // The local name "graphOptionPage" selects the renderer, which reads the options page back
    // through GRAPH_OPTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "graphOptionPage", null);
    setAttributeValue(GRAPH_OPTION_ATTR, graphOptionPage);
  }
}
