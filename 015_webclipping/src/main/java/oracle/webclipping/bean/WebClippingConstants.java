package oracle.webclipping.bean;

/**
 * Names used between the web clipping client and the clipping server.
 */
public interface WebClippingConstants {
    /** Parameter selecting the server's answer type. */
    public static final String PARAM_RESPONSE_TYPE = "_orawcs_responseType";
    /** Answer type: one serialized object, the result set or an error text. */
    public static final String RESPONSE_TYPE_OBJECT_STREAM = "objectStream";
    /** Charset of the request parameters, as the server reads them. */
    public static final String REQUEST_CHARSET = "UTF-8";
}
