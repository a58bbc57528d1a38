// Stand-in for the vendor's oracle.jdbc.driver.OracleCallableStatement: the callable statements
// of the stand-in connections implement it.
package oracle.jdbc.driver;

public interface OracleCallableStatement extends oracle.jdbc.OracleCallableStatement
{
}
