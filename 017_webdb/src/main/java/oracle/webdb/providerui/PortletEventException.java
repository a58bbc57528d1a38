package oracle.webdb.providerui;

public class PortletEventException extends PortletException {

    /**
     * Constructs a new PortletEventException.
     */
    public PortletEventException(BaseException exception) {
        super(exception);
    }

    /**
     * Constructs a new PortletEventException.
     */
    public PortletEventException(String bundle, String messageId) {
        super(bundle, messageId, null);
    }

    /**
     * Constructs a new PortletEventException.
     */
    public PortletEventException(String bundle, String messageId, Object[] params) {
        super(bundle, messageId, params);
    }

}
