package oracle.webdb.reformlet.page;

import java.util.EventListener;

/** Told when a mutable page model's data changes. */
public interface PageModelListener extends EventListener
{
  /**
   * Called once for each change a mutable model reports.
   */
  public void stateChanged(PageModelEvent event);
}
