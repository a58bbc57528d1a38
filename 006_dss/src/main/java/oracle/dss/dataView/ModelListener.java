package oracle.dss.dataView;

import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * Told by a Model when its data changes or becomes available.
 */
public interface ModelListener extends java.util.EventListener
{
  /**
   * A listener receives all three kinds, each with its own event type.
   */
  public void modelDataAvailable(DataAvailableEvent evt);

  public void modelDataChanged(DataChangedEvent evt);

  public void modelWaitDataAvailable(WaitDataAvailableEvent evt);
}
