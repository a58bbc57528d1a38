package oracle.dss.dataView;

/**
 * A part of a view (title, page item, paging control) that selection handles refer to.
 */
public interface ViewComponent
{
  public String getComponentName();

  /**
   * An int that identifies the component to selection handles.
   */
  public int getID();
}
