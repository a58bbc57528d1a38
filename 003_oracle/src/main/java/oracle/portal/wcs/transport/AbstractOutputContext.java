package oracle.portal.wcs.transport;

import java.io.IOException;
import java.io.Writer;

/**
 * Base output context writing straight to a writer; commit flushes it, clear has nothing to drop.
 */
public abstract class AbstractOutputContext implements OutputContext
{
  protected Writer m_wOut;
  protected String m_szContentType;

  public Writer getWriter()
  {
    return m_wOut;
  }

  public String getContentType()
  {
    return m_szContentType;
  }

  public void setContentType(String szContentType)
  {
    m_szContentType = szContentType;
  }

  public void commit()
  {
    try
    {
      // Flushes only when a writer is set; an IOException from the flush is not passed on.
      if (m_wOut != null)
        m_wOut.flush();
    }
    catch (IOException e)
    {
    }
  }

  public void clear()
  {
  }
}
