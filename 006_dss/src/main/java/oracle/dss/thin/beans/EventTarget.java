package oracle.dss.thin.beans;

import java.util.Dictionary;

/**
 * Where an event raised by a thin bean is sent: the thin bean that handles it, the page
 * (destination) and frame it is posted to, and parameters posted with it.
 */
public interface EventTarget
{
  /**
   * The name of the thin bean that handles the event, or null for the bean that raised it.
   */
  public String getThinBeanTarget();

  /**
   * The URL the event is posted to, or null for the current page.
   */
  public String getDestination();

  /**
   * The window or frame the event is posted to, or null for the current one.
   */
  public String getTargetFrame();

  /**
   * Further parameters (name to value) posted with the event, or null.
   */
  public Dictionary getExtraEventParameters();
}
