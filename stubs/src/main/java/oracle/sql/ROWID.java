// Stand-in for the vendor's oracle.sql.ROWID: a row id value, holding the plain JDBC value.
package oracle.sql;

public class ROWID extends Datum
{
  public ROWID(Object value)
  {
    super(value);
  }
}
