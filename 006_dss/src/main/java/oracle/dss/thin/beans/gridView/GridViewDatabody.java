package oracle.dss.thin.beans.gridView;

import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.managers.Styleable;

/**
 * The data cells of a thin grid view: their style and whether they are shown.
 */
public interface GridViewDatabody extends ViewComponent, Styleable
{
  /**
   * The visibility of the cells is kept apart from the style that Styleable carries.
   */
  public boolean isVisible();

  public void setVisible(boolean visible);
}
