package oracle.webdb.reformlet.page;

/** The rows a Paginator splits into pages. */
public interface PageModel
{
  public Object[][] getDataArray();

  /**
   * An index outside the rows throws the checked OutOfRangeException.
   */
  public Object getRowAt(PageState state, int index) throws OutOfRangeException;

  public String[] getColumnNames(PageState state);

  public int getRowCount(PageState state);
}
