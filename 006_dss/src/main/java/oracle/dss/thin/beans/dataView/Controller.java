package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * Carries out the events of a thin view (pivot, page, drill, export, save) on its model.
 */
public interface Controller
{
  /**
   * @return 0 if the event was handled, 1 if not, 2 if handled and the response written
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException;
}
