// Stand-in for the vendor's oracle.sql.NUMBER: a number value, holding the plain JDBC value.
package oracle.sql;

public class NUMBER extends Datum
{
  public NUMBER(Object value)
  {
    super(value);
  }
}
