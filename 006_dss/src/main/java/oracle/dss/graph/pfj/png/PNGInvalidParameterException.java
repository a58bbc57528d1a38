package oracle.dss.graph.pfj.png;

/**
 * Thrown when a PNG encoder method is given a null or invalid argument.
 */
public class PNGInvalidParameterException extends PNGException
{
    /**
     * errorCode is a PNGErrorCodes value, such as NULL_PARAMETER or INVALID_PARAMETER.
     */
    public PNGInvalidParameterException(Object source, int errorCode, String method, String message)
    {
        super(source, errorCode, method, message);
    }

    /**
     * Also keeps the exception that caused the failure.
     */
    public PNGInvalidParameterException(Object source, int errorCode, String method, String message, Exception nestedException)
    {
        super(source, errorCode, method, message, nestedException);
    }
}
