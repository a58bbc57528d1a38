package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's threshold section, rendered by the renderer the look and feel has for
 * it; the ThresholdSection it shows is its thresholdSection attribute.
 */
public class ThresholdSectionBean extends BaseWebBean
{
  /**
   * The renderer reads the threshold section through this key.
   */
  public static final AttributeKey THRESHOLD_SECTION_ATTR = AttributeKey.getAttributeKey("thresholdSection");

  public ThresholdSectionBean(ThresholdSection thresholdSection)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "thresholdSection", null);
    setAttributeValue(THRESHOLD_SECTION_ATTR, thresholdSection);
  }
}
