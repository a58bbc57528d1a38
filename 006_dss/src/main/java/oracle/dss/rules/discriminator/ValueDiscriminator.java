/*
 * Base for the typed value tests. A subclass fixes the context key and supplies convert, which
 * turns the context's entry into the same Comparable type as the stored value. applies converts
 * that entry, compares it with the stored value and maps the sign of compareTo through the
 * operator. A missing or wrongly typed entry, or a null stored value, never applies.
 */
package oracle.dss.rules.discriminator;

import oracle.dss.rules.RuleContext;

/**
 * Compares the value of a context (under key) with a given one: EQUAL (0), LESS (1),
 * LESS_EQUAL (2), GREATER (3), GREATER_EQUAL (4).
 */
public abstract class ValueDiscriminator implements Discriminator
{
  public static final int EQUAL = 0, LESS = 1, LESS_EQUAL = 2, GREATER = 3, GREATER_EQUAL = 4;

  private String m_key;
  private Comparable m_value;
  private int m_operator;

  protected ValueDiscriminator(String key, Comparable value, int operator)
  {
    m_key = key;
    m_value = value;
    m_operator = operator;
  }

  public Comparable getValue() { return m_value; }
  public int getOperator() { return m_operator; }

  /** The context value as the type of the given one, or null when it is not one. */
  protected abstract Comparable convert(Object contextValue);

  public boolean applies(RuleContext context)
  {
    // Example: a NUMBER_VALUE of Integer 5 converts to 5.0. Against 3.0 with GREATER, compareTo is
    // positive, so the test applies.
    Comparable v = convert(context.get(m_key));
    if (v == null || m_value == null)
      return false;
    int c = v.compareTo(m_value);
    switch (m_operator)
    {
      case LESS: return c < 0;
      case LESS_EQUAL: return c <= 0;
      case GREATER: return c > 0;
      case GREATER_EQUAL: return c >= 0;
      // Reached for EQUAL and for any operator number outside 1..4.
      default: return c == 0;
    }
  }

  public Object clone()
  {
    try
    {
      // Makes a shallow copy that shares the stored value. Discriminator extends Cloneable, so
      // super.clone does not throw here.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  public boolean equals(Object o)
  {
    // The key is not compared. Classes and operators must match, and a null stored value never
    // equals anything.
    return o != null && o.getClass() == getClass() && ((ValueDiscriminator)o).m_operator == m_operator
      && m_value != null && m_value.equals(((ValueDiscriminator)o).m_value);
  }

  public int hashCode()
  {
    return (m_value == null ? 0 : m_value.hashCode()) ^ m_operator;
  }

  public String toString()
  {
    return m_key + " " + new String[] {"=", "<", "<=", ">", ">="}[Math.max(0, Math.min(4, m_operator))] + " " + m_value;
  }
}
