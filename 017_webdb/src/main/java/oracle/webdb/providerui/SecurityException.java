package oracle.webdb.providerui;

import oracle.webdb.providerui.builder.BuilderUtils;

/**
 * Thrown when permission is denied to the user for a particular operation. 
 */

public class SecurityException extends BaseException {
    /**
     * All SecurityExceptions take their messages from the provider UI error bundle, so callers
     * pass only the message id.
     */
    private static final String mResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

    public SecurityException(BaseException baseException){
        super(baseException);
    }


    /**
     * Creates a <code>SecurityException</code> from NLS resources.
     * @param messageId - The message id. The message will be retrieved from
     *                    NLS resources.
     */

    public SecurityException(String messageId) {
        super(mResourceBundle, messageId, null);
    }
    public SecurityException(String messageId, Object[] params) {
        super(mResourceBundle, messageId, params);
    }
}
