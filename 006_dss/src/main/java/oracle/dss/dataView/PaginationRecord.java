package oracle.dss.dataView;

/**
 * One printed page of a view: its number, the rows and columns of data on it, and where the
 * data sits on the page (x, y, width, height; x1 and x2 bound the columns drawn).
 */
public class PaginationRecord
{
  /**
   * Plain fields with no checks; keeping them consistent is up to whoever fills them.
   */
  public int pageNum;
  public int firstRow;
  public int lastRow;
  public int firstColumn;
  public int lastColumn;
  public int x;
  public int y;
  public int width;
  public int height;
  public int x1;
  public int x2;
  /** Whether the bounds must be computed again before the page is printed. */
  public boolean needsRecalc;
}
