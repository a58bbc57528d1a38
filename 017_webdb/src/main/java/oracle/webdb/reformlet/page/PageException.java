package oracle.webdb.reformlet.page;

/** A failure to build or render a page. */
public class PageException extends Exception
{
  /**
   * Checked, so every page call that declares it must catch it or pass it on.
   */
  public PageException(String message)
  {
    super(message);
  }
}
