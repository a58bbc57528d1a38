// Stand-in for the vendor's oracle.sql.BFILE: a external file locator value, holding the plain JDBC value.
package oracle.sql;

public class BFILE extends Datum
{
  public BFILE(Object value)
  {
    super(value);
  }
}
