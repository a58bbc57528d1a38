package oracle.dss.util.persistence;

/**
 * A stored object with the label (path) it is stored under.
 */
public class ObjectBinding
{
  /**
   * The label (path) as given; it may be null.
   */
  private String m_labelName;
  private Object m_object;

  public ObjectBinding(String labelName, Object object)
  {
    m_labelName = labelName;
    m_object = object;
  }

  public String getLabelName()
  {
    return m_labelName;
  }

  public Object getObject()
  {
    return m_object;
  }
}
