package oracle.dss.thin.beans.wizard;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * A page of a wizard (or a part of one): it checks the input posted with it before the wizard
 * leaves it for the next or the previous page.
 */
public interface WizardPage
{
  /**
   * @return true if the wizard may go on to the next page (or finish)
   */
  public boolean validateNext(QueryParameterProvider provider) throws ThinException;

  /**
   * @return true if the wizard may go back to the previous page
   */
  public boolean validatePrevious(QueryParameterProvider provider) throws ThinException;
}
