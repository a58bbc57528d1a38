package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the sort tool, rendered by the renderer the look and feel has for it; the object it shows
 * is its viewSortTool attribute.
 */
public class ViewSortToolBean extends BaseWebBean
{
  /**
   * The renderer reads the sort tool through this key.
   */
  public static final AttributeKey VIEW_SORT_TOOL_ATTR = AttributeKey.getAttributeKey("viewSortTool");

  public ViewSortToolBean(ViewSortTool viewSortTool)
  {
    // The local name in the BI namespace picks the renderer, and no ID is given.
    super(CaboUtils.BI_NAMESPACE, "viewSortTool", null);
    setAttributeValue(VIEW_SORT_TOOL_ATTR, viewSortTool);
  }
}
