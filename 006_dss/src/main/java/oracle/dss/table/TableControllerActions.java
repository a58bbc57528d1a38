package oracle.dss.table;

/**
 * What the table's controller asks its model to do for a user gesture.
 */
public interface TableControllerActions
{
  /**
   * The user asked for fetchIncrement more rows after the rowCount shown; false when a listener
   * refused.
   */
  public boolean incrementalFetchGestureHappened(Object source, int rowCount, int fetchIncrement);
}
