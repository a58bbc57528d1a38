/*
 * Combines two discriminators into one test. applies evaluates the first operand, then the second:
 * under OR only when the first fails, under AND only when the first holds. A null operand counts
 * as not applying. clone copies each operand through its own clone. equals, hashCode and toString
 * all work from the operands' text forms and the operator.
 */
package oracle.dss.rules.discriminator;

import oracle.dss.rules.RuleContext;

/**
 * Joins two discriminators: AND (0) applies where both do, OR (1) where either does.
 */
public class CompositeDiscriminator implements Discriminator
{
  public static final int AND = 0, OR = 1;

  private Discriminator m_first, m_second;
  private int m_operator;

  public CompositeDiscriminator(Discriminator first, Discriminator second, int operator)
  {
    m_first = first;
    m_second = second;
    m_operator = operator;
  }

  public Discriminator getLeft() { return m_first; }
  public Discriminator getRight() { return m_second; }
  public int getCondOperator() { return m_operator; }

  public boolean applies(RuleContext context)
  {
    boolean a = m_first != null && m_first.applies(context);
    if (m_operator == OR)
      return a || (m_second != null && m_second.applies(context));
    // Any operator other than OR combines like AND; a value of 2 here, for example, needs both
    // operands to apply.
    return a && m_second != null && m_second.applies(context);
  }

  public Object clone()
  {
    return new CompositeDiscriminator(m_first == null ? null : (Discriminator)m_first.clone(),
        m_second == null ? null : (Discriminator)m_second.clone(), m_operator);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof CompositeDiscriminator))
      return false;
    CompositeDiscriminator c = (CompositeDiscriminator)o;
    // Operands are compared by their toString text, so two operands that print alike count as
    // equal.
    return c.m_operator == m_operator && String.valueOf(c.m_first).equals(String.valueOf(m_first))
      && String.valueOf(c.m_second).equals(String.valueOf(m_second));
  }

  public int hashCode()
  {
    // Only the first operand's text and the operator feed the hash. Objects that are equal by
    // equals share both, so their hashes agree.
    return String.valueOf(m_first).hashCode() ^ m_operator;
  }

  public String toString()
  {
    return "(" + m_first + (m_operator == OR ? " OR " : " AND ") + m_second + ")";
  }
}
