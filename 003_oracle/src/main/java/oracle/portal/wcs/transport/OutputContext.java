package oracle.portal.wcs.transport;

import java.io.Writer;

/**
 * Destination of the rendered content.
 */
public interface OutputContext
{
  /**
   * The writer the content goes to before commit or clear.
   */
  public Writer getWriter();

  public String getContentType();

  public void setContentType(String szContentType);

  /** Hands the output written so far on to its destination. */
  public void commit();

  /** Drops the output not yet committed. */
  public void clear();
}
