// Stand-in for the vendor's oracle.sql.CHAR: a character string value, holding the plain JDBC value.
package oracle.sql;

public class CHAR extends Datum
{
  public CHAR(Object value)
  {
    super(value);
  }
}
