package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the list of values of a page item, rendered by the renderer the look and feel has for it; the object it shows
 * is its pageItemLOV attribute.
 */
public class PageItemLOVBean extends BaseWebBean
{
  public static final AttributeKey PAGE_ITEM_LOV_ATTR = AttributeKey.getAttributeKey("pageItemLOV");

  public PageItemLOVBean(PageItemLOV pageItemLOV)
  {
    // The local name "pageItemLOV" selects the renderer, which reads the list's object back
    // through PAGE_ITEM_LOV_ATTR.
    super(CaboUtils.BI_NAMESPACE, "pageItemLOV", null);
    setAttributeValue(PAGE_ITEM_LOV_ATTR, pageItemLOV);
  }
}
