/*
 * A checked JAZNException subtype that adds no state; callers must catch or declare it.
 */
package oracle.security.jazn;

public class JAZNNamingException extends JAZNException
{
  public JAZNNamingException()
  {
    super();
  }

  public JAZNNamingException(String msg)
  {
    super(msg);
  }

  public JAZNNamingException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
