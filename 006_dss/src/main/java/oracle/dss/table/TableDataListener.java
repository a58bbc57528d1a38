package oracle.dss.table;

import oracle.dss.gridView.GridViewDataListener;

/**
 * Listens to a table's requests for more rows: the requesting call may consume the event to
 * stop the request.
 */
public interface TableDataListener extends GridViewDataListener
{
  /**
   * Called before the fetch; a listener that consumes the event stops the request.
   */
  public void viewIncrementalFetchRequesting(IncrementalFetchEvent e);
  /**
   * Called once the fetch was requested.
   */
  public void viewIncrementalFetchRequested(IncrementalFetchEvent e);
}
