/*
 * Wraps another input context and reads it fully into memory the first time content is asked for,
 * keeping the copy as a string, as bytes or as both. Each getReader or getInputStream call then
 * hands out a fresh reader or stream from the start of that copy. A content type or response
 * encoding set on this object overrides the wrapped one's, while request encoding, URL, effective
 * URI and time consumed go straight to the wrapped context.
 */
package oracle.portal.wcs.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

/**
 * Reads the wrapped input context once and keeps its content, so that it can be read again:
 * every getReader or getInputStream starts from the beginning.
 */
public class BufferedInputContext extends AbstractInputContext
{
  private InputContext m_ic;
  private String m_szContent;
  private byte[] m_abContent;

  public BufferedInputContext(InputContext ic)
  {
    m_ic = ic;
  }

  public InputContext getInputContext()
  {
    return m_ic;
  }

  public Reader getReader() throws TransportException
  {
    if (m_szContent == null)
    {
      try
      {
        StringBuffer sb = new StringBuffer();
        // When bytes were buffered first, the string is decoded from them instead of reading the
        // wrapped context again, so the source is read only once; a null encoding means the
        // platform default.
        if (m_abContent != null)
        {
          String szEnc = getResponseEncoding();
          sb.append((szEnc == null) ? new String(m_abContent) : new String(m_abContent, szEnc));
        }
        else
        {
          Reader r = m_ic.getReader();
          char[] buf = new char[4096];
          int n;
          while ((n = r.read(buf)) > 0)
            sb.append(buf, 0, n);
        }
        m_szContent = sb.toString();
      }
      catch (IOException e)
      {
        // A read failure in either form becomes WCS-600, with the cause kept.
        throw new TransportException("WCS-600", e);
      }
    }
    return new StringReader(m_szContent);
  }

  public InputStream getInputStream() throws TransportException
  {
    if (m_abContent == null)
    {
      try
      {
        // The reverse case: bytes are encoded from the buffered string with the same encoding, so
        // switching between reader and stream still reads the source only once.
        if (m_szContent != null)
        {
          String szEnc = getResponseEncoding();
          m_abContent = (szEnc == null) ? m_szContent.getBytes() : m_szContent.getBytes(szEnc);
        }
        else
        {
          InputStream is = m_ic.getInputStream();
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          byte[] buf = new byte[4096];
          int n;
          while ((n = is.read(buf)) > 0)
            bos.write(buf, 0, n);
          m_abContent = bos.toByteArray();
        }
      }
      catch (IOException e)
      {
        throw new TransportException("WCS-600", e);
      }
    }
    return new ByteArrayInputStream(m_abContent);
  }

  /**
   * There is nothing to open or close: the wrapped context is not opened or closed here, and the
   * copy lives in memory.
   */
  public void open() throws TransportException
  {
  }

  public void close() throws TransportException
  {
  }

  public String getContentType() throws TransportException
  {
    return (m_szContentType != null) ? m_szContentType : m_ic.getContentType();
  }

  public String getResponseEncoding() throws TransportException
  {
    return (m_szRespEncoding != null) ? m_szRespEncoding : m_ic.getResponseEncoding();
  }

  public String getRequestEncoding()
  {
    return m_ic.getRequestEncoding();
  }

  public void setRequestEncoding(String szEncoding)
  {
    m_ic.setRequestEncoding(szEncoding);
  }

  public String getUrl()
  {
    return m_ic.getUrl();
  }

  public String getEffectiveUri() throws TransportException
  {
    return m_ic.getEffectiveUri();
  }

  public int getTimeConsumed()
  {
    return m_ic.getTimeConsumed();
  }
}
