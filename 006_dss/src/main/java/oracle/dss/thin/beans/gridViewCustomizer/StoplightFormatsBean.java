package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's stoplight formats list, rendered by the renderer the look and feel has for
 * it; the StoplightFormats it shows is its stoplightFormats attribute.
 */
public class StoplightFormatsBean extends BaseWebBean
{
  /**
   * The renderer reads the stoplight formats list through this key.
   */
  public static final AttributeKey STOPLIGHT_FORMATS_ATTR = AttributeKey.getAttributeKey("stoplightFormats");

  public StoplightFormatsBean(StoplightFormats stoplightFormats)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "stoplightFormats", null);
    setAttributeValue(STOPLIGHT_FORMATS_ATTR, stoplightFormats);
  }
}
