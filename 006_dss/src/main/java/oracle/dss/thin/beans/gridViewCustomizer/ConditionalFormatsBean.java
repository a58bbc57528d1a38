package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the format customizer's conditional, rendered by the renderer the look and feel has for
 * it; the ConditionalFormats it shows is its conditionalFormats attribute.
 */
public class ConditionalFormatsBean extends BaseWebBean
{
  /**
   * The renderer reads the conditional formats through this key.
   */
  public static final AttributeKey CONDITIONAL_FORMATS_ATTR = AttributeKey.getAttributeKey("conditionalFormats");

  public ConditionalFormatsBean(ConditionalFormats conditionalFormats)
  {
    // The local name in the BI namespace picks the renderer, and the node gets no ID.
    super(CaboUtils.BI_NAMESPACE, "conditionalFormats", null);
    setAttributeValue(CONDITIONAL_FORMATS_ATTR, conditionalFormats);
  }
}
