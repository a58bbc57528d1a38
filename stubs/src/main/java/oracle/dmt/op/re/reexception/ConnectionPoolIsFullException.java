/* Stand-in for a failure of the recommendation engine API (oracle.dmt.op.re.reexception.ConnectionPoolIsFullException). */
package oracle.dmt.op.re.reexception;

public class ConnectionPoolIsFullException extends RuntimeException
{
  public ConnectionPoolIsFullException(String message)
  {
    super(message);
  }
}
