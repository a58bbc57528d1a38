package oracle.dss.dataView;

import java.util.EventListener;

/**
 * Told when a view starts and ends printing.
 */
public interface ViewListener extends EventListener
{
  /**
   * Called when printing starts; printEnd follows when it ends.
   */
  public void printBegin(DataviewEvent e);

  public void printEnd(DataviewEvent e);
}
