/* Stand-in for oracle.ldap.util.UtilException (the directory SDK's utility failure). */
package oracle.ldap.util;

public class UtilException extends Exception
{
  public UtilException(String msg)
  {
    super(msg);
  }

  public UtilException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
