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

  protected int[] getPosition() { return new int[] {m_pageItem}; }
}
