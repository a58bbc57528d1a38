package oracle.webdb.providerui;

public class PortletNotFoundException extends PortletException {

    /**
     * Constructs a new PortletNotFoundException.
     */
    public PortletNotFoundException(BaseException exception) {
        super(exception);
    }

    /**
     * Constructs a new PortletNotFoundException.
     */

    public PortletNotFoundException(String bundle, String messageId) {
        super(bundle, messageId, null);
    }

    /**
     * Constructs a new PortletNotFoundException.
     */

    public PortletNotFoundException(String bundle, String messageId, Object[] params) {
        super(bundle, messageId, params);
    }

}
