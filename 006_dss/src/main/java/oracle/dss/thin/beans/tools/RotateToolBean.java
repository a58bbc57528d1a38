package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the rotate tool, rendered by the renderer the look and feel has for it; the object it shows
 * is its rotateTool attribute.
 */
public class RotateToolBean extends BaseWebBean
{
  /**
   * The renderer reads the rotate tool through this key.
   */
  public static final AttributeKey ROTATE_TOOL_ATTR = AttributeKey.getAttributeKey("rotateTool");

  public RotateToolBean(RotateTool rotateTool)
  {
    // The local name in the BI namespace picks the renderer, and no ID is given.
    super(CaboUtils.BI_NAMESPACE, "rotateTool", null);
    setAttributeValue(ROTATE_TOOL_ATTR, rotateTool);
  }
}
