package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's condition section, rendered by the renderer the look and feel has for it; the ConditionSection it shows is
 * its conditionSection attribute.
 */
public class ConditionSectionBean extends BaseWebBean
{
  /**
   * The renderer reads the condition section through this key.
   */
  public static final AttributeKey CONDITION_SECTION_ATTR = AttributeKey.getAttributeKey("conditionSection");

  public ConditionSectionBean(ConditionSection section)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "conditionSection", null);
    setAttributeValue(CONDITION_SECTION_ATTR, section);
  }
}
