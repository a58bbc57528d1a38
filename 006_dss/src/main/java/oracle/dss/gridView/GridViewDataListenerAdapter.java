package oracle.dss.gridView;

import oracle.dss.dataView.DrillEvent;
import oracle.dss.dataView.PageEvent;
import oracle.dss.dataView.PivotEvent;

/**
 * A grid view data listener that does nothing; a subclass overrides the events it wants.
 */
public class GridViewDataListenerAdapter implements GridViewDataListener
{
  public void viewPivotRequesting(PivotEvent e)
  {
  }

  public void viewPivotRequested(PivotEvent e)
  {
  }

  public void viewDrillRequesting(DrillEvent e)
  {
  }

  public void viewDrillRequested(DrillEvent e)
  {
  }

  public void viewPageRequesting(PageEvent e)
  {
  }

  public void viewPageRequested(PageEvent e)
  {
  }

  /**
   * The two drill-out events are the grid's own. The other six come from DataListener.
   */
  public void viewHeaderDrillOut(HeaderDrillOutEvent e)
  {
  }

  public void viewDatabodyDrillOut(DatabodyDrillOutEvent e)
  {
  }
}
