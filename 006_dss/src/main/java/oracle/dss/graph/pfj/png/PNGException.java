package oracle.dss.graph.pfj.png;

/**
 * A general purpose exception uses internal integer error codes defined in the 
 * {@link oracle.dss.graph.pfj.png.PNGErrorCodes} class.
 */
public class PNGException extends Exception
{
    /**
     *
     * @param source the Object that created this exception
     * @param errorCode an error code indexing {@link oracle.dss.graph.pfj.png.PNGErrorCodes#PNG_ERROR_STRINGS}
     * @param method the specific method (name including parenthesized argument-type list) that threw the Exception
     * @param message a specific message regarding how the exception was thrown; should be quite explanatory
     */
    public PNGException(Object source, int errorCode, String method, String message)
    {
        this(source, errorCode, method, message, null);
    }// PNGException(Object, int, String, String)


    /**
     * Constructor used to construct a PNG error string representation
     * @param source the Object that created this exception
     * @param errorCode an error code indexing {@link oracle.dss.graph.pfj.png.PNGErrorCodes#PNG_ERROR_STRINGS}
     * @param method the specific method (name including parenthesized argument-type list) that threw the Exception
     * @param message a specific message regarding how the exception was thrown; should be quite explanatory
     * @param nestedException the exception that caused this PNGException to be thrown; may be <code>null</code>
     */
    public PNGException(Object source, int errorCode, String method, String message, Exception nestedException)
    {
        this.errorCode = errorCode;

        this.nestedException = nestedException;

        String error;

        // An out-of-range code is replaced with a fallback message instead of throwing; a negative
        // code is not caught by this check.
        if (this.errorCode < PNGErrorCodes.PNG_ERROR_STRINGS.length)
            error = PNGErrorCodes.PNG_ERROR_STRINGS[this.errorCode];
        else
            error = "Undefined Error Code";

        String sourceString = "Null Source Class";

        if (source != null)
            sourceString = source.getClass().getName();

        // package-wide error message wrapper format
        errorMessage = error + " * Source: " + sourceString + " * Method: " + method + " * Message: " + message;

        if (this.nestedException != null)
        {
            String nestedMessage = this.nestedException.getClass().getName() + " * Nested Message: " + this.nestedException.getMessage();

            errorMessage += " * Nested Exception: " + nestedMessage;
        }// if
    }// PNGException(Object, int, String, String, Exception)


    /**
     * Return the full description of the error through the error message
     */
    public String toString()
    {
        return errorMessage;
    }// toString()


    /**
     * Roughly equivalent to toString()
     */
    public String getMessage()
    {
        return errorMessage;
    }// getMessage()


    /**
     * @return An error code specified in the {@link oracle.dss.graph.pfj.png.PNGErrorCodes} class
     */
    public int getErrorCode()
    {
        return errorCode;
    }// getErrorCode()


    /**
     * Return the underlying exception that caused this exception to be thrown; may be <code>null</code>
     */
    public Exception getNestedException()
    {
        return nestedException;
    }// getNestedException()


    /**
     * The descriptive error string that encodes the error source, error type, and actual error info
     */
    private String errorMessage;

    /**
     * The specified error code
     */
    private int errorCode;

    /**
     * The underlying exception that caused this exception to be thrown
     */
    private Exception nestedException;
}// class PNGException
