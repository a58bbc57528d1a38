// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): the page descriptions
// of a folder (page NAME is the file NAME.uix), each read once when first asked for; a subclass
// decides when one is stale and is read again.
package oracle.cabo.servlet.xml;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.cabo.share.xml.ParserManager;

public class PageDescriptionCache
{
  private ParserManager m_manager;
  private String m_basePath;
  private Map m_pages = new HashMap();

  public PageDescriptionCache(ParserManager manager, String basePath)
  {
    m_manager = manager;
    m_basePath = basePath;
  }

  public synchronized PageDescription getPageDescription(String pageName) throws Exception
  {
    PageDescription page = (PageDescription)m_pages.get(pageName);
    if (page == null || isStale(page))
    {
      page = new PageDescription(m_manager, new File(m_basePath, pageName + ".uix"));
      m_pages.put(pageName, page);
    }
    return page;
  }

  /** Whether the description must be read again; never, here. */
  protected boolean isStale(PageDescription page)
  {
    return false;
  }
}
