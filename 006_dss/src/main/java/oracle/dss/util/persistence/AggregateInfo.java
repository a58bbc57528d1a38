package oracle.dss.util.persistence;

/**
 * A persistable object held by another, with its position among the holder's components.
 */
public class AggregateInfo
{
  private Persistable m_persistable;
  /**
   * The position exactly as given to the constructor; no range check is made.
   */
  private int m_index;

  public AggregateInfo(Persistable persistable, int index)
  {
    m_persistable = persistable;
    m_index = index;
  }

  public Persistable getPersistable()
  {
    return m_persistable;
  }

  public int getIndex()
  {
    return m_index;
  }
}
