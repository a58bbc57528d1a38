/* Stand-in for a failure of the recommendation engine API (oracle.dmt.op.re.reexception.StringTooLargeException). */
package oracle.dmt.op.re.reexception;

public class StringTooLargeException extends RuntimeException
{
  public StringTooLargeException(String message)
  {
    super(message);
  }
}
