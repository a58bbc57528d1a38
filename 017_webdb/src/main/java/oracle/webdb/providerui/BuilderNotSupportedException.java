package oracle.webdb.providerui;

/**
 * General exception thrown when a certain API feature is not supported by
 * a certain type of builder.
 *
 */

public class BuilderNotSupportedException extends BuilderException {

    /**
     * Constructs a new BuilderNotSupportedException.
     */
    public BuilderNotSupportedException(BaseException exception) {
        // The message, parameters and stack trace all come from the wrapped exception.
        super(exception);
    }

    /**
     * Constructs a new BuilderNotSupportedException.
     */
    public BuilderNotSupportedException(String bundle, String messageId) {
        // Delegates with null message parameters.
        super(bundle, messageId, null);
    }

    /**
     * Constructs a new BuilderNotSupportedException.
     */
    public BuilderNotSupportedException(String bundle, String messageId, Object[] params) {
        super(bundle, messageId, params);
    }
}
