package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the border section, rendered by the renderer the look and feel has for it; the object it shows
 * is its borderSection attribute.
 */
public class BorderSectionBean extends BaseWebBean
{
  public static final AttributeKey BORDER_SECTION_ATTR = AttributeKey.getAttributeKey("borderSection");

  public BorderSectionBean(BorderSection borderSection)
  {
    // The local name "borderSection" selects the renderer, which reads the section back through
    // BORDER_SECTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "borderSection", null);
    setAttributeValue(BORDER_SECTION_ATTR, borderSection);
  }
}
