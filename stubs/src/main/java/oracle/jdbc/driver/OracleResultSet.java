// Stand-in for the vendor's oracle.jdbc.driver.OracleResultSet: the result sets of the
// stand-in statements implement it.
package oracle.jdbc.driver;

public interface OracleResultSet extends oracle.jdbc.OracleResultSet
{
}
