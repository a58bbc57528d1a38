/*
 * Unchecked parent of JAZNConfigException and JAZNInitException; it forwards the message and cause
 * to RuntimeException.
 */
package oracle.security.jazn;

public class JAZNRuntimeException extends RuntimeException
{
  public JAZNRuntimeException()
  {
    super();
  }

  public JAZNRuntimeException(String msg)
  {
    super(msg);
  }

  public JAZNRuntimeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
