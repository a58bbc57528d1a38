package oracle.webdb.providerui.event;

import oracle.cabo.servlet.xml.PageDescription;
import oracle.cabo.servlet.xml.PageDescriptionCache;
import oracle.cabo.share.xml.ParserManager;

/**
 * The page descriptions of the provider UI (the .uix files under the UIX path); a description
 * whose file has changed since it was read is read again.
 */
public class ProviderUIPageDescriptionCache extends PageDescriptionCache
{
  public ProviderUIPageDescriptionCache(ParserManager manager, String uixPath)
  {
    super(manager, uixPath);
  }

  /**
   * Any difference in the file time counts as stale, including an older one. A file put back with
   * an earlier time is therefore read again.
   */
  protected boolean isStale(PageDescription page)
  {
    return page.getSource().lastModified() != page.getLastModified();
  }
}
