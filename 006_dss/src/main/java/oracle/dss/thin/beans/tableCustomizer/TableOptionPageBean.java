package oracle.dss.thin.beans.tableCustomizer;

import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewOptionPageBean;

/**
 * The UI node of the table options page (its titles and general sections), rendered as a data view
 * option page; the page it shows is its dataview option attribute.
 */
public class TableOptionPageBean extends BaseWebBean
{
  public TableOptionPageBean(TableOptionPage page)
  {
    super(CaboUtils.BI_NAMESPACE, "tableOptionPage", null);
    // The page goes under the data view option key, not a key of its own, so it renders as a data
    // view option page.
    setAttributeValue(DataviewOptionPageBean.DATAVIEW_OPTION_ATTR, page);
  }
}
