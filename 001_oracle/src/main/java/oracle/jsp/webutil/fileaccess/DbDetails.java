/*
 * Holds the table, its column names and the connection bean used by database file access;
 * DatabaseEntity reads these fields directly and keeps its live connection in conn.
 */
package oracle.jsp.webutil.fileaccess;

import java.io.Serializable;
import java.sql.Connection;

import oracle.jsp.dbutil.ConnBean;

/** Table, columns and connection of database file access. */
public class DbDetails implements Serializable{
  String tableName;
  String destColName;
  String fileColName;
  String dataColName;
  ConnBean connBean;
  /**
   * Null until DatabaseEntity.establishConnection sets it, and reset to null by releaseConnection.
   */
  Connection conn;
  boolean isPlainConnection;

  void setTableName(String tableName){ this.tableName = tableName; }
  void setDestColName(String destColName){ this.destColName = destColName; }
  void setFileColName(String fileColName){ this.fileColName = fileColName; }
  void setDataColName(String dataColName){ this.dataColName = dataColName; }
  void setConnBean(ConnBean connBean){ this.connBean = connBean; }
}
