package oracle.dss.dataView;

/**
 * Supplies the lines of a printed header or footer area page by page, in place of the lines
 * set on its painter.
 */
public interface CustomHeaderAndFooterCallback
{
  /**
   * The lines for area (ViewPrinter.HEADER_LEFT ... FOOTER_RIGHT) on the page with that
   * sequential number and page-edge position; null to print the painter's own lines.
   */
  public String[] getStrings(int area, int pageNumber, int[] pageHPos);
}
