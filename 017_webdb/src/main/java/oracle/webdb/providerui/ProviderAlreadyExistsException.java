/*
 * Subtype of ProviderException; each constructor passes its arguments to a parent constructor.
 * Those arguments are either a wrapped BaseException or a bundle name and message id, with null
 * parameters when none are given.
 */
package oracle.webdb.providerui;

public class ProviderAlreadyExistsException extends ProviderException {

    /**
     * Constructs a new ProviderAlreadyExistsException.
     */
    public ProviderAlreadyExistsException(BaseException exception) {
        super(exception);
    }

    /**
     * Constructs a new ProviderAlreadyExistsException.
     */
    public ProviderAlreadyExistsException(String bundle, String messageId) {
        super(bundle, messageId, null);
    }

    /**
     * Constructs a new ProviderAlreadyExistsException.
     */
    public ProviderAlreadyExistsException(String bundle, String messageId, Object[] params) {
        super(bundle, messageId, params);
    }

}
