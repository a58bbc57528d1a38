package oracle.dss.gridView;

/**
 * Told when a grid view auto-fits its columns: startAutoFit gets the first column and answers
 * how many columns to fit; endAutoFit follows when it is done.
 */
public interface AutoFitColumnRangeCallback
{
  /**
   * The Range answered bounds the columns fitted from start on.
   */
  public oracle.dss.util.Range startAutoFit(int start);
  public void endAutoFit();
}
