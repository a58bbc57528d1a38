// Stand-in for the vendor's oracle.sql.RAW: a raw bytes value, holding the plain JDBC value.
package oracle.sql;

public class RAW extends Datum
{
  public RAW(Object value)
  {
    super(value);
  }
}
