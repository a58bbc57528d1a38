package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;

/**
 * The base of the thin beans that can be shown as a page of their own (a dialog, a wizard and its
 * pages, a customizer's sections): the page's title and status text, and the buttons at its foot,
 * each raising an event. A page with no buttons of its own gives none.
 */
public abstract class BasePageThinBeanUI extends BaseThinBeanUI implements PageThinBeanUI
{
  public String getTitle(RenderingContext context)
  {
    // Subclasses give the title through getComponentPageTitle; by default it is null.
    return getComponentPageTitle(context);
  }

  /**
   * The title shown at the top of the page.
   */
  protected String getComponentPageTitle(RenderingContext context)
  {
    return null;
  }

  /**
   * The text shown under the title.
   */
  protected String getPageStatusText()
  {
    return null;
  }

  public String[] getPageButtonEvents()
  {
    // Null means the page has no buttons; labels, short descriptions and clicks are asked for each
    // event of this array.
    return null;
  }

  public String getPageButtonEventLabel(String event)
  {
    return null;
  }

  public String getPageButtonEventShortDesc(String event)
  {
    return null;
  }

  /**
   * The script run when the event's button is clicked; null to post the event as the page's
   * submit function for it does.
   */
  public String getPageButtonEventOnClick(String event)
  {
    return null;
  }
}
