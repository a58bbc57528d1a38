// Stand-in for the integration adapter framework's record: a named CCI record holding its elements
// in order, with the record metadata it was made from.
package oracle.tip.adapter.fw.record;

import java.util.ArrayList;
import java.util.List;

import oracle.tip.adapter.api.metadata.OracleRecordMetaData;
import oracle.tip.adapter.api.record.OracleRecord;
import oracle.tip.adapter.api.record.RecordElement;

public class OracleRecordImpl implements OracleRecord
{
  private String m_name;
  private String m_description;
  private List m_elements = new ArrayList();
  private OracleRecordMetaData m_metaData;

  public OracleRecordImpl(String name)
  {
    m_name = name;
  }

  public void addRecordElement(RecordElement element)
  {
    m_elements.add(element);
  }

  public RecordElement[] getRecordElements()
  {
    return (RecordElement[])m_elements.toArray(new RecordElement[m_elements.size()]);
  }

  public OracleRecordMetaData getMetaData() { return m_metaData; }
  public void setMetaData(OracleRecordMetaData metaData) { m_metaData = metaData; }

  public String getRecordName() { return m_name; }
  public void setRecordName(String name) { m_name = name; }
  public String getRecordShortDescription() { return m_description; }
  public void setRecordShortDescription(String description) { m_description = description; }

  public Object clone() throws CloneNotSupportedException
  {
    OracleRecordImpl copy = (OracleRecordImpl)super.clone();
    copy.m_elements = new ArrayList(m_elements);
    return copy;
  }
}
