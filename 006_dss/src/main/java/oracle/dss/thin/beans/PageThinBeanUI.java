package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;

/**
 * A thin bean shown as a page of its own (a dialog): a title and the buttons at its foot, each
 * raising an event.
 */
public interface PageThinBeanUI extends ChildThinBeanUI
{
  public String getTitle(RenderingContext context);

  /**
   * The events of the page's buttons, in order.
   */
  public String[] getPageButtonEvents();

  /**
   * The text of the button for one of getPageButtonEvents' events. ThinBeanDialog returns null for
   * any other event.
   */
  public String getPageButtonEventLabel(String event);

  public String getPageButtonEventShortDesc(String event);
}
