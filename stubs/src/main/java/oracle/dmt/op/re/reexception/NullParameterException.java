/* Stand-in for a failure of the recommendation engine API (oracle.dmt.op.re.reexception.NullParameterException). */
package oracle.dmt.op.re.reexception;

public class NullParameterException extends RuntimeException
{
  public NullParameterException(String message)
  {
    super(message);
  }
}
