// Stand-in for the vendor's oracle.jdbc.OracleStatement, over a plain JDBC statement.
package oracle.jdbc;

import java.sql.SQLException;
import java.sql.Statement;

public interface OracleStatement extends Statement
{
  /** Handed on as the fetch size. */
  void setRowPrefetch(int rows) throws SQLException;
}
