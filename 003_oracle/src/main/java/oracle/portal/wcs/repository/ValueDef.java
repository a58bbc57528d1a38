/*
 * Ties one matched name-value entry of a scraping definition to a concrete path and the data found
 * there. It reaches the entry's record, and that record's group, through parent links. When the
 * matched pattern holds a single * that is not part of **, the constructor also pulls a record id
 * out of the concrete path.
 */
package oracle.portal.wcs.repository;

import oracle.webclipping.data.AbstractIndexedRecord;
import oracle.webclipping.data.WcNameValue;
import oracle.webclipping.data.WcRecord;

/**
 * Contains the vital information associated with a value in a generated
 * blip.
 */
public class ValueDef
{
    private AbstractIndexedRecord m_group		= null;
    private AbstractIndexedRecord m_record		= null;
    private AbstractIndexedRecord m_value       = null;
    private Object          m_oData             = null;
    private String          m_szPath            = null;
  private String m_szRecordId                   = null;

    /**
     * The record id starts in the concrete path at the index of the pattern's first * and runs up
     * to the next ]. Example: pattern t[*]/v with path t[12]/v gives index 2, then 12]/v, then 12.
     * If there is no *, or the first * is part of **, both indexes are equal and the id stays
     * null.
     */
    ValueDef(WcNameValue v, String szPath, Object oData)
    {
        m_value = v;
        m_record   = v.getParentRecord();
        m_group    = m_record.getParentRecord();
        m_szPath   = szPath;
        m_oData    = oData;
        String szPathMatched = getPathMatched();
        int iStarIdx = szPathMatched.indexOf("*");
        int iStarStarIdx = szPathMatched.indexOf("**");
    if(iStarStarIdx != iStarIdx)
        {
          m_szRecordId = getValuePath().substring(iStarIdx);
          m_szRecordId = m_szRecordId.substring(0,m_szRecordId.indexOf("]"));
        }
    }

    public String getGroupName()
    {
        return m_group.getRecordName();
    }

    public String getRecordName()
    {
        return m_record.getRecordName();
    }

    public WcRecord getRecord()
    {
        return (WcRecord) m_record;
    }

    public int getRecordSize()
    {
        return m_record.size();
    }

  public String getRecordId()
  {
    return m_szRecordId;
  }

    public String getPathMatched()
    {
        return m_value.getRecordName();
    }

    public String getValuePath()
    {
        return m_szPath;
    }

    public String getValueName()
    {
        return (String) m_value.get(0);
    }

    public int getValueIndex()
    {
        return m_record.indexOf(m_value);
    }

    public Object getValueData()
    {
        return m_oData;
    }

    public String toString()
    {
        return getGroupName()
            + ":"
            + getRecordName()
            + ":"
            + getValueName()
            + ":"
            + getValueData();
    }
}
