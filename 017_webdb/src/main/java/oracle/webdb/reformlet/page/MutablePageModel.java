package oracle.webdb.reformlet.page;

/** A page model whose data can be replaced; listeners hear of each change. */
public interface MutablePageModel extends PageModel
{
  /**
   * Replaces columns and rows together; registered listeners are told of the change.
   */
  public void setDataArray(String[] columns, Object[][] data);

  public void addPageModelListener(PageModelListener listener);

  public void removePageModelListener(PageModelListener listener);
}
