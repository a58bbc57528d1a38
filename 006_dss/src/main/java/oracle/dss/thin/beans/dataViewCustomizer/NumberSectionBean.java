package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the number format section, rendered by the renderer the look and feel has for it; the object it shows
 * is its numberSection attribute.
 */
public class NumberSectionBean extends BaseWebBean
{
  public static final AttributeKey NUMBER_SECTION_ATTR = AttributeKey.getAttributeKey("numberSection");

  public NumberSectionBean(NumberSection numberSection)
  {
    // The local name "numberSection" selects the renderer, which reads the section back through
    // NUMBER_SECTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "numberSection", null);
    setAttributeValue(NUMBER_SECTION_ATTR, numberSection);
  }
}
