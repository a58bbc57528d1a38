/* Stand-in for a failure of the recommendation engine API (oracle.dmt.op.re.reexception.InvalidIDException). */
package oracle.dmt.op.re.reexception;

public class InvalidIDException extends RuntimeException
{
  public InvalidIDException(String message)
  {
    super(message);
  }
}
