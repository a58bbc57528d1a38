package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the view type tool, rendered by the renderer the look and feel has for it; the object it shows
 * is its viewTypeTool attribute.
 */
public class ViewTypeToolBean extends BaseWebBean
{
  public static final AttributeKey VIEW_TYPE_TOOL_ATTR = AttributeKey.getAttributeKey("viewTypeTool");

  public ViewTypeToolBean(ViewTypeTool viewTypeTool)
  {
    // The thin beans' namespace and the local name "viewTypeTool" select the ViewTypeToolRenderer
    // that BrowserRendererFactory registers.
    super(CaboUtils.BI_NAMESPACE, "viewTypeTool", null);
    setAttributeValue(VIEW_TYPE_TOOL_ATTR, viewTypeTool);
  }
}
