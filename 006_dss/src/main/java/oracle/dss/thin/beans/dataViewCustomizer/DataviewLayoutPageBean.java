package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the layout page of a data view customizer, rendered by the renderer the look and feel has for it; the object it shows
 * is its dataviewLayoutPage attribute.
 */
public class DataviewLayoutPageBean extends BaseWebBean
{
  public static final AttributeKey DATAVIEW_LAYOUT_ATTR = AttributeKey.getAttributeKey("dataviewLayoutPage");

  public DataviewLayoutPageBean(DataviewLayoutPage dataviewLayoutPage)
  {
    // The local name "dataviewLayoutPage" selects the renderer, which reads the layout page back
    // through DATAVIEW_LAYOUT_ATTR.
    super(CaboUtils.BI_NAMESPACE, "dataviewLayoutPage", null);
    setAttributeValue(DATAVIEW_LAYOUT_ATTR, dataviewLayoutPage);
  }
}
