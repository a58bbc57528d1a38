/*
 * A ReformletException built from the fixed "ChartNoData" identifier and always flagged as a user
 * error.
 */
package oracle.webdb.reformlet.definition;

import oracle.webdb.reformlet.ReformletException;

public class NoChartDataException extends ReformletException
{
  /*
   * Constructor
   *
   */
  public NoChartDataException() 
  {
    super(null, "ChartNoData");

    setIsUserError(true);
 
  }
}
