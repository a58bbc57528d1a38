package oracle.dss.thin.beans.gridView;

import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

/**
 * The UI node of a thin grid view (a crosstab or a table), rendered by the renderer the look and
 * feel has for its local name.
 */
public class GridViewBean extends BaseWebBean
{
  protected GridViewBean(String localName, ThinDataviewCommon gridView)
  {
    super(CaboUtils.BI_NAMESPACE, localName, null);
    // The view is stored under the local name itself, so the renderer for that name reads it back
    // by the same name.
    setAttributeValue(localName, gridView);
  }
}
