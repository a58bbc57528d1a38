package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the find member dialog, rendered by the renderer the look and feel has for it; the object it shows
 * is its findMember attribute.
 */
public class FindMemberBean extends BaseWebBean
{
  public static final AttributeKey FIND_MEMBER_ATTR = AttributeKey.getAttributeKey("findMember");

  public FindMemberBean(FindMember findMember)
  {
    // The local name "findMember" selects the renderer, which reads the dialog's object through
    // FIND_MEMBER_ATTR.
    super(CaboUtils.BI_NAMESPACE, "findMember", null);
    setAttributeValue(FIND_MEMBER_ATTR, findMember);
  }
}
