// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): a page that stands
// for a redirect to a URL (the page broker answers it with an HTTP redirect).
package oracle.cabo.servlet.util;

import oracle.cabo.servlet.Page;

public class RedirectUtils
{
  private static final String REDIRECT_PAGE = "oracle.cabo.servlet.util.redirect";
  private static final String URL = "url";

  public static Page getRedirectPage(String url)
  {
    Page page = new Page(REDIRECT_PAGE);
    page.setProperty(URL, url);
    return page;
  }

  /** The URL a redirect page sends to; null for another page. */
  public static String getRedirectURL(Page page)
  {
    return REDIRECT_PAGE.equals(page.getName()) ? page.getProperty(URL) : null;
  }
}
