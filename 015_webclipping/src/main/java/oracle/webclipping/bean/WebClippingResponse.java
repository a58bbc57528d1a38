package oracle.webclipping.bean;

import oracle.webclipping.data.AbstractIndexedRecord;

/**
 * Result of a clip execution: a record named after the server's record,
 * holding String values and nested responses for nested records.
 */
public class WebClippingResponse extends AbstractIndexedRecord {

    /**
     * szName is the server record's name, as the connection copies it.
     */
    public WebClippingResponse(String szName) {
        super(szName);
    }
}
