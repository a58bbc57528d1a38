// Stand-in for the vendor's oracle.sql.CLOB: a character large object over a java.sql.Clob.
package oracle.sql;

import java.io.Reader;
import java.sql.Clob;
import java.sql.SQLException;

public class CLOB extends Datum
{
  public CLOB(Object clob)
  {
    super(clob);
  }

  public long length() throws SQLException
  {
    return ((Clob) m_value).length();
  }

  public String getSubString(long pos, int length) throws SQLException
  {
    return ((Clob) m_value).getSubString(pos, length);
  }

  public Reader getCharacterStream() throws SQLException
  {
    return ((Clob) m_value).getCharacterStream();
  }
}
