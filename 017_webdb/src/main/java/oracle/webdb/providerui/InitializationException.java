package oracle.webdb.providerui;

/**
 * Adds no behaviour beyond BaseException.
 */
public class InitializationException extends BaseException {

    /**
     * Constructs a InitializationException given a BaseException.
     */
    public InitializationException(BaseException exception) {
        super(exception);
    }

    /**
     * Constructs a InitializationException.
     */
    public InitializationException(String bundle, String messageId) {
        // Delegates with null message parameters.
        super(bundle, messageId, null);
    }

    /**
     * Constructs a InitializationException given a bundle, message ID, and parameters.
     */
    public InitializationException(String bundle, String messageId, Object[] params) {
        super(bundle, messageId, params);
    }
}
