package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.PageThinBeanUI;

/**
 * A page of the format customizer, shown in the customizer or as a dialog of another page, and
 * named in the customizer's bread crumbs.
 */
public interface FormatPage extends FormatSection, PageThinBeanUI
{
  /**
   * The title heads the page itself. The bread crumb shows getLinkTitle instead.
   */
  public String getTitle();

  public String getDescription();

  /**
   * Drops the page's open dialogs.
   */
  public void resetComponent();

  /**
   * True if the page is shown as a dialog of another page (its parent does not read its input).
   */
  public boolean isDialogFlag();

  /**
   * Set this to true when the page opens as a dialog of another page, so the parent does not read
   * its input.
   */
  public void setDialogFlag(boolean dialog);

  /**
   * The text of the page's bread crumb.
   */
  public String getLinkTitle();

  /**
   * The script of the page's bread crumb, going back to the page.
   */
  public String getLinkDestination(RenderingContext context, String formName);
}
