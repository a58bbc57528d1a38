package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the layout (advanced rotate) dialog, rendered by the renderer the look and feel has for it; the object it shows
 * is its advancedRotate attribute.
 */
public class AdvancedRotateBean extends BaseWebBean
{
  public static final AttributeKey ADVANCED_ROTATE_ATTR = AttributeKey.getAttributeKey("advancedRotate");

  public AdvancedRotateBean(AdvancedRotate advancedRotate)
  {
    // The local name "advancedRotate" selects the renderer, which reads the dialog's object back
    // through ADVANCED_ROTATE_ATTR.
    super(CaboUtils.BI_NAMESPACE, "advancedRotate", null);
    setAttributeValue(ADVANCED_ROTATE_ATTR, advancedRotate);
  }
}
