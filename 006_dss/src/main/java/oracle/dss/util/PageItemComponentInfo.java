package oracle.dss.util;

/**
 * A page item (a layer of the page edge), by its index.
 */
public class PageItemComponentInfo extends ComponentInfo
{
  private int m_pageItem;

  public PageItemComponentInfo(int pageItem)
  {
    m_pageItem = pageItem;
  }

  public int getPageItem() { return m_pageItem; }

  /** The QDR of the current page (the members of the page edge's only slice). */
  public QDR getQDR(DataAccess da, int flags) throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    // Edge 2 is taken as the page edge and slice 0 as its current page, whatever m_pageItem is.
    return da.getSliceQDR(2, 0, flags);
  }

  protected int[] getPosition() { return new int[] {m_pageItem}; }
}
