package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the option page of a data view customizer, rendered by the renderer the look and feel has for it; the object it shows
 * is its dataviewOptionPage attribute.
 */
public class DataviewOptionPageBean extends BaseWebBean
{
  public static final AttributeKey DATAVIEW_OPTION_ATTR = AttributeKey.getAttributeKey("dataviewOptionPage");

  public DataviewOptionPageBean(DataviewOptionPage dataviewOptionPage)
  {
    // The local name "dataviewOptionPage" selects the renderer, which reads the option page back
    // through DATAVIEW_OPTION_ATTR.
    super(CaboUtils.BI_NAMESPACE, "dataviewOptionPage", null);
    setAttributeValue(DATAVIEW_OPTION_ATTR, dataviewOptionPage);
  }
}
