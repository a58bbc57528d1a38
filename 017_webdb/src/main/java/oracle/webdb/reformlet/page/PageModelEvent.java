package oracle.webdb.reformlet.page;

import java.util.EventObject;

/** A change of a page model's rows (first to last; -1 for all rows). */
public class PageModelEvent extends EventObject
{
  private final int mFirstRow;
  private final int mLastRow;

  public PageModelEvent(PageModel model)
  {
    // -1 for both rows marks a change to the whole model.
    this(model, -1, -1);
  }

  public PageModelEvent(PageModel model, int firstRow, int lastRow)
  {
    super(model);
    mFirstRow = firstRow;
    mLastRow = lastRow;
  }

  public PageModel getModel()
  {
    // The cast holds because both constructors take only a PageModel as source.
    return (PageModel)getSource();
  }

  public int getFirstRow()
  {
    return mFirstRow;
  }

  public int getLastRow()
  {
    return mLastRow;
  }
}
