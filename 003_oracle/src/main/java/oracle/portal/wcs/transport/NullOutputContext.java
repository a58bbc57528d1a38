/*
 * Output context whose writer discards every write, flush and close, so rendered output goes
 * nowhere and commit and clear have no effect.
 */
package oracle.portal.wcs.transport;

import java.io.Writer;

/**
 * Output context that drops everything written to it.
 */
public class NullOutputContext extends AbstractOutputContext
{
  public NullOutputContext(String szContentType)
  {
    this();
    m_szContentType = szContentType;
  }

  public NullOutputContext()
  {
    m_wOut = new Writer()
    {
      public void write(char[] cbuf, int off, int len) {}
      public void flush() {}
      public void close() {}
    };
  }
}
