package oracle.dss.util.format;

/**
 * A handle whose format or style is merged with others under merge rules.
 */
public class BaseMergeableHandle
{
  /**
   * Rules start at 0 until set, and are stored as given.
   */
  protected int m_mergeRules = 0;

  public int getMergeRules()
  {
    return m_mergeRules;
  }

  public void setMergeRules(int rules)
  {
    m_mergeRules = rules;
  }
}
