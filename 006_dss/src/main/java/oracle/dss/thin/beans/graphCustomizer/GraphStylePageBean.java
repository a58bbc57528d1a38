package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the graph style page: the style list, the 3D and gradient options and a sample graph, rendered by the renderer the look and feel has for it; the object it
 * shows is its graphStylePage attribute.
 */
public class GraphStylePageBean extends BaseWebBean
{
  public static final AttributeKey GRAPH_STYLE_ATTR = AttributeKey.getAttributeKey("graphStylePage");

  public GraphStylePageBean(GraphStylePage graphStylePage)
  {
    // The local name "graphStylePage" selects the renderer, which reads the style page back
    // through GRAPH_STYLE_ATTR.
    super(CaboUtils.BI_NAMESPACE, "graphStylePage", null);
    setAttributeValue(GRAPH_STYLE_ATTR, graphStylePage);
  }
}
