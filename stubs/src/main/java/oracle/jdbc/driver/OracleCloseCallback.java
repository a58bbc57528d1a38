// Stand-in for the vendor's oracle.jdbc.driver.OracleCloseCallback: told before a connection closes
// (see OracleConnection.registerCloseCallback).
package oracle.jdbc.driver;

import oracle.jdbc.OracleConnection;

public interface OracleCloseCallback
{
  void beforeClose(OracleConnection conn, Object privateData);
}
