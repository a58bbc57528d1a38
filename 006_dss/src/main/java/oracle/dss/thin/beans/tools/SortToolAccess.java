package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

/**
 * The sort a sort tool delegates to, chosen for the view's data source.
 */
public interface SortToolAccess
{
  /**
   * The sort tool passes in its view, and the access sorts that view.
   */
  public void setView(ThinDataviewCommon view);

  public void setContainer(BaseSortTool container);

  public boolean isEnabled();

  /**
   * Unlike the UI nodes of pages, this content takes no rendering context.
   */
  public UINode getContentUINode();

  public void processInput(QueryParameterProvider provider) throws ThinException;

  public int handleComponentEvent(QueryParameterProvider provider) throws ThinException;
}
