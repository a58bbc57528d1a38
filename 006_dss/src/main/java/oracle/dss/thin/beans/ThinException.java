package oracle.dss.thin.beans;

import oracle.dss.util.BIBaseException;

/**
 * A checked error of a thin bean: the number of its message in the thin beans bundle, the
 * localized message and the exception that caused it, if any.
 */
public class ThinException extends BIBaseException
{
  /**
   * errorCode is the message number in the thin beans bundle. message is already localized. cause
   * is null when there is none.
   */
  public ThinException(String errorCode, String message, Throwable cause)
  {
    super(message, cause);
    m_errorCode = errorCode;
  }

  /**
   * The number of the message in the thin beans bundle, such as "19009".
   */
  public String getErrorCode()
  {
    return m_errorCode;
  }

  private String m_errorCode;
}
