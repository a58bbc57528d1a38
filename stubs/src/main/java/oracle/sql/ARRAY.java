// Stand-in for the vendor's oracle.sql.ARRAY: a collection (over java.sql.Array) value, holding the plain JDBC value.
package oracle.sql;

public class ARRAY extends Datum
{
  public ARRAY(Object value)
  {
    super(value);
  }
}
