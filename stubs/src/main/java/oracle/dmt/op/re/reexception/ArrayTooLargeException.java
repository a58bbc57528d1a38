/* Stand-in for a failure of the recommendation engine API (oracle.dmt.op.re.reexception.ArrayTooLargeException). */
package oracle.dmt.op.re.reexception;

public class ArrayTooLargeException extends RuntimeException
{
  public ArrayTooLargeException(String message)
  {
    super(message);
  }
}
