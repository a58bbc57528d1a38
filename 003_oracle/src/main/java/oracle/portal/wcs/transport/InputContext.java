package oracle.portal.wcs.transport;

import java.io.InputStream;
import java.io.Reader;

/**
 * Source of the content the engine renders: a fetched page, a file, a string.
 */
public interface InputContext
{
  /**
   * PreProcessor calls this before it reads any status, address or content.
   */
  public void open() throws TransportException;

  public void close() throws TransportException;

  public Reader getReader() throws TransportException;

  /**
   * The raw bytes of the content, not decoded.
   */
  public InputStream getInputStream() throws TransportException;

  public String getContentType() throws TransportException;

  public void setContentType(String szContentType);

  /** Java encoding of the content, or null while it is unknown. */
  public String getResponseEncoding() throws TransportException;

  public void setResponseEncoding(String szEncoding) throws TransportException;

  /** Java encoding of the request parameters. */
  public String getRequestEncoding();

  public void setRequestEncoding(String szEncoding);

  /** The address asked for. */
  public String getUrl();

  /** The address the content came from, after redirects. */
  public String getEffectiveUri() throws TransportException;

  /** Milliseconds the transport has used. */
  public int getTimeConsumed();
}
