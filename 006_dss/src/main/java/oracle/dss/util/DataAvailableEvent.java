package oracle.dss.util;

import java.util.EventObject;

/**
 * Data of a data director is ready to be read through the DataAccess it carries.
 */
public class DataAvailableEvent extends EventObject
{
  private DataAccess m_dataAccess;

  public DataAvailableEvent(Object source, DataAccess dataAccess)
  {
    // EventObject rejects a null source with IllegalArgumentException.
    super(source);
    m_dataAccess = dataAccess;
  }

  public DataAccess getDataAccess()
  {
    return m_dataAccess;
  }

  /**
   * The kind of notice: 0 says the data is available. Type 1 (the data is still being fetched,
   * repaints wait) is made by no source here.
   */
  public int getType()
  {
    return 0;
  }
}
