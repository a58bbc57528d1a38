// Stand-in for the UI toolkit's cancelable event (oracle.bali.ewt.event.Cancelable).
package oracle.bali.ewt.event;

/**
 * An event whose listeners may stop what it announces.
 */
public interface Cancelable
{
  public void cancel();

  public boolean isCancelled();
}
