/*
 * A checked JAZNException subtype with no extra state; its constructors forward the message and
 * cause unchanged.
 */
package oracle.security.jazn;

public class JAZNObjectExistsException extends JAZNException
{
  public JAZNObjectExistsException()
  {
    super();
  }

  public JAZNObjectExistsException(String msg)
  {
    super(msg);
  }

  public JAZNObjectExistsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
