package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's members section, rendered by the renderer the look and feel has for it; the MembersSection it shows is
 * its membersSection attribute.
 */
public class MembersSectionBean extends BaseWebBean
{
  /**
   * The renderer reads the members section through this key.
   */
  public static final AttributeKey MEMBERS_SECTION_ATTR = AttributeKey.getAttributeKey("membersSection");

  public MembersSectionBean(MembersSection section)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "membersSection", null);
    setAttributeValue(MEMBERS_SECTION_ATTR, section);
  }
}
