/* Stand-in for a failure of the recommendation engine API (oracle.dmt.op.re.reexception.BufferIsFullException). */
package oracle.dmt.op.re.reexception;

public class BufferIsFullException extends RuntimeException
{
  public BufferIsFullException(String message)
  {
    super(message);
  }
}
