package oracle.jsp.webutil.fileaccess;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.PreparedStatement;

/**
 * A file stored as a CLOB, read in the charset of its part; a part without one (as browsers send
 * a file) is read as UTF-8, the encoding the download writes it in.
 */
class FileCLOB extends DatabaseEntity{
  void setData(PreparedStatement ps, int index, InputStream data, String charset) throws Exception{
    // An unknown charset name throws UnsupportedEncodingException, which write reports as
    // ERROR_WRITING_LOB.
    ps.setCharacterStream(index, new InputStreamReader(data, charset == null ? "UTF-8" : charset));
  }
}
