package oracle.dss.rules;

/**
 * A rule of a RuleBundle: it may change the resource being resolved for a context.
 */
public abstract class Rule implements Cloneable
{
  private long m_id;

  /** The id of the format this rule stands for (0: none). */
  public long getID()
  {
    return m_id;
  }

  public void setID(long id)
  {
    m_id = id;
  }

  /** The resource after this rule: current itself, or a changed copy when the rule applies. */
  public abstract Object fire(RuleContext context, Object current);

  /**
   * Shallow copy, so the fields of subclasses are shared. InternalError cannot occur, since Rule
   * is Cloneable.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}
