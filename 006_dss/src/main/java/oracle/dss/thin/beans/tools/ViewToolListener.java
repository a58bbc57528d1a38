package oracle.dss.thin.beans.tools;

import java.util.EventListener;

/**
 * Listens to the events of view tools (a view type changed, say).
 */
public interface ViewToolListener extends EventListener
{
  /**
   * Called with each event fired by a view tool this listener was added to.
   */
  public void handleViewToolEvent(ViewToolEvent event);
}
