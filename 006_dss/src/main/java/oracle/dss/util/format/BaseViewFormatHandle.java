/*
 * Holds a BaseViewFormat with its string ID and an integer run-rules value, beside the merge rules
 * inherited from BaseMergeableHandle; each setter stores the given value as it is, without copying
 * or checking it.
 */
package oracle.dss.util.format;

/**
 * Groups a format with its ID and the rules it runs under.
 */
public class BaseViewFormatHandle extends BaseMergeableHandle
{
  protected BaseViewFormat m_baseViewFormat;
  protected String m_viewFormatID;
  protected int m_runRulesForViewFormat = 0;

  public BaseViewFormat getBaseViewFormat()
  {
    return m_baseViewFormat;
  }

  public void setBaseViewFormat(BaseViewFormat vf)
  {
    m_baseViewFormat = vf;
  }

  public String getViewFormatID()
  {
    return m_viewFormatID;
  }

  public void setViewFormatID(String id)
  {
    m_viewFormatID = id;
  }

  public int getRunRulesForViewFormat()
  {
    return m_runRulesForViewFormat;
  }

  public void setRunRulesForViewFormat(int rr)
  {
    m_runRulesForViewFormat = rr;
  }
}
