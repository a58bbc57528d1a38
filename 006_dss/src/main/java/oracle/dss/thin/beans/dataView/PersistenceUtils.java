package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * Saves a thin view when its save event comes (the implementation is loaded by name).
 */
public interface PersistenceUtils
{
  /**
   * Handles the save event of the given view with the request's parameters.
   */
  public int handleSaveEvent(QueryParameterProvider provider, ThinDataviewCommon view) throws ThinException;
}
