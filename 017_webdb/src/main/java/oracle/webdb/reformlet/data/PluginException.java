/*
 * Exception that carries a module name and a numeric error code alongside its message. toString
 * renders "module-code:message", leaving out the module when it is null and the colon part when
 * there is no localized message; e.g. module "RPT", code 80002 and message "bad" give
 * "RPT-80002:bad". The constants are codes that callers can pass.
 */
package oracle.webdb.reformlet.data;

public class PluginException extends Exception
{
    // Control Errors
    public static final int REPORT_INTERNAL_ERROR         = 80001;
    public static final int INVALID_REPORT_OBJECT         = 80002;
    public static final int INVALID_REPORT_OBJECT_NAME    = 80003;
    public static final int DIALOG_NOT_ALLOWED            = 80004;
    public static final int INVALID_DIALOG_LOCATION       = 80005;
    public static final int INVALID_DIALOG_SIZE           = 80006;
    public static final int HELP_SYSTEM_FAIL              = 80007;
    public static final int INVALID_HELPSET_ID            = 80008;
    public static final int INVALID_HELP_TOPIC            = 80009;
    public static final int TRACE_WRITE_FAIL              = 80010;
    public static final int SET_SIGNON_PARAMETRE_FAIL     = 80011;


    public String toString()
    {
      String  str = "";
      if( mModule != null )
      {
        str += mModule;
      }
      str += "-" + mErrorCode;
      if( getLocalizedMessage() != null )
      {
        str += (":" + getLocalizedMessage());
      }
      return str;
    }

    public String getModule()
    {
        return mModule;
    }

    public int getErrorCode()
    {
        return mErrorCode;
    }

    /**
     * The code is stored as given, with no check that it is one of the constants above.
     */
    public PluginException( String pModule, int pCode, String pMessage )
    {
      super(pMessage);
      mModule = pModule;
      mErrorCode = pCode;
    }

    private String mModule;
    private int mErrorCode;
}
