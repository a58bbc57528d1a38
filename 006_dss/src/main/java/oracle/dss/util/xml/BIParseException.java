package oracle.dss.util.xml;

import oracle.dss.util.BIBaseException;

/**
 * Raised when XML is not well formed or not valid; it tells where.
 */
public class BIParseException extends BIBaseException
{
  private int m_line;
  private int m_column;

  /**
   * line and column are -1 when the failure has no place in the document, such as a missing DTD or
   * a wrong root.
   */
  public BIParseException(String message, int line, int column, Throwable e)
  {
    super(message, e);
    m_line = line;
    m_column = column;
  }

  public int getLineNumber()
  {
    return m_line;
  }

  public int getColumnNumber()
  {
    return m_column;
  }
}
