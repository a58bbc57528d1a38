// Stand-in for the vendor's oracle.sql.REF: a object reference (over java.sql.Ref) value, holding the plain JDBC value.
package oracle.sql;

public class REF extends Datum
{
  public REF(Object value)
  {
    super(value);
  }
}
