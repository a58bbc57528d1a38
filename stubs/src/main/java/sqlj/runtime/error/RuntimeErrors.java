// Stand-in for the SQLJ runtime's sqlj.runtime.error.RuntimeErrors: raises the runtime's errors.
package sqlj.runtime.error;

import java.sql.SQLException;

public class RuntimeErrors
{
  /** A connection context of the requested class could not be made. */
  public static void raise_GET_CONTEXT() throws SQLException
  {
    throw new SQLException("Unable to create the connection context: the context class needs a public "
                           + "constructor taking a java.sql.Connection");
  }
}
