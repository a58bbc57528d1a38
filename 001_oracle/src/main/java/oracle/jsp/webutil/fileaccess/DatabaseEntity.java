/*
 * Keeps uploaded files as rows of a table described by DbDetails. establishConnection must run
 * before checkLocation, getFileNames or write, since they all use dd.conn; it reuses an open
 * connection or takes one from the connection bean. Listing returns the file names and fills
 * prefixes in step. Writing deletes a row with the same location and name before inserting, and a
 * subclass decides whether the data is bound as binary or character data.
 */
package oracle.jsp.webutil.fileaccess;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Files as rows of a table: the location in the prefix column, the name in the file name column,
 * the content in the data column (a BLOB or a CLOB, by the subclass).
 */
abstract class DatabaseEntity extends PersistentEntity{
  DbDetails dd;
  /** The prefix of each name getFileNames gave, in its order. */
  Vector prefixes = new Vector();

  void setDbDetails(DbDetails dd){
    this.dd = dd;
  }

  void establishConnection() throws FileAccessException{
    try{
      // A connection is taken only when none is held or the held one is closed, and the bean
      // reconnects first if its own connection is closed.
      if(dd.conn == null || dd.conn.isClosed()){
        if(dd.connBean.isConnectionClosed())
          dd.connBean.connect();
        dd.conn = dd.connBean.getConnection();
      }
    }catch(Exception e){
      // Any failure, including one from the bean, becomes a single message naming the bean's URL
      // and user.
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("CANNOT_CONNECT", new Object[]{dd.connBean.getURL(), dd.connBean.getUser()}));
    }
  }

  void releaseConnection() throws FileAccessException{
    try{
      // Drops the held connection after closing the bean, so the next establishConnection fetches
      // a fresh one.
      dd.connBean.close();
      dd.conn = null;
    }catch(Exception e){
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("CANNOT_CLOSE_CONNECTION"));
    }
  }

  void checkLocation() throws FileAccessException{
    try{
      DatabaseMetaData md = dd.conn.getMetaData();
      boolean found = false;
      // Databases store unquoted names in one case, so the name is tried as given, upper-cased and
      // lower-cased; for Files that is Files, FILES and files, and the loop stops at the first
      // form that finds a table.
      String[] names = {dd.tableName, dd.tableName.toUpperCase(), dd.tableName.toLowerCase()};
      for(int i = 0; i < names.length && !found; i++){
        ResultSet rs = md.getTables(null, null, names[i], null);
        found = rs.next();
        rs.close();
      }
      if(!found)
        throw new FileAccessException(FileAccessUtil.formatErrorMessage("TABLE_NOT_FOUND", dd.tableName));
    }catch(FileAccessException e){
      throw e;
    }catch(Exception e){
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("INVALID_TABLE", dd.tableName));
    }
  }

  Enumeration getFileNames() throws FileAccessException{
    Vector names = new Vector();
    try{
      String sql = "select " + dd.fileColName + ", " + dd.destColName + " from " + dd.tableName;
      String prefix = null;
      // For example, location docs/ with recurse binds docs/% to like, matching every prefix that
      // starts with docs/; without recurse only docs/ exactly matches, and "*" reads every row.
      if(!"*".equals(fd.location)){
        prefix = fd.recurse ? fd.location + "%" : fd.location;
        sql += " where " + dd.destColName + (fd.recurse ? " like ?" : " = ?");
      }
      PreparedStatement ps = dd.conn.prepareStatement(sql);
      if(prefix != null)
        ps.setString(1, prefix);
      ResultSet rs = ps.executeQuery();
      while(rs.next()){
        // Names and prefixes are added together, so the same index in each belongs to one row.
        names.addElement(rs.getString(1));
        prefixes.addElement(rs.getString(2));
      }
      rs.close();
      ps.close();
    }catch(Exception e){
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("ERROR_GETTING_FILENAMES"));
    }
    return names.elements();
  }

  String write(String fileName, InputStream data, String charset) throws FileAccessException{
    String name = storedName(fileName);
    try{
      // Counts the rows with this location and stored name to choose between refusing, replacing
      // and a plain insert.
      PreparedStatement ps = dd.conn.prepareStatement("select count(*) from " + dd.tableName + " where " + dd.destColName + " = ? and " + dd.fileColName + " = ?");
      ps.setString(1, fd.location);
      ps.setString(2, name);
      ResultSet rs = ps.executeQuery();
      rs.next();
      boolean exists = rs.getInt(1) > 0;
      rs.close();
      ps.close();
      if(exists && !fd.overwrite)
        throw new FileAccessException(FileAccessUtil.formatErrorMessage("FILE_EXISTS", name));
      // With overwrite on, the old row is deleted first, so the insert does not add a second row
      // for the same location and name.
      if(exists){
        ps = dd.conn.prepareStatement("delete from " + dd.tableName + " where " + dd.destColName + " = ? and " + dd.fileColName + " = ?");
        ps.setString(1, fd.location);
        ps.setString(2, name);
        ps.executeUpdate();
        ps.close();
      }
      ps = dd.conn.prepareStatement("insert into " + dd.tableName + " (" + dd.destColName + ", " + dd.fileColName + ", " + dd.dataColName + ") values (?, ?, ?)");
      ps.setString(1, fd.location);
      ps.setString(2, name);
      // The subclass binds the data column as a binary or character stream.
      setData(ps, 3, data, charset);
      ps.executeUpdate();
      ps.close();
    }catch(FileAccessException e){
      throw e;
    }catch(Exception e){
      // Any other failure carries the table, the file name and the driver's message.
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("ERROR_WRITING_LOB", new Object[]{dd.tableName, name, e.getMessage()}));
    }
    return name;
  }

  abstract void setData(PreparedStatement ps, int index, InputStream data, String charset) throws Exception;
}
