package oracle.webclipping.data;

/*
 * The generic WebClipping record; Can be used standalone to fill
 * it with WebClipping data or used as a building block for other records
 */
public class WcRecord extends AbstractIndexedRecord {

    /**
     * Name used by the no-argument constructor.
     */
    public static final String DEFAULT_RECORD = "DEFAULT_RECORD";

    public WcRecord() {
        super(DEFAULT_RECORD);
    }

    /**
     * Starts with iSize NULL placeholders, which can be filled with set.
     */
    public WcRecord(String szName, int iSize) {
        super(szName, iSize);
    }

    public WcRecord(String szName) {
        super(szName);
    }

    /**
     * Overridden so the DataHandler overload for WcRecord is the one called.
     */
    public Object accept(DataHandler d, Object o) {
        return d.handle(this, o);
    }


}
