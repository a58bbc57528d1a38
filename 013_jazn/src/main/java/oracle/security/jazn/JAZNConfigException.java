/*
 * An unchecked JAZNRuntimeException subtype; its constructors pass message and cause straight
 * through.
 */
package oracle.security.jazn;

public class JAZNConfigException extends JAZNRuntimeException
{
  public JAZNConfigException()
  {
    super();
  }

  public JAZNConfigException(String msg)
  {
    super(msg);
  }

  public JAZNConfigException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
