package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's table selections section, rendered by the renderer the look and feel has for
 * it; the TableSelectionsSection it shows is its tableSelectionsSection attribute.
 */
public class TableSelectionsSectionBean extends BaseWebBean
{
  /**
   * The renderer reads the table selections section through this key.
   */
  public static final AttributeKey TABLE_SELECTIONS_SECTION_ATTR = AttributeKey.getAttributeKey("tableSelectionsSection");

  public TableSelectionsSectionBean(TableSelectionsSection tableSelectionsSection)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "tableSelectionsSection", null);
    setAttributeValue(TABLE_SELECTIONS_SECTION_ATTR, tableSelectionsSection);
  }
}
