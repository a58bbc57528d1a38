package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's header format page, rendered by the renderer the look and feel has for
 * it; the HeaderFormatPage it shows is its headerFormatPage attribute.
 */
public class HeaderFormatPageBean extends BaseWebBean
{
  /**
   * The renderer reads the header format page through this key.
   */
  public static final AttributeKey HEADER_FORMAT_PAGE_ATTR = AttributeKey.getAttributeKey("headerFormatPage");

  public HeaderFormatPageBean(HeaderFormatPage headerFormatPage)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "headerFormatPage", null);
    setAttributeValue(HEADER_FORMAT_PAGE_ATTR, headerFormatPage);
  }
}
