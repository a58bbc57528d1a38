// Stand-in for the vendor's oracle.sql.BLOB: a binary large object over a java.sql.Blob. A BLOB
// read from a result set writes through to its row: the bytes written to getBinaryOutputStream()
// are stored when the stream is closed, by an UPDATE of that column keyed by the table's primary
// key (the row's locator), or through Blob.setBytes where the table has no primary key.
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BLOB extends Datum
{
  private ResultSet m_rs;
  private int m_col;
  private byte[] m_data;

  public BLOB(Object blob)
  {
    super(blob);
  }

  /** A BLOB read from column col of the current row of rs. */
  public BLOB(Blob blob, ResultSet rs, int col)
  {
    super(blob);
    m_rs = rs;
    m_col = col;
  }

  public long length() throws SQLException
  {
    return m_data != null ? m_data.length : ((Blob) m_value).length();
  }

  public byte[] getBytes(long pos, int length) throws SQLException
  {
    if (m_data == null)
      return ((Blob) m_value).getBytes(pos, length);
    byte[] b = new byte[Math.max(0, Math.min(length, m_data.length - (int) pos + 1))];
    System.arraycopy(m_data, (int) pos - 1, b, 0, b.length);
    return b;
  }

  public InputStream getBinaryStream() throws SQLException
  {
    return m_data != null ? new ByteArrayInputStream(m_data) : ((Blob) m_value).getBinaryStream();
  }

  /** The bytes written replace the value when the stream is closed. */
  public OutputStream getBinaryOutputStream() throws SQLException
  {
    // Unlike the driver's BLOB, whose output stream writes through the LOB locator as its buffer
    // fills or is flushed, nothing reaches the database here until close(); flush() stores
    // nothing.
    return new ByteArrayOutputStream()
    {
      private boolean m_closed;

      public void close() throws IOException
      {
        if (m_closed)
          return;
        m_closed = true;
        try
        {
          store(toByteArray());
        }
        catch (SQLException e)
        {
          throw new IOException(e.getMessage(), e);
        }
      }
    };
  }

  private void store(byte[] data) throws SQLException
  {
    List keys = new ArrayList();
    ResultSetMetaData md = null;
    Connection conn = null;
    if (m_rs != null)
    {
      md = m_rs.getMetaData();
      conn = m_rs.getStatement().getConnection();
      ResultSet pk = conn.getMetaData().getPrimaryKeys(md.getCatalogName(m_col),
                                                       md.getSchemaName(m_col), md.getTableName(m_col));
      while (pk.next())
        keys.add(pk.getString("COLUMN_NAME"));
      pk.close();
    }
    if (keys.isEmpty())
    {
      Blob blob = (Blob) m_value;
      blob.setBytes(1, data);
      if (blob.length() > data.length)
        blob.truncate(data.length);
    }
    else
    {
      DatabaseMetaData dm = conn.getMetaData();
      String q = dm.getIdentifierQuoteString().trim();
      StringBuffer sql = new StringBuffer("UPDATE ");
      String schema = md.getSchemaName(m_col);
      if (schema != null && schema.length() > 0)
        sql.append(q).append(schema).append(q).append('.');
      sql.append(q).append(md.getTableName(m_col)).append(q)
         .append(" SET ").append(q).append(md.getColumnName(m_col)).append(q).append(" = ?");
      for (int i = 0; i < keys.size(); i++)
        sql.append(i == 0 ? " WHERE " : " AND ").append(q).append(keys.get(i)).append(q).append(" = ?");
      PreparedStatement ps = conn.prepareStatement(sql.toString());
      try
      {
        ps.setBytes(1, data);
        for (int i = 0; i < keys.size(); i++)
          ps.setObject(i + 2, m_rs.getObject((String) keys.get(i)));
        ps.executeUpdate();
      }
      finally
      {
        ps.close();
      }
    }
    m_data = data;
  }
}
