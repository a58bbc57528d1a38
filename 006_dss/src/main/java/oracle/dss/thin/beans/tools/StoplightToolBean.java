package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the stoplight tool, rendered by the renderer the look and feel has for it; the object it shows
 * is its stoplightTool attribute.
 */
public class StoplightToolBean extends BaseWebBean
{
  /**
   * The renderer reads the stoplight tool through this key.
   */
  public static final AttributeKey STOPLIGHT_TOOL_ATTR = AttributeKey.getAttributeKey("stoplightTool");

  public StoplightToolBean(StoplightTool stoplightTool)
  {
    // The local name in the BI namespace picks the renderer, and no ID is given.
    super(CaboUtils.BI_NAMESPACE, "stoplightTool", null);
    setAttributeValue(STOPLIGHT_TOOL_ATTR, stoplightTool);
  }
}
