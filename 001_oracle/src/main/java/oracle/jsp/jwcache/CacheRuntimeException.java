package oracle.jsp.jwcache;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CacheRuntimeException extends RuntimeException
{
   private String msg;
   private Exception ex;
   
   public CacheRuntimeException(String msg)
   {
      // Only this constructor passes the message to RuntimeException, so getMessage() is null for
      // the others.
      super(msg);
      this.msg = msg;
   } 

   /** 
    * Construct an instance using the exception as root cause. 
    * @param ex Exception object as root cause of this exception.
    */
   public CacheRuntimeException(Exception ex)
   { this.ex = ex; }

   public CacheRuntimeException()
   {}

   /**
    * Get the error message.
    * @return String the error message of this exception.
    */
   public String getMsg()
   { return msg; }

   /**
    * Get the root exception. 
    * @return Exception the root cause of this exception.
    */
   public Exception getRootCause()
   { return ex; }

   public String toString()
   {
      // Message, then the cause's full stack trace; with neither set, the result is an empty
      // string.
      String retVal = "";
      if (msg != null) { retVal += msg; }
      if (ex != null) {
         StringWriter writer = new StringWriter();
         ex.printStackTrace(new PrintWriter(writer));
         retVal += writer.toString();
      }
      return retVal;
   }

}
