package oracle.webdb.providerui;

public class PortletException extends BaseException {

    /**
     * Constructs a new PortletException.
     */
    public PortletException(BaseException exception) {
        super(exception);
    }

    /**
     * Constructs a new PortletException.
     */
    public PortletException(String bundle, String messageId) {
        super(bundle, messageId, null);
    }

    /**
     * Constructs a new PortletException.
     */
    public PortletException(String bundle, String messageId, Object[] params) {
        super(bundle, messageId, params);
    }

}
