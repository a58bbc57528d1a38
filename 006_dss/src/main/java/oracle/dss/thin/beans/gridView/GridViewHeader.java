package oracle.dss.thin.beans.gridView;

import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.managers.Styleable;

/**
 * The column or row header of a thin grid view: its style and whether it is shown.
 */
public interface GridViewHeader extends ViewComponent, Styleable
{
  public boolean isVisible();

  /**
   * This shows or hides this header only, and its style stays as it is.
   */
  public void setVisible(boolean visible);

  /**
   * True for the column header, false for the row header.
   */
  public boolean isHorizontal();
}
