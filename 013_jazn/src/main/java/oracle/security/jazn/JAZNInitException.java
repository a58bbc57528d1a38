/*
 * An unchecked JAZNRuntimeException subtype with no state; its constructors pass message and cause
 * through.
 */
package oracle.security.jazn;

public class JAZNInitException extends JAZNRuntimeException
{
  public JAZNInitException()
  {
    super();
  }

  public JAZNInitException(String msg)
  {
    super(msg);
  }

  public JAZNInitException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
