package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's select-members page, rendered by the renderer the look and feel has for
 * it; the SelectMembersPage it shows is its selectMembersPage attribute.
 */
public class SelectMembersPageBean extends BaseWebBean
{
  /**
   * The renderer reads the select-members page through this key.
   */
  public static final AttributeKey SELECT_MEMBERS_PAGE_ATTR = AttributeKey.getAttributeKey("selectMembersPage");

  public SelectMembersPageBean(SelectMembersPage selectMembersPage)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "selectMembersPage", null);
    setAttributeValue(SELECT_MEMBERS_PAGE_ATTR, selectMembersPage);
  }
}
