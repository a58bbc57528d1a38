package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's selections section, rendered by the renderer the look and feel has for
 * it; the SelectionsSection it shows is its selectionsSection attribute.
 */
public class SelectionsSectionBean extends BaseWebBean
{
  /**
   * The renderer reads the selections section through this key.
   */
  public static final AttributeKey SELECTIONS_SECTION_ATTR = AttributeKey.getAttributeKey("selectionsSection");

  public SelectionsSectionBean(SelectionsSection selectionsSection)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "selectionsSection", null);
    setAttributeValue(SELECTIONS_SECTION_ATTR, selectionsSection);
  }
}
