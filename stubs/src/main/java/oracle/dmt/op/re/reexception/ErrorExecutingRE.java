/* Stand-in for a failure of the recommendation engine API (oracle.dmt.op.re.reexception.ErrorExecutingRE). */
package oracle.dmt.op.re.reexception;

public class ErrorExecutingRE extends RuntimeException
{
  public ErrorExecutingRE(String message)
  {
    super(message);
  }
}
