package oracle.dss.thin.beans.wizard;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;

/**
 * The base of the pages of a wizard. A page is also a dialog of its own (its Cancel and Apply
 * buttons) when it is shown outside a wizard. Its train title names it in the wizard's steps; it
 * is its title unless a page gives another.
 */
public abstract class BaseWizardPage extends ThinBeanDialog implements WizardPage
{
  public String getTrainTitle()
  {
    // The train title is the page title unless a page overrides it.
    return getTitle();
  }

  /**
   * The text that tells what the page is for.
   */
  public String getDescription()
  {
    // No description by default, so the wizard shows no status text for the page.
    return null;
  }

  public boolean validateNext(QueryParameterProvider provider) throws ThinException
  {
    // A page accepts both directions unless it overrides these checks.
    return true;
  }

  public boolean validatePrevious(QueryParameterProvider provider) throws ThinException
  {
    return true;
  }
}
