package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the date format section, rendered by the renderer the look and feel has for it; the object it shows
 * is its dateSection attribute.
 */
public class DateSectionBean extends BaseWebBean
{
  public static final AttributeKey DATE_SECTION_ATTR = AttributeKey.getAttributeKey("dateSection");

  public DateSectionBean(DateSection dateSection)
  {
    // The local name "dateSection" selects the renderer, which reads the section back through
    // DATE_SECTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "dateSection", null);
    setAttributeValue(DATE_SECTION_ATTR, dateSection);
  }
}
