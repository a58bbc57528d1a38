package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the graph type page: the tree of graph types and subtypes to choose from, rendered by the renderer the look and feel has for it; the object it
 * shows is its graphTypePage attribute.
 */
public class GraphTypePageBean extends BaseWebBean
{
  public static final AttributeKey GRAPH_TYPE_ATTR = AttributeKey.getAttributeKey("graphTypePage");

  public GraphTypePageBean(GraphTypePage graphTypePage)
  {
    // The local name "graphTypePage" selects the renderer, which reads the type page back through
    // GRAPH_TYPE_ATTR.
    super(CaboUtils.BI_NAMESPACE, "graphTypePage", null);
    setAttributeValue(GRAPH_TYPE_ATTR, graphTypePage);
  }
}
