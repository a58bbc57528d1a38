package oracle.dss.util;

import java.util.EventObject;

/**
 * Data that was asked for earlier (and answered with WaitData) is now available.
 */
public class WaitDataAvailableEvent extends EventObject
{
  public WaitDataAvailableEvent(Object source)
  {
    // Carries only its source, no data, so the value has to be asked for again.
    super(source);
  }
}
