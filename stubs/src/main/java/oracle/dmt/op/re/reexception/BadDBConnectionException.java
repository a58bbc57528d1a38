/* Stand-in for a failure of the recommendation engine API (oracle.dmt.op.re.reexception.BadDBConnectionException). */
package oracle.dmt.op.re.reexception;

public class BadDBConnectionException extends RuntimeException
{
  public BadDBConnectionException(String message)
  {
    super(message);
  }
}
