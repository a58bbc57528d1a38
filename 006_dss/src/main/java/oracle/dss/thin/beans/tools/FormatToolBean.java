package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format tool, rendered by the renderer the look and feel has for it; the object it shows
 * is its formatTool attribute.
 */
public class FormatToolBean extends BaseWebBean
{
  /**
   * The renderer reads the format tool through this key.
   */
  public static final AttributeKey FORMAT_TOOL_ATTR = AttributeKey.getAttributeKey("formatTool");

  public FormatToolBean(FormatTool formatTool)
  {
    // The local name in the BI namespace picks the renderer, and no ID is given.
    super(CaboUtils.BI_NAMESPACE, "formatTool", null);
    setAttributeValue(FORMAT_TOOL_ATTR, formatTool);
  }
}
