package oracle.dss.thin.beans.graph;

import oracle.cabo.ui.AttributeKey;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of a thin graph: drawn as an image, with a map of its parts, rendered by the renderer the look and feel has for it; the object it shows
 * is its graph attribute.
 */
public class GraphBean extends BaseWebBean
{
  public static final AttributeKey GRAPH_ATTR = AttributeKey.getAttributeKey("graph");

  public GraphBean(ThinDataviewCommon graph)
  {
    // The local name "graph" selects the renderer, which reads the thin graph back through
    // GRAPH_ATTR.
    super(CaboUtils.BI_NAMESPACE, "graph", null);
    setAttributeValue(GRAPH_ATTR, graph);
  }
}
