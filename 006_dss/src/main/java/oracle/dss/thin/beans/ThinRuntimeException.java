package oracle.dss.thin.beans;

/**
 * An unchecked error of a thin bean, for the calls that cannot declare a ThinException (state
 * strings, rendering): the number of its message in the thin beans bundle, the localized message
 * and the cause.
 */
public class ThinRuntimeException extends RuntimeException
{
  public ThinRuntimeException(String errorCode, String message, Throwable cause)
  {
    super(message, cause);
    m_errorCode = errorCode;
  }

  /**
   * For errors with no bundle message, getErrorCode returns null.
   */
  public ThinRuntimeException(String message, Throwable cause)
  {
    this(null, message, cause);
  }

  /**
   * The number of the message in the thin beans bundle, or null.
   */
  public String getErrorCode()
  {
    return m_errorCode;
  }

  private String m_errorCode;
}
