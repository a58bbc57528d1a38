package oracle.webclipping.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The base class extends {@link ArrayList} so provides indexed data
 * functionality. 
 */
public  abstract class AbstractIndexedRecord 
    extends ArrayList 
    implements WcData, Serializable {    

    protected String m_szRecordName;
    protected String m_szShortDesc;
    protected AbstractIndexedRecord m_parent;

    /**
     * Placeholder for empty slots. get maps it back to null, so a real "NULL" string also reads as
     * null.
     */
    public final static String NULL_OBJECT = "NULL";

    /**
     * Constructs a record with the given name.
     * It assumes that the list will be filled at a later time.<br>
     *
     * @param szName the name of the record
     */
    protected AbstractIndexedRecord(String szName) {
        m_szRecordName = szName;
    }

    /**
     * Constructs a record with the given name and size. It also
     * fills the list content with "NULL" values.<br>
     *
     * @param szName the name of the record
     * @param iSize the size of the record
     */
    protected AbstractIndexedRecord(String szName, int iSize) {
        this(szName);
        // Uses the overridable add. In a fixed-size subclass this runs before m_iSize is set, so
        // those adds are rejected.
        for (int i = 0; i < iSize; i++) {
            add(AbstractIndexedRecord.NULL_OBJECT);
        }
    }

    /**
     * Override the ArrayList.get(int i) method.  Elements holding the
     * NULL_OBJECT placeholder are returned as null.
     * @param i
     * @return Object
     */
    public Object get(int i) {
        // Uses equals on the placeholder, so a null element stays null.
        Object ret = super.get(i);
        return (NULL_OBJECT.equals(ret)) ? null : ret;
    }

    /**
     * Parent record sets through this method
     * @param parent the parent record
     */
    public void setParentRecord(AbstractIndexedRecord parent) {
        m_parent = parent;
    }

    /**
     * This method returns this record's parent if any
     * @return AbstractIndexedRecord The parent record
     */
    public AbstractIndexedRecord getParentRecord() {
        return m_parent;
    }

    /**
     * Override the ArrayList.add(int i, Object object) method.  This
     * override is used so that Wc's nested AbstractIndexedRecords' parent
     * record gets set to this.
     * @param i
     * @param object
     */
    public void add(int i, Object object) {
        // Sets the parent before inserting; the nested record's previous parent is replaced
        // without removing it from the old list.
        if (object instanceof AbstractIndexedRecord) {
            ((AbstractIndexedRecord)object).setParentRecord(this);
        }
        super.add(i, object);
    }

    /**
     * Override the ArrayList.add(Object object) method.  This override is
     * used so that Wc's nested AbstractIndexedRecords' parent record gets
     * set to this.
     * @param object
     * @return boolean
     */
    public boolean add(Object object) {
        // Only adds through these two methods set the parent. addAll and set leave it unchanged.
        if (object instanceof AbstractIndexedRecord) {
            ((AbstractIndexedRecord)object).setParentRecord(this);
        }
        return super.add(object);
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
     * {@inheritDoc} 
     */
    public Object accept(DataHandler d, Object o) {
        return d.handle(this, o);
    }

    /**
     * Records have no natural ordering; always reports this record as greater.
     */
    public int compareTo(Object o) {
        return 1;
    }

    /**
     * Prefixes the list's toString() with this record's name.
     * @return String the record name followed by the list content
     */
    public String toString(){
        // Elements print as stored, so placeholder slots show as NULL.
        return m_szRecordName + ":" + super.toString();
    }
}
