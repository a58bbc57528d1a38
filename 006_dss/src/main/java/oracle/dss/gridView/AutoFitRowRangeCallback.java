package oracle.dss.gridView;

/**
 * Told when a grid view auto-fits its rows: startAutoFit gets the first row and answers
 * how many rows to fit; endAutoFit follows when it is done.
 */
public interface AutoFitRowRangeCallback
{
  /**
   * The Range answered bounds the rows fitted from start on.
   */
  public oracle.dss.util.Range startAutoFit(int start);
  public void endAutoFit();
}
