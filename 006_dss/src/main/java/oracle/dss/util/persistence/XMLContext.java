package oracle.dss.util.persistence;

/**
 * The context of reading or writing an object's XML: the scope of named helper objects.
 */
public class XMLContext
{
  /**
   * Null until setScope is called.
   */
  private ObjectScope m_scope;

  public void setScope(ObjectScope scope)
  {
    m_scope = scope;
  }

  public ObjectScope getScope()
  {
    return m_scope;
  }
}
