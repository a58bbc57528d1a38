package oracle.jsp.webutil.fileaccess;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.PreparedStatement;

/** A file stored as a CLOB, read in the charset of its part (ISO-8859-1 when none is given). */
class FileCLOB extends DatabaseEntity{
  void setData(PreparedStatement ps, int index, InputStream data, String charset) throws Exception{
    ps.setCharacterStream(index, new InputStreamReader(data, charset == null ? "ISO-8859-1" : charset));
  }
}
