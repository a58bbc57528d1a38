package oracle.dss.rules.discriminator;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.rules.RuleContext;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

/**
 * Applies where the context's "QDR" holds every dimension member of the given QDR: a member
 * with a list (type 3) matches any member in the list, a member without data matches any
 * member. A target of the given QDR must match the context QDR's target the same way.
 */
public class QDRDiscriminator implements Discriminator
{
  private QDR m_qdr;
  private int m_flags;

  /** A discriminator without a QDR yet (flags 4). */
  public QDRDiscriminator()
  {
    this(null, 4);
  }

  /** flags are kept with the QDR (the callers pass 4). */
  public QDRDiscriminator(QDR qdr, int flags)
  {
    m_qdr = qdr;
    m_flags = flags;
  }

  public QDR getQDR() { return m_qdr; }
  public void setQDR(QDR qdr) { m_qdr = qdr; }
  public int getFlags() { return m_flags; }

  public boolean applies(RuleContext context)
  {
    // a QDR of no members names every cell
    if (m_qdr != null && m_qdr.size() == 0 && m_qdr.getTarget() == null)
      return true;
    Object o = context.get("QDR");
    // Without a "QDR" in the context, only the empty QDR above applies.
    if (!(o instanceof QDR) || m_qdr == null)
      return false;
    QDR c = (QDR)o;
    // Only the dimensions of this QDR are checked; other dimensions of the cell's QDR are ignored.
    for (Enumeration e = m_qdr.getDimensions(); e.hasMoreElements(); )
    {
      String dim = (String)e.nextElement();
      if (!matches(m_qdr.getDimMember(dim), c.getDimMember(dim)))
        return false;
    }
    return m_qdr.getTarget() == null || matches(m_qdr.getTarget(), c.getTarget());
  }

  private static boolean matches(QDRMember want, QDRMember have)
  {
    // A member missing here, or one holding no data, is a wildcard.
    if (want == null || want.getData() == null)
      return true;
    if (have == null || have.getData() == null)
      return false;
    // A list matches the member's data itself or its text, e.g. a list holding "2001" matches
    // Integer 2001.
    if (want.getData() instanceof Vector)
      return ((Vector)want.getData()).contains(have.getData())
        || ((Vector)want.getData()).contains(have.getData().toString());
    // Otherwise the two are compared as text.
    return want.getData().toString().equals(have.getData().toString());
  }

  public Object clone()
  {
    return new QDRDiscriminator(m_qdr == null ? null : (QDR)m_qdr.clone(), m_flags);
  }

  public boolean equals(Object o)
  {
    return o instanceof QDRDiscriminator && ((QDRDiscriminator)o).m_flags == m_flags
      && (m_qdr == null ? ((QDRDiscriminator)o).m_qdr == null : m_qdr.equals(((QDRDiscriminator)o).m_qdr));
  }

  public int hashCode()
  {
    // Flags are left out of the hash; equal discriminators still hash alike.
    return m_qdr == null ? 0 : m_qdr.hashCode();
  }

  public String toString()
  {
    return String.valueOf(m_qdr);
  }
}
