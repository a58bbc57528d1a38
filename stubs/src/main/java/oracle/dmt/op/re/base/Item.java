/* Stand-in for an item of the recommendation engine (oracle.dmt.op.re.base.Item): its type and id. */
package oracle.dmt.op.re.base;

public class Item
{
  private String m_type;
  private long m_id;

  public Item(String type, long id)
  {
    m_type = type;
    m_id = id;
  }

  public String getType() { return m_type; }
  public long getID() { return m_id; }
}
