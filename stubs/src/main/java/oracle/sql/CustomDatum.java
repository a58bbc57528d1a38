// Stand-in for the vendor's oracle.sql.CustomDatum: a user type that turns itself into a SQL value.
package oracle.sql;

import java.sql.SQLException;

import oracle.jdbc.OracleConnection;

public interface CustomDatum
{
  Datum toDatum(OracleConnection conn) throws SQLException;
}
