package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the graph tool, rendered by the renderer the look and feel has for it; the object it shows
 * is its graphTool attribute.
 */
public class GraphToolBean extends BaseWebBean
{
  /**
   * The renderer reads the graph tool through this key.
   */
  public static final AttributeKey GRAPH_TOOL_ATTR = AttributeKey.getAttributeKey("graphTool");

  public GraphToolBean(GraphTool graphTool)
  {
    // The local name in the BI namespace picks the renderer, and no ID is given.
    super(CaboUtils.BI_NAMESPACE, "graphTool", null);
    setAttributeValue(GRAPH_TOOL_ATTR, graphTool);
  }
}
