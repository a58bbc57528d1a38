/* Stand-in for a failure of the recommendation engine API (oracle.dmt.op.re.reexception.REProxyInitException). */
package oracle.dmt.op.re.reexception;

public class REProxyInitException extends RuntimeException
{
  public REProxyInitException(String message)
  {
    super(message);
  }
}
