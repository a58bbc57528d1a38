// Stand-in for the vendor's oracle.jdbc.OraclePreparedStatement, over a plain JDBC prepared
// statement: the vendor value types are bound as the JDBC values they hold.
package oracle.jdbc;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CHAR;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.REF;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;

public interface OraclePreparedStatement extends OracleStatement, PreparedStatement
{
  /** Updates are sent in batches of this many executions (1 sends each at once). */
  void setExecuteBatch(int batch) throws SQLException;

  void setFixedCHAR(int idx, String x) throws SQLException;
  void setCursor(int idx, ResultSet x) throws SQLException;
  void setROWID(int idx, ROWID x) throws SQLException;
  void setARRAY(int idx, ARRAY x) throws SQLException;
  void setSTRUCT(int idx, STRUCT x) throws SQLException;
  void setRAW(int idx, RAW x) throws SQLException;
  void setCHAR(int idx, CHAR x) throws SQLException;
  void setDATE(int idx, DATE x) throws SQLException;
  void setNUMBER(int idx, NUMBER x) throws SQLException;
  void setBLOB(int idx, BLOB x) throws SQLException;
  void setCLOB(int idx, CLOB x) throws SQLException;
  void setBFILE(int idx, BFILE x) throws SQLException;
  void setBfile(int idx, BFILE x) throws SQLException;
  void setCustomDatum(int idx, CustomDatum x) throws SQLException;
  void setRefType(int idx, REF x) throws SQLException;
  void setREF(int idx, REF x) throws SQLException;
  void setOracleObject(int idx, Datum x) throws SQLException;
}
