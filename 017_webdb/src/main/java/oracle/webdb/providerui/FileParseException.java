package oracle.webdb.providerui;

/**
 * Signals a parse failure. It carries only what BaseException provides.
 */
public class FileParseException extends BaseException {

    /**
     * Constructs a FileParseException given a BaseException
     *
     * @param exception the wrapped exception
     */
    public FileParseException(BaseException exception) {
        // The message, ids and stack trace are all taken from the wrapped exception.
        super(exception);
    }

    /**
     * Constructs a FileParseException given resource bundle and message ID
     *
     * @param bundle the resource bundle
     * @param messageId the message ID
     */
    public FileParseException(String bundle, String messageId) {
        // Same as the three-argument constructor with null params.
        super(bundle, messageId, null);
    }

    /**
     * Constructs a FileParseException given resource bundle, message ID and
     * message parameters
     *
     * @param bundle the resource bundle
     * @param messageId the message ID
     * @param params The parameters to insert into the message
     */
    public FileParseException(String bundle, String messageId, Object[] params) {
        super(bundle, messageId, params);
    }

}
