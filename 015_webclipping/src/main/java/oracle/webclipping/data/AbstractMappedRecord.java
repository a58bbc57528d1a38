/*
 * Base of keyed web clipping records: a HashMap carrying a record name and an optional short
 * description, visited as plain WcData.
 */
package oracle.webclipping.data;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The base class extends {@link HashMap} so provides keyed data
 * functionality (null keys and values allowed).
 */
public abstract class AbstractMappedRecord
    extends HashMap
    implements WcData, Serializable {

    protected String m_szRecordName;
    protected String m_szShortDesc;

    protected AbstractMappedRecord(String szName) {
        m_szRecordName = szName;
    }

    public String getRecordName() {
        return m_szRecordName;
    }

    public String getRecordShortDescription() {
        return m_szShortDesc;
    }

    public void setRecordName(String szName) {
        m_szRecordName = szName;
    }

    public void setRecordShortDescription(String szDesc) {
        m_szShortDesc = szDesc;
    }

    /**
     * this has the static type AbstractMappedRecord, so overload resolution picks handle(WcData,
     * Object) for every subclass.
     */
    public Object accept(DataHandler d, Object o) {
        return d.handle(this, o);
    }

    /**
     * Answers 1 for any argument, itself included.
     */
    public int compareTo(Object o) {
        return 1;
    }
}
