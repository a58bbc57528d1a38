package oracle.portal.wcs.transport;

import java.io.StringWriter;

/**
 * Output context collecting the output in a string; clear empties it.
 */
public class StringWriterOutputContext extends AbstractOutputContext
{
  public StringWriterOutputContext()
  {
    m_wOut = new StringWriter();
  }

  /**
   * Empties the buffer in place, so the same writer keeps collecting.
   */
  public void clear()
  {
    ((StringWriter)m_wOut).getBuffer().setLength(0);
  }
}
