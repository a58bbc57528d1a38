package oracle.dss.thin.beans.crosstab;

import oracle.cabo.ui.AttributeKey;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridView.GridViewBean;

/**
 * The UI node of a thin crosstab: an HTML table of its headers and data, rendered by the renderer the look and feel has for it; the object it shows
 * is its crosstab attribute.
 */
public class CrosstabBean extends GridViewBean
{
  /**
   * The key of the attribute that holds the crosstab the node shows.
   */
  public static final AttributeKey CROSSTAB_ATTR = AttributeKey.getAttributeKey("crosstab");

  public CrosstabBean(ThinDataviewCommon crosstab)
  {
    super("crosstab", crosstab);
  }
}
