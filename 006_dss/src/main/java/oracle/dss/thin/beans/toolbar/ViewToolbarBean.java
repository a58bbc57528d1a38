package oracle.dss.thin.beans.toolbar;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of a view toolbar: a button per visible tool and the content of the tool shown, rendered by the renderer the look and feel has for it; the object it shows
 * is its viewToolbar attribute.
 */
public class ViewToolbarBean extends BaseWebBean
{
  /**
   * The renderer reads the view toolbar through this key.
   */
  public static final AttributeKey VIEW_TOOLBAR_ATTR = AttributeKey.getAttributeKey("viewToolbar");

  public ViewToolbarBean(ViewToolbar viewToolbar)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "viewToolbar", null);
    setAttributeValue(VIEW_TOOLBAR_ATTR, viewToolbar);
  }
}
