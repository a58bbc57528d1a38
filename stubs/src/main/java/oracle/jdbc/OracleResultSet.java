// Stand-in for the vendor's oracle.jdbc.OracleResultSet, over a plain JDBC result set.
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.BLOB;

public interface OracleResultSet extends ResultSet
{
  /** A BLOB that writes through to this row (see oracle.sql.BLOB); null for SQL NULL. */
  BLOB getBLOB(int idx) throws SQLException;

  BLOB getBLOB(String column) throws SQLException;
}
