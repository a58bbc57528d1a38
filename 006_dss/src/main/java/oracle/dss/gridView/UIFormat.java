package oracle.dss.gridView;

import java.util.Hashtable;

/**
 * A format a user made for a grid view: a named condition on cells with the style and number
 * format to give them. Its rules are matched in the view's context.
 */
public class UIFormat implements Cloneable
{
  protected Hashtable m_context;
  private String m_name;
  private int m_group;
  private int m_mergeableType;
  private int m_numberOrDateCategory;

  /** The name the format is listed under. */
  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }

  /** The list the format is in: 1 header toolbar, 2 data toolbar, 3 header, 4 data, 5 stoplight. */
  public int getGroup() { return m_group; }
  public void setGroup(int group) { m_group = group; }

  /** What the format gives: 0 a header style, 1 a data style, 2 a number format, 3 both. */
  public int getMergeableType() { return m_mergeableType; }
  public void setMergeableType(int type) { m_mergeableType = type; }

  /** The kinds of values (flags of number and date categories) the format applies to. */
  public int getNumberOrDateCategory() { return m_numberOrDateCategory; }
  public void setNumberOrDateCategory(int category) { m_numberOrDateCategory = category; }

  /** The context (such as the query's members) the format's rules are matched in. */
  public void setContext(Hashtable context)
  {
    m_context = context;
  }
}
