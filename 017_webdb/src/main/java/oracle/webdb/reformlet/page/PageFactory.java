package oracle.webdb.reformlet.page;

/** Creates the pages a Paginator fills. */
public interface PageFactory
{
  /**
   * A page that cannot be made is reported as PageNotFoundException, a PageException.
   */
  public Page create(PageState state) throws PageNotFoundException;
}
