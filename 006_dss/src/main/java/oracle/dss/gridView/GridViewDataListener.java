package oracle.dss.gridView;

/**
 * Listens to the pivot, drill and page requests of a grid view and to the drill-out gestures in
 * its headers and databody.
 */
public interface GridViewDataListener extends oracle.dss.dataView.DataListener
{
  /**
   * Drill-out gestures come here in addition to the pivot, drill and page events of DataListener.
   */
  public void viewHeaderDrillOut(HeaderDrillOutEvent e);
  public void viewDatabodyDrillOut(DatabodyDrillOutEvent e);
}
