package oracle.jsp.webutil.fileaccess;

import java.io.InputStream;
import java.sql.PreparedStatement;

/** A file stored as a BLOB. */
class FileBLOB extends DatabaseEntity{
  void setData(PreparedStatement ps, int index, InputStream data, String charset) throws Exception{
    // No length is passed; the driver reads the stream to its end.
    ps.setBinaryStream(index, data);
  }
}
