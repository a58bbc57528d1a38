/*
 * Stand-in for the filtering of a recommendation request (oracle.dmt.op.re.base.FilteringSettings):
 * a taxonomy and the categories or items of it to keep or leave out. The stand-in engine holds no
 * taxonomy, so it applies only the item inclusion and exclusion lists.
 */
package oracle.dmt.op.re.base;

public class FilteringSettings
{
  long m_taxonomy;
  long[] m_include;
  long[] m_exclude;

  public FilteringSettings() { }

  public FilteringSettings(long taxonomy) { m_taxonomy = taxonomy; }

  public long[] getIncludedItems() { return m_include; }
  public long[] getExcludedItems() { return m_exclude; }

  public void setItemFiltering(long taxonomy) { m_taxonomy = taxonomy; }
  public void setItemFiltering(long taxonomy, long[] items) { m_taxonomy = taxonomy; m_include = items; }
  public void setItemExclusion(long taxonomy, long[] items) { m_taxonomy = taxonomy; m_exclude = items; }
  public void setItemSubTreeFiltering(long taxonomy, long[] categories) { m_taxonomy = taxonomy; }
  public void setCategoryFiltering(long taxonomy) { m_taxonomy = taxonomy; }
  public void setCategoryFiltering(long taxonomy, long[] categories) { m_taxonomy = taxonomy; }
  public void setCategoryExclusion(long taxonomy, long[] categories) { m_taxonomy = taxonomy; }
  public void setCategoryLevelFiltering(long taxonomy, long[] categories) { m_taxonomy = taxonomy; }
  public void setCategorySubTreeFiltering(long taxonomy, long[] categories) { m_taxonomy = taxonomy; }
}
