package oracle.dss.thin.beans.table;

import oracle.cabo.ui.AttributeKey;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridView.GridViewBean;

/**
 * The UI node of a thin table: an HTML table of its columns and rows, rendered by the renderer the look and feel has for it; the object it shows
 * is its table attribute.
 */
public class TableBean extends GridViewBean
{
  public static final AttributeKey TABLE_ATTR = AttributeKey.getAttributeKey("table");

  public TableBean(ThinDataviewCommon table)
  {
    // GridViewBean is given the local name "table", which picks the renderer, and the table to
    // show.
    super("table", table);
  }
}
