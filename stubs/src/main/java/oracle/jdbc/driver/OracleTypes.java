// Stand-in for the vendor's oracle.jdbc.driver.OracleTypes: the vendor SQL type codes called.
package oracle.jdbc.driver;

public class OracleTypes
{
  /** A cursor (result set) parameter; handed on to plain JDBC as java.sql.Types.REF_CURSOR. */
  public static final int CURSOR = -10;
}
