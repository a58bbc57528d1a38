package oracle.dss.gridView.managers;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.gridView.GridViewSelectionManager;

/**
 * The selection manager a grid view starts with: it holds no state and lets every component be
 * selected and every data cell be edited (whether editing is on at all is the view's setting).
 */
public class GridViewSelectionService implements GridViewSelectionManager
{
  /**
   * Negative indexes are refused for every check; any index from 0 up is allowed, with no upper
   * bound tested here.
   */
  public boolean canEditCell(int row, int col)
  {
    return row >= 0 && col >= 0;
  }

  public boolean canSelectCell(int row, int col)
  {
    return row >= 0 && col >= 0;
  }

  public boolean canSelectRow(int row)
  {
    return row >= 0;
  }

  public boolean canSelectColumn(int col)
  {
    return col >= 0;
  }

  /**
   * Only a null view or component is refused.
   */
  public boolean canSelectComponents(Dataview view)
  {
    return view != null;
  }

  public boolean canSelectComponent(Dataview view, ComponentHandle component)
  {
    return view != null && component != null;
  }

  public void dataSourceChanged()
  {
  }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
