package oracle.webclipping.data;

/**
 * This class represents the Web Clipping nameValue record.
 * @see oracle.webclipping.data.WcData
 */
public class WcNameValue extends AbstractIndexedRecord {
    
    public WcNameValue(String szName) {
        super(szName);
    }
    
    /**
     * Overridden so the handler overload for WcNameValue is chosen at compile time.
     */
    public Object accept(DataHandler d, Object o) {
        return d.handle(this, o);
    }
}
