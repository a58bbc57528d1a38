package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the general section of the graph options (legend, data labels, gridlines), rendered by the renderer the look and feel has for it; the object it
 * shows is its graphGeneralSection attribute.
 */
public class GeneralSectionBean extends BaseWebBean
{
  public static final AttributeKey GENERAL_SECTION_ATTR = AttributeKey.getAttributeKey("graphGeneralSection");

  public GeneralSectionBean(GeneralSection generalSection)
  {
    // The local name "graphGeneralSection" selects the renderer, which reads the section back
    // through GENERAL_SECTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "graphGeneralSection", null);
    setAttributeValue(GENERAL_SECTION_ATTR, generalSection);
  }
}
