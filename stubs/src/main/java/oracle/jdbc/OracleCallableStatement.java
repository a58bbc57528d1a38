// Stand-in for the vendor's oracle.jdbc.OracleCallableStatement, over a plain JDBC callable
// statement: out values come back as the vendor value types holding the JDBC values, and a
// cursor parameter as its result set (see oracle.jdbc.driver.OracleTypes.CURSOR).
package oracle.jdbc;

import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CHAR;
import oracle.sql.CLOB;
import oracle.sql.CustomDatumFactory;
import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.REF;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;

public interface OracleCallableStatement extends OraclePreparedStatement, CallableStatement
{
  /** The precision is not handed on: plain JDBC takes only the scale. */
  void registerOutParameter(int idx, int sqlType, int precision, int scale) throws SQLException;

  ResultSet getCursor(int idx) throws SQLException;
  Datum getOracleObject(int idx) throws SQLException;
  ROWID getROWID(int idx) throws SQLException;
  NUMBER getNUMBER(int idx) throws SQLException;
  DATE getDATE(int idx) throws SQLException;
  REF getREF(int idx) throws SQLException;
  ARRAY getARRAY(int idx) throws SQLException;
  STRUCT getSTRUCT(int idx) throws SQLException;
  CHAR getCHAR(int idx) throws SQLException;
  RAW getRAW(int idx) throws SQLException;
  BLOB getBLOB(int idx) throws SQLException;
  CLOB getCLOB(int idx) throws SQLException;
  BFILE getBFILE(int idx) throws SQLException;
  Object getCustomDatum(int idx, CustomDatumFactory factory) throws SQLException;
  InputStream getAsciiStream(int idx) throws SQLException;
  InputStream getUnicodeStream(int idx) throws SQLException;
  InputStream getBinaryStream(int idx) throws SQLException;
}
