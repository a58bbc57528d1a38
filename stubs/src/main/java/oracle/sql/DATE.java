// Stand-in for the vendor's oracle.sql.DATE: a date value, holding the plain JDBC value.
package oracle.sql;

public class DATE extends Datum
{
  public DATE(Object value)
  {
    super(value);
  }
}
