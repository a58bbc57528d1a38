package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's stoplight format page, rendered by the renderer the look and feel has for
 * it; the StoplightFormatPage it shows is its stoplightFormatPage attribute.
 */
public class StoplightFormatPageBean extends BaseWebBean
{
  /**
   * The renderer reads the stoplight format page through this key.
   */
  public static final AttributeKey STOPLIGHT_FORMAT_PAGE_ATTR = AttributeKey.getAttributeKey("stoplightFormatPage");

  public StoplightFormatPageBean(StoplightFormatPage stoplightFormatPage)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "stoplightFormatPage", null);
    setAttributeValue(STOPLIGHT_FORMAT_PAGE_ATTR, stoplightFormatPage);
  }
}
