package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's header formats list, rendered by the renderer the look and feel has for
 * it; the HeaderFormats it shows is its headerFormats attribute.
 */
public class HeaderFormatsBean extends BaseWebBean
{
  /**
   * The renderer reads the header formats list through this key.
   */
  public static final AttributeKey HEADER_FORMATS_ATTR = AttributeKey.getAttributeKey("headerFormats");

  public HeaderFormatsBean(HeaderFormats headerFormats)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "headerFormats", null);
    setAttributeValue(HEADER_FORMATS_ATTR, headerFormats);
  }
}
