package oracle.dss.thin.beans.tableCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the table options page (its titles and general sections), rendered by the
 * renderer the look and feel has for it; the page it shows is its tableOption attribute.
 */
public class TableOptionPageBean extends BaseWebBean
{
  public static final AttributeKey TABLE_OPTION_ATTR = AttributeKey.getAttributeKey("tableOption");

  public TableOptionPageBean(TableOptionPage page)
  {
    super(CaboUtils.BI_NAMESPACE, "tableOptionPage", null);
    setAttributeValue(TABLE_OPTION_ATTR, page);
  }
}
