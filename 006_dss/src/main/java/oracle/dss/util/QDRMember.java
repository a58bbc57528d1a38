package oracle.dss.util;

/**
 * The member part of a QDR pair: a type and its data. Type 0 holds one member value, type 3 a
 * list (Vector) of members; other types (such as 1, "the member at the current position") may
 * hold no data.
 */
public class QDRMember implements Cloneable
{
  private int m_type;
  private Object m_data;

  public QDRMember(int type)
  {
    this(type, null);
  }

  public QDRMember(String member)
  {
    // A plain member: type 0 with one value.
    this(0, member);
  }

  public QDRMember(int type, Object data)
  {
    m_type = type;
    m_data = data;
  }

  public int getType()
  {
    return m_type;
  }

  public Object getData()
  {
    return m_data;
  }

  public void setData(Object data)
  {
    m_data = data;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof QDRMember))
      return false;
    QDRMember m = (QDRMember)o;
    return m.m_type == m_type && (m_data == null ? m.m_data == null : m_data.equals(m.m_data));
  }

  public int hashCode()
  {
    // Both type and data feed the hash, as they do equals, so equal members hash alike.
    return m_type * 31 + (m_data == null ? 0 : m_data.hashCode());
  }

  public String toString()
  {
    // No data prints as "", so a QDR's toString shows such a pair as "dim=".
    return m_data == null ? "" : m_data.toString();
  }
}
