package oracle.dss.dataView;

import java.util.EventListener;

/**
 * Told before (...ing) and after (...ed) a view asks its data for a pivot, a drill or another page; a listener may consume the first to stop the request.
 */
public interface DataListener extends EventListener
{
  /**
   * Each request comes as a pair. Consuming the ...Requesting event stops the request;
   * ...Requested reports it.
   */
  public void viewPivotRequesting(PivotEvent e);

  public void viewPivotRequested(PivotEvent e);

  public void viewDrillRequesting(DrillEvent e);

  public void viewDrillRequested(DrillEvent e);

  public void viewPageRequesting(PageEvent e);

  public void viewPageRequested(PageEvent e);
}
