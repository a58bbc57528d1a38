package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the border a view style draws around a cell's content, rendered by the cell
 * border renderer; the style is its view style attribute.
 */
public class CellBorderBean extends BaseWebBean
{
  public static final AttributeKey VIEWSTYLE_ATTR = AttributeKey.getAttributeKey("viewStyle");

  /**
   * Leaves the view style attribute unset; set it before rendering when the border needs a style.
   */
  public CellBorderBean()
  {
    super(CaboUtils.BI_NAMESPACE, "cellBorder", null);
  }

  public CellBorderBean(ViewStyle style)
  {
    // Goes through the no-argument form so both constructors share one namespace and local name.
    this();
    setAttributeValue(VIEWSTYLE_ATTR, style);
  }
}
