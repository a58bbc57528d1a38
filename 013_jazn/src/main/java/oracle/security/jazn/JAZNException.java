/*
 * A checked exception whose constructors hand the optional message and cause to Exception.
 */
package oracle.security.jazn;

public class JAZNException extends Exception
{
  public JAZNException()
  {
    super();
  }

  public JAZNException(String msg)
  {
    super(msg);
  }

  public JAZNException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
