package oracle.webclipping.bean;

/**
 * Error codes of {@link WebClippingException}; each is a key of
 * WebClippingExceptionRsrcBundle.
 */
public interface WebClippingExceptionConstants {
    /**
     * Each value equals its own name and is looked up as a key of the bundle.
     */
    public static final String INVALID_URL = "INVALID_URL";
    public static final String INVALID_PROTOCOL = "INVALID_PROTOCOL";
    public static final String CANNOT_OPENSTREAM = "CANNOT_OPENSTREAM";
    public static final String INTERNAL_ERROR = "INTERNAL_ERROR";
    public static final String APPLICATION_ERROR = "APPLICATION_ERROR";
}
