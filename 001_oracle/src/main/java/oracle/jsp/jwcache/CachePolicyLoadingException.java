package oracle.jsp.jwcache;

/**
 * This exception is thrown to wrap any exceptions which might happen
 * during finding, creating, loading, parsing a policy.
 */
public class CachePolicyLoadingException extends Exception
{

   /**
    * Kept in its own field; no message reaches the Throwable constructor, so getMessage() returns
    * null and getMsg() must be used.
    */
   private String msg;
   /**
    * Contains the root cause of this exception which can be other 
    * Exception object or Throwable.
    */
   private Throwable rootCause;

   /**
    * Construct an instance containing relative information of this exception.
    * @param msg String message for this exception.
    * @param rootCause Throwable object which is the root cause of this exception.
    */
   public CachePolicyLoadingException(String msg, Throwable rootCause)
   {
      this.msg = msg;
      // The cause is not registered with Throwable, so getCause() stays null; use getRootCause().
      this.rootCause = rootCause;
   }


   /** 
    * Construct an instance using the exception as root cause. 
    * @param t Throwable object as root cause of this exception.
    */
   public CachePolicyLoadingException(Throwable t)
   { this( null, t); }
   
   /**
    * Construct an instance using a String message.
    * @param msg String message as this cache exception message.
    */
   public CachePolicyLoadingException(String msg)
   { this(msg, null); }

   /**
    * Get the error message.
    * @return String the error message of this exception.
    */
   public String getMsg()
   { return msg; }

   /**
    * Get the root exception. 
    * @return Throwable the root cause of this exception.
    */
   public Throwable getRootCause()
   { return rootCause; }

   public String toString()
   {
      StringBuffer buf=new StringBuffer();
      // A null message or cause prints as "null"; the Throwable-only constructor yields "null", a
      // newline, then the cause.
      buf.append(msg);
      buf.append("\n");
      buf.append(rootCause);
      return new String(buf);
   }
}
