/*
 * Serializable pair of an ordinal count and an offset, set at construction; toString prints
 * "(count, offset)", so count 4 and offset 10 give "(4, 10)".
 */
package oracle.dss.graph.pfj;

import java.io.Serializable;

public class OrdinalAxisFragment implements Serializable
{
  protected int m_nCount;
  protected int m_nOffset;

  public OrdinalAxisFragment( int fragCount, int count_offset)
  {
    m_nCount = fragCount;
    m_nOffset = count_offset;
  }
  public int getOrdinalCount()
  {
    return m_nCount;
  }

  public int getOrdinalOffset()
  {
    return m_nOffset;
  }

  public String toString()
  {
    return "("+m_nCount+", "+m_nOffset+")";
  }

}
