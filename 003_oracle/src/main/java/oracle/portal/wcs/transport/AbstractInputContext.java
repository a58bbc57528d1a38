/*
 * Base for input contexts that keeps the content type and both encodings in plain fields and
 * builds a reader over the subclass's getInputStream on first use. getUrl and getTimeConsumed give
 * null and 0 until a subclass overrides them.
 */
package oracle.portal.wcs.transport;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

/**
 * Base input context: keeps the content type and encodings, and reads the input stream with the
 * response encoding.
 */
public abstract class AbstractInputContext implements InputContext
{
  protected Reader m_r;
  protected String m_szContentType;
  protected String m_szReqEncoding;
  protected String m_szRespEncoding;

  public Reader getReader() throws TransportException
  {
    // The reader is made once and kept, so later calls return the same reader and continue where
    // earlier reads stopped, not from the start.
    if (m_r == null)
    {
      try
      {
        String szEncoding = getResponseEncoding();
        // A null response encoding falls back to the platform default charset of
        // InputStreamReader.
        m_r = new BufferedReader((szEncoding == null)
          ? new InputStreamReader(getInputStream())
          : new InputStreamReader(getInputStream(), szEncoding));
      }
      catch (UnsupportedEncodingException e)
      {
        // An encoding name that Java does not know becomes WCS-501, carrying that name.
        throw new TransportException("WCS-501", e, getResponseEncoding());
      }
    }
    return m_r;
  }

  public String getContentType() throws TransportException
  {
    return m_szContentType;
  }

  public void setContentType(String szContentType)
  {
    m_szContentType = szContentType;
  }

  public String getResponseEncoding() throws TransportException
  {
    return m_szRespEncoding;
  }

  public void setResponseEncoding(String szEncoding) throws TransportException
  {
    m_szRespEncoding = szEncoding;
  }

  public String getRequestEncoding()
  {
    return m_szReqEncoding;
  }

  public void setRequestEncoding(String szEncoding)
  {
    m_szReqEncoding = szEncoding;
  }

  public String getUrl()
  {
    return null;
  }

  public int getTimeConsumed()
  {
    return 0;
  }
}
