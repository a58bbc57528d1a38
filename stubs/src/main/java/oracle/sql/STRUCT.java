// Stand-in for the vendor's oracle.sql.STRUCT: a object type (over java.sql.Struct) value, holding the plain JDBC value.
package oracle.sql;

public class STRUCT extends Datum
{
  public STRUCT(Object value)
  {
    super(value);
  }
}
