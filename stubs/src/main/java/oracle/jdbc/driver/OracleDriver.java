// Stand-in for the vendor's older driver class name oracle.jdbc.driver.OracleDriver; it is the
// driver of oracle.jdbc.OracleDriver (see there for the target database settings).
package oracle.jdbc.driver;

public class OracleDriver extends oracle.jdbc.OracleDriver
{
}
