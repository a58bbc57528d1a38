package oracle.webclipping.data;

/**
 * Extends {@link AbstractIndexedRecord} by adding a capability to restrict
 * indexed list size.<br><br>
 * When {@link #add(Object)} is invoked before filling mechanism
 * assigns one to fixed size, add does nothing - the object is rejected.
 */
public abstract class AbstractFixedSizeIndexedRecord extends AbstractIndexedRecord{
    
    /**
     * -1 means no size has been set yet, so add rejects every element.
     */
    protected int m_iSize = -1;

    protected AbstractFixedSizeIndexedRecord (String szName) {
        super(szName);
    }

    protected AbstractFixedSizeIndexedRecord (String szName,
                                           int iSize) {
        super(szName);
        m_iSize = iSize;
    }

    // The rule is to add element only when record size is defined and existing
    // size is less then m_iSize
    public boolean add(Object o) {
        // Example: with m_iSize 2, the first two adds succeed and the third returns false. The
        // m_iSize != -1 check is redundant with the size() check.
        return (size() < m_iSize && m_iSize != -1) ? super.add(o) : false;
    }
}
