package oracle.webdb.providerui;

/**
 * Adds no state and only forwards to the BaseException constructors.
 */
public class BuilderException extends BaseException {

    /**
     * Constructs a new BuilderException given a BaseException.
     */
    public BuilderException(BaseException exception) {
        super(exception);
    }

    /**
     * Constructs a new BuilderException.
     */
    public BuilderException(String bundle, String messageId) {
        // Same as the three-argument form with no message parameters.
        super(bundle, messageId, null);
    }

    /**
     * Constructs a new BuilderException given a bundle, message ID, and parameters.
     */
    public BuilderException(String bundle, String messageId, Object[] params) {
        super(bundle, messageId, params);
    }
}
