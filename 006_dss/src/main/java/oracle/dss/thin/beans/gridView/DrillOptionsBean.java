package oracle.dss.thin.beans.gridView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the drill options dialog, rendered by the renderer the look and feel has for it; the object it shows
 * is its drillOptions attribute.
 */
public class DrillOptionsBean extends BaseWebBean
{
  public static final AttributeKey DRILL_OPTIONS_ATTR = AttributeKey.getAttributeKey("drillOptions");

  public DrillOptionsBean(DrillOptions drillOptions)
  {
    // The local name "drillOptions" selects the renderer, which reads the dialog back through
    // DRILL_OPTIONS_ATTR.
    super(CaboUtils.BI_NAMESPACE, "drillOptions", null);
    setAttributeValue(DRILL_OPTIONS_ATTR, drillOptions);
  }
}
