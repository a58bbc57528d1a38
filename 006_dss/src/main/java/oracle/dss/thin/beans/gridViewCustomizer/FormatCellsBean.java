package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's format-cells page, rendered by the renderer the look and feel has for
 * it; the FormatCells it shows is its formatCells attribute.
 */
public class FormatCellsBean extends BaseWebBean
{
  /**
   * The renderer reads the format cells page through this key.
   */
  public static final AttributeKey FORMAT_CELLS_ATTR = AttributeKey.getAttributeKey("formatCells");

  public FormatCellsBean(FormatCells formatCells)
  {
    // The local name in the BI namespace picks the renderer, and no ID is given.
    super(CaboUtils.BI_NAMESPACE, "formatCells", null);
    setAttributeValue(FORMAT_CELLS_ATTR, formatCells);
  }
}
