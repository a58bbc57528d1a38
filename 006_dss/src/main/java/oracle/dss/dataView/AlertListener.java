package oracle.dss.dataView;

import java.util.EventListener;

/**
 * Told of the alerts a view raises.
 */
public interface AlertListener extends EventListener
{
  /**
   * The event's type tells which alert the view reports.
   */
  public void alert(AlertEvent event);
}
