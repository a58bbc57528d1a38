package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's table condition section, rendered by the renderer the look and feel has for it; the TableConditionSection it shows is
 * its tableConditionSection attribute.
 */
public class TableConditionSectionBean extends BaseWebBean
{
  /**
   * The renderer reads the table condition section through this key, whose name has no underscore.
   */
  public static final AttributeKey TABLECONDITION_SECTION_ATTR = AttributeKey.getAttributeKey("tableConditionSection");

  public TableConditionSectionBean(TableConditionSection section)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "tableConditionSection", null);
    setAttributeValue(TABLECONDITION_SECTION_ATTR, section);
  }
}
