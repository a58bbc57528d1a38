// Stand-in for the vendor's oracle.sql.CustomDatumFactory: builds a user type from a SQL value.
package oracle.sql;

import java.sql.SQLException;

public interface CustomDatumFactory
{
  CustomDatum create(Datum d, int sqlType) throws SQLException;
}
