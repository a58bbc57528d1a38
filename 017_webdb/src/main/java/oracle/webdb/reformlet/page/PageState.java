package oracle.webdb.reformlet.page;

/** The page a request asks for, and the links to other pages. */
public interface PageState
{
  public int getPageNumber();

  public void setLastAccessedPage(int page);

  public int getLastAccessedPage();

  /**
   * Returns the markup of a link to the given page; any int page is accepted.
   */
  public String getLink(int page, String text, String attributes);

  public String getPreviousLink(String text, String attributes);

  public String getNextLink(String text, String attributes);

  public String getContextPath();
}
