package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's style section, rendered by the renderer the look and feel has for
 * it; the HeaderStyleSection it shows is its headerStyleSection attribute.
 */
public class HeaderStyleSectionBean extends BaseWebBean
{
  /**
   * The renderer reads the header style section through this key.
   */
  public static final AttributeKey HEADER_STYLE_SECTION_ATTR = AttributeKey.getAttributeKey("headerStyleSection");

  public HeaderStyleSectionBean(HeaderStyleSection headerStyleSection)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "headerStyleSection", null);
    setAttributeValue(HEADER_STYLE_SECTION_ATTR, headerStyleSection);
  }
}
