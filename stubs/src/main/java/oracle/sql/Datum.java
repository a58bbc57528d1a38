// Stand-in for the vendor's oracle.sql.Datum: base of the vendor SQL value types, here a holder
// of the plain JDBC value it was read from or is to be bound as.
package oracle.sql;

public class Datum
{
  protected Object m_value;

  public Datum(Object value)
  {
    m_value = value;
  }

  /** The plain JDBC value (String, BigDecimal, Timestamp, byte[], Blob, Clob, Array ...). */
  public Object toJdbc()
  {
    return m_value;
  }

  public String stringValue()
  {
    return m_value == null ? null : m_value.toString();
  }

  public String toString()
  {
    return stringValue();
  }
}
